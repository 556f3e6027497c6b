/*
 * Binds the fragment_nfc layout to typed fields for an ImageView and a TextView under a
 * RelativeLayout root. Inflating through either overload and calling bind directly both yield an
 * instance only after bind has found imgNfcNotData and then tvNfc. A missing one aborts with an
 * exception naming it.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class FragmentNfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNfcNotData;

  @NonNull
  public final TextView tvNfc;

  private FragmentNfcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNfcNotData,
      @NonNull TextView tvNfc) {
    this.rootView = rootView;
    this.imgNfcNotData = imgNfcNotData;
    this.tvNfc = tvNfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent, when given, only supplies layout
    // parameters, and the optional attach follows.
    View root = inflater.inflate(R.layout.fragment_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id pointing at the view
    // that failed, which the code after the block reports.
    missingId: {
      id = R.id.imgNfcNotData;
      ImageView imgNfcNotData = rootView.findViewById(id);
      if (imgNfcNotData == null) {
        break missingId;
      }

      id = R.id.tvNfc;
      TextView tvNfc = rootView.findViewById(id);
      if (tvNfc == null) {
        break missingId;
      }

      return new FragmentNfcBinding((RelativeLayout) rootView, imgNfcNotData, tvNfc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
