/*
 * Gives typed access to every view in the wallet-info screen layout: the head image, QR code
 * image, text fields, a RecyclerView inside a SmartRefreshLayout, and the title bar. Both inflate
 * overloads end in bind, which resolves each child in turn. bind throws with the resource name of
 * the first child it cannot find, so every public field of a returned instance is non-null. The
 * included title bar is wrapped in an IncludeTitleBinding, and getRoot returns the outer
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.headimgview.HeadImageView;

public final class ActivityWalletinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWaletInfoQrcode;

  @NonNull
  public final HeadImageView imgWalletInfoHead;

  /**
   * Holds a binding object for the included title bar rather than a plain view.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final RecyclerView rcyData;

  /**
   * Refresh container, a third-party SmartRefreshLayout, looked up by R.id.refreshLayoutlive like
   * any other child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  @NonNull
  public final TextView tvWaletInfoAddress;

  @NonNull
  public final TextView tvWaletInfoFollow;

  @NonNull
  public final TextView tvWaletInfoName;

  @NonNull
  public final TextView tvWaletInfoRiches;

  /**
   * Despite its prefix, this field is a LinearLayout, and bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout tvWalletInfoCopyAdd;

  /**
   * Only bind calls this, after all ten child lookups have succeeded.
   */
  private ActivityWalletinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWaletInfoQrcode, @NonNull HeadImageView imgWalletInfoHead,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull RecyclerView rcyData,
      @NonNull SmartRefreshLayout refreshLayoutlive, @NonNull TextView tvWaletInfoAddress,
      @NonNull TextView tvWaletInfoFollow, @NonNull TextView tvWaletInfoName,
      @NonNull TextView tvWaletInfoRiches, @NonNull LinearLayout tvWalletInfoCopyAdd) {
    this.rootView = rootView;
    this.imgWaletInfoQrcode = imgWaletInfoQrcode;
    this.imgWalletInfoHead = imgWalletInfoHead;
    this.inclideTitle = inclideTitle;
    this.rcyData = rcyData;
    this.refreshLayoutlive = refreshLayoutlive;
    this.tvWaletInfoAddress = tvWaletInfoAddress;
    this.tvWaletInfoFollow = tvWaletInfoFollow;
    this.tvWaletInfoName = tvWaletInfoName;
    this.tvWaletInfoRiches = tvWaletInfoRiches;
    this.tvWalletInfoCopyAdd = tvWalletInfoCopyAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so that bind runs before the root joins any
    // hierarchy.
    View root = inflater.inflate(R.layout.activity_walletinfo, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order, and each one assigns id first. If, say, rcyData is missing, the
    // block is left with id equal to R.id.rcyData and the later views are never searched.
    missingId: {
      id = R.id.imgWaletInfoQrcode;
      ImageView imgWaletInfoQrcode = rootView.findViewById(id);
      if (imgWaletInfoQrcode == null) {
        break missingId;
      }

      id = R.id.imgWalletInfoHead;
      HeadImageView imgWalletInfoHead = rootView.findViewById(id);
      if (imgWalletInfoHead == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups. Any
      // exception from IncludeTitleBinding.bind therefore surfaces before a later missing ID would
      // be reported.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.refreshLayoutlive;
      SmartRefreshLayout refreshLayoutlive = rootView.findViewById(id);
      if (refreshLayoutlive == null) {
        break missingId;
      }

      id = R.id.tvWaletInfoAddress;
      TextView tvWaletInfoAddress = rootView.findViewById(id);
      if (tvWaletInfoAddress == null) {
        break missingId;
      }

      id = R.id.tvWaletInfoFollow;
      TextView tvWaletInfoFollow = rootView.findViewById(id);
      if (tvWaletInfoFollow == null) {
        break missingId;
      }

      id = R.id.tvWaletInfoName;
      TextView tvWaletInfoName = rootView.findViewById(id);
      if (tvWaletInfoName == null) {
        break missingId;
      }

      id = R.id.tvWaletInfoRiches;
      TextView tvWaletInfoRiches = rootView.findViewById(id);
      if (tvWaletInfoRiches == null) {
        break missingId;
      }

      id = R.id.tvWalletInfoCopyAdd;
      LinearLayout tvWalletInfoCopyAdd = rootView.findViewById(id);
      if (tvWalletInfoCopyAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityWalletinfoBinding((LinearLayout) rootView, imgWaletInfoQrcode,
          imgWalletInfoHead, binding_inclideTitle, rcyData, refreshLayoutlive, tvWaletInfoAddress,
          tvWaletInfoFollow, tvWaletInfoName, tvWaletInfoRiches, tvWalletInfoCopyAdd);
    }
    // Reached only by a break. id then names the first missing view, which getResourceName turns
    // into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
