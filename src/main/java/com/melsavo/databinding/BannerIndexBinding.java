/*
 * Binds a layout that consists of a single ImageView root. bind rejects a null root and then casts
 * it. The same object then fills both the private root and the public banner-image field, and
 * getRoot returns it.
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

public final class BannerIndexBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgItemBanner;

  /**
   * Both arguments are the same view object, because bind passes the root twice.
   */
  private BannerIndexBinding(@NonNull ImageView rootView, @NonNull ImageView imgItemBanner) {
    this.rootView = rootView;
    this.imgItemBanner = imgItemBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerIndexBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout's root is some view other than an ImageView.
    ImageView imgItemBanner = (ImageView) rootView;

    return new BannerIndexBinding((ImageView) rootView, imgItemBanner);
  }
}
