/*
 * Holds typed references to the fragment_payment layout: an included no-data section wrapped in
 * its own binding, a RecyclerView and a SmartRefreshLayout, all under a RelativeLayout root. Both
 * inflate overloads delegate to bind. bind checks the three IDs in that order and builds an
 * instance only when every one is present; otherwise it throws with the first absent ID's resource
 * name.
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

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a raw view: bind stores what IncludeNodataBinding.bind returns for the view with ID
   * inclideNodata.
   */
  @NonNull
  public final IncludeNodataBinding inclideNodata;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.inclideNodata;
      View inclideNodata = rootView.findViewById(id);
      // A missing include stops the search before IncludeNodataBinding.bind is called, so that
      // call only ever sees a non-null view.
      if (inclideNodata == null) {
        break missingId;
      }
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

      return new FragmentPaymentBinding((RelativeLayout) rootView, binding_inclideNodata, rcyData,
          refreshLayoutlive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
