/*
 * Inflates a screen whose settings image opens SettingActivity. getRootView returns the binding's
 * root, and initView logs a line and sets the click handler. autoData only logs.
 */
package com.melsavo.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsavo.base.BaseFragment;
import com.melsavo.databinding.FragmentMeBinding;
import com.melsavo.ui.activity.SettingActivity;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;

public class MeFragment extends BaseFragment {

    private FragmentMeBinding mMeBinding;
    /**
     * Holds the intent built by the last accepted click; each accepted click replaces it.
     */
    private Intent mIntent;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mMeBinding = FragmentMeBinding.inflate(inflater, container, false);
        return mMeBinding.getRoot();
    }

    @Override
    public void initView() {
        LogcatUtils.i( " mainactivity MeFragment oncreate");


        mMeBinding.imgMeSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SettingActivity starts only when NoDoubleClickUtils.isNoDoubleClick returns
                // true; taps it rejects do nothing.
                if(NoDoubleClickUtils.isNoDoubleClick()) {
                    mIntent = new Intent(getContext(), SettingActivity.class);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    public void autoData() {
        LogcatUtils.i( " mainactivity MeFragment autoData");
    }
}
