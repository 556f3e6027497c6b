/*
 * Confirms a completed purchase. It shows the payment type and price passed in by the launching
 * Intent and offers two ways out: close the screen, or open the order's detail page. The deposit
 * extra decides which detail page opens: a value of 0 (also the default when the extra is missing)
 * opens ReciptActivity, and any other value opens PayMentActivity. Every button is guarded by
 * NoDoubleClickUtils, so repeated taps do not finish the screen or start activities twice.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivityBuysuccessBinding;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.activity.orderinfo.ReciptActivity;
import com.ws.universal.tools.utils.NoDoubleClickUtils;

/**
 * @Description: 购买成功界面
 */
public class BuySuccessActivity extends BaseActivity {

    private ActivityBuysuccessBinding mBuysuccessBinding;
    private Intent mIntent;
    /**
     * Display text for the payment method, shown as it is in tvBuysuccessType.
     */
    private String payType;
    private String payPirce;
    private String orderSn;
    /**
     * Read with a default of 0, so a caller that omits it gets the receipt page.
     */
    private int deposit;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The key registered here is the same one FinishDesTroy removes.
        ManageActivity.putActivity("BuySuccessActivity", this);
        mBuysuccessBinding = ActivityBuysuccessBinding.inflate(getLayoutInflater());
        setContentView(mBuysuccessBinding.getRoot());
        mIntent = getIntent();
        payType = mIntent.getStringExtra("payType");
        payPirce = mIntent.getStringExtra("payPirce");
        orderSn = mIntent.getStringExtra("orderSn");
        deposit = mIntent.getIntExtra("deposit", 0);
    }

    @Override
    protected void initView() {
        mBuysuccessBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mBuysuccessBinding.inclideTitle.titleTextTv.setText(R.string.buy_success_title);
        mBuysuccessBinding.inclideTitle.titleLeftBtn.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });
        //完成
        mBuysuccessBinding.btnBuysuccessOk.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });
        //查看订单
        mBuysuccessBinding.btnBuysuccessSeeOrder.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                // Zero deposit goes to the receipt screen; any other value, such as 1 or -1, goes
                // to the payment screen with isOrderEnter set to false.
                if(deposit == 0){
                    mIntent = new Intent(getContext(), ReciptActivity.class);
                }else{
                    mIntent = new Intent(getContext(), PayMentActivity.class);
                    mIntent.putExtra("isOrderEnter",false);
                }
                // Both target screens receive the same order number, so it is added after the
                // branch.
                mIntent.putExtra("orderSn",orderSn);
                startActivity(mIntent);
                // Finishing after startActivity takes this confirmation screen off the back stack.
                finish();
            }
        });

        // Both values come straight from the Intent strings; a missing extra leaves the view with
        // null text.
        mBuysuccessBinding.tvBuysuccessType.setText(payType);
        mBuysuccessBinding.tvBuysuccessPrice.setText(payPirce);
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("BuySuccessActivity");
    }

}
