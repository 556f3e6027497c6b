/*
 * Shows a paged list of app versions for os "0" in a pull-to-refresh RecyclerView. A refresh
 * resets pageNumber to 1 and replaces the adapter's rows. A load-more increments pageNumber first,
 * and the next page is appended when its response arrives. pageSize holds the server's page count;
 * once the current page reaches it, load-more is switched off until the next refresh. A failed
 * load-more rolls pageNumber back so the same page is asked for again.
 */
package com.melsavo.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.VersionListBean;
import com.melsavo.databinding.ActivityVersionBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.VersionLsitAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class VersionActivity extends BaseActivity implements NetWorkListener, OnLoadMoreListener, OnRefreshListener {

    private ActivityVersionBinding mVersionBinding;
    private int pageNumber = 1;
    /**
     * Total page count from the last response, not items per page; it is compared with pageNumber
     * to stop loading more.
     */
    private int pageSize;
    private VersionListBean   mVersionListBean;
    private VersionLsitAdapter mVersionLsitAdapter;
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity("VersionActivity", this);
        mVersionBinding = ActivityVersionBinding.inflate(getLayoutInflater());
        setContentView(mVersionBinding.getRoot());
    }
    @Override
    protected void initView() {
        mVersionBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mVersionBinding.inclideTitle.titleTextTv.setText(getString(R.string.setting_version));
        mVersionBinding.inclideTitle.titleLeftBtn.setOnClickListener(v ->{
            if(NoDoubleClickUtils.isNoDoubleClick())
                finish();
        });

        mVersionBinding.refreshLayoutlive.setOnRefreshListener(this);//刷新
        mVersionBinding.refreshLayoutlive.setOnLoadMoreListener(this);//加载
        // autoRefresh triggers onRefresh, which sends the first request.
        mVersionBinding.refreshLayoutlive.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mVersionBinding.rcyData.setLayoutManager(manager);
        mVersionLsitAdapter = new VersionLsitAdapter();
        mVersionBinding.rcyData.setAdapter(mVersionLsitAdapter);
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", StringUtils.getString(pageNumber));
        // Each page asks for 10 records.
        params.put("size", "10");
        params.put("os", "0");
        okHttpModel.get(ApiUrl.userVersionList_Api, params, 100127, this);
    }

    @Override
    protected void FinishDesTroy() {
ManageActivity.removeActivity("VersionActivity");
    }

    @Override
    public void onSucceed(String str, int requestCode, CommonalityModel commonalityModel) {
        switch (requestCode) {
            case 100127:
                mVersionListBean = GsonUtils.parseJObject(str, VersionListBean.class);
                if (null != mVersionListBean && null != mVersionListBean.data) {
                    pageSize = mVersionListBean.data.pages;
                    // Later pages are appended record by record and the list is redrawn; page 1
                    // clears the existing rows and then adds the new ones.
                    if (pageNumber > 1) {
                        for (int i = 0; i < mVersionListBean.data.records.size(); i++) {
                            mVersionLsitAdapter.getData().add(mVersionListBean.data.records.get(i));
                        }
                        mVersionLsitAdapter.notifyDataSetChanged();
                    } else {
                        if (null != mVersionLsitAdapter.getData()){
                            mVersionLsitAdapter.getData().clear();
                        }
                        mVersionLsitAdapter.addData(mVersionListBean.data.records);
                    }
                    // With 3 pages, for example, loading page 3 shows the no-more-data footer;
                    // resetNoMoreData in onRefresh turns loading back on.
                    if (pageNumber >= pageSize)
                        mVersionBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Undoes the increment from onLoadMore so the next attempt asks for the same page; page 1
        // is never decremented.
        if (pageNumber > 1)
            pageNumber--;
    }

    @Override
    public void onError(Exception e) {
        if (pageNumber > 1)
            pageNumber--;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (null == refreshLayout)
            return;
        // Starting again at page 1 makes the success case clear the list instead of appending to
        // it.
        pageNumber = 1;
        loadData();
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (null == refreshLayout)
            return;
        // Incremented before the request, so onSucceed sees the number of the page being loaded.
        pageNumber ++;
        loadData();
        refreshLayout.finishLoadMore();
    }

}
