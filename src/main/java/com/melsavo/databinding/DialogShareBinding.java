/*
 * Binds the share dialog layout and exposes three LinearLayout rows as final fields. inflate
 * builds the tree and delegates to bind. bind requires all three rows to exist beneath the root
 * and throws naming the first missing one. getRoot returns the layout's LinearLayout root, through
 * which callers show or attach the whole dialog content.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSharePyq;

  @NonNull
  public final LinearLayout llShareSystem;

  @NonNull
  public final LinearLayout llShareWx;

  private DialogShareBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout llSharePyq, @NonNull final LinearLayout llShareSystem,
      @NonNull final LinearLayout llShareWx) {
    this.rootView = rootView;
    this.llSharePyq = llSharePyq;
    this.llShareSystem = llShareSystem;
    this.llShareWx = llShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is created detached. When attachToParent is true, addView attaches it afterwards.
    final View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The resource ids use underscores (ll_share_pyq) while the fields are camel case, so the
      // two spellings differ when tracing a failure message back to a field.
      id = R.id.ll_share_pyq;
      final LinearLayout llSharePyq = rootView.findViewById(id);
      if (llSharePyq == null) {
        break missingId;
      }

      // Tried only after ll_share_pyq was found. With both rows missing, the error names
      // ll_share_pyq.
      id = R.id.ll_share_system;
      final LinearLayout llShareSystem = rootView.findViewById(id);
      if (llShareSystem == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      final LinearLayout llShareWx = rootView.findViewById(id);
      if (llShareWx == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout. The rows keep their lookup order in the
      // constructor call.
      return new DialogShareBinding((LinearLayout) rootView, llSharePyq, llShareSystem, llShareWx);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
