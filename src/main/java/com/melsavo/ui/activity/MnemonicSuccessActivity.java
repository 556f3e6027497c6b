/*
 * Confirms a created wallet. It takes the WalletBean from the "mWalletBean" extra, logs it, and
 * shows the wallet's riches value and address, each after a fixed label. The tvWalletSee link
 * opens WalletInfoActivity with the same bean and its address, then finishes this screen so that
 * going back skips it. initView reads fields of mWalletBean directly, so the launcher must supply
 * the extra.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.WalletBean;
import com.melsavo.databinding.ActivityMnemonicsuccessBinding;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

public class MnemonicSuccessActivity extends BaseActivity {

    private ActivityMnemonicsuccessBinding mMnemonicsuccessBinding;
    /**
     * Holds the launching intent at first and is later replaced by the intent that opens
     * WalletInfoActivity.
     */
    private Intent mIntent;

    private WalletBean mWalletBean;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity("MnemonicSuccessActivity", this);
        mMnemonicsuccessBinding = ActivityMnemonicsuccessBinding.inflate(getLayoutInflater());
        setContentView(mMnemonicsuccessBinding.getRoot());

        mIntent = getIntent();
        mWalletBean = mIntent.getParcelableExtra("mWalletBean");

        LogcatUtils.i("MnemonicSuccessActivity mWalletBean "+mWalletBean);
    }

    @Override
    protected void initView() {
        mMnemonicsuccessBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mMnemonicsuccessBinding.inclideTitle.titleTextTv.setText(getString(R.string.mnemonic_success_title));

        mMnemonicsuccessBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });

        mMnemonicsuccessBinding.tvWalletSee.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                // Passes the whole bean and also its address on its own, under "mWalletBean" and
                // "walletAddress".
                mIntent = new Intent(getContext(), WalletInfoActivity.class);
                mIntent.putExtra("mWalletBean", mWalletBean);
                mIntent.putExtra("walletAddress", mWalletBean.walletAddress);
                startActivity(mIntent);
                // Closes this screen once the wallet details screen has been started.
                finish();
            }
        });

        // Both texts are built by StringUtils.getString, which joins a fixed label with the bean's
        // value.
        mMnemonicsuccessBinding.tvWalletSouccesValue.setText(StringUtils.getString("财富值：", mWalletBean.riches));

        mMnemonicsuccessBinding.tvWalletSouccesAdd.setText(StringUtils.getString("卡包地址：", mWalletBean.walletAddress));

    }


    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("MnemonicSuccessActivity");
    }
}
