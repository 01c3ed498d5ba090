/*
 * Gives typed access to the play screen's six views under a LinearLayout root: the back and star
 * ImageViews, the VideoView player, the episode RecyclerView, and the name and watch-count
 * TextViews. inflate always inflates detached and passes the root to bind. bind looks up each id
 * once, in a fixed order, and either builds the binding or throws, naming the first id it could
 * not find. The fields are final and non-null, so callers can use them without checks once bind
 * returns.
 */
package com.torsavel.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torsavel.module_video.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binds vi_activity_play: the player, the episode list, back, star, name and watch count.
 */
public final class ViActivityPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView rvXuanji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWatched;

  private ViActivityPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivShoucang, @NonNull VideoView player, @NonNull RecyclerView rvXuanji, @NonNull TextView tvName, @NonNull TextView tvWatched) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShoucang = ivShoucang;
    this.player = player;
    this.rvXuanji = rvXuanji;
    this.tvName = tvName;
    this.tvWatched = tvWatched;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent afterwards, so
    // parent must be non-null when it is true. With a null parent and false, the root gets no
    // layout params from a parent.
    View root = inflater.inflate(R.layout.vi_activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so after a break id still holds the missing view's id.
    // If iv_back is found but iv_shoucang is not, the message names iv_shoucang.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shoucang;
      ImageView ivShoucang = rootView.findViewById(id);
      if (ivShoucang == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rv_xuanji;
      RecyclerView rvXuanji = rootView.findViewById(id);
      if (rvXuanji == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_watched;
      TextView tvWatched = rootView.findViewById(id);
      if (tvWatched == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException here.
      return new ViActivityPlayBinding((LinearLayout) rootView, ivBack, ivShoucang, player, rvXuanji, tvName, tvWatched);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
