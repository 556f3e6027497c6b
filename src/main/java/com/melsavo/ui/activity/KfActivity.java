/*
 * Shows the contact-support page, whose details come entirely from the layout. The code only sets
 * the title and closes the page from the back button.
 */
package com.melsavo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivityKfBinding;

/**
 * @Description:    联系客服：客服二维码、电话、邮箱、QQ、微信、公众号（内容在布局中）
 */
public class KfActivity extends BaseActivity {

    private ActivityKfBinding mKfBinding;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registered under the same key that FinishDesTroy removes.
        ManageActivity.putActivity("KfActivity", this);
        mKfBinding = ActivityKfBinding.inflate(getLayoutInflater());
        setContentView(mKfBinding.getRoot());
    }

    @Override
    protected void initView() {
        mKfBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mKfBinding.inclideTitle.titleTextTv.setText(R.string.kf_title);
        mKfBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("KfActivity");
    }
}
