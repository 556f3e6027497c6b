/*
 * Wraps a layout whose root is itself an ImageView. bind checks the root for null and casts it
 * once, and that one view fills both the private root and the public image field. No child lookups
 * take place, so no missing-ID error can arise.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgItemMultipleTypes;

  private BannerImageBinding(@NonNull ImageView rootView, @NonNull ImageView imgItemMultipleTypes) {
    this.rootView = rootView;
    this.imgItemMultipleTypes = imgItemMultipleTypes;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // An explicit null check, because there is no findViewById call that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the image field, so both references point to the same view; a root that
    // is not an ImageView throws ClassCastException here.
    ImageView imgItemMultipleTypes = (ImageView) rootView;

    return new BannerImageBinding((ImageView) rootView, imgItemMultipleTypes);
  }
}
