/*
 * Lets a user who signed in through a third-party login attach a phone number, then finishes the
 * sign-in. The user taps one button to request a verification code, which is sent to the server
 * and starts a 60-second resend countdown on that button. The user then submits the phone number
 * and code together with the thirdLoginType taken from the launching Intent. Both requests report
 * back through onSucceed, which uses the request code to tell them apart. Leaving the screen
 * without binding clears the cached "token" value.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.UserInfoBean;
import com.melsavo.countdown.CountDown;
import com.melsavo.countdown.TimeCount;
import com.melsavo.databinding.ActivityBindphoneBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.utils.PubDiaUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Description: 第三方登陆绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements NetWorkListener {

    /**
     * View binding inflated in initCreate; every other method reads the input fields and buttons
     * through it.
     */
    private ActivityBindphoneBinding mBindphoneBinding;
    private Intent mIntent;
    /**
     * Login type passed in by the launching Intent and sent unchanged with the bind request.
     */
    private String thirdLoginType;
    /**
     * Drives the resend countdown on the get-code button; it is created in initView and cancelled
     * in FinishDesTroy, so FinishDesTroy depends on initView having run.
     */
    private TimeCount mTimeCount;
    //判断手机号
    private String regex = "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$";
    /**
     * Compiled once and reused by checkValue; it accepts only 11-digit strings that begin with one
     * of the prefixes listed in regex.
     */
    private Pattern phonePattern = Pattern.compile(regex);
    /**
     * Holds the parsed bind response, including the user data that is saved after a successful
     * bind.
     */
    private UserInfoBean mUserInfoBean;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registering under this name lets other screens look the activity up; FinishDesTroy
        // removes the same key.
        ManageActivity.putActivity("BindPhoneActivity",this);
        mBindphoneBinding = ActivityBindphoneBinding.inflate(getLayoutInflater());
        setContentView(mBindphoneBinding.getRoot());
        mIntent = getIntent();
        // Null if the caller did not supply the extra; bindPhone still sends it as it is.
        thirdLoginType = mIntent.getStringExtra("thirdLoginType");
    }

    @Override
    protected void initView() {
        // The title back button goes through closeView, so the cached token is cleared just as
        // with the system back key.
        mBindphoneBinding.inclideTitle.titleLeftBtn.setOnClickListener(view -> closeView());
        mTimeCount = new TimeCount();
        mTimeCount.setCountDown(new CountDown() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept disabled on every tick so the user cannot request another code while the
                // countdown runs.
                mBindphoneBinding.btnGetcode.setEnabled(false);
                // Shows whole seconds left; for example 59500 ms becomes "重新发送(59)", because
                // integer division drops the remainder.
                mBindphoneBinding.btnGetcode.setText(StringUtils.getString("重新发送", "(", millisUntilFinished / 1000 + ")"));
            }

            @Override
            public void onTickFinish() {
                // When the countdown ends, the button is enabled again and its colour is restored,
                // undoing what onSucceed set for request 100000.
                mBindphoneBinding.btnGetcode.setText("重新发送");
                mBindphoneBinding.btnGetcode.setEnabled(true);
                mBindphoneBinding.btnGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.frist_color));
            }
        });
        //获取验证码
        mBindphoneBinding.btnGetcode.setOnClickListener(view -> {
            // Passing false checks only the phone number; the code field may still be empty at
            // this point.
            if (checkValue(false)) {
                sendCode();
            }
        });
        //立即绑定
        mBindphoneBinding.btnRetrie.setOnClickListener(view -> {
            // Passing true also requires a 6-character verification code before the bind request
            // is sent.
            if (checkValue(true)) {
                bindPhone();
            }
            // The keyboard is hidden whether or not validation passed.
            hideSoftInput(mBindphoneBinding.etPhoneNumber);
        });
    }

    /**
     * 最后一步登陆
     */
    private void bindPhone() {
        Map<String, String> params = new HashMap<>();
        params.put("code", mBindphoneBinding.etCode.getText().toString().trim());
        params.put("phone", mBindphoneBinding.etPhoneNumber.getText().toString().trim());
        params.put("thirdLoginType", thirdLoginType);
        // The response comes back through onSucceed with request code 100106, which saves the user
        // and closes this screen.
        okHttpModel.post(ApiUrl.bindPhoneForThirdLogin_Api, params, 100106, this);
    }

    /*
     * 获取验证码
     */
    private void sendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        params.put("phone", mBindphoneBinding.etPhoneNumber.getText().toString().trim());
        // Request code 100000 sends the reply to the branch in onSucceed that starts the
        // countdown; the "type" value is sent as a fixed constant.
        okHttpModel.post(ApiUrl.sendCode_Api, params, 100000, this);
    }

    /**
     * Shows a toast for the first rule that fails and returns false. An 11-character number is
     * checked against phonePattern; for example "12345678901" is rejected because "12" is not an
     * allowed prefix. An empty string or any other length is rejected by length alone. When
     * isPhoneAndCode is true, the trimmed code must also be non-empty and exactly 6 characters
     * long.
     */
    private boolean checkValue(boolean isPhoneAndCode) {
        String mobileNumber = mBindphoneBinding.etPhoneNumber.getText().toString().trim();
        if (mobileNumber.length() == 11) {
            Matcher m = phonePattern.matcher(mobileNumber);
            if (!m.matches()) {
                ToastUtils.showShort("请填入正确的手机号");
                return false;
            }
        } else if (TextUtils.isEmpty(mobileNumber)) {
            ToastUtils.showShort("手机号码不能为空");
            return false;
        } else if (mobileNumber.length() != 11) {
            ToastUtils.showShort("手机号码位数不对");
            return false;
        }
        if (isPhoneAndCode) {
            String Code = mBindphoneBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(mobileNumber)) {
                ToastUtils.showShort("手机号码不能为空");
                return false;
            } else if (mobileNumber.length() != 11) {
                ToastUtils.showShort("手机号码位数不对");
                return false;
            } else if (TextUtils.isEmpty(Code)) {
                ToastUtils.showShort("验证码不能为空");
                return false;
            } else if (Code.length() != 6) {
                ToastUtils.showShort("验证码位数不对");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onSucceed(String str, int requestCode, CommonalityModel commonalityModel) {
        // Request codes match the ones passed to okHttpModel.post in sendCode and bindPhone.
        switch (requestCode) {
            case 100000:
                // Greys out and disables the button only after the server accepts the request, so
                // a failed request leaves the button usable.
                mBindphoneBinding.btnGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.b9));
                mBindphoneBinding.btnGetcode.setEnabled(false);
                mTimeCount.setmMillisInFuture(60000);
                mTimeCount.start();
                try {
                    // Shows the server's "msg" text; if the reply has no such field, the
                    // JSONException is only printed and the countdown keeps running.
                    ToastUtils.showShort(new JSONObject(str).getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 100106:
                mUserInfoBean = GsonUtils.parseJObject(str, UserInfoBean.class);
                // If the response has no user data, nothing is saved and the screen stays open.
                if (mUserInfoBean != null && mUserInfoBean.data != null) {
                    PubDiaUtils.getInstance().saveUserInfoToSharePreference(mUserInfoBean.data);
                    /** 调用登陆成功，以及处理相关事件*/
                    EventBusUtil.postEvent(new BaseBusData(2007));
                    // Closes the login screen that launched this one, so a successful bind does
                    // not return the user to it.
                    ManageActivity.removeActivity("LoginActivity");
                    finish();
                }
                break;

        }
    }

    private void closeView() {
        // Empties the cached token, so leaving without binding does not keep a partial login.
        CacheUtils.setString("token", "");
        finish();
    }


    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Shows the server's error text; the countdown is not started, so the user can try again
        // right away.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onBackPressed() {
        // closeView finishes the activity before the normal back handling runs.
        closeView();
        super.onBackPressed();
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("BindPhoneActivity");
        // Stops pending ticks so the countdown callbacks do not touch views after the activity is
        // gone.
        mTimeCount.cancel();
    }
}
