/*
 * Edits the signed-in user's profile. initView wires the title bar and the city, birthday, gender
 * and avatar pickers, then starts two requests: one for the current profile and one for the region
 * tree. Every request reports back through onSucceed, onFail or onError, which route by the
 * integer request code passed to okHttpModel, so each code sent must have a matching case. The
 * fields gender, province and city are seeded from the loaded profile, changed by the pickers, and
 * read by upDataUserInfo when the save button posts the form. Avatar photos come from a
 * permission-wrapped TakePhoto instance, and each result is uploaded at once behind a loading
 * animation.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.UserInfoBean;
import com.melsavo.customview.wheel.model.AllLocationsMode;
import com.melsavo.customview.wheel.model.DataModel;
import com.melsavo.databinding.ActivityUserinfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.utils.PubDiaUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.app.TakePhotoImpl;
import com.ws.universal.tools.takephoto.model.InvokeParam;
import com.ws.universal.tools.takephoto.model.TContextWrap;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.permission.InvokeListener;
import com.ws.universal.tools.takephoto.permission.PermissionManager;
import com.ws.universal.tools.takephoto.permission.TakePhotoInvocationHandler;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the network listener, the TakePhoto permission hook and the photo result listener, so
 * this activity receives the callbacks of all three.
 */
public class UserInfoActivity extends BaseActivity implements NetWorkListener, InvokeListener, TakePhoto.TakeResultListener {

