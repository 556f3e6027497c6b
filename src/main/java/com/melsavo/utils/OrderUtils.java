/*
 * Drives the order screens' pickers and actions from one lazily created instance that also listens
 * for network results. It shows bottom dialogs for choosing a logistics company, a refund reason,
 * a cancel reason and a payment method, and hands each choice to a caller callback or, for cancel
 * and delete, to a two-button confirmation dialog. Cancel, delete, pay-now, confirm-receipt and
 * order-detail requests go through okHttpModel with a numeric tag each. onSucceed routes the
 * responses by that tag into EventBus events. The orderSn field is written when a request is sent
 * and read when its response arrives, so overlapping requests share it. Alipay payment runs on its
 * own thread and reports through PayResultCallback.
 */
package com.melsavo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.bean.CancelOrderBean;
import com.melsavo.bean.ExpressBean;
import com.melsavo.bean.OrderBuyNoBean;
import com.melsavo.bean.OrderInfoBean;
import com.melsavo.customview.wheel.adapters.ArrayWheelAdapter;
import com.melsavo.customview.wheel.widget.IOSWheelView;
import com.melsavo.dialog.PopBottonDialog;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.ArrayWheelLogisticsAdapter;
import com.melsavo.ui.adapter.CancelOrderAdapter;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderUtils implements NetWorkListener {

    /**
     * Holds the single instance that getInstance hands out; the class has no constructor of its
     * own, so nothing else prevents further instances.
     */
    public static OrderUtils sPubUiUtils;

    /**
     * Creation is not synchronized, so the first call is expected to come from one thread,
     * normally the main thread.
     */
    public static OrderUtils getInstance() {
        if (sPubUiUtils == null) {
            sPubUiUtils = new OrderUtils();
        }
        return sPubUiUtils;
    }

    public interface LogisticsCallback {

        /**
         * Receives the ExpressBean at the wheel's current index together with that index.
         */
        void ononConfirm(ExpressBean mExpressBean, int pos);

        void onCancel();
    }

    /**
     * Kept so that the buttons bound later can dismiss the dialog; each call to
     * showLogisticsDialog replaces it.
     */
    private PopBottonDialog logisticsDialog;

    /**
     * Uses the same layout as the refund dialog; only the adapter type and the callback differ.
     */
    public void showLogisticsDialog(FragmentManager manager, Context context, String title, List<ExpressBean> mExpressBean, LogisticsCallback callback) {
        (logisticsDialog = PopBottonDialog.create(manager)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initLogisticsViewDia(v, context, title, mExpressBean, callback);
                    }
                })
                .setLayoutRes(R.layout.didalog_requestarefund)
                .setDimAmount(0.3f)
                .setTag("showLogisticsDialog"))
                .show();
    }

    /**
     * 物流弹窗
     *
     * @param view
     */
    private void initLogisticsViewDia(View view, Context context, String title, List<ExpressBean> mExpressBean, LogisticsCallback callback) {
        IOSWheelView picker_view = (IOSWheelView) view.findViewById(R.id.picker_view);
        ArrayWheelLogisticsAdapter OperationAdapter = new ArrayWheelLogisticsAdapter(context, mExpressBean);
        picker_view.setAdapter(OperationAdapter);
        TextView title_text_tv = (TextView) view.findViewById(R.id.title_text_tv);
        title_text_tv.setText(title);
        // With a null callback, neither button does anything, and the dialog stays open.
        view.findViewById(R.id.confirm_btn).setOnClickListener((v) -> {
            if (callback != null) {
                logisticsDialog.dismiss();
                // getCurrentItem is read twice; both reads happen in the same click, so the bean
                // and the index refer to the same row.
                callback.ononConfirm(mExpressBean.get(picker_view.getCurrentItem()), picker_view.getCurrentItem());
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener((v) -> {
            if (callback != null) {
                logisticsDialog.dismiss();
                callback.onCancel();
            }
        });
    }

    public interface ResultArefundCallback {

        void onChooseReason(String reason, int pos);

        void onCancel();
    }

    private PopBottonDialog requestArefundDialog;

    /**
     * The reason strings are shown as they are, and the chosen string is passed back together with
     * its wheel index.
     */
    public void showRequestArefundDialog(FragmentManager manager, Context context, String title, List<String> mRquestArefundBean, ResultArefundCallback callback) {
        (requestArefundDialog = PopBottonDialog.create(manager)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initRequestArefundViewDia(v, context, title, mRquestArefundBean, callback);
                    }
                })
                .setLayoutRes(R.layout.didalog_requestarefund)
                .setDimAmount(0.3f)
                .setTag("showRequestArefundDialog"))
                .show();
    }

    /**
     * 退款申请弹窗
     *
     * @param view
     */
    private void initRequestArefundViewDia(View view, Context context, String title, List<String> mRquestArefundBean, ResultArefundCallback callback) {
        IOSWheelView picker_view = (IOSWheelView) view.findViewById(R.id.picker_view);
        ArrayWheelAdapter OperationAdapter = new ArrayWheelAdapter(context, mRquestArefundBean);
        picker_view.setAdapter(OperationAdapter);
        TextView title_text_tv = (TextView) view.findViewById(R.id.title_text_tv);
        title_text_tv.setText(title);
        view.findViewById(R.id.confirm_btn).setOnClickListener((v) -> {
            if (callback != null) {
                requestArefundDialog.dismiss();
                // For example, with the reasons ["A", "B"] and the wheel resting on the second
                // row, the callback gets ("B", 1).
                callback.onChooseReason(mRquestArefundBean.get(picker_view.getCurrentItem()), picker_view.getCurrentItem());
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener((v) -> {
            if (callback != null) {
                requestArefundDialog.dismiss();
                callback.onCancel();
            }
        });
    }

    /**
     * -1 means no reason has been picked; any other value is the row index in the cancel list.
     */
    private int indexCancel = -1;
    private PopBottonDialog cancelPayDialog;

    public void showCancelPayDialog(FragmentManager manager, Context context, String orderSn) {
        (cancelPayDialog = PopBottonDialog.create(manager)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initPayViewDia(v, context, orderSn);
                    }
                })
                .setLayoutRes(R.layout.dialog_cancelpay)
                .setDimAmount(0.3f)
                .setTag("showCancelPayDialog"))
                .show();
    }


    /**
     * Cached on the singleton, so the same bean objects, and their choose flags, are reused by
     * every cancel dialog.
     */
    private List<CancelOrderBean> mCancelOrderBeans;
    CancelOrderAdapter mCancelOrderAdapter;

    private void initPayViewDia(View view, Context context, String orderSn) {
        // Cleared on each bind, so a pick from an earlier dialog cannot be submitted unseen.
        indexCancel = -1;
        // The reasons are built once and reused by every later dialog. Their order defines the
        // codes sent: if the third row is picked (indexCancel 2), "3" goes to the server.
        if (mCancelOrderBeans == null) {
            mCancelOrderBeans = new ArrayList<>();
            mCancelOrderBeans.add(new CancelOrderBean("配送信息有误"));
            mCancelOrderBeans.add(new CancelOrderBean("发票信息有误"));
            mCancelOrderBeans.add(new CancelOrderBean("商品买错了"));
            mCancelOrderBeans.add(new CancelOrderBean("重复下单/误下单"));
            mCancelOrderBeans.add(new CancelOrderBean("其他原因"));
        }
        // A new adapter is made on each bind; it is filled with the shared beans rather than
        // copies of them.
        mCancelOrderAdapter = new CancelOrderAdapter();
        LinearLayoutManager singleLayoutManager = new LinearLayoutManager(context);
        singleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView rcyData = view.findViewById(R.id.rcyDiaCancelData);
        rcyData.setLayoutManager(singleLayoutManager);
        rcyData.setAdapter(mCancelOrderAdapter);
        if (mCancelOrderAdapter.getData() != null) {
            mCancelOrderAdapter.getData().clear();
        }
        mCancelOrderAdapter.addData(mCancelOrderBeans);
        // The beans are shared, so a choose flag left by an earlier dialog must be cleared before
        // the rows are drawn.
        resetSelection();
        mCancelOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Records the tapped row for the confirm button and marks only that row as chosen.
                indexCancel = position;
                toggleSelection(position);
            }
        });
        view.findViewById(R.id.imgDiaCancelClose).setOnClickListener((v) -> cancelPayDialog.dismiss());
        view.findViewById(R.id.llDiaCancelSure).setOnClickListener((v) -> {
            // Ignores a second tap that comes too soon after the first, so two confirmation
            // dialogs cannot stack up.
            if (!NoDoubleClickUtils.isNoDoubleClick()) {
                return;
            }
            if (indexCancel == -1) {
                ToastUtils.showShort("请选择原因");
                return;
            } else {
                cancelPayDialog.dismiss();
                // The reason code is computed from indexCancel only when the user confirms, so a
                // pick at index 4 sends "5" at that moment.
                PubDiaUtils.getInstance().showTwoBtnDialog(context, "取消订单", "是否取消订单？", "取消", "确定", new PubDiaUtils.PublicDiaologCallback() {
                    @Override
                    public void onConfirm() {
                        cancelOrder(orderSn, StringUtils.getString((indexCancel + 1)));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // Runs right after the confirmation dialog is shown. It clears only the row flags;
                // indexCancel keeps its value for the pending confirm.
                resetSelection();
            }

        });

    }

    /**
     * 切换控件
     */
    private void toggleSelection(int index) {
        // Single choice: after the loop, exactly the row at index has choose set to true, provided
        // index is within the list.
        for (int i = 0; i < mCancelOrderAdapter.getData().size(); i++) {
            if (i == index) {
                mCancelOrderAdapter.getData().get(index).choose = true;
            } else {
                mCancelOrderAdapter.getData().get(i).choose = false;
            }
        }
        // A full refresh, because every row's flag may have changed.
        mCancelOrderAdapter.notifyDataSetChanged();
    }

    /**
     * 重置状态
     */
    private void resetSelection() {
        // Clears every flag without touching indexCancel.
        for (int i = 0; i < mCancelOrderAdapter.getData().size(); i++) {
            mCancelOrderAdapter.getData().get(i).choose = false;
        }
        mCancelOrderAdapter.notifyDataSetChanged();
    }

    /**
     * 删除订单
     */
    public void deleteOrderMother(Context context, String orderSn) {
        // The delete request is sent only if the user presses the confirm button; cancelling does
        // nothing.
        PubDiaUtils.getInstance().showTwoBtnDialog(context, "删除订单", "是否删除订单？", "取消", "确定", new PubDiaUtils.PublicDiaologCallback() {
            @Override
            public void onConfirm() {
                deleteOrder(orderSn);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The order number of the most recent cancel, delete, confirm-receipt or detail request;
     * onSucceed puts it into its events.
     */
    private String orderSn;

    /**
     * 取消订单
     */
    final void cancelOrder(String orderSn, String reasonCode) {
        // Stored before posting so that the 100081 response can post event 2201 with this order
        // number.
        this.orderSn = orderSn;
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("reasonCode", reasonCode);
        okHttpModel.post(ApiUrl.orderCancel_Api, params, 100081, this);
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String orderSn) {
        // Tag 100082 leads to event 2202 in onSucceed.
        this.orderSn = orderSn;
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        okHttpModel.post(ApiUrl.orderDetele_Api, params, 100082, this);
    }

    /**
     * The chosen method is only reported here; the caller starts the matching payment flow.
     */
    public interface PayMotherCallback {

        void onPayAlipay();

        void onPayWeChat();
    }

    private PopBottonDialog payDialog;

    /**
     * 支付方式弹窗
     */
    public void showPayDialog(FragmentManager manager, PayMotherCallback callback) {
        (payDialog = PopBottonDialog.create(manager)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initPayViewDia(v, callback);
                    }
                })
                .setLayoutRes(R.layout.dialog_pay)
                .setDimAmount(0.3f)
                .setTag("showPayDialog"))
                .show();
    }

    /**
     * Overload for the payment dialog, chosen by its parameter list; the three-argument version
     * binds the cancel dialog. Every option dismisses first, and the callback is not null-checked.
     */
    private void initPayViewDia(View view, PayMotherCallback callback) {
        view.findViewById(R.id.rlDiaPayZfb).setOnClickListener((v) -> {
            payDialog.dismiss();
            callback.onPayAlipay();
        });
        view.findViewById(R.id.rlDiaPayWx).setOnClickListener((v) -> {
            payDialog.dismiss();
            callback.onPayWeChat();
        });
        view.findViewById(R.id.rlDiaPayCancel).setOnClickListener((v) -> payDialog.dismiss());

    }

    public interface PayResultCallback {
        void onPaySuccess(String payorderSn);

        void onPayFail();
    }

    /**
     * 支付宝支付
     *
     * @param skipMethodPay 为 true 时不发起支付
     * @param activity
     * @param orderInfo
     * @param payorderSn
     * @param callback      支付结果回调
     */
    public void payMethod(boolean skipMethodPay, Activity activity, String orderInfo, String payorderSn, PayResultCallback callback) {
        // When skipMethodPay is true, the method returns at once and calls neither callback.
        if (skipMethodPay) return;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, so it runs on a new thread. Both
                // callbacks are therefore called on that thread, not on the UI thread.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogcatUtils.i("buyResult " + result.toString());
                // As the branches below show, status 9000 reports success, 6001 is a payment the
                // user stopped, and any other status is a plain failure.
                int resultStatus = Integer.parseInt(result.get("resultStatus"));
                try {
                    //检验订单状态
                    if (resultStatus == 9000) {
                        //支付成功
                        callback.onPaySuccess(payorderSn);
                    } else if (resultStatus == 6001) {
                        // The result map is wrapped only to read its "memo" text for the toast. If
                        // it has no memo, getString throws after onPayFail has already run.
                        JSONObject json = new JSONObject(result);
                        //手动中断支付，支付失败
                        callback.onPayFail();
                        ToastUtils.showShort(json.getString("memo"));
                    } else {
                        callback.onPayFail();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 订单待支付
     */
    public void getOrderInfo(String payType, String paySubType, String orderSn) {
        // No orderSn is stored here; the 100066 response carries its own data into event 2100.
        Map<String, String> params = new HashMap<>();
        params.put("payType", payType);
        params.put("paySubType", paySubType);
        params.put("orderSn", orderSn);
        okHttpModel.post(ApiUrl.order_payNow_Api, params, 100066, this);
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderSn) {
        // Tag 100083 leads to event 2102 with this order number.
        this.orderSn = orderSn;
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        okHttpModel.post(ApiUrl.confirmReceipt_Api, params, 100083, this);
    }

    /**
     * 获取订单状态
     */
    public void getOrderInfoState(String orderSn) {
        // The only GET request here; its 100075 response posts the order's canceled state as event
        // 2212.
        this.orderSn = orderSn;
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        okHttpModel.get(ApiUrl.order_Detail_Api, params, 100075, this);
    }

    /**
     * Holds the last event posted; each case replaces it before posting.
     */
    private BaseBusData beautyDate;

    @Override
    public void onSucceed(String result, int tag, CommonalityModel model) {
        LogcatUtils.e(" OrderUtils onSucceed " + tag);
        // The tags match those used by the request methods; any other tag is ignored.
        switch (tag) {
            case 100066://立即支付
                OrderBuyNoBean orderBuyNoBean = GsonUtils.fromJson(result, OrderBuyNoBean.class);
                if (orderBuyNoBean != null && orderBuyNoBean.data != null) {
                    // Only payType 1 posts event 2100 with the whole bean; a response with any
                    // other pay type posts nothing.
                    if (orderBuyNoBean.data.payType == 1) {
                        beautyDate = new BaseBusData(2100, orderBuyNoBean);
                        EventBusUtil.postEvent(beautyDate);
                    }
                } else {
                    LogcatUtils.e(" OrderUtils onSucceed orderBuyNoBean 为空 ");
                }
                break;
            case 100081:
                //订单取消
                beautyDate = new BaseBusData(2201, orderSn);
                EventBusUtil.postEvent(beautyDate);
                break;
            case 100083:
                //确认收货
                beautyDate = new BaseBusData(2102, orderSn);
                EventBusUtil.postEvent(beautyDate);
                break;
            case 100075:
                // Event 2212 is posted only when both the bean and its data were parsed.
                OrderInfoBean mOrderInfoBean = GsonUtils.parseJObject(result, OrderInfoBean.class);
                if (mOrderInfoBean != null && mOrderInfoBean.data != null) {
                    //判断订单取消状态
                    beautyDate = new BaseBusData(2212, mOrderInfoBean.data.stateInfo.canceled);
                    EventBusUtil.postEvent(beautyDate);
                }
                break;
            case 100082:
                //订单删除
                beautyDate = new BaseBusData(2202, orderSn);
                EventBusUtil.postEvent(beautyDate);
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel model) {
        // One error toast is used for every tag, so the user is not told which request failed.
        ToastUtils.showShort(model.getErrorDesc());
    }

    /**
     * Request exceptions are dropped here with no toast and no event.
     */
    @Override
    public void onError(Exception e) {

    }
}
