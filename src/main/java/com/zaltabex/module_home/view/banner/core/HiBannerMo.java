package com.zaltabex.module_home.view.banner.core;

/**
 * One banner page; path holds the image's resource id.
 */
public abstract class HiBannerMo {
    public int path;
}
