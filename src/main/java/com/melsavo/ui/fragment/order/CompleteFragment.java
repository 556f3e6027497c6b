/*
 * Lists orders fetched with orderState 4 in a pull-to-refresh list with pages of 10. The rows'
 * only button action is delete, and tapping a row opens CompleteActivity. pageNumber is shared
 * state: onRefresh sets it to 1, onLoadMore raises it before calling loadData, onSucceed reads it
 * to replace or append rows, and onError and onFail lower it again. Request code 100064 matches
 * the loadData request to its onSucceed reply. initView must run before the other methods, because
 * it assigns the adapter they all use.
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
import com.melsavo.databinding.FragmentCompleteBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.orderinfo.CompleteActivity;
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

//已完成的订单记录界面
public class CompleteFragment extends BaseFragment implements NetWorkListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Created in getRootView and used for all view access afterwards.
     */
    private FragmentCompleteBinding fragmentCompleteBinding;
    /**
     * Its getData() list is edited in place here, followed by explicit notify calls.
     */
    private AllOrderManageAdapter mAllOrderManageAdapter;
    /**
     * Most recent parsed reply, used only within onSucceed.
     */
    private AllOrderBean mAllOrderBean;
    /**
     * One-based page number sent with each request.
     */
    private int pageNumber = 1;


    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        fragmentCompleteBinding = FragmentCompleteBinding.inflate(inflater, container, false);
        return fragmentCompleteBinding.getRoot();
    }

    @Override
    public void initView() {
        // Sets the empty-state image; whether the overlay is visible is decided in onSucceed.
        fragmentCompleteBinding.inclideNodata.imgNoData.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_notdata_order));
        fragmentCompleteBinding.refreshLayoutlive.setOnRefreshListener(this);
        fragmentCompleteBinding.refreshLayoutlive.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fragmentCompleteBinding.rcyData.setLayoutManager(linearLayoutManager);

        mAllOrderManageAdapter = new AllOrderManageAdapter();
        fragmentCompleteBinding.rcyData.setAdapter(mAllOrderManageAdapter);

        // The button id identifies the button and its Integer tag identifies the action; only one
        // combination is handled.
        mAllOrderManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isNoDoubleClick()) {
                    // Guards the unboxing cast below, which would throw on a null tag.
                    if(view.getTag()==null){
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.tvItemOrderManageThree:
                            // 已完成：显示功能为：删除
                            // 2302删除订单母单
                            if((int)view.getTag()==2302){
                                // Deletion is handed to OrderUtils with the row's orderSn; the
                                // list itself changes only through removeList or a reload.
                                OrderUtils.getInstance().deleteOrderMother(getContext(),mAllOrderManageAdapter.getData().get(position).orderSn);
                            }
                            break;
                    }
                }
            }
        });
        // Row taps open CompleteActivity, passing the order's orderSn.
        mAllOrderManageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent mIntent = new Intent(getContext(), CompleteActivity.class);
                mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
                getActivity().startActivity(mIntent);
            }
        });
    }

    /**
     * Sends size=10, page=pageNumber, orderState=4 with request code 100064; for example, the
     * first refresh requests page "1".
     */
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("size", "10");
        map.put("page", StringUtils.getString(pageNumber));
        //订单状态
        map.put("orderState", "4");
        okHttpModel.get(ApiUrl.order_List_Api, map, 100064, this);
    }

    //删除指定的数据
    public void removeList(String orderSn) {
        // Matches rows by orderSn.equals, so a null orderSn on any row throws.
        for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
            if(mAllOrderManageAdapter.getData().get(i).orderSn.equals(orderSn)){
                mAllOrderManageAdapter.getData().remove(i);
            }
        }
        // Redraws the whole list because positions after a removed row have moved.
        mAllOrderManageAdapter.notifyDataSetChanged();
    }
    @Override
    public void autoData() {
        // Starts the layout's refresh, which leads to onRefresh and a page-1 request.
        fragmentCompleteBinding.refreshLayoutlive.autoRefresh();
    }

    @Override
    public void onSucceed(String result, int requestCode, CommonalityModel commonalityModel) {
        // Replies for other request codes fall through untouched.
        if (requestCode == 100064) {
            mAllOrderBean = GsonUtils.parseJObject(result, AllOrderBean.class);
            // A reply that fails to parse changes nothing on screen.
            if (mAllOrderBean != null) {
                // Later pages are appended one row at a time and then redrawn in one go.
                if (pageNumber > 1) {
                    for (int i = 0; i < mAllOrderBean.data.size(); i++) {
                        mAllOrderManageAdapter.getData().add(mAllOrderBean.data.get(i));
                    }
                    mAllOrderManageAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page clears existing rows and shows the empty-state overlay.
                    if (mAllOrderBean.data.size() > 0) {
                        if (mAllOrderManageAdapter.getData() != null) {
                            mAllOrderManageAdapter.getData().clear();
                        }
                        // addData appends to the list just emptied above, so page 1 replaces
                        // earlier rows.
                        mAllOrderManageAdapter.addData(mAllOrderBean.data);
                        fragmentCompleteBinding.inclideNodata.rlNoData.setVisibility(View.GONE);
                    } else {
                        mAllOrderManageAdapter.getData().clear();
                        mAllOrderManageAdapter.notifyDataSetChanged();
                        fragmentCompleteBinding.inclideNodata.rlNoData.setVisibility(View.VISIBLE);
                        fragmentCompleteBinding.inclideNodata.tvNoData.setText("暂无相关订单记录");
                    }
                }

                // Any empty page, first or later, switches load-more off until onRefresh resets
                // it.
                if (mAllOrderBean.data.size() < 1) {
                    fragmentCompleteBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                }

            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Rolls back only pages above 1, so the next load-more asks for the same page.
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // A reported failure is handled like an error.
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
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Advanced before the request. onError and onFail step it back if the request fails.
            pageNumber++;
            loadData();
            // Closes the load-more spinner right after the request is sent, before any reply.
            refreshLayout.finishLoadMore();
        }
    }
}
