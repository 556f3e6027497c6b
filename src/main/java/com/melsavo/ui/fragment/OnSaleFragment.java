package com.melsavo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.IndexBannerBean;
import com.melsavo.databinding.FragmentOnsaleBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.MainActivity;
import com.melsavo.ui.activity.SearchActivity;
import com.melsavo.ui.activity.UserCenterActivity;
import com.melsavo.ui.adapter.IndexBannerAdapter;
import com.melsavo.ui.adapter.LiveViewPagerFragmentStatePagerAdapter;
import com.melsavo.ui.fragment.onsale.EndFragment;
import com.melsavo.ui.fragment.onsale.PreSaleFragment;
import com.melsavo.ui.fragment.onsale.SpotGoodFragment;
import com.melsavo.ui.fragment.onsale.TuiJianFragment;
import com.melsavo.utils.PubDiaUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.magicIndicator.CommonNavigator;
import com.ws.universal.tools.magicIndicator.CommonNavigatorAdapter;
import com.ws.universal.tools.magicIndicator.LinePagerIndicator;
import com.ws.universal.tools.magicIndicator.ScaleTransitionPagerTitleView;
import com.ws.universal.tools.magicIndicator.SimplePagerTitleView;
import com.ws.universal.tools.magicIndicator.UIUtil;
import com.ws.universal.tools.magicIndicator.ViewPagerHelper;
import com.ws.universal.tools.magicIndicator.interfac.IPagerIndicator;
import com.ws.universal.tools.magicIndicator.interfac.IPagerTitleView;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnSaleFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, NetWorkListener {

    private FragmentOnsaleBinding mOnsaleBinding;
    private CommonNavigator commonNavigator;
    //tab的标题数据
    private String[] fenleis;
    private IndexBannerAdapter mIndexBannerAdapter;
    private IndexBannerBean mIndexBannerBean;
    private Intent mIntent;
    private Banner banner;
    private MainActivity fatherActivity;
    private TuiJianFragment mTuiJianFragment;
    private PreSaleFragment mPreSaleFragment;
    private SpotGoodFragment mSpotGoodFragment;
    private EndFragment mEndFragment;
    //各个标签页的 Fragment
    private List<Fragment> mFragmentList;
    /***
     * viewPager adapter
     */
    private LiveViewPagerFragmentStatePagerAdapter liveViewPagerFragmentStatePagerAdapter;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mOnsaleBinding = FragmentOnsaleBinding.inflate(inflater, container, false);
        return mOnsaleBinding.getRoot();
    }

    @Override
    public void initView() {
        mOnsaleBinding.refreshLayoutlive.setOnRefreshListener(this);//刷新的监听事件
        mOnsaleBinding.refreshLayoutlive.setOnLoadMoreListener(this);//加载更多的监听事件
        banner = mOnsaleBinding.banner;
        banner.setStartPosition(0);
        fenleis = new String[]{getString(R.string.onsale_table_tujian), getString(R.string.onsale_table_pre), getString(R.string.onsale_table_spot), getString(R.string.onsale_table_end)};

        mOnsaleBinding.tvOnsaleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });


        /**
         * viewpager适配器 和标题
         */
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(getContext());
        }
        commonNavigator.setAdjustMode(true);
        mOnsaleBinding.table.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mOnsaleBinding.table, mOnsaleBinding.viewPage);
        mOnsaleBinding.viewPage.setOffscreenPageLimit(4);
        if (liveViewPagerFragmentStatePagerAdapter == null) {
            liveViewPagerFragmentStatePagerAdapter = new LiveViewPagerFragmentStatePagerAdapter(getChildFragmentManager(), 0);
        }
        mOnsaleBinding.viewPage.setAdapter(liveViewPagerFragmentStatePagerAdapter);
        //设置当前选中的页面
        mOnsaleBinding.viewPage.setCurrentItem(1);
        //设置标题数等等
        commonNavigator.setAdapter(new IndicatorAdapter());

        if (null == mFragmentList) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(new TuiJianFragment(mOnsaleBinding.refreshLayoutlive));
            mFragmentList.add(new PreSaleFragment(mOnsaleBinding.refreshLayoutlive));
            mFragmentList.add(new SpotGoodFragment(mOnsaleBinding.refreshLayoutlive));
            mFragmentList.add(new EndFragment(mOnsaleBinding.refreshLayoutlive));
        }
        initGetmFragmentListChild();
        commonNavigator.notifyDataSetChanged();//刷新界面
        liveViewPagerFragmentStatePagerAdapter.setFragmentList(mFragmentList);

        //如果适配器没有初始化
        if (mIndexBannerAdapter == null) {
            //初始化适配器
            mIndexBannerAdapter = new IndexBannerAdapter(getContext());
        }

        mOnsaleBinding.imgUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NoDoubleClickUtils.isNoDoubleClick()) {
                    startActivity(new Intent(getContext(), UserCenterActivity.class));
                }
            }
        });
        //设置banner属性
        banner.addBannerLifecycleObserver(this).setAdapter(mIndexBannerAdapter).setIndicator(new CircleIndicator(getContext())).setIndicatorGravity(1);


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                LogcatUtils.i( "banner OnBannerClick position : " + position);

            }
        });

        mOnsaleBinding.tvOnsaleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(getContext(), SearchActivity.class);
                startActivity(mIntent);
            }
        });




        mOnsaleBinding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mOnsaleBinding.viewPage.resetHeight(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mOnsaleBinding.llOnSaleTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod(getContext(), "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages%2fdetail%2findex%3fassetId%3dff148b4508202104281636015874");
            }
        });
        loadData();
        upLoadUserInfo();
        loadMsgCount();
    }

    public void loadMsgCount(){
        if (CacheUtils.getBoolean("isLogin")){
            okHttpModel.get(ApiUrl.unreadCount_Api, null,100107, OnSaleFragment.this);
        }
    }

    public void hindMsgView(){
        mOnsaleBinding.tvMsg.setVisibility(View.GONE);
    }

    //前往跳转支付页面
    private void payMethod(final Context context, final String data) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setData(Uri.parse(data));
            context.startActivity(intent);
        } catch (Exception e) {
            LogcatUtils.e(e.toString());
            LogcatUtils.e(e.getMessage());
            PubDiaUtils.getInstance().showTwoBtnDialog(context, "", "未检测到支付宝客户端，请安装后重试。", "取消", "立即安装", new PubDiaUtils.PublicDiaologCallback() {
                @Override
                public void onConfirm() {
                    Uri uri = Uri.parse("https://render.antfin.com/p/s/miniapp-web/?type=trans&from=antcloud&bizid=a00e36c5&hash=0x2042739f86c7fdff78c9a00bc8ba779cec336aebedb3fcf7be44ad8cc4fd7f91");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    //显示用户头像
    public void upLoadUserInfo(){
        if (!CacheUtils.getString("avatar").equals(""))
            GlideUtils.loadHeadImage(CacheUtils.getString("avatar"), mOnsaleBinding.imgUserAvatar);
        else {
            mOnsaleBinding.imgUserAvatar.setImageDrawable(getContext().getDrawable(R.mipmap.icon_head_default));
        }

    }

    /**
     * 获取Fragment 实例
     */
    private void initGetmFragmentListChild() {
        mTuiJianFragment = (TuiJianFragment) mFragmentList.get(0);
        mPreSaleFragment = (PreSaleFragment) mFragmentList.get(1);
        mSpotGoodFragment = (SpotGoodFragment) mFragmentList.get(2);
        mEndFragment = (EndFragment) mFragmentList.get(3);

    }

    private void loadData() {
        //网络请求
        okHttpModel.get(ApiUrl.indexBanner_Api, null, 100003, OnSaleFragment.this);
    }


    private class IndicatorAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            return fenleis == null ? 0 : fenleis.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(fenleis[index]);
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));//未选中状态的颜色
            simplePagerTitleView.setSelectedColor(Color.parseColor("#707070"));//选中状态颜色
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnsaleBinding.viewPage.setCurrentItem(index);


                }
            });

            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(2);
            linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
            linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
            linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
            linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
            linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            linePagerIndicator.setColors(Color.parseColor("#008efa"));//指示器的颜色
            return linePagerIndicator;
        }
    }

    @Override
    public void autoData() {

    }

    @Override
    public void onSucceed(String json, int requestCode, CommonalityModel model) {
        switch (requestCode) {
            case 100003:
                mIndexBannerBean = GsonUtils.parseJObject(json, IndexBannerBean.class);
                if (mIndexBannerBean != null) {
                    if (mIndexBannerBean.data != null)
                        mIndexBannerAdapter.setDatas(mIndexBannerBean.data);
                }
                break;
            case 100107:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data.optInt("totalCount")>0){
                        mOnsaleBinding.tvMsg.setVisibility(View.VISIBLE);
                    }else{
                        mOnsaleBinding.tvMsg.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel model) {
        stopProgressDialog();
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
    }

    /**
     * 加载更多
     *
     * @param refreshLayout layout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            //加载更多
            switch (mOnsaleBinding.viewPage.getCurrentItem()) {
                case 0:
                    if (mTuiJianFragment != null) {
                        mTuiJianFragment.onLoadMore(refreshLayout);
                    }
                    break;
                case 1:
                    if (mPreSaleFragment != null) {
                        mPreSaleFragment.onLoadMore(refreshLayout);
                    }
                    break;
                case 2:
                    if (mSpotGoodFragment != null) {
                        mSpotGoodFragment.onLoadMore(refreshLayout);
                    }
                    break;
                case 3:
                    if (mEndFragment != null) {
                        mEndFragment.onLoadMore(refreshLayout);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 刷新
     *
     * @param refreshLayout layout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            if (refreshLayout != null) {
                switch (mOnsaleBinding.viewPage.getCurrentItem()) {
                    case 0://刷新推荐
                        if (mTuiJianFragment != null) {
                            mTuiJianFragment.onRefresh(refreshLayout);
                        }
                        break;
                    case 1:
                        if (mPreSaleFragment != null) {
                            mPreSaleFragment.onRefresh(refreshLayout);
                        }
                        break;
                    case 2:
                        if (mSpotGoodFragment != null) {
                            mSpotGoodFragment.onRefresh(refreshLayout);
                        }
                        break;
                    case 3:
                        if (mEndFragment != null) {
                            mEndFragment.onRefresh(refreshLayout);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            fatherActivity = (MainActivity) context;
        }
    }
}
