/*
 * Wraps the birthday dialog layout so callers can reach its one IOSTimePickerView through a typed
 * field instead of looking it up each time. Callers either use inflate, which builds the layout
 * and passes its root to bind, or call bind directly on a view tree that is already inflated.
 * Either way, bind checks that the picker exists and fails at once if it does not.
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
import com.melsavo.customview.wheel.widget.IOSTimePickerView;

public final class DialogCityBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IOSTimePickerView pickerDiaViewBirthday;

  private DialogCityBirthdayBinding(@NonNull final LinearLayout rootView,
      @NonNull final IOSTimePickerView pickerDiaViewBirthday) {
    this.rootView = rootView;
    this.pickerDiaViewBirthday = pickerDiaViewBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityBirthdayBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityBirthdayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it. Passing false defers
    // attaching, so the addView below happens only when asked for.
    final View root = inflater.inflate(R.layout.dialog_city_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityBirthdayBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block gives a single failure exit: a null lookup breaks out with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.pickerDiaViewBirthday;
      final IOSTimePickerView pickerDiaViewBirthday = rootView.findViewById(id);
      if (pickerDiaViewBirthday == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCityBirthdayBinding((LinearLayout) rootView, pickerDiaViewBirthday);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
