/*
 * Wraps the fragment_userfollow layout, a RelativeLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate hands the inflated tree to bind. bind finds the two children in a
 * fixed order and stops at the first one absent, so the exception names exactly one id even if
 * both are missing.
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

public final class FragmentUserfollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  private FragmentUserfollowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcyData, @NonNull SmartRefreshLayout refreshLayoutlive) {
    this.rootView = rootView;
    this.rcyData = rcyData;
    this.refreshLayoutlive = refreshLayoutlive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_userfollow, parent, false);
    // Runs only when attachToParent is true; parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserfollowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if rcyData resolves but refreshLayoutlive does not, the message carries the
    // refreshLayoutlive resource name.
    missingId: {
      id = R.id.rcyData;
      RecyclerView rcyData = (RecyclerView) rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.refreshLayoutlive;
      SmartRefreshLayout refreshLayoutlive = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayoutlive == null) {
        break missingId;
      }

      // All lookups succeeded. The root cast throws ClassCastException if the layout's top element
      // is not a RelativeLayout.
      return new FragmentUserfollowBinding((RelativeLayout) rootView, rcyData, refreshLayoutlive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
