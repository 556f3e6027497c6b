/*
 * Binds the item_calcel_order layout, a LinearLayout root holding an ImageView and a TextView, to
 * typed final fields. inflate creates the view tree and passes it to bind. bind finds the two
 * children in order and throws NullPointerException naming the first absent id.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ItemCalcelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemImgCancelOrder;

  @NonNull
  public final TextView tvItemTvCancelOrder;

  private ItemCalcelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemImgCancelOrder, @NonNull TextView tvItemTvCancelOrder) {
    this.rootView = rootView;
    this.imgItemImgCancelOrder = imgItemImgCancelOrder;
    this.tvItemTvCancelOrder = tvItemTvCancelOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalcelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalcelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calcel_order, parent, false);
    // When attachToParent is true, parent must be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalcelOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgItemImgCancelOrder;
      ImageView imgItemImgCancelOrder = rootView.findViewById(id);
      if (imgItemImgCancelOrder == null) {
        break missingId;
      }

      // Checked only after the image view was found, so if both are missing the message names
      // R.id.imgItemImgCancelOrder.
      id = R.id.tvItemTvCancelOrder;
      TextView tvItemTvCancelOrder = rootView.findViewById(id);
      if (tvItemTvCancelOrder == null) {
        break missingId;
      }

      return new ItemCalcelOrderBinding((LinearLayout) rootView, imgItemImgCancelOrder,
          tvItemTvCancelOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
