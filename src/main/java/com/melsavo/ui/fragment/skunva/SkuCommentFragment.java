/*
 * Shows pages of comments for one goods id, lets the user like a comment, open its details, the
 * author's profile or the compose screen, and plays comment videos inline. setGoodsId and
 * setCommentType must be called before autoData, because loadData and dianzan read both to pick
 * the endpoint and query key. List replies (code 100031) and like replies (code 100033) both
 * arrive in onSucceed. A single VideoView moves into whichever row plays, and mCurPos and mLastPos
 * let onPause release it and onResume start it again.
 */
package com.melsavo.ui.fragment.skunva;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.CommentListBean;
import com.melsavo.databinding.FragmentSkucommentBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.OtherUserInfoActivity;
import com.melsavo.ui.activity.SendCommentActivity;
import com.melsavo.ui.activity.SkuCommentInfoActivity;
import com.melsavo.ui.adapter.CommentListAdapter;
import com.melsavo.utils.UtilsDkPlay;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class SkuCommentFragment extends BaseFragment implements NetWorkListener, OnLoadMoreListener {

    private FragmentSkucommentBinding mCommunityBinding;
    private CommentListBean mCommentListBean;
    private CommentListAdapter mCommentListAdapter;
    private String goodsId;
    /**
     * Values 1 to 4 each map to their own list and like URLs; any other value makes loadData and
     * dianzan send nothing.
     */
    private int commentType;
    /**
     * Supplied by the host through the constructor; onSucceed marks it as having no more data when
     * a page comes back empty.
     */
    public RefreshLayout refreshLayoutlive;
    /**
     * One player shared by all rows; startPlay takes it out of the previous row's container and
     * adds it to the new one.
     */
    public VideoView mVideoView;
    public CommentListAdapter.VideoHolder videoHolder;
    protected LinearLayoutManager linearLayoutManager;
    protected StandardVideoController mController;
    /**
     * Adapter position of the row now playing, or -1 when nothing plays; startPlay ignores a
     * repeat request for this row.
     */
    protected int mCurPos = -1;
    /**
     * Row that was playing when the player last went idle; resume restarts it, and -1 means there
     * is nothing to restart.
     */
    protected int mLastPos = -1;
    private Intent mIntent;
    /**
     * Row whose like request is outstanding; the like reply carries no position, so onSucceed
     * reads this to find the row.
     */
    private int indexPostion = -1;

    public SkuCommentFragment(RefreshLayout refreshLayoutlive){
        this.refreshLayoutlive = refreshLayoutlive;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }


    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mCommunityBinding = FragmentSkucommentBinding.inflate(inflater, container, false);
        return mCommunityBinding.getRoot();
    }

    @Override
    public void initView() {
        initVideoView();
        // Vertical scrolling is turned off on the list itself, so scroll gestures are left to the
        // view that contains it.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mCommunityBinding.rcyData.setLayoutManager(linearLayoutManager);
        if (mCommentListAdapter == null) {
            mCommentListAdapter = new CommentListAdapter(getContext());
        }
        mCommunityBinding.rcyData.setAdapter(mCommentListAdapter);
        mCommentListAdapter.setOnClickListener(new CommentListAdapter.OnClickListener() {
            @Override
            public void onItemClickStopVoices(int index) {
                if(index < 0){
                    return;
                }
                // getChildAt counts only attached rows, so index is a child index; the holder is
                // cast to a voice holder, its static icon shown again and its animation stopped.
                View childAt = mCommunityBinding.rcyData.getChildAt(index);
                if (mCommunityBinding.rcyData.getChildViewHolder(childAt) != null) {
                    CommentListAdapter.VoicesHolder voicesHolder =
                            (CommentListAdapter.VoicesHolder) mCommunityBinding.rcyData.getChildViewHolder(childAt);
                    voicesHolder.imgItemCommentListVoices.setVisibility(View.VISIBLE);
                    voicesHolder.imgItemCommentListVoices2.setVisibility(View.GONE);
                    if (voicesHolder.imgItemCommentListVoices2.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) voicesHolder.imgItemCommentListVoices2.getBackground();
                        animation.stop();
                    }
                }
            }

            @Override
            public void onItemClickStartVideo(int index) {
                // Playback starts first; the holder is kept only when the row at that child index
                // is a video row.
                startPlay(index);
                View childAt = mCommunityBinding.rcyData.getChildAt(index);
                if (mCommunityBinding.rcyData.getChildViewHolder(childAt) != null) {
                    if (mCommunityBinding.rcyData.getChildViewHolder(childAt) instanceof CommentListAdapter.VideoHolder) {
                        videoHolder =
                                (CommentListAdapter.VideoHolder) mCommunityBinding.rcyData.getChildViewHolder(childAt);
                    }
                }
            }


            @Override
            public void onItemClick(int index) {
                mIntent = new Intent(getContext(), SkuCommentInfoActivity.class);
                mIntent.putExtra("commentType", commentType);
                mIntent.putExtra("commentId", mCommentListAdapter.getData().get(index).id);
                startActivity(mIntent);
            }

            @Override
            public void onItemClickZan(int index) {
                indexPostion = index;
                dianzan();
            }

            @Override
            public void onItemClickSeeUserInfo(int index) {
                mIntent = new Intent(getContext(), OtherUserInfoActivity.class);
                mIntent.putExtra("userId", mCommentListAdapter.getData().get(index).userId);
                startActivity(mIntent);
            }
        });
        mCommunityBinding.rcyData.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a detached row's player container holds the shared VideoView, playback is
                // released so a hidden row stops playing; a full-screen player keeps running.
                RelativeLayout playerContainer = view.findViewById(R.id.flItemSkuCommentPlayerContainer);
                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }
        });
        mCommunityBinding.llWriteComment.setOnClickListener(view -> {
            mIntent = new Intent(getContext(), SendCommentActivity.class);
            mIntent.putExtra("commentType", commentType);
            mIntent.putExtra("goodsId", goodsId);
            startActivity(mIntent);
        });

    }

    /**
     * Sends the like toggle for the comment at indexPostion to the URL for commentType 1 to 4; all
     * four share request code 100033, so one branch of onSucceed handles the reply.
     */
    private void dianzan() {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", StringUtils.getString(mCommentListAdapter.getData().get(indexPostion).id));
        if (commentType == 1) {
            okHttpModel.get(ApiUrl.skuCommentsStar_Api, map, 100033, this);
        } else if (commentType == 2) {
            okHttpModel.get(ApiUrl.itemCommentsStar_Api, map, 100033, this);
        } else if (commentType == 3) {
            okHttpModel.get(ApiUrl.skuStoreCommentsStar_Api, map, 100033, this);
        } else if (commentType == 4) {
            okHttpModel.get(ApiUrl.itemStoreCommentssStar_Api, map, 100033, this);
        }
    }

    /**
     * Brings a like change made elsewhere into this list: each row whose id equals comId gets
     * isStar set and its count moved by one, e.g. star 5 becomes 6 when isStar is true and 4 when
     * false.
     */
    public void updateData(String comId, boolean isStar) {
        for (int i = 0; i < mCommentListAdapter.getData().size(); i++) {
            if (mCommentListAdapter.getData().get(i).id.equals(comId)) {
                mCommentListAdapter.getData().get(i).isStar = isStar;
                if (isStar) {
                    mCommentListAdapter.getData().get(i).star = mCommentListAdapter.getData().get(i).star + 1;
                } else {
                    mCommentListAdapter.getData().get(i).star = mCommentListAdapter.getData().get(i).star - 1;
                }
            }
        }
        mCommentListAdapter.notifyDataSetChanged();
    }

    /**
     * Adds one to the reply count of each row whose id equals comId, e.g. 2 becomes 3, then
     * redraws the list.
     */
    public void updateDataReply(String comId) {
        for (int i = 0; i < mCommentListAdapter.getData().size(); i++) {
            if (mCommentListAdapter.getData().get(i).id.equals(comId)) {
                mCommentListAdapter.getData().get(i).reply = mCommentListAdapter.getData().get(i).reply + 1;
            }
        }
        mCommentListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the shared player to fill its parent (-1 is MATCH_PARENT); the controller is created
     * once and reused if this runs again.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // When the player goes idle it leaves its row, and the row it was playing is saved
                // in mLastPos for resume.
                if (playState == VideoView.STATE_IDLE) {
                    UtilsDkPlay.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        if (mController == null) {
            mController = new StandardVideoController(getContext());
            mController.setGestureEnabled(false);
            mController.addControlComponent(new PrepareView(getContext()));
            mController.addControlComponent(new ErrorView(getContext()));
            mController.addControlComponent(new CompleteView(getContext()));
            mController.addControlComponent(new VodControlView(getContext()));
            mController.addControlComponent(new GestureView(getContext()));
        }
        mVideoView.setVideoController(mController);
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    /**
     * Puts the shared player into the row at position and starts that row's video; a different row
     * that is playing is released first.
     */
    protected void startPlay(int position) {
        if (mCurPos == position) return;

        if (mCurPos != -1) {
            releaseVideoView();
        }
        CommentListBean.Data.Records record = mCommentListAdapter.getData().get(position);
        // Only the first video of the record plays; a record with an empty videos list throws
        // here.
        mVideoView.setUrl(record.videos.get(0).url);
        View itemView = linearLayoutManager.findViewByPosition(position);
        // A row that is not laid out gets the URL set, but the player is neither attached nor
        // started and mCurPos is not updated.
        if (itemView == null) return;
        CommentListAdapter.VideoHolder videoViewHolder = (CommentListAdapter.VideoHolder)
                itemView.getTag();
        //把列表中预置的PrepareView添加到控制器中
        mController.addControlComponent(videoViewHolder.ppCommentListPlayerPrepare, true);
        // A view can have only one parent, so the player is removed from the previous row first;
        // otherwise addView would throw.
        UtilsDkPlay.removeViewFormParent(mVideoView);
        videoViewHolder.rlItemCommentListPlayerContainer.removeAllViews();
        videoViewHolder.rlItemCommentListPlayerContainer.addView(mVideoView, 0);
        //将VideoView添加到VideoViewManager
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
    }

    /**
     * Frees playback, leaves full screen, returns the activity to portrait and clears mCurPos;
     * getActivity() here expects the fragment to be attached.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }


    protected void pause() {
        releaseVideoView();
    }

    protected void resume() {
        // With no saved row nothing restarts; otherwise startPlay plays the saved row again.
        if (mLastPos == -1) return;
        startPlay(mLastPos);
    }

    /**
     * Page asked for next, from 1; onLoadMore raises it before each request and onError lowers it
     * when a load-more request fails.
     */
    private int pageNumber = 1;
    /**
     * True once a page came back empty; while false, onLoadMore clears the layout's no-more-data
     * state before loading.
     */
    private boolean isLoadMore = false;
    /**
     * Set only by onLoadMore, so onError rolls back the page only for load-more requests, not the
     * first load.
     */
    private boolean isPageLoading = false;

    @Override
    public void autoData() {
        loadData();
    }

    /**
     * Requests 50 rows of page pageNumber; the key carrying goodsId and the URL depend on
     * commentType, e.g. type 3 sends skuStoreId=goodsId to skuStoreComments_List_Api.
     */
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", StringUtils.getString(pageNumber));
        map.put("size", "50");
        if (commentType == 2) {
            map.put("itemId", goodsId);
            okHttpModel.get(ApiUrl.itemComments_List_Api, map, 100031, this);
        } else if (commentType == 1) {
            map.put("skuId", goodsId);
            okHttpModel.get(ApiUrl.skuComments_List_Api, map, 100031, this);
        } else if (commentType == 3) {
            map.put("skuStoreId", goodsId);
            okHttpModel.get(ApiUrl.skuStoreComments_List_Api, map, 100031, this);
        } else if (commentType == 4) {
            map.put("itemStoreId", goodsId);
            okHttpModel.get(ApiUrl.itemStoreComments_List_Api, map, 100031, this);
        }

    }

    @Override
    public void onSucceed(String result, int requestCode, CommonalityModel commonality) {
        stopProgressDialog();
        switch (requestCode) {
            case 100031:
                isPageLoading = false;
                mCommentListBean = GsonUtils.parseJObject(result, CommentListBean.class);
                if (mCommentListBean != null) {
                    // Later pages are appended, e.g. page 2 adds its records after the 50 shown;
                    // page 1 clears the list and replaces it.
                    if (pageNumber > 1) {
                        for (int i = 0; i < mCommentListBean.data.records.size(); i++) {
                            mCommentListAdapter.getData().add(mCommentListBean.data.records.get(i));
                        }
                        mCommentListAdapter.notifyDataSetChanged();
                    } else {
                        if (mCommentListAdapter.getData() != null) {
                            mCommentListAdapter.getData().clear();
                        }
                        mCommentListAdapter.setData(mCommentListBean.data.records);
                    }
                    // An empty page ends load-more on the host layout and sets isLoadMore so the
                    // next load-more keeps that state.
                    if (mCommentListBean.data.records.size() < 1) {
                        refreshLayoutlive.finishLoadMoreWithNoMoreData();
                        isLoadMore = true;
                    } else {
                        isLoadMore = false;
                    }
                }
                break;
            case 100033:
                try {
                    JSONObject data = new JSONObject(result);
                    // The data field is read as a string and parsed again; its star flag is the
                    // new like state, and the count moves by one locally instead of reloading.
                    JSONObject dataInfo = new JSONObject(data.optString("data"));
                    boolean isStar = dataInfo.optBoolean("star");
                    mCommentListAdapter.getData().get(indexPostion).isStar = isStar;
                    if (isStar) {
                        mCommentListAdapter.getData().get(indexPostion).star = mCommentListAdapter.getData().get(indexPostion).star + 1;
                    } else {
                        mCommentListAdapter.getData().get(indexPostion).star = mCommentListAdapter.getData().get(indexPostion).star - 1;
                    }
                    mCommentListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        // Only a failed load-more request steps the page back, so the next load-more asks for the
        // same page.
        if (isPageLoading) {
            isPageLoading = false;
            pageNumber--;
        }
    }

    @Override
    public void onFail(CommonalityModel commonality) {
        stopProgressDialog();
        // Shows the server's error description as a toast; pageNumber is left as it is.
        isPageLoading = false;
        ToastUtils.showShort(commonality.getErrorDesc());
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            if (!isLoadMore) {
                refreshLayout.resetNoMoreData();
            }
            pageNumber++;
            isPageLoading = true;
            loadData();
            // The load-more spinner ends as soon as the request is sent, before its reply arrives.
            refreshLayout.finishLoadMore();
            // Loading ends with the last page the previous response reported.
            if (mCommentListBean != null && pageNumber >= mCommentListBean.data.pages) {
                // For example, with pages 3 in the last reply, the call that raises pageNumber to
                // 3 requests page 3 and at once marks no more data.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

}
