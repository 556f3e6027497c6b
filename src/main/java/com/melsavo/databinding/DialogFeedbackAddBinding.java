/*
 * Binds the feedback add dialog layout and exposes three RelativeLayout rows as final fields for
 * callers to attach listeners to. inflate builds the layout with an optional parent and delegates
 * to bind. bind looks up each row beneath the root in a fixed order and stops at the first one
 * missing. Callers reach the whole tree through getRoot, which returns the LinearLayout that bind
 * received.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class DialogFeedbackAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDiaFeedbackCancel;

  @NonNull
  public final RelativeLayout rlDiaFeedbackSelectAlbum;

  @NonNull
  public final RelativeLayout rlDiaFeedbackTakePicture;

  private DialogFeedbackAddBinding(@NonNull final LinearLayout rootView,
      @NonNull final RelativeLayout rlDiaFeedbackCancel,
      @NonNull final RelativeLayout rlDiaFeedbackSelectAlbum,
      @NonNull final RelativeLayout rlDiaFeedbackTakePicture) {
    this.rootView = rootView;
    this.rlDiaFeedbackCancel = rlDiaFeedbackCancel;
    this.rlDiaFeedbackSelectAlbum = rlDiaFeedbackSelectAlbum;
    this.rlDiaFeedbackTakePicture = rlDiaFeedbackTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackAddBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackAddBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, never parent. bind
    // therefore sees the expected tree even when a parent is given.
    final View root = inflater.inflate(R.layout.dialog_feedback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackAddBinding bind(@NonNull final View rootView) {
    int id;
    // All lookups share this block. Breaking out leaves id set to the failing resource, which the
    // message below turns into its name.
    missingId: {
      id = R.id.rlDiaFeedbackCancel;
      final RelativeLayout rlDiaFeedbackCancel = rootView.findViewById(id);
      if (rlDiaFeedbackCancel == null) {
        break missingId;
      }

      // This lookup runs only if the cancel row was found. For example, if the cancel row is
      // absent, the album and picture rows are never searched, and the error names the cancel row.
      id = R.id.rlDiaFeedbackSelectAlbum;
      final RelativeLayout rlDiaFeedbackSelectAlbum = rootView.findViewById(id);
      if (rlDiaFeedbackSelectAlbum == null) {
        break missingId;
      }

      id = R.id.rlDiaFeedbackTakePicture;
      final RelativeLayout rlDiaFeedbackTakePicture = rootView.findViewById(id);
      if (rlDiaFeedbackTakePicture == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The three rows are stored in the
      // same order they were looked up.
      return new DialogFeedbackAddBinding((LinearLayout) rootView, rlDiaFeedbackCancel,
          rlDiaFeedbackSelectAlbum, rlDiaFeedbackTakePicture);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
