/*
 * Binds the include_comment_list_botton layout, a RelativeLayout holding an ImageView, two
 * LinearLayouts and three TextViews, to public final fields. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind. bind resolves the six ids one by one and
 * only then calls the private constructor, so a holder is never built with a missing field. The
 * first id that resolves to nothing ends the search and is reported in a NullPointerException.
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

public final class IncludeCommentListBottonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemCommentListZan;

  @NonNull
  public final LinearLayout llItemCommentListCommentClick;

  @NonNull
  public final LinearLayout llItemCommentListZanClick;

  @NonNull
  public final TextView tvItemCommentListCommentNum;

  @NonNull
  public final TextView tvItemCommentListTime;

  @NonNull
  public final TextView tvItemCommentListZanNum;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private IncludeCommentListBottonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemCommentListZan,
      @NonNull LinearLayout llItemCommentListCommentClick,
      @NonNull LinearLayout llItemCommentListZanClick,
      @NonNull TextView tvItemCommentListCommentNum, @NonNull TextView tvItemCommentListTime,
      @NonNull TextView tvItemCommentListZanNum) {
    this.rootView = rootView;
    this.imgItemCommentListZan = imgItemCommentListZan;
    this.llItemCommentListCommentClick = llItemCommentListCommentClick;
    this.llItemCommentListZanClick = llItemCommentListZanClick;
    this.tvItemCommentListCommentNum = tvItemCommentListCommentNum;
    this.tvItemCommentListTime = tvItemCommentListTime;
    this.tvItemCommentListZanNum = tvItemCommentListZanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentListBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentListBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; when attachToParent is true, a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.include_comment_list_botton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentListBottonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: the image, the two LinearLayouts, then the three texts. The
    // order matters only for which id is reported when several are absent.
    missingId: {
      id = R.id.imgItemCommentListZan;
      // The cast assumes this id is on an ImageView. A different widget type with the same id
      // causes ClassCastException rather than the missing-id error.
      ImageView imgItemCommentListZan = (ImageView) rootView.findViewById(id);
      if (imgItemCommentListZan == null) {
        break missingId;
      }

      id = R.id.llItemCommentListCommentClick;
      LinearLayout llItemCommentListCommentClick = (LinearLayout) rootView.findViewById(id);
      if (llItemCommentListCommentClick == null) {
        break missingId;
      }

      id = R.id.llItemCommentListZanClick;
      LinearLayout llItemCommentListZanClick = (LinearLayout) rootView.findViewById(id);
      if (llItemCommentListZanClick == null) {
        break missingId;
      }

      id = R.id.tvItemCommentListCommentNum;
      TextView tvItemCommentListCommentNum = (TextView) rootView.findViewById(id);
      if (tvItemCommentListCommentNum == null) {
        break missingId;
      }

      id = R.id.tvItemCommentListTime;
      TextView tvItemCommentListTime = (TextView) rootView.findViewById(id);
      if (tvItemCommentListTime == null) {
        break missingId;
      }

      id = R.id.tvItemCommentListZanNum;
      TextView tvItemCommentListZanNum = (TextView) rootView.findViewById(id);
      if (tvItemCommentListZanNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; three TextViews and two LinearLayouts
      // share types, so a swap would still compile but bind the wrong views.
      return new IncludeCommentListBottonBinding((RelativeLayout) rootView, imgItemCommentListZan,
          llItemCommentListCommentClick, llItemCommentListZanClick, tvItemCommentListCommentNum,
          tvItemCommentListTime, tvItemCommentListZanNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable, for example ending in
    // id/tvItemCommentListTime when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
