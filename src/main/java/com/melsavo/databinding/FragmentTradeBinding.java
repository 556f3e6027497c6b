/*
 * Holds only the ConstraintLayout root of the fragment_trade layout, since no child views are
 * bound. inflate builds the view tree and attaches it only on request, then bind null-checks and
 * casts it.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

import java.util.Objects;

public final class FragmentTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTradeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately means bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBinding bind(@NonNull View rootView) {
    // With no child lookups, bind can fail in only two ways: a null view throws
    // NullPointerException with message "rootView", and a root that is not a ConstraintLayout
    // fails the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentTradeBinding((ConstraintLayout) rootView);
  }
}
