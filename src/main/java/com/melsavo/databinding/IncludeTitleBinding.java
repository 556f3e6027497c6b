/*
 * Binds the include_title layout, a LinearLayout root with three TextViews titleLeftBtn,
 * titleRightBtn and titleTextTv, to final fields. The actionBar field is the root view itself
 * rather than a child, so actionBar and getRoot() always hold the same LinearLayout. bind resolves
 * the three TextViews in that order and throws a NullPointerException naming the first missing
 * one.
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

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView titleLeftBtn;

  @NonNull
  public final TextView titleRightBtn;

  @NonNull
  public final TextView titleTextTv;

  private IncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull TextView titleLeftBtn, @NonNull TextView titleRightBtn,
      @NonNull TextView titleTextTv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.titleLeftBtn = titleLeftBtn;
    this.titleRightBtn = titleRightBtn;
    this.titleTextTv = titleTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent supplies only layout parameters; the addView
    // below attaches the view when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This runs before id is first set, but no break can happen before the first lookup assigns
      // id, so the exception path always has a defined id; a root that is not a LinearLayout fails
      // this cast before any lookup.
      LinearLayout actionBar = (LinearLayout) rootView;

      id = R.id.titleLeftBtn;
      TextView titleLeftBtn = rootView.findViewById(id);
      if (titleLeftBtn == null) {
        break missingId;
      }

      id = R.id.titleRightBtn;
      TextView titleRightBtn = rootView.findViewById(id);
      if (titleRightBtn == null) {
        break missingId;
      }

      id = R.id.titleTextTv;
      TextView titleTextTv = rootView.findViewById(id);
      if (titleTextTv == null) {
        break missingId;
      }

      return new IncludeTitleBinding((LinearLayout) rootView, actionBar, titleLeftBtn, titleRightBtn,
          titleTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
