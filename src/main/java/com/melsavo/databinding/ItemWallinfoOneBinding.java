/*
 * Wraps the inflated item_wallinfo_one layout, exposing a CircleImageView and four TextViews as
 * final fields. The inflate overloads inflate the layout and pass its root to bind, and bind can
 * also take a root inflated elsewhere. It checks the five child IDs in order and constructs the
 * binding only when none is missing, so a built instance holds no null view.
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
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemWallinfoOneBinding implements ViewBinding {
  /**
   * Root returned by getRoot; because bind casts to LinearLayout, another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemWallInfoGoodImg;

  @NonNull
  public final TextView tvItemWallInfoGoodCount;

  @NonNull
  public final TextView tvItemWallInfoGoodDoc;

  @NonNull
  public final TextView tvItemWallInfoGoodName;

  @NonNull
  public final TextView tvItemWallInfoGoodPrice;

  /**
   * Private, so instances come only from bind with every argument already checked.
   */
  private ItemWallinfoOneBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemWallInfoGoodImg, @NonNull TextView tvItemWallInfoGoodCount,
      @NonNull TextView tvItemWallInfoGoodDoc, @NonNull TextView tvItemWallInfoGoodName,
      @NonNull TextView tvItemWallInfoGoodPrice) {
    this.rootView = rootView;
    this.imgItemWallInfoGoodImg = imgItemWallInfoGoodImg;
    this.tvItemWallInfoGoodCount = tvItemWallInfoGoodCount;
    this.tvItemWallInfoGoodDoc = tvItemWallInfoGoodDoc;
    this.tvItemWallInfoGoodName = tvItemWallInfoGoodName;
    this.tvItemWallInfoGoodPrice = tvItemWallInfoGoodPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallinfoOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so there are no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallinfoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params; the addView below
    // attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallinfo_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallinfoOneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.imgItemWallInfoGoodImg;
      CircleImageView imgItemWallInfoGoodImg = rootView.findViewById(id);
      if (imgItemWallInfoGoodImg == null) {
        break missingId;
      }

      id = R.id.tvItemWallInfoGoodCount;
      TextView tvItemWallInfoGoodCount = rootView.findViewById(id);
      if (tvItemWallInfoGoodCount == null) {
        break missingId;
      }

      id = R.id.tvItemWallInfoGoodDoc;
      TextView tvItemWallInfoGoodDoc = rootView.findViewById(id);
      if (tvItemWallInfoGoodDoc == null) {
        break missingId;
      }

      id = R.id.tvItemWallInfoGoodName;
      TextView tvItemWallInfoGoodName = rootView.findViewById(id);
      if (tvItemWallInfoGoodName == null) {
        break missingId;
      }

      id = R.id.tvItemWallInfoGoodPrice;
      TextView tvItemWallInfoGoodPrice = rootView.findViewById(id);
      if (tvItemWallInfoGoodPrice == null) {
        break missingId;
      }

      return new ItemWallinfoOneBinding((LinearLayout) rootView, imgItemWallInfoGoodImg,
          tvItemWallInfoGoodCount, tvItemWallInfoGoodDoc, tvItemWallInfoGoodName,
          tvItemWallInfoGoodPrice);
    }
    // For example, a root holding every view but tvItemWallInfoGoodPrice passes four checks,
    // breaks at the fifth, and reports R.id.tvItemWallInfoGoodPrice by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
