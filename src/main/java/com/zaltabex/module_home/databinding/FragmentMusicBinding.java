/*
 * Holds typed references to the music screen's six views under a ConstraintLayout root. They are
 * the ImageView imageView18, the title TextView, the Material Slider, the stop ImageView and the
 * TextViews tv1 and tv2. inflate inflates detached, adds the root to parent only when asked, and
 * calls bind. bind checks the six ids in a fixed order and stops at the first missing one.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.Slider;
import com.zaltabex.module_home.R;

/**
 * Binds fragment_music: back, title, the progress slider with its two times, and the play button.
 */
public final class FragmentMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final Slider seekBar;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private FragmentMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView18, @NonNull TextView musicTitle, @NonNull Slider seekBar, @NonNull ImageView stop, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.musicTitle = musicTitle;
    this.seekBar = seekBar;
    this.stop = stop;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only provides layout params; when attachToParent is true it must be
    // non-null, because the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it on the missing view. With
    // image_view18 and music_title present but seek_bar absent, the message names seek_bar.
    missingId: {
      id = R.id.image_view18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = rootView.findViewById(id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      Slider seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast requires fragment_music's root to be a ConstraintLayout; if it is not, bind
      // throws ClassCastException instead.
      return new FragmentMusicBinding((ConstraintLayout) rootView, imageView18, musicTitle, seekBar, stop, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
