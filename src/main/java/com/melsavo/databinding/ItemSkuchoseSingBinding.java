/*
 * Binds item_skuchose_sing: a LinearLayout root containing a CircleImageView, a nested
 * LinearLayout and a text view. The inflate overloads build the tree and hand it to bind, which
 * resolves the three children by id in order and throws at the first absent one. Once constructed,
 * the binding's fields are all non-null and fixed for its lifetime.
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

public final class ItemSkuchoseSingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemSkuChoose;

  @NonNull
  public final LinearLayout llItemSkuChooseBg;

  @NonNull
  public final TextView tvItemSkuChoosePrice;

  private ItemSkuchoseSingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemSkuChoose, @NonNull LinearLayout llItemSkuChooseBg,
      @NonNull TextView tvItemSkuChoosePrice) {
    this.rootView = rootView;
    this.imgItemSkuChoose = imgItemSkuChoose;
    this.llItemSkuChooseBg = llItemSkuChooseBg;
    this.tvItemSkuChoosePrice = tvItemSkuChoosePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuchoseSingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuchoseSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. Attaching is left to the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skuchose_sing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuchoseSingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgItemSkuChoose;
      CircleImageView imgItemSkuChoose = rootView.findViewById(id);
      if (imgItemSkuChoose == null) {
        break missingId;
      }

      // Unlike the root, this LinearLayout is a child found by its own id, so it gets the same
      // null check as the other views.
      id = R.id.llItemSkuChooseBg;
      LinearLayout llItemSkuChooseBg = rootView.findViewById(id);
      if (llItemSkuChooseBg == null) {
        break missingId;
      }

      id = R.id.tvItemSkuChoosePrice;
      TextView tvItemSkuChoosePrice = rootView.findViewById(id);
      if (tvItemSkuChoosePrice == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout. A different root type throws ClassCastException rather
      // than the missing-view exception.
      return new ItemSkuchoseSingBinding((LinearLayout) rootView, imgItemSkuChoose,
          llItemSkuChooseBg, tvItemSkuChoosePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
