/*
 * Wraps the inflated item_wallet layout, exposing one HeadImageView and four TextViews as final
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind looks up the
 * five children by ID in declaration order and constructs the binding only when every one is
 * found; otherwise it throws, naming the first missing ID.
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

public final class ItemWalletBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, assigned only by bind and never null in a constructed instance.
   */
  @NonNull
  public final HeadImageView imageWaletHead;

  @NonNull
  public final TextView tvItemWaletAddress;

  @NonNull
  public final TextView tvItemWaletName;

  @NonNull
  public final TextView tvItemWaletWallthTitle;

  @NonNull
  public final TextView tvItemWaletWallthValue;

  private ItemWalletBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView imageWaletHead, @NonNull TextView tvItemWaletAddress,
      @NonNull TextView tvItemWaletName, @NonNull TextView tvItemWaletWallthTitle,
      @NonNull TextView tvItemWaletWallthValue) {
    this.rootView = rootView;
    this.imageWaletHead = imageWaletHead;
    this.tvItemWaletAddress = tvItemWaletAddress;
    this.tvItemWaletName = tvItemWaletName;
    this.tvItemWaletWallthTitle = tvItemWaletWallthTitle;
    this.tvItemWaletWallthValue = tvItemWaletWallthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater only uses parent for layout params; the addView
    // below then attaches, and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.imageWaletHead;
      HeadImageView imageWaletHead = rootView.findViewById(id);
      if (imageWaletHead == null) {
        break missingId;
      }

      id = R.id.tvItemWaletAddress;
      TextView tvItemWaletAddress = rootView.findViewById(id);
      if (tvItemWaletAddress == null) {
        break missingId;
      }

      id = R.id.tvItemWaletName;
      TextView tvItemWaletName = rootView.findViewById(id);
      if (tvItemWaletName == null) {
        break missingId;
      }

      id = R.id.tvItemWaletWallthTitle;
      TextView tvItemWaletWallthTitle = rootView.findViewById(id);
      if (tvItemWaletWallthTitle == null) {
        break missingId;
      }

      id = R.id.tvItemWaletWallthValue;
      TextView tvItemWaletWallthValue = rootView.findViewById(id);
      if (tvItemWaletWallthValue == null) {
        break missingId;
      }

      return new ItemWalletBinding((LinearLayout) rootView, imageWaletHead, tvItemWaletAddress,
          tvItemWaletName, tvItemWaletWallthTitle, tvItemWaletWallthValue);
    }
    // For example, a root lacking both tvItemWaletName and tvItemWaletWallthValue reports only
    // tvItemWaletName, since the block breaks at the first failed lookup in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
