/*
 * Shows one unpaid order, identified by the orderSn extra, and lets the user pay, cancel, copy the
 * order number, or change the delivery address and receiving wallet. loadData requests the order
 * detail with tag 100075, and onSucceed fills the screen from the parsed OrderInfoBean. When the
 * response has a deadline, onSucceed also starts the shared TimeCount; its onTick draws the
 * remaining time and its onTickFinish reloads the order. Address picks, wallet picks and payment
 * results arrive as EventBus actions in onEventMainThread, which update fields and reload.
 * initCreate registers the activity with ManageActivity and EventBus, and FinishDesTroy undoes
 * both and cancels the timer.
 */
package com.melsavo.ui.activity.orderinfo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.AddressBean;
import com.melsavo.bean.OrderBuyNoBean;
import com.melsavo.bean.OrderInfoBean;
import com.melsavo.bean.WalletBean;
import com.melsavo.countdown.CountDown;
import com.melsavo.countdown.TimeCount;
import com.melsavo.databinding.ActivityOrderinfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.AddRessManageActivity;
import com.melsavo.ui.activity.BuySuccessActivity;
import com.melsavo.ui.activity.WalletListActivity;
import com.melsavo.utils.OrderUtils;
import com.melsavo.utils.PriceUtils;
import com.melsavo.utils.PubCountdownUtils;
import com.melsavo.utils.TextCopyUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own NetWorkListener for the detail request and the CountDown target of
 * mTimeCount, so both kinds of callback work on the fields below.
 */
public class PayMentActivity extends BaseActivity implements NetWorkListener, CountDown {
    private ActivityOrderinfoBinding mOrderinfoBinding;
    /**
     * Holds the launch intent at first, then is overwritten by the navigation intents built in
     * initView.
     */
    private Intent mIntent;
    private WalletBean mWalletBean;
    /**
     * Set only by event 2009. While it is null, loadData leaves userAddressId out of the request.
     */
    private AddressBean addressDetailBean;
    private String walletAddress = "";
    /**
     * Filled from event 2009 and from each response's addressInfo, and reset to "" when a response
     * carries no data.
     */
    private String userAddressId = "";
    /**
     * The last detail that parsed with non-null data. onTick and the payment success callback read
     * from it, which works because the timer is only started after this field is set.
     */
    public OrderInfoBean mOrderInfoBean;
    String orderSn;
    /**
     * A single timer per screen. Each successful response may set a new duration and start it
     * again.
     */
    private TimeCount mTimeCount = new TimeCount();

