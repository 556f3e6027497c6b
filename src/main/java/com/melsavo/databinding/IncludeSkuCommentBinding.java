/*
 * Binds include_sku_comment, a LinearLayout root with three TextViews. bind looks up
 * skuCommentNumber, skuLikeNumber and skuSeeNumber in that order and builds the holder only when
 * all three exist; the first absent one is named in a NullPointerException. Both inflate overloads
 * end in bind, so every route applies the same checks.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class IncludeSkuCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skuCommentNumber;

  @NonNull
  public final TextView skuLikeNumber;

  @NonNull
  public final TextView skuSeeNumber;

  /**
   * The constructor is private, so each instance comes from bind with all three views present.
   */
  private IncludeSkuCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skuCommentNumber, @NonNull TextView skuLikeNumber,
      @NonNull TextView skuSeeNumber) {
    this.rootView = rootView;
    this.skuCommentNumber = skuCommentNumber;
    this.skuLikeNumber = skuLikeNumber;
    this.skuSeeNumber = skuSeeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind expects to
    // be a LinearLayout.
    View root = inflater.inflate(R.layout.include_sku_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; if skuLikeNumber is the first one missing, the break
    // leaves id at R.id.skuLikeNumber and skuSeeNumber is never looked up.
    missingId: {
      id = R.id.skuCommentNumber;
      TextView skuCommentNumber = (TextView) rootView.findViewById(id);
      if (skuCommentNumber == null) {
        break missingId;
      }

      id = R.id.skuLikeNumber;
      TextView skuLikeNumber = (TextView) rootView.findViewById(id);
      if (skuLikeNumber == null) {
        break missingId;
      }

      id = R.id.skuSeeNumber;
      TextView skuSeeNumber = (TextView) rootView.findViewById(id);
      if (skuSeeNumber == null) {
        break missingId;
      }

      // The three arguments share the TextView type, so their order must match the constructor's
      // or the fields would hold the wrong views.
      return new IncludeSkuCommentBinding((LinearLayout) rootView, skuCommentNumber, skuLikeNumber,
          skuSeeNumber);
    }
    // getResourceName turns the stored id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
