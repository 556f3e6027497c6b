/*
 * Binds the comment dialog layout, which holds an EditText and a TextView, to typed fields.
 * inflate creates the layout and hands the root to bind. bind resolves both views in order and
 * either returns a complete binding or throws naming the first view it could not find. The fields
 * are final, so a binding always points at the views that existed when it was built.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class DialogCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDiaComment;

  @NonNull
  public final TextView tvDialogComment;

  private DialogCommentLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText edDiaComment, @NonNull final TextView tvDialogComment) {
    this.rootView = rootView;
    this.edDiaComment = edDiaComment;
    this.tvDialogComment = tvDialogComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, attaching happens
    // through addView, which puts the root at the end of parent's children.
    final View root = inflater.inflate(R.layout.dialog_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentLayoutBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in a fixed order, edDiaComment then tvDialogComment. If both views are missing,
    // only edDiaComment is reported, because the first null breaks out before the second is tried.
    missingId: {
      id = R.id.edDiaComment;
      final EditText edDiaComment = rootView.findViewById(id);
      if (edDiaComment == null) {
        break missingId;
      }

      id = R.id.tvDialogComment;
      final TextView tvDialogComment = rootView.findViewById(id);
      if (tvDialogComment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the binding is ever null.
      return new DialogCommentLayoutBinding((LinearLayout) rootView, edDiaComment, tvDialogComment);
    }
    // getResourceName yields the full "package:type/entry" form, e.g.
    // "com.melsavo:id/tvDialogComment", which is appended to the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
