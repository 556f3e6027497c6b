/*
 * Shows one after-sale service order, identified by the serviceOrderSn extra, and lets the user
 * act on it. initCreate must run first: it registers for bus events, inflates the binding and
 * reads the order number that initView, loadData and revoke all send. initView wires the buttons
 * and lists, then requests the detail; onSucceed fills the screen and picks which action buttons
 * to show from the order's state and serviceType. A successful revoke posts a 2210 bus event
 * carrying the order number and closes the screen, while bus events 2203, 2204 and 2211 change the
 * buttons while it stays open.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.ServiceOrderInfoBean;
import com.melsavo.databinding.ActivityAftersaleinfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.AfterInfoHistoryAdapter;
import com.melsavo.ui.adapter.AfterSaleInfoProAdapter;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:售后详情
 */
public class AfterSaleInfoActivity extends BaseActivity implements NetWorkListener {

    private ActivityAftersaleinfoBinding mAftersaleinfoBinding;
    /**
     * Starts as the launching intent and is then reused by every click handler; each click
     * overwrites it with a new Intent, so the launch extras survive only in serviceOrderSn.
     */
    private Intent mIntent;
    private AfterSaleInfoProAdapter mAfterSaleInfoProAdapter;
    private AfterInfoHistoryAdapter mAfterInfoHistoryAdapter;
    /**
     * Order number from the launching intent; it is the only parameter of both the detail and the
     * revoke requests, and the payload of the 2210 event.
     */
    private String serviceOrderSn;
    /**
     * Last parsed detail response; null until a 100087 request succeeds, and read by the refund
     * button handler for orderSn and serviceType.
     */
    private ServiceOrderInfoBean mServiceOrderInfoBean;
    private BaseBusData beautyDate;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        //在最开始的位置   EventBus注册
        EventBusUtil.resgisterEventBus(this);
        // Registered under the class simple name; FinishDesTroy removes the same key.
        ManageActivity.putActivity(AfterSaleInfoActivity.class.getSimpleName(), this);
        mAftersaleinfoBinding = ActivityAftersaleinfoBinding.inflate(getLayoutInflater());
        setContentView(mAftersaleinfoBinding.getRoot());
        mIntent = getIntent();
        serviceOrderSn = mIntent.getStringExtra("serviceOrderSn");
    }

    @Override
    protected void initView() {

        //标题
        mAftersaleinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mAftersaleinfoBinding.inclideTitle.titleTextTv.setText(getString(R.string.aftersale_info_title));
        // The back button only finishes this screen.
        mAftersaleinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> finish());
        mAftersaleinfoBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mAftersaleinfoBinding.inclideTitle.titleRightBtn.setBackground(getDrawable(R.mipmap.icon_me_lx_kf));
        mAftersaleinfoBinding.inclideTitle.titleRightBtn.setOnClickListener(v -> {
            // Each handler first checks NoDoubleClickUtils.isNoDoubleClick() and does nothing when
            // it returns false.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                //联系客服
                mIntent = new Intent(getContext(), KfActivity.class);
                startActivity(mIntent);
            }
        });

        //物流信息
        mAftersaleinfoBinding.tvOrderInfoBtnOne2.setOnClickListener(v -> {
            // Opens the logistics screen for this order; the state switch in onSucceed decides
            // whether this button is shown and enabled, and event 2211 disables it.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), LogisticsActivity.class);
                mIntent.putExtra("serviceOrderSn", serviceOrderSn);
                startActivity(mIntent);
            }
        });


        //修改信息
        mAftersaleinfoBinding.tvOrderInfoBtnOne.setOnClickListener(v -> {
            // Opens the refund request screen with the original order number; it reads
            // mServiceOrderInfoBean, which the detail response fills, and the state switch shows
            // this button only for state 30.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), RequestArefundActivity.class);
                //订单号
                mIntent.putExtra("orderSn", mServiceOrderInfoBean.data.orderSn);
                // serviceType 1 is sent as isFund=true and any other type as false, e.g.
                // serviceType 2 gives isFund=false.
                if (mServiceOrderInfoBean.data.serviceType == 1) {
                    mIntent.putExtra("isFund", true);
                } else {
                    mIntent.putExtra("isFund", false);
                }
                startActivity(mIntent);
            }
        });

        // Adapters are created once and reused; the null checks keep an existing instance if
        // initView runs again.
        if (mAfterSaleInfoProAdapter == null) {
            mAfterSaleInfoProAdapter = new AfterSaleInfoProAdapter();
        }

        if (mAfterInfoHistoryAdapter == null) {
            mAfterInfoHistoryAdapter = new AfterInfoHistoryAdapter();
        }
        // Both scroll directions are refused, so the history list itself never scrolls and its
        // rows appear in one vertical column.
        LinearLayoutManager Manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁止水平滑动
                return false;
            }
        };
        Manager.setOrientation(RecyclerView.VERTICAL);
        mAftersaleinfoBinding.rcyDataHistory.setLayoutManager(Manager);
        // The history adapter is attached now and filled later from traceList in onSucceed.
        mAftersaleinfoBinding.rcyDataHistory.setAdapter(mAfterInfoHistoryAdapter);


        //撤消申请
        mAftersaleinfoBinding.tvOrderInfoBtnTwo.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                revoke();
            }
        });

        // The detail request is sent last, after every listener and adapter exists, so the
        // response can fill the views directly.
        loadData();
    }


    /**
     * Requests the order detail; the response returns to onSucceed as action 100087.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("serviceOrderSn", serviceOrderSn);
        //  售后订单详情
        okHttpModel.get(ApiUrl.serviceOrderDetail_Api, map, 100087, this);
    }

    /**
     * Asks the server to cancel this order; success arrives as action 100088, while failure goes
     * to onFail or onError and the screen stays open.
     */
    private void revoke() {
        Map<String, String> map = new HashMap<>();
        map.put("serviceOrderSn", serviceOrderSn);
        //撤消订单
        okHttpModel.get(ApiUrl.serviceOrderCancel_Api, map, 100088, this);
    }

    @Override
    public void onSucceed(String result, int action, CommonalityModel commonalityModel) {
        // Both actions close the progress dialog before any other work.
        stopProgressDialog();
        switch (action) {
            case 100088:
                //售后订单撤销
                beautyDate = new BaseBusData(2210, serviceOrderSn);
                EventBusUtil.postEvent(beautyDate);
                finish();
                break;
            case 100087:
                //售后订单详情
                mServiceOrderInfoBean = GsonUtils.parseJObject(result, ServiceOrderInfoBean.class);
                if (mServiceOrderInfoBean != null && mServiceOrderInfoBean.data != null) {
                    //售后单号
                    mAftersaleinfoBinding.tvAfterSaleInfoNum.setText(StringUtils.getString(getContext().getString(R.string.afterlist_serviceOrderSn), mServiceOrderInfoBean.data.serviceOrderSn));
                    //申请时间
                    mAftersaleinfoBinding.tvAfterSaleInfoTime.setText(StringUtils.getString(getContext().getString(R.string.afterlist_applyTime), mServiceOrderInfoBean.data.applyTime));

                    //进度
                    if (mAfterSaleInfoProAdapter.getData() != null) {
                        mAfterSaleInfoProAdapter.getData().clear();
                    }

                    // The span count equals the number of steps, so all steps sit in a single row,
                    // one per column; e.g. four steps give a four-column grid with one row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), mServiceOrderInfoBean.data.stepList.size()) {
                        @Override
                        public boolean canScrollVertically() {
                            //禁止垂直滑动
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            //禁止水平滑动
                            return false;
                        }
                    };
                    // The layout manager is set on every response because its span count depends
                    // on that response.
                    mAftersaleinfoBinding.rcyDataPro.setLayoutManager(gridLayoutManager);
                    mAftersaleinfoBinding.rcyDataPro.setAdapter(mAfterSaleInfoProAdapter);
                    mAfterSaleInfoProAdapter.addData(mServiceOrderInfoBean.data.stepList);

                    //历史
                    if (mAfterInfoHistoryAdapter.getData() != null) {
                        mAfterInfoHistoryAdapter.getData().clear();
                    }
                    mAfterInfoHistoryAdapter.addData(mServiceOrderInfoBean.data.traceList);
                }

                // Stops here when parsing failed, so the state switch below never reads a null
                // data.
                if (mServiceOrderInfoBean == null || mServiceOrderInfoBean.data == null) {
                    break;
                }

                // Each state only turns buttons on or hides the bottom bar; no case hides the
                // revoke or refund buttons, so any already shown stay visible.
                switch (mServiceOrderInfoBean.data.state) {
                    //10已申请
                    case 10:
                        //撤消申请
                        mAftersaleinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.VISIBLE);
                        break;
                    //20已受理
                    case 20:
                        // serviceType 1 never gets the logistics button; other types in state 20
                        // get it enabled with the active background and colour.
                        if (mServiceOrderInfoBean.data.serviceType != 1) {
                            //修改信息
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setEnabled(true);
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setVisibility(View.VISIBLE);
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setBackground(getDrawable(R.drawable.bg_order_manage));
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setTextColor(getColor(R.color.sku_color));
                        }

                        //撤消申请
                        mAftersaleinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.VISIBLE);
                        break;
                    //30处理中
                    case 30:
                        // Only state 30 shows the refund/modify button, whose handler reads
                        // mServiceOrderInfoBean.
                        mAftersaleinfoBinding.tvOrderInfoBtnOne.setVisibility(View.VISIBLE);
                        //撤消申请
                        mAftersaleinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.VISIBLE);
                        break;
                    // In state 40 the logistics button is shown but disabled and greyed, with its
                    // text reset.
                    case 40:
                        //请退货
                        if (mServiceOrderInfoBean.data.serviceType != 1) {
                            //修改信息
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setEnabled(false);
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setVisibility(View.VISIBLE);
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setBackground(getDrawable(R.drawable.bg_order_noclick));
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setTextColor(getColor(R.color.b9));
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setText("修改信息");
                        }
                        break;
                    //卖家同意退货
                    case 45:
                        //撤消申请
                        mAftersaleinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.VISIBLE);
                        // Same enabled look as state 20, with the revoke button also shown.
                        if (mServiceOrderInfoBean.data.serviceType != 1) {
                            //修改信息
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setEnabled(true);
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setVisibility(View.VISIBLE);
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setBackground(getDrawable(R.drawable.bg_order_manage));
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setTextColor(getColor(R.color.sku_color));
                            mAftersaleinfoBinding.tvOrderInfoBtnOne2.setText("修改信息");
                        }
                        break;
                    //50、60、70售后申请拒绝
                    case 50:
                    // 50 and 60 fall through to 70, so all three hide the whole bottom button bar.
                    case 60:
                        //售后申请拒绝
                    case 70:
                        //关闭订单
                        mAftersaleinfoBinding.inclideBut.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        // Shows the server's error description; views already filled keep their content.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception e) {
        // Exceptions only close the dialog; no message is shown.
        stopProgressDialog();
    }


    /**
     * Runs on the main thread because it changes views; events arrive only between registration in
     * initCreate and unregistration in FinishDesTroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BaseBusData busdata) {
        switch (busdata.action) {
            // 2203 hides all three action buttons.
            case 2203:
                //售后订单创建
                mAftersaleinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.GONE);
                mAftersaleinfoBinding.tvOrderInfoBtnOne.setVisibility(View.GONE);
                mAftersaleinfoBinding.tvOrderInfoBtnOne2.setVisibility(View.GONE);
                break;
            // 2204 leaves only the revoke button visible.
            case 2204:
                mAftersaleinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.VISIBLE);
                mAftersaleinfoBinding.tvOrderInfoBtnOne.setVisibility(View.GONE);
                mAftersaleinfoBinding.tvOrderInfoBtnOne2.setVisibility(View.GONE);
                break;
            // 2211 switches the logistics button to the aftersale_info_wu text and the same
            // disabled, greyed look used for state 40; actions without a case are ignored.
            case 2211:
                //回传单号，然后查看物流
                //物流单号不可使用了
                mAftersaleinfoBinding.tvOrderInfoBtnOne2.setText(getString(R.string.aftersale_info_wu));
                mAftersaleinfoBinding.tvOrderInfoBtnOne2.setEnabled(false);
                mAftersaleinfoBinding.tvOrderInfoBtnOne2.setBackground(getDrawable(R.drawable.bg_order_noclick));
                mAftersaleinfoBinding.tvOrderInfoBtnOne2.setTextColor(getColor(R.color.b9));
                break;
        }
    }

    @Override
    protected void FinishDesTroy() {
        //在FinishDesTroy中完成 Evnetbus反注册
        EventBusUtil.unResgisterEventBus(this);
        // With both registrations removed, a finished screen receives no more bus events and is no
        // longer held by ManageActivity.
        ManageActivity.removeActivity(AfterSaleInfoActivity.class.getSimpleName());
    }

}
