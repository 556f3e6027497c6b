/*
 * Wraps the root view of the view_line1 layout, which exposes no child views, so the binding only
 * returns that root. Both inflate overloads end in bind, which rejects a null view before it
 * builds the binding.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ViewLine1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLine1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater size the root with the parent's layout
    // params without attaching it. Attaching is then done by addView only when asked, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.view_line1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLine1Binding bind(@NonNull View rootView) {
    // Runtime check behind the annotation: a null root throws NullPointerException with the
    // message "rootView" instead of producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLine1Binding((View) rootView);
  }
}