    /**
     * Comes from the launch extra and defaults to true when the extra is missing. Payment action
     * 2100 is handled only when this is false.
     */
    private boolean isOrderEnter = true;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The fixed key lets other code reach this instance through ManageActivity. FinishDesTroy
        // removes the same key.
        ManageActivity.putActivity("PayMentActivity", this);
        mOrderinfoBinding = ActivityOrderinfoBinding.inflate(getLayoutInflater());
        setContentView(mOrderinfoBinding.getRoot());
        mIntent = getIntent();
        orderSn = mIntent.getStringExtra("orderSn");
        isOrderEnter = mIntent.getBooleanExtra("isOrderEnter", true);
        // Without this registration the @Subscribe handler never runs. It is paired with the
        // unregistration in FinishDesTroy.
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    protected void initView() {
        /**
         * title
         */
        mOrderinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mOrderinfoBinding.inclideTitle.titleTextTv.setText(R.string.order_info_title);
        mOrderinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener((view) -> {
            finish();
        });
        /**
         * 选择实物地址
         */
        mOrderinfoBinding.rlOrderInfoAddress.setOnClickListener((view) -> {
            // Reusing mIntent is harmless because orderSn and isOrderEnter were already read in
            // initCreate. This screen reads no activity result, so a chosen address is taken only
            // from event 2009.
            mIntent = new Intent(getContext(), AddRessManageActivity.class);
            mIntent.putExtra("addressType", 2);
            startActivity(mIntent);
        });
        /**
         * 选择钱包地址
         */
        mOrderinfoBinding.rlOrderSelectCard.setOnClickListener((view) -> {
            // As with the address row, the chosen wallet reaches this screen only through event
            // 2010.
            mIntent = new Intent(getContext(), WalletListActivity.class);
            startActivity(mIntent);
        });
        /**
         * 支付
         */
        mOrderinfoBinding.tvOrderInfoBtnOne.setOnClickListener((view) -> {
            // Only the Alipay branch does anything: it passes payType "1", "11" and orderSn to
            // OrderUtils.getOrderInfo. The actual payment is run later in the 2100 handler, using
            // the OrderBuyNoBean carried by that event.
            OrderUtils.getInstance().showPayDialog(getSupportFragmentManager(), new OrderUtils.PayMotherCallback() {
                @Override
                public void onPayAlipay() {
                    String payType = "1";
                    OrderUtils.getInstance().getOrderInfo(payType, "11", orderSn);
                }

                @Override
                public void onPayWeChat() {

                }
            });
        });
        /**
         * 取消支付
         */
        mOrderinfoBinding.tvOrderInfoBtnTwo.setOnClickListener((view) -> {
            // The cancel dialog receives orderSn, so it acts on the same order this screen shows.
            OrderUtils.getInstance().showCancelPayDialog(getSupportFragmentManager(), getContext(), orderSn);
        });
        /**
         * 订单号复制
         */
        mOrderinfoBinding.tvOrderInfoOrderIdCopy.setOnClickListener((view) -> {
            TextCopyUtils.copy(getContext(), mOrderinfoBinding.tvOrderInfoOrderId);
        });
        // The callback target is set before the first loadData, so a timer started from the first
        // response already reports its ticks here.
        mTimeCount.setCountDown(this);
        loadData();

    }

    /**
     * Always sends orderSn. userAddressId and walletAddress are added only after the user has
     * picked one through events. This method runs on open, after each pick and when the countdown
     * ends.
     */
    private void loadData() {
        showProgressDialog(getContext(), false);
        Map<String, String> apiParams = new HashMap<>();
        apiParams.put("orderSn", orderSn);
        if (addressDetailBean != null) {
            apiParams.put("userAddressId", userAddressId);
        }
        // walletAddress is sent likewise, once a wallet has been picked through event 2010.
        if (mWalletBean != null) {
            apiParams.put("walletAddress", walletAddress);
        }
        // onSucceed checks this tag to tell the detail response apart from other responses.
        okHttpModel.get(ApiUrl.order_Detail_Api, apiParams, 100075, this);
    }

