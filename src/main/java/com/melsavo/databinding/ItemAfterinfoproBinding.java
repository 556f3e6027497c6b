/*
 * Binds the item_afterinfopro layout to six typed child references plus its LinearLayout root: an
 * ImageView, an inner LinearLayout, two TextViews and two plain Views. The inflate overloads
 * inflate the layout and hand the result to bind. bind can also be called directly on a view that
 * was inflated elsewhere. bind checks the children in field order and stops at the first absent
 * id, so an instance exists only when all six were found.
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

public final class ItemAfterinfoproBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAfterSaleInfoPro;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvItemAfterSaleInfoProState;

  @NonNull
  public final TextView tvItemAfterSaleInfoProTime;

  /**
   * Typed only as View, so callers can change visibility or layout params but have no
   * widget-specific methods on it.
   */
  @NonNull
  public final View viewItemSelfLeft;

  @NonNull
  public final View viewItemSelfRight;

  private ItemAfterinfoproBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAfterSaleInfoPro, @NonNull LinearLayout llItemView,
      @NonNull TextView tvItemAfterSaleInfoProState, @NonNull TextView tvItemAfterSaleInfoProTime,
      @NonNull View viewItemSelfLeft, @NonNull View viewItemSelfRight) {
    this.rootView = rootView;
    this.imgItemAfterSaleInfoPro = imgItemAfterSaleInfoPro;
    this.llItemView = llItemView;
    this.tvItemAfterSaleInfoProState = tvItemAfterSaleInfoProState;
    this.tvItemAfterSaleInfoProTime = tvItemAfterSaleInfoProTime;
    this.viewItemSelfLeft = viewItemSelfLeft;
    this.viewItemSelfRight = viewItemSelfRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterinfoproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent null and attachToParent false, as in the one-argument overload, the root is
   * inflated without parent layout params. Passing a parent while keeping attachToParent false
   * gives the root those params without adding it.
   */
  @NonNull
  public static ItemAfterinfoproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_afterinfopro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterinfoproBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgItemAfterSaleInfoPro;
      ImageView imgItemAfterSaleInfoPro = rootView.findViewById(id);
      if (imgItemAfterSaleInfoPro == null) {
        break missingId;
      }

      id = R.id.llItemView;
      LinearLayout llItemView = rootView.findViewById(id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tvItemAfterSaleInfoProState;
      TextView tvItemAfterSaleInfoProState = rootView.findViewById(id);
      if (tvItemAfterSaleInfoProState == null) {
        break missingId;
      }

      id = R.id.tvItemAfterSaleInfoProTime;
      TextView tvItemAfterSaleInfoProTime = rootView.findViewById(id);
      if (tvItemAfterSaleInfoProTime == null) {
        break missingId;
      }

      id = R.id.viewItemSelfLeft;
      View viewItemSelfLeft = rootView.findViewById(id);
      if (viewItemSelfLeft == null) {
        break missingId;
      }

      id = R.id.viewItemSelfRight;
      View viewItemSelfRight = rootView.findViewById(id);
      if (viewItemSelfRight == null) {
        break missingId;
      }

      return new ItemAfterinfoproBinding((LinearLayout) rootView, imgItemAfterSaleInfoPro,
          llItemView, tvItemAfterSaleInfoProState, tvItemAfterSaleInfoProTime, viewItemSelfLeft,
          viewItemSelfRight);
    }
    // Reached only through break missingId, when id still holds the last id that was tried. For
    // example, it holds R.id.llItemView if the image was found but the inner layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
