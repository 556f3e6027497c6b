/*
 * Shows one item's detail page: a media banner, the price, a presale countdown, a grid of
 * individual stores to pick from, and two tabs holding a rich-text description and paged comments.
 * initCreate reads the itemId extra, then initView wires every view and calls loadData, whose
 * response (code 100027) fills the page and seeds the shared fields mSkuItemBean, buttonState and
 * the store adapter. Later taps send more requests through okHttpModel, and onSucceed tells the
 * answers apart by request code: 100030 favorite, 100037 per-store button state, 100038 random
 * buyable store, 100101 reminder. The bottom button and the dialog's button both branch on
 * buttonState to remind, buy or pay. EventBus actions reload comments, re-query the selected
 * store, or toggle a full-screen overlay that borrows the banner or a comment video view.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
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
import com.melsavo.databinding.ActivitySkusinginfoBinding;
import com.melsavo.dialog.PopBottonDialog;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.adapter.LiveViewPagerFragmentStatePagerAdapter;
import com.melsavo.ui.adapter.MultipleTypesAdapter;
import com.melsavo.ui.adapter.ProAdapter;
import com.melsavo.ui.adapter.SkuChoseSingAdapter;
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
 * Acts as its own network listener, countdown callback and load-more listener, so every request
 * result, timer tick and load-more event lands in the methods below.
 */
