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

/** The type Fragment complete binding. */
public final class FragmentCompleteBinding implements ViewBinding {
  /**
   * Binding for R.layout.fragment_complete. It has the same three required views as the other list
   * fragments: included no-data layout, RecyclerView and SmartRefreshLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final IncludeNodataBinding inclideNodata;

  @NonNull public final RecyclerView rcyData;

  @NonNull public final SmartRefreshLayout refreshLayoutlive;

  private FragmentCompleteBinding(
      @NonNull RelativeLayout rootView,
      @NonNull IncludeNodataBinding inclideNodata,
      @NonNull RecyclerView rcyData,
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

  /**
   * Inflate fragment complete binding.
   *
   * @param inflater the inflater
   * @return the fragment complete binding
   */
  @NonNull
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment complete binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment complete binding
   */
  @NonNull
  public static FragmentCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's RelativeLayout root instead of parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_complete, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment complete binding.
   *
   * @param rootView the root view
   * @return the fragment complete binding
   */
  @NonNull
  public static FragmentCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break keeps id at the failed lookup, so the exception names only the first missing view
    // in this order.
    missingId:
    {
      id = R.id.inclideNodata;
      View inclideNodata = rootView.findViewById(id);
      if (inclideNodata == null) {
        break missingId;
      }
      // An exception from IncludeNodataBinding.bind propagates before rcyData or refreshLayoutlive
      // is checked.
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

      // rootView must be the layout's RelativeLayout root, or the cast throws ClassCastException.
      return new FragmentCompleteBinding((RelativeLayout) rootView, binding_inclideNodata, rcyData,
          refreshLayoutlive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
