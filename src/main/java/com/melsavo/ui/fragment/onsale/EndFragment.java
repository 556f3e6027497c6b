/*
 * Shows a paged list of sale entries requested from publishList_Api with saleType "3", 50 rows per
 * page. initView wires the adapter and row routing, then shows the cached first-page response,
 * requesting page 1 only when nothing is cached. Each response returns through onSucceed with
 * request code 100020 and goes to cacheData. pageNumber is the shared state that decides whether
 * cacheData replaces the rows (page 1) or appends them. onRefresh and onLoadMore move pageNumber
 * before calling loadData, and onFail or onError step it back after a failed later page.
 */
package com.melsavo.ui.fragment.onsale;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.PreSaleBean;
import com.melsavo.databinding.FragmentSalePreBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.CaseInfoActivity;
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
import com.melsavo.ui.adapter.PreSaleAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EndFragment extends BaseFragment implements NetWorkListener
        , OnRefreshListener, OnLoadMoreListener {
    private FragmentSalePreBinding mSalePreBinding;
    private PreSaleAdapter mPreSaleAdapter;
    private PreSaleBean mPreSaleBean;
    private Intent mIntent;
    /**
     * One-based page sent as "page". cacheData reads its value when the response arrives, not the
     * page that was requested.
     */
    private int pageNumber = 1;
    private int totalPage;
    private boolean isLoadMore=false;
    /**
     * Set only by the second constructor; when null, autoData does nothing and cacheData skips the
     * no-more-data footer.
     */
    public RefreshLayout refreshLayoutlive;

    public EndFragment(){

    }

    public EndFragment(RefreshLayout refreshLayoutlive){
        this.refreshLayoutlive=refreshLayoutlive;
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mSalePreBinding = FragmentSalePreBinding.inflate(inflater, container, false);
        return mSalePreBinding.getRoot();
    }

    @Override
    public void initView() {
        // 禁止列表自身纵向滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mSalePreBinding.rcyData.setLayoutManager(linearLayoutManager);
        if (mPreSaleAdapter == null) {
            mPreSaleAdapter = new PreSaleAdapter();
        }
        mSalePreBinding.rcyData.setAdapter(mPreSaleAdapter);
        // Routes a row by its SKU count. More than one SKU opens CaseInfoActivity with caseId, and
        // none does nothing. With one SKU, exactly one item opens SkuSingInfoActvity with that
        // itemId, while several items open SkuItemInfoActvity with the skuId. Example: one SKU
        // holding 3 items opens SkuItemInfoActvity; one SKU holding 0 items opens nothing.
        mPreSaleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mPreSaleAdapter.getData().get(position).skuList.size()>1) {
                    mIntent = new Intent(getContext(), CaseInfoActivity.class);
                    mIntent.putExtra("caseId", mPreSaleAdapter.getData().get(position).caseId);
                    startActivity(mIntent);
                }else{
                    if(mPreSaleAdapter.getData().get(position).skuList.size()<1){
                        return;
                    }
                    if(mPreSaleAdapter.getData().get(position).skuList.get(0).itemList.size()==1) {
                        mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                        mIntent.putExtra("itemId", mPreSaleAdapter.getData().get(position).skuList.get(0).itemList.get(0).itemId);
                        startActivity(mIntent);
                    }else if(mPreSaleAdapter.getData().get(position).skuList.get(0).itemList.size()>1) {
                        mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                        mIntent.putExtra("skuId", mPreSaleAdapter.getData().get(position).skuList.get(0).skuId);
                        startActivity(mIntent);
                    }
                }
            }
        });
        mPreSaleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort("点击了item上的View " + position);
            }
        });

        pageNumber = 1;
        // The network is asked here only when the cache is empty; otherwise the cached copy is
        // shown until a refresh runs. The cached string is parsed either way, and because
        // pageNumber is 1, cacheData writes it back under the same key.
        if (CacheDoubleStaticUtils.getString("EndFragment")==null){
            loadData();
        }
        LogcatUtils.i(" EndFragment "+CacheDoubleStaticUtils.getString("EndFragment"));
        cacheData(CacheDoubleStaticUtils.getString("EndFragment"));
    }

    @Override
    public void autoData() {
        if (refreshLayoutlive!=null){
            refreshLayoutlive.autoRefresh();
        }
    }

    /**
     * The request goes out for whatever pageNumber holds now; its reply comes back to this
     * fragment's onSucceed, onFail or onError.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("saleType", "3");
        params.put("page", StringUtils.getString(pageNumber));
        params.put("size", "50");
        okHttpModel.postJson(ApiUrl.publishList_Api, params, 100020, EndFragment.this);
    }

    @Override
    public void onSucceed(String data, int code, CommonalityModel mCommonalityModel) {
        int requestCode = code;
        switch (requestCode) {
            case 100020:
                cacheData(data);
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel mCommonalityModel) {
        // A failure closes the progress dialog and steps pageNumber back after a failed later
        // page; the list and the cache stay as they were.
        if (pageNumber > 1) {
            pageNumber--;
        }
        stopProgressDialog();
    }

    /**
     * Example: onLoadMore raised pageNumber from 2 to 3; an exception brings it back to 2, so the
     * next pull asks for page 3 again.
     */
    @Override
    public void onError(Exception error) {
        if (pageNumber > 1) {
            pageNumber--;
        }
        stopProgressDialog();
    }

    private void cacheData(String data) {
        mPreSaleBean = GsonUtils.parseJObject(data, PreSaleBean.class);
        if (mPreSaleBean == null) {
            return;
        }
        if (mPreSaleBean.data == null) {
            return;
        }
        if (pageNumber == 1) {
            CacheDoubleStaticUtils.put("EndFragment", data);
        }
        totalPage= mPreSaleBean.data.total;

        // Later pages are added straight into the adapter's backing list, then every row is
        // rebound with notifyDataSetChanged. Example: 50 rows plus a 20-row page 2 gives 70 rows.
        if (pageNumber > 1) {
            List<PreSaleBean.Data.BeanInfo> addData = new ArrayList<>();
            for (int i = 0; i < mPreSaleBean.data.list.size(); i++) {
                mPreSaleAdapter.getData().add(mPreSaleBean.data.list.get(i));
            }
            mPreSaleAdapter.notifyDataSetChanged();
        } else {
            if (mPreSaleAdapter.getData() != null) {
                mPreSaleAdapter.getData().clear();
            }
            mPreSaleAdapter.addData(mPreSaleBean.data.list);
        }
        // An empty page marks the end and sets isLoadMore; any page with at least one row clears
        // it.
        if (mPreSaleBean.data.list.size()<1){
            if (refreshLayoutlive!=null){
                refreshLayoutlive.finishLoadMoreWithNoMoreData();
            }
            isLoadMore=true;
        }else{
            isLoadMore=false;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber = 1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();//恢复上拉状态
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            if(!isLoadMore){
                refreshLayout.resetNoMoreData();//恢复上拉状态
            }
            pageNumber++;
            loadData();
            refreshLayout.finishLoadMore();
        }
    }
}
