/*
 * Binds a LinearLayout root to five children, an ImageView, a CircleImageView and three TextViews,
 * kept as final fields. Both inflate overloads build R.layout.item_collet and hand the root to
 * bind, which can also be called on a root inflated elsewhere. bind finds each child by ID before
 * the private constructor runs, so no child field of a returned instance is null.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemColletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemCollet;

  @NonNull
  public final CircleImageView imgItemColletImg;

  @NonNull
  public final TextView tvItemCollerOne;

  @NonNull
  public final TextView tvItemCollerThree;

  @NonNull
  public final TextView tvItemCollerTwo;

  private ItemColletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemCollet,
      @NonNull CircleImageView imgItemColletImg, @NonNull TextView tvItemCollerOne,
      @NonNull TextView tvItemCollerThree, @NonNull TextView tvItemCollerTwo) {
    this.rootView = rootView;
    this.imgItemCollet = imgItemCollet;
    this.imgItemColletImg = imgItemColletImg;
    this.tvItemCollerOne = tvItemCollerOne;
    this.tvItemCollerThree = tvItemCollerThree;
    this.tvItemCollerTwo = tvItemCollerTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; attaching is done by hand next. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_collet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColletBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order written, so if imgItemCollet and tvItemCollerTwo are both absent,
    // only imgItemCollet is named, because the break after its null check skips the rest.
    missingId: {
      id = R.id.imgItemCollet;
      ImageView imgItemCollet = rootView.findViewById(id);
      if (imgItemCollet == null) {
        break missingId;
      }

      id = R.id.imgItemColletImg;
      CircleImageView imgItemColletImg = rootView.findViewById(id);
      if (imgItemColletImg == null) {
        break missingId;
      }

      id = R.id.tvItemCollerOne;
      TextView tvItemCollerOne = rootView.findViewById(id);
      if (tvItemCollerOne == null) {
        break missingId;
      }

      id = R.id.tvItemCollerThree;
      TextView tvItemCollerThree = rootView.findViewById(id);
      if (tvItemCollerThree == null) {
        break missingId;
      }

      id = R.id.tvItemCollerTwo;
      TextView tvItemCollerTwo = rootView.findViewById(id);
      if (tvItemCollerTwo == null) {
        break missingId;
      }

      return new ItemColletBinding((LinearLayout) rootView, imgItemCollet, imgItemColletImg,
          tvItemCollerOne, tvItemCollerThree, tvItemCollerTwo);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
