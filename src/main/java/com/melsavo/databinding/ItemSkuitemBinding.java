/*
 * Wraps the inflated item_skuitem layout, exposing its one CircleImageView and four TextViews as
 * final fields. The inflate overloads inflate the layout and hand the root to bind; bind finds
 * each child by ID and builds the instance only once all five are found.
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

public final class ItemSkuitemBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts its argument to LinearLayout, so binding any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind, like the other view fields, after a non-null lookup of the ID with the same
   * name.
   */
  @NonNull
  public final CircleImageView imgItemSku;

  @NonNull
  public final TextView tvItemSkuName;

  @NonNull
  public final TextView tvItemSkuPrice;

  @NonNull
  public final TextView tvItemSkuStudio;

  @NonNull
  public final TextView tvItemSkuZs;

  private ItemSkuitemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgItemSku,
      @NonNull TextView tvItemSkuName, @NonNull TextView tvItemSkuPrice,
      @NonNull TextView tvItemSkuStudio, @NonNull TextView tvItemSkuZs) {
    this.rootView = rootView;
    this.imgItemSku = imgItemSku;
    this.tvItemSkuName = tvItemSkuName;
    this.tvItemSkuPrice = tvItemSkuPrice;
    this.tvItemSkuStudio = tvItemSkuStudio;
    this.tvItemSkuZs = tvItemSkuZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it only uses parent for layout params; attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skuitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuitemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.imgItemSku;
      CircleImageView imgItemSku = rootView.findViewById(id);
      if (imgItemSku == null) {
        break missingId;
      }

      id = R.id.tvItemSkuName;
      TextView tvItemSkuName = rootView.findViewById(id);
      if (tvItemSkuName == null) {
        break missingId;
      }

      id = R.id.tvItemSkuPrice;
      TextView tvItemSkuPrice = rootView.findViewById(id);
      if (tvItemSkuPrice == null) {
        break missingId;
      }

      id = R.id.tvItemSkuStudio;
      TextView tvItemSkuStudio = rootView.findViewById(id);
      if (tvItemSkuStudio == null) {
        break missingId;
      }

      id = R.id.tvItemSkuZs;
      TextView tvItemSkuZs = rootView.findViewById(id);
      if (tvItemSkuZs == null) {
        break missingId;
      }

      return new ItemSkuitemBinding((LinearLayout) rootView, imgItemSku, tvItemSkuName,
          tvItemSkuPrice, tvItemSkuStudio, tvItemSkuZs);
    }
    // For example, if tvItemSkuStudio is absent but the three views before it exist, id still
    // holds R.id.tvItemSkuStudio here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
