/*
 * Wraps a three-image presale row from R.layout.item_presale_thred: three CircleImageViews, three
 * LinearLayouts and nine TextViews. inflate creates the tree and passes it to bind, which runs
 * fourteen id lookups in a fixed order. llItemPreSale is not looked up; it is the root itself.
 * bind returns a binding only when every lookup yields a view. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that failed.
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

public final class ItemPresaleThredBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView imgItemPreOne;

  public final CircleImageView imgItemPreThree;

  public final CircleImageView imgItemPreTwo;

  public final LinearLayout llItemPre;

  public final LinearLayout llItemPreCountdown;

  /**
   * Same instance as rootView, assigned from the cast root in bind rather than found by id, so it
   * is non-null whenever bind returns.
   */
  public final LinearLayout llItemPreSale;

  public final TextView tvItemPreCountdown;

  public final TextView tvItemPreCountdownTitle;

  public final TextView tvItemPreIssuer;

  public final TextView tvItemPreSaleCommentNum;

  public final TextView tvItemPreSaleLikeNum;

  public final TextView tvItemPreSaleSeeNum;

  public final TextView tvItemPreSaleTitle;

  public final TextView tvItemPreTime;

  public final TextView tvItemPreTimeTitle;

  private ItemPresaleThredBinding(LinearLayout rootView, CircleImageView imgItemPreOne,
      CircleImageView imgItemPreThree, CircleImageView imgItemPreTwo, LinearLayout llItemPre,
      LinearLayout llItemPreCountdown, LinearLayout llItemPreSale, TextView tvItemPreCountdown,
      TextView tvItemPreCountdownTitle, TextView tvItemPreIssuer, TextView tvItemPreSaleCommentNum,
      TextView tvItemPreSaleLikeNum, TextView tvItemPreSaleSeeNum, TextView tvItemPreSaleTitle,
      TextView tvItemPreTime, TextView tvItemPreTimeTitle) {
    this.rootView = rootView;
    this.imgItemPreOne = imgItemPreOne;
    this.imgItemPreThree = imgItemPreThree;
    this.imgItemPreTwo = imgItemPreTwo;
    this.llItemPre = llItemPre;
    this.llItemPreCountdown = llItemPreCountdown;
    this.llItemPreSale = llItemPreSale;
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
   * Uses a null parent: no layout params come from a container, and the view is not attached.
   */
  public static ItemPresaleThredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPresaleThredBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root, which bind searches. When
    // attachToParent is true, the root is added to parent on the next line, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_presale_thred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPresaleThredBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of checks decides which name is reported. The images are checked as One, Three,
    // Two, so if both imgItemPreTwo and imgItemPreThree are absent, the message names
    // imgItemPreThree.
    missingId: {
      id = R.id.imgItemPreOne;
      CircleImageView imgItemPreOne = rootView.findViewById(id);
      if (imgItemPreOne == null) {
        break missingId;
      }

      id = R.id.imgItemPreThree;
      CircleImageView imgItemPreThree = rootView.findViewById(id);
      if (imgItemPreThree == null) {
        break missingId;
      }

      id = R.id.imgItemPreTwo;
      CircleImageView imgItemPreTwo = rootView.findViewById(id);
      if (imgItemPreTwo == null) {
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

      // No id is assigned for this step, so id still holds R.id.llItemPreCountdown. The cast
      // precedes the nine text lookups, so a root that is not a LinearLayout throws
      // ClassCastException before those views are checked.
      LinearLayout llItemPreSale = (LinearLayout) rootView;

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

      // rootView and llItemPreSale receive the same view here, so changes made through either
      // field affect one object.
      return new ItemPresaleThredBinding((LinearLayout) rootView, imgItemPreOne, imgItemPreThree,
          imgItemPreTwo, llItemPre, llItemPreCountdown, llItemPreSale, tvItemPreCountdown,
          tvItemPreCountdownTitle, tvItemPreIssuer, tvItemPreSaleCommentNum, tvItemPreSaleLikeNum,
          tvItemPreSaleSeeNum, tvItemPreSaleTitle, tvItemPreTime, tvItemPreTimeTitle);
    }
    // Reached only by a break. For example, if just tvItemPreTime is missing, thirteen lookups run
    // and the last of them fails. id ends as R.id.tvItemPreTime, whose package-qualified name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
