/*
 * Shows the details of one order, identified by the "orderSn" intent extra, and lets the user act
 * on it. initCreate registers the screen with ManageActivity and the event bus and reads the order
 * number. initView wires the buttons and calls loadData, which requests the order detail API.
 * onSucceed then fills the views and picks buttons and labels from the order state. Event-bus
 * messages can later relabel the third button, and FinishDesTroy undoes both registrations made in
 * initCreate.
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
import com.melsavo.ui.activity.LogisticsInfoActivity;
import com.melsavo.ui.activity.RequestArefundActivity;
import com.melsavo.utils.OrderUtils;
import com.melsavo.utils.PriceUtils;
import com.melsavo.utils.PubDiaUtils;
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

public class ReciptActivity extends BaseActivity implements NetWorkListener {
    private ActivityOrderinfoBinding mOrderinfoBinding;
    /**
     * Order number from the launching intent; it is sent as the request parameter, passed to both
     * child screens and shown as the order id.
     */
    String orderSn;
    /**
     * Holds the launching intent until initCreate reads orderSn from it; the button handlers later
     * overwrite it with their outgoing intents.
     */
    private Intent mIntent;
    /**
     * Replaced on each successful detail response, including one whose data is null.
     */
    public OrderInfoBean mOrderInfoBean;
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The key must match the one removed in FinishDesTroy.
        ManageActivity.putActivity("ReciptActivity", this);
        // Without this registration onEventMainThread receives nothing; it is undone in
        // FinishDesTroy.
        EventBusUtil.resgisterEventBus(this);
        mOrderinfoBinding = ActivityOrderinfoBinding.inflate(getLayoutInflater());
        setContentView(mOrderinfoBinding.getRoot());
        mIntent = getIntent();
        orderSn = mIntent.getStringExtra("orderSn");
    }

    @Override
    protected void initView() {
        mOrderinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mOrderinfoBinding.inclideTitle.titleTextTv.setText(R.string.order_info_title);
        mOrderinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {finish();});
        // Button one is made visible only when the state is not 20. Confirming hands the order
        // number to OrderUtils, and cancelling does nothing.
        mOrderinfoBinding.tvOrderInfoBtnOne.setOnClickListener(v -> {
            PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "确认收货", "是否确认收货？",
                    "取消", "确认", new PubDiaUtils.PublicDiaologCallback() {
                        @Override
                        public void onConfirm() {
                            OrderUtils.getInstance().confirmReceipt(orderSn);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });
        mOrderinfoBinding.tvOrderInfoBtnTwo.setOnClickListener(v -> {
            // The double-click guard drops rapid repeat taps so the logistics screen is not opened
            // twice.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), LogisticsInfoActivity.class);
                mIntent.putExtra("orderSn", orderSn);
                startActivity(mIntent);
            }
        });
        mOrderinfoBinding.tvOrderInfoBtnThree.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), RequestArefundActivity.class);
                mIntent.putExtra("orderSn", orderSn);
                // The refund screen gets the order number plus an "isFund" flag set to true.
                mIntent.putExtra("isFund", true);
                startActivity(mIntent);
            }
        });
        // Copies whatever text the order id view holds, which onSucceed sets to orderSn.
        mOrderinfoBinding.tvOrderInfoOrderIdCopy.setOnClickListener(v -> {TextCopyUtils.copy(getContext(), mOrderinfoBinding.tvOrderInfoOrderId);});
        // Runs after every listener is set, so the buttons already work when the data arrives.
        loadData();
    }

    private void loadData() {
        // Every callback (onSucceed, onFail, onError) closes this dialog.
        showProgressDialog(getContext(), false);
        Map<String, String> mOrderParames = new HashMap<>();
        mOrderParames.put("orderSn", orderSn);
        // The id 100075 tags this request, and onSucceed switches on the same value, so both must
        // change together.
        okHttpModel.get(ApiUrl.order_Detail_Api, mOrderParames, 100075, this);
    }

    @Override
    public void onSucceed(String respose, int id, CommonalityModel body) {
        // The dialog is dismissed before the id switch, so a response with any id closes it.
        stopProgressDialog();
        switch (id) {
            case 100075:
                // If parsing yields null or no data, the guard skips all rendering and the views
                // stay as inflated.
                mOrderInfoBean = GsonUtils.parseJObject(respose, OrderInfoBean.class);
                if (mOrderInfoBean != null && mOrderInfoBean.data != null) {
                    // These section visibilities are set the same way whatever the order state.
                    mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoFinished.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.llOrderInfoSttp.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoFreight.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoShifu.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.llOrderInfoPaymentTime.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.llorderInfoPrice.setVisibility(View.GONE);
                    // State 20 shows only button three. Any other state shows all three buttons,
                    // relabels buttons one and two, and shows the express name in the second step
                    // line.
                    if (mOrderInfoBean.data.stateInfo.state == 20) {
                        //待发货
                        mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_fh));
                        mOrderinfoBinding.tvOrderInfoThanks.setText(getString(R.string.order_info_step_thanks_fh));
                        mOrderinfoBinding.tvOrderInfoBtnThree.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.GONE);
                        mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.GONE);
                    } else {
                        //待收货
                        mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_sh));
                        mOrderinfoBinding.tvOrderInfoStep2.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.tvOrderInfoStep2.setText(mOrderInfoBean.data.expressName);
                        mOrderinfoBinding.tvOrderInfoThanks.setText(getString(R.string.order_info_step_thanks_sh));
                        mOrderinfoBinding.tvOrderInfoBtnThree.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_see));
                        mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_manage_type30_buy));
                    }
                    // A payType of 1 selects the Alipay label; any other value, including 0,
                    // selects WeChat.
                    if (mOrderInfoBean.data.payType == 1) {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_alipay));
                    } else {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_wechat));
                    }

                    if (mOrderInfoBean.data.addressInfo != null) {
                        mOrderinfoBinding.tvOrderInfoUserName.setText(mOrderInfoBean.data.addressInfo.receiverName);
                        mOrderinfoBinding.tvOrderInfoPhoone.setText(mOrderInfoBean.data.addressInfo.phone);
                        // Province, city, district and street address are passed with single-space
                        // separators between them. Without address info the name, phone and
                        // address views keep their layout text.
                        mOrderinfoBinding.tvOrderInfoAdd.setText(StringUtils.getString(mOrderInfoBean.data.addressInfo.provinceName, " ",
                                mOrderInfoBean.data.addressInfo.cityName, " ", mOrderInfoBean.data.addressInfo.districtName,
                                " ", mOrderInfoBean.data.addressInfo.address));
                    }
                    mOrderinfoBinding.etOrderInfoWkPhone.setText(mOrderInfoBean.data.tailNotifyPhone);
                    mOrderinfoBinding.tvOrderInfoWallet.setText(mOrderInfoBean.data.receiverWalletAddress);
                    GlideUtils.CreateImageRound(mOrderInfoBean.data.storeInfo.img, mOrderinfoBinding.imgOrderInfoGood,
                            R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                    mOrderinfoBinding.tvOrderInfoGoodName.setText(mOrderInfoBean.data.storeInfo.name);
                    // The store price is written both here and to the price summary row below.
                    mOrderinfoBinding.tvOrderInfoGoodPrcie.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoGoodNumber.setText(StringUtils.getString(getString(R.string.sku_number), mOrderInfoBean.data.storeInfo.uniqueNumber));
                    // The express price is shown in both the goods block and the summary.
                    mOrderinfoBinding.tvOrderInfoGoodFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderSubmitSm.setText(getString(R.string.order_bqf_sm, mOrderInfoBean.data.priceInfo.copyrightPercent));
                    mOrderinfoBinding.tvOrderInfoGoodBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoPrice.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderInfoBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoOrderId.setText(orderSn);
                    mOrderinfoBinding.tvOrderInfoSubmitTime.setText(mOrderInfoBean.data.createTime);
                    // The amount paid comes from priceInfo.price, not from the store price.
                    mOrderinfoBinding.tvOrderInfoShifu.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.price));
                    mOrderinfoBinding.tvOrderInfoPaymentTime.setText(mOrderInfoBean.data.payTime);
                    // Chooses the text of button three. States 20 and 30 show "refunding" when
                    // onRefunding is 1 and "refund" otherwise. State 40 shows "store backing" when
                    // onStoreBacking is 1 and "refund" otherwise. Any other state keeps the text
                    // from the layout, though the button stays visible.
                    if (mOrderInfoBean.data.stateInfo.state == 20 || mOrderInfoBean.data.stateInfo.state == 30) {
                        if (mOrderInfoBean.data.onRefunding == 1) {
                            mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refunding));
                        } else {
                            mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refund));
                        }
                    } else if (mOrderInfoBean.data.stateInfo.state == 40){
                        if (mOrderInfoBean.data.onStoreBacking == 1) {
                            mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_storebacking));
                        } else {
                            mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refund));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel body) {
        stopProgressDialog();
        // The server's error description is shown in a short toast.
        ToastUtils.showShort(body.getErrorDesc());
    }

    @Override
    public void onError(Exception error) {
        // An exception only closes the dialog and shows no message.
        stopProgressDialog();
    }

    /**
     * MAIN thread mode lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData busData) {
        // Each action only relabels button three with a text onSucceed can also choose, and the
        // order is not reloaded. Any other action code is ignored.
        switch (busData.action) {
            case 2203:
                mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refunding));
                break;
            case 2210:
                mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refund));
                break;
            case 2204:
                mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_storebacking));
                break;
        }
    }


    @Override
    protected void FinishDesTroy() {
        // Mirrors the two registrations made in initCreate.
        EventBusUtil.unResgisterEventBus(this);
        ManageActivity.removeActivity("ReciptActivity");
    }
}
