/*
 * Wraps the inflated item_versionlist layout, exposing three TextViews as final fields under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * finds each TextView by ID and constructs the binding only if none is missing.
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

public final class ItemVersionlistBinding implements ViewBinding {
  /**
   * Root of the layout; because bind casts its argument, a root that is not a LinearLayout fails
   * with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemVersion;

  @NonNull
  public final TextView tvItemVersionContent;

  @NonNull
  public final TextView tvItemVersionTime;

  private ItemVersionlistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemVersion,
      @NonNull TextView tvItemVersionContent, @NonNull TextView tvItemVersionTime) {
    this.rootView = rootView;
    this.tvItemVersion = tvItemVersion;
    this.tvItemVersionContent = tvItemVersionContent;
    this.tvItemVersionTime = tvItemVersionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attach is always false; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_versionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionlistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.tvItemVersion;
      TextView tvItemVersion = rootView.findViewById(id);
      if (tvItemVersion == null) {
        break missingId;
      }

      id = R.id.tvItemVersionContent;
      TextView tvItemVersionContent = rootView.findViewById(id);
      if (tvItemVersionContent == null) {
        break missingId;
      }

      id = R.id.tvItemVersionTime;
      TextView tvItemVersionTime = rootView.findViewById(id);
      if (tvItemVersionTime == null) {
        break missingId;
      }

      return new ItemVersionlistBinding((LinearLayout) rootView, tvItemVersion,
          tvItemVersionContent, tvItemVersionTime);
    }
    // For example, if only tvItemVersionTime is absent, the first two lookups pass, id holds
    // R.id.tvItemVersionTime, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
