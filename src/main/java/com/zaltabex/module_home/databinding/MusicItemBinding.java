package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltabex.module_home.R;

/**
 * Data-binding base for music_item, one row of the audio list. Instances come from
 * inflateInternal or bind, which choose the concrete class from the layout id.
 */
public abstract class MusicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView musicDesc;

  @NonNull
  public final TextView musicId;

  @NonNull
  public final TextView musicTitle;

  protected MusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView musicDesc, TextView musicId, TextView musicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicDesc = musicDesc;
    this.musicId = musicId;
    this.musicTitle = musicTitle;
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to the parent is left to the library here.
    return ViewDataBinding.<MusicItemBinding>inflateInternal(inflater, R.layout.music_item, parent, attachToParent, component);
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the caller must add the returned root to a view tree
    // itself.
    return ViewDataBinding.<MusicItemBinding>inflateInternal(inflater, R.layout.music_item, null, false, component);
  }

  public static MusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view passed in must be the
    // root of an inflated music_item.
    return (MusicItemBinding)bind(component, view, R.layout.music_item);
  }
}
