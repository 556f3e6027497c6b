/*
 * Shows a paged list of the user's orders and sends taps on a row or its buttons to payment,
 * product details, receipt, logistics, refund or deletion. A pull-to-refresh layout drives paging:
 * refresh resets pageNumber to 1 and load-more increments it, and both call loadData. The response
 * comes back through onSucceed under request code 100060. Page 1 replaces the adapter's rows and
 * later pages append to them, while onFail and onError step pageNumber back so the same page is
 * asked for again. The public update and remove methods find rows by order number, change them in
 * place and redraw the list.
 */
package com.melsavo.ui.fragment.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.AllOrderBean;
import com.melsavo.bean.CancelOrderBean;
import com.melsavo.databinding.FragmentAllordermanageBinding;
import com.melsavo.dialog.PopBottonDialog;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.LogisticsInfoActivity;
import com.melsavo.ui.activity.RequestArefundActivity;
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
import com.melsavo.ui.activity.orderinfo.CancelActivity;
import com.melsavo.ui.activity.orderinfo.CompleteActivity;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.activity.orderinfo.ReciptActivity;
import com.melsavo.ui.adapter.AllOrderManageAdapter;
import com.melsavo.ui.adapter.CancelOrderAdapter;
import com.melsavo.utils.OrderUtils;
import com.melsavo.utils.PubDiaUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部订单
 */
