/*
 * Wraps the item_pro layout so callers reach its two text views through fields instead of repeated
 * lookups. Each inflate overload builds the view tree and passes it to bind, which finds each
 * required child by id and throws at the first absent one. bind can also be called on a tree
 * inflated elsewhere, and a binding exists only when every lookup succeeded.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ItemProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemProLable;

  @NonNull
  public final TextView tvItemProTime;

  private ItemProBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemProLable,
      @NonNull TextView tvItemProTime) {
    this.rootView = rootView;
    this.tvItemProLable = tvItemProLable;
    this.tvItemProTime = tvItemProTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching happens below only on request, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvItemProLable;
      TextView tvItemProLable = rootView.findViewById(id);
      if (tvItemProLable == null) {
        break missingId;
      }

      id = R.id.tvItemProTime;
      TextView tvItemProTime = rootView.findViewById(id);
      if (tvItemProTime == null) {
        break missingId;
      }

      return new ItemProBinding((RelativeLayout) rootView, tvItemProLable, tvItemProTime);
    }
    // Reached only through a break, when id still holds the lookup that returned null. The id is
    // turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
