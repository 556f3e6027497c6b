/*
 * Binds include_main, a RelativeLayout root exposed twice (as the private root and as the public
 * container field) plus a BottomNavigationView and a FrameLayout found by id. bind checks navView,
 * then viewHostFragment, and breaks to a NullPointerException naming the first one missing. The
 * inflate overloads just inflate the layout and delegate to bind.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melsavo.R;

public final class IncludeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final FrameLayout viewHostFragment;

  private IncludeMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull BottomNavigationView navView, @NonNull FrameLayout viewHostFragment) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
    this.viewHostFragment = viewHostFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterward keeps the returned view the include_main root,
    // which bind then also uses as container.
    View root = inflater.inflate(R.layout.include_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container
      RelativeLayout container = (RelativeLayout) rootView;

      // id is first assigned here, so the throw below can only ever report navView or
      // viewHostFragment; container, taken without a lookup, can never be the missing view.
      id = R.id.navView;
      BottomNavigationView navView = (BottomNavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.viewHostFragment;
      FrameLayout viewHostFragment = (FrameLayout) rootView.findViewById(id);
      if (viewHostFragment == null) {
        break missingId;
      }

      // rootView is cast again, so the root and container are the same object and getRoot() ==
      // container holds for every instance.
      return new IncludeMainBinding((RelativeLayout) rootView, container, navView,
          viewHostFragment);
    }
    // A lookup that found nothing leaves id at that view's id, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
