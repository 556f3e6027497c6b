/*
 * Binds a LinearLayout root holding a CircleImageView and three TextViews, each kept as a final
 * field. Both inflate overloads build R.layout.item_follows and hand the root to bind, which
 * resolves the four children by ID and only then runs the private constructor, so each child field
 * is non-null.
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
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemFollowsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemFollow;

  @NonNull
  public final TextView tvItemFollow;

  @NonNull
  public final TextView tvItemFollowProfile;

  @NonNull
  public final TextView tvItemFollowUserName;

  private ItemFollowsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemFollow, @NonNull TextView tvItemFollow,
      @NonNull TextView tvItemFollowProfile, @NonNull TextView tvItemFollowUserName) {
    this.rootView = rootView;
    this.imgItemFollow = imgItemFollow;
    this.tvItemFollow = tvItemFollow;
    this.tvItemFollowProfile = tvItemFollowProfile;
    this.tvItemFollowUserName = tvItemFollowUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Checks go image, tvItemFollow, tvItemFollowProfile, tvItemFollowUserName; the first null is
    // the one named, e.g. tvItemFollowProfile when it and tvItemFollowUserName are both absent.
    missingId: {
      id = R.id.imgItemFollow;
      CircleImageView imgItemFollow = rootView.findViewById(id);
      if (imgItemFollow == null) {
        break missingId;
      }

      id = R.id.tvItemFollow;
      TextView tvItemFollow = rootView.findViewById(id);
      if (tvItemFollow == null) {
        break missingId;
      }

      id = R.id.tvItemFollowProfile;
      TextView tvItemFollowProfile = rootView.findViewById(id);
      if (tvItemFollowProfile == null) {
        break missingId;
      }

      id = R.id.tvItemFollowUserName;
      TextView tvItemFollowUserName = rootView.findViewById(id);
      if (tvItemFollowUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all four children
      // were found.
      return new ItemFollowsBinding((LinearLayout) rootView, imgItemFollow, tvItemFollow,
          tvItemFollowProfile, tvItemFollowUserName);
    }
    // id holds the ID of the lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