public class AllOrderFragment extends BaseFragment implements NetWorkListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * View binding created in getRootView; every view access here goes through it, so getRootView
     * has to run before initView.
     */
    private FragmentAllordermanageBinding fragmentAllordermanageBinding;

    /**
     * Holds the order rows; the click handlers and the update methods read and edit its getData()
     * list directly, by position or by orderSn.
     */
    private AllOrderManageAdapter mAllOrderManageAdapter;

    /**
     * 取消支付弹窗
     */
    private PopBottonDialog cancelPayDialog;

    /**
     * 取消订单实体
     */
    private List<CancelOrderBean> mCancelOrderBeans;

    /**
     * 取消订单适配器
     */
    private CancelOrderAdapter mCancelOrderAdapter;

    /**
     * 全部订单实体
     */
    private AllOrderBean mAllOrderBean;

    /**
     * 页数
     */
    private int pageNumber = 1;

    /**
     * 跳转意图对象
     */
    private Intent mIntent;

    private BaseBusData beautyDate;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view.
        fragmentAllordermanageBinding = FragmentAllordermanageBinding.inflate(inflater, container, false);
        return fragmentAllordermanageBinding.getRoot();
    }

    @Override
    public void initView() {
        // Sets the order-specific empty-state image once; the matching text is only set in
        // onSucceed when page 1 comes back empty.
        fragmentAllordermanageBinding.inclideNodata.imgNoData.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_notdata_order));
        // The fragment itself handles both refresh and load-more, which are the only places
        // pageNumber is changed apart from the failure callbacks.
        fragmentAllordermanageBinding.refreshLayoutlive.setOnRefreshListener(this);
        fragmentAllordermanageBinding.refreshLayoutlive.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fragmentAllordermanageBinding.rcyData.setLayoutManager(linearLayoutManager);
        mAllOrderManageAdapter = new AllOrderManageAdapter();
        fragmentAllordermanageBinding.rcyData.setAdapter(mAllOrderManageAdapter);
        //条目内按钮监听
        mAllOrderManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeat taps in quick succession are dropped, so one tap cannot open a dialog or
                // start an activity twice.
                if (NoDoubleClickUtils.isNoDoubleClick()) {
                    // The tag is cast to int below, and a null tag would throw when unboxed, so a
                    // button without a tag does nothing.
                    if (view.getTag() == null) {
                        return;
                    }
                    // The button id picks one of the three button slots on the row and its int tag
                    // picks the action, so the same slot can pay, cancel, delete or open a screen
                    // depending on the tag it carries.
                    switch (view.getId()) {
                        case R.id.tvItemOrderManageOne:
                            switch ((int) view.getTag()) {
                                //去支付
                                case 2100:
                                    // Payment is submitted only from the Alipay callback, which
                                    // calls getOrderInfo with the tapped row's orderSn, read at
                                    // the time the callback fires.
                                    OrderUtils.getInstance().showPayDialog(getChildFragmentManager(), new OrderUtils.PayMotherCallback() {
                                        @Override
                                        public void onPayWeChat() {
                                        }

                                        @Override
                                        public void onPayAlipay() {
                                            //提交支付
                                            OrderUtils.getInstance().getOrderInfo("1", "11", mAllOrderManageAdapter.getData().get(position).orderSn);
                                        }
                                    });
                                    break;

                                //跳转商品详情
                                case 2101:
                                    // Only the first product of the order decides the target:
                                    // storeType 1 opens SkuItemInfoActvity with that product's
                                    // skuId, and any other value opens SkuSingInfoActvity with its
                                    // itemId.
                                    if (mAllOrderManageAdapter.getData().get(position).orderProductList.get(0).storeType == 1) {
                                        mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                                        mIntent.putExtra("skuId", mAllOrderManageAdapter.getData().get(position).orderProductList.get(0).skuId);
                                    } else {
                                        mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                                        mIntent.putExtra("itemId", mAllOrderManageAdapter.getData().get(position).orderProductList.get(0).itemId);
                                    }
                                    startActivity(mIntent);
                                    break;

                                //确认收货
                                case 2102:
                                    // Receipt is confirmed only from onConfirm, after the user
                                    // accepts the two-button dialog; choosing cancel leaves the
                                    // order as it is.
                                    PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "确认收货", "是否确认收货？", "取消", "确认", new PubDiaUtils.PublicDiaologCallback() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onConfirm() {
                                            OrderUtils.getInstance().confirmReceipt(mAllOrderManageAdapter.getData().get(position).orderSn);
                                        }
                                    });
                                    break;
                            }
                            break;


                        case R.id.tvItemOrderManageTwo:
                            switch ((int) view.getTag()) {
                                //取消订单
                                case 2200:
                                    // Opens the cancel dialog for this row's orderSn; the list
                                    // itself is not changed here.
                                    OrderUtils.getInstance().showCancelPayDialog(getChildFragmentManager(), getContext(), mAllOrderManageAdapter.getData().get(position).orderSn);
                                    break;

                                //跳转物流信息
                                case 2202:
                                    // Opens the logistics screen for the tapped order, passing
                                    // only its orderSn.
                                    mIntent = new Intent(getContext(), LogisticsInfoActivity.class);
                                    mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
                                    startActivity(mIntent);
                                    break;

                                //删除订单
                                case 2201:
                                    // Tag 2201 on the second button and tag 2302 on the third
                                    // button both delete through deleteOrderMother with the row's
                                    // orderSn.
                                    OrderUtils.getInstance().deleteOrderMother(getContext(), mAllOrderManageAdapter.getData().get(position).orderSn);
                                    break;
                            }
                            break;

                        case R.id.tvItemOrderManageThree:
                            switch ((int) view.getTag()) {
                                case 2300:
                                    // Opens the refund request screen for this order with isFund
                                    // set to true.
                                    mIntent = new Intent(getContext(), RequestArefundActivity.class);
                                    mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
                                    mIntent.putExtra("isFund", true);
                                    startActivity(mIntent);
                                    break;

                                //删除订单
                                case 2302:
                                    OrderUtils.getInstance().deleteOrderMother(getContext(), mAllOrderManageAdapter.getData().get(position).orderSn);
                                    break;
                            }
                            break;
                    }
                }
            }
        });

        // A tap on the whole row picks a detail screen, and the check order matters: finished is
        // tested before canceled, and both before orderState, so a row with finished 1 opens
        // CompleteActivity whatever its other fields hold.
        mAllOrderManageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //已完成
                if (mAllOrderManageAdapter.getData().get(position).finished == 1) {
                    mIntent = new Intent(getContext(), CompleteActivity.class);
                    mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
                    getActivity().startActivity(mIntent);
                    //已取消
                } else if (mAllOrderManageAdapter.getData().get(position).canceled == 1) {
                    mIntent = new Intent(getContext(), CancelActivity.class);
                    mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
                    getActivity().startActivity(mIntent);
                } else if (mAllOrderManageAdapter.getData().get(position).orderState == 0 || mAllOrderManageAdapter.getData().get(position).orderState == 10) {
                    mIntent = new Intent(getContext(), PayMentActivity.class);
                    mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
                    mIntent.putExtra("isOrderEnter", true);
                    getActivity().startActivity(mIntent);
                } else {
                    mIntent = new Intent(getContext(), ReciptActivity.class);
                    mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
                    getActivity().startActivity(mIntent);
                }
            }
        });

        // Built only while null, so the five cancel reasons are added once even if initView runs
        // again on the same instance.
        if (mCancelOrderBeans == null) {
            mCancelOrderBeans = new ArrayList<>();
            mCancelOrderBeans.add(new CancelOrderBean("配送信息有误"));
            mCancelOrderBeans.add(new CancelOrderBean("发票信息有误"));
            mCancelOrderBeans.add(new CancelOrderBean("忘记使用优惠券、优币等"));
            mCancelOrderBeans.add(new CancelOrderBean("商品买错了"));
            mCancelOrderBeans.add(new CancelOrderBean("重复下单/误下单"));
        }
        mCancelOrderAdapter = new CancelOrderAdapter();
    }

    @Override
    public void autoData() {
        // autoRefresh goes through onRefresh, so the first load always starts from page 1 with
        // load-more re-enabled.
        fragmentAllordermanageBinding.refreshLayoutlive.autoRefresh();
    }

    public void loadData() {
        // Each request asks for 10 orders on page pageNumber with orderState 0; the request code
        // 100060 passed below is the value onSucceed switches on.
        Map<String, String> map = new HashMap<>();
        map.put("size", "10");
        map.put("page", StringUtils.getString(pageNumber));
        map.put("orderState", "0");
        okHttpModel.get(ApiUrl.order_List_Api, map, 100060, this);

    }

    /**
     * 移除订单
     *
     * @param type 订单号
     */
    public void removeList(String type) {
        // Compares each row's orderSn with the given order number and removes the matching row,
        // then redraws the whole list once after the loop rather than per removal.
        for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
            if (mAllOrderManageAdapter.getData().get(i).orderSn.equals(type)) {
                mAllOrderManageAdapter.getData().remove(i);
            }
        }
        mAllOrderManageAdapter.notifyDataSetChanged();
    }

    /**
     * 申请售后事件
     *
     * @param type 订单号
     */
    public void updateFundList(String type) {
        // Marks matching rows as refunding by setting onRefunding to 1 and redraws; nothing is
        // fetched from the server.
        for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
            if (mAllOrderManageAdapter.getData().get(i).orderSn.equals(type)) {
                mAllOrderManageAdapter.getData().get(i).onRefunding = 1;
            }
        }
        mAllOrderManageAdapter.notifyDataSetChanged();
    }

    /**
     * 申请退货事件
     *
     * @param type 订单号
     */
    public void updateStoreBackList(String type) {
        // Same match by orderSn as above, but sets onStoreBacking to 1 instead.
        for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
            if (mAllOrderManageAdapter.getData().get(i).orderSn.equals(type)) {
                mAllOrderManageAdapter.getData().get(i).onStoreBacking = 1;
            }
        }
        mAllOrderManageAdapter.notifyDataSetChanged();
    }

    /**
     * 撤销售后事件
     *
     * @param type 订单号
     */
    public void updateStoreRevokeList(String type) {
        // Clears both onRefunding and onStoreBacking on matching rows, undoing either of the two
        // updates above.
        for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
            if (mAllOrderManageAdapter.getData().get(i).orderSn.equals(type)) {
                mAllOrderManageAdapter.getData().get(i).onRefunding = 0;
                mAllOrderManageAdapter.getData().get(i).onStoreBacking = 0;
            }
        }
        mAllOrderManageAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSucceed(String result, int what, CommonalityModel commonalityModel) {
        switch (what) {
            case 100060:
                // Stored in the mAllOrderBean field; a null parse result leaves the list and the
                // no-more-data state untouched.
                mAllOrderBean = GsonUtils.parseJObject(result, AllOrderBean.class);
                if (mAllOrderBean != null) {
                    // Later pages are appended to the current rows. Page 1 replaces them. An empty
                    // page 1 clears the old rows and shows the no-data view.
                    if (pageNumber > 1) {
                        // Appends row by row to the adapter's list and redraws once; for example,
                        // page 2 with 10 orders after a full page 1 gives 20 rows. The no-data
                        // view is not touched on later pages.
                        for (int i = 0; i < mAllOrderBean.data.size(); i++) {
                            mAllOrderManageAdapter.getData().add(mAllOrderBean.data.get(i));
                        }
                        mAllOrderManageAdapter.notifyDataSetChanged();
                    } else {
                        if (mAllOrderBean.data.size() > 0) {
                            if (mAllOrderManageAdapter.getData() != null) {
                                mAllOrderManageAdapter.getData().clear();
                            }
                            // With a non-empty page 1 the old rows are cleared first, so a refresh
                            // returning 10 orders leaves exactly those 10 and hides the no-data
                            // view.
                            mAllOrderManageAdapter.addData(mAllOrderBean.data);
                            fragmentAllordermanageBinding.inclideNodata.rlNoData.setVisibility(View.GONE);
                        } else {
                            mAllOrderManageAdapter.getData().clear();
                            mAllOrderManageAdapter.notifyDataSetChanged();
                            fragmentAllordermanageBinding.inclideNodata.rlNoData.setVisibility(View.VISIBLE);
                            fragmentAllordermanageBinding.inclideNodata.tvNoData.setText("暂无相关订单记录");
                        }
                    }
                    // Any empty page, first or later, disables load-more until onRefresh calls
                    // resetNoMoreData. For example, if page 3 comes back empty, pageNumber stays 3
                    // and no further load-more is triggered.
                    if (mAllOrderBean.data.size() < 1) {
                        fragmentAllordermanageBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Shows the error text carried by the model, then rolls the page back in the same way
        // onError does.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
        if (pageNumber > 1) {
            pageNumber--;
        }
        // Hides the progress dialog even when pageNumber is already 1 and nothing is rolled back.
        stopProgressDialog();
    }

    @Override
    public void onError(Exception e) {
        // Exceptions step the page back and hide the progress dialog; no message is shown.
        if (pageNumber > 1) {
            pageNumber--;
        }
        stopProgressDialog();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging before loading so loadData asks for page 1 and onSucceed takes the replace
        // branch.
        if (refreshLayout != null) {
            pageNumber = 1;
            loadData();
            // finishRefresh is called right after loadData returns, not from onSucceed, and
            // resetNoMoreData re-enables load-more that an earlier empty page switched off.
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Incremented before the request; a failed load steps pageNumber back in onFail or
            // onError, so the next load-more asks for the same page again.
            pageNumber++;
            loadData();
            // finishLoadMore is likewise called right after the request is made rather than when
            // its response arrives.
            refreshLayout.finishLoadMore();
        }
    }

}
