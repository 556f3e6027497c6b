/*
 * Binds the views of the activity_skuiteminfo layout into one object of final fields, so callers
 * reach each child view without doing their own id lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which finds every required child by id in a fixed order and wraps each included
 * sub-layout in its own binding class. It then hands the results to the private constructor. The
 * object keeps no state beyond these references, and getRoot returns the layout's top
 * RelativeLayout.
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
 * Every field is final and is set exactly once in the constructor, so an instance always reflects
 * the one view tree it was bound from. Binding the same root a second time makes a new object that
 * points at the same views rather than at copies.
 */
public final class ActivitySkuiteminfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
     * the root it was given to that class.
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
     * The include fields hold the included layout's own binding, not a raw View, so that layout's
     * children are reached through this field's own fields.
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
    public final LinearLayout isSuit;

    @NonNull
    public final RelativeLayout llFather;

    @NonNull
    public final LinearLayout llTime;

    /**
     * Typed as the project's MyNestedScrollView, so the view under this id in the layout must be
     * that class or a subclass for the lookup in bind to succeed.
     */
    @NonNull
    public final MyNestedScrollView nsl;

    @NonNull
    public final RecyclerView rcySingData;

    @NonNull
    public final RecyclerView rcySkuList;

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
     * Private, so bind is the only way to build an instance, and every instance has passed all of
     * bind's null checks. The parameters follow the field order, and the call in bind must match
     * that order exactly. Many neighbours are TextViews, so two swapped arguments of that type
     * would still compile and would silently wire the wrong view to a field.
     */
    private ActivitySkuiteminfoBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull TextView factory, @NonNull TextView goodsName, @NonNull ImageView imgFavorite,
            @NonNull LinearLayout inclideBut, @NonNull IncludeSkuCommentBinding inclideCommet,
            @NonNull IncludeSkuSource2Binding inclideGood, @NonNull IncludeSkuNvaBinding inclideNva,
            @NonNull IncludeSkuProcessBinding inclidePro,
            @NonNull IncludeSkuSelectimgBinding inclideSelectimg,
            @NonNull IncludeTitleBinding inclideTitle, @NonNull TextView ip,
            @NonNull LinearLayout isSuit, @NonNull RelativeLayout llFather, @NonNull LinearLayout llTime,
            @NonNull MyNestedScrollView nsl, @NonNull RecyclerView rcySingData,
            @NonNull RecyclerView rcySkuList, @NonNull SmartRefreshLayout refreshLayoutlive,
            @NonNull RelativeLayout rlDingJin, @NonNull RelativeLayout rlQuanKuan,
            @NonNull RelativeLayout rlView, @NonNull TextView tvBtnBuy, @NonNull TextView tvDay,
            @NonNull TextView tvDescription, @NonNull TextView tvHours,
            @NonNull TextView tvIssueAmount, @NonNull TextView tvMinute, @NonNull TextView tvMore,
            @NonNull TextView tvPreTime, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
            @NonNull TextView tvPriceDingJin, @NonNull TextView tvSecond,
            @NonNull TextView tvStatusKs, @NonNull TextView tvStatusYs, @NonNull TextView tvTemp1,
            @NonNull TextView tvTemp2, @NonNull TextView tvTimeDoc, @NonNull TextView tvView,
            @NonNull TextView tvstatusBks) {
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
        this.isSuit = isSuit;
        this.llFather = llFather;
        this.llTime = llTime;
        this.nsl = nsl;
        this.rcySingData = rcySingData;
        this.rcySkuList = rcySkuList;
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
     * Returns the same RelativeLayout on every call. That root is the view a caller adds to the
     * screen, while the other fields point into its subtree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the inflated root is made without layout params from any
     * parent. Any layout_ attributes on the layout's top element take no effect until the view is
     * added somewhere.
     */
    @NonNull
    public static ActivitySkuiteminfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent supplied, the inflater can build layout params that suit that parent's type
     * even when attachToParent is false. A caller passing true must supply a non-null parent,
     * because addView is called on it.
     */
    @NonNull
    public static ActivitySkuiteminfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards. This way
        // root stays the layout's own top view, rather than the parent that the inflater returns
        // when it attaches.
        View root = inflater.inflate(R.layout.activity_skuiteminfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws at this point. When attachToParent was true,
        // the root has already been added to the parent by then.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all the required ids. The root itself must be a
     * RelativeLayout, or the cast before the constructor call throws ClassCastException, and that
     * happens only after every lookup has passed.
     */
    @NonNull
    public static ActivitySkuiteminfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id, reported below.
        int id;
        // Each lookup first stores its id in the shared variable, so after a break the variable
        // holds the id that failed. Only the first missing view in this order is reported. For
        // example, if both tvDay and tvMore are absent, the message names tvDay, because its check
        // runs earlier and the block is left before tvMore is tried.
        missingId: {
            id = R.id.banner;
            // findViewById searches the root and all its descendants and returns the first match.
            // If an id appears twice in the layout, whichever view is found first is the one
            // bound.
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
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

            id = R.id.inclideCommet;
            // For includes, only the root of the included layout is looked up here, as a plain
            // View, because its own binding class takes over from there.
            View inclideCommet = rootView.findViewById(id);
            if (inclideCommet == null) {
                break missingId;
            }
            // The include's own bind runs right away, before any later lookup in this method, so
            // its children are resolved as soon as its root is found.
            IncludeSkuCommentBinding binding_inclideCommet = IncludeSkuCommentBinding.bind(inclideCommet);

            id = R.id.inclideGood;
            View inclideGood = rootView.findViewById(id);
            if (inclideGood == null) {
                break missingId;
            }
            IncludeSkuSource2Binding binding_inclideGood = IncludeSkuSource2Binding.bind(inclideGood);

            id = R.id.inclideNva;
            View inclideNva = rootView.findViewById(id);
            if (inclideNva == null) {
                break missingId;
            }
            IncludeSkuNvaBinding binding_inclideNva = IncludeSkuNvaBinding.bind(inclideNva);

            id = R.id.inclidePro;
            View inclidePro = rootView.findViewById(id);
            if (inclidePro == null) {
                break missingId;
            }
            IncludeSkuProcessBinding binding_inclidePro = IncludeSkuProcessBinding.bind(inclidePro);

            id = R.id.inclideSelectimg;
            View inclideSelectimg = rootView.findViewById(id);
            if (inclideSelectimg == null) {
                break missingId;
            }
            IncludeSkuSelectimgBinding binding_inclideSelectimg = IncludeSkuSelectimgBinding.bind(inclideSelectimg);

            id = R.id.inclideTitle;
            View inclideTitle = rootView.findViewById(id);
            if (inclideTitle == null) {
                break missingId;
            }
            // This is the last of the six includes, each of which follows the same two steps: a
            // null-checked lookup of its root, then a wrap by its own binding class.
            IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

            id = R.id.ip;
            TextView ip = rootView.findViewById(id);
            if (ip == null) {
                break missingId;
            }

            id = R.id.isSuit;
            LinearLayout isSuit = rootView.findViewById(id);
            if (isSuit == null) {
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
            // findViewById is generic and the result is cast to the declared type at the call
            // site. A view under this id that is not a MyNestedScrollView therefore throws
            // ClassCastException on this line instead of returning null and reaching the break.
            MyNestedScrollView nsl = rootView.findViewById(id);
            if (nsl == null) {
                break missingId;
            }

            id = R.id.rcySingData;
            RecyclerView rcySingData = rootView.findViewById(id);
            if (rcySingData == null) {
                break missingId;
            }

            id = R.id.rcySkuList;
            RecyclerView rcySkuList = rootView.findViewById(id);
            if (rcySkuList == null) {
                break missingId;
            }

            id = R.id.refreshLayoutlive;
            // Same rule as above: the view under refreshLayoutlive must be a SmartRefreshLayout,
            // or the cast here fails with an exception rather than with the missing-view report.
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

            // Reached only when all the lookups have succeeded. The argument order must match the
            // constructor's parameter list, and rootView is cast here, so a root of any other
            // class fails only at this last step.
            return new ActivitySkuiteminfoBinding((RelativeLayout) rootView, banner, factory,
                    goodsName, imgFavorite, inclideBut, binding_inclideCommet, binding_inclideGood,
                    binding_inclideNva, binding_inclidePro, binding_inclideSelectimg,
                    binding_inclideTitle, ip, isSuit, llFather, llTime, nsl, rcySingData,
                    rcySkuList, refreshLayoutlive, rlDingJin, rlQuanKuan, rlView, tvBtnBuy, tvDay,
                    tvDescription, tvHours, tvIssueAmount, tvMinute, tvMore, tvPreTime, tvPrice,
                    tvPrice2, tvPriceDingJin, tvSecond, tvStatusKs, tvStatusYs, tvTemp1, tvTemp2,
                    tvTimeDoc, tvView, tvstatusBks);
        }
        // Reached only through a break. getResourceName turns the stored integer id into a
        // readable name of the form package:id/entry, so a missing tvDay gives a name ending in
        // id/tvDay.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than a checked exception.
        // Callers that want to handle a layout without one of these ids must catch that type, and
        // the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
