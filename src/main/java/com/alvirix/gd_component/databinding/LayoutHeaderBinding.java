/*
 * Holds typed references to the header layout's back ImageView and title TextView, under a
 * ConstraintLayout root. Both inflate forms inflate the layout detached and hand the root to bind.
 * bind looks up each required id in turn. It then either builds the binding through the private
 * constructor or throws. Callers read headerIvBack and headerTvTitle directly and use getRoot as
 * the view to attach.
 */
package com.alvirix.gd_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvirix.gd_component.R;

/**
 * Binds layout_header: a back button and a title.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerIvBack;

  @NonNull
  public final TextView headerTvTitle;

  private LayoutHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerIvBack,
      @NonNull TextView headerTvTitle) {
    this.rootView = rootView;
    this.headerIvBack = headerIvBack;
    this.headerTvTitle = headerTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent, when given, only supplies layout params and the
    // root is added by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. If header_iv_back exists but header_tv_title does not, the message names
    // header_tv_title.
    int id;
    missingId: {
      id = R.id.header_iv_back;
      ImageView headerIvBack = rootView.findViewById(id);
      if (headerIvBack == null) {
        break missingId;
      }

      id = R.id.header_tv_title;
      TextView headerTvTitle = rootView.findViewById(id);
      if (headerTvTitle == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((ConstraintLayout) rootView, headerIvBack, headerTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
