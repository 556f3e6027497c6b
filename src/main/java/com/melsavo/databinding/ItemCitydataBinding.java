/*
 * Binds the item_citydata layout, a LinearLayout root with a single TextView, to typed fields.
 * inflate builds the row and delegates to bind. bind finds the TextView and throws
 * NullPointerException with its resource name if it is absent.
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

public final class ItemCitydataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCity;

  private ItemCitydataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCity) {
    this.rootView = rootView;
    this.tvItemCity = tvItemCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitydataBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with a null parent, so the root receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_citydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitydataBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvItemCity;
      TextView tvItemCity = rootView.findViewById(id);
      if (tvItemCity == null) {
        break missingId;
      }

      // Only one lookup guards construction, so the cast of rootView to LinearLayout is the other
      // way this method can fail.
      return new ItemCitydataBinding((LinearLayout) rootView, tvItemCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
