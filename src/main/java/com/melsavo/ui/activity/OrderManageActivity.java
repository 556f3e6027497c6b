/*
 * Hosts six order-list fragments in a ViewPager under a tab strip, and keeps their lists in step
 * when order events arrive over EventBus. initView builds the navigator, the pager adapter and the
 * fragment list in the same index order as CHANNELS, opens on index 1, and then caches typed
 * references to each fragment. onEventMainThread dispatches on BaseBusData.action: 2100 starts a
 * payment through OrderUtils, and the other cases take an order number from the event and remove
 * or update that order in selected fragments. IndicatorAdapter draws the tabs from fenleis, and
 * FinishDesTroy undoes the registrations from initCreate.
 */
package com.melsavo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.OrderBuyNoBean;
import com.melsavo.databinding.ActivityOrdermanageBinding;
import com.melsavo.ui.adapter.LiveViewPagerFragmentStatePagerAdapter;
import com.melsavo.ui.fragment.order.AllOrderFragment;
import com.melsavo.ui.fragment.order.CancelFragment;
import com.melsavo.ui.fragment.order.CompleteFragment;
import com.melsavo.ui.fragment.order.DaiPaymentFragment;
import com.melsavo.ui.fragment.order.PaymentFragment;
import com.melsavo.ui.fragment.order.ReceiptFragment;
import com.melsavo.utils.OrderUtils;
import com.melsavo.utils.PriceUtils;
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
import com.ws.universal.tools.utils.LogcatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManageActivity extends BaseActivity {

    private ActivityOrdermanageBinding mOrdermanageBinding;

    private LiveViewPagerFragmentStatePagerAdapter liveViewPagerFragmentStatePagerAdapter;

    private List<Fragment> mFragmentList;

    private CommonNavigator commonNavigator;
    /**
     * Tab titles; the title at index i belongs to the fragment at index i of mFragmentList, so
     * both must keep the same six-entry order.
     */
    private final static String[] CHANNELS = new String[]{"全部","待付款","待补款","待收货","已完成","已关闭"};
    /**
     * Arrays.asList returns a fixed-size view backed by CHANNELS, so adding or removing titles
     * here would throw.
     */
    private List<String> fenleis = Arrays.asList(CHANNELS);

    private AllOrderFragment allOrderFragment;
    private PaymentFragment paymentFragment;
    private DaiPaymentFragment daiPaymentFragment;
    private ReceiptFragment receiptFragment;
    private CompleteFragment completeFragment;
    private CancelFragment cancelFragment;

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Stored under "OrderManageActivity" so it can be looked up, and removed again in
        // FinishDesTroy.
        ManageActivity.putActivity("OrderManageActivity",this);
        mOrdermanageBinding = ActivityOrdermanageBinding.inflate(getLayoutInflater());
        setContentView(mOrdermanageBinding.getRoot());
        // Lets onEventMainThread receive events; unregistered in FinishDesTroy.
        EventBusUtil.resgisterEventBus(this);
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        mOrdermanageBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mOrdermanageBinding.inclideTitle.titleTextTv.setText(R.string.order_manage_title);
        mOrdermanageBinding.inclideTitle.titleLeftBtn.setOnClickListener(v->{
            finish();
        });

        // The null checks let initView run again without recreating the navigator, the pager
        // adapter or the fragments.
        if(commonNavigator == null){
            commonNavigator = new CommonNavigator(getContext());
        }
        mOrdermanageBinding.navigation.setNavigator(commonNavigator);
        // Binding links page scrolls to the tab strip, so swiping the pager moves the indicator.
        ViewPagerHelper.bind(mOrdermanageBinding.navigation, mOrdermanageBinding.viewPage);
        // A limit of 6 covers the five other pages, so once created each page is kept rather than
        // torn down when scrolled away.
        mOrdermanageBinding.viewPage.setOffscreenPageLimit(6);

        if(liveViewPagerFragmentStatePagerAdapter == null){
            liveViewPagerFragmentStatePagerAdapter = new LiveViewPagerFragmentStatePagerAdapter(getSupportFragmentManager(), 0);
        }
        mOrdermanageBinding.viewPage.setAdapter(liveViewPagerFragmentStatePagerAdapter);
        // The tab count comes from fenleis, not from the fragment list, so the two must stay the
        // same length.
        commonNavigator.setAdapter(new IndicatorAdapter());

        if(mFragmentList == null){
            // The casts in initGetmFragmentListChild rely on this exact order; swapping entries
            // would make those casts throw ClassCastException.
            mFragmentList = new ArrayList<>();
            mFragmentList.add(new AllOrderFragment());//全部
            mFragmentList.add(new PaymentFragment());//待付款
            mFragmentList.add(new DaiPaymentFragment());//待补款
            mFragmentList.add(new ReceiptFragment());//待收货
            mFragmentList.add(new CompleteFragment());//已完成
            mFragmentList.add(new CancelFragment());//已关闭
        }
        liveViewPagerFragmentStatePagerAdapter.setFragmentList(mFragmentList);
        // Opens on index 1, the second tab, instead of the first.
        mOrdermanageBinding.viewPage.setCurrentItem(1);
        commonNavigator.notifyDataSetChanged();

        // Until this runs the six fragment fields are null, which is why every event handler
        // null-checks them.
        initGetmFragmentListChild();
    }

    /**
     * 只能在mFragmentList初始化后才能使用
     */
    private void initGetmFragmentListChild(){
        // Each cast takes the fragment by index, matching the order in which initView added them.
        allOrderFragment = (AllOrderFragment)mFragmentList.get(0);
        paymentFragment = (PaymentFragment)mFragmentList.get(1);
        daiPaymentFragment = (DaiPaymentFragment)mFragmentList.get(2);
        receiptFragment = (ReceiptFragment)mFragmentList.get(3);
        completeFragment = (CompleteFragment)mFragmentList.get(4);
        cancelFragment = (CancelFragment)mFragmentList.get(5);
    }


    /**
     * 接收BaseBusData消息
     * @param mBaseBusData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData mBaseBusData) {
        // Actions not listed here are ignored.
        switch (mBaseBusData.action){
            case 2100:{//执行直接下单或者合并下单支付
                // For 2100 the sender must put an OrderBuyNoBean in object; every other case below
                // expects the order number as a String.
                OrderBuyNoBean orderBuyNoBean = (OrderBuyNoBean) mBaseBusData.object;
                // The pay info and order number from the bean are handed to OrderUtils, and the
                // outcome comes back through PayResultCallback.
                OrderUtils.getInstance().payMethod(false,this, orderBuyNoBean.data.payParam.payInfo,
                        orderBuyNoBean.data.orderSn, new OrderUtils.PayResultCallback() {
                            @Override
                            public void onPaySuccess(String orderSn) {
                                LogcatUtils.e(""+orderSn);
                                // Posting the list changes through runOnUiThread keeps them on the
                                // main thread whichever thread calls onPaySuccess.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(allOrderFragment!=null){
                                            allOrderFragment.removeList(orderSn);
                                        }
                                        if(paymentFragment!=null){
                                            paymentFragment.removeList(orderSn);
                                        }
                                        if(daiPaymentFragment!=null){
                                            daiPaymentFragment.removeList(orderSn);
                                        }
                                    }
                                });
                                // Closes the screen registered as "PayMentActivity" before the
                                // success screen opens.
                                ManageActivity.removeActivity("PayMentActivity");

                                Intent mIntent = new Intent(getContext(), BuySuccessActivity.class);
                                mIntent.putExtra("payType","支付宝");
                                mIntent.putExtra("deposit",orderBuyNoBean.data.deposit);
                                // The order price is formatted through PriceUtils before it is
                                // passed on; the deposit is passed unchanged.
                                mIntent.putExtra("payPirce",PriceUtils.getFormatBetValue(orderBuyNoBean.data.orderPrice));
                                mIntent.putExtra("orderSn",orderSn);
                                startActivity(mIntent);
                            }

                            @Override
                            public void onPayFail() {
                                // On failure only a toast is shown; no fragment list is changed.
                                ToastUtils.showShort("取消了支付");
                            }
                        });

            }break;
            // A cancelled order is removed from the all, payment and dai payment lists only.
            case 2201:{ //点击了取消订单
                String orderSn = (String) mBaseBusData.object;
                LogcatUtils.e("object "+orderSn);
                if(allOrderFragment!=null){
                    allOrderFragment.removeList(orderSn);
                }
                if(paymentFragment!=null){
                    paymentFragment.removeList(orderSn);
                }
                if(daiPaymentFragment!=null){
                    daiPaymentFragment.removeList(orderSn);
                }
            }break;
            // A deleted order is removed from the all, complete and cancel lists.
            case 2202:{//删除了订单
                String orderSn = (String) mBaseBusData.object;
                if(allOrderFragment!=null){
                    allOrderFragment.removeList(orderSn);
                }
                if(completeFragment!=null){
                    completeFragment.removeList(orderSn);
                }
                if(cancelFragment!=null){
                    cancelFragment.removeList(orderSn);
                }
            }break;
            // Here the order is updated in place, not removed, in the all and receipt lists.
            case 2203:{//点击了付款
                String orderSn = (String) mBaseBusData.object;
                if(allOrderFragment!=null){
                    allOrderFragment.updateFundList(orderSn);
                }
                if(receiptFragment!=null){
                    receiptFragment.updateFundList(orderSn);
                }
            }break;
            // Same two fragments as 2203, but through updateStoreBackList.
            case 2204:{//点击了退货
                String orderSn = (String) mBaseBusData.object;
                if(allOrderFragment!=null){
                    allOrderFragment.updateStoreBackList(orderSn);
                }
                if(receiptFragment!=null){
                    receiptFragment.updateStoreBackList(orderSn);
                }
            }break;
            // Updates through updateStoreRevokeList in the all and receipt lists.
            case 2210:{
                String orderSn = (String) mBaseBusData.object;
                if(allOrderFragment!=null){
                    allOrderFragment.updateStoreRevokeList(orderSn);
                }
                if(receiptFragment!=null){
                    receiptFragment.updateStoreRevokeList(orderSn);
                }
            }break;

            // Removes the order from the all and receipt lists, makes the complete list reload its
            // own data, and closes the screen registered as "ReciptActivity".
            case 2102:{
                String orderSn = (String) mBaseBusData.object;
                if(allOrderFragment!=null){
                    allOrderFragment.removeList(orderSn);
                }
                if(receiptFragment!=null){
                    receiptFragment.removeList(orderSn);
                }
                if(completeFragment!=null){
                    completeFragment.loadData();
                }
                ManageActivity.removeActivity("ReciptActivity");
            }
            break;
        }
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("OrderManageActivity");
        EventBusUtil.unResgisterEventBus(this);
    }

    private class IndicatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // With the six fixed titles this returns 6.
            return fenleis == null ? 0 : fenleis.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Each call builds a new title view showing the title at the same index as its page.
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(fenleis.get(index));
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#707070"));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The final index captured here makes each tab jump to its own page.
                    mOrdermanageBinding.viewPage.setCurrentItem(index);
                }
            });

            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            // Height, width and corner radius are given in dp and converted to pixels for the
            // current screen.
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
