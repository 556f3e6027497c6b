/*
 * Binds item_skucomment_info_voices: a LinearLayout root with two image views, a RelativeLayout
 * and a text view. Both inflate overloads build the tree, attach it only on request, and pass it
 * to bind. bind resolves all four children by id in a fixed order and throws at the first missing
 * one. A returned binding therefore always holds four non-null children and the root.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ItemSkucommentInfoVoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemCommentListVoices;

  @NonNull
  public final ImageView imgItemCommentListVoices2;

  @NonNull
  public final RelativeLayout rlItemCommentListContentImg;

  @NonNull
  public final TextView tvVoicesDuration;

  private ItemSkucommentInfoVoicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemCommentListVoices, @NonNull ImageView imgItemCommentListVoices2,
      @NonNull RelativeLayout rlItemCommentListContentImg, @NonNull TextView tvVoicesDuration) {
    this.rootView = rootView;
    this.imgItemCommentListVoices = imgItemCommentListVoices;
    this.imgItemCommentListVoices2 = imgItemCommentListVoices2;
    this.rlItemCommentListContentImg = rlItemCommentListContentImg;
    this.tvVoicesDuration = tvVoicesDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkucommentInfoVoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkucommentInfoVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is added to parent at most once, by the
    // addView below. That call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_skucomment_info_voices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkucommentInfoVoicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is the first image, the second image, the RelativeLayout, then the duration
    // text. If both images are absent, the first image's id is the one reported.
    missingId: {
      id = R.id.imgItemCommentListVoices;
      ImageView imgItemCommentListVoices = rootView.findViewById(id);
      if (imgItemCommentListVoices == null) {
        break missingId;
      }

      id = R.id.imgItemCommentListVoices2;
      ImageView imgItemCommentListVoices2 = rootView.findViewById(id);
      if (imgItemCommentListVoices2 == null) {
        break missingId;
      }

      id = R.id.rlItemCommentListContentImg;
      RelativeLayout rlItemCommentListContentImg = rootView.findViewById(id);
      if (rlItemCommentListContentImg == null) {
        break missingId;
      }

      id = R.id.tvVoicesDuration;
      TextView tvVoicesDuration = rootView.findViewById(id);
      if (tvVoicesDuration == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      // Every child passed here has already passed its null check.
      return new ItemSkucommentInfoVoicesBinding((LinearLayout) rootView, imgItemCommentListVoices,
          imgItemCommentListVoices2, rlItemCommentListContentImg, tvVoicesDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
