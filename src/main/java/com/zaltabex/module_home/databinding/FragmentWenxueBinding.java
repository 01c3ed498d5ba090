/*
 * Binds fragment_wenxue, which has the same shape as the other header-plus-list bindings. A
 * wenxue_header view is wrapped in a nested LayoutHeaderBinding, and a wenxue_rv RecyclerView is
 * held beside it under a ConstraintLayout root. bind checks the header first and the list second.
 * The first ID not found ends binding with a NullPointerException that names it.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.alvirix.gd_component.databinding.LayoutHeaderBinding;

public final class FragmentWenxueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderBinding wenxueHeader;

  @NonNull
  public final RecyclerView wenxueRv;

  private FragmentWenxueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding wenxueHeader, @NonNull RecyclerView wenxueRv) {
    this.rootView = rootView;
    this.wenxueHeader = wenxueHeader;
    this.wenxueRv = wenxueRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWenxueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWenxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's root rather than parent.
    // Attaching is done by addView, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wenxue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWenxueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wenxue_header;
      // Only presence is checked here. The inner views of this header are looked up by
      // LayoutHeaderBinding.bind.
      View wenxueHeader = rootView.findViewById(id);
      if (wenxueHeader == null) {
        break missingId;
      }
      // Built before wenxue_rv is checked. If the list is missing, the exception names wenxue_rv
      // and this header binding is never returned.
      LayoutHeaderBinding binding_wenxueHeader = LayoutHeaderBinding.bind(wenxueHeader);

      id = R.id.wenxue_rv;
      RecyclerView wenxueRv = rootView.findViewById(id);
      if (wenxueRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentWenxueBinding((ConstraintLayout) rootView, binding_wenxueHeader, wenxueRv);
    }
    // id holds the ID whose lookup failed, so the message shows that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
