/*
 * Declares the data-binding holder for the item_user layout, exposing its ImageButton and Spinner,
 * while a concrete subclass supplies the binding logic. Every factory funnels into
 * ViewDataBinding. The inflate overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass a caller's component
 * straight through together with R.layout.item_user.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltabex.module_home.R;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton itemIbAvatar;

  @NonNull
  public final Spinner itemSpClass;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track; the subclass
   * passes zero.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton itemIbAvatar, Spinner itemSpClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIbAvatar = itemIbAvatar;
    this.itemSpClass = itemSpClass;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, parent, attachToParent, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the implementation from the layout id, so this cast
    // holds only for a view inflated from item_user.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
