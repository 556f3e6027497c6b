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

/** The type Fragment community binding. */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Binding for R.layout.fragment_community. It exposes no child views, so bind only checks and
   * casts the root.
   */
  @NonNull private final ConstraintLayout rootView;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment community binding.
   *
   * @param inflater the inflater
   * @return the fragment community binding
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment community binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment community binding
   */
  @NonNull
  public static FragmentCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the inflated ConstraintLayout rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment community binding.
   *
   * @param rootView the root view
   * @return the fragment community binding
   */
  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root. This check throws
    // NullPointerException with message "rootView" instead.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException unless rootView is a ConstraintLayout.
    return new FragmentCommunityBinding((ConstraintLayout) rootView);
  }
}
