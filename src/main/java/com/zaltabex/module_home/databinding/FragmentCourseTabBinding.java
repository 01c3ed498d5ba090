/*
 * Gives typed access to the fragment_course_tab layout, a ConstraintLayout root with a ViewPager
 * and a HiTabTopLayout. The inflate overloads create the tree, optionally add it to a parent, then
 * call bind. bind checks the pager first and the tab layout second before building the holder.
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

public final class FragmentCourseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager courseTabViewpager;

  @NonNull
  public final HiTabTopLayout courseTopTabLayout;

  private FragmentCourseTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager courseTabViewpager, @NonNull HiTabTopLayout courseTopTabLayout) {
    this.rootView = rootView;
    this.courseTabViewpager = courseTabViewpager;
    this.courseTopTabLayout = courseTopTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_tab, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here; the one-argument
    // inflate always passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, naming the id that was not found.
    int id;
    missingId: {
      id = R.id.course_tab_viewpager;
      ViewPager courseTabViewpager = rootView.findViewById(id);
      if (courseTabViewpager == null) {
        break missingId;
      }

      // Reached only when the pager was found, so a message naming course_top_tab_layout means the
      // pager lookup succeeded.
      id = R.id.course_top_tab_layout;
      HiTabTopLayout courseTopTabLayout = rootView.findViewById(id);
      if (courseTopTabLayout == null) {
        break missingId;
      }

      return new FragmentCourseTabBinding((ConstraintLayout) rootView, courseTabViewpager,
          courseTopTabLayout);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
