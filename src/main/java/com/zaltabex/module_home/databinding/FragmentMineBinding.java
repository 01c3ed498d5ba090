/*
 * Binds the fragment_mine layout to typed view references. inflate builds the view tree and passes
 * its root to bind. bind looks up thirteen child views by ID in a fixed order and stores them,
 * with the root, in final fields. The first lookup that returns null ends binding with an
 * exception naming that ID, so any instance that is returned holds every view.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final RecyclerView mineRv;

  @NonNull
  public final TextView tvBiji;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  /**
   * Typed as plain View, so any widget class with the ID view satisfies bind. Callers that need a
   * specific widget type must cast it.
   */
  @NonNull
  public final View view;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout mineLayout,
      @NonNull TextView mineName, @NonNull RecyclerView mineRv, @NonNull TextView tvBiji,
      @NonNull TextView tvDaojishi, @NonNull TextView tvDate, @NonNull TextView tvShoucang,
      @NonNull TextView tvUserName, @NonNull TextView tvVip, @NonNull View view) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.ivAvatar = ivAvatar;
    this.layoutDate = layoutDate;
    this.mineLayout = mineLayout;
    this.mineName = mineName;
    this.mineRv = mineRv;
    this.tvBiji = tvBiji;
    this.tvDaojishi = tvDaojishi;
    this.tvDate = tvDate;
    this.tvShoucang = tvShoucang;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params built
    // by parent. It also makes inflate return the layout's own root rather than parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Precondition: passing attachToParent as true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the error message below relies on that.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw. Only a full pass reaches the return.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.mine_layout;
      LinearLayout mineLayout = rootView.findViewById(id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_rv;
      RecyclerView mineRv = rootView.findViewById(id);
      if (mineRv == null) {
        break missingId;
      }

      id = R.id.tv_biji;
      TextView tvBiji = rootView.findViewById(id);
      if (tvBiji == null) {
        break missingId;
      }

      id = R.id.tv_daojishi;
      TextView tvDaojishi = rootView.findViewById(id);
      if (tvDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every ID is found below it.
      return new FragmentMineBinding((ConstraintLayout) rootView, expressContainer, ivAvatar,
          layoutDate, mineLayout, mineName, mineRv, tvBiji, tvDaojishi, tvDate, tvShoucang,
          tvUserName, tvVip, view);
    }
    // Example: if express_container and iv_avatar are found but layout_date is not, id still
    // equals R.id.layout_date here. The message then ends with that ID's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
