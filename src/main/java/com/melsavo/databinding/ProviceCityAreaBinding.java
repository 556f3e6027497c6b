/*
 * Binds the provice_city_area layout, whose content is inflated straight into a caller-supplied
 * parent rather than under a root of its own. inflate adds the layout's content to parent and then
 * binds parent itself, so getRoot returns that parent. bind looks up two buttons and three
 * WheelView instances by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.wheel.widget.WheelView;

import java.util.Objects;

public final class ProviceCityAreaBinding implements ViewBinding {
  /**
   * Held as plain View because the root is whatever container the views were bound from, not an
   * element of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final WheelView idArea;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idProvince;

  private ProviceCityAreaBinding(@NonNull View rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull WheelView idArea, @NonNull WheelView idCity,
      @NonNull WheelView idProvince) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.idArea = idArea;
    this.idCity = idCity;
    this.idProvince = idProvince;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviceCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails right here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the children are
    // already inside parent when bind searches it.
    inflater.inflate(R.layout.provice_city_area, parent);
    // Binds parent rather than an inflated root, which is why no cast is needed and any container
    // type works.
    return bind(parent);
  }

  @NonNull
  public static ProviceCityAreaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.id_area;
      WheelView idArea = rootView.findViewById(id);
      if (idArea == null) {
        break missingId;
      }

      id = R.id.id_city;
      WheelView idCity = rootView.findViewById(id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = rootView.findViewById(id);
      if (idProvince == null) {
        break missingId;
      }

      return new ProviceCityAreaBinding(rootView, cancelBtn, confirmBtn, idArea, idCity,
          idProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
