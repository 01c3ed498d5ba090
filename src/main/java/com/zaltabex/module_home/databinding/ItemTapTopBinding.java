/*
 * Binds the item_tap_top layout, giving typed access to a HiTabTopLayout and a ViewPager inside a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to the parent, and calls
 * bind. bind finds the tab layout first and the pager second.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout;

public final class ItemTapTopBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Its type comes from this module's view.tab.top package. Any view under this id that is not a
   * HiTabTopLayout fails the typed assignment in bind.
   */
  public final HiTabTopLayout itemTopTabLayout;

  public final ViewPager itemTopViewpager;

  private ItemTapTopBinding(ConstraintLayout rootView, HiTabTopLayout itemTopTabLayout,
      ViewPager itemTopViewpager) {
    this.rootView = rootView;
    this.itemTopTabLayout = itemTopTabLayout;
    this.itemTopViewpager = itemTopViewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTapTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTapTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A null parent is allowed here only with attachToParent false, as in the single-argument
    // overload.
    View root = inflater.inflate(R.layout.item_tap_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTapTopBinding bind(View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_top_tab_layout;
      HiTabTopLayout itemTopTabLayout = rootView.findViewById(id);
      if (itemTopTabLayout == null) {
        break missingId;
      }

      id = R.id.item_top_viewpager;
      ViewPager itemTopViewpager = rootView.findViewById(id);
      if (itemTopViewpager == null) {
        break missingId;
      }

      return new ItemTapTopBinding((ConstraintLayout) rootView, itemTopTabLayout, itemTopViewpager);
    }
    // If both children are absent, only item_top_tab_layout is reported, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
