/*
 * Shows one comment in detail (its media, author, text, reply and like counts, and the avatars of
 * users who liked it) along with the replies under it, and lets the user like the comment and post
 * replies. initCreate reads commentType and commentId from the launching Intent. initView builds
 * the lists and listeners, then starts the detail and reply-list requests. Every request goes
 * through okHttpModel with this activity as listener, and the numeric request code passed with
 * each call routes its response to the matching case in onSucceed. commentType 1 to 4 selects
 * which family of endpoints each request uses, while the fields type and likePostion carry the
 * reply target from the click that opens the dialog to sendReloly.
 */
package com.melsavo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.CommentInfoBean;
import com.melsavo.bean.ReplyListBean;
import com.melsavo.bean.commentbean.UserListBean;
import com.melsavo.databinding.ActivitySkucommentInfoBinding;
import com.melsavo.dialog.PopBottonDialog;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.ReplyListAdapter;
import com.melsavo.ui.adapter.SkuCommentInfoAdapter;
import com.melsavo.ui.adapter.SkuCommentInfoAdapterVideo;
import com.melsavo.ui.adapter.SkuCommentInfoAdapterVoices;
import com.melsavo.ui.adapter.SkuCommentInfoHeadAdapter;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class SkuCommentInfoActivity extends BaseActivity implements NetWorkListener {
    public ActivitySkucommentInfoBinding mActivitySkucommentInfoBinding;
    /**
     * Read from the Intent with -1 as default; only 1 to 4 match a branch in the load, like and
     * send methods, so any other value means none of them sends a request.
     */
    private int commentType;
    /**
     * Sent as the commentId parameter of every request; getStringExtra gives null when the extra
     * is absent.
     */
    private String commentId;
    /**
     * Null until case 100032 parses the detail response; the like and send cases change its counts
     * in place and post it on the event bus, and they skip those updates while it is not loaded.
     */
    private CommentInfoBean mCommentInfoBean;
    private ReplyListBean mReplyListBean;
    private PopBottonDialog myBottonDialog;
    private LinearLayoutManager infoManageVideoAndVoices;
    private GridLayoutManager infoManageImage;
    /**
     * Holds the launching Intent at first, then is replaced by the Intent that opens the author's
     * profile.
     */
    private Intent mIntent;
    private SkuCommentInfoHeadAdapter mSkuCommentInfoHeadAdapter;
    private ReplyListAdapter mReplyListAdapter;
    private SkuCommentInfoAdapter mSkuCommentInfoAdapter;
    private SkuCommentInfoAdapterVideo mSkuCommentInfoAdapterVideo;
    private SkuCommentInfoAdapterVoices mSkuCommentInfoAdapterVoices;
    public VideoView mVideoView;
    protected StandardVideoController mController;
    /**
     * Written by whichever click opens the reply dialog and read later by both the dialog hint and
     * sendReloly, so it always reflects the most recent opener.
     */
    private int type = 1;   //1 评论 2 回复
    /**
     * Index into the reply adapter of the reply being answered; it is -1 until a reply item is
     * clicked and is only read when type is 2.
     */
    private int likePostion = -1;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The key must match the one removed in FinishDesTroy, or the entry stays registered after
        // the screen closes.
        ManageActivity.putActivity("SkuCommentInfoActivity", this);
        mActivitySkucommentInfoBinding = ActivitySkucommentInfoBinding.inflate(getLayoutInflater());
        View view = mActivitySkucommentInfoBinding.getRoot();
        setContentView(view);
        mIntent = getIntent();
        // The default of -1 fits none of the endpoint branches.
        commentType = mIntent.getIntExtra("commentType", -1);
        commentId = mIntent.getStringExtra("commentId");
    }

    @Override
    protected void initView() {
        mActivitySkucommentInfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mActivitySkucommentInfoBinding.inclideTitle.titleTextTv.setText(getString(R.string.skucomment_info_title));
        //视频和音频
        infoManageVideoAndVoices = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滚动
            }
        };
        //图片
        infoManageImage = new GridLayoutManager(getContext(), 3) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        //图片的adpter
        if (mSkuCommentInfoAdapter == null) {
            mSkuCommentInfoAdapter = new SkuCommentInfoAdapter();
        }
        //视频的adpter
        if (mSkuCommentInfoAdapterVideo == null) {
            mSkuCommentInfoAdapterVideo = new SkuCommentInfoAdapterVideo();
        }
        //音频的adpter
        if (mSkuCommentInfoAdapterVoices == null) {
            mSkuCommentInfoAdapterVoices = new SkuCommentInfoAdapterVoices();
        }
        //回复列表的adpter
        if (mReplyListAdapter == null) {
            mReplyListAdapter = new ReplyListAdapter();
        }
        //给赞过的人的列表加头像
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滚动
            }
        };
        if (mSkuCommentInfoHeadAdapter == null) {
            mSkuCommentInfoHeadAdapter = new SkuCommentInfoHeadAdapter();
        }
        mActivitySkucommentInfoBinding.rcyHeadList.setLayoutManager(mLinearLayoutManager);
        mActivitySkucommentInfoBinding.rcyHeadList.setAdapter(mSkuCommentInfoHeadAdapter);

        //回复列表
        LinearLayoutManager manageReply = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滚动
            }
        };
        mActivitySkucommentInfoBinding.rcyCommentList.setLayoutManager(manageReply);
        mActivitySkucommentInfoBinding.rcyCommentList.setAdapter(mReplyListAdapter);
        //点击返回
        mActivitySkucommentInfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });
        //点赞
        mActivitySkucommentInfoBinding.inclideSkucommentZan.llItemCommentListZanClick.setOnClickListener(v -> {
            dianzan();
        });
        //评论
        mActivitySkucommentInfoBinding.tvCommentOnclick.setOnClickListener(v -> {
            // Type 1 makes both the dialog hint and the send treat the text as a reply to the
            // comment itself; the position argument 0 is then not used by the hint.
            type = 1;
            showReplyDialog(0);
        });
        // Recording the tapped index lets sendReloly read that reply's id and author as
        // parentReplyId and toUserId.
        mReplyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                type = 2;
                likePostion = position;
                showReplyDialog(position);
            }
        });
        mActivitySkucommentInfoBinding.inclideSkucommentHead.imgItemCommentListHead.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                // The profile opens only after the detail has loaded, since the author's userId
                // comes from it.
                if (mCommentInfoBean != null && mCommentInfoBean.data != null) {
                    mIntent = new Intent(getContext(), OtherUserInfoActivity.class);
                    mIntent.putExtra("userId", mCommentInfoBean.data.userId);
                    startActivity(mIntent);
                }
            }
        });
        // The two requests run independently and fill separate views, so their responses can
        // arrive in either order.
        loadData();
        loadReplyList();
    }

    /**
     * Posts the reply text as JSON. With type 2 it also reads the reply at likePostion from the
     * adapter, so that position must still point at the same item when the send button is pressed.
     * The answer comes back under code 100035.
     */
    private void sendReloly(String s) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("commentId", StringUtils.getString(commentId));
        map.put("content", s);
        if (type == 2) {
            map.put("parentReplyId", mReplyListAdapter.getData().get(likePostion).id);
            map.put("toUserId", mReplyListAdapter.getData().get(likePostion).userId);
        }
        if (commentType == 1) {
            okHttpModel.postJson(ApiUrl.skuCommentsReply_publish_Api, map, 100035, this);
        } else if (commentType == 2) {
            okHttpModel.postJson(ApiUrl.itemCommentsReply_publish_Api, map, 100035, this);
        } else if (commentType == 3) {
            okHttpModel.postJson(ApiUrl.skuStoreCommentsReply_publish_Api, map, 100035, this);
        } else if (commentType == 4) {
            okHttpModel.postJson(ApiUrl.itemStoreCommentsReply_publish_Api, map, 100035, this);
        }
    }

    /*
     * 回复列表
     * */
    private void loadReplyList() {
        Map<String, String> map = new HashMap<String, String>();
        // Only the first page of up to 50 replies is requested, and nothing here asks for more.
        map.put("page", "1");
        map.put("size", "50");
        map.put("commentId", StringUtils.getString(commentId));
        if (commentType == 1) {
            okHttpModel.get(ApiUrl.skuCommentsReply_Api, map, 100034, this);
        } else if (commentType == 2) {
            okHttpModel.get(ApiUrl.itemCommentsReply_Api, map, 100034, this);
        } else if (commentType == 3) {
            okHttpModel.get(ApiUrl.skuStoreCommentsReply_Api, map, 100034, this);
        } else if (commentType == 4) {
            okHttpModel.get(ApiUrl.itemStoreCommentsReply_Api, map, 100034, this);
        }

    }

    /*
     * 获得评论info的信息
     * */
    private void loadData() {
        // The response fills the header, media list, counts and like icon in case 100032.
        Map<String, String> map = new HashMap<String, String>();
        map.put("commentId", StringUtils.getString(commentId));
        if (commentType == 1) {
            okHttpModel.get(ApiUrl.skuComments_detail_Api, map, 100032, this);
        } else if (commentType == 2) {
            okHttpModel.get(ApiUrl.itemComments_detail_Api, map, 100032, this);
        } else if (commentType == 3) {
            okHttpModel.get(ApiUrl.skuStoreComments_detail_Api, map, 100032, this);
        } else if (commentType == 4) {
            okHttpModel.get(ApiUrl.itemStoreComments_detail_Api, map, 100032, this);
        }

    }

    /**
     * Only the comment id is sent, not a desired state, so the new star state comes from the
     * response.
     */
    private void dianzan() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("commentId", StringUtils.getString(commentId));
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
     * A new bottom dialog is built on each call and kept in myBottonDialog; once its layout is
     * inflated, bindView hands the view and position to initViewDia.
     */
    private void showReplyDialog(int position) {
        myBottonDialog = PopBottonDialog.create(getSupportFragmentManager())
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View view) {
                        initViewDia(view, position);
                    }
                })
                .setLayoutRes(R.layout.dialog_comment_layout)
                .setDimAmount(0.3f)
                .setTag("showReplyDialog");
        myBottonDialog.show();
    }

    private void initViewDia(View view, int position) {
        EditText editText = view.findViewById(R.id.edDiaComment);
        TextView tvSend = view.findViewById(R.id.tvDialogComment);
        // The keyboard is shown inside a post so the call runs after the dialog's view is
        // attached; flag 1 is InputMethodManager.SHOW_IMPLICIT.
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager InputManager = (InputMethodManager) SkuCommentInfoActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputManager.showSoftInput(editText, 1);
            }
        });
        // For type 2 the hint names the author of the reply at position, which is the same index
        // sendReloly later reads through likePostion.
        switch (type) {
            case 1:
                editText.setHint("请输入评论内容...");
                break;
            case 2:
                editText.setHint(StringUtils.getString("回复 ", mReplyListAdapter.getData().get(position).nickname, " 的评论:"));
                break;
        }
        showSoftInput(editText);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty and shows a toast instead of sending.
                String content = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    if (myBottonDialog != null) {
                        myBottonDialog.dismiss();
                    }
                    myBottonDialog.getDialog().dismiss();
                    sendReloly(content);
                } else {
                    ToastUtils.showShort("回复内容不能为空", 300);
                }
            }
        });
    }

    @Override
    public void onSucceed(String result, int what, CommonalityModel commonalityModel) {
        // Each case matches the request code passed to okHttpModel by loadData, dianzan,
        // loadReplyList or sendReloly.
        switch (what) {
            case 100032:
                mCommentInfoBean = GsonUtils.parseJObject(result, CommentInfoBean.class);
                if (mCommentInfoBean != null && mCommentInfoBean.data != null) {
                    // Only one media kind is shown, in the order videos, then voices, then images.
                    // For example, a comment with two videos and three images shows only the two
                    // videos.
                    if (mCommentInfoBean.data.videos.size() > 0) {
                        mActivitySkucommentInfoBinding.rcyInfo.setLayoutManager(infoManageVideoAndVoices);
                        mActivitySkucommentInfoBinding.rcyInfo.setAdapter(mSkuCommentInfoAdapterVideo);
                        mSkuCommentInfoAdapterVideo.addData(mCommentInfoBean.data.videos);
                    } else if (mCommentInfoBean.data.voices.size() > 0) {
                        mActivitySkucommentInfoBinding.rcyInfo.setLayoutManager(infoManageVideoAndVoices);
                        mActivitySkucommentInfoBinding.rcyInfo.setAdapter(mSkuCommentInfoAdapterVoices);
                        mSkuCommentInfoAdapterVoices.addData(mCommentInfoBean.data.voices);
                    } else {
                        mActivitySkucommentInfoBinding.rcyInfo.setLayoutManager(infoManageImage);
                        mActivitySkucommentInfoBinding.rcyInfo.setAdapter(mSkuCommentInfoAdapter);
                        mSkuCommentInfoAdapter.addData(mCommentInfoBean.data.images);
                    }
                    // starList fills the liked-by row that case 100033 later edits in place.
                    mSkuCommentInfoHeadAdapter.addData(mCommentInfoBean.data.starList);
                    mActivitySkucommentInfoBinding.inclideSkucommentHead.tvItemCommentListNickName.setText(mCommentInfoBean.data.nickname);
                    GlideUtils.loadHeadImage(mCommentInfoBean.data.avatar, mActivitySkucommentInfoBinding.inclideSkucommentHead.imgItemCommentListHead);
                    mActivitySkucommentInfoBinding.tvContent.setText(mCommentInfoBean.data.content);
                    mActivitySkucommentInfoBinding.inclideSkucommentZan.tvItemCommentListTime.setText(mCommentInfoBean.data.createTime);
                    // Reply and star counts are kept as numbers on the bean and converted for
                    // display, so the like and send cases can adjust them arithmetically.
                    mActivitySkucommentInfoBinding.inclideSkucommentZan.tvItemCommentListCommentNum.setText(StringUtils.getString(mCommentInfoBean.data.reply));
                    mActivitySkucommentInfoBinding.inclideSkucommentZan.tvItemCommentListZanNum.setText(StringUtils.getString(mCommentInfoBean.data.star));
                    if (mCommentInfoBean.data.isStar) {
                        mActivitySkucommentInfoBinding.inclideSkucommentZan.imgItemCommentListZan.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_zaned));
                    } else {
                        mActivitySkucommentInfoBinding.inclideSkucommentZan.imgItemCommentListZan.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_zan));
                    }
                }
                break;
            case 100033://点赞
                // The server reports the new star state after the toggle, and the count is then
                // adjusted by one on the client instead of being fetched again. For example, a
                // count of 7 becomes 8 on star and 6 on unstar. The response is ignored when the
                // detail data has not been loaded.
                if (mCommentInfoBean == null || mCommentInfoBean.data == null) {
                    break;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // data is read back as a string and parsed again, which accepts both a nested
                    // object and JSON text. A missing data field gives an empty string, which
                    // throws JSONException, and that leaves the screen unchanged.
                    JSONObject jsonObject2 = new JSONObject(jsonObject.optString("data"));
                    mCommentInfoBean.data.isStar = jsonObject2.optBoolean("star");
                    if (mCommentInfoBean.data.isStar) {
                        mActivitySkucommentInfoBinding.inclideSkucommentZan.imgItemCommentListZan.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_zaned));
                        mCommentInfoBean.data.star = mCommentInfoBean.data.star + 1;
                        mActivitySkucommentInfoBinding.inclideSkucommentZan.tvItemCommentListZanNum.setText(StringUtils.getString(mCommentInfoBean.data.star));
                        // The current user's cached avatar and userId go to the front of the
                        // liked-by row, so the row updates without a reload.
                        UserListBean mUserListBean = new UserListBean();
                        mUserListBean.avatar = CacheUtils.getString("avatar");
                        mUserListBean.userId = CacheUtils.getString("userId");
                        mSkuCommentInfoHeadAdapter.getData().add(0, mUserListBean);
                        mSkuCommentInfoHeadAdapter.notifyDataSetChanged();


                    } else {
                        mCommentInfoBean.data.star = mCommentInfoBean.data.star - 1;
                        mActivitySkucommentInfoBinding.inclideSkucommentZan.tvItemCommentListZanNum.setText(StringUtils.getString(mCommentInfoBean.data.star));
                        mActivitySkucommentInfoBinding.inclideSkucommentZan.imgItemCommentListZan.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_zan));
                        // Unstarring drops the current user's own avatar from the liked-by row.
                        for (int i = 0; i < mSkuCommentInfoHeadAdapter.getData().size(); i++) {
                            // Only the first entry whose userId equals the cached one is removed;
                            // breaking right after the removal keeps the loop from running past
                            // the shifted list.
                            if (CacheUtils.getString("userId").equals(mSkuCommentInfoHeadAdapter.getData().get(i).userId)) {
                                mSkuCommentInfoHeadAdapter.getData().remove(i);
                                break;
                            }
                        }
                        mSkuCommentInfoHeadAdapter.notifyDataSetChanged();
                    }
                    // The updated bean, with its new star state and count, is posted under code
                    // 2015 for any event bus subscriber.
                    EventBusUtil.postEvent(new BaseBusData(2015, mCommentInfoBean));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 100034://回复列表
                mReplyListBean = GsonUtils.parseJObject(result, ReplyListBean.class);
                if (mReplyListBean != null && mReplyListBean.data != null) {
                    // The adapter data is cleared before adding, so a reload after a send replaces
                    // the list instead of appending a second copy.
                    mReplyListAdapter.getData().clear();
                    mReplyListAdapter.addData(mReplyListBean.data.records);
                }
                break;
            case 100035://发送评论
                // The reply count is raised locally by one (for example, 4 becomes 5) and the bean
                // is posted under code 2016. The reply list is fetched again even when the detail
                // has not loaded.
                if (mCommentInfoBean != null && mCommentInfoBean.data != null) {
                    mCommentInfoBean.data.reply = mCommentInfoBean.data.reply + 1;
                    mActivitySkucommentInfoBinding.inclideSkucommentZan.tvItemCommentListCommentNum.setText(StringUtils.getString(mCommentInfoBean.data.reply));
                    EventBusUtil.postEvent(new BaseBusData(2016, mCommentInfoBean));
                }
                loadReplyList();
                break;
        }
    }

    /**
     * A failed request leaves the screen as it was, with no message and no retry.
     */
    @Override
    public void onFail(CommonalityModel commonalityModel) {

    }

    /**
     * Exceptions from any request are dropped here in the same way, so a missing detail response
     * leaves the like and send updates skipped.
     */
    @Override
    public void onError(Exception e) {

    }

    /**
     * Removes the registration made in initCreate under the same key.
     */
    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("SkuCommentInfoActivity");
    }
}
