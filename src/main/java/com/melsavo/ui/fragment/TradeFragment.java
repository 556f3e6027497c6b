/*
 * A placeholder screen: getRootView inflates its view binding and returns the root, while initView
 * and autoData each only write a log line.
 */
package com.melsavo.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsavo.base.BaseFragment;
import com.melsavo.databinding.FragmentTradeBinding;
import com.ws.universal.tools.utils.LogcatUtils;

public class TradeFragment extends BaseFragment {

    private FragmentTradeBinding mTradeBinding;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller attaches the returned root rather than container
        // receiving it here.
        mTradeBinding = FragmentTradeBinding.inflate(inflater, container, false);
        return mTradeBinding.getRoot();
    }

    @Override
    public void initView() {
        LogcatUtils.i( " mainactivity TradeFragment oncreate");
    }

    @Override
    public void autoData() {
        LogcatUtils.i( " mainactivity TradeFragment autoData");
    }
}
