/*
 * Binds item_skucomment_hean, a LinearLayout root holding one HeadImageView. inflate creates the
 * tree and optionally attaches it, then bind looks the image up by id and throws if it is absent.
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
import com.ws.universal.tools.headimgview.HeadImageView;

public final class ItemSkucommentHeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView imgSkucommentHead;

  private ItemSkucommentHeanBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView imgSkucommentHead) {
    this.rootView = rootView;
    this.imgSkucommentHead = imgSkucommentHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkucommentHeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkucommentHeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent supplying layout params. It joins parent only
    // through the addView below, which fails for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skucomment_hean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkucommentHeanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSkucommentHead;
      HeadImageView imgSkucommentHead = rootView.findViewById(id);
      if (imgSkucommentHead == null) {
        break missingId;
      }

      // Only reached when the head image was found, so the binding never holds a null view. The
      // cast requires a LinearLayout root.
      return new ItemSkucommentHeanBinding((LinearLayout) rootView, imgSkucommentHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
