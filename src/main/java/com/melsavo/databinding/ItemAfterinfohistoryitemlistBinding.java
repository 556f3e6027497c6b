/*
 * Holds typed references to the views of the item_afterinfohistoryitemlist layout: a LinearLayout
 * root and two TextViews. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both routes end in bind, which resolves each child by
 * id and builds the instance through the private constructor. The fields are final, so the
 * references are fixed once bind returns and stay tied to that one view tree.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ItemAfterinfohistoryitemlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAfterSaleHistoryValue;

  @NonNull
  public final TextView tvItemAfterSaleHistorykey;

  private ItemAfterinfohistoryitemlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAfterSaleHistoryValue, @NonNull TextView tvItemAfterSaleHistorykey) {
    this.rootView = rootView;
    this.tvItemAfterSaleHistoryValue = tvItemAfterSaleHistoryValue;
    this.tvItemAfterSaleHistorykey = tvItemAfterSaleHistorykey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterinfohistoryitemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterinfohistoryitemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with attachToParent false lets the inflater give the
    // root the parent's layout params. Adding the root to the parent is left to the next step.
    View root = inflater.inflate(R.layout.item_afterinfohistoryitemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterinfohistoryitemlistBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvItemAfterSaleHistoryValue;
      TextView tvItemAfterSaleHistoryValue = rootView.findViewById(id);
      if (tvItemAfterSaleHistoryValue == null) {
        break missingId;
      }

      id = R.id.tvItemAfterSaleHistorykey;
      TextView tvItemAfterSaleHistorykey = rootView.findViewById(id);
      if (tvItemAfterSaleHistorykey == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ItemAfterinfohistoryitemlistBinding((LinearLayout) rootView,
          tvItemAfterSaleHistoryValue, tvItemAfterSaleHistorykey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
