/*
 * Binds a LinearLayout root holding one CircleImageView and one TextView, and exposes the root
 * again as llItemCommentListLayout. Each inflate overload builds R.layout.item_commentlist_image1
 * and passes the root to bind, which checks both children by ID before calling the private
 * constructor.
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
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemCommentlistImage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemCommentListContentOne;

  /**
   * Refers to the same LinearLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout llItemCommentListLayout;

  @NonNull
  public final TextView tvItemCommentListContent;

  private ItemCommentlistImage1Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemCommentListContentOne,
      @NonNull LinearLayout llItemCommentListLayout,
      @NonNull TextView tvItemCommentListContent) {
    this.rootView = rootView;
    this.imgItemCommentListContentOne = imgItemCommentListContentOne;
    this.llItemCommentListLayout = llItemCommentListLayout;
    this.tvItemCommentListContent = tvItemCommentListContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentlistImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentlistImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, while a given parent still supplies layout
    // params; the root is attached by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_commentlist_image1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentlistImage1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The image lookup comes before the root cast, so a root that lacks
    // imgItemCommentListContentOne and is also not a LinearLayout fails with the missing-view
    // NullPointerException, not a ClassCastException.
    missingId: {
      id = R.id.imgItemCommentListContentOne;
      CircleImageView imgItemCommentListContentOne = rootView.findViewById(id);
      if (imgItemCommentListContentOne == null) {
        break missingId;
      }

      // id is left holding the image's ID here; it is overwritten before the next null check can
      // break.
      LinearLayout llItemCommentListLayout = (LinearLayout) rootView;

      id = R.id.tvItemCommentListContent;
      TextView tvItemCommentListContent = rootView.findViewById(id);
      if (tvItemCommentListContent == null) {
        break missingId;
      }

      return new ItemCommentlistImage1Binding((LinearLayout) rootView, imgItemCommentListContentOne,
          llItemCommentListLayout, tvItemCommentListContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
