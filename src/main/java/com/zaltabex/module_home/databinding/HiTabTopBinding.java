/*
 * Binds hi_tab_top: an ImageView, an indicator View and a TextView found by ID under a
 * LinearLayout root, which is also exposed as rlRoot. inflate builds the tree and passes its root
 * to bind. The first missing ID ends binding with a NullPointerException naming it.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class HiTabTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout rlRoot;

  /**
   * Plain View, so any widget class with the ID tab_top_indicator satisfies bind.
   */
  @NonNull
  public final View tabTopIndicator;

  @NonNull
  public final TextView tvName;

  private HiTabTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout rlRoot, @NonNull View tabTopIndicator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlRoot = rlRoot;
    this.tabTopIndicator = tabTopIndicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back. It is attached by addView only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hi_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiTabTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Despite the field name, this is a LinearLayout cast of the root view itself, with no
      // lookup. It throws ClassCastException if the root is another class.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tab_top_indicator;
      View tabTopIndicator = rootView.findViewById(id);
      if (tabTopIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rlRoot and the root view are the same object.
      return new HiTabTopBinding((LinearLayout) rootView, ivImage, rlRoot, tabTopIndicator, tvName);
    }
    // id names the failed lookup, for example R.id.tab_top_indicator when the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
