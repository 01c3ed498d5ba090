/*
 * Binds fragment_sida, holding a nested LayoutHeaderBinding for the sida_header view and the
 * sida_rv RecyclerView under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind resolves the header first, then the list. Any missing ID ends binding with an
 * exception that names it.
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

public final class FragmentSidaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderBinding sidaHeader;

  @NonNull
  public final RecyclerView sidaRv;

  private FragmentSidaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding sidaHeader, @NonNull RecyclerView sidaRv) {
    this.rootView = rootView;
    this.sidaHeader = sidaHeader;
    this.sidaRv = sidaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back. It is added to parent only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSidaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sida_header;
      // Fetched as a plain View; the nested binding below resolves what is inside it.
      View sidaHeader = rootView.findViewById(id);
      if (sidaHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before sida_rv is checked. If
      // sida_rv is then missing, this binding is dropped and the error names sida_rv.
      LayoutHeaderBinding binding_sidaHeader = LayoutHeaderBinding.bind(sidaHeader);

      id = R.id.sida_rv;
      RecyclerView sidaRv = rootView.findViewById(id);
      if (sidaRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentSidaBinding((ConstraintLayout) rootView, binding_sidaHeader, sidaRv);
    }
    // id names the failed lookup, either sida_header or sida_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
