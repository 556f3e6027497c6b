/*
 * Binds the include_sku_process layout, a RelativeLayout root with an ImageView imgPro, a
 * RecyclerView rcyDataPro and a TextView tvLiuCheng, to final fields. bind resolves those children
 * in declaration order and throws a NullPointerException naming the first missing id. The rlPro
 * field is not a separate child but the root itself, so rlPro and getRoot() return the same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class IncludeSkuProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final RecyclerView rcyDataPro;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final TextView tvLiuCheng;

  private IncludeSkuProcessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPro,
      @NonNull RecyclerView rcyDataPro, @NonNull RelativeLayout rlPro,
      @NonNull TextView tvLiuCheng) {
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.rcyDataPro = rcyDataPro;
    this.rlPro = rlPro;
    this.tvLiuCheng = tvLiuCheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout parameters; the addView
    // below attaches it when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.include_sku_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuProcessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgPro;
      ImageView imgPro = rootView.findViewById(id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.rcyDataPro;
      RecyclerView rcyDataPro = rootView.findViewById(id);
      if (rcyDataPro == null) {
        break missingId;
      }

      // rlPro is taken from the root view directly rather than looked up, so no id is set and no
      // null check is needed; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlPro = (RelativeLayout) rootView;

      id = R.id.tvLiuCheng;
      TextView tvLiuCheng = rootView.findViewById(id);
      if (tvLiuCheng == null) {
        break missingId;
      }

      return new IncludeSkuProcessBinding((RelativeLayout) rootView, imgPro, rcyDataPro, rlPro,
          tvLiuCheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
