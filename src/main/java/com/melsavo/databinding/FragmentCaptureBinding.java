package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.zxing.activity.ViewfinderView;

/** The type Fragment capture binding. */
public final class FragmentCaptureBinding implements ViewBinding {
  /**
   * Binding for R.layout.fragment_capture: a back button, a SurfaceView preview and a
   * ViewfinderView, all required.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageButton captureImageviewBack;

  @NonNull public final SurfaceView previewView;

  @NonNull public final ViewfinderView viewfinderView;

  private FragmentCaptureBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageButton captureImageviewBack,
      @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.captureImageviewBack = captureImageviewBack;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment capture binding.
   *
   * @param inflater the inflater
   * @return the fragment capture binding
   */
  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment capture binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment capture binding
   */
  @NonNull
  public static FragmentCaptureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's RelativeLayout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment capture binding.
   *
   * @param rootView the root view
   * @return the fragment capture binding
   */
  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After a break, id holds the failed lookup. Only the first missing view in this order is
    // reported.
    missingId:
    {
      id = R.id.captureImageviewBack;
      ImageButton captureImageviewBack = rootView.findViewById(id);
      if (captureImageviewBack == null) {
        break missingId;
      }

      id = R.id.previewView;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      // The generic findViewById casts at this assignment, so a viewfinderView id on another view
      // type throws ClassCastException.
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout, or the cast fails.
      return new FragmentCaptureBinding((RelativeLayout) rootView, captureImageviewBack,
          previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
