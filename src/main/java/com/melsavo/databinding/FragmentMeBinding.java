/*
 * Binds the fragment_me layout, whose root is a LinearLayout, to three typed fields: a
 * HeadImageView, an ImageView and a RelativeLayout. Both inflate overloads route to bind. bind
 * checks imgMeHead, imgMeSetting and rlMyOrder in that order and stops at the first one absent,
 * throwing with that view's resource name.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.HeadImageView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView imgMeHead;

  @NonNull
  public final ImageView imgMeSetting;

  @NonNull
  public final RelativeLayout rlMyOrder;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull HeadImageView imgMeHead,
      @NonNull ImageView imgMeSetting, @NonNull RelativeLayout rlMyOrder) {
    this.rootView = rootView;
    this.imgMeHead = imgMeHead;
    this.imgMeSetting = imgMeSetting;
    this.rlMyOrder = rlMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container; the root is neither attached nor given a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.imgMeHead;
      HeadImageView imgMeHead = rootView.findViewById(id);
      if (imgMeHead == null) {
        break missingId;
      }

      id = R.id.imgMeSetting;
      ImageView imgMeSetting = rootView.findViewById(id);
      if (imgMeSetting == null) {
        break missingId;
      }

      id = R.id.rlMyOrder;
      RelativeLayout rlMyOrder = rootView.findViewById(id);
      if (rlMyOrder == null) {
        break missingId;
      }

      // All three lookups succeeded here, so every field of the new instance is non-null, as its
      // annotations state.
      return new FragmentMeBinding((LinearLayout) rootView, imgMeHead, imgMeSetting, rlMyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
