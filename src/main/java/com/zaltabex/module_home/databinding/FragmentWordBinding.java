/*
 * Binds fragment_word, whose root is a LinearLayout. bind finds three ImageViews and a
 * LinearLayout by ID, then wraps the word_header view in a nested ZimuTopBinding from this
 * package. inflate builds the tree and delegates to bind. Lookups run in a fixed order, and the
 * first one that fails throws a NullPointerException naming that ID.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentWordBinding implements ViewBinding {
  /**
   * A LinearLayout here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBefore;

  @NonNull
  public final ImageView imageBofang;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final LinearLayout layoutFayin;

  /**
   * Nested binding for the word_header view; the views inside it are reached through this object.
   */
  @NonNull
  public final ZimuTopBinding wordHeader;

  private FragmentWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBefore,
      @NonNull ImageView imageBofang, @NonNull ImageView imageNext,
      @NonNull LinearLayout layoutFayin, @NonNull ZimuTopBinding wordHeader) {
    this.rootView = rootView;
    this.imageBefore = imageBefore;
    this.imageBofang = imageBofang;
    this.imageNext = imageNext;
    this.layoutFayin = layoutFayin;
    this.wordHeader = wordHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's root. addView then attaches it when asked,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_before;
      ImageView imageBefore = rootView.findViewById(id);
      if (imageBefore == null) {
        break missingId;
      }

      id = R.id.image_bofang;
      ImageView imageBofang = rootView.findViewById(id);
      if (imageBofang == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.layout_fayin;
      LinearLayout layoutFayin = rootView.findViewById(id);
      if (layoutFayin == null) {
        break missingId;
      }

      id = R.id.word_header;
      // Fetched as a plain View and checked only for presence before the nested binding takes
      // over.
      View wordHeader = rootView.findViewById(id);
      if (wordHeader == null) {
        break missingId;
      }
      // Runs last, so all four direct lookups have already succeeded when the header is bound.
      ZimuTopBinding binding_wordHeader = ZimuTopBinding.bind(wordHeader);

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentWordBinding((LinearLayout) rootView, imageBefore, imageBofang, imageNext,
          layoutFayin, binding_wordHeader);
    }
    // Example: if image_bofang is absent, id still equals R.id.image_bofang here, because the
    // later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
