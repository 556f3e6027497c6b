/*
 * Binds include_sku_item_source to public final fields: a LinearLayout root with seven TextViews
 * and a nested LinearLayout, llBlockchain. inflate produces the view tree and optionally attaches
 * it. bind then resolves the eight ids in field order and calls the private constructor only after
 * every lookup has succeeded. Whichever id is first found missing stops the search and is named in
 * the thrown NullPointerException.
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

public final class IncludeSkuItemSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caseName;

  @NonNull
  public final TextView certification;

  @NonNull
  public final TextView factory;

  @NonNull
  public final TextView ip;

  @NonNull
  public final LinearLayout llBlockchain;

  @NonNull
  public final TextView material;

  @NonNull
  public final TextView scale;

  @NonNull
  public final TextView skuName;

  /**
   * The constructor is private, so an instance exists only once bind has found all eight views.
   */
  private IncludeSkuItemSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView caseName,
      @NonNull TextView certification, @NonNull TextView factory, @NonNull TextView ip,
      @NonNull LinearLayout llBlockchain, @NonNull TextView material, @NonNull TextView scale,
      @NonNull TextView skuName) {
    this.rootView = rootView;
    this.caseName = caseName;
    this.certification = certification;
    this.factory = factory;
    this.ip = ip;
    this.llBlockchain = llBlockchain;
    this.material = material;
    this.scale = scale;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added by
    // hand, so the root that reaches bind is the inflated LinearLayout.
    View root = inflater.inflate(R.layout.include_sku_item_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuItemSourceBinding bind(@NonNull View rootView) {
    int id;
    // With eight checks in sequence, the reported id is the earliest missing in this order:
    // caseName, certification, factory, ip, llBlockchain, material, scale, skuName. For example,
    // if ip and scale are both absent, only ip appears in the message.
    missingId: {
      id = R.id.caseName;
      TextView caseName = (TextView) rootView.findViewById(id);
      if (caseName == null) {
        break missingId;
      }

      id = R.id.certification;
      TextView certification = (TextView) rootView.findViewById(id);
      if (certification == null) {
        break missingId;
      }

      id = R.id.factory;
      TextView factory = (TextView) rootView.findViewById(id);
      if (factory == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = (TextView) rootView.findViewById(id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.llBlockchain;
      // llBlockchain is cast to LinearLayout while the other seven lookups cast to TextView.
      // Changing a widget type in the layout requires matching this cast, or bind throws
      // ClassCastException.
      LinearLayout llBlockchain = (LinearLayout) rootView.findViewById(id);
      if (llBlockchain == null) {
        break missingId;
      }

      id = R.id.material;
      TextView material = (TextView) rootView.findViewById(id);
      if (material == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scale = (TextView) rootView.findViewById(id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = (TextView) rootView.findViewById(id);
      if (skuName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Seven of them share the TextView
      // type, so a swap would still compile but bind the wrong views.
      return new IncludeSkuItemSourceBinding((LinearLayout) rootView, caseName, certification,
          factory, ip, llBlockchain, material, scale, skuName);
    }
    // Reached only after a break, with id holding the first id that returned null, which
    // getResourceName turns into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
