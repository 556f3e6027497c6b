/*
 * Lists sale entries fetched with saleType "1" from publishList_Api, 50 per page, keeping the raw
 * first-page response under the key "PreSaleFragment". On first display, initView shows that
 * cached copy and fetches page 1 only when none exists. Refresh and load-more set pageNumber and
 * call loadData. Replies reach onSucceed with code 100020, and cacheData either replaces the rows
 * (page 1) or appends them (later pages). Failures undo the page advance, so the same page is
 * asked for again.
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
import com.ws.universal.tools.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预售
 */
public class PreSaleFragment extends BaseFragment implements NetWorkListener
        , OnRefreshListener, OnLoadMoreListener {
    private FragmentSalePreBinding mSalePreBinding;
    private PreSaleAdapter mPreSaleAdapter;
    private PreSaleBean mPreSaleBean;
    private Intent mIntent;
    /**
     * Read by cacheData when a reply arrives to choose between replacing and appending, so it must
     * match the page that reply belongs to.
     */
    private int pageNumber = 1;
    private int totalPage;
    private boolean isLoadMore=false;
    /**
     * Outer refresh layout; it stays null with the no-argument constructor, which turns autoData
     * and the no-more-data footer into no-ops.
     */
    public RefreshLayout refreshLayoutlive;
    public PreSaleFragment(){

    }

    public PreSaleFragment(RefreshLayout refreshLayoutlive){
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
        // Created only once, so a repeated initView reattaches the existing rows instead of an
        // empty list.
        if (mPreSaleAdapter == null) {
            mPreSaleAdapter = new PreSaleAdapter();
        }
        mSalePreBinding.rcyData.setAdapter(mPreSaleAdapter);
        // A row with several SKUs opens the case screen. A single SKU opens the item screen when
        // it has one item, or the SKU screen when it has more. A row without SKUs, or whose only
        // SKU has no items, is ignored.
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
        // Reset before reading the cache so the cached reply is handled as page 1 and replaces any
        // rows already shown.
        pageNumber = 1;
        if (CacheDoubleStaticUtils.getString("PreSaleFragment")==null){
            loadData();
        }

        cacheData(CacheDoubleStaticUtils.getString("PreSaleFragment"));
    }

    @Override
    public void autoData() {
        if (refreshLayoutlive!=null){
            refreshLayoutlive.autoRefresh();
        }
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("saleType", "1");
        params.put("page", StringUtils.getString(pageNumber));
        params.put("size", "50");
        okHttpModel.postJson(ApiUrl.publishList_Api, params, 100020, PreSaleFragment.this);
    }

    @Override
    public void onSucceed(String data, int code, CommonalityModel mCommonalityModel) {
        // Only code 100020 is handled; a reply with any other code is dropped.
        int requestCode = code;
        switch (requestCode) {
            case 100020:
                cacheData(data);
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel mCommonalityModel) {
        // On failure the dialog is closed and a failed later page is requested again next time;
        // displayed rows and the cache are untouched.
        if (pageNumber > 1) {
            pageNumber--;
        }
        stopProgressDialog();
    }

    @Override
    public void onError(Exception error) {
        // Same rollback as a failed response, so a later page that threw is fetched again on the
        // next pull.
        if (pageNumber > 1) {
            pageNumber--;
        }
        stopProgressDialog();
    }

    /**
     * An unparsable string or a reply without data returns before anything changes, including the
     * cache and isLoadMore.
     */
    private void cacheData(String data) {
        mPreSaleBean = GsonUtils.parseJObject(data, PreSaleBean.class);
        if (mPreSaleBean == null) {
            return;
        }
        if (mPreSaleBean.data == null) {
            return;
        }
        if (pageNumber == 1) {
            CacheDoubleStaticUtils.put("PreSaleFragment", data);
        }
        totalPage= mPreSaleBean.data.total;

        if (pageNumber > 1) {
            List<PreSaleBean.Data.BeanInfo> addData = new ArrayList<>();
            for (int i = 0; i < mPreSaleBean.data.list.size(); i++) {
                mPreSaleAdapter.getData().add(mPreSaleBean.data.list.get(i));
            }
            mPreSaleAdapter.notifyDataSetChanged();
        } else {
            // Clearing first makes a refresh or the cached copy replace the list rather than add
            // to it.
            if (mPreSaleAdapter.getData() != null) {
                mPreSaleAdapter.getData().clear();
            }
            mPreSaleAdapter.addData(mPreSaleBean.data.list);
        }
        // With no rows, the outer layout shows no-more-data, and onLoadMore then skips its footer
        // reset.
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
        // pageNumber grows on every pull, even after an empty page; isLoadMore affects only the
        // footer reset.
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
