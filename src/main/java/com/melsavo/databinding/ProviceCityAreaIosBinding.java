/*
 * Binds the provice_city_area_ios layout to typed fields. The inflate overloads build the tree
 * under the layout's own LinearLayout root and hand that root to bind, which finds six views by
 * ID: three IOSWheelView instances and three TextView instances. Only when all six exist does the
 * private constructor run, so the public fields are never null. A missing view stops bind with a
 * NullPointerException naming its ID.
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
import com.melsavo.customview.wheel.widget.IOSWheelView;

public final class ProviceCityAreaIosBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final IOSWheelView idArea;

  @NonNull
  public final IOSWheelView idCity;

  @NonNull
  public final IOSWheelView idProvince;

  @NonNull
  public final TextView titleTextTv;

  private ProviceCityAreaIosBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull IOSWheelView idArea, @NonNull IOSWheelView idCity,
      @NonNull IOSWheelView idProvince, @NonNull TextView titleTextTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.idArea = idArea;
    this.idCity = idCity;
    this.idProvince = idProvince;
    this.titleTextTv = titleTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviceCityAreaIosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped, and adding it to a container
    // later gives it that container's default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviceCityAreaIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; when attachToParent is true, parent must be
    // non-null or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.provice_city_area_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviceCityAreaIosBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The cancel and confirm IDs are the same R.id names that ProviceCityAreaBinding uses, but
    // here they must resolve to TextView; lookups run in this order, so a missing cancel_btn is
    // reported even if later views are missing too.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.id_area;
      IOSWheelView idArea = rootView.findViewById(id);
      if (idArea == null) {
        break missingId;
      }

      id = R.id.id_city;
      IOSWheelView idCity = rootView.findViewById(id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_province;
      IOSWheelView idProvince = rootView.findViewById(id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      TextView titleTextTv = rootView.findViewById(id);
      if (titleTextTv == null) {
        break missingId;
      }

      return new ProviceCityAreaIosBinding((LinearLayout) rootView, cancelBtn, confirmBtn, idArea,
          idCity, idProvince, titleTextTv);
    }
    // Converts the numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
