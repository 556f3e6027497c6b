/*
 * Binds a LinearLayout root holding a PrepareView, a RelativeLayout and a TextView, and exposes
 * the root again as llItemCommentListLayout. Both inflate overloads build
 * R.layout.item_commentlist_video and pass the root to bind, which resolves each child by ID
 * before the private constructor runs, so each looked-up field is non-null.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ItemCommentlistVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout llItemCommentListLayout;

  @NonNull
  public final PrepareView ppCommentListPlayerPrepare;

  @NonNull
  public final RelativeLayout rlItemCommentListPlayerContainer;

  @NonNull
  public final TextView tvItemCommentListContent;

  private ItemCommentlistVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemCommentListLayout,
      @NonNull PrepareView ppCommentListPlayerPrepare,
      @NonNull RelativeLayout rlItemCommentListPlayerContainer,
      @NonNull TextView tvItemCommentListContent) {
    this.rootView = rootView;
    this.llItemCommentListLayout = llItemCommentListLayout;
    this.ppCommentListPlayerPrepare = ppCommentListPlayerPrepare;
    this.rlItemCommentListPlayerContainer = rlItemCommentListPlayerContainer;
    this.tvItemCommentListContent = tvItemCommentListContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentlistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentlistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commentlist_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentlistVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is looked up; id is still unassigned here, but every break below follows
      // an assignment.
      LinearLayout llItemCommentListLayout = (LinearLayout) rootView;

      id = R.id.ppCommentListPlayerPrepare;
      PrepareView ppCommentListPlayerPrepare = rootView.findViewById(id);
      if (ppCommentListPlayerPrepare == null) {
        break missingId;
      }

      // The player container is checked after the PrepareView, so with both absent only
      // ppCommentListPlayerPrepare is named.
      id = R.id.rlItemCommentListPlayerContainer;
      RelativeLayout rlItemCommentListPlayerContainer = rootView.findViewById(id);
      if (rlItemCommentListPlayerContainer == null) {
        break missingId;
      }

      id = R.id.tvItemCommentListContent;
      TextView tvItemCommentListContent = rootView.findViewById(id);
      if (tvItemCommentListContent == null) {
        break missingId;
      }

      return new ItemCommentlistVideoBinding((LinearLayout) rootView, llItemCommentListLayout,
          ppCommentListPlayerPrepare, rlItemCommentListPlayerContainer, tvItemCommentListContent);
    }
    // Reached only by a break, so id is the last ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
