/*
 * Wraps the fragment_sale_spot layout with a LinearLayout root and no child fields; getRoot
 * returns that root. inflate leads to bind, which rejects only a null root.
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

import java.util.Objects;

public final class FragmentSaleSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSaleSpotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; attachment happens through addView
    // when requested, so bind is always handed the inflated root.
    View root = inflater.inflate(R.layout.fragment_sale_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleSpotBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView on a null argument.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentSaleSpotBinding((LinearLayout) rootView);
  }
}
