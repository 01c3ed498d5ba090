/*
 * Wraps the item_course_verctial_rv layout so callers reach its ConstraintLayout root and three
 * child views through typed fields rather than repeated id lookups. Both inflate overloads build
 * the tree and pass it to bind, which can also be called on its own for a tree that already
 * exists.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemCourseVerctialRvBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView itemIvImage;

  public final TextView itemTvCourse;

  public final TextView itemTvGrade;

  private ItemCourseVerctialRvBinding(ConstraintLayout rootView, ImageView itemIvImage,
      TextView itemTvCourse, TextView itemTvGrade) {
    this.rootView = rootView;
    this.itemIvImage = itemIvImage;
    this.itemTvCourse = itemTvCourse;
    this.itemTvGrade = itemTvGrade;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root from its layout_
   * attributes.
   */
  public static ItemCourseVerctialRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseVerctialRvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. The view is added
    // below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_course_verctial_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseVerctialRvBinding bind(View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv_image;
      ImageView itemIvImage = rootView.findViewById(id);
      if (itemIvImage == null) {
        break missingId;
      }

      id = R.id.item_tv_course;
      TextView itemTvCourse = rootView.findViewById(id);
      if (itemTvCourse == null) {
        break missingId;
      }

      id = R.id.item_tv_grade;
      TextView itemTvGrade = rootView.findViewById(id);
      if (itemTvGrade == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCourseVerctialRvBinding((ConstraintLayout) rootView, itemIvImage, itemTvCourse,
          itemTvGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
