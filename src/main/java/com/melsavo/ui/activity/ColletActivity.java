/*
 * Shows the user's favourites in three swipeable tabs, with a title bar whose back button closes
 * the screen. initCreate inflates the binding and registers the activity with ManageActivity, and
 * FinishDesTroy removes it under the same key. initView links a tab strip to a ViewPager, fills
 * the pager adapter with one fragment per tab, and refreshes the strip. IndicatorAdapter builds
 * the tab titles from fenleis and draws the underline indicator.
 */
package com.melsavo.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivityColletBinding;
import com.melsavo.ui.adapter.LiveViewPagerFragmentStatePagerAdapter;
import com.melsavo.ui.fragment.collet.GoodsFragment;
import com.melsavo.ui.fragment.collet.LnkindFragment;
import com.melsavo.ui.fragment.collet.ProjectFragment;
import com.ws.universal.tools.magicIndicator.CommonNavigator;
import com.ws.universal.tools.magicIndicator.CommonNavigatorAdapter;
import com.ws.universal.tools.magicIndicator.LinePagerIndicator;
import com.ws.universal.tools.magicIndicator.ScaleTransitionPagerTitleView;
import com.ws.universal.tools.magicIndicator.SimplePagerTitleView;
import com.ws.universal.tools.magicIndicator.UIUtil;
import com.ws.universal.tools.magicIndicator.ViewPagerHelper;
import com.ws.universal.tools.magicIndicator.interfac.IPagerIndicator;
import com.ws.universal.tools.magicIndicator.interfac.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description:    我的收藏：藏品、商品、案例
 */
public class ColletActivity extends BaseActivity {

    /**
     * Set in initCreate, so initView and the adapter rely on initCreate running first.
     */
    private ActivityColletBinding mColletBinding;
    private LiveViewPagerFragmentStatePagerAdapter liveViewPagerFragmentStatePagerAdapter;
    private List<Fragment> mFragmentList;
    private CommonNavigator commonNavigator;
    /**
     * 标签顺序与 mFragmentList 一致
     */
    private final static String[] CHANNELS = new String[]{"藏品", "商品", "案例"};
    /**
     * Titles for IndicatorAdapter. It has three entries, the same count as mFragmentList, so the
     * tabs and pages line up by index.
     */
    private List<String> fenleis = Arrays.asList(CHANNELS);

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The key must match the one in FinishDesTroy, or the activity stays registered after it
        // is destroyed.
        ManageActivity.putActivity("ColletActivity", this);
        mColletBinding = ActivityColletBinding.inflate(getLayoutInflater());
        setContentView(mColletBinding.getRoot());
    }

    @Override
    protected void initView() {
        mColletBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mColletBinding.inclideTitle.titleTextTv.setText(R.string.collet_title);
        mColletBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });

        // The null checks here, and for the adapter and the list below, reuse existing objects if
        // initView runs again, so fragments are not recreated.
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(getContext());
        }
        commonNavigator.setAdjustMode(true);
        mColletBinding.navigation.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mColletBinding.navigation, mColletBinding.viewPage);
        // With three pages, a limit of 3 keeps every page within range, so switching tabs does not
        // destroy a page.
        mColletBinding.viewPage.setOffscreenPageLimit(3);
        if (liveViewPagerFragmentStatePagerAdapter == null) {
            liveViewPagerFragmentStatePagerAdapter = new LiveViewPagerFragmentStatePagerAdapter(getSupportFragmentManager(), 0);
        }
        mColletBinding.viewPage.setAdapter(liveViewPagerFragmentStatePagerAdapter);
        // The navigator gets its adapter only after the pager has its own, so both are wired
        // before the titles are built.
        commonNavigator.setAdapter(new IndicatorAdapter());

        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(new GoodsFragment());//藏品
            mFragmentList.add(new LnkindFragment());//商品
            mFragmentList.add(new ProjectFragment());//案例
        }
        // The fragment order fixes which page each tab index opens.
        liveViewPagerFragmentStatePagerAdapter.setFragmentList(mFragmentList);
        // Rebuilds the title views from fenleis now that the adapter is set.
        commonNavigator.notifyDataSetChanged();
    }

    @Override
    protected void FinishDesTroy() {
        // Removes the entry added in initCreate under the same key.
        ManageActivity.removeActivity("ColletActivity");
    }

    private class IndicatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // fenleis is set at construction, so this returns 3.
            return fenleis == null ? 0 : fenleis.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            // index comes from the navigator and runs from 0 to getCount minus 1, so get stays in
            // range.
            simplePagerTitleView.setText(fenleis.get(index));
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#707070"));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a title moves the pager to the same index, keeping each tab matched
                    // to its page.
                    mColletBinding.viewPage.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            // The underline is 3 dp high and 20 dp wide, converted to pixels for the current
            // screen.
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setLineWidth(UIUtil.dip2px(context, 20));
            indicator.setRoundRadius(UIUtil.dip2px(context, 1));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(Color.parseColor("#008efa"));
            return indicator;
        }
    }
}
