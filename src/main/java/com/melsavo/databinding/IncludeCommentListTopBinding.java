/*
 * Binds include_comment_list_top, a RelativeLayout holding a HeadImageView and a TextView. bind
 * looks them up in that order and returns the holder when both exist; otherwise it throws with the
 * name of the first absent id. The inflate overloads only create the view tree and feed it to
 * bind.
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
import com.ws.universal.tools.headimgview.HeadImageView;

public final class IncludeCommentListTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView imgItemCommentListHead;

  @NonNull
  public final TextView tvItemCommentListNickName;

  /**
   * The constructor is private, so a holder exists only after bind has found both children.
   */
  private IncludeCommentListTopBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView imgItemCommentListHead, @NonNull TextView tvItemCommentListNickName) {
    this.rootView = rootView;
    this.imgItemCommentListHead = imgItemCommentListHead;
    this.tvItemCommentListNickName = tvItemCommentListNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the explicit addView so the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.include_comment_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentListTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgItemCommentListHead;
      // The cast is to the library's HeadImageView type; a view with this id of another type makes
      // bind fail with ClassCastException.
      HeadImageView imgItemCommentListHead = (HeadImageView) rootView.findViewById(id);
      if (imgItemCommentListHead == null) {
        break missingId;
      }

      id = R.id.tvItemCommentListNickName;
      TextView tvItemCommentListNickName = (TextView) rootView.findViewById(id);
      if (tvItemCommentListNickName == null) {
        break missingId;
      }

      return new IncludeCommentListTopBinding((RelativeLayout) rootView, imgItemCommentListHead,
          tvItemCommentListNickName);
    }
    // id holds whichever of the two ids was last assigned before the break, so the message names
    // the image if it was missing and otherwise the nickname text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
