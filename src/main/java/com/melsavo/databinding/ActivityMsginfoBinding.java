/*
 * Binds the message-detail layout to typed fields: the included title bar plus three text views.
 * inflate inflates the layout and hands the root to bind, which checks each required id in turn
 * and builds the object only when all are present.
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

/**
 * 消息详情
 */
public final class ActivityMsginfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapped as IncludeTitleBinding, so title views are reached through this nested binding.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final TextView tvMgsInfoContent;

  @NonNull
  public final TextView tvMgsInfoTime;

  @NonNull
  public final TextView tvMgsInfoTitle;

  private ActivityMsginfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull TextView tvMgsInfoContent,
      @NonNull TextView tvMgsInfoTime, @NonNull TextView tvMgsInfoTitle) {
    this.rootView = rootView;
    this.inclideTitle = inclideTitle;
    this.tvMgsInfoContent = tvMgsInfoContent;
    this.tvMgsInfoTime = tvMgsInfoTime;
    this.tvMgsInfoTitle = tvMgsInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsginfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_msginfo, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsginfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order decides the reported id: if the title and tvMgsInfoTime are both missing, the title's
    // id is the one named.
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.tvMgsInfoContent;
      TextView tvMgsInfoContent = (TextView) rootView.findViewById(id);
      if (tvMgsInfoContent == null) {
        break missingId;
      }

      id = R.id.tvMgsInfoTime;
      TextView tvMgsInfoTime = (TextView) rootView.findViewById(id);
      if (tvMgsInfoTime == null) {
        break missingId;
      }

      id = R.id.tvMgsInfoTitle;
      TextView tvMgsInfoTitle = (TextView) rootView.findViewById(id);
      if (tvMgsInfoTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityMsginfoBinding((LinearLayout) rootView, binding_inclideTitle,
          tvMgsInfoContent, tvMgsInfoTime, tvMgsInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
