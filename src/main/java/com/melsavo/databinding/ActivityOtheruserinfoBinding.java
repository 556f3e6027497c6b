/*
 * Binds the views of the activity_otheruserinfo layout, whose root is a LinearLayout, to typed
 * fields. Both inflate overloads lead into bind, which finds each id under the root in turn, wraps
 * the included title view in an IncludeTitleBinding, and builds the object through the private
 * constructor. The first id that findViewById cannot find ends the lookups, and bind throws a
 * NullPointerException naming it.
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
import com.ws.universal.tools.headimgview.HeadImageView;

public final class ActivityOtheruserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView imgOtherUser;

  /**
   * Built from the view with id R.id.inclideTitle, a different id from the R.id.inclide_title used
   * by ActivityOrdersubmitBinding, so each layout's include must carry the id its own binding
   * looks for.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvOtherUserFollow;

  @NonNull
  public final TextView tvOtherUserName;

  @NonNull
  public final TextView tvOtherUserProfile;

  @NonNull
  public final TextView tvTrendscount;

  private ActivityOtheruserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView imgOtherUser, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull TextView tvAttentionCount, @NonNull TextView tvFansCount,
      @NonNull TextView tvOtherUserFollow, @NonNull TextView tvOtherUserName,
      @NonNull TextView tvOtherUserProfile, @NonNull TextView tvTrendscount) {
    this.rootView = rootView;
    this.imgOtherUser = imgOtherUser;
    this.inclideTitle = inclideTitle;
    this.tvAttentionCount = tvAttentionCount;
    this.tvFansCount = tvFansCount;
    this.tvOtherUserFollow = tvOtherUserFollow;
    this.tvOtherUserName = tvOtherUserName;
    this.tvOtherUserProfile = tvOtherUserProfile;
    this.tvTrendscount = tvTrendscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtheruserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtheruserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and bind always receives
    // the layout's own root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_otheruserinfo, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtheruserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same labeled-block pattern as the other bindings: id is updated before each lookup, so a
    // break leaves it on the missing one. For example, a layout without tvFansCount fails on
    // R.id.tvFansCount after the first three lookups succeed.
    missingId: {
      id = R.id.imgOtherUser;
      HeadImageView imgOtherUser = rootView.findViewById(id);
      if (imgOtherUser == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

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

      id = R.id.tvOtherUserFollow;
      TextView tvOtherUserFollow = rootView.findViewById(id);
      if (tvOtherUserFollow == null) {
        break missingId;
      }

      id = R.id.tvOtherUserName;
      TextView tvOtherUserName = rootView.findViewById(id);
      if (tvOtherUserName == null) {
        break missingId;
      }

      id = R.id.tvOtherUserProfile;
      TextView tvOtherUserProfile = rootView.findViewById(id);
      if (tvOtherUserProfile == null) {
        break missingId;
      }

      id = R.id.tvTrendscount;
      TextView tvTrendscount = rootView.findViewById(id);
      if (tvTrendscount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so any other root type throws a ClassCastException
      // at this point.
      return new ActivityOtheruserinfoBinding((LinearLayout) rootView, imgOtherUser,
          binding_inclideTitle, tvAttentionCount, tvFansCount, tvOtherUserFollow, tvOtherUserName,
          tvOtherUserProfile, tvTrendscount);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
