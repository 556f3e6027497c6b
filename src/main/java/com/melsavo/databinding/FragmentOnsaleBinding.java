/*
 * Binds the fragment_onsale layout, whose root is a LinearLayout, to ten typed child views. These
 * are a Banner, a HeadImageView, a NestedScrollView, a SmartRefreshLayout, a MagicIndicator, a
 * WrapViewPager, two plain layouts and two TextViews. Callers get an instance from either inflate
 * overload or from bind on an existing view. bind looks the ten IDs up one by one in a fixed order
 * and builds the instance only after the last lookup succeeds. The first miss ends the search and
 * raises an exception naming that ID.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.WrapViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.headimgview.HeadImageView;
import com.ws.universal.tools.magicIndicator.MagicIndicator;
import com.youth.banner.Banner;

public final class FragmentOnsaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HeadImageView imgUserAvatar;

  @NonNull
  public final LinearLayout llOnSaleTest;

  @NonNull
  public final NestedScrollView nedSrcoll;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  /**
   * Holds the child with ID relativeLayout, not the root; the root is kept privately in rootView
   * and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MagicIndicator table;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOnsaleSearch;

  @NonNull
  public final WrapViewPager viewPage;

  private FragmentOnsaleBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull HeadImageView imgUserAvatar, @NonNull LinearLayout llOnSaleTest,
      @NonNull NestedScrollView nedSrcoll, @NonNull SmartRefreshLayout refreshLayoutlive,
      @NonNull RelativeLayout relativeLayout, @NonNull MagicIndicator table,
      @NonNull TextView tvMsg, @NonNull TextView tvOnsaleSearch, @NonNull WrapViewPager viewPage) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgUserAvatar = imgUserAvatar;
    this.llOnSaleTest = llOnSaleTest;
    this.nedSrcoll = nedSrcoll;
    this.refreshLayoutlive = refreshLayoutlive;
    this.relativeLayout = relativeLayout;
    this.table = table;
    this.tvMsg = tvMsg;
    this.tvOnsaleSearch = tvOnsaleSearch;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; a non-null parent only lends its layout parameters, and
    // attachToParent decides whether addView runs next.
    View root = inflater.inflate(R.layout.fragment_onsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnsaleBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The order of these ten checks decides which ID is reported. If banner and imgUserAvatar
      // are found but llOnSaleTest is missing, the block breaks with id set to R.id.llOnSaleTest,
      // and the seven later views are never looked up.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      HeadImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.llOnSaleTest;
      LinearLayout llOnSaleTest = rootView.findViewById(id);
      if (llOnSaleTest == null) {
        break missingId;
      }

      // The ID looked up here is ned_srcoll, which differs from the field name nedSrcoll; a change
      // to the layout ID must be made on this line.
      id = R.id.ned_srcoll;
      NestedScrollView nedSrcoll = rootView.findViewById(id);
      if (nedSrcoll == null) {
        break missingId;
      }

      id = R.id.refreshLayoutlive;
      SmartRefreshLayout refreshLayoutlive = rootView.findViewById(id);
      if (refreshLayoutlive == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.table;
      MagicIndicator table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOnsaleSearch;
      TextView tvOnsaleSearch = rootView.findViewById(id);
      if (tvOnsaleSearch == null) {
        break missingId;
      }

      id = R.id.viewPage;
      WrapViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast to LinearLayout can
      // still throw ClassCastException if the bound view is of another type.
      return new FragmentOnsaleBinding((LinearLayout) rootView, banner, imgUserAvatar, llOnSaleTest,
          nedSrcoll, refreshLayoutlive, relativeLayout, table, tvMsg, tvOnsaleSearch, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
