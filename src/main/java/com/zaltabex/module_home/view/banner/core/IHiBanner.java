package com.zaltabex.module_home.view.banner.core;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * A paged banner: each page is a layout bound from one HiBannerMo.
 */
public interface IHiBanner {

    void setBannerData(@LayoutRes int layoutResId, @NonNull List<? extends HiBannerMo> models);

    void setBindAdapter(IBindAdapter bindAdapter);

    void setOnBannerClickListener(OnBannerClickListener onBannerClickListener);

    interface OnBannerClickListener {
        void onBannerClick(@NonNull HiBannerAdapter.HiBannerViewHolder viewHolder, @NonNull HiBannerMo mo, int position);
    }
}
