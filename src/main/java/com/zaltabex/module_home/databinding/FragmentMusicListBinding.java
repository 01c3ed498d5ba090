/*
 * Binds the fragment_music_list layout. bind finds the music_list RecyclerView and the
 * music_list_header view, then wraps the header in its own LayoutHeaderBinding, so the header's
 * inner views are reached through a nested binding. inflate builds the tree and delegates to bind.
 * A missing ID stops binding with an exception that names it.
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
import com.alvirix.gd_component.databinding.LayoutHeaderBinding;

public final class FragmentMusicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final LayoutHeaderBinding musicListHeader;

  private FragmentMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView musicList, @NonNull LayoutHeaderBinding musicListHeader) {
    this.rootView = rootView;
    this.musicList = musicList;
    this.musicListHeader = musicListHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root. addView then attaches it only
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.music_list;
      RecyclerView musicList = rootView.findViewById(id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.music_list_header;
      // Fetched as a plain View because only its presence is checked here. Its children are
      // resolved by the nested binding.
      View musicListHeader = rootView.findViewById(id);
      if (musicListHeader == null) {
        break missingId;
      }
      // The nested bind runs only after the header view is known to exist, and it uses that view
      // as its root.
      LayoutHeaderBinding binding_musicListHeader = LayoutHeaderBinding.bind(musicListHeader);

      return new FragmentMusicListBinding((ConstraintLayout) rootView, musicList,
          binding_musicListHeader);
    }
    // id holds whichever of the two IDs failed, for example R.id.music_list_header when the list
    // exists but the header does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
