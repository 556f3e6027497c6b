/*
 * Shows another user's profile. It reads a user id from the launching intent, fetches the profile
 * (request 100115) and renders the avatar, name, bio, counts and follow label. The follow button
 * posts a request (100116), and the reply's currentFollowState sets the label. The fan count is
 * then changed by one locally rather than fetched again, so the loaded profile bean is shared
 * state that the follow reply updates.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.OtherUserInfoBean;
import com.melsavo.databinding.ActivityOtheruserinfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherUserInfoActivity extends BaseActivity implements NetWorkListener {


    private ActivityOtheruserinfoBinding mOtheruserinfoBinding;
    private Intent mIntent;
    /**
     * Taken from the "userId" extra and sent with both the profile and follow requests.
     */
    private String userId;//用户id
    /**
     * Holds the last profile; follow needs it loaded, and the follow reply changes its fansCount.
     */
    private OtherUserInfoBean mOtherUserInfoBean;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registered under a fixed key and removed in FinishDesTroy.
        ManageActivity.putActivity("OtherUserInfoActivity", this);
        mOtheruserinfoBinding = ActivityOtheruserinfoBinding.inflate(getLayoutInflater());
        setContentView(mOtheruserinfoBinding.getRoot());

        mIntent = getIntent();
        userId = mIntent.getStringExtra("userId");

    }

    @Override
    protected void initView() {
        mOtheruserinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mOtheruserinfoBinding.inclideTitle.titleTextTv.setText(getString(R.string.otheruserinfo_title));
        mOtheruserinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });

        mOtheruserinfoBinding.tvOtherUserFollow.setOnClickListener(v -> {
            // Filtering rapid repeated taps stops two follow requests from being sent in quick
            // succession.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                //过滤重复点击
                follow();//关注其他用户
            }
        });

        loadData();

    }

    private void follow() {
        // Taps before the profile has loaded do nothing, which also keeps the follow reply from
        // touching a missing bean.
        if (mOtherUserInfoBean == null || mOtherUserInfoBean.data == null) {
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("targetUserId", userId);
        // The reply reaches onSucceed with code 100116 and carries currentFollowState.
        okHttpModel.post(ApiUrl.userFollow_Api, parameters, 100116, this);
    }


    /**
     * 加载数据
     */
    private void loadData() {

        Map<String, String> parameters = new HashMap<>();
        parameters.put("userId", userId);
        // The reply reaches onSucceed with code 100115.
        okHttpModel.get(ApiUrl.otherUserCenter_Api, parameters, 100115, this);
    }

    @Override
    public void onSucceed(String result, int code, CommonalityModel commonalityModel) {
        switch (code) {
            case 100115:
                mOtherUserInfoBean = GsonUtils.parseJObject(result, OtherUserInfoBean.class);
                if (mOtherUserInfoBean != null && mOtherUserInfoBean.data != null) {
                    GlideUtils.loadHeadImage(mOtherUserInfoBean.data.avatar, mOtheruserinfoBinding.imgOtherUser);
                    mOtheruserinfoBinding.tvOtherUserName.setText(mOtherUserInfoBean.data.nickName);
                    mOtheruserinfoBinding.tvOtherUserProfile.setText(mOtherUserInfoBean.data.profile);
                    mOtheruserinfoBinding.tvTrendscount.setText(StringUtils.getString(mOtherUserInfoBean.data.trendsCount));
                    mOtheruserinfoBinding.tvAttentionCount.setText(StringUtils.getString(mOtherUserInfoBean.data.attentionCount));
                    mOtheruserinfoBinding.tvFansCount.setText(StringUtils.getString(mOtherUserInfoBean.data.fansCount));
                    // A followStatus of 1 shows the followed label; any other value shows the
                    // follow label.
                    if (mOtherUserInfoBean.data.followStatus == 1) {
                        mOtheruserinfoBinding.tvOtherUserFollow.setText("已关注");
                    } else {
                        mOtheruserinfoBinding.tvOtherUserFollow.setText("关注");
                    }

                }
                break;
            case 100116:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject dataJson = jsonObject.optJSONObject("data");
                    // The count changes locally: fansCount 10 with state 1 becomes 11, and a later
                    // state 0 brings it back to 10.
                    if (dataJson.optInt("currentFollowState") == 1) {//已关注
                        mOtheruserinfoBinding.tvOtherUserFollow.setText("已关注");
                        mOtherUserInfoBean.data.fansCount = mOtherUserInfoBean.data.fansCount + 1;
                    } else {
                        mOtheruserinfoBinding.tvOtherUserFollow.setText("关注");
                        mOtherUserInfoBean.data.fansCount = mOtherUserInfoBean.data.fansCount - 1;
                    }
                    mOtheruserinfoBinding.tvFansCount.setText(StringUtils.getString(mOtherUserInfoBean.data.fansCount));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;


        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // onFail shows the server's error description; onError shows nothing.
        ToastUtils.showShort(commonalityModel.getErrorDesc());

    }

    @Override
    public void onError(Exception exception) {

    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("OtherUserInfoActivity");
    }

}
