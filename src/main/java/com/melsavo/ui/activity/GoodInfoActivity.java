/*
 * Shows the detail page of one goods item. The item id, store type and token come either from the
 * query of a VIEW intent's URI or from intent extras, and they are posted with wallet addresses
 * read from a cached list. The parsed GoodInfoBean then fills the banner, prices, tags, sibling
 * list, buy button and three tabbed fragments. Every network reply comes back through onSucceed
 * and is switched on the request code passed with the call. A TimeCount runs a countdown during
 * the deposit stage and reloads the detail when it ends, and EventBus events refresh the comment
 * tab or toggle a full-screen view that re-parents the banner. loadData depends on
 * initGetmFragmentListChild, which initView runs before its first loadData call.
 */
package com.melsavo.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.CommentInfoBean;
import com.melsavo.bean.GoodInfoBean;
import com.melsavo.bean.WalletBeanList;
import com.melsavo.countdown.CountDown;
import com.melsavo.countdown.TimeCount;
import com.melsavo.customview.NumIndicator;
import com.melsavo.databinding.ActivityGoodinfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.adapter.GoodsSkuAdapter;
import com.melsavo.ui.adapter.LiveViewPagerFragmentStatePagerAdapter;
import com.melsavo.ui.adapter.MultipleTypesAdapter;
import com.melsavo.ui.fragment.skunva.SkuCommentFragment;
import com.melsavo.ui.fragment.skunva.SkuHistoryFragment;
import com.melsavo.ui.fragment.skunva.SkuInfoFragment;
import com.melsavo.utils.PriceUtils;
import com.melsavo.utils.PubCountdownUtils;
import com.melsavo.utils.PubDiaUtils;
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
import com.youth.banner.config.IndicatorConfig;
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
 * Implements NetWorkListener for every request reply, CountDown for the ticks of mTimeCount, and
 * OnLoadMoreListener so the shared refresh layout's load-more can be routed to whichever list tab
 * is visible.
 */
public class GoodInfoActivity extends BaseActivity implements NetWorkListener, CountDown, OnLoadMoreListener {
    private ActivityGoodinfoBinding mGoodinfoBinding;
    private MultipleTypesAdapter bannerAdapter;
    private GoodsSkuAdapter mGoodsSkuAdapter;
    private Banner banner;
    private Intent mIntent;
    /**
     * A single timer reused across reloads; each detail reply either restarts it with a new
     * duration or cancels it.
     */
    private TimeCount mTimeCount = new TimeCount();
    private CommonNavigator commonNavigator;
    private SkuInfoFragment mSkuInfoFragment;
    private SkuHistoryFragment mSkuHistoryFragment;
    private SkuCommentFragment mSkuCommentFragment;
    private LiveViewPagerFragmentStatePagerAdapter liveViewPagerFragmentStatePagerAdapter;
    private List<Fragment> mFragmentList;
    private ObjectAnimator animCertifiedX;
    private ObjectAnimator animCertifiedY;
    private ObjectAnimator animOwnerX;
    private ObjectAnimator animOwnerY;
    /**
     * Replaced in initView by the list parsed from the cache; the initial instance is discarded.
     */
    private WalletBeanList mWalletBeanList = new WalletBeanList();
    /**
     * Sent by preRemind. It stays null until the first detail reply sets it from itemId or skuId,
     * so a reminder tap before then does nothing.
     */
    private String storeId; // 参与ID
    /**
     * Chooses what the buy button does: 0 requests a reminder, 10 opens order submission, 20 opens
     * payment for the pending order, and any other value makes the tap do nothing. Each detail
     * reply that carries a buttonState overwrites it.
     */
    private int buttonState = 10; // 默认直接可购买

    private CommentInfoBean commentInfoBean;    // 刷新后买点赞 回复数量

    /**
     * Tab titles for the indicator. Their count of three must match the three fragments in
     * mFragmentList, because a tab index and a pager page index are used interchangeably.
     */
    private String[] fenleis;

    String goodId;
    /**
     * Becomes -1 when the launching intent lacks the extra. Tapping a sibling item sets it to 2
     * and tapping the style image sets it to 1, each time before a reload.
     */
    int storeType; // 01 商品  02 item库
    GoodInfoBean mGoodInfoBean;
    /**
     * Sent with every detail request; it is null when neither the URI nor the extras carry a
     * token.
     */
    private String validToken;
    /**
     * Wallet addresses built once from the cached records and sent with each detail request; the
     * list is empty when nothing is cached.
     */
    private List<String> wallet;


