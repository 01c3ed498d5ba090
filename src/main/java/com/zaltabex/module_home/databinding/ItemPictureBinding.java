/*
 * Wraps an inflated item_picture layout, holding its root ConstraintLayout and the image button
 * found by id. Both inflate overloads inflate without attaching, add the root to the parent only
 * when asked, then pass it to bind. bind looks up the button and throws at once if the layout
 * lacks it.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zaltabex.module_home.R;

/**
 * Binds item_picture: one picture button.
 */
public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton itemIbPicture;

  private ItemPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton itemIbPicture) {
    this.rootView = rootView;
    this.itemIbPicture = itemIbPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added below. This keeps the parent's layout
    // params and returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and reach the one shared error
    // path, with id naming the view that was missing.
    missingId: {
      id = R.id.item_ib_picture;
      ImageButton itemIbPicture = rootView.findViewById(id);
      if (itemIbPicture == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemPictureBinding((ConstraintLayout) rootView, itemIbPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
