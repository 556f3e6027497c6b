/*
 * Wraps the activity_setting layout so callers get typed references to its log-out button,
 * included title block, the eight RelativeLayout rows, the lockPlayer switch and the tvGcsize
 * label. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * every required view by id in a fixed order, wraps the included title view in its own binding,
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * id it could not find. No instance is ever built with a missing view, which is what makes the
 * @NonNull fields hold.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogOut;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final RelativeLayout rlSettingAbot;

  @NonNull
  public final RelativeLayout rlSettingClear;

  @NonNull
  public final RelativeLayout rlSettingMsg;

  @NonNull
  public final RelativeLayout rlSettingPrivacy;

  @NonNull
  public final RelativeLayout rlSettingProtocol;

  @NonNull
  public final RelativeLayout rlSettingVersion;

  @NonNull
  public final RelativeLayout rlSettingYijian;

  @NonNull
  public final RelativeLayout rlSettingZhuXiao;

  @NonNull
  public final Switch swLockPlayer;

  @NonNull
  public final TextView tvGcsize;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogOut,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull RelativeLayout rlSettingAbot,
      @NonNull RelativeLayout rlSettingClear, @NonNull RelativeLayout rlSettingMsg,
      @NonNull RelativeLayout rlSettingPrivacy, @NonNull RelativeLayout rlSettingProtocol,
      @NonNull RelativeLayout rlSettingVersion, @NonNull RelativeLayout rlSettingYijian,
      @NonNull RelativeLayout rlSettingZhuXiao, @NonNull Switch swLockPlayer,
      @NonNull TextView tvGcsize) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.inclideTitle = inclideTitle;
    this.rlSettingAbot = rlSettingAbot;
    this.rlSettingClear = rlSettingClear;
    this.rlSettingMsg = rlSettingMsg;
    this.rlSettingPrivacy = rlSettingPrivacy;
    this.rlSettingProtocol = rlSettingProtocol;
    this.rlSettingVersion = rlSettingVersion;
    this.rlSettingYijian = rlSettingYijian;
    this.rlSettingZhuXiao = rlSettingZhuXiao;
    this.swLockPlayer = swLockPlayer;
    this.tvGcsize = tvGcsize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without parent-derived
    // layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but never attaching lets the parent supply layout params while
    // attachment stays under this method's control; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding exactly the id that
    // failed; e.g. if btnLogOut and inclideTitle are found but rlSettingAbot is not, the message
    // ends in that row's resource name.
    missingId: {
      id = R.id.btnLogOut;
      TextView btnLogOut = rootView.findViewById(id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      // Fetched as a plain View because the included layout is wrapped in its own binding on the
      // next non-blank line rather than stored directly.
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so any failure inside it surfaces
      // before the later rows are even looked up.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rlSettingAbot;
      RelativeLayout rlSettingAbot = rootView.findViewById(id);
      if (rlSettingAbot == null) {
        break missingId;
      }

      id = R.id.rlSettingClear;
      RelativeLayout rlSettingClear = rootView.findViewById(id);
      if (rlSettingClear == null) {
        break missingId;
      }

      id = R.id.rlSettingMsg;
      RelativeLayout rlSettingMsg = rootView.findViewById(id);
      if (rlSettingMsg == null) {
        break missingId;
      }

      id = R.id.rlSettingPrivacy;
      RelativeLayout rlSettingPrivacy = rootView.findViewById(id);
      if (rlSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.rlSettingProtocol;
      RelativeLayout rlSettingProtocol = rootView.findViewById(id);
      if (rlSettingProtocol == null) {
        break missingId;
      }

      id = R.id.rlSettingVersion;
      RelativeLayout rlSettingVersion = rootView.findViewById(id);
      if (rlSettingVersion == null) {
        break missingId;
      }

      id = R.id.rlSettingYijian;
      RelativeLayout rlSettingYijian = rootView.findViewById(id);
      if (rlSettingYijian == null) {
        break missingId;
      }

      id = R.id.rlSettingZhuXiao;
      RelativeLayout rlSettingZhuXiao = rootView.findViewById(id);
      if (rlSettingZhuXiao == null) {
        break missingId;
      }

      id = R.id.swLockPlayer;
      // Lookup order decides which missing id is reported when several are absent: a layout
      // lacking both swLockPlayer and tvGcsize reports swLockPlayer.
      Switch swLockPlayer = rootView.findViewById(id);
      if (swLockPlayer == null) {
        break missingId;
      }

      id = R.id.tvGcsize;
      TextView tvGcsize = rootView.findViewById(id);
      if (tvGcsize == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast needs the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogOut, binding_inclideTitle,
          rlSettingAbot, rlSettingClear, rlSettingMsg, rlSettingPrivacy, rlSettingProtocol,
          rlSettingVersion, rlSettingYijian, rlSettingZhuXiao, swLockPlayer, tvGcsize);
    }
    // Converts the numeric id into its resource name so the exception text shows a readable id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
