/*
 * A placeholder screen: getRootView inflates its view binding and returns the root, while initView
 * and autoData each only write a log line.
 */
package com.melsavo.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsavo.base.BaseFragment;
import com.melsavo.databinding.FragmentCommunityBinding;
import com.ws.universal.tools.utils.LogcatUtils;

public class CommunityFragment extends BaseFragment {

    private FragmentCommunityBinding mCommunityBinding;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned root is attached by the caller rather than added
        // to container here.
        mCommunityBinding = FragmentCommunityBinding.inflate(inflater, container, false);
        return mCommunityBinding.getRoot();
    }

    @Override
    public void initView() {
        LogcatUtils.i( " mainactivity CommunityFragment oncreate");
    }

    @Override
    public void autoData() {
        LogcatUtils.i( " mainactivity CommunityFragment autoData");
    }
}
