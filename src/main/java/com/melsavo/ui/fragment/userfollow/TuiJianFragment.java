/*
 * Pages a recommended-users list ten rows at a time and lets a follow request be sent for a row.
 * Refresh and load-more move pageNumber and call loadData. The reply under token 100120 replaces
 * the list for page 1 and extends it otherwise. A follow reply under 100116 updates the row for
 * the sent userId and posts an event whose code depends on the returned state. updateList lets
 * outside code copy a user's follow state into matching rows. The screen inflates the same
 * FragmentFollowBinding layout as FollowFragment.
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
import com.melsavo.databinding.FragmentFollowBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.OtherUserInfoActivity;
import com.melsavo.ui.adapter.UserFollowListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐
 */
public class TuiJianFragment extends BaseFragment implements OnLoadMoreListener,
        OnRefreshListener, NetWorkListener {

    private FragmentFollowBinding mFollowBinding;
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
    private int indexPostion = -1;
    private String followUserId;
    private BaseBusData beautyDate;

    @Override
    public void autoData() {
        // autoRefresh triggers onRefresh, which loads page 1.
        mFollowBinding.refreshLayoutlive.autoRefresh();
    }


    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mFollowBinding = FragmentFollowBinding.inflate(inflater,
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

        mFollowListAdapter = new UserFollowListAdapter(1);
        mFollowBinding.rcyData.setAdapter(mFollowListAdapter);
        mFollowListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter,
                                         @NonNull View view, int position) {
                // Any child-view click on a row sends a follow request for that row's user.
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
        // Token 100116 is shared with FollowFragment. The reply reaches this fragment through a
        // listener that records the tapped userId.
        okHttpModel.post(ApiUrl.userFollow_Api, map, 100116, new NetWorkListener() {
            @Override
            public void onSucceed(String Data, int token, CommonalityModel commonalityModel) {
                // Set before delegating so the 100116 case can find the row by id, because a
                // refresh between the tap and the reply may have moved or removed the tapped
                // position.
                followUserId = userId;
                TuiJianFragment.this.onSucceed(Data, token, commonalityModel);
            }

            @Override
            public void onFail(CommonalityModel commonalityModel) {
                TuiJianFragment.this.onFail(commonalityModel);
            }

            @Override
            public void onError(Exception e) {
                // Follow errors also arrive in onError this way.
                TuiJianFragment.this.onError(e);
            }
        });
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", StringUtils.getString(pageNumber));
        map.put("size", "10");
        // Page size is fixed at 10, and pageNumber is 1-based.
        okHttpModel.get(ApiUrl.userFollowRecommend_Api, map, 100120, TuiJianFragment.this);
    }

    /**
     * Sets followStatus on every row with a matching userId and does not stop at the first match,
     * so duplicate rows stay consistent. The list is redrawn even when no row matched.
     */
    public void updateList(UserFollowListBean.Data follwDate) {
        for (int i = 0; i < mFollowListAdapter.getData().size(); i++) {
            if (mFollowListAdapter.getData().get(i).userId.equals(follwDate.userId)) {
                mFollowListAdapter.getData().get(i).followStatus = follwDate.followStatus;
            }
        }
        mFollowListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSucceed(String Data, int token, CommonalityModel commonalityModel) {
        switch (token) {
            case 100120:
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
                    // An empty page shows the no-more-data footer, which the next onRefresh clears
                    // with resetNoMoreData.
                    if (mFollowListBean.data.size() < 1) {
                        mFollowBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            case 100116:
                try {
                    JSONObject data = new JSONObject(Data);
                    JSONObject data1 = data.optJSONObject("data");
                    // optInt returns 0 when currentFollowState is absent, which then selects event
                    // 2503 below.
                    int currentFollowState = data1.optInt("currentFollowState");
                    indexPostion = mFollowListAdapter.indexOfUser(followUserId);
                    if (indexPostion < 0) {
                        break;
                    }
                    mFollowListAdapter.getData().get(indexPostion).followStatus =
                            currentFollowState;
                    mFollowListAdapter.notifyDataSetChanged();
                    // 2502: 推荐页关注，2503: 推荐页取消关注
                    if (currentFollowState == 1) {
                        // Reached only when the state is exactly 1; 0, 2 and any other value take
                        // the 2503 branch.
                        beautyDate = new BaseBusData(2502,
                                mFollowListAdapter.getData().get(indexPostion));
                    } else {
                        beautyDate = new BaseBusData(2503,
                                mFollowListAdapter.getData().get(indexPostion));
                    }
                    // Exactly one event, 2502 or 2503, is posted for each successful follow reply
                    // whose row is still listed.
                    EventBusUtil.postEvent(beautyDate);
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
