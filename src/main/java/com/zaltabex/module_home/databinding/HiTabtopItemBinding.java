/*
 * Binds hi_tabtop_item: two TextViews found by ID under a RelativeLayout root, which is also
 * exposed as toptabLayout. inflate builds the tree and delegates to bind. A missing ID ends
 * binding with an exception naming it.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class HiTabtopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topTitle;

  /**
   * Declared as a TextView, so a view of another class with this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView topUnderline;

  @NonNull
  public final RelativeLayout toptabLayout;

  private HiTabtopItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView topTitle,
      @NonNull TextView topUnderline, @NonNull RelativeLayout toptabLayout) {
    this.rootView = rootView;
    this.topTitle = topTitle;
    this.topUnderline = topUnderline;
    this.toptabLayout = toptabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiTabtopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiTabtopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hi_tabtop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiTabtopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.top_underline;
      TextView topUnderline = rootView.findViewById(id);
      if (topUnderline == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it is the same object stored as rootView.
      RelativeLayout toptabLayout = (RelativeLayout) rootView;

      return new HiTabtopItemBinding((RelativeLayout) rootView, topTitle, topUnderline,
          toptabLayout);
    }
    // id names whichever of top_title and top_underline was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
