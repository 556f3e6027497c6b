/*
 * Shows the detail page of one case, identified by the caseId extra. loadData fetches the case;
 * onSucceed then fills the text, a media banner, a list of SKUs and, for one sale type, a
 * countdown that reloads the page when it ends. The banner view is moved between its normal slot
 * at index 0 of llFather and a full-screen container (vpBigImage), either by tapping it or by a
 * bus event. The favourite button posts a toggle and updates the icon and like count locally from
 * the reply. The activity registers with ManageActivity and EventBus and runs the countdown, so
 * FinishDesTroy undoes all three; a video in the banner adapter is paused, resumed and released
 * with the activity lifecycle.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.CaseInfoBean;
import com.melsavo.countdown.CountDown;
import com.melsavo.countdown.TimeCount;
import com.melsavo.customview.NumIndicator;
import com.melsavo.databinding.ActivityCaseinfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.CaseAdapter;
import com.melsavo.ui.adapter.MultipleTypesAdapter;
import com.melsavo.utils.PubCountdownUtils;
import com.melsavo.utils.ScrollViewUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 案例详情的页面
 */
public class CaseInfoActivity extends BaseActivity implements NetWorkListener, CountDown {

    private ActivityCaseinfoBinding mCaseinfoBinding;
    private Banner banner;
    /**
     * Owns the banner's media; its videoView field may be null, so every lifecycle method checks
     * it before using it.
     */
    private MultipleTypesAdapter bannerAdapter;
    private Intent mIntent;
    private String caseId;
    /**
     * Set only by a successful load; the page listener, getPages, onTick and the favourite handler
     * all read it, so they depend on the first load having finished.
     */
    private CaseInfoBean mCaseInfoBean;
    private CaseAdapter mCaseAdapter;
    /**
     * Created with the activity; initView sets this activity as its listener, so onTick and
     * onTickFinish below receive its callbacks.
     */
    private TimeCount mTimeCount = new TimeCount();

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity("CaseInfoActivity", this);
        // Registers for onEventMainThread; FinishDesTroy unregisters.
        EventBusUtil.resgisterEventBus(this);
        mCaseinfoBinding = ActivityCaseinfoBinding.inflate(getLayoutInflater());
        setContentView(mCaseinfoBinding.getRoot());
        mIntent = getIntent();
        caseId = mIntent.getStringExtra("caseId");

    }

    @Override
    protected void initView() {
        banner = mCaseinfoBinding.banner;
        banner.setStartPosition(0);
        ScrollViewUtils.addScrollView(mCaseinfoBinding.nsl, mCaseinfoBinding.inclideTitle.actionBar);
        // Vertical scrolling is turned off for the SKU list itself, so the list does not take
        // vertical scroll gestures.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mCaseinfoBinding.rcyCase.setLayoutManager(linearLayoutManager);
        if (bannerAdapter == null) {
            bannerAdapter = new MultipleTypesAdapter(getContext());
        }
        if (mCaseAdapter == null) {
            mCaseAdapter = new CaseAdapter();
        }
        mCaseinfoBinding.rcyCase.setAdapter(mCaseAdapter);
        // The indicator is placed on the right and numbers pages; the page listener also updates
        // the full-screen index text.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIndicator(new NumIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Pauses the banner video whenever a page other than index 0 is selected.
                        stopVideo(position);
                        // Shows a one-based index, so position 2 of 5 items reads "3/5".
                        mCaseinfoBinding.inclideSelectimg.tvIndex.setText(StringUtils.getString(position + 1, "/", mCaseInfoBean.data.banner.size()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                LogcatUtils.i("banner OnBannerClick position : " + position);
                // A tap on the banner either opens the full-screen view or closes it again,
                // depending on which one is showing.
                getPages(position);
            }
        });
        //关闭多图界面
        mCaseinfoBinding.inclideSelectimg.imgClose.setOnClickListener(view -> removeView());
        // The countdown reports to this activity's onTick and onTickFinish.
        mTimeCount.setCountDown(this);
        //收藏点击事件
        mCaseinfoBinding.imgFavorite.setOnClickListener(view -> favorite());
        //单品点击事件
        mCaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A suit value of 1 opens the item screen with the SKU id; any other value opens
                // the single-item screen with the id of the first entry in itemList.
                if (mCaseAdapter.getData().get(position).suit == 1) {
                    mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                    mIntent.putExtra("skuId", mCaseAdapter.getData().get(position).skuId);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                    mIntent.putExtra("itemId", mCaseAdapter.getData().get(position).itemList.get(0).itemId);
                    startActivity(mIntent);
                }
            }
        });
        //返回监听
        mCaseinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(view -> finish());
        // The first load starts here, after the adapters and listeners exist, because onSucceed
        // writes into them.
        loadData();


    }

    /**
     * 删除掉banner 部分内容
     */
    public void removeView() {
        mCaseinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.GONE);
        // The banner is detached from the full-screen container before it is re-added; Android
        // does not allow a view to have two parents.
        mCaseinfoBinding.inclideSelectimg.vpBigImage.removeAllViews();
        // Index 0 puts the banner back at the top of llFather, which is the position getPages
        // removes it from.
        mCaseinfoBinding.llFather.addView(banner, 0);
    }


    /*
     *获取数据请求
     */
    private void loadData() {
        // The progress dialog is closed in onSucceed, onFail and onError, whichever one the
        // request ends in.
        showProgressDialog(getContext(), false, "正在加载...");
        Map<String, String> params = new HashMap<>();
        params.put("caseId", caseId);
        // Request code 100025 sends the reply to the branch in onSucceed that fills the page.
        okHttpModel.get(ApiUrl.skuList_Api, params, 100025, this);
    }

    /*
     * 收藏
     */
    private void favorite() {
        Map<String, String> params = new HashMap<>();
        params.put("caseId", caseId);
        // Request code 100026 sends the reply to the favourite branch, which flips the icon.
        okHttpModel.post(ApiUrl.caseCollect_Api, params, 100026, this);
    }

    /**
     * 显示图片
     *
     * @param position
     */
    private void getPages(int position) {
        // The visibility of the full-screen panel tells which container holds the banner now.
        if (mCaseinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE) {
            mCaseinfoBinding.inclideSelectimg.tvIndex.setText(StringUtils.getString(position + 1, "/", mCaseInfoBean.data.banner.size()));
            mCaseinfoBinding.inclideSelectimg.rlSelectImage.setVisibility(View.VISIBLE);
            // removeViewAt(0) expects the banner to be the first child of llFather, which is where
            // removeView puts it back.
            mCaseinfoBinding.llFather.removeViewAt(0);
            mCaseinfoBinding.inclideSelectimg.vpBigImage.addView(banner);
        } else {
            removeView();
        }
    }

    @Override
    public void onSucceed(String str, int requestCode, CommonalityModel commonalityModel) {
        stopProgressDialog();
        switch (requestCode) {
            case 100025:
                // The reply is read without a null check; the fields below assume data is present.
                mCaseInfoBean = GsonUtils.parseJObject(str, CaseInfoBean.class);
                mCaseinfoBinding.tvName.setText(mCaseInfoBean.data.caseName);
                mCaseinfoBinding.tvDescription.setText(mCaseInfoBean.data.description);
                mCaseinfoBinding.factory.setText(StringUtils.getString(getString(R.string.factory), "：", mCaseInfoBean.data.factory));
                mCaseinfoBinding.ip.setText(StringUtils.getString(getString(R.string.ip), "：", mCaseInfoBean.data.ip));
                mCaseinfoBinding.inclideCommet.skuSeeNumber.setText(StringUtils.getString(mCaseInfoBean.data.readBasicCount));
                mCaseinfoBinding.inclideCommet.skuLikeNumber.setText(StringUtils.getString(mCaseInfoBean.data.favoriteBasicCount));
                mCaseinfoBinding.inclideCommet.skuCommentNumber.setText(StringUtils.getString(mCaseInfoBean.data.commentCount));
                bannerAdapter.setDatas(mCaseInfoBean.data.banner);
                if (mCaseInfoBean.data.favorite == 1) {
                    mCaseinfoBinding.imgFavorite.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_collected));
                } else {
                    mCaseinfoBinding.imgFavorite.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_collect));
                }
                // Clearing first means a reload, for example the one started in onTickFinish,
                // replaces the SKU list instead of adding a second copy.
                if (mCaseAdapter.getData() != null) {
                    mCaseAdapter.getData().clear();
                }
                mCaseAdapter.addData(mCaseInfoBean.data.skus);
                // Without a current step, both the step label and the countdown are hidden.
                if (mCaseInfoBean.data.currentStep != null) {
                    mCaseinfoBinding.tvPreTime.setText(StringUtils.getString(mCaseInfoBean.data.currentStep.label, mCaseInfoBean.data.currentStep.startTime));
                    // The countdown is shown only when saleType is 1 and the server sent a
                    // countdown; every other case hides it.
                    if (mCaseInfoBean.data.saleType == 1) {
                        if (mCaseInfoBean.data.currentStep.countdown != null) {
                            mCaseinfoBinding.llCountdown.setVisibility(View.VISIBLE);
                            // The day field is not part of this total; it goes separately to
                            // stringForTime in onTick. For example 1 h 2 min 3 s gives (3600 + 120
                            // + 3) × 1000 = 3,723,000 ms.
                            mTimeCount.setmMillisInFuture((mCaseInfoBean.data.currentStep.countdown.hours * 60 * 60 + mCaseInfoBean.data.currentStep.countdown.minute * 60 + mCaseInfoBean.data.currentStep.countdown.second) * 1000);
                            mTimeCount.start();
                            mCaseinfoBinding.tvCountdown.setText(mCaseInfoBean.data.currentStep.countdownLabel);
                        } else {
                            mCaseinfoBinding.llCountdown.setVisibility(View.GONE);
                        }
                    } else {
                        mCaseinfoBinding.llCountdown.setVisibility(View.GONE);
                    }
                } else {
                    mCaseinfoBinding.tvPreTime.setVisibility(View.GONE);
                    mCaseinfoBinding.llCountdown.setVisibility(View.GONE);
                }
                break;
            case 100026:
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // The "data" value is read as a string and parsed again into its own object.
                    JSONObject object = new JSONObject(jsonObject.getString("data"));
                    // The new state from the server decides the icon, and the like count changes
                    // by one to match, without reloading the page.
                    if (object.optInt("currentFavoriteState") == 1) {
                        mCaseinfoBinding.imgFavorite.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_collected));
                        mCaseInfoBean.data.favoriteBasicCount = mCaseInfoBean.data.favoriteBasicCount + 1;
                    } else {
                        mCaseinfoBinding.imgFavorite.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_collect));
                        mCaseInfoBean.data.favoriteBasicCount = mCaseInfoBean.data.favoriteBasicCount - 1;
                    }
                    mCaseinfoBinding.inclideCommet.skuLikeNumber.setText(StringUtils.getString(mCaseInfoBean.data.favoriteBasicCount));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData baseBusData) {
        // Action 10001 toggles the full-screen panel, starting at the first banner item when it
        // opens.
        switch (baseBusData.action) {
            case 10001://查看图片
                if (mCaseinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.GONE) {
                    getPages(0);
                } else {
                    removeView();
                }
                break;
        }
    }

    /**
     * 停止播放
     *
     * @param position
     */
    private void stopVideo(int position) {
        // Page 0 is left playing, so the video is paused only when the user moves to another page.
        if (bannerAdapter.videoView != null && position != 0) {
            bannerAdapter.videoView.pause();
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Reads the day count from the loaded case, so ticks depend on mCaseInfoBean still holding
        // the step that started the timer.
        PubCountdownUtils.getInstance().stringForTime(millisUntilFinished, mCaseInfoBean.data.currentStep.countdown.day, mCaseinfoBinding.tvDay, mCaseinfoBinding.tvHours, mCaseinfoBinding.tvMinute, mCaseinfoBinding.tvSecond);
    }

    @Override
    public void onTickFinish() {
        // When the countdown ends, the page is fetched again, which can show the next step and
        // start a new countdown.
        loadData();
    }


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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAdapter.videoView != null) {
            bannerAdapter.videoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-screen panel; only a second back leaves the screen, after
        // releasing the video.
        if (mCaseinfoBinding.inclideSelectimg.rlSelectImage.getVisibility() == View.VISIBLE) {
            removeView();
        } else {
            if (bannerAdapter.videoView != null) {
                bannerAdapter.videoView.release();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("CaseInfoActivity");
        EventBusUtil.unResgisterEventBus(this);
        // Cancelling stops any tick or finish callback from reloading or writing views after the
        // activity is gone.
        mTimeCount.cancel();
    }
}
