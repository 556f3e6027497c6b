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

/** The type Fragment allordermanage binding. */
public final class FragmentAllordermanageBinding implements ViewBinding {
  /**
   * Binding for R.layout.fragment_allordermanage. inclideNodata is exposed as the included
   * layout's own binding, not as a raw View.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final IncludeNodataBinding inclideNodata;

  @NonNull public final RecyclerView rcyData;

  @NonNull public final SmartRefreshLayout refreshLayoutlive;

  private FragmentAllordermanageBinding(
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
   * Inflate fragment allordermanage binding.
   *
   * @param inflater the inflater
   * @return the fragment allordermanage binding
   */
  @NonNull
  public static FragmentAllordermanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment allordermanage binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment allordermanage binding
   */
  @NonNull
  public static FragmentAllordermanageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the layout's RelativeLayout rather than parent. A non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_allordermanage, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment allordermanage binding.
   *
   * @param rootView the root view
   * @return the fragment allordermanage binding
   */
  @NonNull
  public static FragmentAllordermanageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId:
    {
      id = R.id.inclideNodata;
      // This is a plain View because only the include's root is needed; it is handed to
      // IncludeNodataBinding.bind below.
      View inclideNodata = rootView.findViewById(id);
      if (inclideNodata == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before rcyData or refreshLayoutlive is
      // checked.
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

      // The cast throws ClassCastException unless rootView is this layout's RelativeLayout root.
      return new FragmentAllordermanageBinding((RelativeLayout) rootView, binding_inclideNodata,
          rcyData, refreshLayoutlive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
