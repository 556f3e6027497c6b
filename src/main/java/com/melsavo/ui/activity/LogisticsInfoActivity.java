/*
 * Shows shipment tracking for one order. The order number arrives as the "orderSn" extra, initView
 * requests the order's express record, and onSucceed loads a tracking page for the returned
 * express number into an embedded AgentWeb view. Request code 100092 pairs the request in loadData
 * with its branch in onSucceed. The activity registers itself with ManageActivity on creation and
 * removes itself under the same key in FinishDesTroy.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.LogisticsBean;
import com.melsavo.databinding.ActivityLogisticsinfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LogisticsInfoActivity extends BaseActivity implements NetWorkListener {


    private ActivityLogisticsinfoBinding mLogisticsinfoBinding;
    private Intent mIntent;

    private AgentWeb mAgentWeb;

    private LogisticsBean mLogisticsBean;

    /**
     * Order number from the launching intent, or null if the extra was absent.
     */
    private String orderSn;

    @Override
    protected void initCreate(Bundle savedInstanceState) {

        ManageActivity.putActivity("LogisticsInfoActivity", this);

        mLogisticsinfoBinding = ActivityLogisticsinfoBinding.inflate(getLayoutInflater());
        setContentView(mLogisticsinfoBinding.getRoot());

        mIntent = getIntent();
        orderSn = mIntent.getStringExtra("orderSn");
    }

    @Override
    protected void initView() {
        mLogisticsinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mLogisticsinfoBinding.inclideTitle.titleTextTv.setText("物流信息");
        mLogisticsinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });

        loadData();


        // The web view starts on an empty URL and fills the whole webView container, since -1 is
        // MATCH_PARENT for both width and height; onSucceed loads the real page later.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLogisticsinfoBinding.webView, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("");
        AgentWebConfig.clearDiskCache(getContext());




    }


    private void loadData() {

        Map<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        // 100092 identifies this request, and onSucceed ignores responses that carry any other
        // code.
        okHttpModel.get(ApiUrl.orderExpress_Api, map, 100092, this);
    }

    @Override
    public void onSucceed(String data, int load_type, CommonalityModel result) {
        if (load_type == 100092) {
            mLogisticsBean = GsonUtils.parseJObject(data, LogisticsBean.class);
            // The page loads only when both the parsed bean and its data part are present;
            // otherwise the view stays on its empty start page.
            if (null != mLogisticsBean && null != mLogisticsBean.data) {
                // The tracking address is a fixed query prefix joined with expressSn.
                mAgentWeb.getUrlLoader().loadUrl(StringUtils.getString("https://m.kuaidi100.com/result.jsp?nu=", mLogisticsBean.data.expressSn));
            }

        }
    }

    @Override
    public void onFail(CommonalityModel result) {

    }


    @Override
    public void onError(Exception result) {

    }


    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("LogisticsInfoActivity");
    }


}
