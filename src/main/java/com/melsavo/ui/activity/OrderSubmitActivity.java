/*
 * Runs the order-confirmation screen: it reads a store id and type from the launching intent,
 * fetches an order preview (saved address, item details, price breakdown) and renders it. The user
 * picks an address and a wallet on other screens, and those choices arrive back through the
 * event-bus handler. Submitting validates the choices, posts a create-order request, then hands
 * the returned payment parameters to OrderUtils and opens a success or order-management screen.
 * Both network replies land in onSucceed, routed by request code. The preview's deposit and step
 * flags decide which price rows show and whether a phone number and agreement are needed.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.AddressBean;
import com.melsavo.bean.CreateOrderBean;
import com.melsavo.bean.CreateOrderInfoBean;
import com.melsavo.bean.WalletBean;
import com.melsavo.databinding.ActivityOrdersubmitBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.utils.OrderUtils;
import com.melsavo.utils.PriceUtils;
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
 * Implements NetWorkListener so both requests report back here: code 100049 marks the order
 * preview and 100050 marks order creation.
 */
public class OrderSubmitActivity extends BaseActivity implements NetWorkListener {


    private ActivityOrdersubmitBinding mOrdersubmitBinding;
    private Intent mIntent;

    /**
     * Empty until a wallet arrives through event 2010; the submit button rejects the order while
     * it is empty.
     */
    private String walletAddress = "";//添加钱包时候的地址参数
    private WalletBean mWalletBean;//钱包信息
    /**
     * Set only by event 2009.
     */
    private AddressBean addressDetailBean;
    /**
     * An empty string means no address is known. Each preview response overwrites it, and the
     * value is sent with both requests.
     */
    private String userAddressId = "";//选择的地址id
    /**
     * Latest preview response; the submit, address-row and payment-success code all read it.
     */
    private CreateOrderInfoBean mCreateOrderInfoBean;//创建订单信息
    private CreateOrderBean mCreateOrderBean;//订单支付

    private String storeId;
    private int storeType;

    /**
     * Follows the agreement switch; it is checked only while the tail-payment block is visible.
     */
    private boolean isAgree = false;//是否同意条款

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registered under a fixed key and removed again in FinishDesTroy.
        ManageActivity.putActivity("OrderSubmitActivity", this);
        mOrdersubmitBinding = ActivityOrdersubmitBinding.inflate(getLayoutInflater());
        setContentView(mOrdersubmitBinding.getRoot());