    ActivityUserinfoBinding mUserinfoBinding;
    /**
     * Set only when a permission check returns WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto, which initCreate calls; the avatar click passes this field
     * directly, so it relies on that call having run first.
     */
    private TakePhoto takePhoto;
    private UserInfoBean mUserInfoBean;
    private int gender = 1;//性别 1男 2女
    private Intent mIntent;
    private BaseBusData beautyDate;
    /**
     * Region codes come from the city dialog or the loaded profile and are sent unchanged on save,
     * so they stay 0 until one of those sets them.
     */
    int province;
    int city;
    /**
     * Region tree parsed from request 100041; it stays null until that response arrives, and the
     * city row ignores clicks while it is null or empty.
     */
    private List<AllLocationsMode> mCityDataBean;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registers under a fixed key so ManageActivity can look up this screen; FinishDesTroy
        // removes the same key.
        ManageActivity.putActivity("UserInfoActivity", this);
        mUserinfoBinding = ActivityUserinfoBinding.inflate(getLayoutInflater());
        setContentView(mUserinfoBinding.getRoot());
        // TakePhoto must receive the saved state here so it can restore a capture in progress
        // after the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        mUserinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mUserinfoBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mUserinfoBinding.inclideTitle.titleTextTv.setText(R.string.userinfo_title);
        mUserinfoBinding.inclideTitle.titleRightBtn.setText(R.string.userinfo_save);
        mUserinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> finish());
        mUserinfoBinding.rlSelectCity.setOnClickListener(v -> {
            // The double-click guard runs first, so a fast double tap cannot open two dialogs.
            if (NoDoubleClickUtils.isNoDoubleClick() && mCityDataBean != null) {
                if (null == mCityDataBean || mCityDataBean.size() <= 0) {
                    return;
                }
                // Only the province and city picks are kept; the area argument is ignored, so the
                // save request carries two region codes.
                PubDiaUtils.getInstance().showCityDialog(getSupportFragmentManager(), 2, mCityDataBean, new PubDiaUtils.ChoseAreCallback() {
                    @Override
                    public void onConfirm(DataModel provinceObj, DataModel cityObj, DataModel area) {
                        province = provinceObj.areaCode;
                        city = cityObj.areaCode;
                        // Both names are joined by a space, so "A" and "B" show as "A B".
                        mUserinfoBinding.userCity.setText(StringUtils.getString(provinceObj.name, " ", cityObj.name));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Hands the shared TakePhoto to the picker dialog; a chosen image comes back through
        // takeSuccess.
        mUserinfoBinding.imgMeHead.setOnClickListener(v -> PubDiaUtils.getInstance().showSelectImgDialog(getSupportFragmentManager(), getContext(), takePhoto, 1, false, false));
        mUserinfoBinding.rlMeBirthday.setOnClickListener(v -> PubDiaUtils.getInstance().showBirthdayDialog(getSupportFragmentManager(), new PubDiaUtils.ChoseBirthdayCallback() {//选择生日
            @Override
            public void onConfirm(String str) {
                mUserinfoBinding.userBirthday.setText(str);
            }
        }));
        mUserinfoBinding.llUserInfoMale.setOnClickListener(v -> {
            gender = 1;
            mUserinfoBinding.imgUserInfoMale.setImageDrawable(getDrawable(R.mipmap.icon_gender_ed));
            mUserinfoBinding.imgUserInfoFemale.setImageDrawable(getDrawable(R.mipmap.icon_gender_no));
        });
        mUserinfoBinding.llUserInfoFemale.setOnClickListener(v -> {
            gender = 2;
            mUserinfoBinding.imgUserInfoMale.setImageDrawable(getDrawable(R.mipmap.icon_gender_no));
            mUserinfoBinding.imgUserInfoFemale.setImageDrawable(getDrawable(R.mipmap.icon_gender_ed));
        });
        // Saving sends everything the form holds at that moment, including values loaded from the
        // server that were never edited.
        mUserinfoBinding.inclideTitle.titleRightBtn.setOnClickListener(v -> upDataUserInfo());
        // Shows the cached avatar at once, before the profile request returns.
        if (!(CacheUtils.getString("avatar")).equals("")) {
            GlideUtils.loadHeadImage(CacheUtils.getString("avatar"), mUserinfoBinding.imgMeHead);
        }
        // Both requests report to the same listener, and their responses may arrive in either
        // order.
        loadData();
        loadCityData();
    }

    private void loadCityData() {
        Map<String, String> params = new HashMap<>();
        okHttpModel.get(ApiUrl.getProvinceAndCityAndDistrictList_Api, params, 100041, this);
    }

    private void loadData() {
        // The dialog is dismissed by whichever of onSucceed, onFail or onError runs first.
        showProgressDialog(getContext(), false);
        Map<String, String> params = new HashMap<>();
        okHttpModel.get(ApiUrl.userInfo_Api, params, 100040, this);
    }

    private void upDataUserInfo() {
        showProgressDialog(getContext(), false);
        // The region and gender codes are sent as integers and the text fields as trimmed strings
        // in a JSON body; an empty field is sent as an empty string.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("birthday", mUserinfoBinding.userBirthday.getText().toString().trim());
        params.put("city", city);
        params.put("gender", gender);
        params.put("nickName", mUserinfoBinding.userNickName.getText().toString().trim());
        params.put("profession", mUserinfoBinding.userProfession.getText().toString().trim());
        params.put("profile", mUserinfoBinding.userProfile.getText().toString().trim());
        params.put("province", province);
        okHttpModel.postJson(ApiUrl.updateInfo_Api, params, 100048, this);
    }

    @Override
    public void onSucceed(String o, int requestCode, CommonalityModel commonalityModel) {
        // Dismisses the dialog for every request code, before the response is parsed.
        stopProgressDialog();
        switch (requestCode) {
            case 100040://用户信息
                // Each text field takes the server value, and the local gender, city and province
                // are overwritten, so a save without edits sends the same values back.
                mUserInfoBean = GsonUtils.parseJObject(o, UserInfoBean.class);
                if (null != mUserInfoBean) {
                    if (null != mUserInfoBean.data) {
                        mUserinfoBinding.userNickName.setText(mUserInfoBean.data.nickName);
                        mUserinfoBinding.userId.setText(mUserInfoBean.data.virtualId);
                        if (mUserInfoBean.data.birthday != null) {
                            mUserinfoBinding.userBirthday.setText(mUserInfoBean.data.birthday);
                        }
                        // A region value that is a single space is skipped, so the label keeps its
                        // current text.
                        if (mUserInfoBean.data.provinceCity != null && !mUserInfoBean.data.provinceCity.equals(" ")) {
                            mUserinfoBinding.userCity.setText(mUserInfoBean.data.provinceCity);
                        }
                        mUserinfoBinding.userProfession.setText(mUserInfoBean.data.profession);
                        mUserinfoBinding.userProfile.setText(mUserInfoBean.data.profile);
                        mUserinfoBinding.userBirthday.setText(mUserInfoBean.data.birthday);
                        gender = mUserInfoBean.data.gender;
                        city = mUserInfoBean.data.city;
                        province = mUserInfoBean.data.province;
                        // Any gender other than 1 marks the second icon, so both 0 and 2 show as
                        // female.
                        if (gender == 1) {
                            mUserinfoBinding.imgUserInfoMale.setImageDrawable(getDrawable(R.mipmap.icon_gender_ed));
                            mUserinfoBinding.imgUserInfoFemale.setImageDrawable(getDrawable(R.mipmap.icon_gender_no));
                        } else {
                            mUserinfoBinding.imgUserInfoMale.setImageDrawable(getDrawable(R.mipmap.icon_gender_no));
                            mUserinfoBinding.imgUserInfoFemale.setImageDrawable(getDrawable(R.mipmap.icon_gender_ed));
                        }
                        // Stores the fresh profile so other screens that read the shared
                        // preferences see it.
                        PubDiaUtils.getInstance().saveUserInfoToSharePreference(mUserInfoBean.data);
                        if (!(CacheUtils.getString("avatar")).equals("")) {
                            GlideUtils.loadHeadImage(mUserInfoBean.data.avatar, mUserinfoBinding.imgMeHead);
                        }
                    }
                }
                break;
            case 100041://获取省市地区
                try {
                    // Only the "data" array of the body is parsed into the region tree; a
                    // malformed body is logged and leaves mCityDataBean unchanged.
                    JSONObject mJson = new JSONObject(o);
                    mCityDataBean = GsonUtils.fromJson(mJson.getString("data"), new TypeToken< List<AllLocationsMode> >(){}.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 100047://更新头像
                // The upload response carries the updated profile, which replaces the stored one.
                mUserInfoBean = GsonUtils.parseJObject(o, UserInfoBean.class);
                if (null != mUserInfoBean && null != mUserInfoBean.data) {
                    PubDiaUtils.getInstance().saveUserInfoToSharePreference(mUserInfoBean.data);
                }
                // After a successful upload, the loading overlay stays for two seconds before its
                // animation stops and both views are hidden.
                mUiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mUserinfoBinding.loadingAvatar.setBackgroundResource(R.mipmap.icon_user_uoload);
                        if (mUserinfoBinding.loadingAvatar.getBackground() instanceof AnimationDrawable) {
                            AnimationDrawable frameAnim = (AnimationDrawable) mUserinfoBinding.loadingAvatar.getBackground();
                            frameAnim.stop();
                        }
                        mUserinfoBinding.loadingAvatar.setVisibility(View.GONE);
                        mUserinfoBinding.loadingHeadBackground.setVisibility(View.GONE);
                    }
                }, 2000);
                // Posts event code 2007 after both an avatar upload and a profile save, so
                // subscribers can react to the change.
                beautyDate = new BaseBusData(2007);
                EventBusUtil.postEvent(beautyDate);
                break;
            case 100048:
                beautyDate = new BaseBusData(2007);
                EventBusUtil.postEvent(beautyDate);

                // The screen closes only after a successful save; after a failed save it stays
                // open with the form intact.
                finish();
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // A failure on any request, including the profile and region loads, shows the server's
        // error text and clears the avatar loading overlay.
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getErrorDesc());
        if (mUserinfoBinding.loadingAvatar.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable frameAnim = (AnimationDrawable) mUserinfoBinding.loadingAvatar.getBackground();
            frameAnim.stop();
        }
        mUserinfoBinding.loadingAvatar.setVisibility(View.GONE);
        mUserinfoBinding.loadingHeadBackground.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        // Runs the same cleanup as onFail but shows no toast.
        stopProgressDialog();
        if (mUserinfoBinding.loadingAvatar.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable frameAnim = (AnimationDrawable) mUserinfoBinding.loadingAvatar.getBackground();
            frameAnim.stop();
        }
        mUserinfoBinding.loadingAvatar.setVisibility(View.GONE);
        mUserinfoBinding.loadingHeadBackground.setVisibility(View.GONE);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Passes the state to TakePhoto before the superclass saves, which pairs with the restore
        // in initCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to TakePhoto, which reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system grant result into a TakePhoto permission type, then resumes or drops
        // the invokeParam that invoke stored.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps the implementation in a proxy that calls invoke before a photo action, so the
            // permission check happens first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        LogcatUtils.e(" zw takeSuccess：" + result.getImage().getCompressPath());
        // Shows the compressed local file right away, then uploads that same path.
        Glide.with(UserInfoActivity.this).load(new File(result.getImage().getCompressPath())).into(mUserinfoBinding.imgMeHead);
        postBackGroundImg(result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogcatUtils.e("zw takeFail:" + msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // On WAIT the call is held until the user answers the permission prompt; any other type
        // goes straight back to the proxy.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public void postBackGroundImg(String stringPath) {
        // Starts the frame animation and shows the overlay; the delayed runnable hides it on
        // success, and onFail or onError hide it otherwise.
        mUserinfoBinding.loadingAvatar.setBackgroundResource(R.drawable.user_loading_anim);
        if (mUserinfoBinding.loadingAvatar.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable frameAnim = (AnimationDrawable) mUserinfoBinding.loadingAvatar.getBackground();
            frameAnim.start();
        }
        mUserinfoBinding.loadingHeadBackground.setVisibility(View.VISIBLE);
        mUserinfoBinding.loadingAvatar.setVisibility(View.VISIBLE);
        ArrayList<File> file = new ArrayList<>();
        file.add(new File(stringPath));
        // Uploads a one-file list under code 100047, whose success case stores the returned
        // profile.
        okHttpModel.postUpLoadFile(ApiUrl.upLoadHeadImgUrl_Api, file, 100047, this);
    }

    /**
     * Used only for postDelayed in the upload success case; it does nothing with messages itself.
     */
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void FinishDesTroy() {
        // Removes the key registered in initCreate.
        ManageActivity.removeActivity("UserInfoActivity");
    }

}
