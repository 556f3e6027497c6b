/*
 * Shows the message center with two categories, system and activity messages, each with its latest
 * message text and a count badge. initView shows a progress dialog and requests the notice
 * summary. onSucceed fills both rows from the first two entries of the response, and every
 * callback closes the dialog. Tapping a row opens MsgListActivity with a title and a msgType of
 * "1" or "2". The activity listens on EventBus from initCreate until FinishDesTroy and reloads the
 * summary when an action 2017 event arrives, which MsgInfoActivity posts after it shows a message.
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
import com.melsavo.bean.MsgCenterBean;
import com.melsavo.databinding.ActivityMsgcenterBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgCenterActivity  extends BaseActivity implements NetWorkListener {

    private Intent mIntent;
    private ActivityMsgcenterBinding mMsgcenterBinding;

    private MsgCenterBean mMsgCenterBean;


    @Override
    protected void initCreate(Bundle savedInstanceState) {

        ManageActivity.putActivity("MsgCenterActivity", this);
        mMsgcenterBinding = ActivityMsgcenterBinding.inflate(getLayoutInflater());
        setContentView(mMsgcenterBinding.getRoot());
        // Registered here and unregistered in FinishDesTroy, so events reach this screen for its
        // whole lifetime.
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    protected void initView() {
        mMsgcenterBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mMsgcenterBinding.inclideTitle.titleTextTv.setText(getString(R.string.me_msg_center));
        mMsgcenterBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
           finish();
        });

        mMsgcenterBinding.rlMsgCenterSystem.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                // mIntent is rebuilt on each tap, so the two rows never share extras.
                mIntent = new Intent(getContext(), MsgListActivity.class);
                mIntent.putExtra("msgTitle",  getString(R.string.msg_system));
                mIntent.putExtra("msgType",  "1");
                startActivity(mIntent);
            }
        });

        mMsgcenterBinding.rlMsgCenterActivity.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), MsgListActivity.class);
                mIntent.putExtra("msgTitle",  getString(R.string.msg_activity));
                mIntent.putExtra("msgType", "2");
                startActivity(mIntent);
            }
        });
            // Shown once before the first load, and stopped by onSucceed, onFail and onError
            // alike; reloads triggered by events do not show it again.
            showProgressDialog(getContext(),false);
        loadData();

    }


    private void loadData() {

        HashMap<String, String> hashMap = new HashMap<>();
        // The parameter map is empty, and 100078 marks this request so that onSucceed can tell its
        // response apart.
        okHttpModel.get(ApiUrl.notice_Api, hashMap, 100078, this);
    }


    @Override
    public void onSucceed(String data, int load_type, CommonalityModel result) {
        stopProgressDialog();
        if (load_type == 100078) {
            mMsgCenterBean = GsonUtils.parseJObject(data, MsgCenterBean.class);

            // Needs at least two entries: index 0 fills the system row and index 1 the activity
            // row. With fewer entries, both rows keep their current text.
            if (mMsgCenterBean != null && mMsgCenterBean.data.size() > 1) {
                mMsgcenterBinding.tvMsgCenterSystem.setText(mMsgCenterBean.data.get(0).latestMsg);
                // The badge shows only for a positive count; for example, a totalCount of 3 shows
                // "3", while 0 hides the badge.
                if(mMsgCenterBean.data.get(0).totalCount>0){
                    mMsgcenterBinding.tvMsgCenterSystemCount.setText(StringUtils.getString(mMsgCenterBean.data.get(0).totalCount));
                    mMsgcenterBinding.tvMsgCenterSystemCount.setVisibility(View.VISIBLE);
                }else{
                    mMsgcenterBinding.tvMsgCenterSystemCount.setVisibility(View.GONE);
                }
                mMsgcenterBinding.tvMsgCenterActivity.setText(mMsgCenterBean.data.get(1).latestMsg);
                if(mMsgCenterBean.data.get(1).totalCount>0){
                    mMsgcenterBinding.tvMsgCenterActivityCount.setText(StringUtils.getString(mMsgCenterBean.data.get(1).totalCount));
                    mMsgcenterBinding.tvMsgCenterActivityCount.setVisibility(View.VISIBLE);
                }else{
                    mMsgcenterBinding.tvMsgCenterActivityCount.setVisibility(View.GONE);
                }
            }


        }
    }

    @Override
    public void onFail(CommonalityModel result) {
        stopProgressDialog();
        // Shows the server's error description as a short toast.
        ToastUtils.showShort(result.getErrorDesc());
    }

    @Override
    public void onError(Exception result) {
        stopProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData baseBusData) {
        // Only action 2017 is handled, and any other action is ignored.
        switch (baseBusData.action) {
            case 2017:// 更新消息是否阅读
                // Refreshes the counts after a message detail has been viewed.
                loadData();
                break;
        }
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("MsgCenterActivity");
        // Pairs with the registration in initCreate.
        EventBusUtil.unResgisterEventBus(this);
    }
}
