/*
 * Shows the details of a canceled or closed order, identified by the orderSn extra in the
 * launching intent. initCreate inflates the shared order-info layout, registers the screen with
 * ManageActivity and the event bus, and reads orderSn; initView then wires the title and bottom
 * buttons and calls loadData, which requests the order detail. onSucceed parses the reply into
 * mOrderInfoBean, and the rebuy button reads that field, so it does nothing until a reply with
 * data has arrived. A bus event with action 2202 closes the screen, and FinishDesTroy undoes both
 * registrations.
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
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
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
 * 描述:取消订单
 */
public class CancelActivity extends BaseActivity implements NetWorkListener {

    /**
     * Inflated in initCreate; every view on the screen is reached through it, so initView and the
     * network callbacks rely on initCreate having run first.
     */
    private ActivityOrderinfoBinding mOrderinfoBinding;
    //订单编号
    private String orderSn;
    //获取数据
    public OrderInfoBean mOrderInfoBean;
    /**
     * Starts as the launching intent, from which orderSn is read once, and is later replaced by
     * the rebuy click handler; orderSn keeps its value because it was copied out beforehand.
     */
    private Intent mIntent;

    /**
     * Registers under the simple class name and on the event bus; FinishDesTroy removes both under
     * the same name.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(CancelActivity.class.getSimpleName(), this);
        mOrderinfoBinding = ActivityOrderinfoBinding.inflate(getLayoutInflater());
        setContentView(mOrderinfoBinding.getRoot());
        EventBusUtil.resgisterEventBus(this);
        mIntent = getIntent();
        // getStringExtra returns null when the extra is absent, and that null is passed on to both
        // the detail request and the delete call.
        orderSn = mIntent.getStringExtra("orderSn");
    }

    /**
     * Wires the title and bottom buttons first, then starts the single detail request.
     */
    @Override
    protected void initView() {
        mOrderinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mOrderinfoBinding.inclideTitle.titleTextTv.setText(R.string.order_info_title);
        //返回
        mOrderinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(view -> {
            finish();
        });

        //再次购买
        mOrderinfoBinding.tvOrderInfoBtnOne.setOnClickListener(view -> {
            // Stays inert while no reply has been parsed, or when the reply had no data object.
            if (mOrderInfoBean == null || mOrderInfoBean.data == null) {
                return;
            }
            // storeType 1 opens SkuItemInfoActvity with the skuId; any other value opens
            // SkuSingInfoActvity with the itemId.
            if (mOrderInfoBean.data.storeInfo.storeType == 1) {
                mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                mIntent.putExtra("skuId", mOrderInfoBean.data.storeInfo.skuId);
            } else {
                mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                mIntent.putExtra("itemId", mOrderInfoBean.data.storeInfo.itemId);
            }
            startActivity(mIntent);
        });
        //删除订单
        mOrderinfoBinding.tvOrderInfoBtnTwo.setOnClickListener(view -> {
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
            // TAG carries the response JSON; a null result leaves every view as laid out and keeps
            // the rebuy button inert.
            mOrderInfoBean = GsonUtils.parseJObject(TAG, OrderInfoBean.class);
            if (mOrderInfoBean == null) {
                return;
            }
            if (mOrderInfoBean.data == null) {
                return;
            }

            // The closed-order layout hides the second step row and shows the close icon.
            mOrderinfoBinding.llOrderInfoStep2.setVisibility(View.GONE);
            mOrderinfoBinding.imgOrderInfoStep.setImageDrawable(getDrawable(R.mipmap.icon_orderinfo_close));

            // canceled is checked first, so when both flags are 1 the canceled text wins; when
            // neither flag is 1 the step text keeps its layout value.
            if (mOrderInfoBean.data.stateInfo.canceled == 1) {
                mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_close2));
            } else if (mOrderInfoBean.data.stateInfo.closed == 1) {
                mOrderinfoBinding.tvOrderInfoStep.setText(getString(R.string.order_info_step_close));
            }

            // Hides the step, freight, deposit and price summary rows, which this screen does not
            // use.
            mOrderinfoBinding.llOrderInfoSttp.setVisibility(View.GONE);
            mOrderinfoBinding.llOrderInfoFreight.setVisibility(View.GONE);
            mOrderinfoBinding.llOrderInfoDeposit.setVisibility(View.GONE);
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
                // The four address parts are joined with single spaces, for example "A", "B", "C"
                // and "D" become "A B C D"; without addressInfo the receiver fields keep their
                // layout values.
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
            mOrderinfoBinding.tvOrderInfoOrderId.setText(mOrderInfoBean.data.storeInfo.uniqueNumber);
            //订单编号
            mOrderinfoBinding.tvOrderInfoOrderId.setText(orderSn);
            //创建时间
            mOrderinfoBinding.tvOrderInfoSubmitTime.setText(mOrderInfoBean.data.createTime);

            //设置下底部按钮
            mOrderinfoBinding.tvOrderInfoBtnTwo.setText(getString(R.string.order_manage_cancel_delete));
            // The labels match the handlers set in initView: button two deletes and button one
            // rebuys.
            mOrderinfoBinding.tvOrderInfoBtnOne.setText(getString(R.string.order_info_rebuy));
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
     * MAIN thread mode delivers the event on the UI thread, so finish is called there; every
     * action other than 2202 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData event) {
        switch (event.action) {
            case 2202:
                finish();
                break;
        }
    }

    /**
     * Reverses both registrations made in initCreate.
     */
    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity(CancelActivity.class.getSimpleName());
        EventBusUtil.unResgisterEventBus(this);
    }
}
