/*
 * Shows a paged, pull-to-refresh list fetched by GET from ApiUrl.userFollowipList_Api. A tap on a
 * row's child view POSTs that row's id to ApiUrl.userFavorite_Api. The fragment is the listener
 * for the refresh layout and for both requests. onSucceed tells the replies apart by task id:
 * 100124 fills the list and 1000122 removes the tapped row. pageNumber and indexPostion are the
 * state these callbacks share and reset, and all of them rely on the binding from getRootView and
 * the adapter from initView.
 */
package com.melsavo.ui.fragment.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.FollowListBean;
import com.melsavo.databinding.FragmentFollowBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.FollowListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class IpFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, NetWorkListener {
    /**
     * Set in getRootView; initView, autoData and the reply callbacks all use it, so getRootView
     * must run first.
     */
    private FragmentFollowBinding mFollowBinding;
    private FollowListAdapter mFollowListAdapter;
    /**
     * If a list call fails on page 3 with no follow pending, onError brings this to 2, so the next
     * load-more asks for page 3 again.
     */
    private int pageNumber = 1;
    /**
     * Row index taken at click time and used when the follow call succeeds. It is -1 while no
     * follow call is pending.
     */
    private int indexPostion = -1;

    private FollowListBean mFollowListBean;

    @NonNull
    @Override
    public View getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mFollowBinding = FragmentFollowBinding.inflate(inflater, container, false);
        return mFollowBinding.getRoot();
    }

    @Override
    public void initView() {
        mFollowBinding.refreshLayoutlive.setOnRefreshListener(this);
        mFollowBinding.refreshLayoutlive.setOnLoadMoreListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mFollowBinding.rcyData.setLayoutManager(mLinearLayoutManager);
        mFollowListAdapter = new FollowListAdapter(4);
        mFollowBinding.rcyData.setAdapter(mFollowListAdapter);
        mFollowListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the request because the reply carries no position. The row sitting
                // at this index when the reply arrives is the one removed, so taps wait for it.
                if (indexPostion != -1) return;
                indexPostion = position;
                follow(mFollowListAdapter.getData().get(position).id);
            }
        });
    }

    @Override
    public void autoData() {
        // autoRefresh fires onRefresh through the listener set in initView, so the first page
        // loads the same way as a manual pull.
        mFollowBinding.refreshLayoutlive.autoRefresh();
    }

    private void loadData() {
        Map<String, String> param = new HashMap();
        param.put("page", StringUtils.getString(pageNumber));
        param.put("size", "10");
        // Task id 100124 is what onSucceed switches on to recognise this list reply.
        okHttpModel.get(ApiUrl.userFollowipList_Api, param, 100124, this);
    }

    private void follow(String id) {
        //关注
        Map<String, String> param = new HashMap();
        param.put("id", id);
        param.put("type", "4");
        // Task id 1000122 routes the reply to the row-removal branch of onSucceed.
        okHttpModel.post(ApiUrl.userFavorite_Api, param, 1000122, this);
    }

    @Override
    public void onSucceed(String json, int taskId, CommonalityModel task) {
        switch (taskId) {
            case 1000122://关注
                // indexPostion is an int, so this is List.remove(int) and drops the row at the
                // stored index.
                mFollowListAdapter.getData().remove(indexPostion);
                mFollowListAdapter.notifyDataSetChanged();
                // Back to -1 so the tap guard accepts the next tap.
                indexPostion = -1;
                break;
            case 100124:
                mFollowListBean = GsonUtils.parseJObject(json, FollowListBean.class);
                // Closed before the null check so the spinner stops even when the reply does not
                // parse.
                mFollowBinding.refreshLayoutlive.finishRefresh();
                if (mFollowListBean != null) {
                    // Page 2 and later append to the rows already shown; page 1 replaces them.
                    if (pageNumber > 1) {
                        for (int i = 0; i < mFollowListBean.data.size(); i++)
                            mFollowListAdapter.getData().add(mFollowListBean.data.get(i));
                        mFollowListAdapter.notifyDataSetChanged();
                    } else {
                        if (mFollowListAdapter.getData() != null) {
                            mFollowListAdapter.getData().clear();
                        }
                        mFollowListAdapter.addData(mFollowListBean.data);
                    }
                    // Only an empty page switches off load-more: with 25 rows, pages of 10, 10 and
                    // 5 keep it on until page 4 comes back empty.
                    if (mFollowListBean.data.size() < 1) {
                        mFollowBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel task) {
        // Shows the server message. A failed follow call frees the taps, and a failed page is
        // asked for again by the next pull.
        ToastUtils.showShort(task.getErrorDesc());
        // onError ignores its argument, so null is enough to reuse its state reset.
        onError(null);
    }

    @Override
    public void onError(Exception ex) {
        // A pending follow is checked first; only when none is pending is the failure counted
        // against a list page.
        if (indexPostion != -1) {
            indexPostion = -1;
        } else if (pageNumber > 1) {
            pageNumber--;
        }
        mFollowBinding.refreshLayoutlive.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // With pageNumber at 1, onSucceed replaces the list instead of appending.
            pageNumber = 1;
            loadData();
            // The spinner closes when the reply lands, so load-more cannot start meanwhile.
            // Re-enables load-more after an earlier empty page switched it off.
            refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Advanced before the request; a failed page steps it back in onError.
            pageNumber++;
            loadData();
            // Closed at once, before the reply arrives; the rows appear when onSucceed appends
            // them.
            refreshLayout.finishLoadMore();
        }
    }
}