    @Override
    public void onSucceed(String JsonResult, int requestTag, CommonalityModel commonalityModel) {
        // The dialog is closed before the tag check, so any successful response dismisses it.
        stopProgressDialog();
        if (requestTag == 100075) {
            // A body without data keeps the loaded order, which the running countdown reads.
            OrderInfoBean orderInfoBean = GsonUtils.parseJObject(JsonResult, OrderInfoBean.class);
            if (orderInfoBean != null && orderInfoBean.data != null) {
                mOrderInfoBean = orderInfoBean;
                // A deposit of 1 selects the two-stage layout, with deposit and tail prices shown
                // separately. Any other value goes to the single-payment branch, which hides the
                // step bar.
                if (mOrderInfoBean.data.priceInfo.deposit == 1) {
                    // Step 1 is the deposit stage. Step one is highlighted and the pay button is
                    // labelled for buying.
                    if (mOrderInfoBean.data.priceInfo.step == 1) {
                        mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_wait1));
                        // The deadline becomes milliseconds from hours, minutes and seconds only.
                        // For example, 1 h 30 min 15 s gives (3600 + 1800 + 15) × 1000 = 5,415,000
                        // ms. Days are passed separately in onTick.
                        if (mOrderInfoBean.data.deadline != null && mOrderInfoBean.data.deadline != null) {
                            //计算支付截止倒计时
                            mTimeCount.setmMillisInFuture(
                                    (mOrderInfoBean.data.deadline.hours * 60 * 60
                                            + mOrderInfoBean.data.deadline.minute * 60
                                            + mOrderInfoBean.data.deadline.second) * 1000);
                            mTimeCount.start();
                        }
                        mOrderinfoBinding.tvOrderStep1.setTextColor(getColor(R.color.frist_color));
                        mOrderinfoBinding.tvOrderStep2.setTextColor(getColor(R.color.b9));
                        mOrderinfoBinding.tvOrderStep1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        mOrderinfoBinding.tvOrderStep2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        mOrderinfoBinding.viewPorit1.setBackground(getDrawable(R.drawable.bg_order_porit2));
                        mOrderinfoBinding.view1.setBackground(getDrawable(R.color.order_step_choose));
                        mOrderinfoBinding.viewPorit2.setBackground(getDrawable(R.drawable.bg_order_porit));
                        mOrderinfoBinding.view2.setBackground(getDrawable(R.color.order_step));
                        mOrderinfoBinding.rlOrderInfoWk.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                        mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_manage_type0_buy));
                        mOrderinfoBinding.tvOrderInfoPriceTitle.setText(getString(R.string.order_yf));
                        mOrderinfoBinding.tvOrderPriceDj.setTextColor(getColor(R.color.sku_price_color));
                        mOrderinfoBinding.tvOrderPriceWk.setTextColor(getColor(R.color.b9));
                    } else {
                        // An isTailTime of 0 means the tail payment cannot be made yet. The pay
                        // button, the step-two block and the deposit row are hidden, and no timer
                        // is started in this branch.
                        if (mOrderInfoBean.data.isTailTime == 0) {
                            mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_wait));
                            mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.GONE);
                            mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.GONE);
                            mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                        } else {
                            // Any other isTailTime opens the tail-payment window. The pay button
                            // is relabelled, a countdown starts, and payTime is shown in the
                            // deposit row.
                            mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_wait2));
                            mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.VISIBLE);
                            if (mOrderInfoBean.data.deadline != null && mOrderInfoBean.data.deadline != null) {
                                //计算支付截止倒计时
                                mTimeCount.setmMillisInFuture(
                                        (mOrderInfoBean.data.deadline.hours * 60 * 60
                                                + mOrderInfoBean.data.deadline.minute * 60
                                                + mOrderInfoBean.data.deadline.second) * 1000);
                                mTimeCount.start();
                            }
                            mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.VISIBLE);
                            mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_manage_type0_buybk));
                            mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.VISIBLE);
                            mOrderinfoBinding.tvOrderInfoDeposit.setText(mOrderInfoBean.data.payTime);
                        }
                        // Styling shared by both tail sub-cases: step two takes the highlight
                        // colour and its dot and line, and the tail price takes the price colour.
                        mOrderinfoBinding.tvOrderStep2.setTextColor(getColor(R.color.frist_color));
                        mOrderinfoBinding.tvOrderStep1.setTextColor(getColor(R.color.b9));
                        mOrderinfoBinding.tvOrderStep1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        mOrderinfoBinding.tvOrderStep1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        mOrderinfoBinding.viewPorit2.setBackground(getDrawable(R.drawable.bg_order_porit2));
                        mOrderinfoBinding.view2.setBackground(getDrawable(R.color.order_step_choose));
                        mOrderinfoBinding.viewPorit1.setBackground(getDrawable(R.drawable.bg_order_porit));
                        mOrderinfoBinding.view1.setBackground(getDrawable(R.color.order_step));
                        mOrderinfoBinding.rlOrderInfoWk.setVisibility(View.GONE);
                        mOrderinfoBinding.tvOrderInfoPriceTitle.setText(getString(R.string.order_info_bukuan));
                        mOrderinfoBinding.tvOrderPriceDj.setTextColor(getColor(R.color.b9));
                        mOrderinfoBinding.tvOrderPriceWk.setTextColor(getColor(R.color.sku_price_color));
                    }
                    // Deposit and tail prices are filled for every step, whichever of them is
                    // highlighted.
                    mOrderinfoBinding.tvOrderPriceDj.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.depositPrice));
                    mOrderinfoBinding.tvOrderPriceWk.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.tailPrice));
                } else {
                    // Single payment: it gets the same deadline countdown, hides the step bar and
                    // the deposit row, and shows the full amount as the amount due.
                    mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_wait1));
                    if (mOrderInfoBean.data.deadline != null && mOrderInfoBean.data.deadline != null) {
                        //计算支付截止倒计时
                        mTimeCount.setmMillisInFuture(
                                (mOrderInfoBean.data.deadline.hours * 60 * 60
                                        + mOrderInfoBean.data.deadline.minute * 60
                                        + mOrderInfoBean.data.deadline.second) * 1000);
                        mTimeCount.start();
                    }
                    mOrderinfoBinding.llOrderInfoSttp.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                    mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_manage_type0_buy));
                    mOrderinfoBinding.tvOrderInfoPriceTitle.setText(getString(R.string.order_yf));
                }
                // The total price is filled for both layouts.
                mOrderinfoBinding.tvOrderInfoPayPrice.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.price));
                if (mOrderInfoBean.data.addressInfo != null) {
                    mOrderinfoBinding.tvOrderInfoUserName.setText(mOrderInfoBean.data.addressInfo.receiverName);
                    mOrderinfoBinding.tvOrderInfoPhoone.setText(mOrderInfoBean.data.addressInfo.phone);
                    // The address parts are joined with single spaces in the order province, city,
                    // district, then street.
                    mOrderinfoBinding.tvOrderInfoAdd.setText(StringUtils.getString(mOrderInfoBean.data.addressInfo.provinceName,
                            " ", mOrderInfoBean.data.addressInfo.cityName,
                            " ", mOrderInfoBean.data.addressInfo.districtName,
                            " ", mOrderInfoBean.data.addressInfo.address));
                }
                mOrderinfoBinding.etOrderInfoWkPhone.setText(mOrderInfoBean.data.tailNotifyPhone);
                mOrderinfoBinding.tvOrderInfoWallet.setText(mOrderInfoBean.data.receiverWalletAddress);
                GlideUtils.CreateImageRound(mOrderInfoBean.data.storeInfo.img, mOrderinfoBinding.imgOrderInfoGood, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                mOrderinfoBinding.tvOrderInfoGoodName.setText(mOrderInfoBean.data.storeInfo.name);
                mOrderinfoBinding.tvOrderInfoGoodPrcie.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                mOrderinfoBinding.tvOrderInfoGoodNumber.setText(StringUtils.getString(getString(R.string.sku_number),
                        mOrderInfoBean.data.storeInfo.uniqueNumber));
                mOrderinfoBinding.tvOrderInfoGoodFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                mOrderinfoBinding.tvOrderSubmitSm.setText(getString(R.string.order_bqf_sm, mOrderInfoBean.data.priceInfo.copyrightPercent));
                mOrderinfoBinding.tvOrderInfoGoodBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                mOrderinfoBinding.tvOrderInfoPrice.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                mOrderinfoBinding.tvOrderInfoFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                mOrderinfoBinding.tvOrderInfoBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                // The order number comes from the launch extra, not the response. The copy button
                // copies this text view.
                mOrderinfoBinding.tvOrderInfoOrderId.setText(orderSn);
                mOrderinfoBinding.tvOrderInfoSubmitTime.setText(mOrderInfoBean.data.createTime);
                mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type0_cancel));
                if (mOrderInfoBean.data.addressInfo != null) {
                    // The server's address id replaces any id picked earlier, so the next reload
                    // sends what the server holds.
                    userAddressId = mOrderInfoBean.data.addressInfo.userAddressId;
                }
                // A payType of 1 shows the Alipay label, and every other value shows the WeChat
                // label.
                if (mOrderInfoBean.data.payType == 1) {
                    mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_alipay));
                } else {
                    mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_wechat));
                }
            } else {
                // A response without data keeps the old order but clears the id. If
                // addressDetailBean is set, later reloads send an empty userAddressId.
                userAddressId = "";
            }
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        // A server-side failure shows its error text. onError below only closes the dialog and
        // shows nothing.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
    }

    @Override
    public void onTick(long l) {
        // l is the remaining time in milliseconds. The day count comes from the deadline because
        // the timer duration holds only hours, minutes and seconds.
        PubCountdownUtils.getInstance().stringForTime(l, mOrderInfoBean.data.deadline.day,
                mOrderinfoBinding.tvOrderInfoStepDay,
                mOrderinfoBinding.tvOrderInfoStepHours,
                mOrderinfoBinding.tvOrderInfoStepMinutes,
                mOrderinfoBinding.tvOrderInfoStepSeconds);
    }

    @Override
    public void onTickFinish() {
        // When time runs out the order is fetched again, so the screen shows whatever state the
        // server now reports.
        loadData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData baseBusData) {
        // Action codes: 2009 address chosen, 2010 wallet chosen, 2201 close this screen, 2100
        // payment parameters ready.
        switch (baseBusData.action) {
            // 地址更新
            case 2009:
                // The event object must be an AddressBean. Setting it makes loadData send
                // userAddressId from now on.
                addressDetailBean = (AddressBean) baseBusData.object;
                userAddressId = addressDetailBean.id;
                loadData();
                break;
            // 钱包地址选择
            case 2010:
                // The wallet text view is updated at once, before the reload answers.
                LogcatUtils.i(" data " + baseBusData.toString());
                mWalletBean = (WalletBean) baseBusData.object;
                walletAddress = mWalletBean.walletAddress;
                // The reload sends walletAddress, so the server keeps the chosen wallet.
                mOrderinfoBinding.tvOrderInfoWallet.setText(mWalletBean.walletAddress);
                loadData();
                break;
            case 2201:
                // Closes the screen with no reload or other cleanup beyond FinishDesTroy.
                finish();
                break;

            // 下单后发起支付
            case 2100: {
                // The event is ignored when the screen was opened with isOrderEnter true or
                // without that extra.
                if (!isOrderEnter) {
                    OrderBuyNoBean buyNoBean = (OrderBuyNoBean) baseBusData.object;
                    OrderUtils.getInstance()
                            .payMethod(false, this, buyNoBean.data.payParam.payInfo, orderSn, new OrderUtils.PayResultCallback() {
                                @Override
                                public void onPaySuccess(String orderSn) {
                                    // The success screen gets a fixed Alipay label, the deposit
                                    // flag of the loaded order and the price from
                                    // buyNoBean.orderPrice, not from the views.
                                    Intent intent = new Intent(getContext(), BuySuccessActivity.class);
                                    intent.putExtra("payType", "支付宝");
                                    intent.putExtra("deposit", mOrderInfoBean.data.priceInfo.deposit);
                                    intent.putExtra("payPirce", PriceUtils.getFormatBetValue(buyNoBean.data.orderPrice));
                                    intent.putExtra("orderSn", orderSn);
                                    startActivity(intent);
                                    // Finishing after the success screen opens means going back
                                    // does not return to the paid order.
                                    finish();
                                }

                                @Override
                                public void onPayFail() {
                                    // A failed or cancelled payment only shows a toast. The order
                                    // stays on screen so the user can try again.
                                    ToastUtils.showShort("取消了支付");
                                }
                            });
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void FinishDesTroy() {
        // Teardown mirrors setup: the ManageActivity key, the EventBus registration and the timer
        // started in onSucceed are all released.
        ManageActivity.removeActivity("PayMentActivity");
        EventBusUtil.unResgisterEventBus(this);
        mTimeCount.cancel();
    }
}
