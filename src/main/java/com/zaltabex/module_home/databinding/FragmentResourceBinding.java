/*
 * Binds fragment_resource. bind looks up a LinearLayout, a HiTabTopLayout and a ViewPager by ID,
 * in that order, beneath a ConstraintLayout root and keeps them in final fields. inflate produces
 * the tree and delegates to bind. The first missing ID ends binding with a NullPointerException
 * naming it, so a built instance never has a null field.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout;

public final class FragmentResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemLlTop;

  /**
   * Typed as the module's own tab view. A view with this ID but of another class makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final HiTabTopLayout itemTopTabLayout;

  @NonNull
  public final ViewPager itemTopViewpager;

  private FragmentResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemLlTop, @NonNull HiTabTopLayout itemTopTabLayout,
      @NonNull ViewPager itemTopViewpager) {
    this.rootView = rootView;
    this.itemLlTop = itemLlTop;
    this.itemTopTabLayout = itemTopTabLayout;
    this.itemTopViewpager = itemTopViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned root is the layout's own view, not parent. The addView
    // below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several views are missing, only the first one reached in this order is reported.
      id = R.id.item_ll_top;
      LinearLayout itemLlTop = rootView.findViewById(id);
      if (itemLlTop == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentResourceBinding((ConstraintLayout) rootView, itemLlTop, itemTopTabLayout,
          itemTopViewpager);
    }
    // id still names the lookup that failed, for example R.id.item_top_viewpager when the first
    // two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
