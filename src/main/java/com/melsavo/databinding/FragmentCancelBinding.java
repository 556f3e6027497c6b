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

/** The type Fragment cancel binding. */
public final class FragmentCancelBinding implements ViewBinding {
  /**
   * Binding for R.layout.fragment_cancel. It has the same three views as the other list fragments:
   * an included no-data layout, a RecyclerView and a SmartRefreshLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final IncludeNodataBinding inclideNodata;

  @NonNull public final RecyclerView rcyData;

  @NonNull public final SmartRefreshLayout refreshLayoutlive;

  private FragmentCancelBinding(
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
   * Inflate fragment cancel binding.
   *
   * @param inflater the inflater
   * @return the fragment cancel binding
   */
  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment cancel binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment cancel binding
   */
  @NonNull
  public static FragmentCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent, which bind casts; parent, if present,
    // only sets layout params.
    View root = inflater.inflate(R.layout.fragment_cancel, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment cancel binding.
   *
   * @param rootView the root view
   * @return the fragment cancel binding
   */
  @NonNull
  public static FragmentCancelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only the first missing id in lookup order reaches the exception below.
    missingId:
    {
      id = R.id.inclideNodata;
      View inclideNodata = rootView.findViewById(id);
      if (inclideNodata == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups, so an exception from
      // IncludeNodataBinding.bind surfaces first.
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

      // rootView must be the layout's RelativeLayout root, or this cast throws.
      return new FragmentCancelBinding((RelativeLayout) rootView, binding_inclideNodata, rcyData,
          refreshLayoutlive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
