/*
 * Wraps a goods SKU row and keeps direct references to its six named child views, so callers do
 * not repeat view lookups. Either inflate overload builds the tree from R.layout.item_goods_sku
 * and passes it to bind. bind resolves each child by id in a fixed order and stops at the first
 * lookup that returns null. The constructor is private and called only from bind after every null
 * check passes, so each public field of a returned instance is non-null.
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

public final class ItemGoodsSkuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
   * type ends in ClassCastException.
   */
  private final LinearLayout rootView;

  public final CircleImageView imgItemGood;

  public final LinearLayout llItemGoodChoose;

  public final TextView tvItemGoodDoc;

  public final TextView tvItemGoodName;

  public final TextView tvItemGoodPrice;

  public final TextView tvItemSkuZs;

  private ItemGoodsSkuBinding(LinearLayout rootView, CircleImageView imgItemGood,
      LinearLayout llItemGoodChoose, TextView tvItemGoodDoc, TextView tvItemGoodName,
      TextView tvItemGoodPrice, TextView tvItemSkuZs) {
    this.rootView = rootView;
    this.imgItemGood = imgItemGood;
    this.llItemGoodChoose = llItemGoodChoose;
    this.tvItemGoodDoc = tvItemGoodDoc;
    this.tvItemGoodName = tvItemGoodName;
    this.tvItemGoodPrice = tvItemGoodPrice;
    this.tvItemSkuZs = tvItemSkuZs;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so no container generates layout params for the root and the root's own
   * layout_ attributes go unused.
   */
  public static ItemGoodsSkuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGoodsSkuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the row root
    // rather than the parent. A given parent only shapes the layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoodsSkuBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path while id
    // still names the view being searched for.
    missingId: {
      id = R.id.imgItemGood;
      CircleImageView imgItemGood = rootView.findViewById(id);
      if (imgItemGood == null) {
        break missingId;
      }

      id = R.id.llItemGoodChoose;
      LinearLayout llItemGoodChoose = rootView.findViewById(id);
      if (llItemGoodChoose == null) {
        break missingId;
      }

      id = R.id.tvItemGoodDoc;
      TextView tvItemGoodDoc = rootView.findViewById(id);
      if (tvItemGoodDoc == null) {
        break missingId;
      }

      id = R.id.tvItemGoodName;
      TextView tvItemGoodName = rootView.findViewById(id);
      if (tvItemGoodName == null) {
        break missingId;
      }

      id = R.id.tvItemGoodPrice;
      TextView tvItemGoodPrice = rootView.findViewById(id);
      if (tvItemGoodPrice == null) {
        break missingId;
      }

      id = R.id.tvItemSkuZs;
      TextView tvItemSkuZs = rootView.findViewById(id);
      if (tvItemSkuZs == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups succeed, so a missing child is
      // reported before a wrong root type is noticed.
      return new ItemGoodsSkuBinding((LinearLayout) rootView, imgItemGood, llItemGoodChoose,
          tvItemGoodDoc, tvItemGoodName, tvItemGoodPrice, tvItemSkuZs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
