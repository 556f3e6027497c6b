/*
 * Binds the fragment_receipt layout to three typed fields under a RelativeLayout root: a binding
 * for the included no-data view, a RecyclerView and a SmartRefreshLayout. An instance comes from
 * either inflate overload or from bind on a view inflated elsewhere. bind resolves inclideNodata,
 * rcyData and refreshLayoutlive in order and throws, naming the first one it cannot find.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeNodataBinding inclideNodata;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  private FragmentReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeNodataBinding inclideNodata, @NonNull RecyclerView rcyData,
      @NonNull SmartRefreshLayout refreshLayoutlive) {
    this.rootView = rootView;
    this.inclideNodata = inclideNodata;
    this.rcyData = rcyData;
    this.refreshLayoutlive = refreshLayoutlive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the root while still taking layout parameters from
    // a non-null parent. Any requested attach is done by addView, so bind receives the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.inclideNodata;
      View inclideNodata = rootView.findViewById(id);
      if (inclideNodata == null) {
        break missingId;
      }
      // Wrapping happens between lookups, so if rcyData is then missing, the no-data binding just
      // made is dropped along with the failed call.
      IncludeNodataBinding binding_inclideNodata = IncludeNodataBinding.bind(inclideNodata);

      id = R.id.rcyData;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.refreshLayoutlive;
      SmartRefreshLayout refreshLayoutlive = rootView.findViewById(id);
      if (refreshLayoutlive == null) {
        break missingId;
      }

      return new FragmentReceiptBinding((RelativeLayout) rootView, binding_inclideNodata, rcyData,
          refreshLayoutlive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
