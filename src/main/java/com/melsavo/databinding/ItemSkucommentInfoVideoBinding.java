/*
 * Binds item_skucomment_info_video: a LinearLayout root holding a FrameLayout and a PrepareView
 * from the videocontroller library. bind resolves the frame and the prepare view by id and throws
 * at the first absent one, while llItemLayout is simply the root itself. The inflate overloads
 * create the tree and optionally attach it before calling bind.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ItemSkucommentInfoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemSkuCommentPlayerContainer;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final PrepareView ppItemSkuCommentPlayerPrepare;

  private ItemSkucommentInfoVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemSkuCommentPlayerContainer, @NonNull LinearLayout llItemLayout,
      @NonNull PrepareView ppItemSkuCommentPlayerPrepare) {
    this.rootView = rootView;
    this.flItemSkuCommentPlayerContainer = flItemSkuCommentPlayerContainer;
    this.llItemLayout = llItemLayout;
    this.ppItemSkuCommentPlayerPrepare = ppItemSkuCommentPlayerPrepare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkucommentInfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkucommentInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only supplies its layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_skucomment_info_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkucommentInfoVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flItemSkuCommentPlayerContainer;
      FrameLayout flItemSkuCommentPlayerContainer = rootView.findViewById(id);
      if (flItemSkuCommentPlayerContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check. It sits between the
      // two lookups without changing id, and llItemLayout and rootView end up as the same object.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      // If the prepare view is missing, id now holds its id, so the message names it rather than
      // the frame found earlier.
      id = R.id.ppItemSkuCommentPlayerPrepare;
      PrepareView ppItemSkuCommentPlayerPrepare = rootView.findViewById(id);
      if (ppItemSkuCommentPlayerPrepare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for rootView and llItemLayout above. Both casts
      // succeed or fail together.
      return new ItemSkucommentInfoVideoBinding((LinearLayout) rootView,
          flItemSkuCommentPlayerContainer, llItemLayout, ppItemSkuCommentPlayerPrepare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
