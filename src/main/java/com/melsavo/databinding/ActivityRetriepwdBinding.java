/*
 * Binds the activity_retriepwd layout to typed final fields. These are four EditTexts, two
 * ImageViews, several TextViews, a RelativeLayout and one included title layout. inflate creates
 * the tree unattached, optionally adds it to a parent, and passes it to bind. bind checks 13 ids
 * in a fixed order and constructs the holder only when all are present; otherwise it throws a
 * NullPointerException carrying the first absent id's resource name.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityRetriepwdBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the bound root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetcode;

  @NonNull
  public final TextView btnRetrie;

  /**
   * editPwd and editPwd2 are two distinct EditText ids, each looked up and null-checked separately
   * in bind.
   */
  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwd2;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Plain ImageViews; this binding attaches no listeners or images to them.
   */
  @NonNull
  public final ImageView imgLogAgree;

  @NonNull
  public final ImageView imgSeePwd;

  /**
   * Holds a binding object: bind passes the view found under this id to IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  /**
   * Typed as RelativeLayout, so the element under this id must be a RelativeLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBtnLayout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRetrie;

  /**
   * Private, and it only stores references; all null checking happens in bind beforehand.
   */
  private ActivityRetriepwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetcode,
      @NonNull TextView btnRetrie, @NonNull EditText editPwd, @NonNull EditText editPwd2,
      @NonNull EditText etCode, @NonNull EditText etPhoneNumber, @NonNull ImageView imgLogAgree,
      @NonNull ImageView imgSeePwd, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull RelativeLayout llBtnLayout, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol,
      @NonNull TextView tvRetrie) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnRetrie = btnRetrie;
    this.editPwd = editPwd;
    this.editPwd2 = editPwd2;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.imgLogAgree = imgLogAgree;
    this.imgSeePwd = imgSeePwd;
    this.inclideTitle = inclideTitle;
    this.llBtnLayout = llBtnLayout;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvRetrie = tvRetrie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetriepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetriepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which is what bind must receive. Attaching
    // happens in the next step only if requested.
    View root = inflater.inflate(R.layout.activity_retriepwd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetriepwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup first sets id, so a break leaves id equal to the lookup that failed, and that id
    // is resolved below.
    missingId: {
      id = R.id.btnGetcode;
      TextView btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btnRetrie;
      TextView btnRetrie = rootView.findViewById(id);
      if (btnRetrie == null) {
        break missingId;
      }

      id = R.id.editPwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.editPwd2;
      EditText editPwd2 = rootView.findViewById(id);
      if (editPwd2 == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgLogAgree;
      ImageView imgLogAgree = rootView.findViewById(id);
      if (imgLogAgree == null) {
        break missingId;
      }

      id = R.id.imgSeePwd;
      ImageView imgSeePwd = rootView.findViewById(id);
      if (imgSeePwd == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // The title view is wrapped only after it is known to be non-null.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.llBtnLayout;
      RelativeLayout llBtnLayout = rootView.findViewById(id);
      if (llBtnLayout == null) {
        break missingId;
      }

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

      id = R.id.tvRetrie;
      TextView tvRetrie = rootView.findViewById(id);
      if (tvRetrie == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned views. The argument order must match the
      // constructor's parameters, since many neighbouring ones share a type.
      return new ActivityRetriepwdBinding((LinearLayout) rootView, btnGetcode, btnRetrie, editPwd,
          editPwd2, etCode, etPhoneNumber, imgLogAgree, imgSeePwd, binding_inclideTitle, llBtnLayout,
          tvPrivacy, tvProtocol, tvRetrie);
    }
    // Builds the exception message from the failed id's resource name, for example one ending in
    // id/tvRetrie when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
