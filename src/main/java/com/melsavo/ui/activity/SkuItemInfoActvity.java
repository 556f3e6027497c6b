/*
 * Shows the detail page of one SKU and lets the user pick a store, then remind, order or pay for
 * it. initCreate reads the skuId extra. initView wires the views, tabs, banner and adapters, loads
 * the cached wallet addresses and then calls loadData. Every request passes this activity as
 * listener with its own request code, and onSucceed branches on that code to fill the views and
 * update the shared state: mSkuItemBean, randomBuyBean, mItemBtnState and buttonState. The page
 * buy button and the store dialog's buy button both branch on buttonState. Bus events and the
 * countdown's finish send further requests.
 */
package com.melsavo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.CommentInfoBean;
import com.melsavo.bean.ItemBtnState;
import com.melsavo.bean.RandomBuyBean;
import com.melsavo.bean.SkuItemBean;
import com.melsavo.bean.WalletBeanList;
import com.melsavo.countdown.CountDown;
import com.melsavo.countdown.TimeCount;
import com.melsavo.customview.NumIndicator;
import com.melsavo.databinding.ActivitySkuiteminfoBinding;
import com.melsavo.dialog.PopBottonDialog;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.adapter.LiveViewPagerFragmentStatePagerAdapter;
import com.melsavo.ui.adapter.MultipleTypesAdapter;
import com.melsavo.ui.adapter.ProAdapter;
import com.melsavo.ui.adapter.SkuChoseSingAdapter;
import com.melsavo.ui.adapter.SkuItemAdapter;
import com.melsavo.ui.fragment.skunva.SkuCommentFragment;
import com.melsavo.ui.fragment.skunva.SkuInfoFragment;
import com.melsavo.utils.PriceUtils;
import com.melsavo.utils.PubCountdownUtils;
import com.melsavo.utils.ScrollViewUtils;
import com.melsavo.utils.ShareUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.magicIndicator.CommonNavigator;
import com.ws.universal.tools.magicIndicator.CommonNavigatorAdapter;
import com.ws.universal.tools.magicIndicator.LinePagerIndicator;
import com.ws.universal.tools.magicIndicator.ScaleTransitionPagerTitleView;
import com.ws.universal.tools.magicIndicator.SimplePagerTitleView;
import com.ws.universal.tools.magicIndicator.UIUtil;
import com.ws.universal.tools.magicIndicator.ViewPagerHelper;
import com.ws.universal.tools.magicIndicator.interfac.IPagerIndicator;
import com.ws.universal.tools.magicIndicator.interfac.IPagerTitleView;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.cache.CacheFilesUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own network, countdown and load-more listener, so every response, tick and comment
 * page load comes back to this one instance. The request code given to okHttpModel picks the
 * branch of onSucceed that handles the response.
 */
public class SkuItemInfoActvity extends BaseActivity implements NetWorkListener, CountDown, OnLoadMoreListener {

    /*多种类型banner*/
    private Banner banner;

    /**
     * Holds the banner items. Its videoView field, when non-null, is paused, resumed or released
     * by the page-change listener, the lifecycle methods and onBackPressed.
     */
    private MultipleTypesAdapter bannerAdapter;

    /**
     * skuId comes from the launching intent and is sent with every request. shareImageUrl is
     * worked out again on each share click.
     */
    String skuId, shareImageUrl;

    /**
     * The last detail response that parsed with non-null data. It stays null until the first
     * successful detail response, so the share click checks it before use.
     */
    SkuItemBean mSkuItemBean;

    private ActivitySkuiteminfoBinding mSkuinfoBinding;

    /**
     * At first this holds the launching intent. Each navigation then overwrites it with the
     * outgoing intent.
     */
    private Intent mIntent;

    /**
     * Set by randomBuy. When true, a buyable store in the next random-buy response goes straight
     * to order submission. When false, the response opens the store dialog.
     */
    private boolean isShowMore;

    /**
     * Index 0 is the info fragment and index 1 is the comment fragment. initGetmFragmentListChild
     * casts by these positions, so the order must not change.
     */
    private List<Fragment> mFragmentList;

    private CommonNavigator commonNavigator;

    private LiveViewPagerFragmentStatePagerAdapter liveViewPagerFragmentStatePagerAdapter;

    /**
     * Tab titles. Their count is the tab count that IndicatorAdapter reports.
     */
    private String[] fenleis;

    private SkuInfoFragment mSkuInfoFragment;
    private SkuCommentFragment mSkuCommentFragment;

    /**
     * Null until showMoreDia first runs. The store click listener and the button-state response
     * check isShowing to decide whether to update the dialog's views too.
     */
    private PopBottonDialog moreDialog;
    private ProAdapter mProAdapter;

    private SkuItemAdapter mSkuItemAdapter;
    /**
     * One adapter serves both the page grid and the dialog grid. Its indexSelect is the selected
     * store, and -1 means none, as the buy handlers test.
     */
    private SkuChoseSingAdapter mSkuChoseSingAdapter;
    /**
     * Last random-buy response. When it and its data are non-null, it comes before mItemBtnState
     * and the detail's buttonState when the dialog's buy button is set up.
     */
    private RandomBuyBean randomBuyBean;
    private ItemBtnState mItemBtnState;
    private CommentInfoBean commentInfoBean;

    /**
     * Counts down only the hours, minutes and seconds of the sale countdown. initView registers
     * this activity to receive its ticks and its finish.
     */
    private TimeCount mTimeCount = new TimeCount();

    //钱包地址
    private WalletBeanList mWalletBeanList;
    /**
     * Addresses taken from the cached wallet records. They are sent with the detail and
     * store-state requests and are built only once, in initView.
     */
    private List<String> wallet;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registers this activity under a fixed key. FinishDesTroy removes it under the same key.
        ManageActivity.putActivity("SkuItemInfoActvity", this);

