/*
 * Binds a LinearLayout root holding a CircleImageView and an ImageView, exposing the root again as
 * llItemAllLayout. Both inflate overloads build R.layout.item_feedback and pass the root to bind,
 * which checks the two children by ID before calling the private constructor.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemFeedBackAdd;

  @NonNull
  public final ImageView imgItemFeedBackClose;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llItemAllLayout;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemFeedBackAdd, @NonNull ImageView imgItemFeedBackClose,
      @NonNull LinearLayout llItemAllLayout) {
    this.rootView = rootView;
    this.imgItemFeedBackAdd = imgItemFeedBackAdd;
    this.imgItemFeedBackClose = imgItemFeedBackClose;
    this.llItemAllLayout = llItemAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the root is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The add image is checked before the close image, so if both are absent only
      // imgItemFeedBackAdd is named.
      id = R.id.imgItemFeedBackAdd;
      CircleImageView imgItemFeedBackAdd = rootView.findViewById(id);
      if (imgItemFeedBackAdd == null) {
        break missingId;
      }

      id = R.id.imgItemFeedBackClose;
      ImageView imgItemFeedBackClose = rootView.findViewById(id);
      if (imgItemFeedBackClose == null) {
        break missingId;
      }

      // The cast comes last and no break follows it, so a root that is not a LinearLayout fails
      // with ClassCastException only after both children were found.
      LinearLayout llItemAllLayout = (LinearLayout) rootView;

      return new ItemFeedbackBinding((LinearLayout) rootView, imgItemFeedBackAdd,
          imgItemFeedBackClose, llItemAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
