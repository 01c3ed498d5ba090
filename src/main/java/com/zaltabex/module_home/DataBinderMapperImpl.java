/*
 * Maps this module's two data-bound layouts, item_user and music_item, to their binding classes.
 * getLayoutId turns a root view's tag into a layout id, and getDataBinder builds the binding for
 * that id. Any other tag or layout gives 0 or null.
 */
package com.zaltabex.module_home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltabex.module_home.databinding.ItemUserBindingImpl;
import com.zaltabex.module_home.databinding.MusicItemBindingImpl;

/**
 * Builds this module's data bindings from their layout ids; a layout's root carries the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.item_user) {
      return new ItemUserBindingImpl(component, view);
    }
    if (layoutId == R.layout.music_item) {
      return new MusicItemBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only single-root layouts are known here: several views always give null, and one view is
    // handled like the single-view form.
    return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/item_user_0".equals(tag)) {
      return R.layout.item_user;
    }
    if ("layout/music_item_0".equals(tag)) {
      return R.layout.music_item;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is known; every other id maps to null.
    return localId == 0 ? "_all" : null;
  }
}
