/*
 * Gives typed access to every view in the wallet-creation screen layout: buttons, text fields,
 * images and the title bar. inflate builds the layout from its resource and passes the new root to
 * bind. bind can also be called on a view tree that was inflated elsewhere. bind finds each
 * required child in a fixed order and stops at the first one missing, so a binding object is only
 * built once every field has resolved. The title bar child gets its own IncludeTitleBinding.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.HeadImageView;

public final class ActivityWalletcreateBinding implements ViewBinding {
  /**
   * Outer layout view, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateCard;

  @NonNull
  public final TextView btnImport;

  @NonNull
  public final EditText edWalletName;

  @NonNull
  public final EditText edWalletPwd;

  @NonNull
  public final EditText edWalletPwd2;

  @NonNull
  public final EditText edWalletPwdHint;

  @NonNull
  public final ImageView imgWalletAdd;

  @NonNull
  public final HeadImageView imgWalletHead;

  /**
   * Nested binding for the included title bar, created from the view found under
   * R.id.inclideTitle.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so instances come only from bind, which has already rejected every null view.
   */
  private ActivityWalletcreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreateCard, @NonNull TextView btnImport, @NonNull EditText edWalletName,
      @NonNull EditText edWalletPwd, @NonNull EditText edWalletPwd2,
      @NonNull EditText edWalletPwdHint, @NonNull ImageView imgWalletAdd,
      @NonNull HeadImageView imgWalletHead, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnCreateCard = btnCreateCard;
    this.btnImport = btnImport;
    this.edWalletName = edWalletName;
    this.edWalletPwd = edWalletPwd;
    this.edWalletPwd2 = edWalletPwd2;
    this.edWalletPwdHint = edWalletPwdHint;
    this.imgWalletAdd = imgWalletAdd;
    this.imgWalletHead = imgWalletHead;
    this.inclideTitle = inclideTitle;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletcreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletcreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. A given parent only supplies layout params, and
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_walletcreate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletcreateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if btnCreateCard, btnImport and edWalletName are found but edWalletPwd is not, id
    // is R.id.edWalletPwd when control leaves the block.
    missingId: {
      id = R.id.btnCreateCard;
      TextView btnCreateCard = rootView.findViewById(id);
      if (btnCreateCard == null) {
        break missingId;
      }

      id = R.id.btnImport;
      TextView btnImport = rootView.findViewById(id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.edWalletName;
      EditText edWalletName = rootView.findViewById(id);
      if (edWalletName == null) {
        break missingId;
      }

      id = R.id.edWalletPwd;
      EditText edWalletPwd = rootView.findViewById(id);
      if (edWalletPwd == null) {
        break missingId;
      }

      id = R.id.edWalletPwd2;
      EditText edWalletPwd2 = rootView.findViewById(id);
      if (edWalletPwd2 == null) {
        break missingId;
      }

      id = R.id.edWalletPwdHint;
      EditText edWalletPwdHint = rootView.findViewById(id);
      if (edWalletPwdHint == null) {
        break missingId;
      }

      id = R.id.imgWalletAdd;
      ImageView imgWalletAdd = rootView.findViewById(id);
      if (imgWalletAdd == null) {
        break missingId;
      }

      id = R.id.imgWalletHead;
      HeadImageView imgWalletHead = rootView.findViewById(id);
      if (imgWalletHead == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so IncludeTitleBinding.bind always receives an actual
      // view.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here, even
      // though every lookup succeeded.
      return new ActivityWalletcreateBinding((LinearLayout) rootView, btnCreateCard, btnImport,
          edWalletName, edWalletPwd, edWalletPwd2, edWalletPwdHint, imgWalletAdd, imgWalletHead,
          binding_inclideTitle, tvPrivacy, tvProtocol);
    }
    // Turns the numeric ID into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
