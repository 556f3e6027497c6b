/*
 * Shows a vertical list of messages of one type fetched from the server, and opens a detail screen
 * for a tapped row. initCreate reads the title and type from the launching Intent, and initView
 * then uses them for the header and the request. loadData issues a GET whose result comes back
 * through the NetWorkListener callbacks, where request code 100079 routes the parsed bean into the
 * adapter, replacing its earlier rows. An EventBus event with action 2017 triggers a reload, and
 * FinishDesTroy undoes the registrations made in initCreate.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.MsgListBean;
import com.melsavo.databinding.ActivityMsglistBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.MsgListAdapter;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgListActivity extends BaseActivity implements NetWorkListener{

    private ActivityMsglistBinding mMsglistBinding;

    private Intent mIntent;

    private String msgTitle,msgType;

    private MsgListBean mMsgListBean;

    private MsgListAdapter mMsgListAdapter;

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registered under the key "MsgListActivity" so other screens can find or close it;
        // FinishDesTroy removes the same key.
        ManageActivity.putActivity("MsgListActivity",this);
        mMsglistBinding = ActivityMsglistBinding.inflate(getLayoutInflater());
        setContentView(mMsglistBinding.getRoot());
        // Needed for onEventMainThread to receive BaseBusData, and paired with the unregistration
        // in FinishDesTroy.
        EventBusUtil.resgisterEventBus(this);
        mIntent = getIntent();
        msgTitle = mIntent.getStringExtra("msgTitle");
        // If the caller left out this extra, msgType stays null and is put into the request map as
        // is.
        msgType = mIntent.getStringExtra("msgType");
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        mMsglistBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mMsglistBinding.inclideTitle.titleTextTv.setText(msgTitle);
        mMsglistBinding.inclideTitle.titleLeftBtn.setOnClickListener(v->{
            finish();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMsglistBinding.rcyData.setLayoutManager(linearLayoutManager);
        // Reuses the existing adapter if initView runs again, so rows already loaded are kept.
        if(mMsgListAdapter == null){
            mMsgListAdapter = new MsgListAdapter();
        }
        mMsglistBinding.rcyData.setAdapter(mMsgListAdapter);
        mMsgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reassigns the field, so after the first tap mIntent no longer holds the Intent
                // this screen was started with.
                mIntent = new Intent(getContext(), MsgInfoActivity.class);
                mIntent.putExtra("id",mMsgListAdapter.getData().get(position).id);
                startActivity(mIntent);
            }
        });

        // Dismissed by whichever of onSucceed, onFail or onError answers the request.
        showProgressDialog(getContext(),false);

        loadData();
    }

    /**
     * 消息列表
     */
    private void loadData(){
        LogcatUtils.e("执行消息列表");
        Map<String, String> strMap = new HashMap<>();
        // Only page 1 with size 50 is ever requested; nothing in this class asks for later pages.
        strMap.put("page","1");
        strMap.put("size","50");
        strMap.put("type",msgType);
        // 100079 comes back as the what argument of onSucceed, which is how the response is
        // matched.
        okHttpModel.get(ApiUrl.noticeList_Api,strMap, 100079,this);
    }

    /**
     *请求成功返回
     * @param data
     * @param what  请求what
     * @param requestModel 自定义返回标识
     */
    @Override
    public void onSucceed(String data, int what, CommonalityModel requestModel) {
        stopProgressDialog();
        // Responses with any other request code are ignored.
        if(what == 100079){
            mMsgListBean = GsonUtils.parseJObject(data, MsgListBean.class);
            if(mMsgListBean != null){
                // Clearing before addData makes a reload replace the list, so 10 old rows followed
                // by 12 returned rows shows 12, not 22.
                if(mMsgListAdapter.getData() != null){
                    mMsgListAdapter.getData().clear();
                }
                mMsgListAdapter.addData(mMsgListBean.data);
            }
        }
    }

    /**
     * @param requestModel 自定义返回标识
     */
    @Override
    public void onFail(CommonalityModel requestModel) {
        stopProgressDialog();
        // Shows the error description carried by the request model.
        ToastUtils.showShort(requestModel.getErrorDesc());
    }

    /**
     * @param e
     */
    @Override
    public void onError(Exception e) {
        // Only closes the dialog; no message is shown to the user.
        stopProgressDialog();
    }

    /**
     * 接收BaseBusData消息
     * @param mBaseBusData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData mBaseBusData) {
        // Any other action value is ignored.
        if(mBaseBusData.action == 2017){
            loadData();
        }
    }

    /**
     * 销毁
     */
    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("MsgListActivity");
        EventBusUtil.unResgisterEventBus(this);

    }
}
