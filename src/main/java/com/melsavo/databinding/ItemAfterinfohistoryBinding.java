/*
 * Binds the item_afterinfohistory layout, a LinearLayout root with two RecyclerViews and four
 * TextViews, to final fields. bind resolves the six children by id in declaration order,
 * rcyItemImg first and tvItemAfterSaleHistoryTraceName last, and throws a NullPointerException
 * naming the first one it cannot find. Both inflate overloads end in bind, so each of the three
 * static factories yields either a fully populated binding or an exception.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ItemAfterinfohistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyItemImg;

  @NonNull
  public final RecyclerView rcyItemItemList;

  @NonNull
  public final TextView tvItemAfterSaleHistoryBuyerName;

  @NonNull
  public final TextView tvItemAfterSaleHistoryPz;

  @NonNull
  public final TextView tvItemAfterSaleHistoryTime;

  @NonNull
  public final TextView tvItemAfterSaleHistoryTraceName;

  /**
   * Reachable only from bind, after every lookup has returned non-null.
   */
  private ItemAfterinfohistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyItemImg, @NonNull RecyclerView rcyItemItemList,
      @NonNull TextView tvItemAfterSaleHistoryBuyerName,
      @NonNull TextView tvItemAfterSaleHistoryPz, @NonNull TextView tvItemAfterSaleHistoryTime,
      @NonNull TextView tvItemAfterSaleHistoryTraceName) {
    this.rootView = rootView;
    this.rcyItemImg = rcyItemImg;
    this.rcyItemItemList = rcyItemItemList;
    this.tvItemAfterSaleHistoryBuyerName = tvItemAfterSaleHistoryBuyerName;
    this.tvItemAfterSaleHistoryPz = tvItemAfterSaleHistoryPz;
    this.tvItemAfterSaleHistoryTime = tvItemAfterSaleHistoryTime;
    this.tvItemAfterSaleHistoryTraceName = tvItemAfterSaleHistoryTraceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form with no parent and no attaching, so the root gets no layout parameters from
   * a parent until the caller adds it somewhere.
   */
  @NonNull
  public static ItemAfterinfohistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterinfohistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies only layout parameters; the addView below attaches it
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_afterinfohistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterinfohistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rcyItemImg;
      // The RecyclerView is stored as found; nothing here sets an adapter or layout manager on it.
      RecyclerView rcyItemImg = rootView.findViewById(id);
      if (rcyItemImg == null) {
        break missingId;
      }

      id = R.id.rcyItemItemList;
      RecyclerView rcyItemItemList = rootView.findViewById(id);
      if (rcyItemItemList == null) {
        break missingId;
      }

      id = R.id.tvItemAfterSaleHistoryBuyerName;
      TextView tvItemAfterSaleHistoryBuyerName = rootView.findViewById(id);
      if (tvItemAfterSaleHistoryBuyerName == null) {
        break missingId;
      }

      id = R.id.tvItemAfterSaleHistoryPz;
      TextView tvItemAfterSaleHistoryPz = rootView.findViewById(id);
      if (tvItemAfterSaleHistoryPz == null) {
        break missingId;
      }

      id = R.id.tvItemAfterSaleHistoryTime;
      TextView tvItemAfterSaleHistoryTime = rootView.findViewById(id);
      if (tvItemAfterSaleHistoryTime == null) {
        break missingId;
      }

      id = R.id.tvItemAfterSaleHistoryTraceName;
      TextView tvItemAfterSaleHistoryTraceName = rootView.findViewById(id);
      if (tvItemAfterSaleHistoryTraceName == null) {
        break missingId;
      }

      return new ItemAfterinfohistoryBinding((LinearLayout) rootView, rcyItemImg, rcyItemItemList,
          tvItemAfterSaleHistoryBuyerName, tvItemAfterSaleHistoryPz, tvItemAfterSaleHistoryTime,
          tvItemAfterSaleHistoryTraceName);
    }
    // id still holds the last id assigned in the block, the one whose lookup returned null;
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
