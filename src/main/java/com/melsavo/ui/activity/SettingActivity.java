/*
 * Runs the settings screen: it inflates a view binding, registers itself with ManageActivity under
 * a string key, and wires each row to a handler. Rows open in-app web pages, feedback and version
 * screens, or show a two-button dialog before clearing the cache or cancelling the account. Logout
 * and account cancellation post requests through okHttpModel with this activity as the listener.
 * Results come back to onSucceed, which tells them apart by the integer code passed to each post.
 * The ManageActivity entry is removed in FinishDesTroy under the same key.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivitySettingBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.utils.PubDiaUtils;
import com.mob.pushsdk.MobPush;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.DataCleanManager;
import com.ws.universal.tools.utils.FilePathUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity implements NetWorkListener {


    /**
     * Assigned in initCreate; initView dereferences it without a null check, so it relies on
     * initCreate running first.
     */
    ActivitySettingBinding mSettingBinding;
    /**
     * Shared by several click handlers; each one overwrites it before starting its activity, so it
     * only ever holds the last intent launched.
     */
    private Intent mIntent;
    /**
     * Keeps the most recent event posted from onSucceed; it is replaced on every matching
     * response.
     */
    private BaseBusData beautyDate;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        mSettingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(mSettingBinding.getRoot());
        // The key must match the one passed to removeActivity in FinishDesTroy, or the entry stays
        // registered after the screen is gone.
        ManageActivity.putActivity("ActivitySettingBinding", this);
        // Runs without a double-click guard, unlike the other rows. It sends the logout request,
        // then removes the push tag using the token read before the user info is cleared, then
        // opens the login screen and finishes.
        mSettingBinding.btnLogOut.setOnClickListener(v -> {
            loginOut();
            MobPush.deleteTags(new String[]{CacheUtils.getString("token")});
            PubDiaUtils.getInstance().clearUserInfoToSharePreference();
            startActivity(new Intent(getContext(), LoginActivity.class));
            finish();
        });

        mSettingBinding.rlSettingProtocol.setOnClickListener(v -> {
            // When isNoDoubleClick reports false, the click is dropped here; every guarded row
            // follows this pattern.
            if (!NoDoubleClickUtils.
                    isNoDoubleClick()) {
                return;
            }
            mIntent = new Intent(getContext(), AllHtmlActivity.class);
            mIntent.putExtra("title", getString(R.string.login_yxxy));
            mIntent.putExtra("loadH5Url", "https://h5.app.example/static/user.html");
            startActivity(mIntent);
        });

        mSettingBinding.rlSettingPrivacy.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.
                    isNoDoubleClick()) {
                return;
            }
            mIntent = new Intent(getContext(), AllHtmlActivity.class);
            mIntent.putExtra("title", getString(R.string.login_yszc));
            mIntent.putExtra("loadH5Url", "https://h5.app.example/static/safe.html");
            startActivity(mIntent);
        });

        mSettingBinding.rlSettingZhuXiao.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.
                    isNoDoubleClick()) {
                return;
            }
            // The request is sent only from onConfirm; onCancel does nothing, so dismissing the
            // dialog leaves the account untouched.
            PubDiaUtils.getInstance().showTwoBtnDialog(getContext(),
                    "注销账户",
                    "账户一旦注销，将无法恢复，确定要注销当前账号吗？",
                    "取消",
                    "确定",
                    new PubDiaUtils.PublicDiaologCallback() {

                        @Override
                        public void onConfirm() {
                            cancellation();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

    }

    /**
     * Posts an empty parameter map with code 100102, which onSucceed matches to handle the reply.
     */
    private void loginOut() {
        HashMap<String, String> map = new HashMap<>();
        okHttpModel.post(ApiUrl.userLogin_Api, map, 100102, this);
    }


    //注销账户
    final void cancellation() {
        // Sends the cached token under the key "cancellation" with code 100128, the code onSucceed
        // uses to clear user data and close this screen.
        Map<String, String> map = new HashMap<>();
        map.put("cancellation", CacheUtils.getString("token"));
        okHttpModel.post(ApiUrl.userCancellation_Api, map, 100128, this);
    }


    @Override
    protected void initView() {
        mSettingBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mSettingBinding.inclideTitle.titleTextTv.setText(R.string.setting);

        // If the size lookup throws, the trace is printed and the label keeps its layout text.
        try {
            mSettingBinding.tvGcsize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mSettingBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> finish());

        mSettingBinding.rlSettingClear.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.
                    isNoDoubleClick()) {
                return;
            }

            PubDiaUtils.getInstance().showTwoBtnDialog(getContext(),
                    "清除缓存",
                    "是否清除缓存？",
                    "取消",
                    "确定",
                    new PubDiaUtils.PublicDiaologCallback() {

                        @Override
                        public void onConfirm() {
                            DataCleanManager.clearAllCache(SettingActivity.this);
                            // The label is set to a fixed string rather than recomputed from
                            // DataCleanManager.
                            mSettingBinding.tvGcsize.setText("0kb");
                            //错误日志目录不存在时重新创建
                            File fileLogs = new File(FilePathUtils.getInstance().getCache(), "CrashLog");
                            if (!fileLogs.exists()) {
                                // mkdirs also creates any missing parent directories; its boolean
                                // result is not checked.
                                fileLogs.mkdirs();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        mSettingBinding.rlSettingYijian.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.
                    isNoDoubleClick()) {
                return;
            }
            startActivity(mIntent = new Intent(getContext(), FeedbackActivity.class));
        });

        mSettingBinding.rlSettingAbot.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.
                    isNoDoubleClick()) {
                return;
            }
            mIntent = new Intent(getContext(), AllHtmlActivity.class);
            mIntent.putExtra("title", getContext().getString(R.string.setting_about_as));
            mIntent.putExtra("loadH5Url", "https://h5.app.example/static/about.html");
            startActivity(mIntent);
        });

        mSettingBinding.rlSettingVersion.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.
                    isNoDoubleClick()) {
                return;
            }
            startActivity(mIntent = new Intent(getContext(), VersionActivity.class));
        });
    }


    @Override
    public void onSucceed(String result, int what, CommonalityModel model) {
        // Codes other than 100102 and 100128 fall through the switch with no effect.
        switch (what) {
            case 100102:
                PubDiaUtils.getInstance().clearUserInfoToSharePreference();
                beautyDate = new BaseBusData(2500);
                EventBusUtil.postEvent(beautyDate);
                break;
            // Same steps as the logout case, plus finish(), so this screen closes only after a
            // successful cancellation.
            case 100128:
                PubDiaUtils.getInstance().clearUserInfoToSharePreference();
                beautyDate = new BaseBusData(2500);
                EventBusUtil.postEvent(beautyDate);
                finish();
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel model) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    protected void FinishDesTroy() {
        // Uses the same key as putActivity in initCreate.
        ManageActivity.removeActivity("ActivitySettingBinding");
    }
}
