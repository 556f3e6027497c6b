/*
 * Hosts seven tabbed pages in a ViewPager: followed users, fans, recommendations, and followed
 * cards, IPs, studios and vendors. A tab strip from the indicator library is bound to the pager.
 * CHANNELS supplies the tab titles and mFragmentList the pages in the same order, so tab i shows
 * page i. The caller's "index" extra picks the starting tab. While open, the activity listens on
 * EventBus and relays follow changes between the follow page and the recommendation page so both
 * lists stay in step.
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
import com.melsavo.bean.UserFollowListBean;
import com.melsavo.databinding.ActivityUserfollowBinding;
import com.melsavo.ui.adapter.LiveViewPagerFragmentStatePagerAdapter;
import com.melsavo.ui.fragment.follow.CardFragment;
import com.melsavo.ui.fragment.follow.IpFragment;
import com.melsavo.ui.fragment.follow.StudioFragment;
import com.melsavo.ui.fragment.follow.VendorFragment;
import com.melsavo.ui.fragment.userfollow.FansFragment;
import com.melsavo.ui.fragment.userfollow.FollowFragment;
import com.melsavo.ui.fragment.userfollow.TuiJianFragment;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:    我的关注：用户（关注、粉丝、推荐）与卡包、IP、工作室、厂商；extra "index" 为打开时的标签
 */
public class UserFollowActivity extends BaseActivity {

    private ActivityUserfollowBinding mUserfollowBinding;
    private LiveViewPagerFragmentStatePagerAdapter liveViewPagerFragmentStatePagerAdapter;
    private List<Fragment> mFragmentList;
    private CommonNavigator commonNavigator;
    /**
     * 标签顺序与 mFragmentList 一致
     */
    private final static String[] CHANNELS = new String[]{"关注", "粉丝", "推荐", "卡包", "IP", "工作室", "厂商"};
    /**
     * IndicatorAdapter reads the titles from this list, so its order must match mFragmentList.
     */
    private List<String> fenleis = Arrays.asList(CHANNELS);
    /**
     * Starting tab, read from the "index" extra with 0 (follow) as the default. UserCenterActivity
     * passes 1 to open fans.
     */
    private int index;
    /**
     * Typed references to pages 0 and 2, kept so onEventMainThread can forward events to them.
     */
    private FollowFragment followFragment;
    private TuiJianFragment tuiJianFragment;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity("UserFollowActivity", this);
        mUserfollowBinding = ActivityUserfollowBinding.inflate(getLayoutInflater());
        setContentView(mUserfollowBinding.getRoot());
        // Read here and applied as the last step of initView.
        index = getIntent().getIntExtra("index", 0);
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    protected void initView() {
        mUserfollowBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mUserfollowBinding.inclideTitle.titleTextTv.setText(R.string.userfollow_title);
        mUserfollowBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });

        // The null checks reuse the navigator, pager adapter and page list if initView runs again
        // on this instance.
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(getContext());
        }
        mUserfollowBinding.navigation.setNavigator(commonNavigator);
        // Binding keeps the tab strip's selection and indicator following the pager's scrolling.
        ViewPagerHelper.bind(mUserfollowBinding.navigation, mUserfollowBinding.viewPage);
        // A limit of 7 exceeds the six other pages, so the pager keeps every page loaded rather
        // than recreating distant ones.
        mUserfollowBinding.viewPage.setOffscreenPageLimit(7);
        if (liveViewPagerFragmentStatePagerAdapter == null) {
            liveViewPagerFragmentStatePagerAdapter = new LiveViewPagerFragmentStatePagerAdapter(getSupportFragmentManager(), 0);
        }
        mUserfollowBinding.viewPage.setAdapter(liveViewPagerFragmentStatePagerAdapter);
        // The navigator asks IndicatorAdapter for titles, and the tab count comes from fenleis,
        // not from the page list.
        commonNavigator.setAdapter(new IndicatorAdapter());

        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(new FollowFragment());//关注
            mFragmentList.add(new FansFragment());//粉丝
            mFragmentList.add(new TuiJianFragment());//推荐
            mFragmentList.add(new CardFragment());//卡包
            mFragmentList.add(new IpFragment());//IP
            mFragmentList.add(new StudioFragment());//工作室
            mFragmentList.add(new VendorFragment());//厂商
        }
        // These casts rely on FollowFragment being at index 0 and TuiJianFragment at index 2;
        // reordering the list breaks them.
        followFragment = (FollowFragment) mFragmentList.get(0);
        tuiJianFragment = (TuiJianFragment) mFragmentList.get(2);
        liveViewPagerFragmentStatePagerAdapter.setFragmentList(mFragmentList);
        // Refreshes the tab strip once the pages are set.
        commonNavigator.notifyDataSetChanged();
        // Done last so the pages exist. ViewPager clamps an out-of-range index to the nearest
        // page.
        mUserfollowBinding.viewPage.setCurrentItem(index);
    }

    /**
     * 关注状态在关注页与推荐页之间同步：2501 关注页变化，2502 推荐页关注，2503 推荐页取消关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData event) {
        switch (event.action) {
            case 2501:
                // For each of these actions, event.object must be a UserFollowListBean.Data, or
                // the cast throws.
                tuiJianFragment.updateList((UserFollowListBean.Data) event.object);
                break;
            case 2502:
                followFragment.addList((UserFollowListBean.Data) event.object);
                break;
            case 2503:
                followFragment.updateList((UserFollowListBean.Data) event.object);
                break;
        }
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("UserFollowActivity");
        EventBusUtil.unResgisterEventBus(this);
    }

    private class IndicatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // A null list would show no tabs; with CHANNELS the count is 7.
            return fenleis == null ? 0 : fenleis.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Each title takes the label at this position, and tapping it moves the pager there.
            // The index parameter shadows the activity's starting-tab field.
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(fenleis.get(index));
            simplePagerTitleView.setTextSize(16);
            // Unselected titles are a light gray and the selected one a darker gray.
            simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#707070"));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mUserfollowBinding.viewPage.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setLineWidth(UIUtil.dip2px(context, 20));
            indicator.setRoundRadius(UIUtil.dip2px(context, 1));
            // These interpolators shape how the line's two ends move between tabs.
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(Color.parseColor("#008efa"));
            return indicator;
        }
    }
}
