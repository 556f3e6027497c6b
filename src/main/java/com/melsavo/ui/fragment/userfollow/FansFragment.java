/*
 * Pages the fans list from the server ten rows at a time, and lets a row be followed or opened as
 * a profile. Refresh and load-more move pageNumber and call loadData. The reply comes back to
 * onSucceed under token 100119, which replaces the list for page 1 and appends to it for later
 * pages. A follow tap posts under token 100121, and its reply updates only the row whose userId
 * was sent. pageNumber and mLoadingMore are shared between the refresh callbacks and onError,
 * which undoes the page step of a failed load-more.
 */
package com.melsavo.ui.fragment.userfollow;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.UserFollowListBean;
import com.melsavo.databinding.FragmentUserfollowBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.OtherUserInfoActivity;
import com.melsavo.ui.adapter.UserFollowListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 粉丝
 */
public class FansFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, NetWorkListener {

    private FragmentUserfollowBinding mFollowBinding;
    private int pageNumber = 1;
    /**
     * True only from onLoadMore until the next list reply or error; it tells onError whether
     * pageNumber was advanced.
     */
    private boolean mLoadingMore;
    private UserFollowListBean mFollowListBean;
    private UserFollowListAdapter mFollowListAdapter;
    /**
     * Row that a follow reply updates: the row of the userId its request was sent for, or -1 when
     * that user is no longer listed.
     */
    private int indexPostion;
    private String followUserId;

    @Override
    public void autoData() {
         mFollowBinding.refreshLayoutlive.autoRefresh();
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mFollowBinding = FragmentUserfollowBinding.inflate(inflater,
                container, false);
        return mFollowBinding.getRoot();
    }

    @Override
    public void initView() {
        mFollowBinding.refreshLayoutlive.setOnRefreshListener(this);
        mFollowBinding.refreshLayoutlive.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        mFollowBinding.rcyData.setLayoutManager(linearLayoutManager);

        mFollowListAdapter = new UserFollowListAdapter(3);
        mFollowBinding.rcyData.setAdapter(mFollowListAdapter);
        mFollowListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter,
                                         @NonNull View view, int position) {
                // Any child-view click the adapter reports on a row sends a follow request for
                // that row's user.
                follow(mFollowListAdapter.getData().get(position).userId);
            }
        });

        mFollowListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                // Opens the profile of the tapped row's user, passing its userId as the "userId"
                // extra.
                Intent intent = new Intent(getContext(), OtherUserInfoActivity.class);
                intent.putExtra("userId", mFollowListAdapter.getData().get(position).userId);
                startActivity(intent);
            }
        });
    }

    private void follow(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("targetUserId", userId);
        // Token 100121 sends the reply to the matching case in onSucceed, through a listener
        // that records the tapped userId.
        okHttpModel.post(ApiUrl.userFollowMutualFollow_Api, map, 100121, new NetWorkListener() {
            @Override
            public void onSucceed(String Data, int token, CommonalityModel commonalityModel) {
                // Set before delegating so the shared 100121 case can find the row by id, because
                // a refresh between the tap and the reply may have moved or removed the tapped
                // position.
                followUserId = userId;
                FansFragment.this.onSucceed(Data, token, commonalityModel);
            }

            @Override
            public void onFail(CommonalityModel commonalityModel) {
                FansFragment.this.onFail(commonalityModel);
            }

            @Override
            public void onError(Exception e) {
                // Follow requests also route their errors here, so onError runs for them as well
                // as for list requests.
                FansFragment.this.onError(e);
            }
        });
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        // Pages are 1-based, and a refresh always restarts at 1.
        map.put("page", StringUtils.getString(pageNumber));
        map.put("size", "10");
        okHttpModel.get(ApiUrl.userFollowFansList_Api, map, 100119, FansFragment.this);
    }

    @Override
    public void onSucceed(String Data, int token, CommonalityModel commonalityModel) {
        switch (token) {
            case 100119:
                // Once the flag is cleared here, a later error no longer rolls the page back.
                mLoadingMore = false;
                mFollowListBean = GsonUtils.parseJObject(Data, UserFollowListBean.class);
                if (mFollowListBean != null) {
                    // Later pages are appended in order. Page 1 replaces the whole list, so a
                    // refresh drops the rows from earlier pages.
                    if (pageNumber > 1) {
                        for (int i = 0; i < mFollowListBean.data.size(); i++) {
                            mFollowListAdapter.getData().add(mFollowListBean.data.get(i));
                        }
                        mFollowListAdapter.notifyDataSetChanged();
                    } else {
                        if (mFollowListAdapter.getData() != null) {
                            mFollowListAdapter.getData().clear();
                        }
                        mFollowListAdapter.addData(mFollowListBean.data);
                    }
                    // An empty page, for example page 4 after three full pages, shows the
                    // no-more-data footer; onRefresh clears it again with resetNoMoreData.
                    if (mFollowListBean.data.size() < 1) {
                        mFollowBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            case 100121:
                try {
                    JSONObject data = new JSONObject(Data);
                    JSONObject data1 = data.optJSONObject("data");
                    // optInt returns 0 when the reply's data object has no currentFollowState, so
                    // the row would be set to 0.
                    int currentFollowState = data1.optInt("currentFollowState");
                    indexPostion = mFollowListAdapter.indexOfUser(followUserId);
                    if (indexPostion < 0) {
                        break;
                    }
                    mFollowListAdapter.getData().get(indexPostion).followStatus = currentFollowState;
                    mFollowListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Only shows the server's message; pageNumber and mLoadingMore are left unchanged.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception e) {
        // Undoes the step taken by onLoadMore so the same page is requested again. If page 2
        // fails, pageNumber goes back to 1, and the next load-more asks for page 2 again.
        if (mLoadingMore) {
            mLoadingMore = false;
            pageNumber--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber = 1;
            mLoadingMore = false;
            loadData();
            // The spinner closes right after the request is sent, not when the reply arrives.
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber++;
            mLoadingMore = true;
            loadData();
            // As with refresh, the footer closes as soon as the request is sent.
            refreshLayout.finishLoadMore();
        }
    }
}
