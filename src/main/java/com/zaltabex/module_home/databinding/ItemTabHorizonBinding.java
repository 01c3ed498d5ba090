/*
 * Binds the item_tab_horizon layout, whose root is a RecyclerView, exposing that same view both as
 * the root and as itemHorizonRv.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemTabHorizonBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView itemHorizonRv;

  private ItemTabHorizonBinding(RecyclerView rootView, RecyclerView itemHorizonRv) {
    this.rootView = rootView;
    this.itemHorizonRv = itemHorizonRv;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ItemTabHorizonBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and returns the view unattached.
    return inflate(inflater, null, false);
  }

  public static ItemTabHorizonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_horizon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child is looked up, so the only failures are an explicit NullPointerException for a null
   * root and a ClassCastException when the root is not a RecyclerView.
   */
  public static ItemTabHorizonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rv_list = (RecyclerView) rootView;
    return new ItemTabHorizonBinding((RecyclerView) rootView, rv_list);
  }
}
