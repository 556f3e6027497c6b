/*
 * Shows a paged list of saved cases; tapping a row opens CaseInfoActivity, and a child tap offers
 * to remove the row from the list. Refresh and load-more share loadData, which sends pageNumber
 * with a page size of 10 and gets its reply in onSucceed under code 100110. Removal is keyed by
 * caseId: the confirmed row is kept in removeItem, and code 100026 removes it from the adapter.
 * pageNumber and mLoadingMore together let onError undo a failed load-more.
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
import com.melsavo.ui.activity.CaseInfoActivity;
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

public class ProjectFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, NetWorkListener {

    /**
     * Inflated in getRootView and used by every later view access, so getRootView must run first.
     */
    private FragmentColletBinding mColletBinding;
    private ProjectColletAdapter mProjectColletAdapter;

    /**
     * Latest parsed 100110 reply; each list reply overwrites it.
     */
    private ProjectColletBean mProjectColletBean;
    private Intent mIntent;


    /**
     * 1-based page sent to the server: reset by refresh, raised by load-more, and lowered back
     * when a load-more errors.
     */
    private int pageNumber = 1;
    /** The row whose removal was confirmed; its reply removes this row. */
    private ProjectColletBean.Data removeItem;
    /**
     * Set only while a load-more request is pending; onError uses it to decide whether to roll
     * back pageNumber.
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
        // These listeners link the layout's gestures and autoData's autoRefresh to onRefresh and
        // onLoadMore.
        mColletBinding.refreshLayoutlive.setOnRefreshListener(this);
        mColletBinding.refreshLayoutlive.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mColletBinding.rcyData.setLayoutManager(manager);
        // This adapter is given 1, while the goods and store collection fragments pass 2 and 3.
        mProjectColletAdapter = new ProjectColletAdapter(1);
        mColletBinding.rcyData.setAdapter(mProjectColletAdapter);

        mProjectColletAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (NoDoubleClickUtils.isNoDoubleClick()) {
                    PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "取消收藏", "是否取消收藏？", "取消", "确定", new PubDiaUtils.PublicDiaologCallback() {
                        @Override
                        public void onConfirm() {
                            // Taken from the adapter when the user confirms, and kept so the
                            // 100026 reply removes this same object.
                            removeItem = mProjectColletAdapter.getData().get(position);
                            // Only the row's caseId is sent; rows here use caseId rather than id
                            // and type.
                            favorite(mProjectColletAdapter.getData().get(position).caseId);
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
                    // Opens the case detail screen, passing the row's caseId under the key caseId.
                    mIntent = new Intent(getContext(), CaseInfoActivity.class);
                    mIntent.putExtra("caseId", mProjectColletAdapter.getData().get(i).caseId);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    public void autoData() {
        // autoRefresh drives the layout into refreshing, which calls the onRefresh registered in
        // initView.
        mColletBinding.refreshLayoutlive.autoRefresh();
    }

    /**
     * Requests 10 rows of page pageNumber; the reply returns to onSucceed as code 100110, or to
     * onError.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", StringUtils.getString(pageNumber));
        map.put("size", "10");
        okHttpModel.get(ApiUrl.caseCollectList_Api, map, 100110, ProjectFragment.this);
    }

    /**
     * Posts only caseId; success comes back to onSucceed as code 100026.
     */
    private void favorite(String caseId) {
        Map<String, String> map = new HashMap<>();
        map.put("caseId", caseId);
        okHttpModel.post(ApiUrl.caseCollect_Api, map, 100026, ProjectFragment.this);

    }

    /**
     * Undoes only a failed load-more: pageNumber moves back, for example from 2 to 1, so the next
     * load-more retries page 2.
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
            case 100110:
                mLoadingMore = false;
                mProjectColletBean = GsonUtils.parseJObject(result, ProjectColletBean.class);
                if (mProjectColletBean != null) {
                    // Pages beyond the first are appended to the current rows, leaving the no-data
                    // view unchanged.
                    if (pageNumber > 1) {
                        for (int i = 0; i < mProjectColletBean.data.size(); i++) {
                            mProjectColletAdapter.getData().add(mProjectColletBean.data.get(i));
                        }
                        mProjectColletAdapter.notifyDataSetChanged();
                    } else {
                        // Page 1 clears the rows before adding, so a refresh replaces everything
                        // that load-more added.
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

                    // Any empty page marks the list as having no more data, and load-more stays
                    // off until the next refresh.
                    if (mProjectColletBean.data.size() < 1) {
                        mColletBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            case 100026:
                // remove(Object) drops the first element equal to removeItem, so the row is found
                // even if its position changed.
                mProjectColletAdapter.getData().remove(removeItem);
                mProjectColletAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel model) {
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
