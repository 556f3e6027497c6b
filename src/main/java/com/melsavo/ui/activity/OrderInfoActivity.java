/*
 * Shows the detail screen of one order, named by the orderSn extra, and lets the user act on it
 * according to its state. initCreate registers the screen and reads orderSn. initView wires the
 * buttons and calls loadData, whose GET response comes back to onSucceed with request code 100075
 * and is drawn by one of four branches: canceled, finished, awaiting payment, or shipping and
 * delivering. Each branch writes a state word into the tags of the three bottom buttons, and the
 * click handlers switch on that word to choose what a tap does. EventBus events update fields,
 * relabel buttons, start a payment or trigger a reload, and a TimeCount countdown drives the
 * deadline display and reloads when it ends.
 */
package com.melsavo.ui.activity;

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
import com.melsavo.utils.OrderUtils;
import com.melsavo.utils.PriceUtils;
import com.melsavo.utils.PubCountdownUtils;
import com.melsavo.utils.PubDiaUtils;
import com.melsavo.utils.TextCopyUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own NetWorkListener, so the detail request reports back to onSucceed, onFail or
 * onError. It is also the CountDown target of mTimeCount, which calls onTick and onTickFinish.
 */
public class OrderInfoActivity extends BaseActivity implements NetWorkListener, CountDown {
    /**
     * Inflated in initCreate. Every other method reaches its views through this binding, so none
     * of them may run before initCreate.
     */
    private ActivityOrderinfoBinding mOrderinfoBinding;
    /**
     * Holds the launching intent only until orderSn is read. After that, the click handlers
     * overwrite it with each outgoing intent, so it must not be read again for incoming extras.
     */
    private Intent mIntent;
    /**
     * Null until event 2009 delivers a picked address. Its presence alone decides whether loadData
     * sends userAddressId.
     */
    private AddressBean addressDetailBean;
    /**
     * Null until event 2010 delivers a picked wallet. Once it is non-null, loadData adds
     * walletAddress to every request.
     */
    private WalletBean mWalletBean;
    /**
     * The last detail that parsed with non-null data, and null before the first such response. The
     * pay and rebuy taps, event cases 2203, 2204 and 2210, and onTick all read through it, so they
     * rely on a load having succeeded.
     */
    public OrderInfoBean mOrderInfoBean;
    /**
     * Order number taken from the launching intent. It is sent with every detail request and every
     * order action, and it is shown as the order id.
     */
    String orderSn;
    /**
     * Created with the activity and given this activity as listener in initView. onSucceed sets
     * its length and starts it whenever a deadline arrives, and FinishDesTroy cancels it.
     */
    private TimeCount mTimeCount = new TimeCount();
    /**
     * Stays empty until a wallet is picked, and is only sent once mWalletBean is set.
     */
    private String walletAddress = "";
    /**
     * Filled from a picked address (event 2009) or from the server's address in the
     * awaiting-payment branch. It is sent only after an address has been picked on this screen.
     */
    private String userAddressId = "";

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registers the screen under the key OrderInfoActivity. FinishDesTroy removes it with the
        // same key, so the two strings must stay equal.
        ManageActivity.putActivity("OrderInfoActivity", this);
        // Registration lets this screen receive actions 2009, 2010, 2100 and the others handled in
        // onEventMainThread. FinishDesTroy undoes it.
        EventBusUtil.resgisterEventBus(this);
        mOrderinfoBinding = ActivityOrderinfoBinding.inflate(getLayoutInflater());
        // The inflated root becomes the content view, so every view used later belongs to this
        // binding.
        setContentView(mOrderinfoBinding.getRoot());
        mIntent = getIntent();
        // Read once here. If the extra is absent the value is null, and it goes into the request
        // map and the action calls as is.
        orderSn = mIntent.getStringExtra("orderSn");
    }

    @Override
    protected void initView() {
        // The title bar is a shared layout included through the binding. Here only its text view
        // is shown and set.
        mOrderinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mOrderinfoBinding.inclideTitle.titleTextTv.setText(R.string.order_info_title);
        // Back just closes the screen and returns no result.
        mOrderinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(view -> finish());
        mOrderinfoBinding.rlOrderInfoAddress.setOnClickListener(view -> {
            // 跳转到地址列表
            mIntent = new Intent(getContext(), AddRessManageActivity.class);
            // Opens the address list with addressType 2. A picked AddressBean is handled by event
            // case 2009 below, which stores it and reloads.
            mIntent.putExtra("addressType", 2);
            startActivity(mIntent);
        });
        mOrderinfoBinding.rlOrderSelectCard.setOnClickListener(view -> {
            // 钱包列表
            mIntent = new Intent(getContext(), WalletListActivity.class);
            // A picked wallet comes back through event case 2010 rather than through an activity
            // result.
            startActivity(mIntent);
        });
        // 按钮点击事件
        mOrderinfoBinding.tvOrderInfoBtnOne.setOnClickListener(view -> {
            // Button one has no tag until a state is shown, so a tap before that does nothing.
            if (NoDoubleClickUtils.isNoDoubleClick() && null != mOrderinfoBinding.tvOrderInfoBtnOne.getTag()) {
                // 订单已取消不用分类直接去购买
                switch (((String) mOrderinfoBinding.tvOrderInfoBtnOne.getTag())) {
                    // Canceled order, rebuy button. storeType 1 opens SkuItemInfoActvity with
                    // skuId, and any other storeType opens SkuSingInfoActvity with itemId.
                    case "cancel":
                        if (mOrderInfoBean.data.storeInfo.storeType == 1) {
                            mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                            mIntent.putExtra("skuId", mOrderInfoBean.data.storeInfo.skuId);
                        } else {
                            mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                            mIntent.putExtra("itemId", mOrderInfoBean.data.storeInfo.itemId);
                        }
                        startActivity(mIntent);
                        break;
                    // Awaiting payment: shows the pay-method dialog. Only the Alipay callback does
                    // anything.
                    case "payment":
                        OrderUtils.getInstance().showPayDialog(getSupportFragmentManager(), new OrderUtils.PayMotherCallback() {
                            @Override
                            public void onPayWeChat() {

                            }

                            @Override
                            public void onPayAlipay() {
                                // Requests payment parameters for orderSn with two fixed
                                // arguments. Event case 2100 below receives an OrderBuyNoBean
                                // whose payInfo is passed to payMethod.
                                OrderUtils.getInstance().getOrderInfo("1", "11", orderSn);
                            }
                        });
                        break;
                    // Received state: a two-button dialog asks for confirmation. Only Confirm
                    // calls confirmReceipt, and Cancel just closes the dialog with no request.
                    case "received":
                        PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "确认收货",
                                "是否确认收货？", "取消",
                                "确认", new PubDiaUtils.PublicDiaologCallback() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        OrderUtils.getInstance().confirmReceipt(orderSn);
                                    }
                                });
                        break;
                }
            }
        });
        // Button two also switches on the tag of button one. Each onSucceed branch gives all three
        // buttons the same tag, so either tag names the same state.
        mOrderinfoBinding.tvOrderInfoBtnTwo.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isNoDoubleClick() && null != mOrderinfoBinding.tvOrderInfoBtnOne.getTag()) {
                switch (((String) mOrderinfoBinding.tvOrderInfoBtnOne.getTag())) {
                    case "cancel":
                        // Canceled: button two is labelled delete and removes the order.
                        OrderUtils.getInstance().deleteOrderMother(getContext(), orderSn);
                        break;
                    case "finished":
                        // Finished: opens the after-sale request with isFund false. In the
                        // received state, button three opens the same screen with isFund true.
                        mIntent = new Intent(getContext(), RequestArefundActivity.class);
                        mIntent.putExtra("orderSn", orderSn);
                        mIntent.putExtra("isFund", false);
                        startActivity(mIntent);
                        break;
                    case "payment":
                        // Awaiting payment: button two is labelled cancel and opens the
                        // cancel-payment dialog.
                        OrderUtils.getInstance().showCancelPayDialog(getSupportFragmentManager(), getContext(), orderSn);
                        break;
                    case "received":
                        // 查看物流
                        mIntent = new Intent(getContext(), LogisticsInfoActivity.class);
                        // Received: button two is labelled as the logistics view and opens it for
                        // this order.
                        mIntent.putExtra("orderSn", orderSn);
                        startActivity(mIntent);
                        break;
                }
            }
        });
        mOrderinfoBinding.tvOrderInfoBtnThree.setOnClickListener(view -> {
            // Only the finished and received states give button three an action, so taps under
            // cancel or payment tags do nothing here.
            if (NoDoubleClickUtils.isNoDoubleClick() && null != mOrderinfoBinding.tvOrderInfoBtnOne.getTag()) {
                switch (((String) mOrderinfoBinding.tvOrderInfoBtnOne.getTag())) {
                    case "finished":
                        // In the finished state, button three is made visible with the delete
                        // label.
                        OrderUtils.getInstance().deleteOrderMother(getContext(), orderSn);
                        break;
                    case "received":
                        mIntent = new Intent(getContext(), RequestArefundActivity.class);
                        mIntent.putExtra("orderSn", orderSn);
                        // isFund true here marks the refund path. Button three's label in this
                        // state comes from onSucceed or from events 2203, 2204 and 2210.
                        mIntent.putExtra("isFund", true);
                        startActivity(mIntent);
                        break;
                }
            }
        });
        //复制订单号
        mOrderinfoBinding.tvOrderInfoOrderIdCopy.setOnClickListener(view -> TextCopyUtils.copy(getContext(), mOrderinfoBinding.tvOrderInfoOrderId));
        // The listener must be set before loadData runs, because onSucceed may start the
        // countdown.
        mTimeCount.setCountDown(this);
        // First load of the detail. Later reloads come from events 2009 and 2010 and from the
        // countdown ending.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Shown before every request and stopped in each of onSucceed, onFail and onError, so each
        // path closes it.
        showProgressDialog(getContext(), false);
        // The map always carries orderSn. For example, after picking an address with id 7 and no
        // wallet, it holds orderSn and userAddressId 7 only.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("orderSn", orderSn);
        if (null != addressDetailBean) {
            // Sent only once an address was picked, even though userAddressId may already hold the
            // server's value from an earlier response.
            mMap.put("userAddressId", userAddressId);
        }
        // walletAddress is sent likewise, once a wallet has been picked through event 2010.
        if (null != mWalletBean) {
            // walletAddress was copied from mWalletBean in event case 2010, so the two are set
            // together.
            mMap.put("walletAddress", walletAddress);
        }
        // Request code 100075 is how onSucceed recognises this response. Any other code is ignored
        // there.
        okHttpModel.get(ApiUrl.order_Detail_Api, mMap, 100075, this);
    }

    @Override
    public void onSucceed(String response, int requestCode, CommonalityModel commonalityModel) {
        // Closed first so the dialog goes away whatever the response holds.
        stopProgressDialog();
        if (requestCode == 100075) {
            // 详情
            // A null bean or missing data leaves the screen and the loaded order unchanged.
            OrderInfoBean orderInfoBean = GsonUtils.parseJObject(response, OrderInfoBean.class);
            if (null != orderInfoBean && null != orderInfoBean.data) {
                // The branches are tested in order: canceled, then finished, then state 0 or 10,
                // then 20 or 30. An order that matches none keeps the views and tags from the
                // previous render, and on a first load the button tags stay null.
                mOrderInfoBean = orderInfoBean;
                if (mOrderInfoBean.data.stateInfo.canceled == 1) {
                    // 订单已取消
                    mOrderinfoBinding.rlOrderInfoAddress.setEnabled(false);
                    mOrderinfoBinding.rlOrderSelectCard.setEnabled(false);
                    // The same word goes onto all three buttons, and the click handlers read it to
                    // pick each action.
                    mOrderinfoBinding.tvOrderInfoBtnOne.setTag("cancel");
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setTag("cancel");
                    mOrderinfoBinding.tvOrderInfoBtnThree.setTag("cancel");
                    // The deadline countdown row is hidden, because a canceled order has nothing
                    // left to pay.
                    mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.GONE);
                    mOrderinfoBinding.imgOrderInfoStep.setImageDrawable(getDrawable(R.mipmap.icon_orderinfo_close));
                    if (mOrderInfoBean.data.stateInfo.canceled == 1) {
                        mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_close2));
                    } else if (mOrderInfoBean.data.stateInfo.closed == 1) {
                        mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_close));
                    }
                    mOrderinfoBinding.llOrderInfoSttp.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoFreight.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                    mOrderinfoBinding.llorderInfoPrice.setVisibility(View.GONE);
                    // payType 1 shows the Alipay label. Any other value, including 0, shows the
                    // WeChat label.
                    if (mOrderInfoBean.data.payType == 1) {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_alipay));
                    } else {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_wechat));
                    }
                    // Without addressInfo, the name, phone and address views keep whatever they
                    // showed before.
                    if (null != mOrderInfoBean.data.addressInfo) {
                        mOrderinfoBinding.tvOrderInfoUserName.setText(mOrderInfoBean.data.addressInfo.receiverName);
                        mOrderinfoBinding.tvOrderInfoPhoone.setText(mOrderInfoBean.data.addressInfo.phone);
                        // Joins province, city, district and street with single spaces. For
                        // example, the parts A, B, C and 5 Road give "A B C 5 Road".
                        mOrderinfoBinding.tvOrderInfoAdd.setText(StringUtils.getString(mOrderInfoBean.data.addressInfo.provinceName,
                                " ", mOrderInfoBean.data.addressInfo.cityName, " ",
                                mOrderInfoBean.data.addressInfo.districtName, " ", mOrderInfoBean.data.addressInfo.address));
                    }
                    mOrderinfoBinding.etOrderInfoWkPhone.setText(mOrderInfoBean.data.tailNotifyPhone);
                    mOrderinfoBinding.tvOrderInfoWallet.setText(mOrderInfoBean.data.receiverWalletAddress);
                    GlideUtils.CreateImageRound(mOrderInfoBean.data.storeInfo.img, mOrderinfoBinding.imgOrderInfoGood, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                    mOrderinfoBinding.tvOrderInfoGoodName.setText(mOrderInfoBean.data.storeInfo.name);
                    // Every price passes through getFormatBetValue before display.
                    mOrderinfoBinding.tvOrderInfoGoodPrcie.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoGoodNumber.setText(StringUtils.getString(getString(R.string.sku_number), mOrderInfoBean.data.storeInfo.uniqueNumber));
                    mOrderinfoBinding.tvOrderInfoGoodFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderSubmitSm.setText(getString(R.string.order_bqf_sm, mOrderInfoBean.data.priceInfo.copyrightPercent));
                    mOrderinfoBinding.tvOrderInfoGoodBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoPrice.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderInfoBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoOrderId.setText(mOrderInfoBean.data.storeInfo.uniqueNumber);
                    mOrderinfoBinding.tvOrderInfoOrderId.setText(orderSn);
                    mOrderinfoBinding.tvOrderInfoSubmitTime.setText(mOrderInfoBean.data.createTime);
                    // In the canceled state, button two is labelled delete and button one is
                    // labelled rebuy. Both taps resolve through the cancel tag.
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_cancel_delete));
                    mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_info_rebuy));
                } else if (mOrderInfoBean.data.stateInfo.finished == 1) {
                    //订单已完成
                    mOrderinfoBinding.rlOrderInfoAddress.setEnabled(false);
                    mOrderinfoBinding.rlOrderSelectCard.setEnabled(false);
                    // Finished state: the address and wallet rows are locked, and the three
                    // buttons get the finished tag.
                    mOrderinfoBinding.tvOrderInfoBtnOne.setTag("finished");
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setTag("finished");
                    mOrderinfoBinding.tvOrderInfoBtnThree.setTag("finished");
                    mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.GONE);
                    mOrderinfoBinding.imgOrderInfoStep.setImageDrawable(getDrawable(R.mipmap.icon_orderinfo_ok));
                    mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_ok));
                    // The finished and received states show the thanks panel, the paid amount row
                    // and the payment time row.
                    mOrderinfoBinding.llOrderInfoFinished.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.tvOrderInfoThanks.setText(getString(R.string.order_info_step_thanks));
                    mOrderinfoBinding.llOrderInfoSttp.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoFreight.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoShifu.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.llOrderInfoPaymentTime.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.llorderInfoPrice.setVisibility(View.GONE);
                    if (mOrderInfoBean.data.payType == 1) {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_alipay));
                    } else {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_wechat));
                    }
                    if (null != mOrderInfoBean.data.addressInfo) {
                        mOrderinfoBinding.tvOrderInfoUserName.setText(mOrderInfoBean.data.addressInfo.receiverName);
                        mOrderinfoBinding.tvOrderInfoPhoone.setText(mOrderInfoBean.data.addressInfo.phone);
                        mOrderinfoBinding.tvOrderInfoAdd.setText(StringUtils.getString(mOrderInfoBean.data.addressInfo.provinceName,
                                " ", mOrderInfoBean.data.addressInfo.cityName, " ",
                                mOrderInfoBean.data.addressInfo.districtName, " ", mOrderInfoBean.data.addressInfo.address));
                    }
                    mOrderinfoBinding.etOrderInfoWkPhone.setText(mOrderInfoBean.data.tailNotifyPhone);
                    mOrderinfoBinding.tvOrderInfoWallet.setText(mOrderInfoBean.data.receiverWalletAddress);
                    GlideUtils.CreateImageRound(mOrderInfoBean.data.storeInfo.img, mOrderinfoBinding.imgOrderInfoGood, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                    mOrderinfoBinding.tvOrderInfoGoodName.setText(mOrderInfoBean.data.storeInfo.name);
                    mOrderinfoBinding.tvOrderInfoGoodPrcie.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoGoodNumber.setText(StringUtils.getString(getString(R.string.sku_number), mOrderInfoBean.data.storeInfo.uniqueNumber));
                    mOrderinfoBinding.tvOrderInfoGoodFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderSubmitSm.setText(getString(R.string.order_bqf_sm, mOrderInfoBean.data.priceInfo.copyrightPercent));
                    mOrderinfoBinding.tvOrderInfoGoodBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoPrice.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderInfoBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoOrderId.setText(orderSn);
                    mOrderinfoBinding.tvOrderInfoSubmitTime.setText(mOrderInfoBean.data.createTime);
                    // The paid amount comes from priceInfo.price, the same field shown as the
                    // amount due while awaiting payment.
                    mOrderinfoBinding.tvOrderInfoShifu.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.price));
                    mOrderinfoBinding.tvOrderInfoPaymentTime.setText(mOrderInfoBean.data.payTime);
                    mOrderinfoBinding.tvOrderInfoBtnThree.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_cancel_delete));

                    // Button two's label follows the state. State 20 or 30 shows refunding when
                    // onRefunding is 1, state 40 shows returning when onStoreBacking is 1, and any
                    // other case shows the after-sale label. A tap always opens the after-sale
                    // request with isFund false.
                    if (mOrderInfoBean.data.stateInfo.state == 20 || mOrderInfoBean.data.stateInfo.state == 30) {
                        // 申请退款  退款中
                        if (mOrderInfoBean.data.onRefunding == 1) {
                            // 退款中
                            mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_refunding));
                        } else {
                            //申请退款
                            mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_info_sh));
                        }
                    } else if (mOrderInfoBean.data.stateInfo.state == 40) {
                        if (mOrderInfoBean.data.onStoreBacking == 1) {
                            // 退货中
                            mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_storebacking));
                        } else {
                            //申请退货
                            mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_info_sh));
                        }
                    }
                    // 隐藏第一个按钮
                    mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.GONE);
                } else if (mOrderInfoBean.data.stateInfo.state == 0 || mOrderInfoBean.data.stateInfo.state == 10) {
                    //等待支付
                    mOrderinfoBinding.rlOrderInfoAddress.setEnabled(true);
                    // The address and wallet rows stay tappable only while awaiting payment,
                    // because a pick triggers a reload that sends the new value.
                    mOrderinfoBinding.rlOrderSelectCard.setEnabled(true);
                    // The payment tag routes button one to the pay dialog and button two to the
                    // cancel-payment dialog.
                    mOrderinfoBinding.tvOrderInfoBtnOne.setTag("payment");
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setTag("payment");
                    mOrderinfoBinding.tvOrderInfoBtnThree.setTag("payment");
                    // 支付类型
                    if (mOrderInfoBean.data.priceInfo.deposit == 1) {
                        // 定金支付
                        if (mOrderInfoBean.data.priceInfo.step == 1) {
                            // 一阶段付款
                            mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_wait1));
                            if (null != mOrderInfoBean.data.deadline && null != mOrderInfoBean.data.deadline) {
                                // The countdown length uses hours, minutes and seconds only. For
                                // example, 1 h 2 min 3 s gives (3600 + 120 + 3) * 1000 = 3,723,000
                                // ms, while deadline.day is handed to the formatter in onTick.
                                mTimeCount.setmMillisInFuture((mOrderInfoBean.data.deadline.hours * 60 * 60 + mOrderInfoBean.data.deadline.minute * 60
                                        + mOrderInfoBean.data.deadline.second) * 1000);
                                // A reload that reaches this branch calls start again with the
                                // server's fresh deadline.
                                mTimeCount.start();
                            }
                            // Step one is highlighted: its label takes the accent colour and bold,
                            // its dot and bar take the chosen style, and step two stays grey.
                            mOrderinfoBinding.tvOrderStep1.setTextColor(getColor(R.color.frist_color));
                            mOrderinfoBinding.tvOrderStep2.setTextColor(getColor(R.color.b9));
                            mOrderinfoBinding.tvOrderStep1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            mOrderinfoBinding.tvOrderStep2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            mOrderinfoBinding.viewPorit1.setBackground(getDrawable(R.drawable.bg_order_porit2));
                            mOrderinfoBinding.view1.setBackground(getDrawable(R.color.order_step_choose));
                            mOrderinfoBinding.viewPorit2.setBackground(getDrawable(R.drawable.bg_order_porit));
                            mOrderinfoBinding.view2.setBackground(getDrawable(R.color.order_step));
                            // The tail-payment phone row is shown in step one only, and step two
                            // hides it.
                            mOrderinfoBinding.rlOrderInfoWk.setVisibility(View.VISIBLE);
                            mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                            mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_manage_type0_buy));
                            mOrderinfoBinding.tvOrderInfoPriceTitle.setText(getString(R.string.order_yf));
                            // Step one colours the deposit price as the price to pay and greys the
                            // tail price. Step two swaps the two colours.
                            mOrderinfoBinding.tvOrderPriceDj.setTextColor(getColor(R.color.sku_price_color));
                            mOrderinfoBinding.tvOrderPriceWk.setTextColor(getColor(R.color.b9));
                        } else {
                            // 二阶段付款
                            if (mOrderInfoBean.data.isTailTime == 0) {
                                // 找卖家补款中
                                mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_wait));
                                // Waiting on the seller: no pay button, no countdown row and no
                                // deposit row are shown, and no countdown is started.
                                mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.GONE);
                                mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.GONE);
                                mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                            } else {
                                // 倒计时补款
                                mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_wait2));
                                // The tail-payment window is open: the countdown runs, button one
                                // asks for the tail payment, and the deposit row shows payTime.
                                mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.VISIBLE);
                                if (null != mOrderInfoBean.data.deadline && null != mOrderInfoBean.data.deadline) {
                                    mTimeCount.setmMillisInFuture((mOrderInfoBean.data.deadline.hours * 60 * 60 + mOrderInfoBean.data.deadline.minute * 60
                                            + mOrderInfoBean.data.deadline.second) * 1000);
                                    mTimeCount.start();
                                }
                                mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.VISIBLE);
                                mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_manage_type0_buybk));
                                mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.VISIBLE);
                                mOrderinfoBinding.tvOrderInfoDeposit.setText(mOrderInfoBean.data.payTime);
                            }
                            // Step two is highlighted instead, mirroring the styling used for step
                            // one.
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
                        // The deposit and tail prices are both filled in either step of a deposit
                        // order.
                        mOrderinfoBinding.tvOrderPriceDj.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.depositPrice));
                        mOrderinfoBinding.tvOrderPriceWk.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.tailPrice));
                    } else {
                        //全额支付
                        mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_wait1));
                        // Full payment starts the countdown from the same deadline formula as
                        // deposit step one.
                        if (null != mOrderInfoBean.data.deadline && null != mOrderInfoBean.data.deadline) {
                            mTimeCount.setmMillisInFuture((mOrderInfoBean.data.deadline.hours * 60 * 60 + mOrderInfoBean.data.deadline.minute * 60
                                    + mOrderInfoBean.data.deadline.second) * 1000);
                            mTimeCount.start();
                        }
                        // The step bar and deposit row are hidden for full payment, because there
                        // is only one payment.
                        mOrderinfoBinding.llOrderInfoSttp.setVisibility(View.GONE);
                        mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                        mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_manage_type0_buy));
                        mOrderinfoBinding.tvOrderInfoPriceTitle.setText(getString(R.string.order_yf));
                    }
                    // The amount due comes from priceInfo.price in every payment sub-case.
                    mOrderinfoBinding.tvOrderInfoPayPrice.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.price));
                    if (null != mOrderInfoBean.data.addressInfo) {
                        mOrderinfoBinding.tvOrderInfoUserName.setText(mOrderInfoBean.data.addressInfo.receiverName);
                        mOrderinfoBinding.tvOrderInfoPhoone.setText(mOrderInfoBean.data.addressInfo.phone);
                        mOrderinfoBinding.tvOrderInfoAdd.setText(StringUtils.getString(mOrderInfoBean.data.addressInfo.provinceName,
                                " ", mOrderInfoBean.data.addressInfo.cityName, " ",
                                mOrderInfoBean.data.addressInfo.districtName, " ", mOrderInfoBean.data.addressInfo.address));
                    }
                    mOrderinfoBinding.etOrderInfoWkPhone.setText(mOrderInfoBean.data.tailNotifyPhone);
                    mOrderinfoBinding.tvOrderInfoWallet.setText(mOrderInfoBean.data.receiverWalletAddress);
                    GlideUtils.CreateImageRound(mOrderInfoBean.data.storeInfo.img, mOrderinfoBinding.imgOrderInfoGood, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                    mOrderinfoBinding.tvOrderInfoGoodName.setText(mOrderInfoBean.data.storeInfo.name);
                    mOrderinfoBinding.tvOrderInfoGoodPrcie.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoGoodNumber.setText(StringUtils.getString(getString(R.string.sku_number), mOrderInfoBean.data.storeInfo.uniqueNumber));
                    mOrderinfoBinding.tvOrderInfoGoodFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderSubmitSm.setText(getString(R.string.order_bqf_sm, mOrderInfoBean.data.priceInfo.copyrightPercent));
                    mOrderinfoBinding.tvOrderInfoGoodBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoPrice.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderInfoBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoOrderId.setText(orderSn);
                    mOrderinfoBinding.tvOrderInfoSubmitTime.setText(mOrderInfoBean.data.createTime);
                    // Button two becomes cancel, and its tap opens the cancel-payment dialog.
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type0_cancel));
                    if (null != mOrderInfoBean.data.addressInfo) {
                        // Keeps the server's address id. loadData sends it only after an address
                        // has been picked through event 2009.
                        this.userAddressId = mOrderInfoBean.data.addressInfo.userAddressId;
                    }
                    // The same payType rule as the other branches applies: 1 shows Alipay, and
                    // anything else shows WeChat.
                    if (mOrderInfoBean.data.payType == 1) {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_alipay));
                    } else {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_wechat));
                    }
                } else if (mOrderInfoBean.data.stateInfo.state == 20 || mOrderInfoBean.data.stateInfo.state == 30) {
                    //待收货和待发货
                    mOrderinfoBinding.rlOrderInfoAddress.setEnabled(false);
                    // Received state (20 shipping, 30 delivering): the address and wallet can no
                    // longer change, so both rows are disabled.
                    mOrderinfoBinding.rlOrderSelectCard.setEnabled(false);
                    // The received tag maps button one to confirm receipt, button two to logistics
                    // and button three to the refund request.
                    mOrderinfoBinding.tvOrderInfoBtnOne.setTag("received");
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setTag("received");
                    mOrderinfoBinding.tvOrderInfoBtnThree.setTag("received");
                    mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoFinished.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.llOrderInfoSttp.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoFreight.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
                    mOrderinfoBinding.llOrderInfoShifu.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.llOrderInfoPaymentTime.setVisibility(View.VISIBLE);
                    mOrderinfoBinding.llorderInfoPrice.setVisibility(View.GONE);
                    // State 20 shows only button three. State 30 shows all three buttons: buy or
                    // confirm, logistics, and refund.
                    if (mOrderInfoBean.data.stateInfo.state == 20) {
                        //发货中
                        mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_fh));
                        mOrderinfoBinding.tvOrderInfoThanks.setText(getString(R.string.order_info_step_thanks_fh));
                        mOrderinfoBinding.tvOrderInfoBtnThree.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.GONE);
                        mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.GONE);
                    } else {
                        //送货中
                        mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_sh));
                        mOrderinfoBinding.tvOrderInfoStep2.setVisibility(View.VISIBLE);
                        // The courier name from expressName appears under the step text only while
                        // delivering.
                        mOrderinfoBinding.tvOrderInfoStep2.setText(mOrderInfoBean.data.expressName);
                        mOrderinfoBinding.tvOrderInfoThanks.setText(getString(R.string.order_info_step_thanks_sh));
                        mOrderinfoBinding.tvOrderInfoBtnThree.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.tvOrderInfoBtnTwo.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.tvOrderInfoBtnOne.setVisibility(View.VISIBLE);
                        mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_see));
                        mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_manage_type30_buy));
                    }
                    if (mOrderInfoBean.data.payType == 1) {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_alipay));
                    } else {
                        mOrderinfoBinding.tvOrderInfoPayType.setText(getString(R.string.pay_wechat));
                    }
                    if (null != mOrderInfoBean.data.addressInfo) {
                        mOrderinfoBinding.tvOrderInfoUserName.setText(mOrderInfoBean.data.addressInfo.receiverName);
                        mOrderinfoBinding.tvOrderInfoPhoone.setText(mOrderInfoBean.data.addressInfo.phone);
                        mOrderinfoBinding.tvOrderInfoAdd.setText(StringUtils.getString(mOrderInfoBean.data.addressInfo.provinceName,
                                " ", mOrderInfoBean.data.addressInfo.cityName, " ",
                                mOrderInfoBean.data.addressInfo.districtName, " ", mOrderInfoBean.data.addressInfo.address));
                    }
                    mOrderinfoBinding.etOrderInfoWkPhone.setText(mOrderInfoBean.data.tailNotifyPhone);
                    mOrderinfoBinding.tvOrderInfoWallet.setText(mOrderInfoBean.data.receiverWalletAddress);
                    GlideUtils.CreateImageRound(mOrderInfoBean.data.storeInfo.img, mOrderinfoBinding.imgOrderInfoGood, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                    mOrderinfoBinding.tvOrderInfoGoodName.setText(mOrderInfoBean.data.storeInfo.name);
                    mOrderinfoBinding.tvOrderInfoGoodPrcie.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoGoodNumber.setText(StringUtils.getString(getString(R.string.sku_number), mOrderInfoBean.data.storeInfo.uniqueNumber));
                    mOrderinfoBinding.tvOrderInfoGoodFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderSubmitSm.setText(getString(R.string.order_bqf_sm, mOrderInfoBean.data.priceInfo.copyrightPercent));
                    mOrderinfoBinding.tvOrderInfoGoodBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoPrice.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.storeInfo.price));
                    mOrderinfoBinding.tvOrderInfoFeight.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.expressPrice));
                    mOrderinfoBinding.tvOrderInfoBqs.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.royaltyPrice));
                    mOrderinfoBinding.tvOrderInfoOrderId.setText(orderSn);
                    mOrderinfoBinding.tvOrderInfoSubmitTime.setText(mOrderInfoBean.data.createTime);
                    mOrderinfoBinding.tvOrderInfoShifu.setText(PriceUtils.getFormatBetValue(mOrderInfoBean.data.priceInfo.price));
                    mOrderinfoBinding.tvOrderInfoPaymentTime.setText(mOrderInfoBean.data.payTime);
                    // Here button three's label follows onRefunding: 1 shows refunding, and any
                    // other value shows the apply-for-refund label.
                    if (mOrderInfoBean.data.stateInfo.state == 20 || mOrderInfoBean.data.stateInfo.state == 30) {
                        // 申请退款  退款中
                        if (mOrderInfoBean.data.onRefunding == 1) {
                            // 退款中
                            mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refunding));
                        } else {
                            //申请退款
                            mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refund));
                        }
                    } else if (mOrderInfoBean.data.stateInfo.state == 40) {
                        if (mOrderInfoBean.data.onStoreBacking == 1) {
                            // 退货中
                            mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refunding));
                        } else {
                            //申请退货
                            mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refund));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Shows the server's error description as a toast. The screen keeps its previous contents.
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception exception) {
        // Only the dialog closes, and no message is shown for this path.
        stopProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData eventBean) {
        // Handled action codes: 2009 address pick, 2010 wallet pick, 2100 payment parameters, 2201
        // and 2202 close the screen, and 2203, 2204 and 2210 relabel the after-sale button. Any
        // other code is ignored.
        switch (eventBean.action) {
            case 2009:
                // 地址选择
                this.addressDetailBean = (AddressBean) eventBean.object;
                // Both fields are set before loadData, so the reload includes the picked
                // AddressBean's id as userAddressId.
                this.userAddressId = addressDetailBean.id;
                loadData();
                break;
            case 2201:
            case 2202:
                // Either action code simply closes this screen.
                finish();
                break;
            case 2010:
                // 钱包选择
                LogcatUtils.i(" data " + eventBean.toString());
                // The cast expects the event object to be a WalletBean.
                mWalletBean = (WalletBean) eventBean.object;
                // The reload sends walletAddress, so the server keeps the chosen wallet.
                walletAddress = mWalletBean.walletAddress;
                // Shows the pick at once. If the reload matches a branch, onSucceed overwrites the
                // text with the server's receiverWalletAddress.
                mOrderinfoBinding.tvOrderInfoWallet.setText(mWalletBean.walletAddress);
                loadData();
                break;
            case 2100:
                // The cast expects an OrderBuyNoBean, whose data.payParam.payInfo feeds payMethod.
                OrderBuyNoBean buyNoBean = (OrderBuyNoBean) eventBean.object;
                OrderUtils.getInstance().payMethod(false, OrderInfoActivity.this, buyNoBean.data.payParam.payInfo, orderSn, new OrderUtils.PayResultCallback() {
                    @Override
                    public void onPaySuccess(String orderSn) {
                        // On success, this screen is replaced by BuySuccessActivity, carrying the
                        // Alipay label, the formatted orderPrice and the orderSn passed to the
                        // callback.
                        Intent intent = new Intent(getContext(), BuySuccessActivity.class);
                        intent.putExtra("payType", "支付宝");
                        intent.putExtra("payPirce", PriceUtils.getFormatBetValue(buyNoBean.data.orderPrice));
                        intent.putExtra("orderSn", orderSn);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onPayFail() {
                        // A failed or abandoned payment only shows a toast and leaves the screen
                        // as it was.
                        ToastUtils.showShort("取消了支付");
                    }
                });
                // Action 2012 is posted right after payMethod returns, without waiting for either
                // payment callback.
                EventBusUtil.postEvent(new BaseBusData(2012));
                break;
            case 2203:
                // 查看售后状态
                if (mOrderInfoBean.data.stateInfo.finished == 1) {
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_storebacking));
                } else {
                    mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refunding));
                }
                break;
            case 2204:
                // Same split as 2203, with both sides showing the returning label.
                if (mOrderInfoBean.data.stateInfo.finished == 1) {
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_storebacking));
                } else {
                    mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_storebacking));
                }
                break;
            case 2210:
                // A finished order keeps the returning label. Otherwise button three goes back to
                // the apply-for-refund label.
                if (mOrderInfoBean.data.stateInfo.finished == 1) {
                    mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_type30_storebacking));
                } else {
                    mOrderinfoBinding.tvOrderInfoBtnThree.setText(getString(R.string.order_manage_type30_refund));
                }
                break;
        }
    }

    @Override
    protected void FinishDesTroy() {
        // Undoes the EventBus and ManageActivity registrations made in initCreate, and cancels the
        // countdown that onSucceed may have started.
        EventBusUtil.unResgisterEventBus(this);
        ManageActivity.removeActivity("OrderInfoActivity");
        mTimeCount.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Formats the remaining milliseconds, together with deadline.day, into the day, hour,
        // minute and second views. It reads mOrderInfoBean, which is set before any countdown is
        // started.
        PubCountdownUtils.getInstance().stringForTime(millisUntilFinished, mOrderInfoBean.data.deadline.day, mOrderinfoBinding.tvOrderInfoStepDay,
                mOrderinfoBinding.tvOrderInfoStepHours, mOrderinfoBinding.tvOrderInfoStepMinutes, mOrderinfoBinding.tvOrderInfoStepSeconds);
    }

    /**
     * Reloading lets the server report the order's state after the deadline, and onSucceed redraws
     * the screen from that response.
     */
    @Override
    public void onTickFinish() {
        // 倒计时结束刷新数据
        loadData();
    }
}
