/*
 * Binds the activity_search layout to typed final fields: a CardView, two LinearLayouts, two
 * RecyclerViews, a RelativeLayout, an appcompat SearchView and two TextViews, under a LinearLayout
 * root. inflate creates the tree unattached, optionally adds it to a parent, and hands it to bind.
 * bind looks up nine ids in order and returns the holder only if each is present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchHot;

  /**
   * Two separate RecyclerViews. This binding gives neither a layout manager nor an adapter, and
   * each shows nothing until the caller sets both.
   */
  @NonNull
  public final RecyclerView rcyDataHistory;

  @NonNull
  public final RecyclerView rcyDataHot;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. The layout must
   * declare the appcompat class under this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView tvHot;

  /**
   * Private, so callers obtain instances only through bind, after every lookup has passed its null
   * check.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSearch,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llSearchHot,
      @NonNull RecyclerView rcyDataHistory, @NonNull RecyclerView rcyDataHot,
      @NonNull RelativeLayout rlTab, @NonNull SearchView searchView, @NonNull TextView textSearch,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.llSearchHistory = llSearchHistory;
    this.llSearchHot = llSearchHot;
    this.rcyDataHistory = rcyDataHistory;
    this.rcyDataHot = rcyDataHot;
    this.rlTab = rlTab;
    this.searchView = searchView;
    this.textSearch = textSearch;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's LinearLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Setting id before each findViewById lets any break leave the failing id behind for the error
    // message below.
    missingId: {
      id = R.id.cardSearch;
      CardView cardSearch = rootView.findViewById(id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.llSearchHistory;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.llSearchHot;
      LinearLayout llSearchHot = rootView.findViewById(id);
      if (llSearchHot == null) {
        break missingId;
      }

      id = R.id.rcyDataHistory;
      RecyclerView rcyDataHistory = rootView.findViewById(id);
      if (rcyDataHistory == null) {
        break missingId;
      }

      id = R.id.rcyDataHot;
      RecyclerView rcyDataHot = rootView.findViewById(id);
      if (rcyDataHot == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The found view is assigned to the appcompat SearchView type, so a framework SearchView
      // under this id fails here with ClassCastException rather than the null check.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textSearch;
      TextView textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout for this
      // cast, and the arguments must follow the constructor's parameter order.
      return new ActivitySearchBinding((LinearLayout) rootView, cardSearch, llSearchHistory,
          llSearchHot, rcyDataHistory, rcyDataHot, rlTab, searchView, textSearch, tvHot);
    }
    // Converts the failed numeric id to its package:type/entry name; a failed rlTab lookup, for
    // example, yields a name ending in id/rlTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
