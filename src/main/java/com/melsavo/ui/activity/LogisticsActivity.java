/*
 * Collects return-shipping details for the service order whose serviceOrderSn arrives in the
 * Intent. initView starts two GETs: 100089 loads the carrier list and 100090 loads any shipping
 * data already saved; onSucceed stores or displays each result. Choosing a carrier in the dialog
 * sets the label and expressCode, check verifies the three input fields, and submit posts them as
 * 100091. On success, event 2211 carries the order number and the screen closes.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.ExpressBean;
import com.melsavo.bean.ExpressListBean;
import com.melsavo.bean.LogisticsInfoBean;
import com.melsavo.databinding.ActivityLogisticsBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.utils.OrderUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @description :填充物流
 */
public class LogisticsActivity extends BaseActivity implements NetWorkListener
{

    ActivityLogisticsBinding mLogisticsBinding;

    /**
     * Null until the 100089 response arrives; tapping the selector before then refetches the list
     * instead of opening the dialog.
     */
    private ExpressListBean mExpressListBean;
    private LogisticsInfoBean mLogisticsInfoBean;
    /**
     * Read once in initCreate, then sent with the prefill request, the submit request and the 2211
     * event.
     */
    private String serviceOrderSn;

    // 快递公司编码
    String expressCode = "";
    private Intent mIntent;

    @Override
    protected void initCreate(Bundle savedInstanceState)
    {
        // Registers under the key LogisticsActivity; FinishDesTroy removes the same key.
        ManageActivity.putActivity("LogisticsActivity",LogisticsActivity.this);
        mLogisticsBinding = ActivityLogisticsBinding.inflate(getLayoutInflater());
        setContentView(mLogisticsBinding.getRoot());

        mIntent = getIntent();
        serviceOrderSn = mIntent.getStringExtra("serviceOrderSn");
    }

    @Override
    protected void initView()
    {
        mLogisticsBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mLogisticsBinding.inclideTitle.titleTextTv.setText(getString(R.string.logistics_title));
        mLogisticsBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> finish());

        // Both requests start together; their responses may arrive in either order, and each is
        // handled by its own code.
        loadExpressListData();

        loadData();

        // 选择物流
        mLogisticsBinding.rlLogisticsSelect.setOnClickListener(v ->
        {
            if (NoDoubleClickUtils.isNoDoubleClick())
            {
                if (mExpressListBean != null)
                {
                    // onConfirm sets both the shown name and expressCode from the same entry, so
                    // submit sends a matching pair.
                    OrderUtils.getInstance().showLogisticsDialog(getSupportFragmentManager(), getContext(), "选择物流公司", mExpressListBean.data, new OrderUtils.LogisticsCallback()
                    {
                        @Override
                        public void ononConfirm(ExpressBean expressBean, int i)
                        {
                            mLogisticsBinding.tvLogisticsSelect.setText(expressBean.name);
                            expressCode = expressBean.code;
                        }

                        @Override
                        public void onCancel()
                        {

                        }
                    });
                } else
                {
                    // Only refetches; the user must tap again once the list has arrived.
                    loadExpressListData();
                }
            }
        });

        mLogisticsBinding.tvLogisticsCommit.setOnClickListener(v ->
        {
            if (NoDoubleClickUtils.isNoDoubleClick())
            {
                if (check())
                {
                    submit();
                }
            }
        });
    }

    private void loadExpressListData()
    {
        HashMap<String, String> params = new HashMap<>();
        // The carrier list request takes no parameters.
        okHttpModel.get(ApiUrl.getExpressList_Api, params, 100089, LogisticsActivity.this);
    }

    private void loadData()
    {
        Map<String, String> params = new HashMap<String, String>();
        // Prefill is requested only for this order number.
        params.put("serviceOrderSn", serviceOrderSn);
        okHttpModel.get(ApiUrl.getCreateExpressInfo_Api, params, 100090, LogisticsActivity.this);
    }

    private void submit()
    {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("expressCode", expressCode);
        // The name is taken from the label, whether it came from the dialog or from the 100090
        // prefill.
        map.put("expressName", mLogisticsBinding.tvLogisticsSelect.getText().toString().trim());
        map.put("expressSn", mLogisticsBinding.edLogisticsOrderNum.getText().toString().trim());
        map.put("serviceOrderSn", serviceOrderSn);
        // Trimmed, so leading or trailing spaces in the wallet password are not sent.
        map.put("walletPassword", mLogisticsBinding.edLogisticsCardPwd.getText().toString().trim());
        okHttpModel.postJson(ApiUrl.backExpressInfo_Api, map, 100091, LogisticsActivity.this);
    }

    private boolean check()
    {
        String expressName = mLogisticsBinding.tvLogisticsSelect.getText().toString().trim();
        String expressSn = mLogisticsBinding.edLogisticsOrderNum.getText().toString().trim();
        String walletPassword = mLogisticsBinding.edLogisticsCardPwd.getText().toString().trim();

        // Fields are checked in order: carrier, tracking number, wallet password. The first empty
        // one shows a toast and stops; expressCode itself is not checked.
        if (TextUtils.isEmpty(expressName))
        {
            ToastUtils.showShort("请选择物流");
            return false;
        }
        if (TextUtils.isEmpty(expressSn))
        {
            ToastUtils.showShort("物流单号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(walletPassword))
        {
            ToastUtils.showShort("卡包密码不能为空");
            return false;
        }

        return true;
    }

    @Override
    public void onSucceed(String result, int what, CommonalityModel commonalityModel)
    {
        switch (what)
        {
            case 100090:
                mLogisticsInfoBean = GsonUtils.parseJObject(result, LogisticsInfoBean.class);
                if (mLogisticsInfoBean != null)
                {
                    // Prefills the form and expressCode. The certification and wallet name fields
                    // are shown only; submit does not send them.
                    mLogisticsBinding.tvLogisticsSelect.setText(mLogisticsInfoBean.data.expressName);
                    mLogisticsBinding.edLogisticsOrderNum.setText(mLogisticsInfoBean.data.expressSn);
                    mLogisticsBinding.edLogisticsOrderZs.setText(mLogisticsInfoBean.data.certification);
                    mLogisticsBinding.edLogisticsCardName.setText(mLogisticsInfoBean.data.walletName);
                    expressCode = mLogisticsInfoBean.data.expressCode;
                }
                break;
            case 100089:
                // Stored without further checks; the selector tests only whether the bean is null.
                mExpressListBean = GsonUtils.parseJObject(result, ExpressListBean.class);
                break;
            case 100091:
                // Event 2211 carries the order number so subscribers can react to that order, and
                // then the screen closes.
                EventBusUtil.postEvent(new BaseBusData(2211, serviceOrderSn));
                finish();
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel)
    {
        // Shows the server's error description; network errors in onError are ignored.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception e)
    {

    }


    @Override
    protected void FinishDesTroy()
    {
        // Removes the registration made in initCreate.
        ManageActivity.removeActivity("LogisticsActivity");
    }
}
