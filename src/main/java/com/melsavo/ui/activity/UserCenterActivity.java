/*
 * Shows the user's profile and entry points to the other account pages. On start it requests the
 * profile (request code 100118) and, when logged in, the unread message count (100107).
 * okHttpModel reports back to onSucceed, which tells the replies apart by that code. Whether the
 * wallet entry or the create button shows depends on wallet records cached locally for the current
 * userId. EventBus is registered in initCreate and unregistered in FinishDesTroy, and its events
 * rerun the same loaders so the page refreshes without being reopened.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.UserCenterBean;
import com.melsavo.bean.WalletBeanList;
import com.melsavo.databinding.ActivityUsercenterBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.cache.CacheFilesUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:    个人中心
 */
public class UserCenterActivity extends BaseActivity implements NetWorkListener {

    private ActivityUsercenterBinding mUsercenterBinding;
    /**
     * Shared by every navigation click; each click builds a new Intent into it.
     */
    private Intent mIntent;
    private UserCenterBean mUserCenterBean;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity("UserCenterActivity", this);
        mUsercenterBinding = ActivityUsercenterBinding.inflate(getLayoutInflater());
        setContentView(mUsercenterBinding.getRoot());
        // Paired with unResgisterEventBus in FinishDesTroy. onEventMainThread receives events from
        // this point on.
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    protected void initView() {
        mUsercenterBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mUsercenterBinding.inclideTitle.titleTextTv.setText(R.string.usercenter_title);
        mUsercenterBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });

        //设置
        mUsercenterBinding.imgMeSetting.setOnClickListener(v -> open(SettingActivity.class));
        //个人资料
        mUsercenterBinding.imgMeHead.setOnClickListener(v -> open(UserInfoActivity.class));
        mUsercenterBinding.tvNickName.setOnClickListener(v -> open(UserInfoActivity.class));
        //关注 粉丝
        mUsercenterBinding.llAttentionCount.setOnClickListener(v -> openFollow(0));
        mUsercenterBinding.llFansCount.setOnClickListener(v -> openFollow(1));
        mUsercenterBinding.rlUserCenterFollow.setOnClickListener(v -> openFollow(0));
        //我的收藏
        mUsercenterBinding.rlUserCenterCollet.setOnClickListener(v -> open(ColletActivity.class));
        //我的订单
        mUsercenterBinding.rlMeOrder.setOnClickListener(v -> open(OrderManageActivity.class));
        //收货地址
        mUsercenterBinding.rlUserCenterAddress.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), AddRessManageActivity.class);
                mIntent.putExtra("addressType", 1);
                startActivity(mIntent);
            }
        });
        //售后服务
        mUsercenterBinding.rlUserCenterAfterSale.setOnClickListener(v -> open(AfterSaleListActivity.class));
        //消息中心
        mUsercenterBinding.rlUserCenterMsg.setOnClickListener(v -> open(MsgCenterActivity.class));
        //联系客服
        mUsercenterBinding.rlUsercenterKf.setOnClickListener(v -> open(KfActivity.class));
        //创建卡包
        mUsercenterBinding.btnCreateCard.setOnClickListener(v -> open(WalletCreateActivity.class));
        //卡包：回到首页的卡包页
        mUsercenterBinding.rlHaveWalletLayout.setOnClickListener(v -> showCard());
        mUsercenterBinding.rlMecard.setOnClickListener(v -> showCard());

        // loadData and loadMsgCount only send requests, and the views are filled when onSucceed is
        // called with their codes. showWallet, by contrast, reads the cache and sets visibility
        // right away.
        loadData();
        loadMsgCount();
        showWallet();
    }

    private void open(Class<?> screen) {
        // Repeated taps that NoDoubleClickUtils rejects start nothing.
        if (NoDoubleClickUtils.isNoDoubleClick()) {
            mIntent = new Intent(getContext(), screen);
            startActivity(mIntent);
        }
    }

    /**
     * index 为关注页的标签：0关注 1粉丝
     */
    private void openFollow(int index) {
        if (NoDoubleClickUtils.isNoDoubleClick()) {
            mIntent = new Intent(getContext(), UserFollowActivity.class);
            // UserFollowActivity reads this extra as the tab to open, defaulting to 0.
            mIntent.putExtra("index", index);
            startActivity(mIntent);
        }
    }

    private void showCard() {
        if (NoDoubleClickUtils.isNoDoubleClick()) {
            // Action 2014 is posted before finishing, so the event goes out while this page is
            // still alive. This page's own handler has no case for 2014.
            EventBusUtil.postEvent(new BaseBusData(2014));
            finish();
        }
    }

    /**
     * 本机保存有卡包时显示卡包入口，否则显示创建卡包
     */
    private void showWallet() {
        // The cache key is "records" followed by the cached userId (for example, userId 42 gives
        // "records42"), so each account has its own wallet records. A null parse result counts as
        // having no wallet.
        WalletBeanList mWalletBeanList = GsonUtils.parseJObject(CacheFilesUtils.getInstance().getString("records" + CacheUtils.getString("userId")), WalletBeanList.class);
        if (mWalletBeanList != null) {
            mUsercenterBinding.rlHaveWalletLayout.setVisibility(View.VISIBLE);
            mUsercenterBinding.btnCreateCard.setVisibility(View.GONE);
        } else {
            mUsercenterBinding.rlHaveWalletLayout.setVisibility(View.GONE);
            mUsercenterBinding.btnCreateCard.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        // Code 100118 tags the reply so onSucceed can route it. No query parameters are sent.
        okHttpModel.get(ApiUrl.personalCenter_Api, null, 100118, this);
    }

    private void loadMsgCount() {
        // When the user is not logged in, no request is made and the badge keeps whatever
        // visibility it already has.
        if (CacheUtils.getBoolean("isLogin")) {
            okHttpModel.get(ApiUrl.unreadCount_Api, null, 100107, this);
        }
    }

    @Override
    public void onSucceed(String result, int code, CommonalityModel commonalityModel) {
        switch (code) {
            case 100118:
                // A null bean or missing data leaves the previous profile on screen.
                mUserCenterBean = GsonUtils.parseJObject(result, UserCenterBean.class);
                if (mUserCenterBean != null && mUserCenterBean.data != null) {
                    GlideUtils.loadHeadImage(mUserCenterBean.data.avatar, mUsercenterBinding.imgMeHead);
                    mUsercenterBinding.tvNickName.setText(mUserCenterBean.data.nickName);
                    mUsercenterBinding.tvTrendscount.setText(StringUtils.getString(mUserCenterBean.data.trendsCount));
                    mUsercenterBinding.tvAttentionCount.setText(StringUtils.getString(mUserCenterBean.data.attentionCount));
                    mUsercenterBinding.tvFansCount.setText(StringUtils.getString(mUserCenterBean.data.fansCount));
                }
                break;
            case 100107:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.optJSONObject("data");
                    // optInt yields 0 for a missing count, so a missing data object or count hides
                    // the badge. For example, a totalCount of 3 shows "3".
                    if (data != null && data.optInt("totalCount") > 0) {
                        mUsercenterBinding.tvUserCenterMsgCount.setVisibility(View.VISIBLE);
                        mUsercenterBinding.tvUserCenterMsgCount.setText(StringUtils.getString(data.optInt("totalCount")));
                    } else {
                        mUsercenterBinding.tvUserCenterMsgCount.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // Unparsable JSON leaves the badge as it was.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Shows the server's error text for either request.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception exception) {

    }

    /**
     * 2007 刷新用户信息，2011 刷新卡包，2017 刷新消息，2500 退出登录或注销后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData event) {
        switch (event.action) {
            // Reruns all three loaders, the same set that initView runs.
            case 2007:
                loadData();
                loadMsgCount();
                showWallet();
                break;
            case 2011:
                showWallet();
                break;
            case 2017:
                loadMsgCount();
                break;
            case 2500:
                finish();
                break;
        }
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("UserCenterActivity");
        EventBusUtil.unResgisterEventBus(this);
    }
}
