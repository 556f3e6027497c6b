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

/** The type Didalog requestarefund binding. */
public final class DidalogRequestarefundBinding implements ViewBinding {
  /**
   * Binding for R.layout.didalog_requestarefund: a title, cancel and confirm buttons, and an
   * IOSWheelView picker, all required.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cancelBtn;

  @NonNull public final TextView confirmBtn;

  @NonNull public final IOSWheelView pickerView;

  @NonNull public final TextView titleTextTv;

  private DidalogRequestarefundBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn,
      @NonNull IOSWheelView pickerView,
      @NonNull TextView titleTextTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.pickerView = pickerView;
    this.titleTextTv = titleTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate didalog requestarefund binding.
   *
   * @param inflater the inflater
   * @return the didalog requestarefund binding
   */
  @NonNull
  public static DidalogRequestarefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate didalog requestarefund binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the didalog requestarefund binding
   */
  @NonNull
  public static DidalogRequestarefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout itself so bind can cast it; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.didalog_requestarefund, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind didalog requestarefund binding.
   *
   * @param rootView the root view
   * @return the didalog requestarefund binding
   */
  @NonNull
  public static DidalogRequestarefundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id at the failed lookup, which is then reported. Only the first missing view
    // in this order is named.
    missingId:
    {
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

      id = R.id.picker_view;
      // findViewById is generic, so the type check happens at this assignment. A picker_view that
      // is not an IOSWheelView throws ClassCastException rather than returning null.
      IOSWheelView pickerView = rootView.findViewById(id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      TextView titleTextTv = rootView.findViewById(id);
      if (titleTextTv == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or the cast fails.
      return new DidalogRequestarefundBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
          pickerView, titleTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
