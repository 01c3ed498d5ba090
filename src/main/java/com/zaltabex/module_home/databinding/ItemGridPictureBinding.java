/*
 * Binds the item_grid_picture layout: one FrameLayout child, looked up by id under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which either returns a
 * binding holding both views or throws.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemGridPictureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout itemFlGridPicture;

  private ItemGridPictureBinding(ConstraintLayout rootView, FrameLayout itemFlGridPicture) {
    this.rootView = rootView;
    this.itemFlGridPicture = itemFlGridPicture;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGridPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGridPictureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params without adding the
    // view, so the add below happens at most once.
    View root = inflater.inflate(R.layout.item_grid_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGridPictureBinding bind(View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_fl_grid_picture;
      FrameLayout itemFlGridPicture = rootView.findViewById(id);
      if (itemFlGridPicture == null) {
        break missingId;
      }

      return new ItemGridPictureBinding((ConstraintLayout) rootView, itemFlGridPicture);
    }
    // id still holds item_fl_grid_picture, the only id tried, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
