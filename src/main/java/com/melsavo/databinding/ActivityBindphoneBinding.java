/*
 * Binds the activity_bindphone layout: a LinearLayout root with two EditTexts, one ImageView, a
 * RelativeLayout, five TextViews and the included title. Callers get the binding through inflate,
 * which inflates and then calls bind, or through bind on an existing root. bind checks the ten
 * children in declaration order, wraps the included view as soon as it is found, and constructs
 * the binding only when none is null. A missing child aborts with an exception carrying its
 * resource name, so a partly filled binding is never returned.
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

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetcode;

  @NonNull
  public final TextView btnRetrie;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView imgLogAgree;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  /**
   * Looked up as RelativeLayout, so the view with this ID must be a RelativeLayout or a subclass.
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
   * Takes the views in the order bind finds them; only bind calls it, after all null checks.
   */
  private ActivityBindphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetcode,
      @NonNull TextView btnRetrie, @NonNull EditText etCode, @NonNull EditText etPhoneNumber,
      @NonNull ImageView imgLogAgree, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull RelativeLayout llBtnLayout, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol,
      @NonNull TextView tvRetrie) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnRetrie = btnRetrie;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.imgLogAgree = imgLogAgree;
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
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither given layout params from a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater still uses a given parent to build the root's layout
    // params and returns the root itself.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Example: if btnGetcode is absent, the first check breaks at once, none of the other nine
      // lookups run, and the message names btnGetcode's resource.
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

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Runs before llBtnLayout and the remaining TextViews are looked up; an exception here skips
      // those checks.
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

      // The root is cast to LinearLayout; all ten children are non-null at this point.
      return new ActivityBindphoneBinding((LinearLayout) rootView, btnGetcode, btnRetrie, etCode,
          etPhoneNumber, imgLogAgree, binding_inclideTitle, llBtnLayout, tvPrivacy, tvProtocol,
          tvRetrie);
    }
    // id holds the ID of the first view findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