        // Needed for onEventMainThread to receive bus events. FinishDesTroy unregisters it.
        EventBusUtil.resgisterEventBus(this);

        mSkuinfoBinding = ActivitySkuiteminfoBinding.inflate(getLayoutInflater());
        setContentView(mSkuinfoBinding.getRoot());

        mIntent = getIntent();
        // If the extra is absent, skuId is null and is sent that way.
        skuId = mIntent.getStringExtra("skuId");
    }

    @Override
    protected void initView() {
        // Pull-to-refresh stays off. Load-more is switched on only while the comment tab is
        // selected, by the tab click and the page-change listener.
        mSkuinfoBinding.refreshLayoutlive.setEnableRefresh(false);
        mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(false);
        mSkuinfoBinding.refreshLayoutlive.setOnLoadMoreListener(this);

        mSkuinfoBinding.inclideTitle.titleRightBtn.setBackground(getDrawable(R.mipmap.icon_share_good));
        mSkuinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
               finish();
            }
        });

        mSkuinfoBinding.inclideTitle.titleRightBtn.setOnClickListener(view -> {
            // A share tap before the detail has loaded does nothing.
            if (mSkuItemBean == null || mSkuItemBean.data == null) {
                return;
            }
            // When the first banner has type 2, the second banner's thumb is shared. Otherwise the
            // first banner's url is. For example, the list [type 2, type 1] shares the thumb of
            // the type 1 item.
            if (mSkuItemBean.data.bannerList.get(0).type == 2) {
                shareImageUrl = mSkuItemBean.data.bannerList.get(1).thumb;
            } else {
                shareImageUrl = mSkuItemBean.data.bannerList.get(0).url;
            }

            // Two of the callbacks pass the name, description, image URL, the constant 2 and
            // skuId. The system share passes the same values without the image URL.
            ShareUtils.getInstance().showShareDialog(getSupportFragmentManager(), new ShareUtils.ShareCallback() {
                @Override
                public void onShareWx() {
                    ShareUtils.getInstance().shareWx(mSkuItemBean.data.goods.goodsName, mSkuItemBean.data.goods.description, shareImageUrl, 2, skuId);
                }

                @Override
                public void onShareWxPyq() {
                    ShareUtils.getInstance().shareWxPyq(mSkuItemBean.data.goods.goodsName, mSkuItemBean.data.goods.description, shareImageUrl, 2, skuId);
                }

                @Override
                public void onShareSystem() {
                    //系统的
                    ShareUtils.getInstance().shareSystem(getContext(), mSkuItemBean.data.goods.goodsName, mSkuItemBean.data.goods.description, 2, skuId);
                }
            });
        });

        // Paint.setFlags replaces every flag, so anti-aliasing has to be set again along with
        // strike-through.
        mSkuinfoBinding.tvstatusBks.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

        fenleis = new String[]{getString(R.string.sku_table_one), getString(R.string.sku_table_three)};

        // The navigator, pager adapter, fragment list and list adapters are each created only when
        // the field is still null.
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(this.getContext());
        }

        commonNavigator.setAdjustMode(true);
        mSkuinfoBinding.inclideNva.skuTable.setNavigator(commonNavigator);
        // Links the tab strip to the pager, so page scrolls and selections move the tab indicator.
        ViewPagerHelper.bind(mSkuinfoBinding.inclideNva.skuTable, mSkuinfoBinding.inclideNva.skuViewpage);
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        mSkuinfoBinding.inclideNva.skuViewpage.setOffscreenPageLimit(2);

        if (liveViewPagerFragmentStatePagerAdapter == null) {
            liveViewPagerFragmentStatePagerAdapter = new LiveViewPagerFragmentStatePagerAdapter(getSupportFragmentManager(), 0);
        }

        mSkuinfoBinding.inclideNva.skuViewpage.setAdapter(liveViewPagerFragmentStatePagerAdapter);
        mSkuinfoBinding.inclideNva.skuViewpage.setCurrentItem(1);
        commonNavigator.setAdapter(new IndicatorAdapter());
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(new SkuInfoFragment());
            // The comment fragment receives the shared refresh layout. onLoadMore forwards
            // load-more calls to it.
            mFragmentList.add(new SkuCommentFragment(mSkuinfoBinding.refreshLayoutlive));
        }
        // Must run before loadData, which calls setGoodsId on mSkuCommentFragment.
        initGetmFragmentListChild();
        commonNavigator.notifyDataSetChanged();
        liveViewPagerFragmentStatePagerAdapter.setFragmentList(mFragmentList);
        ScrollViewUtils.addScrollView(mSkuinfoBinding.nsl, mSkuinfoBinding.inclideNva.skuTable, mSkuinfoBinding.inclideTitle.actionBar);

        if (bannerAdapter == null) {
            bannerAdapter = new MultipleTypesAdapter(getContext());
        }
        banner = mSkuinfoBinding.banner;
        banner.setStartPosition(0);
        banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new NumIndicator(getContext()))
                .setIndicatorGravity(2)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // stopVideo pauses the banner video when any page other than the first is
                        // selected.
                        stopVideo(position);
                        // Shows a 1-based position over the banner count. For example, position 2
                        // of five banners shows 3/5.
                        mSkuinfoBinding.inclideSelectimg.tvIndex.setText(StringUtils.getString(position + 1, "/", mSkuItemBean.data.bannerList.size()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        banner.setStartPosition(0);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                LogcatUtils.i("banner OnBannerClick position : " + position);
                // getPages moves the banner into the full-screen viewer, or puts it back if the
                // viewer is already showing.
                getPages(position);
            }
        });

        if (mProAdapter == null) {
            mProAdapter = new ProAdapter();
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSkuinfoBinding.inclidePro.rcyDataPro.setLayoutManager(manager);
        mSkuinfoBinding.inclidePro.rcyDataPro.setAdapter(mProAdapter);


        if (mSkuItemAdapter == null) {
            mSkuItemAdapter = new SkuItemAdapter();
            LinearLayoutManager lm = new LinearLayoutManager(getContext());
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            mSkuinfoBinding.rcySkuList.setLayoutManager(lm);
            mSkuinfoBinding.rcySkuList.setAdapter(mSkuItemAdapter);
        }
        if (mSkuChoseSingAdapter == null) {
            mSkuChoseSingAdapter = new SkuChoseSingAdapter(getContext());
        }
        // A four-column grid with scrolling turned off in both directions, so the grid never
        // scrolls by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mSkuinfoBinding.rcySingData.setLayoutManager(gridLayoutManager);
        mSkuinfoBinding.rcySingData.setAdapter(mSkuChoseSingAdapter);

        mSkuChoseSingAdapter.setOnClickListener(new SkuChoseSingAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // While the dialog is showing, its image, count and name are refreshed too,
                // because the img_sku and tv_sku_* fields point into the dialog's views.
                // selectStatus sends the store-state request, whose response updates the buy
                // buttons.
                if (moreDialog != null && moreDialog.isShowing()) {
                    toggleSelection(mSkuChoseSingAdapter, position);
                    selectStatus(mSkuChoseSingAdapter.getData().get(position).storeId);
                    GlideUtils.CreateImageRound(mSkuChoseSingAdapter.getData().get(position).storeImage, img_sku, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                    tv_sku_num.setText(StringUtils.getString(getString(R.string.sku_number), mSkuChoseSingAdapter.getData().get(position).num));
                    tv_sku_name.setText(mSkuChoseSingAdapter.getData().get(position).storeName);
                } else {
                    toggleSelection(mSkuChoseSingAdapter, position);
                    selectStatus(mSkuChoseSingAdapter.getData().get(position).storeId);
                }
            }
        });

        mSkuItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens SkuSingInfoActvity with the itemId of the tapped suit item.
                mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                mIntent.putExtra("itemId", mSkuItemAdapter.getData().get(position).itemId);
                startActivity(mIntent);
            }
        });

        mSkuinfoBinding.tvMore.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                // With no store selected, randomBuy(false) asks the server for a store, and that
                // response opens the dialog. Otherwise the dialog opens on the selected store.
                if (mSkuChoseSingAdapter.getIndexSelect() == -1) {
                    randomBuy(false);
                } else {
                    showMoreDia(mSkuChoseSingAdapter.getIndexSelect());
                }
            }

        });
        mSkuinfoBinding.tvBtnBuy.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                // State 0 sends the remind request. State 10 orders the selected store, or with
                // none selected calls randomBuy(true), which submits only if the server reports
                // canBuy. State 20 opens payment for the orderSn held in the detail's buttonState.
                if (buttonState == 0) {
                    preRemind();
                } else if (buttonState == 10) {
                    if (mSkuChoseSingAdapter.getIndexSelect() != -1) {
                        mIntent = new Intent(getContext(), OrderSubmitActivity.class);
                        // Every order submission from this page passes storeType 1.
                        mIntent.putExtra("storeId", StringUtils.getString(mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId));
                        mIntent.putExtra("storeType", 1);
                        startActivity(mIntent);
                    } else {
                        randomBuy(true);
                    }
                } else if (buttonState == 20) {//没有付款的订单 跳转付款
                    if (mSkuItemBean == null || mSkuItemBean.data == null || mSkuItemBean.data.buttonState == null || mSkuItemBean.data.buttonState.orderInfo == null) {
                        return;
                    }
                    mIntent = new Intent(getContext(), PayMentActivity.class);
                    mIntent.putExtra("orderSn", mSkuItemBean.data.buttonState.orderInfo.orderSn);
                    mIntent.putExtra("isOrderEnter", false);
                    startActivity(mIntent);
                }
            }
        });

        mSkuinfoBinding.inclideNva.skuViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Load-more is on only for the comment page at index 1. The pager is then told to
                // resize to the selected page.
                if (position == 0) {
                    mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(false);
                } else {
                    mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(true);
                }
                mSkuinfoBinding.inclideNva.skuViewpage.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mSkuinfoBinding.inclideSelectimg.imgClose.setOnClickListener(view -> {

            // Puts the banner back on the page and hides the full-screen viewer.
            removeView();
        });

        mTimeCount.setCountDown(this);

        mSkuinfoBinding.imgFavorite.setOnClickListener(view -> {

            favorite();
        });

        /*获取钱包地址*/
        mWalletBeanList = GsonUtils.parseJObject(CacheFilesUtils.getInstance().getString("records" + CacheUtils.getString("userId")), WalletBeanList.class);

        if (mWalletBeanList == null) {
            mWalletBeanList = new WalletBeanList();
            // A fresh WalletBeanList may carry no records list, so one is created for the loop
            // below.
            if (mWalletBeanList.records == null) {
                mWalletBeanList.records = new ArrayList<>();
            }
        }
        if (wallet == null) {
            wallet = new ArrayList<>();
            // Addresses keep the order of the cached records.
            for (int i = 0; i < mWalletBeanList.records.size(); i++) {
                wallet.add(mWalletBeanList.records.get(i).walletAddress);
            }
        }

        // Runs last, because the detail response writes into the adapters and fragments created
        // above.
        loadData();
    }

    /**
     * Posts the SKU id as storeId with storeType "1", under code 100101. The response relabels the
     * page buy button and enables or disables it.
     */
    private void preRemind() {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", skuId);
        params.put("storeType", "1");
        okHttpModel.postJson(ApiUrl.case_Remind_Api, params, 100101, this);
    }

    /**
     * Stores the flag that decides how the 100039 response is used, then asks the server for a
     * store of this SKU that can be bought.
     */
    private void randomBuy(boolean b) {
        isShowMore = b;
        Map<String, String> params = new HashMap<>();
        params.put("skuId", skuId);
        okHttpModel.get(ApiUrl.getCanBuyStoreId_Item_Api, params, 100039, this);
    }

    /**
     * Posts the SKU id, the chosen store id and the wallet addresses under code 100100. The
     * response sets buttonState and both buy buttons.
     */
    private void selectStatus(String skuStoreId) {
        Map<String, Object> params = new HashMap<>();
        params.put("skuId", skuId);
        params.put("skuStoreId", skuStoreId);
        params.put("wallet", wallet);
        okHttpModel.postJson(ApiUrl.item_ButtonState_SkuItem_Api, params, 100100, this);
    }

    /**
     * Posts the SKU id as bizId with type "1" under code 100029. The response's
     * currentFavoriteState picks the icon and moves the like count up or down by one.
     */
    private void favorite() {
        Map<String, String> params = new HashMap<>();
        params.put("bizId", skuId);
        params.put("type", "1");
        okHttpModel.post(ApiUrl.wareCollect_Sku_Api, params, 100029, this);
    }

    /**
     * Views inside the store dialog. initMoreDialogDia sets them each time the dialog binds its
     * content. Other handlers touch them only while the dialog is showing.
     */
    private TextView tv_sku_num, tv_sku_name, tv_sku_size, btn_sku_buy;
    private ImageView img_sku;

    /**
     * Binds the dialog's views, attaches the shared store adapter in a five-column grid, selects
     * the store at index and fills the header from it. It then sets up the buy button from the
     * first state that is available and wires the buttons.
     */
    private void initMoreDialogDia(View contentView, int index) {
        img_sku = contentView.findViewById(R.id.imgDiaSku);
        tv_sku_name = contentView.findViewById(R.id.tvDiaSkuName);
        tv_sku_num = contentView.findViewById(R.id.tvDiaSkuNum);
        TextView tvInfo = contentView.findViewById(R.id.tvDiaSkuInfo);
        btn_sku_buy = contentView.findViewById(R.id.tvDiaSkuBuy);
        tv_sku_size = contentView.findViewById(R.id.tvDiaSkuSize);
        ImageView closeDia = contentView.findViewById(R.id.imgSkuDiaClose);

        TextView mtv_sku_bks_moth = contentView.findViewById(R.id.tvDiaSkuStateBKs);
        mtv_sku_bks_moth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        RecyclerView tvDiaSkuRcySizoTeo = contentView.findViewById(R.id.tvDiaSkuRcyData);
        GridLayoutManager skuDiaLayout = new GridLayoutManager(getContext(), 5);
        tvDiaSkuRcySizoTeo.setLayoutManager(skuDiaLayout);
        // The page grid and the dialog grid share one adapter, so a selection made in either one
        // shows in both after toggleSelection notifies it.
        tvDiaSkuRcySizoTeo.setAdapter(mSkuChoseSingAdapter);

        // Shows the total store count. For example, 12 stores put 12 inside the surrounding text.
        tv_sku_size.setText(StringUtils.getString("（共" + mSkuChoseSingAdapter.getData().size(), "件）"));

        // If index is outside the list, every store is deselected and the header is left unfilled
        // by the check below.
        toggleSelection(mSkuChoseSingAdapter, index);
        if (index < mSkuChoseSingAdapter.getData().size()) {
            if (mSkuChoseSingAdapter.getData().get(index).storeImage != null) {
                GlideUtils.CreateImageRound(mSkuChoseSingAdapter.getData().get(index).storeImage, img_sku, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
            }
            tv_sku_num.setText(StringUtils.getString(getString(R.string.sku_number), mSkuChoseSingAdapter.getData().get(index).num));
            tv_sku_name.setText(mSkuChoseSingAdapter.getData().get(index).storeName);
        }

        tvInfo.setOnClickListener(v -> {
            moreDialog.dismiss();
            mIntent = new Intent(getContext(), GoodInfoActivity.class);
            // Opens GoodInfoActivity with the selected store's id as goodId and storeType 1.
            mIntent.putExtra("goodId", mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId);
            mIntent.putExtra("storeType", 1);
            startActivity(mIntent);
        });

        // The sources are tried in this order: random-buy result, store state, then the detail's
        // buttonState. If none is set, the button keeps its layout defaults.
        if (randomBuyBean != null && randomBuyBean.data != null) {
            btn_sku_buy.setText(randomBuyBean.data.label);
            btn_sku_buy.setEnabled(randomBuyBean.data.canBuy);
            btn_sku_buy.setBackground(randomBuyBean.data.canBuy ? getDrawable(R.drawable.sku_btn_buy) : getDrawable(R.drawable.sku_btn_buy_no));
            LogcatUtils.e(" label randomBuyBean " + randomBuyBean.data.label);
        } else if (mItemBtnState != null && mItemBtnState.data != null) {
            btn_sku_buy.setText(mItemBtnState.data.label);
            btn_sku_buy.setEnabled(mItemBtnState.data.operate);
            btn_sku_buy.setBackground(mItemBtnState.data.operate ? getDrawable(R.drawable.sku_btn_buy) : getDrawable(R.drawable.sku_btn_buy_no));
        } else if (mSkuItemBean != null && mSkuItemBean.data != null && mSkuItemBean.data.buttonState != null) {
            btn_sku_buy.setText(mSkuItemBean.data.buttonState.label);
            btn_sku_buy.setEnabled(mSkuItemBean.data.buttonState.operate);
            btn_sku_buy.setBackground(mSkuItemBean.data.buttonState.operate ? getDrawable(R.drawable.sku_btn_buy) : getDrawable(R.drawable.sku_btn_buy_no));
            LogcatUtils.e(" label mSkuItemBean " + mSkuItemBean.data.buttonState.label);
        }

        btn_sku_buy.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                // Closes the dialog first, then takes the same branches as the page buy button.
                moreDialog.dismiss();
                if (buttonState == 0) {
                    preRemind();
                } else if (buttonState == 10) {
                    if (mSkuChoseSingAdapter.getIndexSelect() != -1) {
                        mIntent = new Intent(getContext(), OrderSubmitActivity.class);
                        mIntent.putExtra("storeId", StringUtils.getString(mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId));
                        mIntent.putExtra("storeType", 1);
                        startActivity(mIntent);
                    } else {
                        randomBuy(true);
                    }
                } else if (buttonState == 20) {//没有付款的订单 跳转付款
                    if (mSkuItemBean == null || mSkuItemBean.data == null || mSkuItemBean.data.buttonState == null || mSkuItemBean.data.buttonState.orderInfo == null) {
                        return;
                    }
                    mIntent = new Intent(getContext(), PayMentActivity.class);
                    mIntent.putExtra("orderSn", mSkuItemBean.data.buttonState.orderInfo.orderSn);
                    mIntent.putExtra("isOrderEnter", false);
                    startActivity(mIntent);
                }
            }
        });

        closeDia.setOnClickListener(v -> {
            moreDialog.dismiss();
        });
    }

    /**
     * Marks only the store at index as selected and clears all the others. An out-of-range index
     * clears them all. It notifies the whole adapter so both grids redraw. It does not change the
     * adapter's indexSelect, which callers set on their own.
     */
    private void toggleSelection(SkuChoseSingAdapter adapter, int index) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i == index) {
                adapter.getData().get(index).isSelected = true;
            } else {
                adapter.getData().get(i).isSelected = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates and shows a new bottom dialog on each call, with the background dimmed by 0.3. When
     * the dialog binds its content view, initMoreDialogDia is called with the given index.
     */
    private void showMoreDia(int state) {
        moreDialog = PopBottonDialog.create(getSupportFragmentManager())
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View contentView) {
                        initMoreDialogDia(contentView, state);
                    }
                })
                .setLayoutRes(R.layout.dialog_sku_more)
                .setDimAmount(0.3f) // 设置背景阴影
                .setTag("showMoreDia");
        moreDialog.show();
    }

    /**
     * Hides the overlay and empties the viewer before adding the banner back at position 0. A view
     * can have only one parent, so adding it while it is still in the viewer would throw.
     */
    private void removeView() {
        mSkuinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.GONE);
        mSkuinfoBinding.inclideSelectimg.vpBigImage.removeAllViews();
        mSkuinfoBinding.llFather.addView(banner, 0);
    }


    /**
     * Casts by position, so it depends on the order in mFragmentList. It also sets the comment
     * fragment's type to 1.
     */
    private void initGetmFragmentListChild() {
        mSkuInfoFragment = (SkuInfoFragment) mFragmentList.get(0);
        mSkuCommentFragment = (SkuCommentFragment) mFragmentList.get(1);
        mSkuCommentFragment.setCommentType(1);
    }

    /**
     * When the viewer is hidden, it sets the index text, takes child 0 out of llFather and adds
     * the banner to the viewer, in that order. Otherwise removeView reverses this. The banner is
     * always the first child of llFather, because removeView adds it back at 0.
     */
    private void getPages(int position) {
        if (mSkuinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE) {
            mSkuinfoBinding.inclideSelectimg.tvIndex.setText(StringUtils.getString(position + 1, "/", mSkuItemBean.data.bannerList.size()));
            mSkuinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.VISIBLE);
            mSkuinfoBinding.llFather.removeViewAt(0);
            mSkuinfoBinding.inclideSelectimg.vpBigImage.addView(banner);
        } else {
            removeView();
        }
    }

    /**
     * Pauses the video whenever a page other than 0 is selected. Nothing here resumes it when the
     * user returns to page 0.
     */
    private void stopVideo(int position) {
        if (bannerAdapter.videoView != null) {
            if (position != 0) {
                bannerAdapter.videoView.pause();
            }
        }
    }

    /**
     * Shows a progress dialog, passes the goods id to the comment fragment and posts the SKU id
     * and wallet addresses under code 100027. It runs from initView and again when the countdown
     * finishes.
     */
    private void loadData() {
        showProgressDialog(getContext(), false, "正在加载...");
        Map<String, Object> params = new HashMap<>();
        params.put("skuId", skuId);
        params.put("wallet", wallet);
        mSkuCommentFragment.setGoodsId(skuId);

        okHttpModel.postJson(ApiUrl.skuDetail_Api, params, 100027, this);
    }

    @Override
    public void onSucceed(String result, int requestCode, CommonalityModel commonalityModel) {
        // The progress dialog is dismissed for every successful response, whatever its code.
        stopProgressDialog();
        switch (requestCode) {
            case 100101:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The data field is read as a string and parsed as its own object. A missing
                    // label becomes an empty string, and a missing click becomes false.
                    JSONObject data1 = new JSONObject(jsonObject.optString("data"));
                    mSkuinfoBinding.tvBtnBuy.setText(data1.optString("label"));
                    boolean isClick = data1.optBoolean("click");

                    // Keeps the stored random-buy result in step, so a dialog opened later shows
                    // the updated label and state.
                    if (randomBuyBean != null && randomBuyBean.data != null) {
                        randomBuyBean.data.label = data1.optString("label");
                        randomBuyBean.data.canBuy = isClick;
                    }
                    mSkuinfoBinding.tvBtnBuy.setEnabled(isClick);
                    mSkuinfoBinding.tvBtnBuy.setBackground(isClick ? getDrawable(R.drawable.all_btn_onclick_radius10) : getDrawable(R.drawable.all_btn_noclick_radius_10));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 100027:
                SkuItemBean skuItemBean = GsonUtils.parseJObject(result, SkuItemBean.class);

                // If parsing fails or data is missing, the previous detail and views are left as
                // they were.
                if (skuItemBean == null || skuItemBean.data == null) {
                    return;
                }
                mSkuItemBean = skuItemBean;
                bannerAdapter.setDatas(mSkuItemBean.data.bannerList);
               //商品信息
                mSkuinfoBinding.goodsName.setText(mSkuItemBean.data.goods.goodsName);
                mSkuinfoBinding.tvDescription.setText(mSkuItemBean.data.goods.description);

                mSkuinfoBinding.factory.setText(StringUtils.getString(getString(R.string.factory), "：", mSkuItemBean.data.goods.factoryName));
                mSkuinfoBinding.ip.setText(StringUtils.getString(getString(R.string.ip), "：", mSkuItemBean.data.goods.ipName));
                mSkuinfoBinding.tvPreTime.setText(StringUtils.getString(getString(R.string.number), mSkuItemBean.data.goods.issueAmount));
                mSkuinfoBinding.inclideCommet.skuSeeNumber.setText(StringUtils.getString(mSkuItemBean.data.statistics.readCount));
                mSkuinfoBinding.inclideCommet.skuLikeNumber.setText(StringUtils.getString(mSkuItemBean.data.statistics.starCount));
                mSkuinfoBinding.inclideCommet.skuCommentNumber.setText(StringUtils.getString(mSkuItemBean.data.statistics.commentCount));

                mSkuinfoBinding.inclideGood.caseName.setText(mSkuItemBean.data.goods.figureName);
                if (mSkuItemBean.data.goods != null && mSkuItemBean.data.goods.detail != null) {
                    mSkuInfoFragment.loadHtml(mSkuItemBean.data.goods.detail);
                }
                // When deposit is 1, the deposit block shows both the deposit price and the full
                // price. Otherwise only the full-price block is shown.
                if (mSkuItemBean.data.deposit == 1) {//定金
                    mSkuinfoBinding.rlDingJin.setVisibility(View.VISIBLE);
                    mSkuinfoBinding.rlQuanKuan.setVisibility(View.GONE);
                    mSkuinfoBinding.tvPriceDingJin.setText(PriceUtils.getPrice(mSkuItemBean.data.priceInfo.depositPrice));
                    mSkuinfoBinding.tvPrice.setText(PriceUtils.getPrice(mSkuItemBean.data.priceInfo.price));

                } else {
                    mSkuinfoBinding.rlDingJin.setVisibility(View.GONE);
                    mSkuinfoBinding.rlQuanKuan.setVisibility(View.VISIBLE);
                    mSkuinfoBinding.tvPrice2.setText(PriceUtils.getPrice(mSkuItemBean.data.priceInfo.price));
                }

                // When saleType is 1, the countdown and the step list are shown. For example, 2
                // hours, 3 minutes and 4 seconds give 1000 × (7200 + 180 + 4) = 7,384,000 ms for
                // mTimeCount.
                if (mSkuItemBean.data.saleType == 1) {//进度条
                    if (mSkuItemBean.data.countdownInfo.countdown != null) {
                        mSkuinfoBinding.llTime.setVisibility(View.VISIBLE);
                        mSkuinfoBinding.tvTimeDoc.setVisibility(View.VISIBLE);
                        mSkuinfoBinding.tvTimeDoc.setText(mSkuItemBean.data.countdownInfo.label);
                        mSkuinfoBinding.tvDay.setText(mSkuItemBean.data.countdownInfo.countdown.day + "天");
                        // 天数单独显示，倒计时只算时分秒
                        mTimeCount.setmMillisInFuture(1000 * (mSkuItemBean.data.countdownInfo.countdown.hours * 3600 + mSkuItemBean.data.countdownInfo.countdown.minute * 60 + mSkuItemBean.data.countdownInfo.countdown.second));
                        mTimeCount.start();
                    } else {
                        mSkuinfoBinding.llTime.setVisibility(View.GONE);
                        mSkuinfoBinding.tvTimeDoc.setVisibility(View.GONE);
                    }
                    mSkuinfoBinding.inclidePro.rlPro.setVisibility(View.VISIBLE);
                    // Clearing first means a reload after the countdown finishes replaces the
                    // steps rather than adding to them.
                    if (mProAdapter.getData() != null) {
                        mProAdapter.getData().clear();
                    }
                    mProAdapter.addData(mSkuItemBean.data.steps);

                } else {
                    mSkuinfoBinding.inclidePro.rlPro.setVisibility(View.GONE);
                    mSkuinfoBinding.llTime.setVisibility(View.GONE);
                    mSkuinfoBinding.tvTimeDoc.setVisibility(View.GONE);
                }
                // A favorite value of 1 shows the collected icon, and any other value shows the
                // uncollected one.
                mSkuinfoBinding.imgFavorite.setImageDrawable(mSkuItemBean.data.favorite.favorite == 1 ? getDrawable(R.mipmap.icon_collected) : getDrawable(R.mipmap.icon_collect));

                mSkuinfoBinding.inclideGood.goodsProperty.setText(mSkuItemBean.data.goods.modelName);
                mSkuinfoBinding.inclideGood.material.setText(mSkuItemBean.data.goods.materialName);
                mSkuinfoBinding.inclideGood.scale.setText(mSkuItemBean.data.goods.scaleName);

                // When suit is 1, the suit item list is cleared and filled again. Otherwise the
                // section is hidden and its old items stay in the adapter.
                if (mSkuItemBean.data.suit == 1) {//是否套系
                    mSkuinfoBinding.isSuit.setVisibility(View.VISIBLE);
                    if (mSkuItemAdapter.getData() != null) {
                        mSkuItemAdapter.getData().clear();
                    }
                    mSkuItemAdapter.addData(mSkuItemBean.data.itemList);
                } else {
                    mSkuinfoBinding.isSuit.setVisibility(View.GONE);
                }

                mSkuChoseSingAdapter.setData(mSkuItemBean.data.stores);
                // The issue line shows how many stores the response listed.
                mSkuinfoBinding.tvIssueAmount.setText(StringUtils.getString(getString(R.string.issue), mSkuChoseSingAdapter.getData().size(), getString(R.string.amount)));
                if (mSkuItemBean.data.buttonState != null) {
                    // Takes buttonState from the detail. display shows or hides the bottom bar,
                    // operate enables the button, and the label and remark are joined as its text.
                    buttonState = mSkuItemBean.data.buttonState.state;
                    mSkuinfoBinding.inclideBut.setVisibility(mSkuItemBean.data.buttonState.display ? View.VISIBLE : View.GONE);
                    mSkuinfoBinding.tvBtnBuy.setEnabled(mSkuItemBean.data.buttonState.operate);
                    mSkuinfoBinding.tvBtnBuy.setBackground(mSkuItemBean.data.buttonState.operate ? getDrawable(R.drawable.all_btn_onclick_radius10) : getDrawable(R.drawable.all_btn_noclick_radius_10));
                    if (mSkuItemBean.data.buttonState.label != null) {
                        mSkuinfoBinding.tvBtnBuy.setText(StringUtils.getString(mSkuItemBean.data.buttonState.label, mSkuItemBean.data.buttonState.remark));
                    }
                    // When an order already exists, its store is selected in the grid and as
                    // indexSelect. selectItem falls back to index 0 when no store has that id.
                    if (mSkuItemBean.data.buttonState.orderInfo != null) {//购买的 商品要选中
                        toggleSelection(mSkuChoseSingAdapter, selectItem(mSkuItemBean.data.buttonState.orderInfo.storeId));//回显；
                        mSkuChoseSingAdapter.setIndexSelect(selectItem(mSkuItemBean.data.buttonState.orderInfo.storeId));
                    }
                } else {
                    mSkuinfoBinding.inclideBut.setVisibility(View.GONE);
                }
                break;
            case 100029:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when data is missing, unlike optString in the remind
                    // branch. The catch below then leaves the icon and count as they were.
                    JSONObject data = new JSONObject(jsonObject.getString("data"));
                    if (data.optInt("currentFavoriteState") == 1) {
                        mSkuinfoBinding.imgFavorite.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_collected));

                        // The like count is adjusted locally by one instead of being refetched.
                        // It is adjusted only once the detail has loaded, because statistics is
                        // read from mSkuItemBean.
                        if (mSkuItemBean != null && mSkuItemBean.data != null) {
                            mSkuItemBean.data.statistics.starCount = mSkuItemBean.data.statistics.starCount + 1;
                        }
                    } else {
                        mSkuinfoBinding.imgFavorite.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_collect));
                        if (mSkuItemBean != null && mSkuItemBean.data != null) {
                            mSkuItemBean.data.statistics.starCount = mSkuItemBean.data.statistics.starCount - 1;
                        }
                    }
                    if (mSkuItemBean != null && mSkuItemBean.data != null) {
                        mSkuinfoBinding.inclideCommet.skuLikeNumber.setText(StringUtils.getString(mSkuItemBean.data.statistics.starCount));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 100039:
                // Assigned before the null check, so a failed parse also clears the previous
                // result the dialog would use.
                randomBuyBean = GsonUtils.parseJObject(result, RandomBuyBean.class);

                if (randomBuyBean == null || randomBuyBean.data == null) {
                    return;
                }
                mSkuinfoBinding.tvBtnBuy.setEnabled(randomBuyBean.data.canBuy);
                if (randomBuyBean.data.canBuy) {
                    // With canBuy true and isShowMore set, the app goes straight to order
                    // submission with the server's storeId. When canBuy is false, nothing further
                    // happens in that mode.
                    if (isShowMore) {
                        mIntent = new Intent(getContext(), OrderSubmitActivity.class);
                        mIntent.putExtra("storeId", StringUtils.getString(randomBuyBean.data.storeId));
                        mIntent.putExtra("storeType", 1);
                        startActivity(mIntent);
                    }
                }
                // In dialog mode, the dialog opens on the server's store when it can be bought.
                // Otherwise it opens on an empty id, which falls back to index 0 when no store
                // matches. showMoreDia runs before setIndexSelect.
                if (!isShowMore) {
                    if (randomBuyBean.data.canBuy) {
                        showMoreDia(selectItem(randomBuyBean.data.storeId));
                        mSkuChoseSingAdapter.setIndexSelect(selectItem(randomBuyBean.data.storeId));
                    } else {
                        showMoreDia(selectItem(""));
                        mSkuChoseSingAdapter.setIndexSelect(selectItem(""));
                    }
                }
                break;
            case 100100:
                // The store's own state replaces the previous one. An unparsable response returns
                // early and leaves buttonState and the buttons unchanged.
                mItemBtnState = GsonUtils.parseJObject(result, ItemBtnState.class);
                if (mItemBtnState == null || mItemBtnState.data == null) {
                    return;
                }
                if (mItemBtnState.data.display) {
                    mSkuinfoBinding.inclideBut.setVisibility(View.VISIBLE);
                } else {
                    mSkuinfoBinding.inclideBut.setVisibility(View.GONE);
                }
                buttonState = mItemBtnState.data.state;
                // The pay button opens the order this store's state names.
                if (mItemBtnState.data.orderInfo != null && mSkuItemBean.data.buttonState != null) {
                    // Only orderSn is copied into the new OrderInfo. Its other fields keep their
                    // defaults.
                    mSkuItemBean.data.buttonState.orderInfo = mSkuItemBean.data.buttonState.new OrderInfo();
                    mSkuItemBean.data.buttonState.orderInfo.orderSn = mItemBtnState.data.orderInfo.orderSn;
                }
                // The page button gets the label with the remark. The dialog button, below, gets
                // the label alone.
                mSkuinfoBinding.tvBtnBuy.setEnabled(mItemBtnState.data.operate);
                mSkuinfoBinding.tvBtnBuy.setBackground(mItemBtnState.data.operate ? getDrawable(R.drawable.all_btn_onclick_radius10) : getDrawable(R.drawable.all_btn_noclick_radius_10));
                if (mItemBtnState.data.label != null) {
                    mSkuinfoBinding.tvBtnBuy.setText(StringUtils.getString(mItemBtnState.data.label, mItemBtnState.data.remark));

                    if (moreDialog != null && moreDialog.isShowing()) {
                        btn_sku_buy.setText(mItemBtnState.data.label);
                        btn_sku_buy.setEnabled(mItemBtnState.data.operate);
                        btn_sku_buy.setBackground(getDrawable(mItemBtnState.data.operate ? R.drawable.sku_btn_buy : R.drawable.sku_btn_buy_no));
                    }
                }
                break;

        }
    }

    /**
     * Starts at 10 until a detail or button-state response sets it. Both the page button and the
     * dialog button branch on this value. In state 20 the order number is read from the detail's
     * buttonState, which a store's own state (mItemBtnState) updates.
     */
    private int buttonState = 10;//0：提醒，10：下单，20：锁住未付款肯定有订单号

    /**
     * Dismisses the progress dialog and shows the error description from the model as a short
     * toast.
     */
    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getErrorDesc());

    }

    /**
     * Only dismisses the progress dialog. No message is shown.
     */
    @Override
    public void onError(Exception e) {
        stopProgressDialog();
    }

    /**
     * Returns the index of the first store whose id equals storeId. If none match or the list is
     * empty, it returns 0. For example, ids [a, b, c] with "b" give 1, and "z" gives 0.
     */
    private int selectItem(String storeId) {
        for (int i = 0; i < mSkuChoseSingAdapter.getData().size(); i++) {
            if (storeId.equals(mSkuChoseSingAdapter.getData().get(i).storeId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Each bus action starts one step: a comment reload, a viewer toggle, a star or reply update
     * on one comment, or a store-state refresh, either delayed or immediate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // ThreadMode.MAIN 表示在主线程里面执行接受事件操作
    public void onEventMainThread(BaseBusData baseBusData) {
        switch (baseBusData.action) {
            case 2008:
                if (mSkuCommentFragment != null) {
                    mSkuCommentFragment.loadData();
                }
                break;
            case 10001:
                if (mSkuinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE) {
                    // Opens the viewer with position 0 for the index text, or closes it if it is
                    // open.
                    getPages(0);
                } else {
                    removeView();
                }
                break;
            case 2015:
                commentInfoBean = (CommentInfoBean) baseBusData.object;
                // The event object is cast to CommentInfoBean, and its id and isStar are passed to
                // the comment fragment.
                mSkuCommentFragment.updateData(commentInfoBean.data.id, commentInfoBean.data.isStar);
                break;
            case 2016:
                commentInfoBean = (CommentInfoBean) baseBusData.object;
                mSkuCommentFragment.updateDataReply(commentInfoBean.data.id);
                break;
            case 2012:
                // Refreshes the selected store's button state after 1.5 s, and only for a selected
                // index from 0 to size − 1.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mSkuChoseSingAdapter.getIndexSelect() >= 0 && mSkuChoseSingAdapter.getIndexSelect() < mSkuChoseSingAdapter.getData().size()) {
                            selectStatus(mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId);
                        }
                    }
                }, 1500);
                break;
            case 2013:
                // Refreshes the state of the store at the current indexSelect straight away, with
                // no range check.
                selectStatus(mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner video is paused with the activity and resumed with it in onResume.
        if (bannerAdapter.videoView != null) {
            bannerAdapter.videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAdapter.videoView != null) {
            bannerAdapter.videoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner video when the activity is destroyed. onBackPressed also releases it
        // before leaving.
        if (bannerAdapter.videoView != null) {
            bannerAdapter.videoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // While the full-screen viewer is showing, back only closes the viewer and stays on the
        // page.
        if (mSkuinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.VISIBLE) {
            removeView();
        } else {
            if (bannerAdapter.videoView != null) {
                bannerAdapter.videoView.release();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onTick(long minute) {
        // Passes the remaining value and the detail's day count to PubCountdownUtils, which writes
        // the day, hour, minute and second views. It reads mSkuItemBean, which is set before the
        // timer starts.
        PubCountdownUtils.getInstance().stringForTime(minute, mSkuItemBean.data.countdownInfo.countdown.day, mSkuinfoBinding.tvDay, mSkuinfoBinding.tvHours, mSkuinfoBinding.tvMinute, mSkuinfoBinding.tvSecond);
    }

    @Override
    public void onTickFinish() {
        // Reloads the detail when the countdown ends. If the new response still has a countdown,
        // the timer starts again with the new values.
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Forwards to the comment fragment only while the comment page, index 1, is current.
        if (refreshLayout != null) {
            if (mSkuinfoBinding.inclideNva.skuViewpage.getCurrentItem() == 1) {
                if (mSkuCommentFragment != null) {
                    mSkuCommentFragment.onLoadMore(refreshLayout);
                }
            }

        }
    }

    /**
     * 栏目导航  适配器
     */
    private class IndicatorAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            return fenleis == null ? 0 : fenleis.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(fenleis[index]);
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#707070"));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Applies the same load-more rule as the pager's page-change listener before
                    // switching pages.
                    if (index == 0) {
                        mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(false);
                    } else {
                        mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(true);
                    }
                    mSkuinfoBinding.inclideNva.skuViewpage.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setLineWidth(UIUtil.dip2px(context, 20));
            indicator.setRoundRadius(UIUtil.dip2px(context, 1));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(Color.parseColor("#008efa"));
            return indicator;
        }
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("SkuItemInfoActvity");
        EventBusUtil.unResgisterEventBus(this);
        mTimeCount.cancel();
    }
}
