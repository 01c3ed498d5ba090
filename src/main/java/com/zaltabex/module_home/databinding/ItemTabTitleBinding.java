/*
 * Binds the item_tab_title layout: a ConstraintLayout root holding one title TextView. inflate
 * creates and optionally attaches the tree, then bind finds the title by id or throws naming
 * item_tab_tv_title.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemTabTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView itemTabTvTitle;

  private ItemTabTitleBinding(ConstraintLayout rootView, TextView itemTabTvTitle) {
    this.rootView = rootView;
    this.itemTabTvTitle = itemTabTvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTabTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTabTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false, so the addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.item_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTabTitleBinding bind(View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_tab_tv_title;
      TextView itemTabTvTitle = rootView.findViewById(id);
      if (itemTabTvTitle == null) {
        break missingId;
      }

      // The root cast happens only after the title is found, so a missing title is reported before
      // a wrong root type.
      return new ItemTabTitleBinding((ConstraintLayout) rootView, itemTabTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
