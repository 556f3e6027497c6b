/*
 * Lists orders fetched with orderState 2 in a pull-to-refresh list, 10 per page. Row buttons
 * either open the payment dialog or the cancel dialog, both run by OrderUtils, and tapping a row
 * opens PayMentActivity. A refresh resets pageNumber to 1 and load-more raises it before loadData
 * runs. onSucceed then either replaces the rows or appends to them based on pageNumber, while
 * onError and onFail lower it again. Request code 100063 pairs the GET with its reply, and every
 * other method relies on the adapter assigned in initView.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.AllOrderBean;
import com.melsavo.databinding.FragmentDaipaymentBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.adapter.AllOrderManageAdapter;
import com.melsavo.utils.OrderUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

//待付款的订单记录界面
public class DaiPaymentFragment extends BaseFragment implements NetWorkListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Assigned in getRootView; all view lookups go through it.
     */
    private FragmentDaipaymentBinding fragmentDaipaymentBinding;
    /**
     * Row data lives in its getData() list, which this class edits and then notifies.
     */
    private AllOrderManageAdapter mAllOrderManageAdapter;
    /**
     * Parsed reply kept from the latest onSucceed call.
     */
    private AllOrderBean mAllOrderBean;
    /**
     * One-based page number put into each query.
     */
    private int pageNumber = 1;


    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        fragmentDaipaymentBinding = FragmentDaipaymentBinding.inflate(inflater, container, false);
        return fragmentDaipaymentBinding.getRoot();
    }

    @Override
    public void initView() {
        // Only the picture is set now; onSucceed controls the overlay's visibility and text.
        fragmentDaipaymentBinding.inclideNodata.imgNoData.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_notdata_order));

        fragmentDaipaymentBinding.refreshLayoutlive.setOnRefreshListener(this);
        fragmentDaipaymentBinding.refreshLayoutlive.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fragmentDaipaymentBinding.rcyData.setLayoutManager(linearLayoutManager);

        mAllOrderManageAdapter = new AllOrderManageAdapter();
        fragmentDaipaymentBinding.rcyData.setAdapter(mAllOrderManageAdapter);

        // Dispatches on button id first, then on the Integer tag stored on that button.
        mAllOrderManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isNoDoubleClick()) {
                    // A null tag would make the (int) casts below throw while unboxing.
                    if(view.getTag()==null){
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.tvItemOrderManageOne:
                            // 待付款：显示功能为：取消    付款
                            if((int)view.getTag()==2100){
                                //付款
                                OrderUtils.getInstance().showPayDialog(getChildFragmentManager(), new OrderUtils.PayMotherCallback() {
                                    @Override
                                    public void onPayWeChat() {
                                        //微信支付

                                    }

                                    @Override
                                    public void onPayAlipay() {//支付宝支付
                                        // Looks up the row by position when the Alipay choice is
                                        // made, not when the button was tapped, and passes two
                                        // fixed strings plus that row's orderSn.
                                        OrderUtils.getInstance().getOrderInfo("1", "11", mAllOrderManageAdapter.getData().get(position).orderSn);
                                    }
                                });
                            }
                            break;
                        case R.id.tvItemOrderManageTwo:
                            // 待付款：显示功能为：取消    付款
                            if((int)view.getTag()==2200){
                                // The cancel dialog gets this fragment's child manager, a context,
                                // and the tapped row's orderSn.
                                OrderUtils.getInstance().showCancelPayDialog(getChildFragmentManager(),getContext(), mAllOrderManageAdapter.getData().get(position).orderSn);
                            }
                            break;
                    }
                }
            }
        });
        // Row taps open PayMentActivity for that order.
        mAllOrderManageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent mIntent = new Intent(getContext(), PayMentActivity.class);
                mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
                // The isOrderEnter extra is always true when PayMentActivity is opened from this
                // list.
                mIntent.putExtra("isOrderEnter", true);
                getActivity().startActivity(mIntent);
            }
        });
    }

    @Override
    public void autoData() {
       // Starts the layout's refresh, which calls onRefresh and loads page 1.
       fragmentDaipaymentBinding.refreshLayoutlive.autoRefresh();
    }

    /**
     * Sends size=10, page=pageNumber, orderState=2 under code 100063; a second load-more after a
     * refresh asks for page "3".
     */
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("size", "10");
        map.put("page", StringUtils.getString(pageNumber));
        //订单状态
        map.put("orderState", "2");
        okHttpModel.get(ApiUrl.order_List_Api, map, 100063, this);
    }

    //删除指定的数据
    public void removeList(String orderSn) {
        // Uses orderSn.equals, so a row with a null orderSn throws.
        for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
            if(mAllOrderManageAdapter.getData().get(i).orderSn.equals(orderSn)){
                mAllOrderManageAdapter.getData().remove(i);
            }
        }
        // Notifies the whole list since removals shift later positions.
        mAllOrderManageAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onSucceed(String result, int requestCode, CommonalityModel commonalityModel) {
        // Only replies tagged 100063 are handled.
        if (requestCode == 100063) {
            mAllOrderBean = GsonUtils.parseJObject(result, AllOrderBean.class);
            // A null parse result leaves the list and load-more state unchanged.
            if (mAllOrderBean != null) {
                // Pages after the first are added after the current rows, then redrawn once.
                if (pageNumber > 1) {
                    for (int i = 0; i < mAllOrderBean.data.size(); i++) {
                        mAllOrderManageAdapter.getData().add(mAllOrderBean.data.get(i));
                    }
                    mAllOrderManageAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page clears the old rows and shows the empty-state
                    // overlay.
                    if (mAllOrderBean.data.size() > 0) {
                        if (mAllOrderManageAdapter.getData() != null) {
                            mAllOrderManageAdapter.getData().clear();
                        }
                        // Appends to the cleared list, so page 1 takes the place of any earlier
                        // rows.
                        mAllOrderManageAdapter.addData(mAllOrderBean.data);
                        fragmentDaipaymentBinding.inclideNodata.rlNoData.setVisibility(View.GONE);
                    } else {
                        mAllOrderManageAdapter.getData().clear();
                        mAllOrderManageAdapter.notifyDataSetChanged();
                        fragmentDaipaymentBinding.inclideNodata.rlNoData.setVisibility(View.VISIBLE);
                        fragmentDaipaymentBinding.inclideNodata.tvNoData.setText("暂无相关订单记录");
                    }
                }

                // An empty page at any page number disables load-more until onRefresh calls
                // resetNoMoreData.
                if (mAllOrderBean.data.size() < 1) {
                    fragmentDaipaymentBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                }

            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Only a page above 1 is rolled back, so a failed load-more is requested again next time.
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Same rollback for a failure the network layer reports.
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber = 1;
            loadData();
            refreshLayout.finishRefresh();
            // Re-enables load-more if an earlier empty page had switched it off.
            refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Advanced before the request. A failed request steps it back in onError and
            // onFail.
            pageNumber++;
            loadData();
            // Ends the load-more spinner as soon as the request has been sent.
            refreshLayout.finishLoadMore();
        }
    }
}
