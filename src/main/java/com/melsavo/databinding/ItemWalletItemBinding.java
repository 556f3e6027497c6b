/*
 * Wraps the inflated item_wallet_item layout, whose root is a RelativeLayout, exposing a
 * CircleImageView and a TextView as final fields. The inflate overloads inflate the layout and
 * pass its root to bind, which constructs the binding only when both lookups succeed.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemWalletItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgItemWallInfoOne;

  @NonNull
  public final TextView tvItemWallInfoMainItem;

  private ItemWalletItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgItemWallInfoOne, @NonNull TextView tvItemWallInfoMainItem) {
    this.rootView = rootView;
    this.imgItemWallInfoOne = imgItemWallInfoOne;
    this.tvItemWallInfoMainItem = tvItemWallInfoMainItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attach is always false; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.imgItemWallInfoOne;
      CircleImageView imgItemWallInfoOne = rootView.findViewById(id);
      if (imgItemWallInfoOne == null) {
        break missingId;
      }

      id = R.id.tvItemWallInfoMainItem;
      TextView tvItemWallInfoMainItem = rootView.findViewById(id);
      if (tvItemWallInfoMainItem == null) {
        break missingId;
      }

      return new ItemWalletItemBinding((RelativeLayout) rootView, imgItemWallInfoOne,
          tvItemWallInfoMainItem);
    }
    // For example, if imgItemWallInfoOne is found but tvItemWallInfoMainItem is not, id holds
    // R.id.tvItemWallInfoMainItem and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
