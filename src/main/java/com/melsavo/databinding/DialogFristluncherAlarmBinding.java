/*
 * Binds the first-launch dialog layout, which has a title area, content text, two buttons and two
 * text links, to typed final fields. inflate builds the tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and throws on the first one missing. One field,
 * dlagRt, is not looked up at all: it is the root itself. So dlagRt and getRoot always return the
 * same object.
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

public final class DialogFristluncherAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaContent;

  @NonNull
  public final TextView diaLeftBtn;

  @NonNull
  public final TextView diaRighBtn;

  @NonNull
  public final TextView diaTitle;

  @NonNull
  public final LinearLayout diaTitleLayout;

  @NonNull
  public final LinearLayout dlagRt;

  @NonNull
  public final LinearLayout dlg2btnLayout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  private DialogFristluncherAlarmBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView diaContent, @NonNull final TextView diaLeftBtn,
      @NonNull final TextView diaRighBtn, @NonNull final TextView diaTitle,
      @NonNull final LinearLayout diaTitleLayout, @NonNull final LinearLayout dlagRt,
      @NonNull final LinearLayout dlg2btnLayout, @NonNull final TextView tvPrivacy,
      @NonNull final TextView tvProtocol) {
    this.rootView = rootView;
    this.diaContent = diaContent;
    this.diaLeftBtn = diaLeftBtn;
    this.diaRighBtn = diaRighBtn;
    this.diaTitle = diaTitle;
    this.diaTitleLayout = diaTitleLayout;
    this.dlagRt = dlagRt;
    this.dlg2btnLayout = dlg2btnLayout;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFristluncherAlarmBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFristluncherAlarmBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent only supplies layout params for the root. Attaching is left to the explicit
    // addView so that attachToParent alone decides it.
    final View root = inflater.inflate(R.layout.dialog_fristluncher_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFristluncherAlarmBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup stores its resource into id before searching. A null result breaks out, leaving
    // id pointing at that resource for the message below.
    missingId: {
      id = R.id.diaContent;
      final TextView diaContent = rootView.findViewById(id);
      if (diaContent == null) {
        break missingId;
      }

      id = R.id.diaLeftBtn;
      final TextView diaLeftBtn = rootView.findViewById(id);
      if (diaLeftBtn == null) {
        break missingId;
      }

      id = R.id.diaRighBtn;
      final TextView diaRighBtn = rootView.findViewById(id);
      if (diaRighBtn == null) {
        break missingId;
      }

      id = R.id.diaTitle;
      final TextView diaTitle = rootView.findViewById(id);
      if (diaTitle == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, not only its descendants.
      id = R.id.diaTitleLayout;
      final LinearLayout diaTitleLayout = rootView.findViewById(id);
      if (diaTitleLayout == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, since the root view is already known to
      // exist. The cast fails with ClassCastException if the root is not a LinearLayout.
      final LinearLayout dlagRt = (LinearLayout) rootView;

      // The resource is named with underscores (dlg_2btn_layout) while the field is camel case, so
      // searching for the field name will not find the resource.
      id = R.id.dlg_2btn_layout;
      final LinearLayout dlg2btnLayout = rootView.findViewById(id);
      if (dlg2btnLayout == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      final TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      final TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dlagRt, so both fields refer to the
      // same LinearLayout.
      return new DialogFristluncherAlarmBinding((LinearLayout) rootView, diaContent, diaLeftBtn,
          diaRighBtn, diaTitle, diaTitleLayout, dlagRt, dlg2btnLayout, tvPrivacy, tvProtocol);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.melsavo:id/tvPrivacy", so the missing
    // view can be traced in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
