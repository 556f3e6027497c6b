/*
 * Shows the details of a completed order, identified by the orderSn extra in the launching intent,
 * and offers after-sales and delete actions. initCreate registers the screen with ManageActivity
 * and the event bus, inflates the shared order-info layout and reads orderSn; initView wires the
 * buttons and calls loadData, which requests the order detail. onSucceed parses the reply, fills
 * the views including the paid amount and payment time, and labels button two from the order state
 * and the refund or store-back flags. Bus events can close the screen or change that label
 * afterwards, and FinishDesTroy undoes both registrations.
 */
package com.melsavo.ui.activity.orderinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.OrderInfoBean;
import com.melsavo.databinding.ActivityOrderinfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.RequestArefundActivity;
import com.melsavo.utils.OrderUtils;
import com.melsavo.utils.PriceUtils;
import com.melsavo.utils.TextCopyUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:交易完成订单
 */
public class CompleteActivity extends BaseActivity implements NetWorkListener {
    /**
     * Inflated in initCreate; initView, the network callbacks and the event handler all reach
     * views through it, so initCreate must run first.
     */
    private ActivityOrderinfoBinding mOrderinfoBinding;
    //订单编号
    private String orderSn;
    //获取数据
    public OrderInfoBean mOrderInfoBean;
    /**
     * Holds the launching intent until orderSn is read, then is replaced each time the after-sales
     * button is tapped.
     */
    private Intent mIntent;