public class SkuSingInfoActvity extends BaseActivity implements NetWorkListener, CountDown, OnLoadMoreListener {
    private CommonNavigator commonNavigator;
    private LiveViewPagerFragmentStatePagerAdapter liveViewPagerFragmentStatePagerAdapter;
    private List<Fragment> mFragmentList;
    private SkuInfoFragment mSkuInfoFragment;
    private SkuCommentFragment mSkuCommentFragment;
    private String[] fenleis;
    private ActivitySkusinginfoBinding mSkuinfoBinding;
    private PopBottonDialog moreDialog;
    private ImageView img_sku;
    private TextView tv_sku_name;
    private TextView tv_sku_num;
    private TextView tv_sku_size;
    private TextView btn_sku_buy;
    private SkuChoseSingAdapter mSkuChoseSingAdapter;
    private Intent mIntent;
    /**
     * Counts down the presale time; its callback is set to this activity in initView, and it is
     * cancelled in FinishDesTroy.
     */
    private TimeCount mTimeCount = new TimeCount();
    private LinearLayoutManager proManager;
    private ProAdapter mProAdapter;
    /**
     * Comes from the launching Intent; every request here sends it as itemId, bizId or storeId,
     * and sharing passes it along too.
     */
    String itemId;
    /**
     * Drives both buy buttons: 0 sends a reminder, 10 buys and 20 pays. It starts at 10 and is
     * overwritten by the detail response and each per-store button-state response.
     */
    private int buttonState = 10;
    /**
     * Holds the last detail response and stays null until code 100027 succeeds, so handlers that
     * read it check it first.
     */
    SkuItemBean mSkuItemBean;
    private CommentInfoBean commentInfoBean;
    /**
     * Records what the overlay holds: true for the banner, false for a comment video. Close and
     * back use it to restore the right view.
     */
    private boolean isBannerView = false;
    private MultipleTypesAdapter bannerAdapter;
    private Banner	banner;
    private ItemBtnState mItemBtnState;
    /**
     * Holds the last random-buy answer; when present it takes priority for the dialog button's
     * label and enabled state.
     */
    private RandomBuyBean randomBuyBean;
    /**
     * Set by randomBuy and read when code 100038 returns, to choose between going straight to
     * order submission and opening the store dialog.
     */
    private boolean isShowMore;
    private WalletBeanList mWalletBeanList;
    /**
     * Holds wallet addresses taken from cached records; the detail and button-state requests both
     * send this list.
     */
    private List<String> wallet;
    String shareImageUrl;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The registration here and the EventBus registration are both undone in FinishDesTroy.
        ManageActivity.putActivity("SkuSingInfoActvity", this);
        EventBusUtil.resgisterEventBus(this);
        mSkuinfoBinding = ActivitySkusinginfoBinding.inflate(getLayoutInflater());
        setContentView(mSkuinfoBinding.getRoot());
        mIntent = getIntent();
        // Is null if the extra is missing; it is then put as-is into every request map.
        itemId =  mIntent.getStringExtra("itemId");
    }

    @Override
    protected void initView() {
        // Refresh stays off for good, and load-more starts off; load-more is only turned on while
        // the comments tab is selected.
        mSkuinfoBinding.refreshLayoutlive.setEnableRefresh(false);
        mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(false);
        mSkuinfoBinding.refreshLayoutlive.setOnLoadMoreListener(this);
        // setFlags replaces all paint flags, so anti-aliasing is listed again beside
        // strike-through to keep the text smooth.
        mSkuinfoBinding.tvstatusBks.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mSkuinfoBinding.inclideTitle.titleRightBtn.setBackground(getDrawable(R.mipmap.icon_share_good));
        mSkuinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()){
                finish();
            }
        });
        mSkuinfoBinding.inclideTitle.titleRightBtn.setOnClickListener(v -> {
            // Sharing needs the loaded detail, so taps made before code 100027 succeeds do
            // nothing.
            if(mSkuItemBean == null || mSkuItemBean.data == null) return;
            // When the first banner entry has type 2, the second entry's thumb is shared;
            // otherwise the first entry's url is shared.
            if (mSkuItemBean.data.bannerList.get(0).type == 2){
                shareImageUrl = mSkuItemBean.data.bannerList.get(1).thumb;
            }else {
                shareImageUrl = mSkuItemBean.data.bannerList.get(0).url;
            }
            // Each of the three channels passes the goods name, the description, type 1 and
            // itemId. The system share is the only one that sends no image.
            ShareUtils.getInstance().showShareDialog(getSupportFragmentManager(), new ShareUtils.ShareCallback() {

                @Override
                public void onShareWx() {
                    // 微信分享
                    ShareUtils.getInstance().shareWx(mSkuItemBean.data.goods.goodsName,mSkuItemBean.data.goods.description,shareImageUrl,1,itemId);
                }

                @Override
                public void onShareWxPyq() {
                    // 朋友圈分享
                    ShareUtils.getInstance().shareWxPyq(mSkuItemBean.data.goods.goodsName,mSkuItemBean.data.goods.description,shareImageUrl,1,itemId);
                }

                @Override
                public void onShareSystem() {
                    // 系统分享
                    ShareUtils.getInstance().shareSystem(getContext(),mSkuItemBean.data.goods.goodsName,mSkuItemBean.data.goods.description,1,itemId);
                }
            });
        });

        // There are two tab titles, and their order must match the fragment list: the info tab at
        // 0 and the comments tab at 1.
        fenleis = new String[]{
                getString(R.string.sku_table_one),
                getString(R.string.sku_table_three)};
        // The navigator, pager adapter, fragment list and adapters are each created only when
        // null, so running initView again reuses them.
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(getContext());
        }
        commonNavigator.setAdjustMode(true);
        mSkuinfoBinding.inclideNva.skuTable.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mSkuinfoBinding.inclideNva.skuTable,mSkuinfoBinding.inclideNva.skuViewpage);
        // A limit of 2 covers both tabs, so neither fragment is destroyed while the other one is
        // shown.
        mSkuinfoBinding.inclideNva.skuViewpage.setOffscreenPageLimit(2);
        if (liveViewPagerFragmentStatePagerAdapter == null){
            liveViewPagerFragmentStatePagerAdapter = new LiveViewPagerFragmentStatePagerAdapter(getSupportFragmentManager(), 0);
        }
        mSkuinfoBinding.inclideNva.skuViewpage.setAdapter(liveViewPagerFragmentStatePagerAdapter);
        mSkuinfoBinding.inclideNva.skuViewpage.setCurrentItem(1);
        commonNavigator.setAdapter(new IndicatorAdapter());
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<Fragment>();
            mFragmentList.add(new SkuInfoFragment());
            // The comment fragment receives the shared refresh layout so it can finish the
            // load-more calls forwarded from onLoadMore.
            mFragmentList.add(new SkuCommentFragment(mSkuinfoBinding.refreshLayoutlive));
        }
        // Must run before loadData, which calls setGoodsId on the comment fragment cached by this
        // call.
        initGetmFragmentListChild();
        // Rebuilds the tab titles now that fenleis and the IndicatorAdapter are both in place.
        commonNavigator.notifyDataSetChanged();
        liveViewPagerFragmentStatePagerAdapter.setFragmentList(mFragmentList);
        ScrollViewUtils.addScrollView(mSkuinfoBinding.nsl,mSkuinfoBinding.inclideNva.skuTable,mSkuinfoBinding.inclideTitle.actionBar);
        if (bannerAdapter == null){
            bannerAdapter = new MultipleTypesAdapter(getContext());
        }
        banner = mSkuinfoBinding.banner;
        banner.setStartPosition(0);
        banner.addBannerLifecycleObserver(this);
        banner.setAdapter(bannerAdapter);
        banner.setIndicator(new NumIndicator(getContext()));
        banner.setIndicatorGravity( 2 );
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Pauses the banner video whenever a page other than the first is selected; see
                // stopVideo.
                stopVideo(position);
                // Keeps the overlay counter in step with the banner; for example, position 0 of 3
                // entries shows "1/3".
                mSkuinfoBinding.inclideSelectimg.tvIndex.setText(StringUtils.getString(position + 1,"/",mSkuItemBean.data.bannerList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        banner.setStartPosition(0);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                LogcatUtils.i("banner OnBannerClick position : "+position);
                // Tapping a banner page opens the full-screen overlay with the banner moved into
                // it, or closes the overlay if it is already open.
                getPages(position);
            }
        });

        // 权益

        if (mProAdapter == null){
            mProAdapter = new ProAdapter();
        }
        proManager = new LinearLayoutManager(getContext());
        proManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSkuinfoBinding.inclidePro.rcyDataPro.setLayoutManager(proManager);
        mSkuinfoBinding.inclidePro.rcyDataPro.setAdapter(mProAdapter);



        if (mSkuChoseSingAdapter == null){
            mSkuChoseSingAdapter = new SkuChoseSingAdapter(getContext());
        }
        // Uses four columns with scrolling disabled in both directions, so the grid lays out every
        // store and moves only with the page.
        GridLayoutManager manager  = new GridLayoutManager(getContext(), 4){
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView竖直滚动
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                //禁止RecyclerView横向滚动
                return false;
            }
        };
        mSkuinfoBinding.rcySingData.setLayoutManager(manager);
        mSkuinfoBinding.rcySingData.setAdapter(mSkuChoseSingAdapter);
        // Taps in both the page grid and the dialog grid reach this listener, because both grids
        // share this adapter. While the dialog is open, any store can be picked and the dialog
        // header is refreshed. On the page, only stores whose state is not 0 respond. Each pick
        // asks the server for that store's button state (code 100037).
        mSkuChoseSingAdapter.setOnClickListener(index -> {
            if(moreDialog != null && moreDialog.isShowing()){
                toggleSelection(mSkuChoseSingAdapter,index);
                selectStatus(mSkuChoseSingAdapter.getData().get(index).storeId);
                GlideUtils.CreateImageRound(mSkuChoseSingAdapter.getData().get(index).storeImage, img_sku,R.drawable.img_load_square_deferror,R.drawable.img_load_square_def);
                tv_sku_num.setText(StringUtils.getString(getString(R.string.sku_number),mSkuChoseSingAdapter.getData().get(index).num));
                tv_sku_name.setText(mSkuChoseSingAdapter.getData().get(index).storeName);
            }else {
                if ( mSkuChoseSingAdapter.getData().get(index).state != 0){
                    toggleSelection(mSkuChoseSingAdapter,index);
                    selectStatus(mSkuChoseSingAdapter.getData().get(index).storeId);
                }
            }
        });
        // Closes whichever overlay isBannerView names and puts the banner or the video view back.
        mSkuinfoBinding.inclideSelectimg.imgClose.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()){
                if (isBannerView){
                    removeView();
                }else {
                    removeRcyPlayView();
                }
            }

        });
        mSkuinfoBinding.tvMore.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()){
                // With no store chosen (index -1), a random buyable store is requested first with
                // isShowMore false, so the dialog opens on that store; otherwise the dialog opens
                // on the chosen store.
                if (mSkuChoseSingAdapter.getIndexSelect() == -1){
                    randomBuy(false);
                }else {
                    showMoreDia(mSkuChoseSingAdapter.getIndexSelect());
                }
            }
        });
        mTimeCount.setCountDown(this);
        mSkuinfoBinding.imgFavorite.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                favorite();
            }
        });
        mSkuinfoBinding.tvBtnBuy.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()){
                if (buttonState == 0){ // 提醒
                    preRemind();
                }else if (buttonState == 10){ // 购买
                    // With no store chosen, randomBuy(true) fetches one and goes straight to order
                    // submission; otherwise the chosen store's id is sent to OrderSubmitActivity
                    // with storeType 2.
                    if (mSkuChoseSingAdapter.getIndexSelect() == -1){
                        randomBuy(true);
                    }else {
                        mIntent = new Intent(getContext(), OrderSubmitActivity.class);
                        mIntent.putExtra("storeId",mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId);
                        mIntent.putExtra("storeType",2);
                        startActivity(mIntent);
                    }
                }else if (buttonState == 20){ // 支付
                    // Paying needs an order number from the detail's buttonState, which code
                    // 100037 may have refreshed; if any link in the chain is missing, the tap does
                    // nothing.
                    if (mSkuItemBean == null || mSkuItemBean.data == null || mSkuItemBean.data.buttonState == null ||  mSkuItemBean.data.buttonState.orderInfo == null) return;
                    mIntent = new Intent(getContext(), PayMentActivity.class);
                    mIntent.putExtra("orderSn",mSkuItemBean.data.buttonState.orderInfo.orderSn);
                    mIntent.putExtra("isOrderEnter",false);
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
                // 根据点击位置，做刷新是否可以处理
                if (position == 0){ // 商品信息
                    mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(false);
                }else { // 评论信息
                    mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(true);
                }
                mSkuinfoBinding.inclideNva.skuViewpage.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Cached records are keyed by "records" plus the cached userId; a missing or unparsable
        // entry gives null.
        mWalletBeanList = GsonUtils.parseJObject(CacheFilesUtils.getInstance().getString("records"+CacheUtils.getString("userId")), WalletBeanList.class);
        // Falls back to an empty object, and to an empty records list if the constructor left it
        // null, so the loop below always runs and may build an empty wallet list.
        if (mWalletBeanList == null){
            mWalletBeanList = new WalletBeanList();
            if (mWalletBeanList.records == null){
                mWalletBeanList.records = new ArrayList<>();
            }
        }
        // The wallet list is built only once, so later runs of initView keep the first list.
        if (wallet == null){
            wallet = new ArrayList<>();
            for (int i = 0; i < mWalletBeanList.records.size(); i++) {
                wallet.add(mWalletBeanList.records.get(i).walletAddress);
            }
        }
        // Runs last, after the comment fragment and the adapters exist, because the response
        // handler fills them.
        loadData();
    }

    /**
     * Asks to be reminded about this item (code 100101); the response relabels the bottom button
     * and enables or disables it.
     */
    private void preRemind(){
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", itemId);
        map.put("storeType", "2");
        okHttpModel.postJson(ApiUrl.case_Remind_Api, map, 100101, SkuSingInfoActvity.this);
    }

    /**
     * Requests a store of this item that can be bought (code 100038). The flag is kept in a field
     * because the answer arrives later in onSucceed.
     */
    private void randomBuy(boolean isShowMore){
        this.isShowMore = isShowMore;
        Map<String, String> map = new HashMap<>();
        map.put("itemId", itemId);
        okHttpModel.get(ApiUrl.getCanBuyStoreId_Sing_Api, map, 100038, SkuSingInfoActvity.this);
    }

    /**
     * Asks for one store's button state (code 100037) and sends the wallet list; the answer
     * updates buttonState and both buy buttons.
     */
    private void selectStatus(String storeId){
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("itemStoreId", storeId);
        map.put("wallet",wallet);
        okHttpModel.postJson(ApiUrl.item_ButtonState_SkuSing_Api, map, 100037, SkuSingInfoActvity.this);
    }


    /**
     * Toggles the favorite for this item (code 100030); the currentFavoriteState field in the
     * response decides the icon and the count.
     */
    private void favorite() {
        Map<String, String> map = new HashMap<>();
        map.put("bizId", itemId);
        map.put("type", "2");
        okHttpModel.post(ApiUrl.wareCollect_Sku_Api, map, 100030, SkuSingInfoActvity.this);
    }


    /**
     * Binds the store dialog's views and keeps img_sku, tv_sku_name, tv_sku_num and btn_sku_buy in
     * fields, so the adapter listener and code 100037 can update the dialog while it is open.
     * index must be a valid position in the adapter's data.
     */
    private void initMoreDialogDia(View view, int index) {
        img_sku = view.findViewById(R.id.imgDiaSku);
        tv_sku_name =  view.findViewById(R.id.tvDiaSkuName);
        tv_sku_num =  view.findViewById(R.id.tvDiaSkuNum);
        TextView tv_sku_info =  view.findViewById(R.id.tvDiaSkuInfo);
        btn_sku_buy =  view.findViewById(R.id.tvDiaSkuBuy);
        tv_sku_size =  view.findViewById(R.id.tvDiaSkuSize);
        ImageView img_sku_close =  view.findViewById(R.id.imgSkuDiaClose);
        TextView tvDiaSkuState =  view.findViewById(R.id.tvDiaSkuStateBKs);
        tvDiaSkuState.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        RecyclerView tvDiaSkuRcyData =  view.findViewById(R.id.tvDiaSkuRcyData);
        GridLayoutManager manager  = new GridLayoutManager(getContext(), 5);
        tvDiaSkuRcyData.setLayoutManager(manager);
        // Reuses the page's adapter in a five-column grid, so the selection flags and the click
        // listener are shared with the page grid.
        tvDiaSkuRcyData.setAdapter(mSkuChoseSingAdapter);

        // Shows the store total; for example, 12 stores gives "（共12件）".
        tv_sku_size.setText(StringUtils.getString("（共",mSkuChoseSingAdapter.getData().size(),"件）"));
        toggleSelection(mSkuChoseSingAdapter,index);
        GlideUtils.CreateImageRound(mSkuChoseSingAdapter.getData().get(index).storeImage, img_sku,R.drawable.img_load_square_deferror,R.drawable.img_load_square_def);
        tv_sku_num.setText(StringUtils.getString(getString(R.string.sku_number),mSkuChoseSingAdapter.getData().get(index).num));
        tv_sku_name.setText(mSkuChoseSingAdapter.getData().get(index).storeName);

        // Closes the dialog, then opens GoodInfoActivity for the selected store. The store comes
        // from getIndexSelect, not from the index the dialog opened with.
        tv_sku_info.setOnClickListener(v -> {
            moreDialog.dismiss();
            mIntent = new Intent(getContext(), GoodInfoActivity.class);
            mIntent.putExtra("goodId",mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId);
            mIntent.putExtra("storeType",2);
            startActivity(mIntent);
        });

        // Takes the label from the first non-null source: the random-buy answer, then the last
        // per-store button state, then the detail's button state.
        if (randomBuyBean != null && randomBuyBean.data != null){
            btn_sku_buy.setText(randomBuyBean.data.label);
            btn_sku_buy.setEnabled( randomBuyBean.data.canBuy);
            btn_sku_buy.setBackground(randomBuyBean.data.canBuy ? getDrawable(R.drawable.sku_btn_buy) : getDrawable(R.drawable.sku_btn_buy_no));
            LogcatUtils.e(" label randomBuyBean "+randomBuyBean.data.label);
        }else if (mItemBtnState != null && mItemBtnState.data != null){
            btn_sku_buy.setText(mItemBtnState.data.label);
            btn_sku_buy.setEnabled( mItemBtnState.data.operate);
            btn_sku_buy.setBackground( mItemBtnState.data.operate ? getDrawable(R.drawable.sku_btn_buy) : getDrawable(R.drawable.sku_btn_buy_no));
        }else if (mSkuItemBean != null && mSkuItemBean.data != null && mSkuItemBean.data.buttonState != null){
            btn_sku_buy.setText(mSkuItemBean.data.buttonState.label);
            btn_sku_buy.setEnabled( mSkuItemBean.data.buttonState.operate);
            btn_sku_buy.setBackground( mSkuItemBean.data.buttonState.operate ? getDrawable(R.drawable.sku_btn_buy) : getDrawable(R.drawable.sku_btn_buy_no));
            LogcatUtils.e(" label mSkuItemBean "+mSkuItemBean.data.buttonState.label);
        }

        // Closes the dialog first, then acts like the page's bottom button for the same
        // buttonState values.
        btn_sku_buy.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()){
                moreDialog.dismiss();
                if (buttonState == 0){ // 提醒
                    preRemind();
                }else if (buttonState == 10){ // 购买
                    if (mSkuChoseSingAdapter.getIndexSelect() == -1){
                        randomBuy(true);
                    }else {
                        mIntent = new Intent(getContext(), OrderSubmitActivity.class);
                        mIntent.putExtra("storeId",mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId);
                        mIntent.putExtra("storeType",2);
                        startActivity(mIntent);
                    }
                }else if (buttonState == 20){ // 支付
                    if (mSkuItemBean == null || mSkuItemBean.data == null || mSkuItemBean.data.buttonState == null ||  mSkuItemBean.data.buttonState.orderInfo == null) return;
                    mIntent = new Intent(getContext(), PayMentActivity.class);
                    mIntent.putExtra("orderSn",mSkuItemBean.data.buttonState.orderInfo.orderSn);
                    mIntent.putExtra("isOrderEnter",false);
                    startActivity(mIntent);
                }
            }
        });
        img_sku_close.setOnClickListener(v -> {
            moreDialog.dismiss();
        });
    }

    /**
     * Marks only the store at select as selected and clears the rest, so -1 or an out-of-range
     * value clears them all. Only the isSelected flags change, so callers must set the adapter's
     * index separately.
     */
    private void toggleSelection(SkuChoseSingAdapter adapter,int select) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i == select){
                adapter.getData().get(select).isSelected = true;
            }else {
                adapter.getData().get(i).isSelected = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Each call builds a new dialog and replaces moreDialog. Its views are bound in bindView
     * through initMoreDialogDia once the layout is inflated.
     */
    private void showMoreDia(int index){
        moreDialog = PopBottonDialog.create(getSupportFragmentManager())
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initMoreDialogDia(v,index);
                    }
                })
                .setLayoutRes(R.layout.dialog_sku_more)
                .setDimAmount(0.3f)
                .setTag("showMoreDia");
        moreDialog.show();
    }

    /**
     * Undoes getPages: it hides the overlay, empties its container and puts the banner back as the
     * first child of llFather.
     */
    private void removeView(){
        mSkuinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.GONE);
        mSkuinfoBinding.inclideSelectimg.vpBigImage.removeAllViews();
        mSkuinfoBinding.llFather.addView(banner,0);
    }

    /**
     * Relies on the list order set in initView, with the info fragment at 0 and the comment
     * fragment at 1.
     */
    private void initGetmFragmentListChild() {
        mSkuInfoFragment = (SkuInfoFragment) mFragmentList.get(0);
        mSkuCommentFragment = (SkuCommentFragment) mFragmentList.get(1);
        mSkuCommentFragment.setCommentType(2);
    }

    /**
     * The banner is detached from llFather before it is added to the overlay, because Android
     * rejects adding a view that still has a parent. If the overlay is already visible, the call
     * closes it instead.
     */
    private void getPages(int position){ // 点击图片，查看大图
        isBannerView = true;
        if (mSkuinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE){
            mSkuinfoBinding.inclideSelectimg.tvIndex.setText(StringUtils.getString(position + 1,"/",mSkuItemBean.data.bannerList.size()));
            mSkuinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.VISIBLE);
            mSkuinfoBinding.llFather.removeViewAt(0);
            mSkuinfoBinding.inclideSelectimg.vpBigImage.addView(banner);
        }else {
            removeView();
        }
    }

    /**
     * Moves the comment fragment's current video view into the overlay and hides the index
     * counter, which only applies to banner pages. Nothing is moved if the fragment or its
     * videoHolder is null.
     */
    private void addRcyPlayView(){
        isBannerView = false;
        if (mSkuinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE){
            mSkuinfoBinding.inclideSelectimg.tvIndex.setVisibility(View.GONE);
            mSkuinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.VISIBLE);
            if(mSkuCommentFragment != null && mSkuCommentFragment.videoHolder != null){
                mSkuCommentFragment.videoHolder.ppCommentListPlayerPrepare.getParent();
                mSkuCommentFragment.videoHolder.rlItemCommentListPlayerContainer.removeViewAt(0);
                mSkuinfoBinding.inclideSelectimg.vpBigImage.addView(mSkuCommentFragment.mVideoView);
            }
        }else {
            removeRcyPlayView();
        }
    }

    /**
     * Reverses addRcyPlayView by putting the video view back as the first child of the holder's
     * container; it expects videoHolder to be set.
     */
    private void removeRcyPlayView(){
        mSkuinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.GONE);
        mSkuinfoBinding.inclideSelectimg.tvIndex.setVisibility(View.VISIBLE);
        mSkuinfoBinding.inclideSelectimg.vpBigImage.removeAllViews();
        mSkuCommentFragment.videoHolder.rlItemCommentListPlayerContainer.addView(mSkuCommentFragment.mVideoView,0);
    }

    /**
     * Pauses the banner video only when a page other than the first is selected; going back to
     * page 0 does not resume it.
     */
    private void  stopVideo(int position){
        if(bannerAdapter.videoView != null){
            if (position != 0)  bannerAdapter.videoView.pause();
        }
    }

    /**
     * Shows a progress dialog that onSucceed, onFail and onError each close. onTickFinish also
     * calls this method to reload the page once the countdown ends.
     */
    private void loadData() {
        showProgressDialog(getContext(), false, "正在加载...");
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("wallet",wallet);
        mSkuCommentFragment.setGoodsId(itemId);
        okHttpModel.postJson(ApiUrl.itemDetail_Api, map, 100027, this);
    }

    @Override
    public void onSucceed(String json_str, int requestCode, CommonalityModel commonalityModel) {
        // Every response first closes the progress dialog and is then handled by its request code.
        stopProgressDialog();
        switch (requestCode) {
            case 100027:
                // If parsing fails or the data is missing, handling ends with nothing changed.
                mSkuItemBean = GsonUtils.parseJObject(json_str, SkuItemBean.class);
                if (mSkuItemBean == null || mSkuItemBean.data == null) return;
                bannerAdapter.setDatas(mSkuItemBean.data.bannerList);
                mSkuinfoBinding.goodsName.setText(mSkuItemBean.data.goods.goodsName);
                mSkuinfoBinding.tvDescription.setText(mSkuItemBean.data.goods.description);
                mSkuinfoBinding.factory.setText(StringUtils.getString(getString(R.string.factory),"：",mSkuItemBean.data.goods.factoryName));
                mSkuinfoBinding.ip.setText(StringUtils.getString(getString(R.string.ip),"：",mSkuItemBean.data.goods.ipName));
                mSkuinfoBinding.tvPreTime.setText(StringUtils.getString(getString(R.string.number), mSkuItemBean.data.goods.issueAmount));
                mSkuinfoBinding.inclideCommet.skuSeeNumber.setText(StringUtils.getString(mSkuItemBean.data.statistics.readCount));
                mSkuinfoBinding.inclideCommet.skuLikeNumber.setText(StringUtils.getString(mSkuItemBean.data.statistics.starCount));
                mSkuinfoBinding.inclideCommet.skuCommentNumber.setText(StringUtils.getString(mSkuItemBean.data.statistics.commentCount));
                mSkuinfoBinding.inclideGood.caseName.setText(mSkuItemBean.data.goods.figureName);
                // The description HTML is loaded into the info tab only when goods and its detail
                // are both present.
                if (mSkuItemBean.data.goods == null || mSkuItemBean.data.goods.detail == null){}else {
                    mSkuInfoFragment.loadHtml(mSkuItemBean.data.goods.detail);
                }
                if (mSkuItemBean.data.deposit == 1){ //  是否有定金==> 1
                    mSkuinfoBinding.rlDingJin.setVisibility(View.VISIBLE);
                    mSkuinfoBinding.rlQuanKuan.setVisibility(View.GONE);
                    // With a deposit, one row shows both the deposit and the full price; otherwise
                    // only the full-payment row shows the price.
                    mSkuinfoBinding.tvPriceDingJin.setText(PriceUtils.getPrice(mSkuItemBean.data.priceInfo.depositPrice));
                    mSkuinfoBinding.tvPrice.setText(PriceUtils.getPrice(mSkuItemBean.data.priceInfo.price));
                }else {
                    mSkuinfoBinding.rlDingJin.setVisibility(View.GONE);
                    mSkuinfoBinding.rlQuanKuan.setVisibility(View.VISIBLE);
                    mSkuinfoBinding.tvPrice2.setText(PriceUtils.getPrice( mSkuItemBean.data.priceInfo.price));
                }

                if (mSkuItemBean.data.saleType == 1){ // 是否预售=> 1
                    // 预售倒计时
                    if (mSkuItemBean.data.countdownInfo.countdown != null){
                        mSkuinfoBinding.llTime.setVisibility(View.VISIBLE);
                        mSkuinfoBinding.tvTimeDoc.setVisibility(View.VISIBLE);
                        mSkuinfoBinding.tvTimeDoc.setText(mSkuItemBean.data.countdownInfo.label);
                        mSkuinfoBinding.tvDay.setText( mSkuItemBean.data.countdownInfo.countdown.day + "天" );
                        // Days are shown as text and left out of the timer; only hours, minutes
                        // and seconds become milliseconds. For example, 1 h 2 min 3 s gives (3600
                        // + 120 + 3) * 1000 = 3,723,000 ms.
                        mTimeCount.setmMillisInFuture((mSkuItemBean.data.countdownInfo.countdown.hours*60*60 + mSkuItemBean.data.countdownInfo.countdown.minute*60 + mSkuItemBean.data.countdownInfo.countdown.second)*1000);
                        mTimeCount.start();
                    }else {
                        mSkuinfoBinding.llTime.setVisibility(View.GONE);
                        mSkuinfoBinding.tvTimeDoc.setVisibility(View.GONE);
                    }
                    // 权益
                    mSkuinfoBinding.inclidePro.rlPro.setVisibility(View.VISIBLE);
                    // Old steps are cleared before adding, so a reload after the countdown does
                    // not duplicate them.
                    if (mProAdapter.getData() != null){
                        mProAdapter.getData().clear();
                    }
                    mProAdapter.addData(mSkuItemBean.data.steps);
                }else {
                    mSkuinfoBinding.inclidePro.rlPro.setVisibility(View.GONE);
                    mSkuinfoBinding.llTime.setVisibility(View.GONE);
                    mSkuinfoBinding.tvTimeDoc.setVisibility(View.GONE);
                }
                mSkuinfoBinding.imgFavorite.setImageDrawable( mSkuItemBean.data.favorite.favorite == 1 ? getDrawable(R.mipmap.icon_collected) : getDrawable(R.mipmap.icon_collect));
                mSkuinfoBinding.inclideGood.goodsProperty.setText(mSkuItemBean.data.goods.modelName);
                mSkuinfoBinding.inclideGood.material.setText(mSkuItemBean.data.goods.materialName);
                mSkuinfoBinding.inclideGood.scale.setText(mSkuItemBean.data.goods.scaleName);
                // The issue count shown here is the number of stores, not goods.issueAmount.
                mSkuinfoBinding.tvIssueAmount.setText(StringUtils.getString(getString(R.string.issue) + mSkuItemBean.data.stores.size(), getString(R.string.amount)));
                mSkuChoseSingAdapter.setData(mSkuItemBean.data.stores);

                if (mSkuItemBean.data.buttonState != null){
                    // The detail's state seeds buttonState for both buy buttons.
                    buttonState = mSkuItemBean.data.buttonState.state;
                    mSkuinfoBinding.inclideBut.setVisibility(mSkuItemBean.data.buttonState.display ?  View.VISIBLE : View.GONE);
                    mSkuinfoBinding.tvBtnBuy.setEnabled(mSkuItemBean.data.buttonState.operate);
                    mSkuinfoBinding.tvBtnBuy.setBackground( mSkuItemBean.data.buttonState.operate ? getDrawable(R.drawable.all_btn_onclick_radius10) :  getDrawable(R.drawable.all_btn_noclick_radius_10));
                    if (mSkuItemBean.data.buttonState.label != null){
                        // Label and remark are joined with no separator between them.
                        mSkuinfoBinding.tvBtnBuy.setText(StringUtils.getString(mSkuItemBean.data.buttonState.label,mSkuItemBean.data.buttonState.remark));
                    }
                    if (mSkuItemBean.data.buttonState.orderInfo != null ){
                        // When an order already exists, its store is preselected. Both calls are
                        // needed, because toggleSelection sets only the flags while setIndexSelect
                        // sets the index the buttons read. A store id that is not found selects
                        // index 0.
                        toggleSelection(mSkuChoseSingAdapter,selectItem(mSkuItemBean.data.buttonState.orderInfo.storeId));  // 要选中item
                        mSkuChoseSingAdapter.setIndexSelect(selectItem(mSkuItemBean.data.buttonState.orderInfo.storeId));
                    }
                }else {
                    mSkuinfoBinding.inclideBut.setVisibility(View.GONE);
                }
                break;
            case 100030:
                try {
                    JSONObject jsonObject = new JSONObject(json_str);
                    JSONObject info  = new JSONObject(jsonObject.getString("data"));
                    // The icon follows the server's state, and the local like count moves by one
                    // to match, so 5 becomes 6 on favoriting. The count is left alone when no
                    // detail is loaded.
                    if (info.optInt("currentFavoriteState") == 1){
                        mSkuinfoBinding.imgFavorite.setImageDrawable(getDrawable(R.mipmap.icon_collected));
                        if (mSkuItemBean == null || mSkuItemBean.data == null) break;
                        mSkuItemBean.data.statistics.starCount = mSkuItemBean.data.statistics.starCount + 1;
                    }else {
                        mSkuinfoBinding.imgFavorite.setImageDrawable(getDrawable(R.mipmap.icon_collect));
                        if (mSkuItemBean == null || mSkuItemBean.data == null) break;
                        mSkuItemBean.data.statistics.starCount = mSkuItemBean.data.statistics.starCount - 1;
                    }
                    mSkuinfoBinding.inclideCommet.skuLikeNumber.setText(StringUtils.getString(mSkuItemBean.data.statistics.starCount));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 100037:
                // The per-store state replaces buttonState, so the next tap on either button acts
                // for the selected store.
                mItemBtnState = GsonUtils.parseJObject(json_str, ItemBtnState.class);
                if (mItemBtnState == null || mItemBtnState.data == null) return;
                if (mItemBtnState.data.display){
                    mSkuinfoBinding.inclideBut.setVisibility(View.VISIBLE);
                }else {
                    mSkuinfoBinding.inclideBut.setVisibility(View.GONE);
                }
                buttonState = mItemBtnState.data.state;
                // The pay button opens the order this store's state names.
                if (mItemBtnState.data.orderInfo != null && mSkuItemBean.data.buttonState != null) {
                    // A new OrderInfo holding only orderSn replaces the previous one; orderSn is
                    // the only field the pay branch reads.
                    mSkuItemBean.data.buttonState.orderInfo = mSkuItemBean.data.buttonState.new OrderInfo();
                    mSkuItemBean.data.buttonState.orderInfo.orderSn = mItemBtnState.data.orderInfo.orderSn;
                }
                mSkuinfoBinding.tvBtnBuy.setEnabled( mItemBtnState.data.operate);
                mSkuinfoBinding.tvBtnBuy.setBackground( mItemBtnState.data.operate ? getDrawable(R.drawable.all_btn_onclick_radius10) : getDrawable(R.drawable.all_btn_noclick_radius_10));
                if ( mItemBtnState.data.label != null){
                    mSkuinfoBinding.tvBtnBuy.setText(StringUtils.getString( mItemBtnState.data.label , mItemBtnState.data.remark));
                    // The dialog's button is updated only while the dialog is showing and a label
                    // is present.
                    if(moreDialog != null && moreDialog.isShowing()){
                        btn_sku_buy.setText( mItemBtnState.data.label);
                        btn_sku_buy.setEnabled( mItemBtnState.data.operate);
                        btn_sku_buy.setBackground( getDrawable( mItemBtnState.data.operate ? R.drawable.sku_btn_buy :  R.drawable.sku_btn_buy_no));
                    }
                }
                break;
            case 100038:
                randomBuyBean = GsonUtils.parseJObject(json_str, RandomBuyBean.class);
                if (randomBuyBean == null || randomBuyBean.data == null) return;
                // canBuy sets whether the bottom button is enabled in both modes.
                mSkuinfoBinding.tvBtnBuy.setEnabled(randomBuyBean.data.canBuy);
                if (randomBuyBean.data.canBuy){
                    // With isShowMore true, a buyable store goes straight to order submission and
                    // no dialog opens.
                    if (isShowMore){
                        mIntent = new Intent(getContext(), OrderSubmitActivity.class);
                        mIntent.putExtra("storeId",randomBuyBean.data.storeId);
                        mIntent.putExtra("storeType",2);
                        startActivity(mIntent);
                    }
                }
                // With isShowMore false, the dialog opens at the returned store's index. When
                // nothing can be bought, it opens at whatever selectItem returns for an empty id,
                // which is 0 unless some storeId equals it.
                if (!isShowMore){
                    if (randomBuyBean.data.canBuy){
                        showMoreDia(selectItem(randomBuyBean.data.storeId));
                        mSkuChoseSingAdapter.setIndexSelect(selectItem(randomBuyBean.data.storeId));
                    }else {
                        showMoreDia(selectItem(""));
                        mSkuChoseSingAdapter.setIndexSelect(selectItem(""));
                    }
                }
                break;
            case 100101:
                try {
                    JSONObject jsonObject = new JSONObject(json_str);
                    // Missing fields read as empty text or false, so a response without "click"
                    // disables the button.
                    JSONObject info  = new JSONObject(jsonObject.optString("data"));
                    mSkuinfoBinding.tvBtnBuy.setText(info.optString("label"));
                    boolean isClick = info.optBoolean("click");
                    // Copying the result into randomBuyBean keeps the dialog button in step, since
                    // the dialog prefers that object.
                    if (randomBuyBean != null && randomBuyBean.data != null){
                        randomBuyBean.data.label = info.optString("label");
                        randomBuyBean.data.canBuy = isClick;
                    }
                    mSkuinfoBinding.tvBtnBuy.setEnabled(isClick);
                    mSkuinfoBinding.tvBtnBuy.setBackground(isClick ? getDrawable(R.drawable.all_btn_onclick_radius10) : getDrawable(R.drawable.all_btn_noclick_radius_10));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Returns the first index whose storeId equals the given id, or 0 when none matches; storeId
     * must not be null. For example, with ids [a, b, c], "c" gives 2 and "z" gives 0.
     */
    private int selectItem(String storeId){
        int s = 0;
        for (int i = 0; i< mSkuChoseSingAdapter.getData().size(); i++){
            if (storeId.equals(mSkuChoseSingAdapter.getData().get(i).storeId)){
                s = i;
                break;
            }
        }
        return s;
    }

    /**
     * On a server-side failure, closes the progress dialog and shows the error text.
     */
    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    /**
     * An exception only closes the progress dialog; no message is shown.
     */
    @Override
    public void onError(Exception e) {
        stopProgressDialog();
    }

    /**
     * Runs on the main thread, and actions not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData data) {
        switch (data.action) {
            // Action 2008 reloads the comment list.
            case 2008:
                if(mSkuCommentFragment != null){
                    mSkuCommentFragment.loadData();
                }
                break;
            case 2015:
                // Actions 2015 and 2016 carry a CommentInfoBean in data.object. 2015 passes its id
                // and star flag to the comment fragment, and 2016 passes the id alone.
                commentInfoBean = (CommentInfoBean) data.object;
                mSkuCommentFragment.updateData(commentInfoBean.data.id,commentInfoBean.data.isStar);
                break;
            case 2016:
                commentInfoBean = (CommentInfoBean) data.object;
                mSkuCommentFragment.updateDataReply(commentInfoBean.data.id);
                break;
            case 2012:
                // Action 2012 re-queries the selected store's button state after 1.5 s, and 2013
                // below does the same at once. Both skip the query when the selected index is
                // outside the store list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSkuChoseSingAdapter.getIndexSelect() >= 0 && mSkuChoseSingAdapter.getIndexSelect() < mSkuChoseSingAdapter.getData().size()){
                            selectStatus(mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId);
                        }
                    }
                }, 1500);
                break;
            case 2013:
                if (mSkuChoseSingAdapter.getIndexSelect() >= 0 && mSkuChoseSingAdapter.getIndexSelect() < mSkuChoseSingAdapter.getData().size()){
                    selectStatus(mSkuChoseSingAdapter.getData().get(mSkuChoseSingAdapter.getIndexSelect()).storeId);
                }
                break;
            case 10001:
                // Action 10001 toggles the banner overlay, opening it at page 0; action 10002
                // toggles the comment video overlay.
                if(mSkuinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE){
                    getPages(0);
                }else {
                    removeView();
                }
                break;
            case 10002:
                if(mSkuinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE){
                    addRcyPlayView();
                }else {
                    removeRcyPlayView();
                }
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner video follows the activity: it is paused in onPause, resumed in onResume and
        // released in onDestroy.
        if(bannerAdapter.videoView != null) bannerAdapter.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(bannerAdapter.videoView != null) bannerAdapter.videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bannerAdapter.videoView != null) bannerAdapter.videoView.release();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open overlay. Only when no overlay is open is the banner video
        // released and the activity finished.
        if (mSkuinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.VISIBLE){
            if (isBannerView){
                removeView();
            }else {
                removeRcyPlayView();
            }
        }else {
            if(bannerAdapter.videoView != null)  bannerAdapter.videoView.release();
            super.onBackPressed();
        }
    }

    @Override
    public void onTick(long seconds) {
        // Called on each tick with the remaining time; the day count comes from the detail
        // response because the timer leaves days out.
        PubCountdownUtils.getInstance().stringForTime(seconds,mSkuItemBean.data.countdownInfo.countdown.day,mSkuinfoBinding.tvDay,mSkuinfoBinding.tvHours,mSkuinfoBinding.tvMinute,mSkuinfoBinding.tvSecond);
    }

    @Override
    public void onTickFinish() {
         // Reloads the detail so the page shows the state after the countdown ends.
         loadData();
    }


    /**
     * Works only with a LinearLayoutManager or a subclass such as GridLayoutManager; other layout
     * managers are ignored. For an item already on screen, getChildAt(n - firstItem) finds its
     * view: with the first visible item at 3 and n at 5, child 2 is used, and scrolling by its top
     * brings it to the top.
     */
    public void moveToPosition(RecyclerView mRecyclerView,int n) {
        //获取当前列表可见范围的开始位置和结束位置
        LinearLayoutManager layoutManager = null;
        RecyclerView.LayoutManager mLayoutManager = mRecyclerView.getLayoutManager();
        if (mLayoutManager instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) mLayoutManager;
            //获取第一个可见的view的位置
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            //获取最后一个可见view的位置
            int lastItem = layoutManager.findLastVisibleItemPosition();
            if (n < firstItem) {
                //如果要滚动的位置 n 小于第一个显示的位置，
                //调用RecyclerView的smoothScrollToPosition()方法将该item显示出来
                mRecyclerView.smoothScrollToPosition(n);
            } else if(n <= lastItem) {
                //如果要滚动到的位置n，在第一个可见的item及之后，最后一个item之前，
                //则获取该n显示的view,利用 getTop()方法获取该Item距离顶部的高度，
                int top = mRecyclerView.getChildAt(n - firstItem).getTop();
                //然后调用RecyclerView的smoothScrollBy()，实现Recyclerview的移动。
                mRecyclerView.smoothScrollBy(0, top);
            } else {
                //如果要滚动到的位置，在最后一个item之后，
                //则直接调用RecyclerView的smoothScrollToPosition(n)，
                //跳转到n显示，也可以实现滚动到底部。
                mRecyclerView.smoothScrollToPosition(n);
            }
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Forwards load-more to the comment fragment only while the comments tab (page 1) is
        // current. On tab 0 nothing happens, and the layout is not finished here.
        if(refreshLayout != null){
            if (mSkuinfoBinding.inclideNva.skuViewpage.getCurrentItem() == 1){  // 加载更多
                mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(true);
                if(mSkuCommentFragment != null){
                    mSkuCommentFragment.onLoadMore(refreshLayout);
                }
            }
        }
    }

    @Override
    protected void FinishDesTroy() {
        // Pairs with initCreate: it removes the registration, unregisters from EventBus and stops
        // the countdown.
        ManageActivity.removeActivity("SkuSingInfoActvity");
        EventBusUtil.unResgisterEventBus(this);
        mTimeCount.cancel();
    }

    /**
     * Supplies one scaling title for each entry of fenleis, plus a rounded line indicator for the
     * tab strip.
     */
    private class IndicatorAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            return fenleis == null ? 0 : fenleis.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView  = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(fenleis[index]);
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#707070"));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets load-more the same way the pager listener does, so tapping a title and
                    // swiping to a page leave the same state.
                    if (index == 0){ // 商品信息
                        mSkuinfoBinding.refreshLayoutlive.setEnableLoadMore(false);

                    }else { // 评论信息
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
            // Sizes are given in dp and converted to pixels for the current screen: a 20 dp wide,
            // 3 dp tall line with a 1 dp corner radius.
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setLineWidth(UIUtil.dip2px(context, 20));
            indicator.setRoundRadius(UIUtil.dip2px(context, 1));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(Color.parseColor("#008efa"));
            return indicator;
        }
    }


}
