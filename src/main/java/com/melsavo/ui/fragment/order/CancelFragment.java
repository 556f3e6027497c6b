/*
 * Shows a paged, pull-to-refresh list of orders fetched with orderState 5, and sends taps on rows
 * and their buttons to other screens or to OrderUtils. A refresh (including one started by
 * autoData) sets pageNumber to 1 before calling loadData, while load-more raises it first.
 * onSucceed reads pageNumber to choose between replacing the rows and appending to them. Request
 * code 100065 links the GET sent in loadData to the response handled in onSucceed, and onError and
 * onFail roll pageNumber back. The adapter used by every other method is only assigned in
 * initView.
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
import com.melsavo.databinding.FragmentCancelBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
import com.melsavo.ui.activity.orderinfo.CancelActivity;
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

//已取消的订单记录界面
public class CancelFragment extends BaseFragment implements NetWorkListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Set in getRootView; every later view access goes through this binding.
     */
    private FragmentCancelBinding fragmentCancelBinding;
    /**
     * Holds the row list; code here edits getData() directly and then calls notifyDataSetChanged
     * itself.
     */
    private AllOrderManageAdapter mAllOrderManageAdapter;
    /**
     * Last parsed list response, read only inside onSucceed.
     */
    private AllOrderBean mAllOrderBean;
    /**
     * One-based page index sent as the "page" query value.
     */
    private int pageNumber = 1;
    /**
     * Reused for the product-detail screens opened from the first button; the row-click listener
     * builds its own local Intent instead.
     */
    private Intent mIntent;



    /**
     * Passes false so the inflated root is returned unattached and the fragment host adds it to
     * the container.
     */
    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        fragmentCancelBinding = FragmentCancelBinding.inflate(inflater, container, false);
        return fragmentCancelBinding.getRoot();
    }

    /**
     * Wires this fragment as the refresh and load-more listener, sets up a vertical list with the
     * adapter, and installs the button and row click handlers.
     */
    @Override
    public void initView() {
        // Only the image is set here; onSucceed shows the overlay and sets its text when the first
        // page comes back empty.
        fragmentCancelBinding.inclideNodata.imgNoData.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_notdata_order));
        fragmentCancelBinding.refreshLayoutlive.setOnRefreshListener(this);
        fragmentCancelBinding.refreshLayoutlive.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fragmentCancelBinding.rcyData.setLayoutManager(linearLayoutManager);

        mAllOrderManageAdapter = new AllOrderManageAdapter();
        fragmentCancelBinding.rcyData.setAdapter(mAllOrderManageAdapter);

        // Button ids pick which button was tapped, and the Integer tag on that button picks the
        // action, so an id with an unexpected tag does nothing.
        mAllOrderManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that NoDoubleClickUtils rejects as repeats are dropped.
                if (NoDoubleClickUtils.isNoDoubleClick()) {
                    // Without this check, the (int) casts below would unbox null and throw a
                    // NullPointerException.
                    if(view.getTag()==null){
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.tvItemOrderManageOne:
                            if((int)view.getTag()==2101){//查看功能
                                //按首个商品的 storeType 打开对应的商品详情页
                                if (mAllOrderManageAdapter.getData().get(position).orderProductList.get(0).storeType==1) {
                                    // storeType 1 sends the product's skuId under the "skuId"
                                    // extra.
                                    mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                                    mIntent.putExtra("skuId",  mAllOrderManageAdapter.getData().get(position).orderProductList.get(0).skuId);                                    }else{
                                    // Any other storeType opens this screen with the product's
                                    // itemId under the "itemId" extra.
                                    mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                                    mIntent.putExtra("itemId",  mAllOrderManageAdapter.getData().get(position).orderProductList.get(0).itemId);                                    }

                                startActivity(mIntent);
                            }
                            break;
                        case R.id.tvItemOrderManageTwo:
                            // 2201删除订单母单
                            if((int)view.getTag()==2201){
                                // Passes the tapped row's orderSn; this listener does not take the
                                // row out of the list, which removeList or a refresh does.
                                OrderUtils.getInstance().deleteOrderMother(getContext(),mAllOrderManageAdapter.getData().get(position).orderSn);
                            }
                            break;
                    }
                }
            }
        });
        // A tap elsewhere on the row opens CancelActivity for that order.
        mAllOrderManageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent mIntent = new Intent(getContext(), CancelActivity.class);
                mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
                // Started through the host activity rather than the fragment.
                getActivity().startActivity(mIntent);
            }
        });
    }

    @Override
    public void autoData() {
        // Triggers the refresh layout's own refresh, which calls onRefresh and so loads page 1.
        fragmentCancelBinding.refreshLayoutlive.autoRefresh();
    }

    /**
     * Builds the query size=10, page=pageNumber, orderState=5; after one load-more from a fresh
     * list, page is "2". The reply arrives later in onSucceed, onError or onFail.
     */
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("size", "10");
        map.put("page", StringUtils.getString(pageNumber));
        //订单状态
        map.put("orderState", "5");
        // This fragment receives the callbacks, and code 100065 is how onSucceed recognises the
        // reply.
        okHttpModel.get(ApiUrl.order_List_Api, map, 100065, this);
    }

    //删除指定的数据
    public void removeList(String orderSn) {
        // Compares each row's orderSn with equals, so a row whose orderSn is null would throw
        // here.
        for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
            if(mAllOrderManageAdapter.getData().get(i).orderSn.equals(orderSn)){
                mAllOrderManageAdapter.getData().remove(i);
            }
        }
        // A full redraw is used because removals shift every later position.
        mAllOrderManageAdapter.notifyDataSetChanged();
    }
    @Override
    public void onSucceed(String result, int requestCode, CommonalityModel commonalityModel) {
        // Replies carrying any other request code are ignored.
        if (requestCode == 100065) {
            mAllOrderBean = GsonUtils.parseJObject(result, AllOrderBean.class);
            // If parsing yields null, the list, overlay and load-more state are left as they were.
            if (mAllOrderBean != null) {
                // Any page past the first is appended after the existing rows and the whole list
                // is redrawn.
                if (pageNumber > 1) {
                    for (int i = 0; i < mAllOrderBean.data.size(); i++) {
                        mAllOrderManageAdapter.getData().add(mAllOrderBean.data.get(i));
                    }
                    mAllOrderManageAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page clears the old rows and shows the empty-state overlay.
                    if (mAllOrderBean.data.size() > 0) {
                        if (mAllOrderManageAdapter.getData() != null) {
                            mAllOrderManageAdapter.getData().clear();
                        }
                        // addData appends to the just-cleared list, so the first page replaces
                        // what was shown.
                        mAllOrderManageAdapter.addData(mAllOrderBean.data);
                        fragmentCancelBinding.inclideNodata.rlNoData.setVisibility(View.GONE);
                    } else {
                        mAllOrderManageAdapter.getData().clear();
                        mAllOrderManageAdapter.notifyDataSetChanged();
                        fragmentCancelBinding.inclideNodata.rlNoData.setVisibility(View.VISIBLE);
                        fragmentCancelBinding.inclideNodata.tvNoData.setText("暂无相关订单记录");
                    }
                }

                // An empty page of any number turns off further load-more; for example, page 3
                // returning 0 rows stops paging until the next onRefresh calls resetNoMoreData.
                if (mAllOrderBean.data.size() < 1) {
                    fragmentCancelBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                }

            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Page 1 is never stepped below 1; only a load-more page is rolled back so it is requested
        // again.
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Same rollback as onError for a reply the network layer reports as failed.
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
            // Undoes an earlier finishLoadMoreWithNoMoreData so paging resumes after a refresh.
            refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Advances before the request. Two load-mores after a refresh request page 3. onError
            // and onFail step it back, so a failed page is requested again.
            pageNumber++;
            loadData();
            // Ends the load-more spinner immediately after the request is sent.
            refreshLayout.finishLoadMore();
        }
    }
}
