/*
 * Binds the activity_start layout to its two buttons and a loading view. inflate builds the tree
 * and bind looks up the three ids in order. The private constructor stores them only when all
 * three were found; otherwise bind throws, naming the first missing id.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.LoadingView;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNfc;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final LoadingView dy3;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNfc,
      @NonNull Button btnScan, @NonNull LoadingView dy3) {
    this.rootView = rootView;
    this.btnNfc = btnNfc;
    this.btnScan = btnScan;
    this.dy3 = dy3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. parent is passed to the inflater so the
   * root gets matching layout params before it is added.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_nfc;
      Button btnNfc = rootView.findViewById(id);
      if (btnNfc == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.dy3;
      LoadingView dy3 = rootView.findViewById(id);
      if (dy3 == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here even though all three views were found.
      return new ActivityStartBinding((ConstraintLayout) rootView, btnNfc, btnScan, dy3);
    }
    // Reached only after a break; id names the first missing view, for example
    // "com.melsavo:id/dy3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
