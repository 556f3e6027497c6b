/*
 * Binds the activity_skusinginfo layout to typed, non-null view references so callers reach its
 * views without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required id in turn, wraps six included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. A binding therefore exists
 * only when every listed view was found; the first absent id stops the lookup and raises an
 * exception naming it. Callers then use getRoot as the screen's content and the public fields to
 * fill or react to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * a binding always mirrors the single view tree it was built from.
 */
public final class ActivitySkusinginfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView factory;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final LinearLayout inclideBut;

  /**
   * A nested binding rather than a raw view: its own fields reach into the included layout, and
   * that class's bind builds it from the include's root view.
   */
  @NonNull
  public final IncludeSkuCommentBinding inclideCommet;

  @NonNull
  public final IncludeSkuSource2Binding inclideGood;

  @NonNull
  public final IncludeSkuNvaBinding inclideNva;

  @NonNull
  public final IncludeSkuProcessBinding inclidePro;

  @NonNull
  public final IncludeSkuSelectimgBinding inclideSelectimg;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final TextView ip;

  @NonNull
  public final RelativeLayout llFather;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MyNestedScrollView nsl;

  @NonNull
  public final RecyclerView rcySingData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  @NonNull
  public final RelativeLayout rlDingJin;

  @NonNull
  public final RelativeLayout rlQuanKuan;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvBtnBuy;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvIssueAmount;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceDingJin;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatusKs;

  @NonNull
  public final TextView tvStatusYs;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTimeDoc;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvstatusBks;

  /**
   * Private, so the only ways to get an instance are inflate and bind, which make sure every
   * argument was found; the constructor itself does no checks.
   */
  private ActivitySkusinginfoBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView factory, @NonNull TextView goodsName, @NonNull ImageView imgFavorite,
      @NonNull LinearLayout inclideBut, @NonNull IncludeSkuCommentBinding inclideCommet,
      @NonNull IncludeSkuSource2Binding inclideGood, @NonNull IncludeSkuNvaBinding inclideNva,
      @NonNull IncludeSkuProcessBinding inclidePro,
      @NonNull IncludeSkuSelectimgBinding inclideSelectimg, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull TextView ip, @NonNull RelativeLayout llFather, @NonNull LinearLayout llTime,
      @NonNull MyNestedScrollView nsl, @NonNull RecyclerView rcySingData,
      @NonNull SmartRefreshLayout refreshLayoutlive, @NonNull RelativeLayout rlDingJin,
      @NonNull RelativeLayout rlQuanKuan, @NonNull RelativeLayout rlView, @NonNull TextView tvBtnBuy,
      @NonNull TextView tvDay, @NonNull TextView tvDescription, @NonNull TextView tvHours,
      @NonNull TextView tvIssueAmount, @NonNull TextView tvMinute, @NonNull TextView tvMore,
      @NonNull TextView tvPreTime, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TextView tvPriceDingJin, @NonNull TextView tvSecond, @NonNull TextView tvStatusKs,
      @NonNull TextView tvStatusYs, @NonNull TextView tvTemp1, @NonNull TextView tvTemp2,
      @NonNull TextView tvTimeDoc, @NonNull TextView tvView, @NonNull TextView tvstatusBks) {
    // Assignment only: no view is read or changed here, so creating a binding has no side effects
    // on the layout.
    this.rootView = rootView;
    this.banner = banner;
    this.factory = factory;
    this.goodsName = goodsName;
    this.imgFavorite = imgFavorite;
    this.inclideBut = inclideBut;
    this.inclideCommet = inclideCommet;
    this.inclideGood = inclideGood;
    this.inclideNva = inclideNva;
    this.inclidePro = inclidePro;
    this.inclideSelectimg = inclideSelectimg;
    this.inclideTitle = inclideTitle;
    this.ip = ip;
    this.llFather = llFather;
    this.llTime = llTime;
    this.nsl = nsl;
    this.rcySingData = rcySingData;
    this.refreshLayoutlive = refreshLayoutlive;
    this.rlDingJin = rlDingJin;
    this.rlQuanKuan = rlQuanKuan;
    this.rlView = rlView;
    this.tvBtnBuy = tvBtnBuy;
    this.tvDay = tvDay;
    this.tvDescription = tvDescription;
    this.tvHours = tvHours;
    this.tvIssueAmount = tvIssueAmount;
    this.tvMinute = tvMinute;
    this.tvMore = tvMore;
    this.tvPreTime = tvPreTime;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDingJin = tvPriceDingJin;
    this.tvSecond = tvSecond;
    this.tvStatusKs = tvStatusKs;
    this.tvStatusYs = tvStatusYs;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTimeDoc = tvTimeDoc;
    this.tvView = tvView;
    this.tvstatusBks = tvstatusBks;
  }

  /**
   * Returns the same object every time, either the view the inflate overloads produced or the view
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until it is added somewhere, for example as an activity's content view.
   */
  @NonNull
  public static ActivitySkusinginfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySkusinginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it, so the root is added at most once, and only under the
    // caller's flag.
    View root = inflater.inflate(R.layout.activity_skusinginfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and any attaching happen before the lookups, so if bind throws for a missing id,
    // the tree is already built and, when attachToParent was true, already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one from inflate. findViewById
   * checks rootView itself, then its children depth-first in order, so a duplicated id resolves to
   * the first match in that walk.
   */
  @NonNull
  public static ActivitySkusinginfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // view that was not found.
    int id;
    // Each step assigns id before the lookup and breaks out on null. Lookups run in a fixed order,
    // so if both tvMore and tvPrice are absent, the error names tvMore, the earlier one.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        // A break skips every later lookup and the constructor call and lands at the resource-name
        // lookup after the block.
        break missingId;
      }

      id = R.id.factory;
      TextView factory = rootView.findViewById(id);
      if (factory == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.inclideBut;
      LinearLayout inclideBut = rootView.findViewById(id);
      if (inclideBut == null) {
        break missingId;
      }

      // Included layouts are found as plain Views by the include's id and only then wrapped. The
      // nested bind may itself throw if that sub-layout lacks its own required views, before any
      // later id here is checked.
      id = R.id.inclideCommet;
      View inclideCommet = rootView.findViewById(id);
      if (inclideCommet == null) {
        break missingId;
      }
      IncludeSkuCommentBinding binding__inclideCommet = IncludeSkuCommentBinding.bind(inclideCommet);

      id = R.id.inclideGood;
      View inclideGood = rootView.findViewById(id);
      if (inclideGood == null) {
        break missingId;
      }
      IncludeSkuSource2Binding binding__inclideGood = IncludeSkuSource2Binding.bind(inclideGood);

      id = R.id.inclideNva;
      View inclideNva = rootView.findViewById(id);
      if (inclideNva == null) {
        break missingId;
      }
      IncludeSkuNvaBinding binding__inclideNva = IncludeSkuNvaBinding.bind(inclideNva);

      id = R.id.inclidePro;
      View inclidePro = rootView.findViewById(id);
      if (inclidePro == null) {
        break missingId;
      }
      IncludeSkuProcessBinding binding__inclidePro = IncludeSkuProcessBinding.bind(inclidePro);

      id = R.id.inclideSelectimg;
      View inclideSelectimg = rootView.findViewById(id);
      if (inclideSelectimg == null) {
        break missingId;
      }
      IncludeSkuSelectimgBinding binding__inclideSelectimg = IncludeSkuSelectimgBinding.bind(inclideSelectimg);

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding__inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.ip;
      TextView ip = rootView.findViewById(id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.llFather;
      RelativeLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.nsl;
      MyNestedScrollView nsl = rootView.findViewById(id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.rcySingData;
      RecyclerView rcySingData = rootView.findViewById(id);
      if (rcySingData == null) {
        break missingId;
      }

      id = R.id.refreshLayoutlive;
      SmartRefreshLayout refreshLayoutlive = rootView.findViewById(id);
      if (refreshLayoutlive == null) {
        break missingId;
      }

      id = R.id.rlDingJin;
      RelativeLayout rlDingJin = rootView.findViewById(id);
      if (rlDingJin == null) {
        break missingId;
      }

      id = R.id.rlQuanKuan;
      RelativeLayout rlQuanKuan = rootView.findViewById(id);
      if (rlQuanKuan == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvBtnBuy;
      TextView tvBtnBuy = rootView.findViewById(id);
      if (tvBtnBuy == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvIssueAmount;
      TextView tvIssueAmount = rootView.findViewById(id);
      if (tvIssueAmount == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPreTime;
      TextView tvPreTime = rootView.findViewById(id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPriceDingJin;
      TextView tvPriceDingJin = rootView.findViewById(id);
      if (tvPriceDingJin == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStatusKs;
      TextView tvStatusKs = rootView.findViewById(id);
      if (tvStatusKs == null) {
        break missingId;
      }

      id = R.id.tvStatusYs;
      TextView tvStatusYs = rootView.findViewById(id);
      if (tvStatusYs == null) {
        break missingId;
      }

      id = R.id.tvTemp1;
      TextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tvTemp2;
      TextView tvTemp2 = rootView.findViewById(id);
      if (tvTemp2 == null) {
        break missingId;
      }

      id = R.id.tvTimeDoc;
      TextView tvTimeDoc = rootView.findViewById(id);
      if (tvTimeDoc == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tvstatusBks;
      TextView tvstatusBks = rootView.findViewById(id);
      if (tvstatusBks == null) {
        break missingId;
      }

      // The cast is unchecked at compile time: a root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivitySkusinginfoBinding((RelativeLayout) rootView, banner, factory, goodsName,
          imgFavorite, inclideBut, binding__inclideCommet, binding__inclideGood, binding__inclideNva,
          binding__inclidePro, binding__inclideSelectimg, binding__inclideTitle, ip, llFather,
          llTime, nsl, rcySingData, refreshLayoutlive, rlDingJin, rlQuanKuan, rlView, tvBtnBuy,
          tvDay, tvDescription, tvHours, tvIssueAmount, tvMinute, tvMore, tvPreTime, tvPrice,
          tvPrice2, tvPriceDingJin, tvSecond, tvStatusKs, tvStatusYs, tvTemp1, tvTemp2, tvTimeDoc,
          tvView, tvstatusBks);
    }
    // getResourceName returns "package:type/entry", so a missing banner is reported as
    // "com.melsavo:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with its resource name appended, so
    // the message names the id the layout lacks instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
