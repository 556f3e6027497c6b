/*
 * Binds the include_sku_source1 layout, a LinearLayout root holding the TextViews factory and ip,
 * to final fields. inflate creates the view tree, optionally adds it to parent, and delegates to
 * bind, which resolves factory then ip and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class IncludeSkuSource1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView factory;

  @NonNull
  public final TextView ip;

  private IncludeSkuSource1Binding(@NonNull LinearLayout rootView, @NonNull TextView factory,
      @NonNull TextView ip) {
    this.rootView = rootView;
    this.factory = factory;
    this.ip = ip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkuSource1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkuSource1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent supplies only layout parameters; the addView
    // below attaches the view when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.include_sku_source1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkuSource1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.factory;
      TextView factory = rootView.findViewById(id);
      if (factory == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = rootView.findViewById(id);
      if (ip == null) {
        break missingId;
      }

      return new IncludeSkuSource1Binding((LinearLayout) rootView, factory, ip);
    }
    // Reached only through a break, with id holding the last child looked up; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
