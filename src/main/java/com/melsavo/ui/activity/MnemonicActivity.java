/*
 * Builds twelve random mnemonic words for a wallet and shows them in a three-column grid. initView
 * sets up the title, grid and adapter, creates the word list and random source, and then runs
 * loadData to fill the list before the adapter receives it. Each word is 3 to 6 letters drawn from
 * the lowercase alphabet in CHARS. The wallet passed as the "mWalletBean" extra is kept in
 * mWalletBean. The success and backup buttons both call createWalletLocal, and three separate
 * views dismiss the mnemonic hint panel.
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
import com.melsavo.bean.WalletBeanList;
import com.melsavo.databinding.ActivityMnemonicBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.ui.adapter.WalletMnemonicAdapter;
import com.ws.universal.tools.utils.NoDoubleClickUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MnemonicActivity extends BaseActivity implements NetWorkListener {


    /**
     * Alphabet for generated words: the 26 lowercase letters, indexed by
     * random.nextInt(CHARS.length) so that each letter is equally likely.
     */
    private static final char[] CHARS = new char[]{
            'a', 'b', 'c', 'd', 'e', 'f', 'g',
            'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't',
            'u', 'v', 'w', 'x', 'y', 'z'
    };


    private ActivityMnemonicBinding mMnemonicBinding;
    private Intent mIntent;

    private WalletBeanList mWalletBean;

    private WalletBean mWalletBeanList;

    private WalletMnemonicAdapter mWalletMnemonicAdapter;

    private Random random;
    /**
     * Generated words in display order, filled by loadData and handed to the adapter afterward.
     */
    private List<String> menmonicBwan;

    @Override
    protected void initCreate(Bundle savedInstanceState) {

        ManageActivity.putActivity("MnemonicActivity", this);

        mMnemonicBinding = ActivityMnemonicBinding.inflate(getLayoutInflater());
        setContentView(mMnemonicBinding.getRoot());

        mIntent = getIntent();

        mWalletBean = mIntent.getParcelableExtra("mWalletBean");


    }

    @Override
    protected void initView() {


        mMnemonicBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mMnemonicBinding.inclideTitle.titleTextTv.setText(getString(R.string.mnemonic));


        // Three columns, so the twelve words fill four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mMnemonicBinding.rcyData.setLayoutManager(gridLayoutManager);
        mWalletMnemonicAdapter = new WalletMnemonicAdapter();
        mMnemonicBinding.rcyData.setAdapter(mWalletMnemonicAdapter);


        mMnemonicBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });


        mMnemonicBinding.btnMnemonicSuccess.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                createWalletLocal();
            }
        });

        mMnemonicBinding.btnMnemonicBackup.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                createWalletLocal();
            }
        });


        // The button, the image and the panel itself all hide the hint panel, so a tap on any of
        // them dismisses it.
        mMnemonicBinding.btnKwon.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mMnemonicBinding.rlMnemonicHint.setVisibility(View.GONE);

            }
        });
        mMnemonicBinding.imgKwon.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mMnemonicBinding.rlMnemonicHint.setVisibility(View.GONE);

            }
        });
        mMnemonicBinding.rlMnemonicHint.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mMnemonicBinding.rlMnemonicHint.setVisibility(View.GONE);

            }
        });


        // Creating the list here gives createCnemonic a target when loadData runs below.
        if (null == menmonicBwan) {
            menmonicBwan = new ArrayList<>();
        }

        // mnemonic words are wallet secrets, so use a cryptographically strong source
        random = new SecureRandom();
        // Must run after random and menmonicBwan are set, because createCnemonic uses both; the
        // adapter gets the list only once it holds all twelve words.
        loadData();
        mWalletMnemonicAdapter.addData(menmonicBwan);
    }


    private void loadData() {

        // Twelve words are made. nextInt(4) yields 0 to 3, so each length is 3 to 6; for example,
        // a draw of 2 gives a 5-letter word.
        for (int i = 0; i < 12; i++) {

            createCnemonic(random.nextInt(4) + 3);
        }

    }

    /**
     * Appends length random letters from CHARS and adds the finished word to menmonicBwan; a
     * length of 0 would add an empty string.
     */
    private void createCnemonic(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char aChar = CHARS[random.nextInt(CHARS.length)];
            sb.append(aChar);
        }
        menmonicBwan.add(sb.toString());
    }


    @Override
    public void onSucceed(String data, int load_type, CommonalityModel result) {
    }

    @Override
    public void onFail(CommonalityModel result) {

    }

    @Override
    public void onError(Exception result) {

    }

    private void createWallet(WalletBeanList walletBean) {

    }

    private void createWalletLocal() {


    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("MnemonicActivity");
    }

}
