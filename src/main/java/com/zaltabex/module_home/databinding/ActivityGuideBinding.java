/*
 * Holds typed references to the guide screen's HiBanner and Button under a FrameLayout root. Both
 * inflate forms inflate detached, add the root to parent only when asked, and pass it to bind.
 * bind finds each id in order and builds the binding, or throws a NullPointerException naming the
 * first id not found.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.view.banner.HiBanner;

/**
 * Binds activity_guide: the guide pages' banner and the button that leaves the guide.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HiBanner guideBanner;

  @NonNull
  public final Button guideBt;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull HiBanner guideBanner, @NonNull Button guideBt) {
    this.rootView = rootView;
    this.guideBanner = guideBanner;
    this.guideBt = guideBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // If guide_banner exists but guide_bt does not, id still holds guide_bt at the break, so the
    // message names guide_bt.
    missingId: {
      id = R.id.guide_banner;
      HiBanner guideBanner = rootView.findViewById(id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.guide_bt;
      Button guideBt = rootView.findViewById(id);
      if (guideBt == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ActivityGuideBinding((FrameLayout) rootView, guideBanner, guideBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
