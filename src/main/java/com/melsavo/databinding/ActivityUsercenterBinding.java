/*
 * Binds the views of the activity_usercenter layout to typed final fields so callers don't need
 * their own lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required view by ID in a fixed order and wraps the view with ID inclideTitle in an
 * IncludeTitleBinding. Only then does it call the private constructor. An instance therefore
 * exists only when all twenty-one lookups succeed, and the first missing view ends binding with a
 * NullPointerException that names its ID.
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
import com.ws.universal.tools.headimgview.HeadImageView;

/**
 * Holds one reference per required view. Instances come only from bind, so each view field was
 * checked non-null before the object was built.
 */
public final class ActivityUsercenterBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as LinearLayout because bind casts it to that type. getRoot
   * returns it so the caller can display it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateCard;

  @NonNull
  public final HeadImageView imgMeHead;

  @NonNull
  public final ImageView imgMeSetting;

  /**
   * Holds the IncludeTitleBinding built from the view with ID inclideTitle, not the view itself.
   * bind creates it as soon as that view is found.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final LinearLayout llAttentionCount;

  @NonNull
  public final LinearLayout llFansCount;

  @NonNull
  public final LinearLayout llTrendscount;

  @NonNull
  public final RelativeLayout rlHaveWalletLayout;

  @NonNull
  public final RelativeLayout rlMeOrder;

  @NonNull
  public final RelativeLayout rlMecard;

  @NonNull
  public final RelativeLayout rlUserCenterAddress;

  @NonNull
  public final RelativeLayout rlUserCenterAfterSale;

  @NonNull
  public final RelativeLayout rlUserCenterCollet;

  @NonNull
  public final RelativeLayout rlUserCenterFollow;

  @NonNull
  public final RelativeLayout rlUserCenterMsg;

  @NonNull
  public final RelativeLayout rlUsercenterKf;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTrendscount;

  @NonNull
  public final TextView tvUserCenterMsgCount;

  /**
   * Private so that bind is the only way in. It stores its arguments without checks, because bind
   * has already rejected any missing view.
   */
  private ActivityUsercenterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreateCard,
      @NonNull HeadImageView imgMeHead, @NonNull ImageView imgMeSetting,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull LinearLayout llAttentionCount,
      @NonNull LinearLayout llFansCount, @NonNull LinearLayout llTrendscount,
      @NonNull RelativeLayout rlHaveWalletLayout, @NonNull RelativeLayout rlMeOrder,
      @NonNull RelativeLayout rlMecard, @NonNull RelativeLayout rlUserCenterAddress,
      @NonNull RelativeLayout rlUserCenterAfterSale, @NonNull RelativeLayout rlUserCenterCollet,
      @NonNull RelativeLayout rlUserCenterFollow, @NonNull RelativeLayout rlUserCenterMsg,
      @NonNull RelativeLayout rlUsercenterKf, @NonNull TextView tvAttentionCount,
      @NonNull TextView tvFansCount, @NonNull TextView tvNickName, @NonNull TextView tvTrendscount,
      @NonNull TextView tvUserCenterMsgCount) {
    this.rootView = rootView;
    this.btnCreateCard = btnCreateCard;
    this.imgMeHead = imgMeHead;
    this.imgMeSetting = imgMeSetting;
    this.inclideTitle = inclideTitle;
    this.llAttentionCount = llAttentionCount;
    this.llFansCount = llFansCount;
    this.llTrendscount = llTrendscount;
    this.rlHaveWalletLayout = rlHaveWalletLayout;
    this.rlMeOrder = rlMeOrder;
    this.rlMecard = rlMecard;
    this.rlUserCenterAddress = rlUserCenterAddress;
    this.rlUserCenterAfterSale = rlUserCenterAfterSale;
    this.rlUserCenterCollet = rlUserCenterCollet;
    this.rlUserCenterFollow = rlUserCenterFollow;
    this.rlUserCenterMsg = rlUserCenterMsg;
    this.rlUsercenterKf = rlUsercenterKf;
    this.tvAttentionCount = tvAttentionCount;
    this.tvFansCount = tvFansCount;
    this.tvNickName = tvNickName;
    this.tvTrendscount = tvTrendscount;
    this.tvUserCenterMsgCount = tvUserCenterMsgCount;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root sits in no view hierarchy until the
   * caller adds it.
   */
  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand. This makes the inflater
   * return the layout's own root instead of parent, which is the view bind needs. A non-null
   * parent still lets the inflater build layout parameters for the root. When attachToParent is
   * true, parent must not be null.
   */
  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_usercenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID in turn and returns a new binding only if
   * every view is found. For example, if btnCreateCard and imgMeHead exist but imgMeSetting does
   * not, id holds R.id.imgMeSetting at the break, and the message ends with a name such as
   * package:id/imgMeSetting.
   */
  @NonNull
  public static ActivityUsercenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and falls through to
    // the throw below. Completing the block normally always returns, so the code after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.btnCreateCard;
      TextView btnCreateCard = rootView.findViewById(id);
      if (btnCreateCard == null) {
        break missingId;
      }

      id = R.id.imgMeHead;
      HeadImageView imgMeHead = rootView.findViewById(id);
      if (imgMeHead == null) {
        break missingId;
      }

      id = R.id.imgMeSetting;
      ImageView imgMeSetting = rootView.findViewById(id);
      if (imgMeSetting == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found and before the later lookups. If
      // IncludeTitleBinding.bind throws, the remaining IDs are never checked.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.llAttentionCount;
      LinearLayout llAttentionCount = rootView.findViewById(id);
      if (llAttentionCount == null) {
        break missingId;
      }

      id = R.id.llFansCount;
      LinearLayout llFansCount = rootView.findViewById(id);
      if (llFansCount == null) {
        break missingId;
      }

      id = R.id.llTrendscount;
      LinearLayout llTrendscount = rootView.findViewById(id);
      if (llTrendscount == null) {
        break missingId;
      }

      id = R.id.rlHaveWalletLayout;
      RelativeLayout rlHaveWalletLayout = rootView.findViewById(id);
      if (rlHaveWalletLayout == null) {
        break missingId;
      }

      id = R.id.rlMeOrder;
      RelativeLayout rlMeOrder = rootView.findViewById(id);
      if (rlMeOrder == null) {
        break missingId;
      }

      id = R.id.rlMecard;
      RelativeLayout rlMecard = rootView.findViewById(id);
      if (rlMecard == null) {
        break missingId;
      }

      id = R.id.rlUserCenterAddress;
      RelativeLayout rlUserCenterAddress = rootView.findViewById(id);
      if (rlUserCenterAddress == null) {
        break missingId;
      }

      id = R.id.rlUserCenterAfterSale;
      RelativeLayout rlUserCenterAfterSale = rootView.findViewById(id);
      if (rlUserCenterAfterSale == null) {
        break missingId;
      }

      id = R.id.rlUserCenterCollet;
      RelativeLayout rlUserCenterCollet = rootView.findViewById(id);
      if (rlUserCenterCollet == null) {
        break missingId;
      }

      id = R.id.rlUserCenterFollow;
      RelativeLayout rlUserCenterFollow = rootView.findViewById(id);
      if (rlUserCenterFollow == null) {
        break missingId;
      }

      id = R.id.rlUserCenterMsg;
      RelativeLayout rlUserCenterMsg = rootView.findViewById(id);
      if (rlUserCenterMsg == null) {
        break missingId;
      }

      id = R.id.rlUsercenterKf;
      RelativeLayout rlUsercenterKf = rootView.findViewById(id);
      if (rlUsercenterKf == null) {
        break missingId;
      }

      id = R.id.tvAttentionCount;
      TextView tvAttentionCount = rootView.findViewById(id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTrendscount;
      TextView tvTrendscount = rootView.findViewById(id);
      if (tvTrendscount == null) {
        break missingId;
      }

      id = R.id.tvUserCenterMsgCount;
      TextView tvUserCenterMsgCount = rootView.findViewById(id);
      if (tvUserCenterMsgCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Another root type fails here with
      // ClassCastException even after every lookup has passed.
      return new ActivityUsercenterBinding((LinearLayout) rootView, btnCreateCard, imgMeHead,
          imgMeSetting, binding_inclideTitle, llAttentionCount, llFansCount, llTrendscount,
          rlHaveWalletLayout, rlMeOrder, rlMecard, rlUserCenterAddress, rlUserCenterAfterSale,
          rlUserCenterCollet, rlUserCenterFollow, rlUserCenterMsg, rlUsercenterKf, tvAttentionCount,
          tvFansCount, tvNickName, tvTrendscount, tvUserCenterMsgCount);
    }
    // Turns the numeric ID left by the failing lookup into its resource name for the message. id
    // is always assigned by this point, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