    /**
     * The event bus is registered before the layout is inflated, so onEventMainThread touches
     * mOrderinfoBinding and could see it null if an event arrived before inflation.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(CompleteActivity.class.getSimpleName(), this);
        EventBusUtil.resgisterEventBus(this);
        mOrderinfoBinding = ActivityOrderinfoBinding.inflate(getLayoutInflater());
        setContentView(mOrderinfoBinding.getRoot());
        mIntent = getIntent();
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // request, the after-sales screen and the delete call.
        orderSn = mIntent.getStringExtra("orderSn");
    }

    @Override
    protected void initView() {
        mOrderinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mOrderinfoBinding.inclideTitle.titleTextTv.setText(R.string.order_info_title);
        //返回
        mOrderinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(view -> {
            finish();
        });

        mOrderinfoBinding.tvOrderInfoBtnOne.setOnClickListener(view -> {

        });

        //申请售后
        mOrderinfoBinding.tvOrderInfoBtnTwo.setOnClickListener(view -> {
            // Opens the after-sales screen with isFund false, whichever label onSucceed has put on
            // the button.
            mIntent = new Intent(getContext(), RequestArefundActivity.class);
            mIntent.putExtra("orderSn", orderSn);
            mIntent.putExtra("isFund", false);
            startActivity(mIntent);
        });

        //删除订单
        mOrderinfoBinding.tvOrderInfoBtnThree.setOnClickListener(view -> {
            // isNoDoubleClick filters out rapid repeat taps, so one tap starts at most one delete
            // request.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                OrderUtils.getInstance().deleteOrderMother(getContext(), orderSn);
            }
        });
        //复制订单号
        mOrderinfoBinding.tvOrderInfoOrderIdCopy.setOnClickListener(v ->
                TextCopyUtils.copy(getContext(), mOrderinfoBinding.tvOrderInfoOrderId));
        //开始加载数据
        loadData();
    }

    //开始加载数据
    private void loadData() {
        // The dialog is dismissed in onSucceed, onFail and onError, so any outcome of the request
        // closes it.
        showProgressDialog(getContext(), false);
        Map<String, String> param = new HashMap<>();
        param.put("orderSn", orderSn);
        // Request code 100075 tags this call; onSucceed ignores replies carrying any other code.
        okHttpModel.get(ApiUrl.order_Detail_Api, param, 100075, this);
    }

    /**
     * The dialog is stopped before parsing, so it still closes when the reply cannot be parsed or
     * has no data.
     */
    @Override
    public void onSucceed(String TAG, int whats, CommonalityModel commonalityModel) {
        stopProgressDialog();
        if (whats == 100075) {
            // TAG carries the response JSON; a null result or a missing data object leaves the
            // screen as laid out.
            mOrderInfoBean = GsonUtils.parseJObject(TAG, OrderInfoBean.class);
            if (mOrderInfoBean == null) {
                return;
            }
            if (mOrderInfoBean.data == null) {
                return;
            }

            //设置订单步骤
            mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.GONE);
            // Completed orders hide the second step row and show the success icon, the completion
            // text and the thanks section.
            mOrderinfoBinding.imgOrderInfoStep.setImageDrawable(getDrawable(R.mipmap.icon_orderinfo_ok));
            mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_ok));
            //设置感谢信息
            mOrderinfoBinding.llOrderInfoFinished.setVisibility(View.VISIBLE);
            mOrderinfoBinding.tvOrderInfoThanks.setText(getString(R.string.order_info_step_thanks));

            // Hides the step, freight, deposit and price summary rows, and shows the paid-amount
            // and payment-time rows instead.
            mOrderinfoBinding.llOrderInfoSttp.setVisibility(View.GONE);
            //运费
            mOrderinfoBinding.llOrderInfoFreight.setVisibility(View.GONE);
            mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);


            //实付款
            mOrderinfoBinding.llOrderInfoShifu.setVisibility(View.VISIBLE);

            //支付时间
            mOrderinfoBinding.llOrderInfoPaymentTime.setVisibility(View.VISIBLE);
            mOrderinfoBinding.llorderInfoPrice.setVisibility(View.GONE);


            // payType 1 shows the Alipay label, and any other value shows the WeChat label.
            if (mOrderInfoBean.data.payType == 1) {
                mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_alipay));
            } else {
                mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_wechat));
            }


            //解析地址
            if (mOrderInfoBean.data.addressInfo != null) {
                //收货人
                mOrderinfoBinding.tvOrderInfoUserName.setText(mOrderInfoBean.data.addressInfo.receiverName);
                //收货人电话
                mOrderinfoBinding.tvOrderInfoPhoone.setText(mOrderInfoBean.data.addressInfo.phone);
                //收货地址
                String address = StringUtils.getString(new String[]{
                        mOrderInfoBean.data.addressInfo.provinceName, " ",
                        mOrderInfoBean.data.addressInfo.cityName, " ",
                        mOrderInfoBean.data.addressInfo.districtName, " ",
                        mOrderInfoBean.data.addressInfo.address});
                // The four address parts are joined with single spaces; without addressInfo the
                // receiver fields keep their layout values.
                mOrderinfoBinding.tvOrderInfoAdd.setText(address);

            }

            //余款提醒手机号
            mOrderinfoBinding.etOrderInfoWkPhone.setText(mOrderInfoBean.data.tailNotifyPhone);
            //钱包地址
            mOrderinfoBinding.tvOrderInfoWallet.setText(mOrderInfoBean.data.receiverWalletAddress);
            //商品图片
            GlideUtils.CreateImageRound(mOrderInfoBean.data.storeInfo.img, mOrderinfoBinding.imgOrderInfoGood,
                    R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
            //商品标题
            mOrderinfoBinding.tvOrderInfoGoodName.setText(mOrderInfoBean.data.storeInfo.name);
            //商品价格
            mOrderinfoBinding.tvOrderInfoGoodPrcie.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
            //商品编号
            String uniqueNumber = StringUtils.getString(new String[]{getString(R.string.sku_number),
                    mOrderInfoBean.data.storeInfo.uniqueNumber});
            // The SKU number string resource is prefixed directly to the unique number, with no
            // separator added.
            mOrderinfoBinding.tvOrderInfoGoodNumber.setText(uniqueNumber);
            //运费
            mOrderinfoBinding.tvOrderInfoGoodFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
            //版权费
            mOrderinfoBinding.tvOrderSubmitSm.setText(getString(R.string.order_bqf_sm,
                    mOrderInfoBean.data.priceInfo.copyrightPercent));
            //版权费
            mOrderinfoBinding.tvOrderInfoGoodBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));


            //商品价格
            mOrderinfoBinding.tvOrderInfoPrice.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
            //运费
            mOrderinfoBinding.tvOrderInfoFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
            //版权费
            mOrderinfoBinding.tvOrderInfoBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));

            //订单编号
            mOrderinfoBinding.tvOrderInfoOrderId.setText(orderSn);
            //创建时间
            mOrderinfoBinding.tvOrderInfoSubmitTime.setText(mOrderInfoBean.data.createTime);
            //实付款
            mOrderinfoBinding.tvOrderInfoShifu.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.price));
            //支付时间
            mOrderinfoBinding.tvOrderInfoPaymentTime.setText(mOrderInfoBean.data.payTime);

            //设置下底部按钮
            mOrderinfoBinding.tvOrderInfoBtnThree.setVisibility(View.VISIBLE);
            // Button three takes the delete action here, and button one is hidden further down, so
            // only buttons two and three remain visible.
            mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_cancel_delete));
            //设置售后状态
            if (mOrderInfoBean.data.stateInfo.state == 20 || mOrderInfoBean.data.stateInfo.state == 30) {
                // Reached for states 20 and 30: onRefunding 1 shows the refunding label, and any
                // other value shows the after-sales label.
                if (mOrderInfoBean.data.onRefunding == 1) {
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_refunding));
                } else {
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_info_sh));
                }

            } else if (mOrderInfoBean.data.stateInfo.state == 40) {
                //如果存货中表示
                if (mOrderInfoBean.data.onStoreBacking == 1) {
                    // For state 40, onStoreBacking 1 shows the store-back label, and otherwise the
                    // after-sales label; in any other state button two keeps its layout text.
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_storebacking));

                } else {
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_info_sh));

                }

            }
            // Button one's click handler is empty, so it is hidden.
            mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the server's error description as a short toast.
     */
    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    /**
     * Only closes the dialog; no message is shown for an exception.
     */
    @Override
    public void onError(Exception e) {
        stopProgressDialog();
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so finishing the screen or setting text
     * is done there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData event) {
        switch (event.action) {
            case 2202:
                finish();
                break;
            // Actions 2203, 2204 and 2210 all relabel button two with the store-back text without
            // reloading the order; any other action is ignored.
            case 2203:
            case 2204:
            case 2210:
                mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_storebacking));
                break;
        }
    }

    /**
     * Reverses both registrations made in initCreate, in the opposite order.
     */
    @Override
    protected void FinishDesTroy() {
        EventBusUtil.unResgisterEventBus(this);
        ManageActivity.removeActivity(CompleteActivity.class.getSimpleName());
    }
}
