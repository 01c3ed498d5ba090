/*
 * Gives typed access to the item_verctial layout, a ConstraintLayout root holding one
 * RecyclerView. inflate creates the layout and passes the root to bind, which requires that
 * RecyclerView to be present and returns a holder whose fields never change.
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

public final class ItemVerctialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemVerticalRv;

  private ItemVerctialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemVerticalRv) {
    this.rootView = rootView;
    this.itemVerticalRv = itemVerticalRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerctialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerctialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false yields layout params from the parent; the
    // root is then added only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_verctial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerctialBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its id.
    int id;
    missingId: {
      id = R.id.item_vertical_rv;
      RecyclerView itemVerticalRv = rootView.findViewById(id);
      if (itemVerticalRv == null) {
        break missingId;
      }

      return new ItemVerctialBinding((ConstraintLayout) rootView, itemVerticalRv);
    }
    // Reached only when the RecyclerView is absent, so the message always names the
    // item_vertical_rv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
