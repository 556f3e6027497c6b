/*
 * Shows a paged list of saved goods entries and lets the user open one or remove it from the list.
 * Pull-to-refresh and load-more both go through loadData, which sends the current pageNumber with
 * a page size of 10. The reply arrives in onSucceed under request code 100111, where page 1
 * replaces the rows and later pages are appended. Removing a row asks for confirmation first,
 * keeps the row in removeItem, then posts a request whose success reply drops that row.
 * pageNumber, mLoadingMore and removeItem are shared between the UI listeners and the network
 * callbacks.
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
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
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

public class GoodsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, NetWorkListener {

    /**
     * View binding created in getRootView; every other method reaches views through it, so
     * getRootView must run before initView or autoData.
     */
    private FragmentColletBinding mColletBinding;
    private ProjectColletAdapter mProjectColletAdapter;
    /**
     * Holds the most recent parsed list reply; each 100111 reply overwrites it.
     */
    private ProjectColletBean mProjectColletBean;
    private Intent mIntent;

    /**
     * 1-based page number sent to the server. Refresh resets it to 1, load-more raises it, and a
     * load-more that errors lowers it again.
     */
    private int pageNumber = 1;
    /** The row whose removal was confirmed; its reply removes this row. */
    private ProjectColletBean.Data removeItem;
    /**
     * True from onLoadMore until its reply or error arrives; onError reads it to tell a failed
     * load-more from other failed requests.
     */
    private boolean mLoadingMore;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mColletBinding = FragmentColletBinding.inflate(inflater, container, false);
        return mColletBinding.getRoot();
    }

    @Override
    public void initView() {
        mColletBinding.inclideNodata.imgNoData.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_collet_nodata));
        mColletBinding.inclideNodata.tvNoData.setText(getString(R.string.collect_nodata));

        // Registering this fragment as both listeners is what lets the autoRefresh call in
        // autoData reach onRefresh.
        mColletBinding.refreshLayoutlive.setOnRefreshListener(this);
        mColletBinding.refreshLayoutlive.setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mColletBinding.rcyData.setLayoutManager(manager);
        mProjectColletAdapter = new ProjectColletAdapter(2);
        mColletBinding.rcyData.setAdapter(mProjectColletAdapter);
        mProjectColletAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (NoDoubleClickUtils.isNoDoubleClick()) {
                    PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "取消收藏", "是否取消收藏？", "取消", "确定", new PubDiaUtils.PublicDiaologCallback() {
                        @Override
                        public void onConfirm() {
                            // The row is read from the adapter when the user confirms, not when
                            // the dialog opens. It is kept so the later reply removes this same
                            // object.
                            removeItem = mProjectColletAdapter.getData().get(position);
                            // The row's type decides which request favorite sends and which
                            // request code comes back.
                            favorite(mProjectColletAdapter.getData().get(position).type, mProjectColletAdapter.getData().get(position).id);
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
                    // Type 1 rows open SkuItemInfoActvity with the id under skuId; every other
                    // type opens SkuSingInfoActvity with the id under itemId.
                    if (mProjectColletAdapter.getData().get(i).type == 1) {
                        mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                        mIntent.putExtra("skuId", mProjectColletAdapter.getData().get(i).id);
                        startActivity(mIntent);
                    } else {
                        mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                        mIntent.putExtra("itemId", mProjectColletAdapter.getData().get(i).id);
                        startActivity(mIntent);
                    }
                }
            }
        });

    }

    @Override
    public void autoData() {
        // autoRefresh puts the layout into its refreshing state, which calls the onRefresh
        // registered in initView, so initView must have run first.
        mColletBinding.refreshLayoutlive.autoRefresh();
    }

    /**
     * Asks for 10 rows of page pageNumber; the result comes back to onSucceed with code 100111, or
     * to onError.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", StringUtils.getString(pageNumber));
        map.put("size", "10");
        okHttpModel.get(ApiUrl.wareCollectList_Api, map, 100111, GoodsFragment.this);
    }

    /**
     * Type 1 posts type "1" with code 100029; any other type, such as 2 or 0, posts type "2" with
     * code 100030. Both use the same endpoint, and onSucceed handles both codes the same way.
     */
    private void favorite(int type, String id) {
        if (type == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("bizId", id);
            map.put("type", "1");
            okHttpModel.post(ApiUrl.wareCollect_Sku_Api, map, 100029, this);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("bizId", id);
            map.put("type", "2");
            okHttpModel.post(ApiUrl.wareCollect_Sku_Api, map, 100030, this);
        }
    }

    /**
     * Only a failed load-more is rolled back: pageNumber steps back, for example from 3 to 2, so
     * the next load-more asks for page 3 again. Errors on refresh or removal change nothing here.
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
            case 100111:
                mLoadingMore = false;
                mProjectColletBean = GsonUtils.parseJObject(result, ProjectColletBean.class);
                if (mProjectColletBean != null) {
                    // Later pages are added after the rows already shown, and the no-data view
                    // keeps its current visibility.
                    if (pageNumber > 1) {
                        for (int i = 0; i < mProjectColletBean.data.size(); i++) {
                            mProjectColletAdapter.getData().add(mProjectColletBean.data.get(i));
                        }
                        mProjectColletAdapter.notifyDataSetChanged();
                    } else {
                        // Page 1 replaces the whole list, so a refresh drops any rows that earlier
                        // load-mores brought in.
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
                    // An empty reply on any page turns off further load-more until onRefresh calls
                    // resetNoMoreData.
                    if (mProjectColletBean.data.size() < 1) {
                        mColletBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            case 100029:
            case 100030:
                // remove(Object) takes out the first element equal to removeItem, so the row's
                // index when the reply arrives does not matter.
                mProjectColletAdapter.getData().remove(removeItem);
                mProjectColletAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel model) {
        // Only shows the server's error text; pageNumber and mLoadingMore are left as they are.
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
