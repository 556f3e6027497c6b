/*
 * Binds the activity_address_manage layout, whose RelativeLayout root holds the included title, a
 * RecyclerView and a RelativeLayout. Both inflate overloads lead to bind, which checks the three
 * children in order and throws with the name of the first missing ID. Otherwise it returns a
 * binding whose final fields never change.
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

public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final RelativeLayout rlAddAddress;

  private ActivityAddressManageBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull RecyclerView rcyData,
      @NonNull RelativeLayout rlAddAddress) {
    this.rootView = rootView;
    this.inclideTitle = inclideTitle;
    this.rcyData = rcyData;
    this.rlAddAddress = rlAddAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if requested,
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // The nested title binding is created before rcyData and rlAddAddress are looked up.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.rlAddAddress;
      RelativeLayout rlAddAddress = rootView.findViewById(id);
      if (rlAddAddress == null) {
        break missingId;
      }

      // Every argument is non-null here; the root cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityAddressManageBinding((RelativeLayout) rootView, binding_inclideTitle,
          rcyData, rlAddAddress);
    }
    // id still holds the ID of the first view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
