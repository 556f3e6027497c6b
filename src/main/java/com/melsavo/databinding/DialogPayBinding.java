/*
 * Binds the payment dialog layout and exposes three RelativeLayout rows as final fields. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each row beneath the
 * root, stops at the first that is absent, and throws an exception naming it. Only a binding with
 * all three rows present is ever returned.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDiaPayCancel;

  @NonNull
  public final RelativeLayout rlDiaPayWx;

  @NonNull
  public final RelativeLayout rlDiaPayZfb;

  private DialogPayBinding(@NonNull final LinearLayout rootView,
      @NonNull final RelativeLayout rlDiaPayCancel, @NonNull final RelativeLayout rlDiaPayWx,
      @NonNull final RelativeLayout rlDiaPayZfb) {
    this.rootView = rootView;
    this.rlDiaPayCancel = rlDiaPayCancel;
    this.rlDiaPayWx = rlDiaPayWx;
    this.rlDiaPayZfb = rlDiaPayZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull final LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout params from XML have no
    // container to resolve against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull final View rootView) {
    int id;
    // The three lookups run in field order: cancel, then the two option rows. A null at any step
    // breaks out with id set to that step's resource.
    missingId: {
      id = R.id.rlDiaPayCancel;
      final RelativeLayout rlDiaPayCancel = rootView.findViewById(id);
      if (rlDiaPayCancel == null) {
        break missingId;
      }

      id = R.id.rlDiaPayWx;
      final RelativeLayout rlDiaPayWx = rootView.findViewById(id);
      if (rlDiaPayWx == null) {
        break missingId;
      }

      id = R.id.rlDiaPayZfb;
      final RelativeLayout rlDiaPayZfb = rootView.findViewById(id);
      if (rlDiaPayZfb == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root, matching the type getRoot declares.
      return new DialogPayBinding((LinearLayout) rootView, rlDiaPayCancel, rlDiaPayWx, rlDiaPayZfb);
    }
    // Only reached after a break, so id always names a lookup that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
