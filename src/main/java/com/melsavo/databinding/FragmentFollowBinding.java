/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_follow layout,
 * whose root must be a RelativeLayout. Callers inflate through either inflate method or pass an
 * existing view to bind. bind finds rcyData first, then refreshLayoutlive, and returns an instance
 * only when both exist.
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

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  private FragmentFollowBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcyData,
      @NonNull SmartRefreshLayout refreshLayoutlive) {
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
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout parameters. The false flag keeps
    // LayoutInflater from attaching it, leaving that to addView below.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // both children were found.
      return new FragmentFollowBinding((RelativeLayout) rootView, rcyData, refreshLayoutlive);
    }
    // Reached only through a break, so id is the ID of rcyData or refreshLayoutlive, whichever
    // failed. For example, if rcyData is found but refreshLayoutlive is not, the message names
    // refreshLayoutlive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
