/*
 * Shows one notice in detail. The notice id comes from the "id" extra, loadData requests its
 * details under request code 100080, and onSucceed writes the title, time and content into the
 * layout. After filling the views it posts an EventBus event with action 2017, which
 * MsgCenterActivity uses to reload its message counts. A progress dialog covers the request and is
 * closed on success, failure and error alike.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivityMsginfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgInfoActivity extends BaseActivity implements NetWorkListener {

    private Intent mIntent;
    private ActivityMsginfoBinding mMsginfoBinding;

    private String id;

    @Override
    protected void initCreate(Bundle savedInstanceState) {

        ManageActivity.putActivity("MsgInfoActivity", this);

        mMsginfoBinding = ActivityMsginfoBinding.inflate(getLayoutInflater());
        setContentView(mMsginfoBinding.getRoot());
        mIntent = getIntent();
        id = mIntent.getStringExtra("id");

    }

    @Override
    protected void initView() {
        mMsginfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mMsginfoBinding.inclideTitle.titleTextTv.setText(getString(R.string.msg_info_title));
        mMsginfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });

        // Lets the content text scroll inside its TextView when it is longer than the view.
        mMsginfoBinding.tvMgsInfoContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        loadData();
    }


    private void loadData() {

        // Shown before the request and closed in every callback.
        showProgressDialog(getContext(), false);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        okHttpModel.get(ApiUrl.noticeDetail_Api, map, 100080, this);
    }

    @Override
    public void onSucceed(String data, int load_type, CommonalityModel result) {
        stopProgressDialog();
        if (load_type == 100080) {
            // The body is parsed directly with org.json, and the notice fields sit under its
            // "data" object.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
                JSONObject data1 = jsonObject.optJSONObject("data");
                // optString returns an empty string for a missing key rather than throwing.
                mMsginfoBinding.tvMgsInfoTitle.setText(data1.optString("title"));
                mMsginfoBinding.tvMgsInfoTime.setText(data1.optString("noticeTime"));
                mMsginfoBinding.tvMgsInfoContent.setText(data1.optString("content"));
                // Posted only after the detail is shown, so the message center refreshes once the
                // notice has been opened.
                EventBusUtil.postEvent(new BaseBusData(2017));
            } catch (JSONException e) {
                // A malformed body is only printed, so the views keep their previous text and no
                // event is posted.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFail(CommonalityModel result) {
        stopProgressDialog();
        ToastUtils.showShort(result.getErrorDesc());
    }

    @Override
    public void onError(Exception result) {
        stopProgressDialog();
    }


    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("MsgInfoActivity");
    }
}
