/*
 * Binds the eighteen required views of the activity_userinfo layout to typed fields: images, row
 * layouts, text views and three EditText fields. bind looks them up by ID in a fixed order and
 * wraps the view with ID inclideTitle in an IncludeTitleBinding. It calls the private constructor
 * only after every lookup succeeds, and otherwise throws a NullPointerException that names the
 * first missing ID. Both inflate overloads end in bind, so inflating and binding an existing view
 * give the same checks.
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
import com.ws.universal.tools.headimgview.HeadImageView;

/**
 * Every instance comes from bind, so each view field refers to a view found under the root.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView imgMeHead;

  @NonNull
  public final ImageView imgUserInfoFemale;

  @NonNull
  public final ImageView imgUserInfoMale;

  /**
   * Stores the binding built from the inclideTitle view rather than the view. It is created during
   * bind, between the imgUserInfoMale and llOnclilHeand lookups.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final LinearLayout llOnclilHeand;

  @NonNull
  public final LinearLayout llUserInfoFemale;

  @NonNull
  public final LinearLayout llUserInfoMale;

  @NonNull
  public final ImageView loadingAvatar;

  @NonNull
  public final ImageView loadingHeadBackground;

  @NonNull
  public final RelativeLayout rlMeBirthday;

  @NonNull
  public final RelativeLayout rlMecard;

  @NonNull
  public final RelativeLayout rlSelectCity;

  @NonNull
  public final TextView userBirthday;

  @NonNull
  public final TextView userCity;

  @NonNull
  public final TextView userId;

  @NonNull
  public final EditText userNickName;

  @NonNull
  public final EditText userProfession;

  @NonNull
  public final EditText userProfile;

  /**
   * Only bind calls this, so the arguments have already passed the null checks. The constructor
   * just copies them.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull HeadImageView imgMeHead,
      @NonNull ImageView imgUserInfoFemale, @NonNull ImageView imgUserInfoMale,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull LinearLayout llOnclilHeand,
      @NonNull LinearLayout llUserInfoFemale, @NonNull LinearLayout llUserInfoMale,
      @NonNull ImageView loadingAvatar, @NonNull ImageView loadingHeadBackground,
      @NonNull RelativeLayout rlMeBirthday, @NonNull RelativeLayout rlMecard,
      @NonNull RelativeLayout rlSelectCity, @NonNull TextView userBirthday,
      @NonNull TextView userCity, @NonNull TextView userId, @NonNull EditText userNickName,
      @NonNull EditText userProfession, @NonNull EditText userProfile) {
    this.rootView = rootView;
    this.imgMeHead = imgMeHead;
    this.imgUserInfoFemale = imgUserInfoFemale;
    this.imgUserInfoMale = imgUserInfoMale;
    this.inclideTitle = inclideTitle;
    this.llOnclilHeand = llOnclilHeand;
    this.llUserInfoFemale = llUserInfoFemale;
    this.llUserInfoMale = llUserInfoMale;
    this.loadingAvatar = loadingAvatar;
    this.loadingHeadBackground = loadingHeadBackground;
    this.rlMeBirthday = rlMeBirthday;
    this.rlMecard = rlMecard;
    this.rlSelectCity = rlSelectCity;
    this.userBirthday = userBirthday;
    this.userCity = userCity;
    this.userId = userId;
    this.userNickName = userNickName;
    this.userProfession = userProfession;
    this.userProfile = userProfile;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, the same instance on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root joins no hierarchy until the caller adds it.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root, so it returns the layout root rather than parent.
   * attachToParent then adds it explicitly, which requires a non-null parent.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID under rootView in declaration order and constructs the binding only when all
   * are present. For example, with every view present except userCity, id equals R.id.userCity at
   * the break, and the exception reports that name.
   */
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw after this block. A block that completes without
    // breaking has already returned.
    missingId: {
      id = R.id.imgMeHead;
      HeadImageView imgMeHead = rootView.findViewById(id);
      if (imgMeHead == null) {
        break missingId;
      }

      id = R.id.imgUserInfoFemale;
      ImageView imgUserInfoFemale = rootView.findViewById(id);
      if (imgUserInfoFemale == null) {
        break missingId;
      }

      id = R.id.imgUserInfoMale;
      ImageView imgUserInfoMale = rootView.findViewById(id);
      if (imgUserInfoMale == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Wrapping happens immediately after the lookup. An exception from IncludeTitleBinding.bind
      // stops the lookups from llOnclilHeand onward.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.llOnclilHeand;
      LinearLayout llOnclilHeand = rootView.findViewById(id);
      if (llOnclilHeand == null) {
        break missingId;
      }

      id = R.id.llUserInfoFemale;
      LinearLayout llUserInfoFemale = rootView.findViewById(id);
      if (llUserInfoFemale == null) {
        break missingId;
      }

      id = R.id.llUserInfoMale;
      LinearLayout llUserInfoMale = rootView.findViewById(id);
      if (llUserInfoMale == null) {
        break missingId;
      }

      id = R.id.loadingAvatar;
      ImageView loadingAvatar = rootView.findViewById(id);
      if (loadingAvatar == null) {
        break missingId;
      }

      id = R.id.loadingHeadBackground;
      ImageView loadingHeadBackground = rootView.findViewById(id);
      if (loadingHeadBackground == null) {
        break missingId;
      }

      id = R.id.rlMeBirthday;
      RelativeLayout rlMeBirthday = rootView.findViewById(id);
      if (rlMeBirthday == null) {
        break missingId;
      }

      id = R.id.rlMecard;
      RelativeLayout rlMecard = rootView.findViewById(id);
      if (rlMecard == null) {
        break missingId;
      }

      id = R.id.rlSelectCity;
      RelativeLayout rlSelectCity = rootView.findViewById(id);
      if (rlSelectCity == null) {
        break missingId;
      }

      id = R.id.userBirthday;
      TextView userBirthday = rootView.findViewById(id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.userCity;
      TextView userCity = rootView.findViewById(id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userNickName;
      EditText userNickName = rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.userProfession;
      EditText userProfession = rootView.findViewById(id);
      if (userProfession == null) {
        break missingId;
      }

      id = R.id.userProfile;
      EditText userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws ClassCastException
      // even though all eighteen views were found.
      return new ActivityUserinfoBinding((LinearLayout) rootView, imgMeHead, imgUserInfoFemale,
          imgUserInfoMale, binding_inclideTitle, llOnclilHeand, llUserInfoFemale, llUserInfoMale,
          loadingAvatar, loadingHeadBackground, rlMeBirthday, rlMecard, rlSelectCity, userBirthday,
          userCity, userId, userNickName, userProfession, userProfile);
    }
    // The resource name is looked up only on failure, from whichever ID the last assignment left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
