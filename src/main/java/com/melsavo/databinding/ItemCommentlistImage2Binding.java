/*
 * Binds a LinearLayout root holding two CircleImageViews and one TextView, with the root exposed
 * again as llItemCommentListLayout. Both inflate overloads build R.layout.item_commentlist_image2
 * and pass the root to bind, which resolves each child by ID in turn and only then calls the
 * private constructor, so each looked-up field is non-null.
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

public final class ItemCommentlistImage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemCommentListContentOne;

  @NonNull
  public final CircleImageView imgItemCommentListContentTwo;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout llItemCommentListLayout;

  @NonNull
  public final TextView tvItemCommentListContent;

  private ItemCommentlistImage2Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemCommentListContentOne,
      @NonNull CircleImageView imgItemCommentListContentTwo,
      @NonNull LinearLayout llItemCommentListLayout,
      @NonNull TextView tvItemCommentListContent) {
    this.rootView = rootView;
    this.imgItemCommentListContentOne = imgItemCommentListContentOne;
    this.imgItemCommentListContentTwo = imgItemCommentListContentTwo;
    this.llItemCommentListLayout = llItemCommentListLayout;
    this.tvItemCommentListContent = tvItemCommentListContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentlistImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentlistImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps attachment out of the inflater; the root is added below when attachToParent is
    // true, and that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_commentlist_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentlistImage2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The block exits at the first null, so a root missing both images reports only
    // imgItemCommentListContentOne; the missing Two is named only once One is found.
    missingId: {
      id = R.id.imgItemCommentListContentOne;
      CircleImageView imgItemCommentListContentOne = rootView.findViewById(id);
      if (imgItemCommentListContentOne == null) {
        break missingId;
      }

      id = R.id.imgItemCommentListContentTwo;
      CircleImageView imgItemCommentListContentTwo = rootView.findViewById(id);
      if (imgItemCommentListContentTwo == null) {
        break missingId;
      }

      // The cast runs after both image lookups, so missing images are reported before a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llItemCommentListLayout = (LinearLayout) rootView;

      id = R.id.tvItemCommentListContent;
      TextView tvItemCommentListContent = rootView.findViewById(id);
      if (tvItemCommentListContent == null) {
        break missingId;
      }

      return new ItemCommentlistImage2Binding((LinearLayout) rootView, imgItemCommentListContentOne,
          imgItemCommentListContentTwo, llItemCommentListLayout, tvItemCommentListContent);
    }
    // id is the ID from the lookup that returned null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
