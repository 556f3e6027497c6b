/*
 * Wraps the root view of the view_line1_pading layout, which holds no child views, so getRoot is
 * all the binding offers. The two-argument inflate and bind do the work, and bind refuses a null
 * root.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ViewLine1PadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLine1PadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLine1PadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLine1PadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root joins the parent solely through
    // addView when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_line1_pading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLine1PadingBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException labelled "rootView" rather than a binding that
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLine1PadingBinding((View) rootView);
  }
}
