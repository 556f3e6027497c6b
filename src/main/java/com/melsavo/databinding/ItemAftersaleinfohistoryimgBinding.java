/*
 * Binds the item_aftersaleinfohistoryimg layout to a CircleImageView child and to its own
 * LinearLayout root. The root is exposed twice: privately as rootView for getRoot and publicly as
 * llItemAllLayout. inflate and bind both end in bind, which needs only one id lookup because the
 * second field is the root itself.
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

public final class ItemAftersaleinfohistoryimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemAfterSaleInfoHistory;

  @NonNull
  public final LinearLayout llItemAllLayout;

  private ItemAftersaleinfohistoryimgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemAfterSaleInfoHistory, @NonNull LinearLayout llItemAllLayout) {
    this.rootView = rootView;
    this.imgItemAfterSaleInfoHistory = imgItemAfterSaleInfoHistory;
    this.llItemAllLayout = llItemAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAftersaleinfohistoryimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersaleinfohistoryimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aftersaleinfohistoryimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftersaleinfohistoryimgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgItemAfterSaleInfoHistory;
      CircleImageView imgItemAfterSaleInfoHistory = rootView.findViewById(id);
      if (imgItemAfterSaleInfoHistory == null) {
        break missingId;
      }

      // No lookup is needed because llItemAllLayout is the root view and cannot be missing; both
      // fields hold the same object.
      LinearLayout llItemAllLayout = (LinearLayout) rootView;

      return new ItemAftersaleinfohistoryimgBinding((LinearLayout) rootView,
          imgItemAfterSaleInfoHistory, llItemAllLayout);
    }
    // Only the image lookup can lead here, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
