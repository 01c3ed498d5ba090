/*
 * Binds the item_horizon_habit_rv layout: a ConstraintLayout root, also exposed as itemClHorizon,
 * with an image and title and subtitle text views. inflate creates the view tree, attaches it to
 * the parent only on request, and calls bind. bind resolves the three children by id in a fixed
 * order and throws on the first one that is absent.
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

public final class ItemHorizonHabitRvBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, not a child; bind sets it from rootView.
   */
  public final ConstraintLayout itemClHorizon;

  public final ImageView itemIvImage;

  public final TextView itemTvSubtitle;

  public final TextView itemTvTitle;

  private ItemHorizonHabitRvBinding(ConstraintLayout rootView, ConstraintLayout itemClHorizon,
      ImageView itemIvImage, TextView itemTvSubtitle, TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemClHorizon = itemClHorizon;
    this.itemIvImage = itemIvImage;
    this.itemTvSubtitle = itemTvSubtitle;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHorizonHabitRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHorizonHabitRvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attach false keeps the parent's layout params on the root,
    // and avoids adding it twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_horizon_habit_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHorizonHabitRvBinding bind(View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    ConstraintLayout itemClHorizon = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.item_iv_image;
      ImageView itemIvImage = rootView.findViewById(id);
      if (itemIvImage == null) {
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

      // The first and second arguments both come from the same rootView, so the stored root and
      // itemClHorizon are identical.
      return new ItemHorizonHabitRvBinding((ConstraintLayout) rootView, itemClHorizon, itemIvImage,
          itemTvSubtitle, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
