/*
 * Gives typed access to the item_verctial_rv layout: a CardView root with an ImageView and two
 * TextViews. inflate builds the layout and calls bind, which looks up the children in a fixed
 * order. bind either returns a holder with final references or throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemVerctialRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemIvImage;

  @NonNull
  public final TextView itemTvSubtitle;

  @NonNull
  public final TextView itemTvTitle;

  private ItemVerctialRvBinding(@NonNull CardView rootView, @NonNull ImageView itemIvImage,
      @NonNull TextView itemTvSubtitle, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemIvImage = itemIvImage;
    this.itemTvSubtitle = itemTvSubtitle;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerctialRvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent; the caller must
    // supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerctialRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_verctial_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerctialRvBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_iv_image;
      ImageView itemIvImage = rootView.findViewById(id);
      if (itemIvImage == null) {
        break missingId;
      }

      // If item_tv_subtitle is missing, id still holds its value at the break, so the exception
      // names item_tv_subtitle and item_tv_title is never searched.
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

      return new ItemVerctialRvBinding((CardView) rootView, itemIvImage, itemTvSubtitle,
          itemTvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
