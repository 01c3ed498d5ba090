/*
 * Gives typed access to the fragment_easylearn layout, a ConstraintLayout root with one
 * RecyclerView. Both inflate overloads end in bind. bind finds the RecyclerView by id and returns
 * a holder for it and the root, or throws NullPointerException naming the id if the view is
 * absent.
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

public final class FragmentEasylearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView easyRecyclerview;

  private FragmentEasylearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView easyRecyclerview) {
    this.rootView = rootView;
    this.easyRecyclerview = easyRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEasylearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasylearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that root is the layout itself; parent, if given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_easylearn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEasylearnBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, naming the id that was not found.
    int id;
    missingId: {
      id = R.id.easy_recyclerview;
      RecyclerView easyRecyclerview = rootView.findViewById(id);
      if (easyRecyclerview == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout root is another
      // type.
      return new FragmentEasylearnBinding((ConstraintLayout) rootView, easyRecyclerview);
    }
    // The id resolves to its full resource name, such as package:id/easy_recyclerview, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
