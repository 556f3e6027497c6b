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

/** The type Fragment collet binding. */
public final class FragmentColletBinding implements ViewBinding {
  /**
   * Binding for R.layout.fragment_collet. It has an included no-data layout, a RecyclerView and a
   * SmartRefreshLayout, and bind requires all three.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final IncludeNodataBinding inclideNodata;

  @NonNull public final RecyclerView rcyData;

  @NonNull public final SmartRefreshLayout refreshLayoutlive;

  private FragmentColletBinding(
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
   * Inflate fragment collet binding.
   *
   * @param inflater the inflater
   * @return the fragment collet binding
   */
  @NonNull
  public static FragmentColletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment collet binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment collet binding
   */
  @NonNull
  public static FragmentColletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false means root is the inflated layout itself, not parent. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_collet, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment collet binding.
   *
   * @param rootView the root view
   * @return the fragment collet binding
   */
  @NonNull
  public static FragmentColletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in order, and only the first missing id is reported.
    missingId:
    {
      id = R.id.inclideNodata;
      View inclideNodata = rootView.findViewById(id);
      if (inclideNodata == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception it throws
      // surfaces first.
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

      // The cast requires rootView to be this layout's RelativeLayout root.
      return new FragmentColletBinding((RelativeLayout) rootView, binding_inclideNodata, rcyData,
          refreshLayoutlive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
