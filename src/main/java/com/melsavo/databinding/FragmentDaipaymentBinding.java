/*
 * Holds typed references to the views of the fragment_daipayment layout. Both inflate methods end
 * in bind, and bind can also be called on a view inflated elsewhere. bind looks up the included
 * no-data view, the RecyclerView and the SmartRefreshLayout in that order. It builds an instance
 * only if all three are found; otherwise it throws, naming the first missing ID.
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

public final class FragmentDaipaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeNodataBinding inclideNodata;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  private FragmentDaipaymentBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDaipaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaipaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater only borrows the parent's layout parameters.
    // Attaching is done below by hand, and a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_daipayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaipaymentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.inclideNodata;
      View inclideNodata = rootView.findViewById(id);
      if (inclideNodata == null) {
        break missingId;
      }
      // The included view is wrapped by IncludeNodataBinding.bind before the next lookup, so the
      // field holds that binding rather than the raw view.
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

      return new FragmentDaipaymentBinding((RelativeLayout) rootView, binding_inclideNodata, rcyData,
          refreshLayoutlive);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
