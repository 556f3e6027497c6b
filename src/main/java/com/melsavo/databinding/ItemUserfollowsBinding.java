/*
 * Wraps the inflated item_userfollows layout, exposing a HeadImageView and three TextViews as
 * final fields. Either inflate overload inflates the layout and passes its root to bind; bind can
 * also be called on an existing view, and it constructs the binding only when all four lookups
 * succeed.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.HeadImageView;

public final class ItemUserfollowsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView imgItemFollow;

  @NonNull
  public final TextView tvItemFollow;

  @NonNull
  public final TextView tvItemFollowProfile;

  @NonNull
  public final TextView tvItemFollowUserName;

  /**
   * Private, so every instance comes through bind with all four views already checked for null.
   */
  private ItemUserfollowsBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView imgItemFollow, @NonNull TextView tvItemFollow,
      @NonNull TextView tvItemFollowProfile, @NonNull TextView tvItemFollowUserName) {
    this.rootView = rootView;
    this.imgItemFollow = imgItemFollow;
    this.tvItemFollow = tvItemFollow;
    this.tvItemFollowProfile = tvItemFollowProfile;
    this.tvItemFollowUserName = tvItemFollowUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserfollowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserfollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater only reads parent for layout params; attaching,
    // which requires a non-null parent, happens through the addView below.
    View root = inflater.inflate(R.layout.item_userfollows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserfollowsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.imgItemFollow;
      HeadImageView imgItemFollow = rootView.findViewById(id);
      if (imgItemFollow == null) {
        break missingId;
      }

      id = R.id.tvItemFollow;
      TextView tvItemFollow = rootView.findViewById(id);
      if (tvItemFollow == null) {
        break missingId;
      }

      id = R.id.tvItemFollowProfile;
      TextView tvItemFollowProfile = rootView.findViewById(id);
      if (tvItemFollowProfile == null) {
        break missingId;
      }

      id = R.id.tvItemFollowUserName;
      TextView tvItemFollowUserName = rootView.findViewById(id);
      if (tvItemFollowUserName == null) {
        break missingId;
      }

      return new ItemUserfollowsBinding((LinearLayout) rootView, imgItemFollow, tvItemFollow,
          tvItemFollowProfile, tvItemFollowUserName);
    }
    // For example, with imgItemFollow and tvItemFollow present but tvItemFollowProfile absent, the
    // block breaks at the third check, id holds R.id.tvItemFollowProfile, and tvItemFollowUserName
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
