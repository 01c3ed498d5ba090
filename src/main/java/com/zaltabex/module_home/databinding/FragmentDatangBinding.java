/*
 * Gives typed access to the fragment_datang layout: an included header, a HiTabTopLayout and a
 * ViewPager under a ConstraintLayout root. bind finds the header view and wraps it in a
 * LayoutHeaderBinding, then finds the tab layout and pager. inflate builds the tree from the
 * resource and ends in the same bind call.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout;
import com.alvirix.gd_component.databinding.LayoutHeaderBinding;

public final class FragmentDatangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header, so its children are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding datangHeader;

  @NonNull
  public final HiTabTopLayout datangTopTabLayout;

  @NonNull
  public final ViewPager datangTopViewpager;

  private FragmentDatangBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding datangHeader, @NonNull HiTabTopLayout datangTopTabLayout,
      @NonNull ViewPager datangTopViewpager) {
    this.rootView = rootView;
    this.datangHeader = datangHeader;
    this.datangTopTabLayout = datangTopTabLayout;
    this.datangTopViewpager = datangTopViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_datang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatangBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, naming the id that was not found.
    int id;
    missingId: {
      id = R.id.datang_header;
      // Typed as a plain View because only the nested binding below uses it directly.
      View datangHeader = rootView.findViewById(id);
      if (datangHeader == null) {
        break missingId;
      }
      // This runs before the tab layout and pager are looked up, so anything this call throws
      // surfaces ahead of this method's own missing-view checks.
      LayoutHeaderBinding binding_datangHeader = LayoutHeaderBinding.bind(datangHeader);

      id = R.id.datang_top_tab_layout;
      HiTabTopLayout datangTopTabLayout = rootView.findViewById(id);
      if (datangTopTabLayout == null) {
        break missingId;
      }

      id = R.id.datang_top_viewpager;
      ViewPager datangTopViewpager = rootView.findViewById(id);
      if (datangTopViewpager == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentDatangBinding((ConstraintLayout) rootView, binding_datangHeader,
          datangTopTabLayout, datangTopViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
