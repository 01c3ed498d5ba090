/*
 * Gives typed access to the fragment_math layout: an included header and a RecyclerView under a
 * ConstraintLayout root. bind finds the header view and wraps it in a LayoutHeaderBinding before
 * looking up the list, and builds the holder only after both steps complete. inflate ends in that
 * same bind call.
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

public final class FragmentMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included header, so its widgets are reached as fields of mathHeader.
   */
  @NonNull
  public final LayoutHeaderBinding mathHeader;

  @NonNull
  public final RecyclerView mathRv;

  private FragmentMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding mathHeader, @NonNull RecyclerView mathRv) {
    this.rootView = rootView;
    this.mathHeader = mathHeader;
    this.mathRv = mathRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMathBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, naming the id that was not found.
    int id;
    missingId: {
      id = R.id.math_header;
      View mathHeader = rootView.findViewById(id);
      if (mathHeader == null) {
        break missingId;
      }
      // The nested bind runs before math_rv is checked, so anything it throws comes ahead of this
      // method's own missing-view error.
      LayoutHeaderBinding binding_mathHeader = LayoutHeaderBinding.bind(mathHeader);

      id = R.id.math_rv;
      RecyclerView mathRv = rootView.findViewById(id);
      if (mathRv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new FragmentMathBinding((ConstraintLayout) rootView, binding_mathHeader, mathRv);
    }
    // On this path id holds whichever of math_header or math_rv was last assigned, so the message
    // names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
