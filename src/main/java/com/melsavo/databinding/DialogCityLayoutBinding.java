/*
 * Binds the city dialog layout and exposes its IOSCharacterPickerView as a final field. The
 * inflate overloads build the view tree and then delegate to bind, so both creation paths share
 * the same lookup. A binding exists only if the picker is found under the given root; otherwise
 * bind throws instead of returning a partial object.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.wheel.widget.IOSCharacterPickerView;

public final class DialogCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IOSCharacterPickerView pickerDiaViewCity;

  private DialogCityLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final IOSCharacterPickerView pickerDiaViewCity) {
    this.rootView = rootView;
    this.pickerDiaViewCity = pickerDiaViewCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityLayoutBinding bind(@NonNull final View rootView) {
    int id;
    // The id variable is set before each lookup so that code after the block can report which
    // lookup failed.
    missingId: {
      id = R.id.pickerDiaViewCity;
      final IOSCharacterPickerView pickerDiaViewCity = rootView.findViewById(id);
      if (pickerDiaViewCity == null) {
        break missingId;
      }
      // The root view is narrowed to LinearLayout, which is why getRoot can return that type
      // without a further cast.
      return new DialogCityLayoutBinding((LinearLayout) rootView, pickerDiaViewCity);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