    /**
     * Binds the layout, registers the activity with ManageActivity and EventBus (FinishDesTroy
     * undoes both), then picks the request parameters from the launching intent.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        mGoodinfoBinding = ActivityGoodinfoBinding.inflate(getLayoutInflater());
        setContentView(mGoodinfoBinding.getRoot());
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        EventBusUtil.resgisterEventBus(this);
        mIntent = getIntent();
        String action = mIntent.getAction();
        LogcatUtils.i(" good act " + action);
        // A VIEW intent means the page was opened from a link, so the id and token are read from
        // the URI query and storeType is fixed at 2. For example, a query of id=5&token=abc gives
        // goodId "5" and validToken "abc".
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = mIntent.getData();
            goodId = uri.getQueryParameter("id");
            validToken = uri.getQueryParameter("token");
            storeType = 2;

        } else {
            // Otherwise the caller supplies the values as extras.
            goodId = mIntent.getStringExtra("goodId");
            storeType = mIntent.getIntExtra("storeType", -1);
            validToken = mIntent.getStringExtra("validToken");
        }
    }

    /**
     * Wires every listener, builds the tab pager and the banner, loads the cached wallet addresses
     * and fires the first detail request. The fragment fields must be assigned before loadData
     * runs, because loadData writes to them.
     */
    @Override
    protected void initView() {
        // Pull-to-refresh stays off for good. Load-more starts off and is switched on only when
        // tab 1 or 2 (the list tabs) is selected.
        mGoodinfoBinding.refreshLayoutlive.setEnableRefresh(false);
        mGoodinfoBinding.refreshLayoutlive.setEnableLoadMore(false);
        mGoodinfoBinding.refreshLayoutlive.setOnLoadMoreListener(this);
        mGoodinfoBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mGoodinfoBinding.inclideTitle.titleRightBtn.setBackground(getDrawable(R.mipmap.icon_share_good));
        mGoodinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });

        mGoodinfoBinding.inclideTitle.titleRightBtn.setOnClickListener(v -> {
            // Sharing needs a loaded detail. If the first banner entry has type 2, the share image
            // is the second entry's thumb; otherwise it is the first entry's url. The three
            // callbacks then send the same name, description, store type and id.
            if (mGoodInfoBean != null && mGoodInfoBean.data != null) {
                if (mGoodInfoBean.data.bannerList.get(0).type == 2) {
                    shareImageUrl = mGoodInfoBean.data.bannerList.get(1).thumb;
                } else {
                    shareImageUrl = mGoodInfoBean.data.bannerList.get(0).url;
                }

                ShareUtils.getInstance().showShareDialog(getSupportFragmentManager(), new ShareUtils.ShareCallback() {
                    @Override
                    public void onShareWx() {
                        ShareUtils.getInstance().shareWx(mGoodInfoBean.data.goods.goodsName, mGoodInfoBean.data.goods.description, shareImageUrl, storeType, goodId);
                    }

                    @Override
                    public void onShareWxPyq() {
                        ShareUtils.getInstance().shareWxPyq(mGoodInfoBean.data.goods.goodsName, mGoodInfoBean.data.goods.description, shareImageUrl, storeType, goodId);
                    }

                    @Override
                    public void onShareSystem() {
                        ShareUtils.getInstance().shareSystem(getContext(), mGoodInfoBean.data.goods.goodsName, mGoodInfoBean.data.goods.description, storeType, goodId);
                    }
                });
            }
        });

        fenleis = new String[]{getString(R.string.sku_table_one), getString(R.string.sku_table_two), getString(R.string.sku_table_three)};
        // The null checks let a repeated initView call reuse the existing navigator, adapters and
        // fragments instead of rebuilding them.
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(getContext());
        }
        commonNavigator.setAdjustMode(true);   //调节中间间隔  占满屏
        mGoodinfoBinding.inclideNva.skuTable.setNavigator(commonNavigator);
        // Binding the tab strip to the pager makes the indicator follow the pager as it scrolls.
        ViewPagerHelper.bind(mGoodinfoBinding.inclideNva.skuTable, mGoodinfoBinding.inclideNva.skuViewpage);
        // With three pages, a limit of 3 keeps every fragment alive, so the references held in the
        // fragment fields stay attached while the user switches tabs.
        mGoodinfoBinding.inclideNva.skuViewpage.setOffscreenPageLimit(3);

        if (liveViewPagerFragmentStatePagerAdapter == null) {
            liveViewPagerFragmentStatePagerAdapter = new LiveViewPagerFragmentStatePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        }
        mGoodinfoBinding.inclideNva.skuViewpage.setAdapter(liveViewPagerFragmentStatePagerAdapter);

        commonNavigator.setAdapter(new IndicatorAdapter());
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(new SkuInfoFragment());
            // Both list fragments get the activity's refresh layout, the same one whose load-more
            // onLoadMore forwards to them.
            mFragmentList.add(new SkuHistoryFragment(mGoodinfoBinding.refreshLayoutlive));
            mFragmentList.add(new SkuCommentFragment(mGoodinfoBinding.refreshLayoutlive));
        }

        // Must run after the list is built. It casts the entries by position, so the order info,
        // history, comment is fixed.
        initGetmFragmentListChild();
        commonNavigator.notifyDataSetChanged();
        liveViewPagerFragmentStatePagerAdapter.setFragmentList(mFragmentList);
        // Opens on the second tab, the history list.
        mGoodinfoBinding.inclideNva.skuViewpage.setCurrentItem(1);

        ScrollViewUtils.addScrollView(mGoodinfoBinding.nsl, mGoodinfoBinding.inclideNva.skuTable, mGoodinfoBinding.inclideTitle.actionBar);
        if (bannerAdapter == null) {
            bannerAdapter = new MultipleTypesAdapter(getContext());
        }
        if (mGoodsSkuAdapter == null) {
            mGoodsSkuAdapter = new GoodsSkuAdapter();
        }
        banner = mGoodinfoBinding.banner;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置为横向排列
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mGoodinfoBinding.rcySku.setLayoutManager(layoutManager);
        mGoodinfoBinding.rcySku.setAdapter(mGoodsSkuAdapter);

        // Banner pages come from bannerAdapter, which each detail reply refills. Each page change
        // pauses the adapter's video through stopVideo and updates the big-image counter; for
        // example, index 2 of 5 entries shows "3/5".
        banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new NumIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        stopVideo(i);
                        mGoodinfoBinding.inclideSelectimg.tvIndex.setText(StringUtils.getString(i + 1, "/", mGoodInfoBean.data.bannerList.size()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
        banner.setStartPosition(0);
        // Tapping a banner page opens the full-screen view counter at that position, or closes the
        // view if it is already open.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                LogcatUtils.i("banner OnBannerClick position : " + position);
                getPages(position);
            }
        });
        // Ticks and the finish event from the timer are delivered to onTick and onTickFinish.
        mTimeCount.setCountDown(this);
        // The cached wallet records are keyed by "records" followed by the stored user id. When
        // nothing parses, an empty list is created so the loop below runs zero times.
        mWalletBeanList = GsonUtils.parseJObject(CacheFilesUtils.getInstance().getString("records" + CacheUtils.getString("userId")), WalletBeanList.class);
        if (mWalletBeanList == null) {
            mWalletBeanList = new WalletBeanList();
            if (mWalletBeanList.records == null) {
                mWalletBeanList.records = new ArrayList<>();
            }
        }
        // Built only once; later detail reloads reuse the same list.
        if (wallet == null) {
            wallet = new ArrayList<>();
            for (int i = 0; i < mWalletBeanList.records.size(); i++) {
                wallet.add(mWalletBeanList.records.get(i).walletAddress);
            }
        }
        loadData();

        mGoodinfoBinding.inclideSelectimg.imgClose.setOnClickListener(v -> {
            removeView();
        });

        // Debounced by NoDoubleClickUtils. State 20 reads the orderSn from the loaded detail, so
        // that branch only applies after a reply has set buttonState to 20.
        mGoodinfoBinding.tvBtnBuy.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                if (buttonState == 0) {
                    preRemind();
                } else if (buttonState == 10) {
                    // Reuses the mIntent field and replaces the launching intent; initCreate has
                    // already read everything it needed from it.
                    mIntent = new Intent(getContext(), OrderSubmitActivity.class);
                    mIntent.putExtra("storeId", goodId);
                    mIntent.putExtra("storeType", storeType);
                    startActivity(mIntent);
                } else if (buttonState == 20) {
                    mIntent = new Intent(getContext(), PayMentActivity.class);
                    mIntent.putExtra("orderSn", mGoodInfoBean.data.buttonState.orderInfo.orderSn);
                    mIntent.putExtra("isOrderEnter", false);
                    startActivity(mIntent);
                }
            }
        });
        // Mirrors the tab-click handler: load-more is enabled only for the list tabs, and then the
        // pager is resized to the selected page's height.
        mGoodinfoBinding.inclideNva.skuViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mGoodinfoBinding.refreshLayoutlive.setEnableLoadMore(false);
                } else {
                    mGoodinfoBinding.refreshLayoutlive.setEnableLoadMore(true);
                }
                mGoodinfoBinding.inclideNva.skuViewpage.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tapping a sibling switches the page to that item as storeType 2 and reloads it in place,
        // without starting a new activity.
        mGoodsSkuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                goodId = StringUtils.getString(mGoodsSkuAdapter.getData().get(i).itemStoreId);
                storeType = 2;
                loadData();
            }
        });
        // Switches back to the sku entry as storeType 1. This needs a loaded detail with brothers
        // data.
        mGoodinfoBinding.skuStyleImg.setOnClickListener(view -> {
            goodId = StringUtils.getString(mGoodInfoBean.data.brothers.skuStoreId);
            storeType = 1;
            loadData();
        });
        // The reply to this request is handled under code 100104, which updates the favorite icon
        // and the like counter.
        mGoodinfoBinding.llGoodSkucollect.setOnClickListener(view -> {
            collect();
        });
        mGoodinfoBinding.inclideSource.llBlockchain.setOnClickListener(v -> {
            if (mGoodInfoBean != null && mGoodInfoBean.data != null && mGoodInfoBean.data.goods != null) {
                // 仅 chainType 为 1 时跳转
                if (mGoodInfoBean.data.goods.chained && mGoodInfoBean.data.goods.chainType == 1) {
                    blockChainIntent(mGoodInfoBean.data.goods.chainData);
                }
            }
        });
    }

    /**
     * Opens the URL with a VIEW intent in a new task. If the launch throws, for example because no
     * activity can handle it, a two-button dialog is shown. Confirming retries a VIEW intent for
     * the same URL, and a second failure is only logged.
     */
    private void blockChainIntent(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            LogcatUtils.e(e.toString());
            LogcatUtils.e(e.getMessage());
            PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "", "未检测到支付宝客户端，请安装后重试。", "取消", "立即安装", new PubDiaUtils.PublicDiaologCallback() {
                @Override
                public void onConfirm() {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception ex) {
                        LogcatUtils.e(ex.toString());
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
    /**
     * Set just before the share dialog opens and read later by its callbacks.
     */
    String shareImageUrl = "";

    /**
     * Closes the full-screen view and puts the banner back as the first child of llFather,
     * reversing getPages. It may only run while the banner sits in vpBigImage, because addView
     * throws for a view that still has a parent.
     */
    private void removeView() {
        mGoodinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.GONE);
        mGoodinfoBinding.inclideSelectimg.vpBigImage.removeAllViews();
        mGoodinfoBinding.llFather.addView(banner, 0);
    }

    /**
     * Casts by fixed position, so mFragmentList must hold exactly the info, history and comment
     * fragments in that order.
     */
    private void initGetmFragmentListChild() {
        mSkuInfoFragment = (SkuInfoFragment) mFragmentList.get(0);
        mSkuHistoryFragment = (SkuHistoryFragment) mFragmentList.get(1);
        mSkuCommentFragment = (SkuCommentFragment) mFragmentList.get(2);
    }

    private void loadData() {
        // Every switch to another item and every countdown end comes through here. The progress
        // dialog opened here is closed by the 100023 reply, onFail or onError.
        showProgressDialog(getContext(), false, "正在加载...");
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", goodId);
        map.put("validToken", validToken);
        map.put("storeType", storeType);
        map.put("wallet", wallet);
        // Both list fragments get the new id before the request, so their own paging follows the
        // item being loaded.
        mSkuCommentFragment.setGoodsId(goodId);
        mSkuHistoryFragment.setGoodsId(goodId);
        okHttpModel.postJson(ApiUrl.goodInfo_Api, map, 100023, this);
    }

    private void collect() {
        // Toggles the favorite on the server. The reply under code 100104 carries the new state,
        // and the like counter is adjusted locally instead of reloading the page.
        Map<String, String> map = new HashMap<>();
        map.put("bizId", goodId);
        map.put("type", StringUtils.getString(storeType));
        okHttpModel.post(ApiUrl.goodInfo_Collect_Api, map, 100104, this);
    }

    /**
     * 点击预约
     */
    private void preRemind() {
        // Does nothing until a detail reply has set storeId. The reply under code 100101 updates
        // the button label and its enabled state.
        if (storeId == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("storeType", storeType);
        okHttpModel.postJson(ApiUrl.case_Remind_Api, map, 100101, this);
    }


    //-----------------------------视频播放管理-----------------------------------------
    private void stopVideo(int position) {
        // Only page indexes other than 0 pause the adapter's video, so selecting page 0 leaves
        // playback alone.
        if (bannerAdapter.videoView != null && position != 0) {
            bannerAdapter.videoView.pause();
        }
    }

    /**
     * Pausing here and resuming in onResume ties video playback to the activity being visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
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

    /**
     * Cancels the four endlessly repeating scale animators and releases the video player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelAnim(animCertifiedX);
        cancelAnim(animCertifiedY);
        cancelAnim(animOwnerX);
        cancelAnim(animOwnerY);
        if (bannerAdapter.videoView != null) {
            bannerAdapter.videoView.release();
        }
    }

    /**
     * Back first closes the full-screen image view. Only when that view is hidden does it release
     * the video and leave the page.
     */
    @Override
    public void onBackPressed() {
        if (mGoodinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.VISIBLE) {
            removeView();
        } else {
            if (bannerAdapter.videoView != null) {
                bannerAdapter.videoView.release();
            }
            super.onBackPressed();
        }
    }

    //-----------------------------视频播放管理-----------------------------------------
    @Override
    public void onSucceed(String result, int responseCode, CommonalityModel cb) {
        // Dispatches on the request code given with each call: 100023 is the detail, 100104 the
        // favorite toggle and 100101 the reminder. Any other code is ignored.
        switch (responseCode) {
            case 100023:
                // Only this case closes the progress dialog, because only loadData opens one.
                stopProgressDialog();
                mGoodInfoBean = GsonUtils.parseJObject(result, GoodInfoBean.class);
                // A null parse, or one without data, leaves the page as it was.
                if (mGoodInfoBean != null && mGoodInfoBean.data != null) {
                    mGoodinfoBinding.inclideSource.caseName.setText(mGoodInfoBean.data.goods.caseName);
                    mGoodinfoBinding.inclideSource.skuName.setText(mGoodInfoBean.data.goods.skuName);
                    mGoodinfoBinding.inclideSource.certification.setText(mGoodInfoBean.data.goods.certification);
                    mGoodinfoBinding.inclideSource.ip.setText(mGoodInfoBean.data.goods.ipName);
                    mGoodinfoBinding.inclideSource.factory.setText(mGoodInfoBean.data.goods.factoryName);
                    mGoodinfoBinding.inclideSource.scale.setText(mGoodInfoBean.data.goods.scaleName);
                    mGoodinfoBinding.inclideSource.material.setText(mGoodInfoBean.data.goods.materialName);
                    mGoodinfoBinding.goodsName.setText(mGoodInfoBean.data.goods.goodsName);
                    mGoodinfoBinding.goodsNum.setText(getString(R.string.sku_number) + mGoodInfoBean.data.goods.goodsNum);

                    mGoodinfoBinding.inclideCommet.skuSeeNumber.setText(StringUtils.getString(mGoodInfoBean.data.statistics.readCount));
                    mGoodinfoBinding.inclideCommet.skuLikeNumber.setText(StringUtils.getString(mGoodInfoBean.data.statistics.starCount));
                    mGoodinfoBinding.inclideCommet.skuCommentNumber.setText(StringUtils.getString(mGoodInfoBean.data.statistics.commentCount));
                    if (mGoodInfoBean.data.goods != null && mGoodInfoBean.data.goods.detail != null) {
                        mSkuInfoFragment.loadHtml(mGoodInfoBean.data.goods.detail);
                    }
                    bannerAdapter.setDatas(mGoodInfoBean.data.bannerList);
                    // When siblings are shown, the adapter's list is cleared before adding, so a
                    // reload does not append duplicates. The comment and history types are set to
                    // 3 and 1 when siblings exist, and to 4 and 2 when they do not.
                    if (mGoodInfoBean.data.suit == 1) {  // 1 有
                        mGoodinfoBinding.llIsSku.setVisibility(View.VISIBLE);
                        LogcatUtils.i(" mGoodInfoBean.data.brother.skuImg " + mGoodInfoBean.data.brothers.skuImg);
                        GlideUtils.CreateImageRound(mGoodInfoBean.data.brothers.skuImg, mGoodinfoBinding.skuStyleImg);
                        if (mGoodsSkuAdapter.getData() != null) {
                            mGoodsSkuAdapter.getData().clear();
                        }
                        mGoodsSkuAdapter.addData(mGoodInfoBean.data.brothers.brother);
                        mSkuCommentFragment.setCommentType(3);
                        mSkuHistoryFragment.setCommentType(1);
                        mGoodinfoBinding.tvGoodSkuName.setText(mGoodInfoBean.data.brothers.skuName);
                        mGoodinfoBinding.tvGoodSkuPrice.setText(PriceUtils.getPrice(mGoodInfoBean.data.brothers.skuPrice));
                    } else { // 无
                        mGoodinfoBinding.llIsSku.setVisibility(View.GONE);
                        mSkuCommentFragment.setCommentType(4);
                        mSkuHistoryFragment.setCommentType(2);
                    }
                    // 定金 或 全款
                    if (mGoodInfoBean.data.deposit == 1) {
                        mGoodinfoBinding.rlDingJin.setVisibility(View.VISIBLE);
                        mGoodinfoBinding.rlQuanKuan.setVisibility(View.GONE);
                        //  定金价格
                        mGoodinfoBinding.tvPriceDingJin.setText(PriceUtils.getPrice(mGoodInfoBean.data.priceInfo.depositPrice));
                        // 尾款价格
                        mGoodinfoBinding.tvPrice.setText(PriceUtils.getPrice(mGoodInfoBean.data.goods.price));
                        // 倒计时   定金阶段才展示
                        if (mGoodInfoBean.data.countdownInfo != null && mGoodInfoBean.data.countdownInfo.countdown != null) {
                            mGoodinfoBinding.tvGoodInfoCountdown.setVisibility(View.VISIBLE);
                            // The duration is in milliseconds, built from hours, minutes and
                            // seconds. For example, 1 h 2 min 3 s gives (3600 + 120 + 3) * 1000 =
                            // 3,723,000 ms. The day field is not added here; onTick passes it to
                            // the formatter separately.
                            mTimeCount.setmMillisInFuture((mGoodInfoBean.data.countdownInfo.countdown.hours * 3600 + mGoodInfoBean.data.countdownInfo.countdown.minute * 60 + mGoodInfoBean.data.countdownInfo.countdown.second) * 1000);
                            mTimeCount.start();
                        } else {
                            mGoodinfoBinding.tvGoodInfoCountdown.setVisibility(View.GONE);
                            // Cancelling stops a timer started for a previously loaded item from
                            // reaching onTickFinish and reloading.
                            mTimeCount.cancel();
                        }
                    } else {
                        mGoodinfoBinding.rlDingJin.setVisibility(View.GONE);
                        mGoodinfoBinding.rlQuanKuan.setVisibility(View.VISIBLE);
                        mGoodinfoBinding.tvPrice2.setText(PriceUtils.getPrice(mGoodInfoBean.data.goods.price));
                        mTimeCount.cancel();

                    }
                    // 1、button—state 10 立即购买
                    // 2、button—state 20  立即支付
                    if (mGoodInfoBean.data.buttonState != null) {
                        buttonState = mGoodInfoBean.data.buttonState.state;
                        if (mGoodInfoBean.data.buttonState.display) {
                            mGoodinfoBinding.inclideBut.setVisibility(View.VISIBLE);
                        } else {
                            mGoodinfoBinding.inclideBut.setVisibility(View.GONE);
                        }
                        mGoodinfoBinding.tvBtnBuy.setBackground(mGoodInfoBean.data.buttonState.operate ? getDrawable(R.drawable.all_btn_onclick_radius10) : getDrawable(R.drawable.all_btn_noclick_radius_10));
                        mGoodinfoBinding.tvBtnBuy.setEnabled(mGoodInfoBean.data.buttonState.operate);
                        if (mGoodInfoBean.data.buttonState.label != null) {
                            mGoodinfoBinding.tvBtnBuy.setText(StringUtils.getString(mGoodInfoBean.data.buttonState.label, mGoodInfoBean.data.buttonState.remark));
                        }
                    } else {
                        mGoodinfoBinding.inclideBut.setVisibility(View.GONE);
                    }

                    // The reminder id is the itemId for item-library entries (2) and the skuId for
                    // any other storeType, including -1.
                    if (storeType == 2) {   // 2 item商品库
                        storeId = StringUtils.getString(mGoodInfoBean.data.goods.itemId);
                    } else {
                        storeId = StringUtils.getString(mGoodInfoBean.data.goods.skuId);
                    }

                    // tag
                    mGoodinfoBinding.imgGoodOwner.setVisibility(mGoodInfoBean.data.tag.owner ? View.VISIBLE : View.GONE);
                    mGoodinfoBinding.imgGoodCertified.setVisibility(mGoodInfoBean.data.tag.certified ? View.VISIBLE : View.GONE);
                    mGoodinfoBinding.imgGoodSkucollect.setImageDrawable(mGoodInfoBean.data.favorite.favorite == 1 ? getDrawable(R.mipmap.icon_zan_collected) : getDrawable(R.mipmap.icon_zan_collect));
                    mGoodinfoBinding.tvGoodSkucollect.setText(mGoodInfoBean.data.favorite.favorite == 1 ? getString(R.string.collected) : getString(R.string.collect));
                    // The animations restart on every reload; each anim method cancels its
                    // previous animators first so they do not stack.
                    if (mGoodInfoBean.data.tag.certified) {
                        animCertified();
                    }

                    if (mGoodInfoBean.data.tag.owner) {
                        animOwner();
                    }
                    // The owner row appears only when the goods data names an owner, with that
                    // owner's wallet avatar.
                    if (mGoodInfoBean.data.goods.owner != null) {
                        mGoodinfoBinding.llGoodinfoOwner.setVisibility(View.VISIBLE);
                        mGoodinfoBinding.tvGoodinfoOwner.setText(mGoodInfoBean.data.goods.owner);
                        GlideUtils.loadHeadImage(mGoodInfoBean.data.goods.ownerWalletAvatar, mGoodinfoBinding.imgGoodinfoOwner);
                    } else {
                        mGoodinfoBinding.llGoodinfoOwner.setVisibility(View.GONE);
                    }
                }
                break;
            // currentFavoriteState 1 means the item is now collected. The shown like count is
            // changed by one on the cached bean, so 7 becomes 8 after collecting or 6 after
            // uncollecting. A missing data field makes getString throw, and the catch only logs
            // it.
            case 100104:
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject j = new JSONObject(json.getString("data"));
                    int currentFavoriteState = j.optInt("currentFavoriteState");
                    mGoodinfoBinding.imgGoodSkucollect.setImageDrawable(currentFavoriteState == 1 ? getDrawable(R.mipmap.icon_zan_collected) : getDrawable(R.mipmap.icon_zan_collect));
                    mGoodinfoBinding.tvGoodSkucollect.setText(currentFavoriteState == 1 ? getString(R.string.collected) : getString(R.string.collect));
                    if (mGoodInfoBean != null && mGoodInfoBean.data != null && mGoodInfoBean.data.statistics != null) {
                        if (currentFavoriteState == 1) {    // 本次请求收藏   +1
                            mGoodInfoBean.data.statistics.starCount = mGoodInfoBean.data.statistics.starCount + 1;
                        } else {    // 本次请求取消收藏   -1
                            mGoodInfoBean.data.statistics.starCount = mGoodInfoBean.data.statistics.starCount - 1;
                        }
                        mGoodinfoBinding.inclideCommet.skuLikeNumber.setText(StringUtils.getString(mGoodInfoBean.data.statistics.starCount));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                break;
            // The server returns the new label and click flag for the button, and then event 2013
            // is posted on EventBus.
            case 100101:
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject j = new JSONObject(json.optString("data"));
                    mGoodinfoBinding.tvBtnBuy.setText(j.optString("label"));
                    boolean isc = j.optBoolean("click");
                    mGoodinfoBinding.tvBtnBuy.setEnabled(isc);
                    mGoodinfoBinding.tvBtnBuy.setBackground(isc ? getDrawable(R.drawable.all_btn_onclick_radius10) : getDrawable(R.drawable.all_btn_noclick_radius_10));
                    EventBusUtil.postEvent(new BaseBusData(2013));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes the progress dialog for any failed request and shows the error text from the failure
     * model.
     */
    @Override
    public void onFail(CommonalityModel cb) {
        stopProgressDialog();
        ToastUtils.showShort(cb.getErrorDesc());
    }

    /**
     * Closes the progress dialog without telling the user anything.
     */
    @Override
    public void onError(Exception e) {
        stopProgressDialog();
    }

    /**
     * Runs on the main thread. Events 2015 and 2016 cast their payload to CommentInfoBean and
     * update one comment's like state or reply count in the comment tab. Event 2008 reloads the
     * comment list, and 10001 toggles the full-screen image view starting at page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData busData) {
        switch (busData.action) {
            case 2015://   评论点赞  刷新列表数量
                commentInfoBean = (CommentInfoBean) busData.object;
                mSkuCommentFragment.updateData(commentInfoBean.data.id, commentInfoBean.data.isStar);
                break;
            case 2016://   回复  刷新列表数量
                commentInfoBean = (CommentInfoBean) busData.object;
                mSkuCommentFragment.updateDataReply(commentInfoBean.data.id);
                break;
            case 2008://    刷新评论列表
                if (mSkuCommentFragment != null) {
                    mSkuCommentFragment.loadData();
                }
                break;
            case 10001://    大图点击事件
                if (mGoodinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE) {
                    getPages(0);
                } else {
                    removeView();
                }
                break;
            default:
                break;
        }
    }

    //    放大缩小效果
    private void animCertified() {
        // Old animators are cancelled first so repeated detail replies do not stack animations.
        // Each axis scales from 1 to 1.2 and back every second and repeats without end (-1 is
        // ObjectAnimator.INFINITE) until onDestroy cancels it.
        cancelAnim(animCertifiedX);
        cancelAnim(animCertifiedY);
        animCertifiedX = ObjectAnimator.ofFloat(mGoodinfoBinding.imgGoodCertified, "scaleX", 1, 1.2f, 1);
        animCertifiedX.setRepeatCount(-1);
        animCertifiedX.setDuration(1000);
        animCertifiedX.start();
        animCertifiedY = ObjectAnimator.ofFloat(mGoodinfoBinding.imgGoodCertified, "scaleY", 1, 1.2f, 1);
        animCertifiedY.setRepeatCount(-1);
        animCertifiedY.setDuration(1000);
        animCertifiedY.start();
    }

    //    放大缩小效果
    private void animOwner() {
        // Same pulse as animCertified, applied to the owner tag image.
        cancelAnim(animOwnerX);
        cancelAnim(animOwnerY);
        animOwnerX = ObjectAnimator.ofFloat(mGoodinfoBinding.imgGoodOwner, "scaleX", 1, 1.2f, 1);
        animOwnerX.setRepeatCount(-1);
        animOwnerX.setDuration(1000);
        animOwnerX.start();
        animOwnerY = ObjectAnimator.ofFloat(mGoodinfoBinding.imgGoodOwner, "scaleY", 1, 1.2f, 1);
        animOwnerY.setRepeatCount(-1);
        animOwnerY.setDuration(1000);
        animOwnerY.start();
    }

    /**
     * Null-safe, because the animators exist only after a tag has been shown.
     */
    private void cancelAnim(ObjectAnimator anim) {
        if (anim != null) {
            anim.cancel();
        }
    }

    // 切换大图展示
    private void getPages(int position) {
        // Moves the banner view itself instead of copying it: it is removed from position 0 of
        // llFather and added to vpBigImage, and removeView reverses the move. The counter shows
        // position + 1 over the banner count, so position 0 of 4 entries shows "1/4".
        if (mGoodinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE) {
            mGoodinfoBinding.inclideSelectimg.tvIndex.setText(StringUtils.getString(position + 1, "/", mGoodInfoBean.data.bannerList.size()));
            mGoodinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.VISIBLE);
            mGoodinfoBinding.llFather.removeViewAt(0);
            mGoodinfoBinding.inclideSelectimg.vpBigImage.addView(banner);
        } else {
            removeView();
        }
    }

    /**
     * Undoes the registrations made in initCreate and stops the timer so no more ticks arrive.
     */
    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
        EventBusUtil.unResgisterEventBus(this);
        mTimeCount.cancel();
    }

    /**
     * Formats the remaining milliseconds, together with the day count and label of the loaded
     * countdown, into the countdown text view.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        PubCountdownUtils.getInstance().stringForTime(millisUntilFinished, mGoodInfoBean.data.countdownInfo.countdown.day, mGoodInfoBean.data.countdownInfo.label, mGoodinfoBinding.tvGoodInfoCountdown);
    }

    /**
     * When the countdown ends, the detail is reloaded so the page shows whatever the server
     * returns after that point.
     */
    @Override
    public void onTickFinish() {
        loadData();
    }

    /**
     * Supplies the tab titles from fenleis and a fixed-size line indicator. Tapping a title sets
     * load-more the same way the page listener does, then selects that page.
     */
    private class IndicatorAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            // Reports zero tabs while fenleis is still unset.
            return fenleis == null ? 0 : fenleis.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {

            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(fenleis[index]);
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#707070"));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == 0) {
                        mGoodinfoBinding.refreshLayoutlive.setEnableLoadMore(false);
                    } else {
                        mGoodinfoBinding.refreshLayoutlive.setEnableLoadMore(true);
                    }
                    mGoodinfoBinding.inclideNva.skuViewpage.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setLineWidth(UIUtil.dip2px(context, 20));
            indicator.setRoundRadius(UIUtil.dip2px(context, 1));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(Color.parseColor("#008efa"));
            return indicator;
        }
    }

    /**
     * Forwards load-more to the visible list tab: 1 is history and 2 is comments. Tab 0 has no
     * paging, so its case does nothing.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            int currentItem = mGoodinfoBinding.inclideNva.skuViewpage.getCurrentItem();
            switch (currentItem) {
                case 1:
                    if (mSkuHistoryFragment != null) {
                        mSkuHistoryFragment.onLoadMore(refreshLayout);
                    }
                    break;
                case 2:
                    if (mSkuCommentFragment != null) {
                        mSkuCommentFragment.onLoadMore(refreshLayout);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
