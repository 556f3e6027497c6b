/*
 * Binds include_sku_button, a LinearLayout root with one TextView, tvBtnBuy. inflate builds the
 * tree, attaches it to the parent only on request, and passes it to bind, which returns a holder
 * or throws naming the absent id.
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

public final class IncludeSkuButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnBuy;

  private IncludeSkuButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnBuy) {
    this.rootView = rootView;
    this.tvBtnBuy = tvBtnBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.include_sku_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report is tvBtnBuy.
    missingId: {
      id = R.id.tvBtnBuy;
      TextView tvBtnBuy = (TextView) rootView.findViewById(id);
      if (tvBtnBuy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeSkuButtonBinding((LinearLayout) rootView, tvBtnBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
