/*
 * Gives typed, named access to the views of the activity_goodinfo layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each required id under the
 * root in a fixed order. The first id it cannot find stops it with a NullPointerException naming
 * that id. Five include ids are wrapped in their own binding objects, and only after every check
 * passes does bind call the private constructor. Each field is therefore final and, for the views
 * looked up directly, never null on a returned instance.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.headimgview.HeadImageView;
import com.youth.banner.Banner;

// ViewBinding 生成
public final class ActivityGoodinfoBinding implements ViewBinding {
    // 聚合视图
    private final RelativeLayout rootView;

    // 控件数据
    public final Banner banner;
    /**
     * Every public field is written once by the private constructor from values bind has already
     * checked, so callers can read these views without null tests once they hold a binding.
     */
    public final TextView goodsName;
    public final TextView goodsNum;
    public final ImageView imgGoodCertified;
    public final ImageView imgGoodOwner;
    public final ImageView imgGoodSkucollect;
    /**
     * Typed as HeadImageView, so the view carrying this id in the layout must be that class or a
     * subclass; the lookup in bind assigns to this type, and any other view class fails there with
     * ClassCastException.
     */
    public final HeadImageView imgGoodinfoOwner;
    /**
     * Bound as a plain LinearLayout, unlike the five inclide fields after it, which hold binding
     * objects for included layouts rather than views.
     */
    public final LinearLayout inclideBut;
    /**
     * Views inside an included layout are reached through this nested binding, built in bind from
     * the view that carries the include's id.
     */
    public final IncludeSkuCommentBinding inclideCommet;
    public final IncludeSkuNvaBinding inclideNva;
    public final IncludeSkuSelectimgBinding inclideSelectimg;
    public final IncludeSkuItemSourceBinding inclideSource;
    public final IncludeTitleBinding inclideTitle;
    /**
     * Typed as RelativeLayout while the neighbouring ll fields are LinearLayouts, so the view
     * under this id must be a RelativeLayout for bind to succeed.
     */
    public final RelativeLayout llFather;
    public final LinearLayout llGoodSkucollect;
    public final LinearLayout llGoodinfoOwner;
    public final LinearLayout llIsSku;
    /**
     * The layout must declare this id with MyNestedScrollView or a subclass, because bind assigns
     * the lookup result to that type.
     */
    public final MyNestedScrollView nsl;
    public final RecyclerView rcySku;
    public final SmartRefreshLayout refreshLayoutlive;
    public final RelativeLayout rlDingJin;
    public final RelativeLayout rlQuanKuan;
    public final CircleImageView skuStyleImg;
    public final TextView tvBtnBuy;
    public final TextView tvGoodInfoCountdown;
    public final TextView tvGoodSkuName;
    public final TextView tvGoodSkuPrice;
    public final TextView tvGoodSkucollect;
    public final TextView tvGoodinfoOwner;
    public final TextView tvPrice;
    public final TextView tvPrice2;
    public final TextView tvPriceDingJin;
    public final TextView tvTemp1;
    public final TextView tvTemp2;

    /**
     * ViewBinding
     */
    private ActivityGoodinfoBinding(RelativeLayout rootView, Banner banner, TextView goodsName, TextView goodsNum, ImageView imgGoodCertified, ImageView imgGoodOwner, ImageView imgGoodSkucollect, HeadImageView imgGoodinfoOwner, LinearLayout inclideBut, IncludeSkuCommentBinding inclideCommet, IncludeSkuNvaBinding inclideNva, IncludeSkuSelectimgBinding inclideSelectimg, IncludeSkuItemSourceBinding inclideSource, IncludeTitleBinding inclideTitle, RelativeLayout llFather, LinearLayout llGoodSkucollect, LinearLayout llGoodinfoOwner, LinearLayout llIsSku, MyNestedScrollView nsl, RecyclerView rcySku, SmartRefreshLayout refreshLayoutlive, RelativeLayout rlDingJin, RelativeLayout rlQuanKuan, CircleImageView skuStyleImg, TextView tvBtnBuy, TextView tvGoodInfoCountdown, TextView tvGoodSkuName, TextView tvGoodSkuPrice, TextView tvGoodSkucollect, TextView tvGoodinfoOwner, TextView tvPrice, TextView tvPrice2, TextView tvPriceDingJin, TextView tvTemp1, TextView tvTemp2) {
        // Only bind calls this constructor, so the parameter order must match that call exactly;
        // many parameters share the TextView type, and swapping two would still compile yet point
        // each field at the wrong view.
        this.rootView = rootView;
        this.banner = banner;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.imgGoodCertified = imgGoodCertified;
        this.imgGoodOwner = imgGoodOwner;
        this.imgGoodSkucollect = imgGoodSkucollect;
        this.imgGoodinfoOwner = imgGoodinfoOwner;
        this.inclideBut = inclideBut;
        this.inclideCommet = inclideCommet;
        this.inclideNva = inclideNva;
        this.inclideSelectimg = inclideSelectimg;
        this.inclideSource = inclideSource;
        this.inclideTitle = inclideTitle;
        this.llFather = llFather;
        this.llGoodSkucollect = llGoodSkucollect;
        this.llGoodinfoOwner = llGoodinfoOwner;
        this.llIsSku = llIsSku;
        this.nsl = nsl;
        this.rcySku = rcySku;
        this.refreshLayoutlive = refreshLayoutlive;
        this.rlDingJin = rlDingJin;
        this.rlQuanKuan = rlQuanKuan;
        this.skuStyleImg = skuStyleImg;
        this.tvBtnBuy = tvBtnBuy;
        this.tvGoodInfoCountdown = tvGoodInfoCountdown;
        this.tvGoodSkuName = tvGoodSkuName;
        this.tvGoodSkuPrice = tvGoodSkuPrice;
        this.tvGoodSkucollect = tvGoodSkucollect;
        this.tvGoodinfoOwner = tvGoodinfoOwner;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvPriceDingJin = tvPriceDingJin;
        this.tvTemp1 = tvTemp1;
        this.tvTemp2 = tvTemp2;
    }

    /**
     * 获取聚合视图
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the view that was passed to bind, already cast to RelativeLayout, so callers can
        // treat it as a RelativeLayout without casting.
        return rootView;
    }

    /**
     * 视图初始化
     */
    public static ActivityGoodinfoBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root gets no LayoutParams from its layout_
        // attributes until the caller adds it to some container.
        return inflate(inflater, null, false);
    }

    /**
     * 视图初始化
     */
    public static ActivityGoodinfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // 视图加载
        View root = inflater.inflate(R.layout.activity_goodinfo, parent, false);

        // 视图处理
        if (attachToParent) {
            // Adding the view here, instead of asking the inflater to attach, keeps root as the
            // layout's own top view; an attaching inflate returns the parent, and bind would then
            // search and cast the parent. A true flag with a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }

        // 视图绑定
        return bind(root);
    }

    /**
     * 视图绑定
     */
    public static ActivityGoodinfoBinding bind(View view) {
        // 获取ID
        int id;

        // banner
        id = R.id.banner;
        // findViewById searches the given view and all its descendants, so each id is resolved
        // anywhere in the inflated tree, not only among direct children.
        Banner banner = view.findViewById(id);
        // The checks run one after another and stop at the first miss, so a layout lacking several
        // ids reports only the earliest one in this order, and no binding is built.
        if (banner == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            // getResourceName gives the full name, e.g. "com.melsavo:id/banner", so the message
            // names the layout id that did not match. Reusing the single id variable keeps the
            // name in step with the lookup just made.
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // goodsName
        id = R.id.goodsName;
        TextView goodsName = view.findViewById(id);
        if (goodsName == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // goodsNum
        id = R.id.goodsNum;
        TextView goodsNum = view.findViewById(id);
        if (goodsNum == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // imgGoodCertified
        id = R.id.imgGoodCertified;
        ImageView imgGoodCertified = view.findViewById(id);
        if (imgGoodCertified == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // imgGoodOwner
        id = R.id.imgGoodOwner;
        ImageView imgGoodOwner = view.findViewById(id);
        if (imgGoodOwner == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // imgGoodSkucollect
        id = R.id.imgGoodSkucollect;
        ImageView imgGoodSkucollect = view.findViewById(id);
        if (imgGoodSkucollect == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // imgGoodinfoOwner
        id = R.id.imgGoodinfoOwner;
        // The result type is inferred from the assignment, so a view of another class under this
        // id throws ClassCastException at this point, before the null check runs.
        HeadImageView imgGoodinfoOwner = view.findViewById(id);
        if (imgGoodinfoOwner == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // inclideBut
        id = R.id.inclideBut;
        LinearLayout inclideBut = view.findViewById(id);
        if (inclideBut == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // inclideCommet
        id = R.id.inclideCommet;
        // Included layouts are first looked up as plain View, because here only their presence is
        // checked; the typed access comes from the nested binding built next.
        View inclideCommet = view.findViewById(id);
        if (inclideCommet == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The include's id is the one the included root carries, so the nested bind gets that
        // root, and the field stores the resulting binding object, not the view; anything that
        // call throws propagates out of this bind.
        IncludeSkuCommentBinding binding_inclideCommet = IncludeSkuCommentBinding.bind(inclideCommet);

        // inclideNva
        id = R.id.inclideNva;
        View inclideNva = view.findViewById(id);
        if (inclideNva == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Same pattern as the previous include: a presence check, then a nested binding built from
        // the included root.
        IncludeSkuNvaBinding binding_inclideNva = IncludeSkuNvaBinding.bind(inclideNva);

        // inclideSelectimg
        id = R.id.inclideSelectimg;
        View inclideSelectimg = view.findViewById(id);
        if (inclideSelectimg == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        IncludeSkuSelectimgBinding binding_inclideSelectimg = IncludeSkuSelectimgBinding.bind(inclideSelectimg);

        // inclideSource
        id = R.id.inclideSource;
        View inclideSource = view.findViewById(id);
        if (inclideSource == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The nested binding type differs from the id name here: inclideSource is bound with
        // IncludeSkuItemSourceBinding, so the included layout must match what that class expects.
        IncludeSkuItemSourceBinding binding_inclideSource = IncludeSkuItemSourceBinding.bind(inclideSource);

        // inclideTitle
        id = R.id.inclideTitle;
        View inclideTitle = view.findViewById(id);
        if (inclideTitle == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // IncludeTitleBinding is the same nested type that the import-card and Kf screen bindings
        // use for their own inclideTitle id.
        IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

        // llFather
        id = R.id.llFather;
        RelativeLayout llFather = view.findViewById(id);
        if (llFather == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // llGoodSkucollect
        id = R.id.llGoodSkucollect;
        LinearLayout llGoodSkucollect = view.findViewById(id);
        if (llGoodSkucollect == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // llGoodinfoOwner
        id = R.id.llGoodinfoOwner;
        LinearLayout llGoodinfoOwner = view.findViewById(id);
        if (llGoodinfoOwner == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // llIsSku
        id = R.id.llIsSku;
        LinearLayout llIsSku = view.findViewById(id);
        if (llIsSku == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // nsl
        id = R.id.nsl;
        MyNestedScrollView nsl = view.findViewById(id);
        if (nsl == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // rcySku
        id = R.id.rcySku;
        // The RecyclerView is only located here; no adapter or layout manager is set, so that work
        // stays with the code that uses the binding.
        RecyclerView rcySku = view.findViewById(id);
        if (rcySku == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // refreshLayoutlive
        id = R.id.refreshLayoutlive;
        // The refresh container is bound as SmartRefreshLayout, the class from the smart refresh
        // library imported above, and the layout must declare it with that class.
        SmartRefreshLayout refreshLayoutlive = view.findViewById(id);
        if (refreshLayoutlive == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // rlDingJin
        id = R.id.rlDingJin;
        RelativeLayout rlDingJin = view.findViewById(id);
        if (rlDingJin == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // rlQuanKuan
        id = R.id.rlQuanKuan;
        RelativeLayout rlQuanKuan = view.findViewById(id);
        if (rlQuanKuan == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // skuStyleImg
        id = R.id.skuStyleImg;
        // CircleImageView comes from the universal tools head image package, and the view under
        // this id must be that class for the assignment to succeed.
        CircleImageView skuStyleImg = view.findViewById(id);
        if (skuStyleImg == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // tvBtnBuy
        id = R.id.tvBtnBuy;
        TextView tvBtnBuy = view.findViewById(id);
        if (tvBtnBuy == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvGoodInfoCountdown
        id = R.id.tvGoodInfoCountdown;
        TextView tvGoodInfoCountdown = view.findViewById(id);
        if (tvGoodInfoCountdown == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvGoodSkuName
        id = R.id.tvGoodSkuName;
        TextView tvGoodSkuName = view.findViewById(id);
        if (tvGoodSkuName == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvGoodSkuPrice
        id = R.id.tvGoodSkuPrice;
        TextView tvGoodSkuPrice = view.findViewById(id);
        if (tvGoodSkuPrice == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvGoodSkucollect
        id = R.id.tvGoodSkucollect;
        TextView tvGoodSkucollect = view.findViewById(id);
        if (tvGoodSkucollect == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvGoodinfoOwner
        id = R.id.tvGoodinfoOwner;
        TextView tvGoodinfoOwner = view.findViewById(id);
        if (tvGoodinfoOwner == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvPrice
        id = R.id.tvPrice;
        TextView tvPrice = view.findViewById(id);
        if (tvPrice == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvPrice2
        id = R.id.tvPrice2;
        TextView tvPrice2 = view.findViewById(id);
        if (tvPrice2 == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvPriceDingJin
        id = R.id.tvPriceDingJin;
        TextView tvPriceDingJin = view.findViewById(id);
        if (tvPriceDingJin == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvTemp1
        id = R.id.tvTemp1;
        TextView tvTemp1 = view.findViewById(id);
        if (tvTemp1 == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvTemp2
        id = R.id.tvTemp2;
        // This is the last lookup. Once it passes, the root is cast to RelativeLayout for the
        // constructor, and that cast throws ClassCastException if bind was given a view of another
        // class.
        TextView tvTemp2 = view.findViewById(id);
        if (tvTemp2 == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // 返回ViewBinding
        return new ActivityGoodinfoBinding((RelativeLayout) view, banner, goodsName, goodsNum, imgGoodCertified,
                imgGoodOwner, imgGoodSkucollect, imgGoodinfoOwner, inclideBut, binding_inclideCommet,
                binding_inclideNva, binding_inclideSelectimg, binding_inclideSource, binding_inclideTitle,
                llFather, llGoodSkucollect, llGoodinfoOwner, llIsSku, nsl, rcySku,
                refreshLayoutlive, rlDingJin, rlQuanKuan, skuStyleImg, tvBtnBuy, tvGoodInfoCountdown,
                tvGoodSkuName, tvGoodSkuPrice, tvGoodSkucollect, tvGoodinfoOwner, tvPrice, tvPrice2,
                tvPriceDingJin, tvTemp1, tvTemp2);
    }
}
