/*
 * Wraps the inflated item_skuhistory layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. A caller uses one of the inflate overloads, which
 * inflate the layout and pass the root to bind, or calls bind directly on a view already inflated
 * from that layout. bind looks up each child by ID in a fixed order and constructs the object only
 * when every lookup succeeds, so a finished instance never holds a null view.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.HeadImageView;

public final class ItemSkuhistoryBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts its argument to LinearLayout, so another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set only by bind, from the lookup of the ID with the same name.
   */
  @NonNull
  public final HeadImageView imgItemFromWalletAvatar;

  @NonNull
  public final HeadImageView imgItemToWalletAvatar;

  @NonNull
  public final LinearLayout llItemSkuHistoryLeft;

  @NonNull
  public final LinearLayout llItemSkuHistoryRight;

  @NonNull
  public final RelativeLayout rlItemSkuHistory;

  @NonNull
  public final TextView tvItemItemFromWallet;

  @NonNull
  public final TextView tvItemItemToWallet;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSkuhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView imgItemFromWalletAvatar, @NonNull HeadImageView imgItemToWalletAvatar,
      @NonNull LinearLayout llItemSkuHistoryLeft, @NonNull LinearLayout llItemSkuHistoryRight,
      @NonNull RelativeLayout rlItemSkuHistory, @NonNull TextView tvItemItemFromWallet,
      @NonNull TextView tvItemItemToWallet, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.imgItemFromWalletAvatar = imgItemFromWalletAvatar;
    this.imgItemToWalletAvatar = imgItemToWalletAvatar;
    this.llItemSkuHistoryLeft = llItemSkuHistoryLeft;
    this.llItemSkuHistoryRight = llItemSkuHistoryRight;
    this.rlItemSkuHistory = rlItemSkuHistory;
    this.tvItemItemFromWallet = tvItemItemFromWallet;
    this.tvItemItemToWallet = tvItemItemToWallet;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.item_skuhistory, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuhistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.imgItemFromWalletAvatar;
      HeadImageView imgItemFromWalletAvatar = rootView.findViewById(id);
      if (imgItemFromWalletAvatar == null) {
        break missingId;
      }

      id = R.id.imgItemToWalletAvatar;
      HeadImageView imgItemToWalletAvatar = rootView.findViewById(id);
      if (imgItemToWalletAvatar == null) {
        break missingId;
      }

      id = R.id.llItemSkuHistoryLeft;
      LinearLayout llItemSkuHistoryLeft = rootView.findViewById(id);
      if (llItemSkuHistoryLeft == null) {
        break missingId;
      }

      id = R.id.llItemSkuHistoryRight;
      LinearLayout llItemSkuHistoryRight = rootView.findViewById(id);
      if (llItemSkuHistoryRight == null) {
        break missingId;
      }

      id = R.id.rlItemSkuHistory;
      RelativeLayout rlItemSkuHistory = rootView.findViewById(id);
      if (rlItemSkuHistory == null) {
        break missingId;
      }

      id = R.id.tvItemItemFromWallet;
      TextView tvItemItemFromWallet = rootView.findViewById(id);
      if (tvItemItemFromWallet == null) {
        break missingId;
      }

      id = R.id.tvItemItemToWallet;
      TextView tvItemItemToWallet = rootView.findViewById(id);
      if (tvItemItemToWallet == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      return new ItemSkuhistoryBinding((LinearLayout) rootView, imgItemFromWalletAvatar,
          imgItemToWalletAvatar, llItemSkuHistoryLeft, llItemSkuHistoryRight, rlItemSkuHistory,
          tvItemItemFromWallet, tvItemItemToWallet, tvItemPrice);
    }
    // For example, a root holding the first six views but not tvItemItemToWallet breaks at the
    // seventh check, so id holds R.id.tvItemItemToWallet and tvItemPrice is never looked up; the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
