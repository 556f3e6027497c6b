/*
 * Binds the item_case layout to its RelativeLayout root and five children: a CircleImageView and
 * four TextViews. Unlike the LinearLayout-rooted bindings, getRoot here returns RelativeLayout,
 * and bind casts the passed view to that type. All construction goes through bind, reached from
 * inflate or called directly on an existing view.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgItem;

  @NonNull
  public final TextView tvItemCaseName;

  @NonNull
  public final TextView tvItemCaseStudioName;

  @NonNull
  public final TextView tvItemCaseStudioNum;

  @NonNull
  public final TextView tvPrice;

  private ItemCaseBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgItem,
      @NonNull TextView tvItemCaseName, @NonNull TextView tvItemCaseStudioName,
      @NonNull TextView tvItemCaseStudioNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvItemCaseName = tvItemCaseName;
    this.tvItemCaseStudioName = tvItemCaseStudioName;
    this.tvItemCaseStudioNum = tvItemCaseStudioNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource must have a RelativeLayout root, since bind casts the inflated root to
    // that type.
    View root = inflater.inflate(R.layout.item_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgItem;
      CircleImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tvItemCaseName;
      TextView tvItemCaseName = rootView.findViewById(id);
      if (tvItemCaseName == null) {
        break missingId;
      }

      id = R.id.tvItemCaseStudioName;
      TextView tvItemCaseStudioName = rootView.findViewById(id);
      if (tvItemCaseStudioName == null) {
        break missingId;
      }

      id = R.id.tvItemCaseStudioNum;
      TextView tvItemCaseStudioNum = rootView.findViewById(id);
      if (tvItemCaseStudioNum == null) {
        break missingId;
      }

      // The search is confined to rootView's subtree, so a view with the tvPrice id elsewhere in
      // the app does not interfere.
      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting rootView assumes a RelativeLayout root; the five children are passed in
      // declaration order.
      return new ItemCaseBinding((RelativeLayout) rootView, imgItem, tvItemCaseName,
          tvItemCaseStudioName, tvItemCaseStudioNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
