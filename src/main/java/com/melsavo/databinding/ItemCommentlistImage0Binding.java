/*
 * Binds a LinearLayout root with one TextView child, and exposes that root a second time as
 * llItemCommentListLayout. Each inflate overload builds R.layout.item_commentlist_image0 and
 * passes the root to bind, where the text view's lookup is the only check that can end in a
 * missing-view error.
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

public final class ItemCommentlistImage0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as getRoot's result; bind assigns it from the root without a
   * lookup.
   */
  @NonNull
  public final LinearLayout llItemCommentListLayout;

  @NonNull
  public final TextView tvItemCommentListContent;

  private ItemCommentlistImage0Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemCommentListLayout,
      @NonNull TextView tvItemCommentListContent) {
    this.rootView = rootView;
    this.llItemCommentListLayout = llItemCommentListLayout;
    this.tvItemCommentListContent = tvItemCommentListContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentlistImage0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentlistImage0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root; it is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commentlist_image0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentlistImage0Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No ID is looked up here, so id stays unset until the next step; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout llItemCommentListLayout = (LinearLayout) rootView;

      id = R.id.tvItemCommentListContent;
      TextView tvItemCommentListContent = rootView.findViewById(id);
      if (tvItemCommentListContent == null) {
        break missingId;
      }

      return new ItemCommentlistImage0Binding((LinearLayout) rootView, llItemCommentListLayout,
          tvItemCommentListContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
