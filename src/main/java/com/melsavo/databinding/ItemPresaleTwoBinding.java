/*
 * Wraps a presale row from R.layout.item_presale_two that holds one CircleImageView, two
 * LinearLayouts and nine TextViews. inflate creates the tree and passes it to bind, which looks up
 * twelve children by id in a fixed order. Unlike the two other presale row bindings shown, it
 * keeps no separate field for the root and exposes the root only through getRoot. bind either
 * returns a binding whose public fields are all non-null or throws, naming the first missing id.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemPresaleTwoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no other field aliases it.
   */
  private final LinearLayout rootView;

  public final CircleImageView imgItemPreOne;

  public final LinearLayout llItemPre;

  public final LinearLayout llItemPreCountdown;

  public final TextView tvItemPreCountdown;

  public final TextView tvItemPreCountdownTitle;

  public final TextView tvItemPreIssuer;

  public final TextView tvItemPreSaleCommentNum;

  public final TextView tvItemPreSaleLikeNum;

  public final TextView tvItemPreSaleSeeNum;

  public final TextView tvItemPreSaleTitle;

  public final TextView tvItemPreTime;

  public final TextView tvItemPreTimeTitle;

  private ItemPresaleTwoBinding(LinearLayout rootView, CircleImageView imgItemPreOne,
      LinearLayout llItemPre, LinearLayout llItemPreCountdown, TextView tvItemPreCountdown,
      TextView tvItemPreCountdownTitle, TextView tvItemPreIssuer, TextView tvItemPreSaleCommentNum,
      TextView tvItemPreSaleLikeNum, TextView tvItemPreSaleSeeNum, TextView tvItemPreSaleTitle,
      TextView tvItemPreTime, TextView tvItemPreTimeTitle) {
    this.rootView = rootView;
    this.imgItemPreOne = imgItemPreOne;
    this.llItemPre = llItemPre;
    this.llItemPreCountdown = llItemPreCountdown;
    this.tvItemPreCountdown = tvItemPreCountdown;
    this.tvItemPreCountdownTitle = tvItemPreCountdownTitle;
    this.tvItemPreIssuer = tvItemPreIssuer;
    this.tvItemPreSaleCommentNum = tvItemPreSaleCommentNum;
    this.tvItemPreSaleLikeNum = tvItemPreSaleLikeNum;
    this.tvItemPreSaleSeeNum = tvItemPreSaleSeeNum;
    this.tvItemPreSaleTitle = tvItemPreSaleTitle;
    this.tvItemPreTime = tvItemPreTime;
    this.tvItemPreTimeTitle = tvItemPreTimeTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params by a container.
   */
  public static ItemPresaleTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPresaleTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the row root as the return value for bind. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_presale_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPresaleTwoBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A null rootView fails at the first findViewById with a NullPointerException that carries no
    // resource name.
    missingId: {
      id = R.id.imgItemPreOne;
      CircleImageView imgItemPreOne = rootView.findViewById(id);
      if (imgItemPreOne == null) {
        break missingId;
      }

      id = R.id.llItemPre;
      LinearLayout llItemPre = rootView.findViewById(id);
      if (llItemPre == null) {
        break missingId;
      }

      id = R.id.llItemPreCountdown;
      LinearLayout llItemPreCountdown = rootView.findViewById(id);
      if (llItemPreCountdown == null) {
        break missingId;
      }

      id = R.id.tvItemPreCountdown;
      TextView tvItemPreCountdown = rootView.findViewById(id);
      if (tvItemPreCountdown == null) {
        break missingId;
      }

      id = R.id.tvItemPreCountdownTitle;
      TextView tvItemPreCountdownTitle = rootView.findViewById(id);
      if (tvItemPreCountdownTitle == null) {
        break missingId;
      }

      id = R.id.tvItemPreIssuer;
      TextView tvItemPreIssuer = rootView.findViewById(id);
      if (tvItemPreIssuer == null) {
        break missingId;
      }

      id = R.id.tvItemPreSaleCommentNum;
      TextView tvItemPreSaleCommentNum = rootView.findViewById(id);
      if (tvItemPreSaleCommentNum == null) {
        break missingId;
      }

      id = R.id.tvItemPreSaleLikeNum;
      TextView tvItemPreSaleLikeNum = rootView.findViewById(id);
      if (tvItemPreSaleLikeNum == null) {
        break missingId;
      }

      id = R.id.tvItemPreSaleSeeNum;
      TextView tvItemPreSaleSeeNum = rootView.findViewById(id);
      if (tvItemPreSaleSeeNum == null) {
        break missingId;
      }

      id = R.id.tvItemPreSaleTitle;
      TextView tvItemPreSaleTitle = rootView.findViewById(id);
      if (tvItemPreSaleTitle == null) {
        break missingId;
      }

      id = R.id.tvItemPreTime;
      TextView tvItemPreTime = rootView.findViewById(id);
      if (tvItemPreTime == null) {
        break missingId;
      }

      id = R.id.tvItemPreTimeTitle;
      TextView tvItemPreTimeTitle = rootView.findViewById(id);
      if (tvItemPreTimeTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all twelve lookups succeed, so a missing
      // child is reported before a wrong root type is detected.
      return new ItemPresaleTwoBinding((LinearLayout) rootView, imgItemPreOne, llItemPre,
          llItemPreCountdown, tvItemPreCountdown, tvItemPreCountdownTitle, tvItemPreIssuer,
          tvItemPreSaleCommentNum, tvItemPreSaleLikeNum, tvItemPreSaleSeeNum, tvItemPreSaleTitle,
          tvItemPreTime, tvItemPreTimeTitle);
    }
    // Reached only by a break. For example, if tvItemPreCountdown is absent, the first three
    // lookups succeed, the fourth fails, and id is left as R.id.tvItemPreCountdown. Its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
