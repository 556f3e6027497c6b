/*
 * Binds the activity_aftersalelist layout, whose LinearLayout root holds the included title, a
 * RecyclerView and a SmartRefreshLayout. inflate always finishes in bind, which finds the three
 * children by ID in that order and throws with the name of the first one that is absent.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAftersalelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final RecyclerView rcyData;

  /**
   * Cast like any other lookup, so the view with this ID must be a SmartRefreshLayout or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  private ActivityAftersalelistBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull RecyclerView rcyData,
      @NonNull SmartRefreshLayout refreshLayoutlive) {
    this.rootView = rootView;
    this.inclideTitle = inclideTitle;
    this.rcyData = rcyData;
    this.refreshLayoutlive = refreshLayoutlive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAftersalelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAftersalelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_aftersalelist, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAftersalelistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Built before rcyData and refreshLayoutlive are looked up.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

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

      // The root is cast to LinearLayout to match the rootView field, so a root of another class
      // throws ClassCastException.
      return new ActivityAftersalelistBinding((LinearLayout) rootView, binding_inclideTitle, rcyData,
          refreshLayoutlive);
    }
    // id holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
