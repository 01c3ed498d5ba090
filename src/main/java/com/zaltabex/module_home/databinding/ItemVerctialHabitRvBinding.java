/*
 * Gives typed access to the item_verctial_habit_rv layout: a CardView root with two ImageViews and
 * two TextViews. inflate creates the layout under an optional parent and defers to bind, which
 * resolves the four children in a fixed order and wraps them with the root in a final holder. Any
 * missing child raises a NullPointerException naming its resource. A root that is not a CardView
 * raises a ClassCastException at the cast.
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

public final class ItemVerctialHabitRvBinding implements ViewBinding {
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

  private ItemVerctialHabitRvBinding(@NonNull CardView rootView, @NonNull ImageView itemIvImage,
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
  public static ItemVerctialHabitRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerctialHabitRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by addView rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.item_verctial_habit_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerctialHabitRvBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups search the whole subtree below the root, so each id must be unique there, or the
      // first match in traversal order wins.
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

      // Arguments follow the constructor's order, where the two ImageViews and the two TextViews
      // share types and could be swapped without a compile error.
      return new ItemVerctialHabitRvBinding((CardView) rootView, itemIvImage, itemIvTime,
          itemTvTime, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
