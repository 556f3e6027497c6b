/*
 * Wraps a single-image presale row from R.layout.item_presale_one: one CircleImageView, three
 * LinearLayouts and nine TextViews. inflate creates the tree and hands it to bind, which runs
 * twelve id lookups in a fixed order. One container field is not searched for at all: bind stores
 * the root itself in llItemPreSale. A binding is produced only when every lookup succeeds.
 * Otherwise bind throws a NullPointerException naming the first missing view.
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

public final class ItemPresaleOneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView imgItemPreOne;

  public final LinearLayout llItemPre;

  public final LinearLayout llItemPreCountdown;

  /**
   * Same object as rootView. bind stores the cast root here instead of finding it by id, so it is
   * never null and is identical to what getRoot returns.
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

  private ItemPresaleOneBinding(LinearLayout rootView, CircleImageView imgItemPreOne,
      LinearLayout llItemPre, LinearLayout llItemPreCountdown, LinearLayout llItemPreSale,
      TextView tvItemPreCountdown, TextView tvItemPreCountdownTitle, TextView tvItemPreIssuer,
      TextView tvItemPreSaleCommentNum, TextView tvItemPreSaleLikeNum, TextView tvItemPreSaleSeeNum,
      TextView tvItemPreSaleTitle, TextView tvItemPreTime, TextView tvItemPreTimeTitle) {
    this.rootView = rootView;
    this.imgItemPreOne = imgItemPreOne;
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
   * Supplies a null parent, so the inflated root receives no layout params from a container and is
   * left detached.
   */
  public static ItemPresaleOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPresaleOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the actual attachment happens on the
    // next lines, so the return value stays the row root.
    View root = inflater.inflate(R.layout.item_presale_one, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPresaleOneBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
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

      // The root is taken as-is with no id lookup, so id still holds R.id.llItemPreCountdown at
      // this point. The cast runs before the nine text lookups below, so a root that is not a
      // LinearLayout fails with ClassCastException before any missing text view can be reported.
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

      // The root is passed twice, as rootView and as llItemPreSale, so both fields refer to one
      // view.
      return new ItemPresaleOneBinding((LinearLayout) rootView, imgItemPreOne, llItemPre,
          llItemPreCountdown, llItemPreSale, tvItemPreCountdown, tvItemPreCountdownTitle,
          tvItemPreIssuer, tvItemPreSaleCommentNum, tvItemPreSaleLikeNum, tvItemPreSaleSeeNum,
          tvItemPreSaleTitle, tvItemPreTime, tvItemPreTimeTitle);
    }
    // For example, if only tvItemPreIssuer is missing, the three earlier lookups and the two text
    // lookups before it succeed. id is left as R.id.tvItemPreIssuer, and getResourceName turns it
    // into the package-qualified name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
