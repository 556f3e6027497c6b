/*
 * Binds include_nodata, a RelativeLayout root with an ImageView and three TextViews. bind resolves
 * btnNoData, btnNoData2, imgNoData and tvNoData by id in that order and reuses the root as
 * rlNoData, so getRoot() and rlNoData are the same view. Any absent id stops the lookups and
 * raises a NullPointerException carrying that id's resource name.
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

public final class IncludeNodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNoData;

  @NonNull
  public final TextView btnNoData2;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvNoData;

  /**
   * The constructor is private and reached only from bind, after every argument has been checked.
   */
  private IncludeNodataBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNoData,
      @NonNull TextView btnNoData2, @NonNull ImageView imgNoData,
      @NonNull RelativeLayout rlNoData, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnNoData = btnNoData;
    this.btnNoData2 = btnNoData2;
    this.imgNoData = imgNoData;
    this.rlNoData = rlNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNodataBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported. For example, if both btnNoData2 and
    // tvNoData are absent, only btnNoData2 is named.
    missingId: {
      id = R.id.btnNoData;
      TextView btnNoData = (TextView) rootView.findViewById(id);
      if (btnNoData == null) {
        break missingId;
      }

      id = R.id.btnNoData2;
      TextView btnNoData2 = (TextView) rootView.findViewById(id);
      if (btnNoData2 == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = (ImageView) rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      // The root view itself is rlNoData
      RelativeLayout rlNoData = (RelativeLayout) rootView;

      // rlNoData takes no id, so it can never be the reported missing view; id keeps imgNoData's
      // value until it is reassigned here.
      id = R.id.tvNoData;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as rlNoData, and the cast fails if the top
      // element is not a RelativeLayout.
      return new IncludeNodataBinding((RelativeLayout) rootView, btnNoData, btnNoData2, imgNoData,
          rlNoData, tvNoData);
    }
    // After a break, id names the first view not found, and getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
