/*
 * Binds an alert-style dialog layout. Its LinearLayout root holds a title row with an icon and
 * title, content text, a divider, a bottom line, and a two-button row with left and right buttons.
 * bind looks up the nine child views in a fixed order, taking the root itself as dlagRt between
 * the last two lookups. It throws with the resource name of the first child missing. Every public
 * field of a returned binding is therefore non-null, and getRoot and dlagRt return the same view.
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

public final class DialogAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView diaContent;

  /**
   * Typed as a plain View, since bind needs no narrower type for the divider.
   */
  @NonNull
  public final View diaDividerView;

  @NonNull
  public final ImageView diaIcon;

  @NonNull
  public final TextView diaLeftBtn;

  @NonNull
  public final TextView diaRighBtn;

  @NonNull
  public final TextView diaTitle;

  @NonNull
  public final LinearLayout diaTitleLayout;

  /**
   * The root LinearLayout again under a second name, filled in from rootView rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout dlagRt;

  /**
   * Found under R.id.dlg_2btn_layout; the underscores are dropped in the field name.
   */
  @NonNull
  public final LinearLayout dlg2btnLayout;

  /**
   * Only bind calls this, and it passes rootView both as the root and as dlagRt.
   */
  private DialogAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomLine,
      @NonNull TextView diaContent, @NonNull View diaDividerView, @NonNull ImageView diaIcon,
      @NonNull TextView diaLeftBtn, @NonNull TextView diaRighBtn, @NonNull TextView diaTitle,
      @NonNull LinearLayout diaTitleLayout, @NonNull LinearLayout dlagRt,
      @NonNull LinearLayout dlg2btnLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.diaContent = diaContent;
    this.diaDividerView = diaDividerView;
    this.diaIcon = diaIcon;
    this.diaLeftBtn = diaLeftBtn;
    this.diaRighBtn = diaRighBtn;
    this.diaTitle = diaTitle;
    this.diaTitleLayout = diaTitleLayout;
    this.dlagRt = dlagRt;
    this.dlg2btnLayout = dlg2btnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind can check every view before any parent gets the
    // root.
    View root = inflater.inflate(R.layout.dialog_alarm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order of checks: bottomLine, diaContent, diaDividerView, diaIcon, diaLeftBtn, diaRighBtn,
    // diaTitle, diaTitleLayout, then dlg_2btn_layout. If diaIcon and diaTitle were both missing,
    // only diaIcon would be reported, since the break happens at the first failure.
    missingId: {
      id = R.id.bottomLine;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.diaContent;
      TextView diaContent = rootView.findViewById(id);
      if (diaContent == null) {
        break missingId;
      }

      id = R.id.diaDividerView;
      View diaDividerView = rootView.findViewById(id);
      if (diaDividerView == null) {
        break missingId;
      }

      id = R.id.diaIcon;
      ImageView diaIcon = rootView.findViewById(id);
      if (diaIcon == null) {
        break missingId;
      }

      id = R.id.diaLeftBtn;
      TextView diaLeftBtn = rootView.findViewById(id);
      if (diaLeftBtn == null) {
        break missingId;
      }

      id = R.id.diaRighBtn;
      TextView diaRighBtn = rootView.findViewById(id);
      if (diaRighBtn == null) {
        break missingId;
      }

      id = R.id.diaTitle;
      TextView diaTitle = rootView.findViewById(id);
      if (diaTitle == null) {
        break missingId;
      }

      id = R.id.diaTitleLayout;
      LinearLayout diaTitleLayout = rootView.findViewById(id);
      if (diaTitleLayout == null) {
        break missingId;
      }

      // A cast with no lookup. A root that is not a LinearLayout fails here with
      // ClassCastException, after the eight earlier lookups have passed.
      LinearLayout dlagRt = (LinearLayout) rootView;

      id = R.id.dlg_2btn_layout;
      LinearLayout dlg2btnLayout = rootView.findViewById(id);
      if (dlg2btnLayout == null) {
        break missingId;
      }

      return new DialogAlarmBinding((LinearLayout) rootView, bottomLine, diaContent,
          diaDividerView, diaIcon, diaLeftBtn, diaRighBtn, diaTitle, diaTitleLayout, dlagRt,
          dlg2btnLayout);
    }
    // id still holds the ID of the failed lookup; getResourceName converts it to the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
