/*
 * Wraps the fragment_sale_tuijian layout, holding only its LinearLayout root, which getRoot
 * returns. Inflation through either overload ends in bind, which checks the root for null and
 * casts it without searching for any child.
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

public final class FragmentSaleTuijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSaleTuijianBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sale_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleTuijianBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new FragmentSaleTuijianBinding((LinearLayout) rootView);
  }
}
