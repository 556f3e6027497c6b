/*
 * Binds the progress dialog layout: a LinearLayout root holding a CircleProgressBar and a message
 * TextView. bind looks up the bar, takes the root itself as baseProgressDialog, and then looks up
 * the message. It throws with the resource name of the first child not found. The root object is
 * stored twice, as rootView and as the public baseProgressDialog field.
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
import com.ws.universal.tools.loading.CircleProgressBar;

public final class BaseProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar baseProgressBar;

  /**
   * The same object as rootView, exposed publicly under its layout ID.
   */
  @NonNull
  public final LinearLayout baseProgressDialog;

  @NonNull
  public final TextView baseProgressMessage;

  private BaseProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar baseProgressBar, @NonNull LinearLayout baseProgressDialog,
      @NonNull TextView baseProgressMessage) {
    this.rootView = rootView;
    this.baseProgressBar = baseProgressBar;
    this.baseProgressDialog = baseProgressDialog;
    this.baseProgressMessage = baseProgressMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseProgressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Resource IDs here use underscores, while the field names are in camel case; the lookup
      // uses the R.id form.
      id = R.id.base_progress_bar;
      CircleProgressBar baseProgressBar = rootView.findViewById(id);
      if (baseProgressBar == null) {
        break missingId;
      }

      // Cast after the bar lookup has succeeded. A root that is not a LinearLayout therefore
      // throws ClassCastException only once the bar has been found.
      LinearLayout baseProgressDialog = (LinearLayout) rootView;

      // If the bar was found but this lookup fails, id now holds R.id.base_progress_message, and
      // that is the name the exception reports.
      id = R.id.base_progress_message;
      TextView baseProgressMessage = rootView.findViewById(id);
      if (baseProgressMessage == null) {
        break missingId;
      }

      // rootView appears twice: once as the root and once as baseProgressDialog.
      return new BaseProgressDialogBinding((LinearLayout) rootView, baseProgressBar,
          baseProgressDialog, baseProgressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
