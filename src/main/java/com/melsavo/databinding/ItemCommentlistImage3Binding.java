/*
 * Binds a LinearLayout root holding three CircleImageViews and two TextViews, with the root
 * exposed again as llItemCommentListLayout. Both inflate overloads build
 * R.layout.item_commentlist_image3 and hand the root to bind, which checks five child IDs before
 * calling the private constructor; a caller with an already inflated root can call bind directly.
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

public final class ItemCommentlistImage3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemCommentListContentOne;

  @NonNull
  public final CircleImageView imgItemCommentListContentThree;

  @NonNull
  public final CircleImageView imgItemCommentListContentTwo;

  /**
   * Same LinearLayout as rootView and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemCommentListLayout;

  @NonNull
  public final TextView tvItemCommentListContent;

  @NonNull
  public final TextView tvItemCommentListSize;

  /**
   * The three image parameters share one type and run One, Three, Two; bind passes them in that
   * order, and the compiler cannot catch two of them being swapped.
   */
  private ItemCommentlistImage3Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemCommentListContentOne,
      @NonNull CircleImageView imgItemCommentListContentThree,
      @NonNull CircleImageView imgItemCommentListContentTwo,
      @NonNull LinearLayout llItemCommentListLayout, @NonNull TextView tvItemCommentListContent,
      @NonNull TextView tvItemCommentListSize) {
    this.rootView = rootView;
    this.imgItemCommentListContentOne = imgItemCommentListContentOne;
    this.imgItemCommentListContentThree = imgItemCommentListContentThree;
    this.imgItemCommentListContentTwo = imgItemCommentListContentTwo;
    this.llItemCommentListLayout = llItemCommentListLayout;
    this.tvItemCommentListContent = tvItemCommentListContent;
    this.tvItemCommentListSize = tvItemCommentListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentlistImage3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, so none
    // are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentlistImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_commentlist_image3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentlistImage3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgItemCommentListContentOne;
      CircleImageView imgItemCommentListContentOne = rootView.findViewById(id);
      if (imgItemCommentListContentOne == null) {
        break missingId;
      }

      // Three is checked before Two, so if both are absent the error names
      // imgItemCommentListContentThree.
      id = R.id.imgItemCommentListContentThree;
      CircleImageView imgItemCommentListContentThree = rootView.findViewById(id);
      if (imgItemCommentListContentThree == null) {
        break missingId;
      }

      id = R.id.imgItemCommentListContentTwo;
      CircleImageView imgItemCommentListContentTwo = rootView.findViewById(id);
      if (imgItemCommentListContentTwo == null) {
        break missingId;
      }

      // No lookup here, so id keeps the Two image's ID until the next assignment; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout llItemCommentListLayout = (LinearLayout) rootView;

      id = R.id.tvItemCommentListContent;
      TextView tvItemCommentListContent = rootView.findViewById(id);
      if (tvItemCommentListContent == null) {
        break missingId;
      }

      id = R.id.tvItemCommentListSize;
      TextView tvItemCommentListSize = rootView.findViewById(id);
      if (tvItemCommentListSize == null) {
        break missingId;
      }

      return new ItemCommentlistImage3Binding((LinearLayout) rootView, imgItemCommentListContentOne,
          imgItemCommentListContentThree, imgItemCommentListContentTwo, llItemCommentListLayout,
          tvItemCommentListContent, tvItemCommentListSize);
    }
    // id holds the ID of the lookup that returned null, rendered as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
