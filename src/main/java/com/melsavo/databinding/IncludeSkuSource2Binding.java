/*
 * Binds the include_sku_source2 layout, a LinearLayout root holding four TextViews caseName,
 * goodsProperty, material and scale, to final fields. bind resolves them in that order; if, say,
 * caseName and goodsProperty are found but material is not, the block exits with id equal to
 * R.id.material, the message names that entry, and scale is never looked up.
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

public final class IncludeSkuSource2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caseName;

  @NonNull
  public final TextView goodsProperty;

  @NonNull
  public final TextView material;

  @NonNull
  public final TextView scale;

  private IncludeSkuSource2Binding(@NonNull LinearLayout rootView, @NonNull TextView caseName,
      @NonNull TextView goodsProperty, @NonNull TextView material, @NonNull TextView scale) {
    this.rootView = rootView;
    this.caseName = caseName;
    this.goodsProperty = goodsProperty;
    this.material = material;
    this.scale = scale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuSource2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuSource2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent contributes only layout parameters; the addView below attaches
    // it when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.include_sku_source2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuSource2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.caseName;
      TextView caseName = rootView.findViewById(id);
      if (caseName == null) {
        break missingId;
      }

      id = R.id.goodsProperty;
      TextView goodsProperty = rootView.findViewById(id);
      if (goodsProperty == null) {
        break missingId;
      }

      id = R.id.material;
      TextView material = rootView.findViewById(id);
      if (material == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scale = rootView.findViewById(id);
      if (scale == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new IncludeSkuSource2Binding((LinearLayout) rootView, caseName, goodsProperty, material,
          scale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
