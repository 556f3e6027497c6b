/*
 * Wraps the inflated item_wallet_menmonic layout, exposing its one TextView, tvItemCommonic;
 * inflate passes the root to bind, which looks that view up by ID and throws if it is absent.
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

public final class ItemWalletMenmonicBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCommonic;

  private ItemWalletMenmonicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCommonic) {
    this.rootView = rootView;
    this.tvItemCommonic = tvItemCommonic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletMenmonicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletMenmonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_wallet_menmonic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletMenmonicBinding bind(@NonNull View rootView) {
    // With a single lookup, the ID is used directly in both the lookup and the error message.
    TextView tvItemCommonic = rootView.findViewById(R.id.tvItemCommonic);
    if (tvItemCommonic == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvItemCommonic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemWalletMenmonicBinding((LinearLayout) rootView, tvItemCommonic);
  }
}
