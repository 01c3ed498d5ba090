/*
 * A PagerAdapter holding its own copy of the banner models, plus the layout, binder and click
 * listener each page needs. instantiateItem inflates the layout for a position, has the
 * IBindAdapter fill it through a HiBannerViewHolder, wires the click and adds the view;
 * destroyItem removes it. Since getItemPosition always returns POSITION_NONE, every
 * notifyDataSetChanged makes the pager rebuild all live pages. That is how new data or a new
 * binder reaches pages already shown.
 */
package com.zaltabex.module_home.view.banner.core;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per HiBannerMo, each inflated from the banner's item layout.
 */
public class HiBannerAdapter extends PagerAdapter {
    private final List<HiBannerMo> models = new ArrayList<>();
    private int layoutResId;
    private IBindAdapter bindAdapter;
    private IHiBanner.OnBannerClickListener clickListener;

    public void setBannerData(int layoutResId, List<? extends HiBannerMo> models) {
        this.layoutResId = layoutResId;
        // The models are copied into the owned list, so later changes to the caller's list do not
        // reach the pager until setBannerData is called again.
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    public void setBindAdapter(IBindAdapter bindAdapter) {
        this.bindAdapter = bindAdapter;
        notifyDataSetChanged();
    }

    /**
     * No refresh is needed here, because each page's click lambda reads this field at tap time.
     */
    public void setOnBannerClickListener(IHiBanner.OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their root view, which instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // layoutResId must already be set by setBannerData before the pager builds any page.
        View view = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
        HiBannerViewHolder holder = new HiBannerViewHolder(view);
        HiBannerMo mo = models.get(position);
        // Without a binder, the page shows the layout as inflated.
        if (bindAdapter != null) {
            bindAdapter.onBind(holder, mo, position);
        }
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onBannerClick(holder, mo, position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public static class HiBannerViewHolder {
        private final SparseArray<View> viewCache = new SparseArray<>();
        public final View rootView;

        HiBannerViewHolder(View rootView) {
            this.rootView = rootView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            // Each id is looked up once per page and then cached. A missing id is stored as null,
            // so it is searched for again on the next call.
            View view = viewCache.get(id);
            if (view == null) {
                view = rootView.findViewById(id);
                viewCache.put(id, view);
            }
            return (V) view;
        }
    }
}
