/*
 * Binds the item_horizon_habit layout, whose root is itself a RecyclerView. The binding therefore
 * needs no child lookups and cannot fail with a missing-view error.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemHorizonHabitBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView itemHorizonRv;

  private ItemHorizonHabitBinding(RecyclerView rootView, RecyclerView itemHorizonRv) {
    this.rootView = rootView;
    this.itemHorizonRv = itemHorizonRv;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ItemHorizonHabitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHorizonHabitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizon_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no findViewById call, a null root is rejected explicitly. A non-null root that is not a
   * RecyclerView throws ClassCastException.
   */
  public static ItemHorizonHabitBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv_list and the root are the same object, so itemHorizonRv and getRoot return one view.
    RecyclerView rv_list = (RecyclerView) rootView;
    return new ItemHorizonHabitBinding((RecyclerView) rootView, rv_list);
  }
}
