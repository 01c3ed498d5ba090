package com.zaltabex.module_home.view.banner.core;

/**
 * Fills one banner page's views from its data.
 */
public interface IBindAdapter {
    void onBind(HiBannerAdapter.HiBannerViewHolder viewHolder, HiBannerMo mo, int position);
}
