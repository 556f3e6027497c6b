/*
 * Binds the time_picker layout by inflating it directly into a required parent and then binding
 * that parent, so getRoot returns the caller's container. bind finds the day, month and year
 * WheelView instances by ID, in that order, and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.wheel.widget.WheelView;

import java.util.Objects;

public final class TimePickerBinding implements ViewBinding {
  /**
   * Plain View because it is the caller's parent, not a root element of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  private TimePickerBinding(@NonNull View rootView, @NonNull WheelView dayWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, because the content has no
    // other place to go.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.time_picker, parent);
    // Binds parent rather than an inflated root: the two-argument inflate has already added the
    // content to parent, and findViewById then searches parent's subtree.
    return bind(parent);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.day_wheel;
      WheelView dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.month_wheel;
      WheelView monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.year_wheel;
      WheelView yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        break missingId;
      }

      return new TimePickerBinding(rootView, dayWheel, monthWheel, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
