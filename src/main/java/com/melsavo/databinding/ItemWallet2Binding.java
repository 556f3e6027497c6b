/*
 * Wraps the inflated item_wallet2 layout, exposing its single TextView; inflate passes the new
 * root to bind, which looks the TextView up by ID and throws if it is absent.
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

public final class ItemWallet2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after a non-null lookup of the ID with the same name.
   */
  @NonNull
  public final TextView tvItemWalleCardName;

  private ItemWallet2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemWalleCardName) {
    this.rootView = rootView;
    this.tvItemWalleCardName = tvItemWalleCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallet2Binding bind(@NonNull View rootView) {
    // With only one view to find, the ID is written directly instead of being kept in a variable
    // for a later break.
    TextView tvItemWalleCardName = rootView.findViewById(R.id.tvItemWalleCardName);
    if (tvItemWalleCardName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvItemWalleCardName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemWallet2Binding((LinearLayout) rootView, tvItemWalleCardName);
  }
}
