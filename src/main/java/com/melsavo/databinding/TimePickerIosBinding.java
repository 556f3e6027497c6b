/*
 * Binds the time_picker_ios layout. The inflate overloads build it under its own LinearLayout root
 * and pass that root to bind, which finds three IOSWheelView instances and three TextView
 * instances by ID. Only when all six exist does the private constructor run, so the public fields
 * are never null. A missing view ends bind with a NullPointerException naming the first absent ID.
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

public final class TimePickerIosBinding implements ViewBinding {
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
  public final IOSWheelView dayWheel;

  @NonNull
  public final IOSWheelView monthWheel;

  @NonNull
  public final TextView titleTextTv;

  @NonNull
  public final IOSWheelView yearWheel;

  private TimePickerIosBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull IOSWheelView dayWheel,
      @NonNull IOSWheelView monthWheel, @NonNull TextView titleTextTv,
      @NonNull IOSWheelView yearWheel) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.titleTextTv = titleTextTv;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerIosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped until a container supplies its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters here; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.time_picker_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerIosBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup order is cancel, confirm, day, month, title, then year, which differs from the
    // field order; for example, with both title_text_tv and year_wheel missing, title_text_tv is
    // the ID reported.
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

      id = R.id.day_wheel;
      IOSWheelView dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.month_wheel;
      IOSWheelView monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      TextView titleTextTv = rootView.findViewById(id);
      if (titleTextTv == null) {
        break missingId;
      }

      id = R.id.year_wheel;
      IOSWheelView yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        break missingId;
      }

      return new TimePickerIosBinding((LinearLayout) rootView, cancelBtn, confirmBtn, dayWheel,
          monthWheel, titleTextTv, yearWheel);
    }
    // Converts the numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
