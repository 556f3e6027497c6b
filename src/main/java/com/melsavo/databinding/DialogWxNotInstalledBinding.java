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

/** The type Dialog wx not installed binding. */
public final class DialogWxNotInstalledBinding implements ViewBinding {
  /**
   * Binding for R.layout.dialog_wx_not_installed. Both text views must exist under the root, or
   * bind throws instead of returning a partial binding.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView textDesc;

  @NonNull public final TextView tvDownload;

  private DialogWxNotInstalledBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView textDesc,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog wx not installed binding.
   *
   * @param inflater the inflater
   * @return the dialog wx not installed binding
   */
  @NonNull
  public static DialogWxNotInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog wx not installed binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dialog wx not installed binding
   */
  @NonNull
  public static DialogWxNotInstalledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the inflated layout root, not parent. parent is used here
    // only to supply layout params.
    View root = inflater.inflate(R.layout.dialog_wx_not_installed, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog wx not installed binding.
   *
   * @param rootView the root view
   * @return the dialog wx not installed binding
   */
  @NonNull
  public static DialogWxNotInstalledBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in this order, so if both views are missing, only text_desc is named in the
    // exception.
    missingId:
    {
      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is the layout's LinearLayout root.
      return new DialogWxNotInstalledBinding((LinearLayout) rootView, textDesc, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
