/*
 * Wraps the fragment_sale_end layout, whose root is a LinearLayout with no child views looked up.
 * Both inflate overloads end in bind, which only checks the root for null and casts it.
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

public final class FragmentSaleEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSaleEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sale_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleEndBinding bind(@NonNull View rootView) {
    // With no children to find, the only failures left are a null root, which throws
    // NullPointerException with the message rootView, and a root that is not a LinearLayout, which
    // fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentSaleEndBinding((LinearLayout) rootView);
  }
}
