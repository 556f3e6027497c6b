/*
 * Confirms a submitted refund or return request and lets the user close the screen or open the
 * request's after-sale details. The title2 and serviceOrderSn extras from the previous screen
 * supply the message and the details target. The screen registers itself with ManageActivity under
 * a key that FinishDesTroy removes.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivityRequestsuccessBinding;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

/**
 * @Description: 申请成功
 */

public class RequestSuccessActivity extends BaseActivity {
    private ActivityRequestsuccessBinding mRequestsuccessBinding;
    private String title;
    private Intent mIntent;
    private String title2;
    /**
     * Service order number from the submit reply, passed unchanged to AfterSaleInfoActivity.
     */
    public String serviceOrderSn;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity("RequestSuccesActivity", this);
        mRequestsuccessBinding = ActivityRequestsuccessBinding.inflate(getLayoutInflater());
        setContentView(mRequestsuccessBinding.getRoot());
        mIntent = getIntent();
        title = getString(R.string.registsucces_title);
        title2 =  mIntent.getStringExtra("title2");
        serviceOrderSn = mIntent.getStringExtra("serviceOrderSn");
    }

    @Override
    protected void initView() {
        // The back arrow is hidden; the right button and the back text both simply finish.
        mRequestsuccessBinding.inclideTitle.titleLeftBtn.setVisibility(View.GONE);
        mRequestsuccessBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mRequestsuccessBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mRequestsuccessBinding.inclideTitle.titleTextTv.setText(getString(R.string.registsucces_title));
        mRequestsuccessBinding.inclideTitle.titleRightBtn.setText(getString(R.string.buy_success_ok));
        mRequestsuccessBinding.inclideTitle.titleRightBtn.setOnClickListener(v -> {
            this.finish();
        });

        mRequestsuccessBinding.tvRequestSuccessBack.setOnClickListener(v->{
            this.finish();
        });
        // The message is the request title passed in followed by the success title; title2 is null
        // when the extra was absent.
        mRequestsuccessBinding.tvRequestSuccessContent.setText(StringUtils.getString(new String[]{title2,title}));
        mRequestsuccessBinding.tvRequestSuccessjl.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), AfterSaleInfoActivity.class);
                mIntent.putExtra("serviceOrderSn", serviceOrderSn);
                startActivity(mIntent);
            }
        });

    }



    @Override
    protected void FinishDesTroy() {
        // The key must match the one registered in initCreate, spelling included.
        ManageActivity.removeActivity("RequestSuccesActivity");
    }

}
