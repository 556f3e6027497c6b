/*
 * Binds the item_wallinfo_two layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind, which looks up thirteen child views by ID in a fixed order and
 * hands them, with the root, to the private constructor. An instance exists only when all thirteen
 * were found, so its public fields are never null. A missing view stops bind at that point and
 * throws a NullPointerException naming its ID; views later in the order are not checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemWallinfoTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind; any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgItemRcy;

  @NonNull
  public final CircleImageView imgItemWallInfoGoodImg;

  @NonNull
  public final ImageView imgItemWallInfoMenu;

  @NonNull
  public final LinearLayout llItemWallInfoGoodZSDZ;

  @NonNull
  public final RelativeLayout rlItemWallInfoMenu;

  /**
   * Found through R.id.rl_item_wallinfo_list, the only snake_case ID in this binding, so the
   * layout's ID must keep that exact spelling; the element must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlItemWallinfoList;

  @NonNull
  public final TextView tvItemWallInfoGoodDoc;

  @NonNull
  public final TextView tvItemWallInfoGoodName;

  @NonNull
  public final TextView tvItemWallInfoGoodNum;

  @NonNull
  public final TextView tvItemWallInfoGoodPrice;

  @NonNull
  public final TextView tvItemWallInfoGoodPrice1;

  @NonNull
  public final TextView tvItemWallInfoGoodZSDZ;

  /**
   * Declared as plain View, so whatever view class the layout uses for this ID is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewItemWallinfo1;

  private ItemWallinfoTwoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView imgItemRcy,
      @NonNull CircleImageView imgItemWallInfoGoodImg, @NonNull ImageView imgItemWallInfoMenu,
      @NonNull LinearLayout llItemWallInfoGoodZSDZ, @NonNull RelativeLayout rlItemWallInfoMenu,
      @NonNull LinearLayout rlItemWallinfoList, @NonNull TextView tvItemWallInfoGoodDoc,
      @NonNull TextView tvItemWallInfoGoodName, @NonNull TextView tvItemWallInfoGoodNum,
      @NonNull TextView tvItemWallInfoGoodPrice, @NonNull TextView tvItemWallInfoGoodPrice1,
      @NonNull TextView tvItemWallInfoGoodZSDZ, @NonNull View viewItemWallinfo1) {
    this.rootView = rootView;
    this.imgItemRcy = imgItemRcy;
    this.imgItemWallInfoGoodImg = imgItemWallInfoGoodImg;
    this.imgItemWallInfoMenu = imgItemWallInfoMenu;
    this.llItemWallInfoGoodZSDZ = llItemWallInfoGoodZSDZ;
    this.rlItemWallInfoMenu = rlItemWallInfoMenu;
    this.rlItemWallinfoList = rlItemWallinfoList;
    this.tvItemWallInfoGoodDoc = tvItemWallInfoGoodDoc;
    this.tvItemWallInfoGoodName = tvItemWallInfoGoodName;
    this.tvItemWallInfoGoodNum = tvItemWallInfoGoodNum;
    this.tvItemWallInfoGoodPrice = tvItemWallInfoGoodPrice;
    this.tvItemWallInfoGoodPrice1 = tvItemWallInfoGoodPrice1;
    this.tvItemWallInfoGoodZSDZ = tvItemWallInfoGoodZSDZ;
    this.viewItemWallinfo1 = viewItemWallinfo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallinfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout parameters from the
    // XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallinfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, which keeps the layout parameters that parent
    // would give the root; attaching happens separately below and needs a non-null parent when
    // attachToParent is true, since parent.addView otherwise throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wallinfo_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallinfoTwoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves id at the lookup that failed; for example, if tvItemWallInfoGoodPrice and
    // viewItemWallinfo1 are both absent, the price view comes first in this order, so only its ID
    // is reported.
    missingId: {
      id = R.id.imgItemRcy;
      RecyclerView imgItemRcy = rootView.findViewById(id);
      if (imgItemRcy == null) {
        break missingId;
      }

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

      id = R.id.llItemWallInfoGoodZSDZ;
      LinearLayout llItemWallInfoGoodZSDZ = rootView.findViewById(id);
      if (llItemWallInfoGoodZSDZ == null) {
        break missingId;
      }

      id = R.id.rlItemWallInfoMenu;
      RelativeLayout rlItemWallInfoMenu = rootView.findViewById(id);
      if (rlItemWallInfoMenu == null) {
        break missingId;
      }

      id = R.id.rl_item_wallinfo_list;
      LinearLayout rlItemWallinfoList = rootView.findViewById(id);
      if (rlItemWallinfoList == null) {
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

      id = R.id.tvItemWallInfoGoodPrice1;
      TextView tvItemWallInfoGoodPrice1 = rootView.findViewById(id);
      if (tvItemWallInfoGoodPrice1 == null) {
        break missingId;
      }

      id = R.id.tvItemWallInfoGoodZSDZ;
      TextView tvItemWallInfoGoodZSDZ = rootView.findViewById(id);
      if (tvItemWallInfoGoodZSDZ == null) {
        break missingId;
      }

      id = R.id.viewItemWallinfo1;
      View viewItemWallinfo1 = rootView.findViewById(id);
      if (viewItemWallinfo1 == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the cast of rootView to
      // LinearLayout happens here, after the child checks, so a wrong root type shows up only once
      // all thirteen children exist.
      return new ItemWallinfoTwoBinding((LinearLayout) rootView, imgItemRcy, imgItemWallInfoGoodImg,
          imgItemWallInfoMenu, llItemWallInfoGoodZSDZ, rlItemWallInfoMenu, rlItemWallinfoList,
          tvItemWallInfoGoodDoc, tvItemWallInfoGoodName, tvItemWallInfoGoodNum,
          tvItemWallInfoGoodPrice, tvItemWallInfoGoodPrice1, tvItemWallInfoGoodZSDZ,
          viewItemWallinfo1);
    }
    // Converts the numeric ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
