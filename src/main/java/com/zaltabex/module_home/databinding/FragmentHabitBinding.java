/*
 * Gives typed access to the fragment_habit layout, a ConstraintLayout root holding a HiBanner and
 * a RecyclerView. inflate creates and optionally attaches the tree. bind then looks up the banner
 * and the list in that order and builds the holder only when both exist.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.view.banner.HiBanner;

public final class FragmentHabitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HiBanner habitBanner;

  @NonNull
  public final RecyclerView resourceRv;

  private FragmentHabitBinding(@NonNull ConstraintLayout rootView, @NonNull HiBanner habitBanner,
      @NonNull RecyclerView resourceRv) {
    this.rootView = rootView;
    this.habitBanner = habitBanner;
    this.resourceRv = resourceRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root; attaching, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_habit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, naming the id that was not found.
    int id;
    missingId: {
      id = R.id.habit_banner;
      HiBanner habitBanner = rootView.findViewById(id);
      if (habitBanner == null) {
        break missingId;
      }

      // Reached only after the banner was found, so an error naming resource_rv means only the
      // list is absent.
      id = R.id.resource_rv;
      RecyclerView resourceRv = rootView.findViewById(id);
      if (resourceRv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout uses another
      // root type.
      return new FragmentHabitBinding((ConstraintLayout) rootView, habitBanner, resourceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
