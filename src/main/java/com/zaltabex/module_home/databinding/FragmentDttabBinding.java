/*
 * Gives typed access to the fragment_dttab layout, whose root view is itself the RecyclerView.
 * bind does no child lookup: it checks the root for null and casts it, so getRoot and
 * dtTabRecyclerview both return the same object.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentDttabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView dtTabRecyclerview;

  private FragmentDttabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView dtTabRecyclerview) {
    this.rootView = rootView;
    this.dtTabRecyclerview = dtTabRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDttabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDttabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dttab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDttabBinding bind(@NonNull View rootView) {
    // An explicit check replaces the id search used elsewhere; a null root fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView dtTabRecyclerview = (RecyclerView) rootView;

    return new FragmentDttabBinding((RecyclerView) rootView, dtTabRecyclerview);
  }
}
