/*
 * Binds item_skucomment_info, a LinearLayout root with one required CircleImageView. The inflate
 * overloads build the tree and call bind, which finds the image by id and throws when it is
 * missing.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemSkucommentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemSkuComment;

  private ItemSkucommentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemSkuComment) {
    this.rootView = rootView;
    this.imgItemSkuComment = imgItemSkuComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkucommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkucommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached even when parent is given. Parent then only
    // determines the root's layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_skucomment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkucommentInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgItemSkuComment;
      CircleImageView imgItemSkuComment = rootView.findViewById(id);
      if (imgItemSkuComment == null) {
        break missingId;
      }

      return new ItemSkucommentInfoBinding((LinearLayout) rootView, imgItemSkuComment);
    }
    // Here id can only be the image's id, the single lookup in this block. Its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
