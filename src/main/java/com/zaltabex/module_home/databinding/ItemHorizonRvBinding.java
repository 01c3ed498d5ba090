/*
 * Binds the item_horizon_rv layout, a ConstraintLayout root wrapping one RecyclerView found by id.
 * inflate builds the tree and passes it to bind, which returns the binding or throws when the list
 * view is absent.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemHorizonRvBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemClHorizon;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView itemHorizonRv;

  private ItemHorizonRvBinding(ConstraintLayout rootView, ConstraintLayout itemClHorizon,
      RecyclerView itemHorizonRv) {
    this.rootView = rootView;
    this.itemClHorizon = itemClHorizon;
    this.itemHorizonRv = itemHorizonRv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHorizonRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHorizonRvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached during inflation; attachToParent controls the separate addView
    // call.
    View root = inflater.inflate(R.layout.item_horizon_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One id is checked. If item_horizon_rv is absent, the exception message names it and no binding
   * is made.
   */
  public static ItemHorizonRvBinding bind(View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    ConstraintLayout itemClHorizon = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.item_horizon_rv;
      RecyclerView itemHorizonRv = rootView.findViewById(id);
      if (itemHorizonRv == null) {
        break missingId;
      }

      return new ItemHorizonRvBinding((ConstraintLayout) rootView, itemClHorizon, itemHorizonRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
