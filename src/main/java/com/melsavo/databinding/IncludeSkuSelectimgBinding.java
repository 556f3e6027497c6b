/*
 * Binds the include_sku_selectimg layout, a RelativeLayout root with an ImageView imgClose, a
 * TextView tvIndex and a RelativeLayout vpBigImage, to final fields. bind resolves the three
 * children in the order imgClose, tvIndex, vpBigImage, and stops at the first missing one with a
 * NullPointerException carrying its resource name. rlSelectImage is the root view itself, so it
 * and getRoot() refer to one object.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class IncludeSkuSelectimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlSelectImage;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final RelativeLayout vpBigImage;

  private IncludeSkuSelectimgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rlSelectImage, @NonNull TextView tvIndex,
      @NonNull RelativeLayout vpBigImage) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlSelectImage = rlSelectImage;
    this.tvIndex = tvIndex;
    this.vpBigImage = vpBigImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuSelectimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuSelectimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent contributes only layout parameters; when attachToParent
    // is true, the addView below attaches the view and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_sku_selectimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuSelectimgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Taken straight from the root, not through findViewById, so this step has no null check and
      // leaves id unchanged; a root of another type fails the cast.
      RelativeLayout rlSelectImage = (RelativeLayout) rootView;

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vpBigImage;
      // If only vpBigImage is missing, id still holds R.id.vpBigImage when the block exits, so the
      // message names it.
      RelativeLayout vpBigImage = rootView.findViewById(id);
      if (vpBigImage == null) {
        break missingId;
      }

      return new IncludeSkuSelectimgBinding((RelativeLayout) rootView, imgClose, rlSelectImage,
          tvIndex, vpBigImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
