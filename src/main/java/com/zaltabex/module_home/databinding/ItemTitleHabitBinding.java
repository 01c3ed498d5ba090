/*
 * Gives typed access to the views of the item_title_habit layout: an ImageView and two TextViews
 * under a root ConstraintLayout. inflate creates the layout and delegates to bind, which looks up
 * the three children in a fixed order. bind returns one final holder, or throws a
 * NullPointerException naming the first id it cannot find. Callers read the public fields
 * directly, and getRoot returns the root view.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemTitleHabitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvGo;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTitle;

  private ItemTitleHabitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIvGo,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemIvGo = itemIvGo;
    this.itemTvContent = itemTvContent;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, so the layout params written on its root
    // element are not applied until a parent provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleHabitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters only for the message: if both item_iv_go and item_tv_title are absent,
      // item_iv_go is reported and the later lookups are skipped.
      id = R.id.item_iv_go;
      ImageView itemIvGo = rootView.findViewById(id);
      if (itemIvGo == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemTitleHabitBinding((ConstraintLayout) rootView, itemIvGo, itemTvContent,
          itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
