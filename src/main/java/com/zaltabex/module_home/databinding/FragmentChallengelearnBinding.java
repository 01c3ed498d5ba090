/*
 * Gives typed access to the fragment_challengelearn layout: a ConstraintLayout root holding one
 * RecyclerView. inflate builds the view tree from the layout resource and passes it to bind, which
 * finds the RecyclerView by id and wraps both views in a new instance. bind can also be called on
 * its own for a tree inflated elsewhere.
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

public final class FragmentChallengelearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView challengeRecyclerview;

  private FragmentChallengelearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView challengeRecyclerview) {
    this.rootView = rootView;
    this.challengeRecyclerview = challengeRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengelearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengelearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attach is false, so parent only supplies layout params; the add below
    // is done by hand so that root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_challengelearn, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengelearnBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, naming the id that was not found.
    int id;
    missingId: {
      id = R.id.challenge_recyclerview;
      RecyclerView challengeRecyclerview = rootView.findViewById(id);
      if (challengeRecyclerview == null) {
        break missingId;
      }

      return new FragmentChallengelearnBinding((ConstraintLayout) rootView, challengeRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
