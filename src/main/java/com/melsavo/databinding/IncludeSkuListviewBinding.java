/*
 * Binds the include_sku_listview layout, whose root is a LinearLayout, to typed references for its
 * two TextView children tvSkuStateBks and tvSkuStateYs. Both inflate overloads inflate the layout
 * and hand the root to bind, which looks up each child by id once and keeps it in a final field,
 * so callers reach the views without repeating findViewById.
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

public final class IncludeSkuListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkuStateBks;

  @NonNull
  public final TextView tvSkuStateYs;

  private IncludeSkuListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSkuStateBks, @NonNull TextView tvSkuStateYs) {
    this.rootView = rootView;
    this.tvSkuStateBks = tvSkuStateBks;
    this.tvSkuStateYs = tvSkuStateYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only supplies layout parameters; attaching is
    // left to the addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.include_sku_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuListviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvSkuStateBks;
      TextView tvSkuStateBks = rootView.findViewById(id);
      if (tvSkuStateBks == null) {
        break missingId;
      }

      id = R.id.tvSkuStateYs;
      TextView tvSkuStateYs = rootView.findViewById(id);
      if (tvSkuStateYs == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new IncludeSkuListviewBinding((LinearLayout) rootView, tvSkuStateBks, tvSkuStateYs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
