/*
 * Binds the item_wallinfo_three layout to typed fields. Either inflate overload builds the view
 * tree and hands its root to bind, which looks up eight child views by ID and passes them, with
 * the root, to the private constructor. An instance exists only if every lookup succeeds, so its
 * public fields are set once and are never null. A missing view ends bind with a
 * NullPointerException that names the first absent ID in lookup order.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemWallinfoThreeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so a layout whose top element is
   * another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the findViewById result is cast on assignment in bind, and a view
   * of another class under this ID throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgItemWallInfoGoodImg;

  @NonNull
  public final ImageView imgItemWallInfoMenu;

  @NonNull
  public final RelativeLayout rlItemWallInfoMenu;

  @NonNull
  public final TextView tvItemWallInfoGoodDoc;

  @NonNull
  public final TextView tvItemWallInfoGoodName;

  @NonNull
  public final TextView tvItemWallInfoGoodNum;

  @NonNull
  public final TextView tvItemWallInfoGoodPrice;

  @NonNull
  public final TextView tvItemWallInfoGoodZSDZ;

  /**
   * Private so that instances come only through bind, which has already checked every argument for
   * null.
   */
  private ItemWallinfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemWallInfoGoodImg, @NonNull ImageView imgItemWallInfoMenu,
      @NonNull RelativeLayout rlItemWallInfoMenu, @NonNull TextView tvItemWallInfoGoodDoc,
      @NonNull TextView tvItemWallInfoGoodName, @NonNull TextView tvItemWallInfoGoodNum,
      @NonNull TextView tvItemWallInfoGoodPrice, @NonNull TextView tvItemWallInfoGoodZSDZ) {
    this.rootView = rootView;
    this.imgItemWallInfoGoodImg = imgItemWallInfoGoodImg;
    this.imgItemWallInfoMenu = imgItemWallInfoMenu;
    this.rlItemWallInfoMenu = rlItemWallInfoMenu;
    this.tvItemWallInfoGoodDoc = tvItemWallInfoGoodDoc;
    this.tvItemWallInfoGoodName = tvItemWallInfoGoodName;
    this.tvItemWallInfoGoodNum = tvItemWallInfoGoodNum;
    this.tvItemWallInfoGoodPrice = tvItemWallInfoGoodPrice;
    this.tvItemWallInfoGoodZSDZ = tvItemWallInfoGoodZSDZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallinfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallinfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply that parent's layout
    // parameters to the root while the adding is left to the step below; if attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wallinfo_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallinfoThreeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried; for
    // example, if both the name and price text views are absent, the name view is checked first,
    // so its ID is the one reported.
    missingId: {
      id = R.id.imgItemWallInfoGoodImg;
      CircleImageView imgItemWallInfoGoodImg = rootView.findViewById(id);
      if (imgItemWallInfoGoodImg == null) {
        break missingId;
      }

      id = R.id.imgItemWallInfoMenu;
      ImageView imgItemWallInfoMenu = rootView.findViewById(id);
      if (imgItemWallInfoMenu == null) {
        break missingId;
      }

      id = R.id.rlItemWallInfoMenu;
      RelativeLayout rlItemWallInfoMenu = rootView.findViewById(id);
      if (rlItemWallInfoMenu == null) {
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

      id = R.id.tvItemWallInfoGoodNum;
      TextView tvItemWallInfoGoodNum = rootView.findViewById(id);
      if (tvItemWallInfoGoodNum == null) {
        break missingId;
      }

      id = R.id.tvItemWallInfoGoodPrice;
      TextView tvItemWallInfoGoodPrice = rootView.findViewById(id);
      if (tvItemWallInfoGoodPrice == null) {
        break missingId;
      }

      id = R.id.tvItemWallInfoGoodZSDZ;
      TextView tvItemWallInfoGoodZSDZ = rootView.findViewById(id);
      if (tvItemWallInfoGoodZSDZ == null) {
        break missingId;
      }

      return new ItemWallinfoThreeBinding((LinearLayout) rootView, imgItemWallInfoGoodImg,
          imgItemWallInfoMenu, rlItemWallInfoMenu, tvItemWallInfoGoodDoc, tvItemWallInfoGoodName,
          tvItemWallInfoGoodNum, tvItemWallInfoGoodPrice, tvItemWallInfoGoodZSDZ);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
