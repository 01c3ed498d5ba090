/*
 * Wraps an inflated zimu_top header, holding its root LinearLayout, the clickable left area and
 * the title text. The inflate overloads build the view tree and pass it to bind, which resolves
 * both children by id. Activities that include this header also call bind directly on the included
 * root.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zaltabex.module_home.R;

/**
 * Binds zimu_top: the back area and the title of a full-screen page.
 */
public final class ZimuTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final TextView title;

  private ZimuTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout left, @NonNull TextView title) {
    this.rootView = rootView;
    this.left = left;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZimuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZimuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the header itself. Adding it afterwards still gives it
    // the parent's layout params.
    View root = inflater.inflate(R.layout.zimu_top, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZimuTopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on failure the message names the first missing view.
    // left is checked before title.
    missingId: {
      id = R.id.left;
      LinearLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      // Reached only after left was found, so a missing title is reported on its own.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ZimuTopBinding((LinearLayout) rootView, left, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
