/*
 * Binds the item_home_tab_rv layout, exposing its root and four children (an image and three text
 * views) as final fields. inflate builds the tree, adds it to the parent only on request, then
 * calls bind. bind checks the children in declaration order and stops at the first one that is
 * absent.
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

public final class ItemHomeTabRvBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, so it refers to the outer
   * ConstraintLayout, not a child found by id.
   */
  public final ConstraintLayout itemClHorizon;

  public final ImageView itemIvImage;

  public final TextView itemIvPerson;

  public final TextView itemIvText;

  public final TextView itemTvTitle;

  private ItemHomeTabRvBinding(ConstraintLayout rootView, ConstraintLayout itemClHorizon,
      ImageView itemIvImage, TextView itemIvPerson, TextView itemIvText, TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemClHorizon = itemClHorizon;
    this.itemIvImage = itemIvImage;
    this.itemIvPerson = itemIvPerson;
    this.itemIvText = itemIvText;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeTabRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeTabRvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here; the view is added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_tab_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if item_iv_text is absent, image and person are found first. The break then
   * leaves id at item_iv_text, title is never checked, and the exception message carries that
   * resource name.
   */
  public static ItemHomeTabRvBinding bind(View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    ConstraintLayout itemClHorizon = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.item_iv_image;
      ImageView itemIvImage = rootView.findViewById(id);
      if (itemIvImage == null) {
        break missingId;
      }

      id = R.id.item_iv_person;
      TextView itemIvPerson = rootView.findViewById(id);
      if (itemIvPerson == null) {
        break missingId;
      }

      id = R.id.item_iv_text;
      TextView itemIvText = rootView.findViewById(id);
      if (itemIvText == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemHomeTabRvBinding((ConstraintLayout) rootView, itemClHorizon, itemIvImage,
          itemIvPerson, itemIvText, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
