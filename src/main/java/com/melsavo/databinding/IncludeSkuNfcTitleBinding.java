/*
 * Wraps the include_sku_nfc_title layout, whose root is a RelativeLayout, and exposes only that
 * root through getRoot, since no child views are bound. inflate inflates the layout, optionally
 * adds it to parent, and passes the root to bind.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class IncludeSkuNfcTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeSkuNfcTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuNfcTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuNfcTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_sku_nfc_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuNfcTitleBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this explicit check is the only guard against a null
    // root; the cast below then throws ClassCastException for any root that is not a
    // RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeSkuNfcTitleBinding((RelativeLayout) rootView);
  }
}
