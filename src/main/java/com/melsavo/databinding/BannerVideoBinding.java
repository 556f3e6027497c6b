/*
 * Binds a layout whose root FrameLayout contains an ExoVideoView. The root is cast once and kept
 * in two places: as the private root and as the public rlItemMultipleTypes field. bind then
 * performs only one child lookup, for the video view, and throws with its resource name if it is
 * absent. inflate always leads to bind, attaching to a parent only after binding succeeds.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

import xyz.doikki.videoplayer.exo.ExoVideoView;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlItemMultipleTypes;

  @NonNull
  public final ExoVideoView videoViewItemMultipleTypes;

  private BannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlItemMultipleTypes,
      @NonNull ExoVideoView videoViewItemMultipleTypes) {
    this.rootView = rootView;
    this.rlItemMultipleTypes = rlItemMultipleTypes;
    this.videoViewItemMultipleTypes = videoViewItemMultipleTypes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // No lookup is needed because the root is this field. It is cast before id is first set, so
      // a non-FrameLayout root throws ClassCastException rather than a missing-view error.
      FrameLayout rlItemMultipleTypes = (FrameLayout) rootView;

      // The only child lookup in bind. id is assigned just before it, so a break can only report
      // this ID.
      id = R.id.videoViewItemMultipleTypes;
      ExoVideoView videoViewItemMultipleTypes = rootView.findViewById(id);
      if (videoViewItemMultipleTypes == null) {
        break missingId;
      }

      return new BannerVideoBinding((FrameLayout) rootView, rlItemMultipleTypes,
          videoViewItemMultipleTypes);
    }
    // If videoViewItemMultipleTypes is absent, this builds the error from its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
