/*
 * Binds the activity_sacn layout, a RelativeLayout root holding a FrameLayout, a LinearLayout and
 * two TextViews, to typed final fields. inflate creates the tree unattached, optionally adds it to
 * a parent, and passes it to bind. bind builds the holder only when all four ids are found;
 * otherwise it throws a NullPointerException with the first absent id's name.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivitySacnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FrameLayout gets no children from this binding; anything placed in it is added by the
   * caller.
   */
  @NonNull
  public final FrameLayout frmScan;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvNfc;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so instances exist only after bind has confirmed all four views.
   */
  private ActivitySacnBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frmScan,
      @NonNull LinearLayout layout, @NonNull TextView tvNfc, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.frmScan = frmScan;
    this.layout = layout;
    this.tvNfc = tvNfc;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySacnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as this layout's own root, so bind can cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_sacn, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySacnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The ids are checked in this order, so with several absent, the error reports frmScan first.
    missingId: {
      id = R.id.frmScan;
      FrameLayout frmScan = rootView.findViewById(id);
      if (frmScan == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvNfc;
      TextView tvNfc = rootView.findViewById(id);
      if (tvNfc == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivitySacnBinding((RelativeLayout) rootView, frmScan, layout, tvNfc, tvScan);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
