/*
 * Binds item_sendcomment, whose LinearLayout root holds a CircleImageView and an ImageView.
 * inflate builds and optionally attaches the tree, then bind looks up both image views by id and
 * throws at the first one absent. The root is exposed twice, through getRoot and through the
 * llItemAllLayout field.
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

public final class ItemSendcommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemFeedBackAdd;

  @NonNull
  public final ImageView imgItemFeedBackClose;

  @NonNull
  public final LinearLayout llItemAllLayout;

  private ItemSendcommentBinding(@NonNull LinearLayout rootView,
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
  public static ItemSendcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The addView below attaches it
    // when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.item_sendcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendcommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgItemFeedBackAdd;
      CircleImageView imgItemFeedBackAdd = rootView.findViewById(id);
      if (imgItemFeedBackAdd == null) {
        break missingId;
      }

      // Checked after the add image, so when both views are absent the exception names the add
      // image.
      id = R.id.imgItemFeedBackClose;
      ImageView imgItemFeedBackClose = rootView.findViewById(id);
      if (imgItemFeedBackClose == null) {
        break missingId;
      }

      // There is no lookup or null check here because this layout is the root itself.
      // llItemAllLayout and rootView therefore refer to the same object, and the cast fails only
      // if the root is not a LinearLayout.
      LinearLayout llItemAllLayout = (LinearLayout) rootView;

      return new ItemSendcommentBinding((LinearLayout) rootView, imgItemFeedBackAdd,
          imgItemFeedBackClose, llItemAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
