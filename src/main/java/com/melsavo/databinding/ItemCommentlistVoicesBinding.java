/*
 * Binds a LinearLayout root holding two ImageViews, a RelativeLayout and two TextViews, exposing
 * the root again as llItemCommentListLayout. Both inflate overloads build
 * R.layout.item_commentlist_voices and pass the root to bind, which resolves the five children by
 * ID in a fixed order and only then calls the private constructor, so each looked-up field is
 * non-null.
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

public final class ItemCommentlistVoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemCommentListVoices;

  @NonNull
  public final ImageView imgItemCommentListVoices2;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llItemCommentListLayout;

  @NonNull
  public final RelativeLayout rlItemCommentListContentImg;

  @NonNull
  public final TextView tvItemCommentListContent;

  @NonNull
  public final TextView tvItemCommentListVoicesDuration;

  /**
   * The two ImageView parameters and the two TextView parameters share types, so only their
   * position tells them apart; bind passes them in field order.
   */
  private ItemCommentlistVoicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemCommentListVoices, @NonNull ImageView imgItemCommentListVoices2,
      @NonNull LinearLayout llItemCommentListLayout,
      @NonNull RelativeLayout rlItemCommentListContentImg,
      @NonNull TextView tvItemCommentListContent,
      @NonNull TextView tvItemCommentListVoicesDuration) {
    this.rootView = rootView;
    this.imgItemCommentListVoices = imgItemCommentListVoices;
    this.imgItemCommentListVoices2 = imgItemCommentListVoices2;
    this.llItemCommentListLayout = llItemCommentListLayout;
    this.rlItemCommentListContentImg = rlItemCommentListContentImg;
    this.tvItemCommentListContent = tvItemCommentListContent;
    this.tvItemCommentListVoicesDuration = tvItemCommentListVoicesDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentlistVoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's layout_
    // attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentlistVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the root is added by hand when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commentlist_voices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentlistVoicesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgItemCommentListVoices;
      ImageView imgItemCommentListVoices = rootView.findViewById(id);
      if (imgItemCommentListVoices == null) {
        break missingId;
      }

      // imgItemCommentListVoices2 has its own ID and its own check; when both image views are
      // absent, only imgItemCommentListVoices is named since it is checked first.
      id = R.id.imgItemCommentListVoices2;
      ImageView imgItemCommentListVoices2 = rootView.findViewById(id);
      if (imgItemCommentListVoices2 == null) {
        break missingId;
      }

      // The cast follows both image lookups; id keeps the second image's ID until
      // rlItemCommentListContentImg's ID replaces it.
      LinearLayout llItemCommentListLayout = (LinearLayout) rootView;

      id = R.id.rlItemCommentListContentImg;
      RelativeLayout rlItemCommentListContentImg = rootView.findViewById(id);
      if (rlItemCommentListContentImg == null) {
        break missingId;
      }

      id = R.id.tvItemCommentListContent;
      TextView tvItemCommentListContent = rootView.findViewById(id);
      if (tvItemCommentListContent == null) {
        break missingId;
      }

      // The duration text is the last check, so it is reported only when every earlier child
      // exists.
      id = R.id.tvItemCommentListVoicesDuration;
      TextView tvItemCommentListVoicesDuration = rootView.findViewById(id);
      if (tvItemCommentListVoicesDuration == null) {
        break missingId;
      }

      return new ItemCommentlistVoicesBinding((LinearLayout) rootView, imgItemCommentListVoices,
          imgItemCommentListVoices2, llItemCommentListLayout, rlItemCommentListContentImg,
          tvItemCommentListContent, tvItemCommentListVoicesDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