        // Registered before any selection screen can be opened, so actions 2009 and 2010 reach
        // onEventMainThread; unregistered in FinishDesTroy.
        EventBusUtil.resgisterEventBus(this);
        mIntent = getIntent();
        storeId = mIntent.getStringExtra("storeId");
        // Defaults to -1 when the extra is missing. loadData sends it as a string and createOrder
        // sends it as a number.
        storeType = mIntent.getIntExtra("storeType", -1);

    }

    @Override
    protected void initView() {
        mOrdersubmitBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mOrdersubmitBinding.inclideTitle.titleTextTv.setText("填写订单");
        mOrdersubmitBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });

        // The preview is fetched here once and again after every address chosen through event
        // 2009.
        loadData();

        mOrdersubmitBinding.tvSubmitBuy.setOnClickListener(v -> {
            // The checks run in order (address, wallet, agreement); the first one that fails shows
            // a toast and stops the submit.
            if (userAddressId.equals("")) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }
            // Event 2010 sets both the bean and walletAddress, and createOrder reads the bean, so
            // both must be present.
            if (mWalletBean == null || walletAddress.equals("")) {
                ToastUtils.showShort("请选择卡包地址");
                return;
            }
            // The block is visible only when deposit is 1 and step is 1, so agreement is required
            // only for that first deposit step.
            if (mOrdersubmitBinding.llOrderSubmitWk.getVisibility() == View.VISIBLE && !isAgree) {
                ToastUtils.showShort("请同意支付协议");
                return;
            }
            // Example: deposit 1 and step 1 sends the trimmed phone field; deposit 1 with step 2,
            // or deposit 0, passes null, so no phone key is added.
            if (mCreateOrderInfoBean != null && mCreateOrderInfoBean.data != null && mCreateOrderInfoBean.data.priceInfo != null &&
                    mCreateOrderInfoBean.data.priceInfo.deposit == 1 && mCreateOrderInfoBean.data.priceInfo.step == 1) {
                String wkPhone = mOrdersubmitBinding.tvOrderSubmitWkPhone.getText().toString().trim();
                createOrder(wkPhone);//预约支付
            } else {
                createOrder(null);//正常支付
            }
        });

        mOrdersubmitBinding.tvOrderStep1Tcp.setOnClickListener(v -> {

            // Filters rapid repeated taps so only one terms page opens.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                //过滤重复点击
                mIntent = new Intent(getContext(), AllHtmlActivity.class);
                mIntent.putExtra("title", getContext().getString(R.string.order_tcp_title));
                mIntent.putExtra("loadH5Url", "https://h5.shop.example/static/sale.html");
                startActivity(mIntent);
            }

        });

        mOrdersubmitBinding.rlOrderAddress.setOnClickListener(v -> {
            // Taps are ignored until a preview has arrived.
            if (mCreateOrderInfoBean == null || mCreateOrderInfoBean.data == null) {
                return;
            }
            // With no saved address it opens the add-address screen, otherwise the address list;
            // both get addressType 2. An AddressBean comes back to this screen through action
            // 2009.
            if (mCreateOrderInfoBean.data.addressInfo == null) {
                mIntent = new Intent(getContext(), AddRessActivity.class);
                mIntent.putExtra("addressType", 2);
                startActivity(mIntent);
            } else {
                mIntent = new Intent(getContext(), AddRessManageActivity.class);
                mIntent.putExtra("addressType", 2);
                startActivity(mIntent);
            }

        });

        mOrdersubmitBinding.rlOrderSelectCard.setOnClickListener(v -> {

            // Action 2010 in onEventMainThread is where this screen receives a WalletBean.
            mIntent = new Intent(getContext(), WalletListActivity.class);
            startActivity(mIntent);

        });

        mOrdersubmitBinding.swOrderSubmitIsAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
            }
        });
    }


    /**
     * 加载数据
     */
    private void loadData() {

        // onSucceed, onFail and onError each close this dialog.
        showProgressDialog(getContext(), false);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("storeId", storeId);
        // The map holds strings only, so storeType is converted here.
        parameters.put("storeType", StringUtils.getString(storeType));
        // Left out when no address is known, e.g. on the first load; after event 2009 it carries
        // the chosen id.
        if (!userAddressId.equals("")) {
            parameters.put("userAddressId", userAddressId);
        }
        // The reply reaches onSucceed with code 100049.
        okHttpModel.get(ApiUrl.createOrderInfo_Api, parameters, 100049, this);
    }

    /**
     * 创建订单
     */
    private void createOrder(String bqPhone) {

        // bqPhone is null except for the deposit's first step; null leaves the phone key out.
        showProgressDialog(getContext(), false);
        // Object values let storeType go into the JSON body as a number rather than a string.
        Map<String, Object> parameters = new HashMap<>();
        // These three flags are sent unchanged with every order.
        parameters.put("invoiced", "0");
        parameters.put("paySubType", "11");
        parameters.put("payType", "1");
        parameters.put("storeId", storeId);
        parameters.put("storeType", storeType);
        if (bqPhone != null) {
            parameters.put("phone", bqPhone);
        }
        parameters.put("userAddressId", userAddressId);
        // The submit handler has already rejected a null wallet bean before this runs.
        parameters.put("walletAddress", mWalletBean.walletAddress);
        // Sent as a JSON body; the reply reaches onSucceed with code 100050.
        okHttpModel.postJson(ApiUrl.createOrder_Api, parameters, 100050, this);
    }

    @Override
    public void onSucceed(String result, int code, CommonalityModel commonalityModel) {
        // The dialog is closed first, whatever the code.
        stopProgressDialog();
        switch (code) {
            case 100049:
                // If parsing yields null or no data, the screen is left as it was.
                mCreateOrderInfoBean = GsonUtils.parseJObject(result, CreateOrderInfoBean.class);
                if (mCreateOrderInfoBean != null && mCreateOrderInfoBean.data != null) {

                    // A saved address fills the address block and stores its id. With no address
                    // the placeholder shows and the id is cleared, so submit asks for an address.
                    if (mCreateOrderInfoBean.data.addressInfo != null) {//有地址
                        mOrdersubmitBinding.tvNohaveAdd.setVisibility(View.GONE);
                        mOrdersubmitBinding.rlHaveAdd.setVisibility(View.VISIBLE);
                        mOrdersubmitBinding.tvOrderUsername.setText(mCreateOrderInfoBean.data.addressInfo.receiverName);
                        mOrdersubmitBinding.tvOrderPhone.setText(mCreateOrderInfoBean.data.addressInfo.phone);
                        // Joins the parts with single spaces, e.g. province, city, district, then
                        // street.
                        mOrdersubmitBinding.tvOrderAdd.setText(StringUtils.getString(mCreateOrderInfoBean.data.addressInfo.provinceName, " "
                                , mCreateOrderInfoBean.data.addressInfo.cityName, " ", mCreateOrderInfoBean.data.addressInfo.districtName
                                , " ", mCreateOrderInfoBean.data.addressInfo.address));

                        userAddressId = mCreateOrderInfoBean.data.addressInfo.userAddressId;
                    } else {//无地址
                        mOrdersubmitBinding.tvNohaveAdd.setVisibility(View.VISIBLE);
                        mOrdersubmitBinding.rlHaveAdd.setVisibility(View.GONE);
                        userAddressId = "";
                    }

                    // Name, unique number and price are filled only when the item image is
                    // present.
                    if (mCreateOrderInfoBean.data.storeInfo.img != null) {
                        GlideUtils.CreateImageRound(mCreateOrderInfoBean.data.storeInfo.img, mOrdersubmitBinding.imageGood,
                                R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                        mOrdersubmitBinding.tvOrderGoodname.setText(mCreateOrderInfoBean.data.storeInfo.name);
                        mOrdersubmitBinding.tvOrderUniqueNumber.setText(mCreateOrderInfoBean.data.storeInfo.uniqueNumber);
                        mOrdersubmitBinding.tvOrderPrice.setText(PriceUtils.getFormatBetValue(mCreateOrderInfoBean.data.storeInfo.price));
                    }

                    if (mCreateOrderInfoBean.data.priceInfo != null) {
                        // Deposit 1 shows the two-step bar. Step 1 highlights step one, hides the
                        // freight row, shows the tail-payment block with phone and agreement, and
                        // colours the deposit price. Any other step highlights step two and
                        // reverses those changes.
                        if (mCreateOrderInfoBean.data.priceInfo.deposit == 1) {
                            mOrdersubmitBinding.rlOrderIsXianhudo.setVisibility(View.VISIBLE);
                            if (mCreateOrderInfoBean.data.priceInfo.step == 1) {
                                mOrdersubmitBinding.tvOrderStep1.setTextColor(getColor(R.color.frist_color));
                                mOrdersubmitBinding.tvOrderStep2.setTextColor(getColor(R.color.b9));
                                mOrdersubmitBinding.tvOrderStep1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                mOrdersubmitBinding.tvOrderStep2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                                mOrdersubmitBinding.viewPorit1.setBackground(getDrawable(R.drawable.bg_order_porit2));
                                mOrdersubmitBinding.view1.setBackground(getDrawable(R.color.order_step_choose));
                                mOrdersubmitBinding.viewPorit2.setBackground(getDrawable(R.drawable.bg_order_porit));
                                mOrdersubmitBinding.view2.setBackground(getDrawable(R.color.order_step));


                                mOrdersubmitBinding.llOrderSubmitFreight.setVisibility(View.GONE);
                                mOrdersubmitBinding.llOrderSubmitWk.setVisibility(View.VISIBLE);

                                mOrdersubmitBinding.tvOrderPriceDj.setTextColor(getColor(R.color.sku_price_color));
                                mOrdersubmitBinding.tvOrderPriceWk.setTextColor(getColor(R.color.b9));
                            } else {
                                mOrdersubmitBinding.tvOrderStep2.setTextColor(getColor(R.color.frist_color));
                                mOrdersubmitBinding.tvOrderStep1.setTextColor(getColor(R.color.b9));
                                mOrdersubmitBinding.tvOrderStep2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                mOrdersubmitBinding.tvOrderStep1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                                mOrdersubmitBinding.viewPorit2.setBackground(getDrawable(R.drawable.bg_order_porit2));
                                mOrdersubmitBinding.view2.setBackground(getDrawable(R.color.order_step_choose));

                                mOrdersubmitBinding.viewPorit1.setBackground(getDrawable(R.drawable.bg_order_porit));
                                mOrdersubmitBinding.view1.setBackground(getDrawable(R.color.order_step));


                                mOrdersubmitBinding.llOrderSubmitFreight.setVisibility(View.VISIBLE);
                                mOrdersubmitBinding.llOrderSubmitWk.setVisibility(View.GONE);

                                mOrdersubmitBinding.tvOrderPriceDj.setTextColor(getColor(R.color.b9));
                                mOrdersubmitBinding.tvOrderPriceWk.setTextColor(getColor(R.color.sku_price_color));
                            }
                            mOrdersubmitBinding.tvOrderPriceDj.setText(PriceUtils.getFormatBetValue(mCreateOrderInfoBean.data.priceInfo.depositPrice));
                            mOrdersubmitBinding.tvOrderPriceWk.setText(PriceUtils.getFormatBetValue(mCreateOrderInfoBean.data.priceInfo.tailPrice));
                        } else {
                            mOrdersubmitBinding.rlOrderIsXianhudo.setVisibility(View.GONE);
                            mOrdersubmitBinding.llOrderSubmitFreight.setVisibility(View.VISIBLE);
                            mOrdersubmitBinding.llOrderSubmitWk.setVisibility(View.GONE);
                        }

                        mOrdersubmitBinding.tvOrderSubmitFeight.setText(PriceUtils.getFormatBetValue(mCreateOrderInfoBean.data.priceInfo.expressPrice));
                        mOrdersubmitBinding.tvOrderSubmitSm.setText(getString(R.string.order_bqf_sm, mCreateOrderInfoBean.data.priceInfo.copyrightPercent));
                        mOrdersubmitBinding.tvOrderSubmitBqs.setText(PriceUtils.getFormatBetValue(mCreateOrderInfoBean.data.priceInfo.royaltyPrice));
                        // The same total is passed to the success screen after payment.
                        mOrdersubmitBinding.tvSubmitPrice.setText(PriceUtils.getFormatBetValue(mCreateOrderInfoBean.data.priceInfo.price));
                    }
                }
                break;
            case 100050:
                mCreateOrderBean = GsonUtils.parseJObject(result, CreateOrderBean.class);
                if (mCreateOrderBean != null && mCreateOrderBean.data != null) {

                    // Starts payment with the returned payInfo and order number. Either callback
                    // closes this screen.
                    OrderUtils.getInstance().payMethod(false, this, mCreateOrderBean.data.payParam.payInfo,
                            mCreateOrderBean.data.orderSn, new OrderUtils.PayResultCallback() {
                                @Override
                                public void onPaySuccess(String out_trade_no) {
                                    // The success screen gets the deposit flag and formatted total
                                    // from the preview, plus the order number the callback
                                    // returns.
                                    mIntent = new Intent(getContext(), BuySuccessActivity.class);
                                    // A fixed payment-method label.
                                    mIntent.putExtra("payType", "支付宝");
                                    mIntent.putExtra("deposit", mCreateOrderInfoBean.data.priceInfo.deposit);
                                    mIntent.putExtra("payPirce", PriceUtils.getFormatBetValue(mCreateOrderInfoBean.data.priceInfo.price));
                                    mIntent.putExtra("orderSn", out_trade_no);
                                    startActivity(mIntent);
                                    finish();
                                }

                                @Override
                                public void onPayFail() {
                                    ToastUtils.showShort("取消支付");
                                    mIntent = new Intent(getContext(), OrderManageActivity.class);
                                    startActivity(mIntent);
                                    finish();
                                }
                            });
                    // Posted as soon as payment starts, before either payment callback has run.
                    EventBusUtil.postEvent(new BaseBusData(2012));
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        // Shows the error description that the server reply provides.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception exception) {
        // Only closes the dialog; no message is shown.
        stopProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData data) {
        switch (data.action) {
            case 2009:
                // A chosen address replaces the id and reloads the preview, so the address block
                // and prices reflect it.
                addressDetailBean = (AddressBean) data.object;
                userAddressId = addressDetailBean.id;
                loadData();
                break;
            case 2010:
                LogcatUtils.i(" data " + data.toString());
                // Stores the wallet, copies its address for the submit check and shows its name.
                mWalletBean = (WalletBean) data.object;
                walletAddress = mWalletBean.walletAddress;
                mOrdersubmitBinding.tvOrderWallet.setText(mWalletBean.name);
                break;

        }
    }

    @Override
    protected void FinishDesTroy() {
        // Undoes the registry entry and event-bus registration made in initCreate.
        ManageActivity.removeActivity("OrderSubmitActivity");
        EventBusUtil.unResgisterEventBus(this);
    }

}
