/*
 * Gives typed access to the item_verctial_rv_new layout: a CardView root holding two ImageViews
 * and two TextViews. They carry the same ids as in ItemVerctialHabitRvBinding but are inflated
 * from their own layout file. inflate creates the view and delegates to bind, which checks each
 * child in order. bind returns a final holder, or throws a NullPointerException naming the first
 * absent id.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemVerctialRvNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemIvImage;

  @NonNull
  public final ImageView itemIvTime;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Private, so instances arise only from bind after every child has been found; the fields are
   * therefore never null.
   */
  private ItemVerctialRvNewBinding(@NonNull CardView rootView, @NonNull ImageView itemIvImage,
      @NonNull ImageView itemIvTime, @NonNull TextView itemTvTime, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemIvImage = itemIvImage;
    this.itemIvTime = itemIvTime;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerctialRvNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerctialRvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent to the inflater lets it build layout params of the parent's type, even
    // though attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_verctial_rv_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerctialRvNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_iv_image;
      ImageView itemIvImage = rootView.findViewById(id);
      if (itemIvImage == null) {
        break missingId;
      }

      id = R.id.item_iv_time;
      ImageView itemIvTime = rootView.findViewById(id);
      if (itemIvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type throws a
      // ClassCastException here.
      return new ItemVerctialRvNewBinding((CardView) rootView, itemIvImage, itemIvTime, itemTvTime,
          itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
