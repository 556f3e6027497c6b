/*
 * Binds the include_sku_nva layout, a LinearLayout root holding a MagicIndicator skuTable and a
 * WrapViewPager skuViewpage, to final fields. inflate builds the view tree and hands it to bind,
 * which resolves skuTable and then skuViewpage by id and fails with a NullPointerException naming
 * the first one it cannot find.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.WrapViewPager;
import com.ws.universal.tools.magicIndicator.MagicIndicator;

public final class IncludeSkuNvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator skuTable;

  @NonNull
  public final WrapViewPager skuViewpage;

  private IncludeSkuNvaBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator skuTable,
      @NonNull WrapViewPager skuViewpage) {
    this.rootView = rootView;
    this.skuTable = skuTable;
    this.skuViewpage = skuViewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuNvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuNvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; the addView below then attaches it, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.include_sku_nva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuNvaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.skuTable;
      // findViewById searches the root and all its descendants, so this child may sit at any depth
      // under the root.
      MagicIndicator skuTable = rootView.findViewById(id);
      if (skuTable == null) {
        break missingId;
      }

      id = R.id.skuViewpage;
      WrapViewPager skuViewpage = rootView.findViewById(id);
      if (skuViewpage == null) {
        break missingId;
      }

      return new IncludeSkuNvaBinding((LinearLayout) rootView, skuTable, skuViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
