/*
 * Shows the mnemonic backup screen: a title, a three-column word grid backed by
 * WalletMnemonicAdapter, a back button, and a hint panel that the btnKwon button hides. initCreate
 * reads an integer "id" extra. initView calls loadData after the grid and the listeners are in
 * place. The activity registers with ManageActivity when created and unregisters under the same
 * key in FinishDesTroy.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.WalletBean;
import com.melsavo.databinding.ActivityMnemonicbackupBinding;
import com.melsavo.ui.adapter.WalletMnemonicAdapter;
import com.ws.universal.tools.utils.NoDoubleClickUtils;

import java.util.List;

public class MnemonicBackUpActivity extends BaseActivity {


    private ActivityMnemonicbackupBinding mMnemonicbackupBinding;
    private Intent mIntent;

    private WalletBean mWalletBeanList;


    /**
     * Identifier from the launching intent, or -1 when the "id" extra is missing.
     */
    private int id;

    private WalletMnemonicAdapter mWalletMnemonicAdapter;

    private List<String> menmonicBwan;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity("MnemonicBackUpActivity", this);
        mMnemonicbackupBinding = ActivityMnemonicbackupBinding.inflate(getLayoutInflater());
        setContentView(mMnemonicbackupBinding.getRoot());

        mIntent = getIntent();
        id = mIntent.getIntExtra("id", -1);

    }

    @Override
    protected void initView() {

        mMnemonicbackupBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mMnemonicbackupBinding.inclideTitle.titleTextTv.setText(getString(R.string.mnemonic_backup_title));


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mMnemonicbackupBinding.rcyData.setLayoutManager(gridLayoutManager);
        mWalletMnemonicAdapter = new WalletMnemonicAdapter();
        mMnemonicbackupBinding.rcyData.setAdapter(mWalletMnemonicAdapter);


        mMnemonicbackupBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }

        });

        // On this screen only this button hides the hint panel; tapping the panel itself does
        // nothing.
        mMnemonicbackupBinding.btnKwon.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mMnemonicbackupBinding.rlMnemonicHint.setVisibility(View.GONE);

            }
        });

        // Called last so that any data it loads can go into an adapter that is already attached.
        loadData();
    }


    private void loadData() {


    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("MnemonicBackUpActivity");
    }

}
