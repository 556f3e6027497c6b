/*
 * Binds the item_search_history layout, whose RelativeLayout root holds one required text view.
 * inflate builds the tree and bind checks for that single view by id, so a binding exists only
 * when the view is present.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemSearchHistory;

  private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemSearchHistory) {
    this.rootView = rootView;
    this.tvItemSearchHistory = tvItemSearchHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying its layout params. It is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvItemSearchHistory;
      TextView tvItemSearchHistory = rootView.findViewById(id);
      if (tvItemSearchHistory == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((RelativeLayout) rootView, tvItemSearchHistory);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A layout
    // missing the view therefore fails here with NullPointerException rather than leaving a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
