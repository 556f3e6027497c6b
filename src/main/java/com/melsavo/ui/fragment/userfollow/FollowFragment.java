/*
 * Pages the followed-users list ten rows at a time, lets a follow request be sent for a row, and
 * keeps follow state in step with other screens. Refresh and load-more set pageNumber and call
 * loadData. The reply arrives under token 100117 and either replaces or extends the adapter list.
 * A follow reply under 100116 updates the row for the sent userId and posts a 2501 event built
 * from that row. updateList and addList let outside code push a user's new follow state into this
 * list; addList puts the user at the top when the user is not already listed.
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
 * 关注
 */
public class FollowFragment extends BaseFragment implements OnLoadMoreListener,
        OnRefreshListener, NetWorkListener {

    private FragmentFollowBinding mFollowBinding;
    private int pageNumber = 1;
    /**
     * True from loadData until the list reply or any error. onError reads it to decide whether to
     * undo a load-more's page step.
     */
    private boolean listRequesting;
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

        mFollowListAdapter = new UserFollowListAdapter(2);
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


    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", StringUtils.getString(pageNumber));
        map.put("size", "10");
        // Set before the request goes out; onError relies on this flag to tell whether a page step
        // may need undoing.
        listRequesting = true;
        okHttpModel.get(ApiUrl.userFollowList_Api, map, 100117, FollowFragment.this);
    }

    private void follow(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("targetUserId", userId);
        // Token 100116 is also used by TuiJianFragment. The reply reaches this fragment through a
        // listener that records the tapped userId.
        okHttpModel.post(ApiUrl.userFollow_Api, map, 100116, new NetWorkListener() {
            @Override
            public void onSucceed(String Data, int token, CommonalityModel commonalityModel) {
                // Set before delegating so the 100116 case can find the row by id, because a
                // refresh between the tap and the reply may have moved or removed the tapped
                // position.
                followUserId = userId;
                FollowFragment.this.onSucceed(Data, token, commonalityModel);
            }

            @Override
            public void onFail(CommonalityModel commonalityModel) {
                FollowFragment.this.onFail(commonalityModel);
            }

            @Override
            public void onError(Exception e) {
                FollowFragment.this.onError(e);
            }
        });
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

    /**
     * Example: with rows [A, B], an entry for C gives [C, A, B], while an entry for B only copies
     * its followStatus and keeps the order.
     */
    public void addList(UserFollowListBean.Data follwDate) {
        int exits = isExits(follwDate);
        if (exits != -1) {
            mFollowListAdapter.getData().get(exits).followStatus = follwDate.followStatus;
        } else {
            mFollowListAdapter.getData().add(0, follwDate);
        }
        mFollowListAdapter.notifyDataSetChanged();
    }

    /**
     * Scans the list in order and returns the index of the first row with an equal userId, or -1
     * when no row has it.
     */
    private int isExits(UserFollowListBean.Data follwDate) {
        for (int i = 0; i < mFollowListAdapter.getData().size(); i++) {
            if (mFollowListAdapter.getData().get(i).userId.equals(follwDate.userId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onSucceed(String Data, int token, CommonalityModel commonalityModel) {
        switch (token) {
            case 100117:
                // Once the flag is cleared here, a later error no longer steps the page back.
                listRequesting = false;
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
                    // optInt returns 0 when currentFollowState is absent, and the row is then set
                    // to 0.
                    int currentFollowState = data1.optInt("currentFollowState");
                    indexPostion = mFollowListAdapter.indexOfUser(followUserId);
                    if (indexPostion < 0) {
                        break;
                    }
                    mFollowListAdapter.getData().get(indexPostion).followStatus =
                            currentFollowState;
                    mFollowListAdapter.notifyDataSetChanged();
                    // 通知其它页面关注状态已变化
                    beautyDate = new BaseBusData(2501,
                            mFollowListAdapter.getData().get(indexPostion));
                    // The event is built from the row after its followStatus was set. No event is
                    // posted when the row is gone, because the earlier break skips this.
                    EventBusUtil.postEvent(beautyDate);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Only shows the server's message; no paging state changes.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception e) {
        // Only a failed later page is undone. If page 3 fails, pageNumber goes back to 2, while a
        // failed refresh stays at 1.
        if (listRequesting && pageNumber > 1) {
            pageNumber--;
        }
        // Cleared on every error, so a second error cannot step the page back twice.
        listRequesting = false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber = 1;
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
            loadData();
            refreshLayout.finishLoadMore();
        }
    }
}
