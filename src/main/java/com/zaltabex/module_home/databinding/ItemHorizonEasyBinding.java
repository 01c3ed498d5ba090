/*
 * Binds the item_horizon_easy layout to typed fields: the ConstraintLayout root, exposed twice,
 * plus an image and three text views. inflate builds the tree and hands it to bind. bind checks
 * image, person, subtitle and title in that order and returns a binding only when all four are
 * present.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemHorizonEasyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself rather than a looked-up child. bind casts rootView once for this field
   * and again for the constructor's first argument.
   */
  public final ConstraintLayout itemClHorizon;

  public final ImageView itemIvImage;

  public final TextView itemIvPerson;

  public final TextView itemTvSubtitle;

  public final TextView itemTvTitle;

  private ItemHorizonEasyBinding(ConstraintLayout rootView, ConstraintLayout itemClHorizon,
      ImageView itemIvImage, TextView itemIvPerson, TextView itemTvSubtitle, TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemClHorizon = itemClHorizon;
    this.itemIvImage = itemIvImage;
    this.itemIvPerson = itemIvPerson;
    this.itemTvSubtitle = itemTvSubtitle;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHorizonEasyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHorizonEasyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_horizon_easy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHorizonEasyBinding bind(View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    ConstraintLayout itemClHorizon = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.item_iv_image;
      ImageView itemIvImage = rootView.findViewById(id);
      if (itemIvImage == null) {
        break missingId;
      }

      // The result is assigned to a TextView variable, so a view of another type under this id
      // fails with ClassCastException.
      id = R.id.item_iv_person;
      TextView itemIvPerson = rootView.findViewById(id);
      if (itemIvPerson == null) {
        break missingId;
      }

      id = R.id.item_tv_subtitle;
      TextView itemTvSubtitle = rootView.findViewById(id);
      if (itemTvSubtitle == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemHorizonEasyBinding((ConstraintLayout) rootView, itemClHorizon, itemIvImage,
          itemIvPerson, itemTvSubtitle, itemTvTitle);
    }
    // Only one id is reported even when several views are absent, because the block is left at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
