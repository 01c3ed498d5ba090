/*
 * Gives typed access to the views of the item_title layout: a root ConstraintLayout holding an
 * ImageButton and a TextView. Both inflate overloads create the layout and pass its root to bind,
 * which resolves each child by id and builds the immutable holder. bind can also wrap a view
 * inflated elsewhere. A missing child ends in a NullPointerException naming its resource, and a
 * root that is not a ConstraintLayout ends in a ClassCastException at the cast.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton itemIbAll;

  @NonNull
  public final TextView itemTextTitle;

  private ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton itemIbAll,
      @NonNull TextView itemTextTitle) {
    this.rootView = rootView;
    this.itemIbAll = itemIbAll;
    this.itemTextTitle = itemTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand afterwards, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_ib_all;
      ImageButton itemIbAll = rootView.findViewById(id);
      if (itemIbAll == null) {
        break missingId;
      }

      id = R.id.item_text_title;
      TextView itemTextTitle = rootView.findViewById(id);
      if (itemTextTitle == null) {
        break missingId;
      }

      return new ItemTitleBinding((ConstraintLayout) rootView, itemIbAll, itemTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
