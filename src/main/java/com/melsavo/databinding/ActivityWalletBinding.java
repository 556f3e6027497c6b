/*
 * Binds the activity_wallet layout, whose root is a RelativeLayout rather than a LinearLayout.
 * bind finds the inclideTitle view and wraps it in an IncludeTitleBinding, then finds rcyData,
 * shView and tvItemWalleCardName in that order. It builds the binding only when all are present
 * and otherwise throws a NullPointerException naming the first missing ID. The inflate overloads
 * create the layout and delegate to bind.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.ShadowViewCard;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final ShadowViewCard shView;

  @NonNull
  public final TextView tvItemWalleCardName;

  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull RecyclerView rcyData,
      @NonNull ShadowViewCard shView, @NonNull TextView tvItemWalleCardName) {
    this.rootView = rootView;
    this.inclideTitle = inclideTitle;
    this.rcyData = rcyData;
    this.shView = shView;
    this.tvItemWalleCardName = tvItemWalleCardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the inflater returns it rather than parent.
    // A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.shView;
      ShadowViewCard shView = rootView.findViewById(id);
      if (shView == null) {
        break missingId;
      }

      id = R.id.tvItemWalleCardName;
      TextView tvItemWalleCardName = rootView.findViewById(id);
      if (tvItemWalleCardName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A layout whose root has another type throws
      // ClassCastException here after every lookup passes.
      return new ActivityWalletBinding((RelativeLayout) rootView, binding_inclideTitle, rcyData,
          shView, tvItemWalleCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
