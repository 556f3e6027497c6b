/*
 * Presents a form for creating a wallet, where the user picks one of six avatars, enters a name,
 * an eight-character password twice and an optional hint, and ticks an agreement box. Tapping
 * create checks a cached login flag, then runs checkValue, then createWallet posts the fields, and
 * the network layer answers through onSucceed, onFail or onError. At startup the user's cached
 * wallet list is loaded. On success the new wallet is prepended, the list is written back under
 * the same cache key, the mnemonic screen opens, an event bus message is posted and the activity
 * finishes.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.WalletBeanList;
import com.melsavo.bean.WalletCreateBean;
import com.melsavo.databinding.ActivityWalletcreateBinding;
import com.melsavo.dialog.PopBottonDialog;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.headimgview.HeadImageView;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.cache.CacheFilesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建钱包页面
 */
public class WalletCreateActivity extends BaseActivity implements NetWorkListener {

    /**
     * View binding created in initCreate; every other method reaches its views through it, so
     * initCreate must run before initView.
     */
    private ActivityWalletcreateBinding mWalletcreateBinding;
    /**
     * Shared by all navigation handlers; each one assigns a fresh Intent before starting it.
     */
    private Intent mIntent;
    /**
     * Avatar id sent as "avatar". The dialog sets it to "1" through "6", and the default "1" means
     * a value is sent even if the picker is never opened.
     */
    private String headImage = "1";
    /**
     * Flipped by the agreement checkbox image; checkValue refuses to create a wallet while it is
     * false.
     */
    private boolean isAgree = false;
    /**
     * Cached wallets for the current user, parsed in initView and never left null, so onSucceed
     * can add to its records directly.
     */
    private WalletBeanList mWalletBeanList;
    private WalletCreateBean mWalletCreateBean;

