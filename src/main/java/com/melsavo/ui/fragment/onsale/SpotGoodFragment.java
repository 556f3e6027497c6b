/*
 * Lists sale entries of saleType "2" from publishList_Api, 50 per page. initView attaches the
 * adapter and routing, then displays the cached first page, fetching page 1 only when no cache
 * exists. Replies arrive at onSucceed with code 100020, and cacheData replaces the list for page 1
 * or appends for later pages. onRefresh resets pageNumber to 1, and onLoadMore advances it; onFail
 * and onError step it back so a failed later page is fetched again.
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

/**
 * 现货
 */
public class SpotGoodFragment extends BaseFragment implements NetWorkListener
        , OnRefreshListener, OnLoadMoreListener {
    /**
     * Spot-goods tab: saleType "2" from publishList_Api, 50 per page, with the last parsed
     * first-page response cached under the key "SpotGoodFragment".
     */
    private FragmentSalePreBinding mSalePreBinding;
    private PreSaleAdapter mPreSaleAdapter;
    private PreSaleBean mPreSaleBean;
    private Intent mIntent;
    /**
     * Page counter starting at 1; cacheData checks its current value, not the requested page, to
     * decide between replace and append.
     */
    private int pageNumber = 1;
    private int totalPage;
    private boolean isLoadMore=false;

    /**
     * Supplied by the second constructor; null otherwise, in which case autoData and the
     * no-more-data footer do nothing.
     */
    public RefreshLayout refreshLayoutlive;

    public SpotGoodFragment(){

    }

    public SpotGoodFragment(RefreshLayout refreshLayoutlive){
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
        // Kept across initView calls, so rows already loaded survive a view rebuild.
        if (mPreSaleAdapter == null) {
            mPreSaleAdapter = new PreSaleAdapter();
        }
        mSalePreBinding.rcyData.setAdapter(mPreSaleAdapter);
        // Routing: more than one SKU opens CaseInfoActivity with caseId. One SKU with exactly one
        // item opens SkuSingInfoActvity with itemId, and one SKU with several items opens
        // SkuItemInfoActvity with skuId. Example: a row with 2 SKUs goes to CaseInfoActivity,
        // whatever their item counts.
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
        // Page 1 is set before the cache read so the cached reply replaces the list. The network
        // is called only when nothing is cached, and the cached string is then written back by
        // cacheData.
        pageNumber = 1;
        if (CacheDoubleStaticUtils.getString("SpotGoodFragment")==null){
            loadData();
        }

        cacheData(CacheDoubleStaticUtils.getString("SpotGoodFragment"));
    }


    @Override
    public void autoData() {
        if (refreshLayoutlive!=null){
            refreshLayoutlive.autoRefresh();
        }
    }

    private void loadData() {
        // Logged on every request, not only at creation.
        LogcatUtils.i(" OnSaleFragment SpotGoodFragment oncreate");
        Map<String, Object> params = new HashMap<>();
        params.put("saleType", "2");
        params.put("page", StringUtils.getString(pageNumber));
        params.put("size", "50");
        okHttpModel.postJson(ApiUrl.publishList_Api, params, 100020, SpotGoodFragment.this);
    }

    @Override
    public void onSucceed(String data, int code, CommonalityModel mCommonalityModel) {
        int requestCode = code;
        // Replies with any code other than 100020 are ignored.
        switch (requestCode) {
            case 100020:
                cacheData(data);
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel mCommonalityModel) {
        if (pageNumber > 1) {
            pageNumber--;
        }
        stopProgressDialog();
    }

    @Override
    public void onError(Exception error) {
        // Example: a failed load-more moved pageNumber from 3 to 4; this returns it to 3 so page 4
        // is requested again next time.
        if (pageNumber > 1) {
            pageNumber--;
        }
        stopProgressDialog();
    }

    /**
     * The raw first-page response is stored only after a successful parse with non-null data, so
     * the cache always holds the last usable first page.
     */
    private void cacheData(String data) {
        // A reply that does not parse, or that parses without data, returns here and leaves the
        // rows, the cache and isLoadMore unchanged.
        mPreSaleBean = GsonUtils.parseJObject(data, PreSaleBean.class);
        if (mPreSaleBean == null) {
            return;
        }
        if (mPreSaleBean.data == null) {
            return;
        }
        if (pageNumber == 1) {
            CacheDoubleStaticUtils.put("SpotGoodFragment", data);
        }
        totalPage= mPreSaleBean.data.total;

        // Appends into the adapter's backing list and redraws every row. Example: 50 shown plus a
        // page of 50 gives 100.
        if (pageNumber > 1) {
            List<PreSaleBean.Data.BeanInfo> addData = new ArrayList<>();
            for (int i = 0; i < mPreSaleBean.data.list.size(); i++) {
                mPreSaleAdapter.getData().add(mPreSaleBean.data.list.get(i));
            }
            mPreSaleAdapter.notifyDataSetChanged();
        } else {
            // Page 1 clears the current rows, so a refresh replaces the list instead of extending
            // it.
            if (mPreSaleAdapter.getData() != null) {
                mPreSaleAdapter.getData().clear();
            }
            mPreSaleAdapter.addData(mPreSaleBean.data.list);
        }
        // An empty list sets the no-more-data footer and isLoadMore; any non-empty page clears the
        // flag.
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
        // finishRefresh runs as soon as the request is sent, before any reply; clearing
        // no-more-data lets load-more resume after an earlier empty page.
        if (refreshLayout != null) {
            pageNumber = 1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();//恢复上拉状态
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Every pull sends the next page even after an empty one; isLoadMore only decides whether
        // the footer is reset first.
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
