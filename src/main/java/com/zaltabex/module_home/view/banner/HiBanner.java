/*
 * A FrameLayout that hosts a full-size ViewPager built in code and forwards every IHiBanner call
 * to its own HiBannerAdapter. Data, binding and clicks are all held in the adapter; the view only
 * sets it on the pager once, in the constructor. Setting data or a binder later refreshes the
 * pages through the adapter's notifyDataSetChanged.
 */
package com.zaltabex.module_home.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_home.view.banner.core.HiBannerAdapter;
import com.zaltabex.module_home.view.banner.core.HiBannerMo;
import com.zaltabex.module_home.view.banner.core.IBindAdapter;
import com.zaltabex.module_home.view.banner.core.IHiBanner;

import java.util.List;

/**
 * A paged banner: a ViewPager over HiBannerAdapter.
 */
public class HiBanner extends FrameLayout implements IHiBanner {
    /**
     * Created with the view, so the forwarding methods never see a null adapter.
     */
    private final HiBannerAdapter adapter = new HiBannerAdapter();
    private final ViewPager viewPager;

    public HiBanner(@NonNull Context context) {
        this(context, null);
    }

    public HiBanner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so XML inflation and creation in code build the same pager.
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setBannerData(int layoutResId, @NonNull List<? extends HiBannerMo> models) {
        adapter.setBannerData(layoutResId, models);
    }

    @Override
    public void setBindAdapter(IBindAdapter bindAdapter) {
        adapter.setBindAdapter(bindAdapter);
    }

    @Override
    public void setOnBannerClickListener(IHiBanner.OnBannerClickListener onBannerClickListener) {
        adapter.setOnBannerClickListener(onBannerClickListener);
    }
}
