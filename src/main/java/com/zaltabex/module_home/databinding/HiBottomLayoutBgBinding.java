/*
 * Binds hi_bottom_layout_bg, keeping only its root view and no child references.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class HiBottomLayoutBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HiBottomLayoutBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HiBottomLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiBottomLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself comes back. It is added to parent only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hi_bottom_layout_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiBottomLayoutBgBinding bind(@NonNull View rootView) {
    // With no ID lookups to make, this is the only check bind performs. It throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HiBottomLayoutBgBinding(rootView);
  }
}
