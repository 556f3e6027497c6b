/*
 * Holds typed references to the views of the message-center layout, so callers reach them through
 * fields instead of repeated findViewById lookups. inflate inflates the layout and passes its root
 * to bind, or a caller may call bind on a view it already inflated. bind looks up nine ids in a
 * fixed order, wraps the included title view in its own binding, and constructs the object only
 * when every lookup succeeds; otherwise it throws.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

/**
 * 消息中心
 */
public final class ActivityMsgcenterBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMsgCenter;

  @NonNull
  public final ImageView imgMsgCenterActivity;

  /**
   * A nested binding built from the view found under inclideTitle, not the raw view itself.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final RelativeLayout rlMsgCenterActivity;

  @NonNull
  public final RelativeLayout rlMsgCenterSystem;

  @NonNull
  public final TextView tvMsgCenterActivity;

  @NonNull
  public final TextView tvMsgCenterActivityCount;

  @NonNull
  public final TextView tvMsgCenterSystem;

  @NonNull
  public final TextView tvMsgCenterSystemCount;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityMsgcenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMsgCenter,
      @NonNull ImageView imgMsgCenterActivity, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull RelativeLayout rlMsgCenterActivity, @NonNull RelativeLayout rlMsgCenterSystem,
      @NonNull TextView tvMsgCenterActivity, @NonNull TextView tvMsgCenterActivityCount,
      @NonNull TextView tvMsgCenterSystem, @NonNull TextView tvMsgCenterSystemCount) {
    this.rootView = rootView;
    this.imgMsgCenter = imgMsgCenter;
    this.imgMsgCenterActivity = imgMsgCenterActivity;
    this.inclideTitle = inclideTitle;
    this.rlMsgCenterActivity = rlMsgCenterActivity;
    this.rlMsgCenterSystem = rlMsgCenterSystem;
    this.tvMsgCenterActivity = tvMsgCenterActivity;
    this.tvMsgCenterActivityCount = tvMsgCenterActivityCount;
    this.tvMsgCenterSystem = tvMsgCenterSystem;
    this.tvMsgCenterSystemCount = tvMsgCenterSystemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind needs; a non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_msgcenter, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgcenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so the error names the earliest missing view: if
    // imgMsgCenterActivity and tvMsgCenterSystem are both absent, id still holds
    // R.id.imgMsgCenterActivity at the break.
    missingId: {
      id = R.id.imgMsgCenter;
      ImageView imgMsgCenter = (ImageView) rootView.findViewById(id);
      if (imgMsgCenter == null) {
        break missingId;
      }

      id = R.id.imgMsgCenterActivity;
      ImageView imgMsgCenterActivity = (ImageView) rootView.findViewById(id);
      if (imgMsgCenterActivity == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Built as soon as its view is found, before the later ids are checked.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rlMsgCenterActivity;
      RelativeLayout rlMsgCenterActivity = (RelativeLayout) rootView.findViewById(id);
      if (rlMsgCenterActivity == null) {
        break missingId;
      }

      id = R.id.rlMsgCenterSystem;
      RelativeLayout rlMsgCenterSystem = (RelativeLayout) rootView.findViewById(id);
      if (rlMsgCenterSystem == null) {
        break missingId;
      }

      id = R.id.tvMsgCenterActivity;
      TextView tvMsgCenterActivity = (TextView) rootView.findViewById(id);
      if (tvMsgCenterActivity == null) {
        break missingId;
      }

      id = R.id.tvMsgCenterActivityCount;
      TextView tvMsgCenterActivityCount = (TextView) rootView.findViewById(id);
      if (tvMsgCenterActivityCount == null) {
        break missingId;
      }

      id = R.id.tvMsgCenterSystem;
      TextView tvMsgCenterSystem = (TextView) rootView.findViewById(id);
      if (tvMsgCenterSystem == null) {
        break missingId;
      }

      id = R.id.tvMsgCenterSystemCount;
      TextView tvMsgCenterSystemCount = (TextView) rootView.findViewById(id);
      if (tvMsgCenterSystemCount == null) {
        break missingId;
      }

      return new ActivityMsgcenterBinding((LinearLayout) rootView, imgMsgCenter,
          imgMsgCenterActivity, binding_inclideTitle, rlMsgCenterActivity, rlMsgCenterSystem,
          tvMsgCenterActivity, tvMsgCenterActivityCount, tvMsgCenterSystem, tvMsgCenterSystemCount);
    }
    // Turns the numeric id into its full resource name for the message; an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
