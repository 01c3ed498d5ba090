/*
 * Gives typed access to the fragment_course layout: a ConstraintLayout root with a fragment
 * container, a header group and four header widgets. inflate creates the tree and delegates to
 * bind, which resolves six required children by id in a fixed order. It builds the holder only
 * after every lookup succeeds, so a returned instance never has a null field.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView courseFragment;

  @NonNull
  public final ConstraintLayout datangHeader;

  @NonNull
  public final ImageView headerIvBack;

  @NonNull
  public final ImageView headerIvSelect;

  @NonNull
  public final TextView headerTvSelect;

  @NonNull
  public final TextView headerTvTitle;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView courseFragment,
      @NonNull ConstraintLayout datangHeader, @NonNull ImageView headerIvBack,
      @NonNull ImageView headerIvSelect, @NonNull TextView headerTvSelect,
      @NonNull TextView headerTvTitle) {
    this.rootView = rootView;
    this.courseFragment = courseFragment;
    this.datangHeader = datangHeader;
    this.headerIvBack = headerIvBack;
    this.headerIvSelect = headerIvSelect;
    this.headerTvSelect = headerTvSelect;
    this.headerTvTitle = headerTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take parent's layout params, while the attach
    // decision is made on the next lines.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, naming the id that was not found.
    int id;
    // id is reassigned before each lookup, so when several views are absent the message names the
    // first in this order: course_fragment, datang_header, header_iv_back, header_iv_select,
    // header_tv_select, header_tv_title.
    missingId: {
      id = R.id.course_fragment;
      FragmentContainerView courseFragment = rootView.findViewById(id);
      if (courseFragment == null) {
        break missingId;
      }

      // datang_header is held as a plain ConstraintLayout; the header widgets below are still
      // searched from rootView, which covers the whole tree and not just that group.
      id = R.id.datang_header;
      ConstraintLayout datangHeader = rootView.findViewById(id);
      if (datangHeader == null) {
        break missingId;
      }

      id = R.id.header_iv_back;
      ImageView headerIvBack = rootView.findViewById(id);
      if (headerIvBack == null) {
        break missingId;
      }

      id = R.id.header_iv_select;
      ImageView headerIvSelect = rootView.findViewById(id);
      if (headerIvSelect == null) {
        break missingId;
      }

      id = R.id.header_tv_select;
      TextView headerTvSelect = rootView.findViewById(id);
      if (headerTvSelect == null) {
        break missingId;
      }

      id = R.id.header_tv_title;
      TextView headerTvTitle = rootView.findViewById(id);
      if (headerTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentCourseBinding((ConstraintLayout) rootView, courseFragment, datangHeader,
          headerIvBack, headerIvSelect, headerTvSelect, headerTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
