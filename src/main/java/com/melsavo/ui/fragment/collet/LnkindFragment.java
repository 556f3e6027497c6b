/*
 * Shows a paged list of saved entries that open GoodInfoActivity, and lets the user remove any of
 * them. Refresh and load-more both call loadData with the current pageNumber and a page size of
 * 10. Replies come back to onSucceed under request code 100112: the first page replaces the rows
 * and later pages are appended. A confirmed removal keeps the row in removeItem and posts its id
 * and type; reply code 100104 then removes that row. onError undoes only a failed load-more, using
 * the shared mLoadingMore flag.
 */
package com.melsavo.ui.fragment.collet;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.ProjectColletBean;
import com.melsavo.databinding.FragmentColletBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.GoodInfoActivity;
import com.melsavo.ui.adapter.ProjectColletAdapter;
import com.melsavo.utils.PubDiaUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LnkindFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, NetWorkListener {

    /**
     * Created in getRootView and used by all later view access, so getRootView must come before
     * initView and autoData.
     */
    private FragmentColletBinding mColletBinding;
    private ProjectColletAdapter mProjectColletAdapter;
    /**
     * Most recent parsed 100112 reply; each new list reply replaces it.
     */
    private ProjectColletBean mProjectColletBean;
    private Intent mIntent;

    /**
     * 1-based page sent with each list request: set to 1 by refresh, raised by load-more, lowered
     * again when a load-more errors.
     */
    private int pageNumber = 1;
    /** The row whose removal was confirmed; its reply removes this row. */
    private ProjectColletBean.Data removeItem;
    /**
     * Marks a load-more request still in flight, so onError knows whether pageNumber must step
     * back.
     */
    private boolean mLoadingMore = false;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mColletBinding = FragmentColletBinding.inflate(inflater, container, false);
        return mColletBinding.getRoot();
    }

    @Override
    public void initView() {
        mColletBinding.inclideNodata.imgNoData.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_collet_nodata));
        mColletBinding.inclideNodata.tvNoData.setText(getString(R.string.collect_nodata));
        // With these listeners set, autoData's autoRefresh ends up in onRefresh, which sends the
        // first request.
        mColletBinding.refreshLayoutlive.setOnRefreshListener(this);
        mColletBinding.refreshLayoutlive.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mColletBinding.rcyData.setLayoutManager(manager);
        // The adapter is built with 3 here; the other collection fragments in this package pass 1
        // and 2.
        mProjectColletAdapter = new ProjectColletAdapter(3);
        mColletBinding.rcyData.setAdapter(mProjectColletAdapter);
        mProjectColletAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (NoDoubleClickUtils.isNoDoubleClick()) {
                    PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "取消收藏", "是否取消收藏？", "取消", "确定", new PubDiaUtils.PublicDiaologCallback() {
                        @Override
                        public void onConfirm() {
                            // The row is read at confirm time and kept so the success reply
                            // removes this exact object.
                            removeItem = mProjectColletAdapter.getData().get(position);
                            // Unlike the goods list, this sends the row's own type as it is, not a
                            // value mapped from it.
                            favorite(mProjectColletAdapter.getData().get(position).id, mProjectColletAdapter.getData().get(position).type);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

                }
            }
        });
        mProjectColletAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                if (NoDoubleClickUtils.isNoDoubleClick()) {
                    // Every row opens GoodInfoActivity with the id under goodId and the row's int
                    // type under storeType.
                    mIntent = new Intent(getContext(), GoodInfoActivity.class);
                    mIntent.putExtra("goodId", mProjectColletAdapter.getData().get(i).id);
                    mIntent.putExtra("storeType", mProjectColletAdapter.getData().get(i).type);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    public void autoData() {
        // Starts the layout's refresh, which calls onRefresh through the listener set in initView.
        mColletBinding.refreshLayoutlive.autoRefresh();
    }

    /**
     * Requests 10 rows of page pageNumber; the reply arrives in onSucceed with code 100112, or in
     * onError.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", StringUtils.getString(pageNumber));
        map.put("size", "10");
        okHttpModel.get(ApiUrl.wareStoreCollectList_Api, map, 100112, LnkindFragment.this);
    }

    /**
     * Posts the id as bizId and the type as its decimal string, for example 2 becomes "2". Any
     * type gets the same endpoint and the same reply code 100104.
     */
    private void favorite(String id, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("bizId", id);
        map.put("type", StringUtils.getString(type));
        okHttpModel.post(ApiUrl.goodInfo_Collect_Api, map, 100104, LnkindFragment.this);
    }

    /**
     * Rolls back only a failed load-more: pageNumber goes back, for example from 4 to 3, so the
     * next load-more asks for page 4 again.
     */
    @Override
    public void onError(Exception e) {
        if (mLoadingMore) {
            mLoadingMore = false;
            pageNumber -= 1;
        }
    }

    @Override
    public void onSucceed(String result, int what, CommonalityModel model) {
        switch (what) {
            case 100112:
                mLoadingMore = false;
                mProjectColletBean = GsonUtils.parseJObject(result, ProjectColletBean.class);
                if (mProjectColletBean != null) {
                    // Pages after the first are appended, and the no-data view is not touched.
                    if (pageNumber > 1) {
                        for (int i = 0; i < mProjectColletBean.data.size(); i++) {
                            mProjectColletAdapter.getData().add(mProjectColletBean.data.get(i));
                        }
                        mProjectColletAdapter.notifyDataSetChanged();
                    } else {
                        // For page 1 the existing rows are cleared first, so refreshing discards
                        // rows added by load-more.
                        if (mProjectColletAdapter.getData() != null) {
                            mProjectColletAdapter.getData().clear();
                        }
                        mProjectColletAdapter.addData(mProjectColletBean.data);
                        if (mProjectColletBean.data.size() > 0) {
                            mColletBinding.inclideNodata.rlNoData.setVisibility(View.GONE);
                        } else {
                            mColletBinding.inclideNodata.rlNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    // An empty page disables load-more until the next refresh resets it.
                    if (mProjectColletBean.data.size() < 1) {
                        mColletBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            case 100104:
                // Removes the first element equal to removeItem, whatever its position is by the
                // time the reply arrives.
                mProjectColletAdapter.getData().remove(removeItem);
                mProjectColletAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel model) {
        // Shows the server's message only; paging state stays as it was.
        ToastUtils.showShort(model.getErrorDesc());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber = 1;
            mLoadingMore = false;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber += 1;
            mLoadingMore = true;
            loadData();
            refreshLayout.finishLoadMore();
        }
    }
}