    /**
     * Kept as a field so the close and avatar buttons inside the dialog can dismiss it.
     */
    private PopBottonDialog showWalletImgDialog;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registered by name; FinishDesTroy removes the same key.
        ManageActivity.putActivity("WalletCreateActivity", this);
        mWalletcreateBinding = ActivityWalletcreateBinding.inflate(getLayoutInflater());
        setContentView(mWalletcreateBinding.getRoot());
    }

    @Override
    protected void initView() {
        mWalletcreateBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mWalletcreateBinding.inclideTitle.titleTextTv.setText(R.string.walet_info_create_title);

        mWalletcreateBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });

        // setFlags replaces the paint's flags, so anti-aliasing is set again alongside the
        // underline.
        mWalletcreateBinding.tvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //下滑线
        mWalletcreateBinding.tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //下滑线

        // 点击查看协议信息
        mWalletcreateBinding.tvProtocol.setOnClickListener(v -> {
            // Ignores rapid repeat taps so the agreement page is not opened twice.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), AllHtmlActivity.class);
                mIntent.putExtra("title", getString(R.string.login_yxxy));
                mIntent.putExtra("loadH5Url", "https://h5.wallet-app.example/static/user.html");
                startActivity(mIntent);
            }
        });

        // 点击隐私信息
        mWalletcreateBinding.tvPrivacy.setOnClickListener(v -> {
            mIntent = new Intent(getContext(), AllHtmlActivity.class);
            mIntent.putExtra("title", getString(R.string.login_yszc));
            mIntent.putExtra("loadH5Url", "https://h5.wallet-app.example/static/safe.html");
            startActivity(mIntent);
        });

        // Opens the avatar picker, whose choice updates headImage and the image shown here.
        mWalletcreateBinding.imgWalletHead.setOnClickListener(v -> {
            showWalletImgDialog(getSupportFragmentManager());
        });

        // 创建钱包
        mWalletcreateBinding.btnCreateCard.setOnClickListener(v -> {

            // Login is checked before field validation, so a logged-out user is sent to the login
            // screen without seeing form errors.
            if (!CacheUtils.getBoolean("isLogin")) {
                mIntent = new Intent(getContext(), LoginActivity.class);
                startActivity(mIntent);
                ToastUtils.showShort("请先登录");
                return;
            }

            // The request is sent only when every field check passes.
            if (checkValue()) {
                createWallet();
            }

        });

        //点击导入按钮
        mWalletcreateBinding.btnImport.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), ImportCardActivity.class);
                startActivity(mIntent);
            }
        });

        // 点击勾选同意协议
        mWalletcreateBinding.imgWalletAdd.setOnClickListener(v -> {
            // Each tap flips isAgree and swaps between the checked and unchecked icon, keeping the
            // flag and the image in step.
            if (!isAgree) {
                isAgree = true;
                mWalletcreateBinding.imgWalletAdd.setImageDrawable(getDrawable(R.mipmap.icon_gender_ed));
            } else {
                isAgree = false;
                mWalletcreateBinding.imgWalletAdd.setImageDrawable(getDrawable(R.mipmap.icon_gender_no));
            }
        });

        // The cache key is "records" plus the user id, so user id "42" reads "records42";
        // onSucceed writes to the same key.
        LogcatUtils.i("walletBean " + CacheFilesUtils.getInstance().getString("records" + CacheUtils.getString("userId")));
        mWalletBeanList = GsonUtils.parseJObject(CacheFilesUtils.getInstance().getString("records" + CacheUtils.getString("userId")), WalletBeanList.class);
        // Falls back to an empty list when nothing is cached or parsing yields null, and likewise
        // for null records, so a later add(0, ...) always has a list.
        if (mWalletBeanList == null) {
            mWalletBeanList = new WalletBeanList();
        }
        if (mWalletBeanList.records == null) {
            mWalletBeanList.records = new ArrayList<>();
        }
        LogcatUtils.i("walletBean " + mWalletBeanList.toString());
    }

    // 创建钱包接口
    private void createWallet() {
        // The progress dialog is closed in onSucceed, onFail and onError.
        showProgressDialog(getContext(), false);
        // Request body; the name and password values are trimmed before sending.
        Map<String, Object> param = new HashMap<>();
        param.put("avatar", headImage);
        param.put("deviceNumber", DeviceUtils.getUniqueDeviceId());
        param.put("name", mWalletcreateBinding.edWalletName.getText().toString().trim());
        // Only the confirmation field is sent; checkValue has already ensured it equals the first
        // password.
        param.put("password", mWalletcreateBinding.edWalletPwd2.getText().toString().trim());
        // passwordTips is left out when the hint is blank after trimming; otherwise it is sent as
        // typed, surrounding spaces included.
        if (!mWalletcreateBinding.edWalletPwdHint.getText().toString().trim().equals("")) {
            param.put("passwordTips", mWalletcreateBinding.edWalletPwdHint.getText().toString());
        }
        // 100051 is the request code passed back to onSucceed to select the wallet-creation
        // branch.
        okHttpModel.postJson(ApiUrl.wallet_Create_Api, param, 100051, this);
    }

    // 检查参数的值
    private boolean checkValue() {
        String walletName = mWalletcreateBinding.edWalletName.getText().toString().trim();
        String walletPwd1 = mWalletcreateBinding.edWalletPwd.getText().toString().trim();
        String walletPwd2 = mWalletcreateBinding.edWalletPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(walletName)) {
            ToastUtils.showShort("卡包名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(walletPwd1)) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        // Length is measured after trimming, so " 12345678 " passes while "1234567" fails with a
        // toast.
        if (walletPwd1.length() != 8) {
            ToastUtils.showShort("密码位数不对");
            return false;
        }
        if (TextUtils.isEmpty(walletPwd2)) {
            ToastUtils.showShort("确认密码不能为空");
            return false;
        }
        if (walletPwd2.length() != 8) {
            ToastUtils.showShort("确认密码位数不对");
            return false;
        }
        // Checks run in order and stop at the first failure, so only one message shows per tap.
        if (!walletPwd2.equals(walletPwd1)) {
            ToastUtils.showShort("两次密码不一致");
            return false;
        }
        // The agreement is checked last, so field errors appear before this reminder, which uses a
        // long toast.
        if (!isAgree) {
            ToastUtils.showLong("请勾选同意协议");
            return false;
        }

        return true;
    }

    // 展示选择钱包头像弹框
    public void showWalletImgDialog(FragmentManager fragmentManager) {
        // Builds a bottom dialog from the avatar layout; the bindView hook wires the avatar
        // buttons whenever the dialog's view is bound.
        showWalletImgDialog = PopBottonDialog.create(fragmentManager)
                .setLayoutRes(R.layout.dialog_wallet_haadimg)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initWalletImgDia(v);
                    }
                })
                .setDimAmount(0.3f)
                .setTag("showWalletImgDialog");
        showWalletImgDialog.show();
    }

    // 选择头像弹框 内容
    private void initWalletImgDia(View view) {
        ImageView imgDiaWalletClose = view.findViewById(R.id.imgDiaWalletClose);
        HeadImageView imgDiaWalletOne = view.findViewById(R.id.imgDiaWalletOne);
        HeadImageView imgDiaWalletTwo = view.findViewById(R.id.imgDiaWalletTwo);
        HeadImageView imgDiaWalletThree = view.findViewById(R.id.imgDiaWalletThree);
        HeadImageView imgDiaWalletForu = view.findViewById(R.id.imgDiaWalletForu);
        HeadImageView imgDiaWalletFive = view.findViewById(R.id.imgDiaWalletFive);
        HeadImageView imgDiaWalletSix = view.findViewById(R.id.imgDiaWalletSix);

        // 关闭
        imgDiaWalletClose.setOnClickListener(v -> {
            showWalletImgDialog.dismiss();
        });

        // Each avatar button closes the dialog, stores its id and shows the matching image on the
        // form; the other five follow the same pattern with ids "2" to "6".
        imgDiaWalletOne.setOnClickListener(v -> {
            showWalletImgDialog.dismiss();
            headImage = "1";
            mWalletcreateBinding.imgWalletHead.setImageDrawable(getDrawable(R.mipmap.icon_wallet_one));
        });

        imgDiaWalletTwo.setOnClickListener(v -> {
            showWalletImgDialog.dismiss();
            headImage = "2";
            mWalletcreateBinding.imgWalletHead.setImageDrawable(getDrawable(R.mipmap.icon_wallet_two));
        });

        imgDiaWalletThree.setOnClickListener(v -> {
            showWalletImgDialog.dismiss();
            headImage = "3";
            mWalletcreateBinding.imgWalletHead.setImageDrawable(getDrawable(R.mipmap.icon_wallet_three));
        });

        imgDiaWalletForu.setOnClickListener(v -> {
            showWalletImgDialog.dismiss();
            headImage = "4";
            mWalletcreateBinding.imgWalletHead.setImageDrawable(getDrawable(R.mipmap.icon_wallet_foru));
        });

        imgDiaWalletFive.setOnClickListener(v -> {
            showWalletImgDialog.dismiss();
            headImage = "5";
            mWalletcreateBinding.imgWalletHead.setImageDrawable(getDrawable(R.mipmap.icon_wallet_five));
        });

        imgDiaWalletSix.setOnClickListener(v -> {
            showWalletImgDialog.dismiss();
            headImage = "6";
            mWalletcreateBinding.imgWalletHead.setImageDrawable(getDrawable(R.mipmap.icon_wallet_six));
        });
    }


    @Override
    public void onSucceed(String response, int whar, CommonalityModel model) {
        // The progress dialog is stopped before branching, so it closes for every request code.
        stopProgressDialog();
        switch (whar) {
            case 100051: // 创建钱包
                mWalletCreateBean = GsonUtils.parseJObject(response, WalletCreateBean.class);

                // The new wallet goes in at index 0 so it heads the cached list. The list is then
                // serialized through Gson and JSONObject and stored under the same user key that
                // initView reads.
                mWalletBeanList.records.add(0, mWalletCreateBean.data);
                JSONObject obj = null;
                try {
                    obj = new JSONObject(new Gson().toJson(mWalletBeanList));
                    CacheFilesUtils.getInstance().put("records" + CacheUtils.getString("userId"), obj.toString());
                    LogcatUtils.i("records onSucceed " + obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Hands the created wallet data to the mnemonic screen, posts event 2011 to event
                // bus subscribers, then finishes so Back does not return to this form.
                mIntent = new Intent(getContext(), MnemonicSuccessActivity.class);
                mIntent.putExtra("mWalletBean", mWalletCreateBean.data);
                startActivity(mIntent);
                EventBusUtil.postEvent(new BaseBusData(2011));

                finish();
                break;
            case 100076: // 获取钱包头像
                try {
                    JSONObject resultObj = null;
                    // For request code 100076, the response's "data" string replaces headImage.
                    resultObj = new JSONObject(response);
                    headImage = resultObj.optString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel model) {
        // Shows the server's error description to the user.
        stopProgressDialog();
        ToastUtils.showShort(model.getErrorDesc());
    }

    @Override
    public void onError(Exception e) {
        // Exceptions only close the progress dialog; no message is shown.
        stopProgressDialog();
    }

    @Override
    protected void FinishDesTroy() {
        // Unregisters under the same name used in initCreate.
        ManageActivity.removeActivity("WalletCreateActivity");
    }
}
