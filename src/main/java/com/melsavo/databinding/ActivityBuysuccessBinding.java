/*
 * Binds the activity_buysuccess layout, whose LinearLayout root holds four TextViews and the
 * included title. inflate produces the root and passes it to bind. bind finds the five children by
 * ID in order and wraps the title view with IncludeTitleBinding.bind. It returns the binding, or
 * throws with the resource name of the first child it could not find.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityBuysuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuysuccessOk;

  @NonNull
  public final TextView btnBuysuccessSeeOrder;

  /**
   * Nested binding for the included view; the field order here matches both the constructor and
   * the order of lookups in bind.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final TextView tvBuysuccessPrice;

  @NonNull
  public final TextView tvBuysuccessType;

  /**
   * Private, so the only way to get an instance is bind, after every view has been checked.
   */
  private ActivityBuysuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuysuccessOk, @NonNull TextView btnBuysuccessSeeOrder,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull TextView tvBuysuccessPrice,
      @NonNull TextView tvBuysuccessType) {
    this.rootView = rootView;
    this.btnBuysuccessOk = btnBuysuccessOk;
    this.btnBuysuccessSeeOrder = btnBuysuccessSeeOrder;
    this.inclideTitle = inclideTitle;
    this.tvBuysuccessPrice = tvBuysuccessPrice;
    this.tvBuysuccessType = tvBuysuccessType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no attaching happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_buysuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuysuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Example: if both tvBuysuccessPrice and tvBuysuccessType are missing, id stops at
      // R.id.tvBuysuccessPrice because its check comes first, and that name is reported.
      id = R.id.btnBuysuccessOk;
      TextView btnBuysuccessOk = rootView.findViewById(id);
      if (btnBuysuccessOk == null) {
        break missingId;
      }

      id = R.id.btnBuysuccessSeeOrder;
      TextView btnBuysuccessSeeOrder = rootView.findViewById(id);
      if (btnBuysuccessSeeOrder == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Built before the two price and type TextViews are looked up.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.tvBuysuccessPrice;
      TextView tvBuysuccessPrice = rootView.findViewById(id);
      if (tvBuysuccessPrice == null) {
        break missingId;
      }

      id = R.id.tvBuysuccessType;
      TextView tvBuysuccessType = rootView.findViewById(id);
      if (tvBuysuccessType == null) {
        break missingId;
      }

      // All five lookups passed; the root cast requires a LinearLayout root.
      return new ActivityBuysuccessBinding((LinearLayout) rootView, btnBuysuccessOk,
          btnBuysuccessSeeOrder, binding_inclideTitle, tvBuysuccessPrice, tvBuysuccessType);
    }
    // getResourceName converts the failing ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
