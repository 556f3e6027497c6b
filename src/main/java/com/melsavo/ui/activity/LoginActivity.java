/*
 * Runs the phone login screen. The user enters a mainland mobile number and then either a
 * six-digit SMS code or a password, or signs in through WeChat. Each click handler validates
 * through checkValue and then calls sendCode, logByCode, loginByPwd or loginWx followed by
 * loginThree; each of these posts through okHttpModel with a request code and this activity as the
 * NetWorkListener. onSucceed dispatches on that code: 100000 starts the 60-second resend
 * countdown, while 100001 and 100105 store the returned user and token, tag the push channel and
 * close the screen. The shared logType field decides whether the single etCode field holds a code
 * or a password.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.UserInfoBean;
import com.melsavo.countdown.CountDown;
import com.melsavo.countdown.TimeCount;
import com.melsavo.databinding.ActivityLoginBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.utils.OtherAppUtils;
import com.melsavo.utils.PubDiaUtils;
import com.mob.pushsdk.MobPush;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description :用戶登录
 */
public class LoginActivity extends BaseActivity implements NetWorkListener
{
    /**
     * Reused holder for every outgoing navigation Intent; each click overwrites it, so only the
     * most recent one is kept.
     */
    private Intent mIntent;

    private ActivityLoginBinding mLoginBinding;
    /** 登录方式(1为验证码登录,2为密码登录) */
    private int logType = 1;
    /**
     * Set by the long press on imgSeePwd, so the touch listener restores masking only on the
     * ACTION_UP that ends that long press.
     */
    private boolean longClicked;

    /**
     * Countdown that keeps the get-code button disabled after a send; it is started in onSucceed
     * for 100000 and cancelled in FinishDesTroy.
     */
    private TimeCount mTimeCount;
    private int pwdDefSee = 1;
    //此处是手机号正则表
    private String regex = "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$";
    /**
     * Compiled once and used by checkValue; it accepts a listed three-digit prefix followed by
     * eight digits. For example, 13812345678 matches, but 12012345678 fails because 12 is not a
     * listed prefix.
     */
    private Pattern phonePattern = Pattern.compile(regex);
    /**
     * Holds the last parsed login response; both the 100001 and 100105 branches overwrite it.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Set to 1 by loginWx before authorization, sent with the third-party login request, and
     * passed to BindPhoneActivity as a string.
     */
    private int thirdLoginType;
    /**
     * Agreement checkbox state, toggled by imgLogAgree. It starts false, so the login button and
     * the WeChat button refuse to proceed until the user ticks it.
     */
    private boolean isArgee = false;

    @Override
    protected void initCreate(Bundle savedInstanceState)
    {
        // Registers under the key LoginActivity; FinishDesTroy removes the same key.
        ManageActivity.putActivity("LoginActivity",LoginActivity.this);
        mLoginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mLoginBinding.getRoot());
    }

    @Override
    protected void initView()
    {
        mLoginBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> finish());

        // Created without a duration; the 60-second length is set only when a code send succeeds.
        mTimeCount = new TimeCount();
        mTimeCount.setCountDown(new CountDown()
        {

            @Override
            public void onTick(long millisUntilFinished)
            {
                // Shows the remaining whole seconds. With 45300 ms left, integer division gives
                // 45, so the label reads 重新发送(45).
                mLoginBinding.btnGetcode.setEnabled(false);
                mLoginBinding.btnGetcode.setText(StringUtils.getString(
                        new String[]{"重新发送", "(", (millisUntilFinished / 1000) + ")"}));
            }

            @Override
            public void onTickFinish()
            {
                // Re-enables the button and restores the colour that was switched to b9 when the
                // code was sent.
                mLoginBinding.btnGetcode.setText("重新发送");
                mLoginBinding.btnGetcode.setEnabled(true);
                mLoginBinding.btnGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.frist_color));
            }
        });

        //获取验证码
        mLoginBinding.btnGetcode.setOnClickListener(v ->
        {
            // 不为空且手机号规则正确才能发送验证码
            if (checkValue(false)) sendCode();
        });

        //  登录按钮
        mLoginBinding.btnLogin.setOnClickListener(v ->
        {
            // The keyboard closes before validation, so it is hidden whichever check fails.
            hideSoftInput(mLoginBinding.etCode);

            // Passing true adds the code or password checks to the phone checks; a failure has
            // already shown its toast.
            if (!checkValue(true)) return; // 不为空

            // The agreement is checked after field validation, so field errors are reported first.
            if (!isArgee)
            {
                ToastUtils.showShort("请阅读并勾选下方协议");
                return;
            }

            // 验证码登录
            if (logType == 1)
            {
                // The same etCode text is sent as a code or as a password depending on logType.
                logByCode(mLoginBinding.etCode.getText().toString().trim());
            } else // 密码登录
            {
                loginByPwd(mLoginBinding.etCode.getText().toString().trim());
            }
        });
        //用户协议
        mLoginBinding.tvProtocol.setOnClickListener(v ->
        {
            if (NoDoubleClickUtils.isNoDoubleClick()){
                // Both document links open AllHtmlActivity, passing a title resource and the page
                // address as extras.
                mIntent = new Intent(getContext(), AllHtmlActivity.class);
                mIntent.putExtra("title", getString(R.string.login_yxxy));
                mIntent.putExtra("loadH5Url", "https://h5.shop.example/static/user.html");
                startActivity(mIntent);
            }
        });
        //隐私政策
        mLoginBinding.tvPrivacy.setOnClickListener(v ->
        {
            if (NoDoubleClickUtils.isNoDoubleClick()){
                mIntent = new Intent(getContext(), AllHtmlActivity.class);
                mIntent.putExtra("title", getString(R.string.login_yszc));
                mIntent.putExtra("loadH5Url", "https://h5.shop.example/static/safe.html");
                startActivity(mIntent);
            }
        });

        // 设置最大可输入值
        final InputFilter[] FilterArray = {
                new InputFilter.LengthFilter(6),
        };
        // Length limits for etCode: 6 characters in code mode and 12 in password mode, swapped in
        // by the toggle below. They are final so the lambdas can capture them.
        final InputFilter[] FilterArray2 = {
                new InputFilter.LengthFilter(12),
        };

        // 登录方式切换按钮 (1为验证码方式登录,2为密码方式登录)
        mLoginBinding.btnPwdLogin.setOnClickListener(v ->
        {
            //清空密码
            mLoginBinding.etCode.getText().clear();
            // 修改UI
            if (logType == 1)
            {
                // Switches to password mode: the text cleared above keeps an entered code from
                // carrying over. The get-code button is hidden, the eye and forget-password
                // controls are shown, and input is masked with the 12-character limit.
                mLoginBinding.btnGetcode.setVisibility(View.GONE);
                mLoginBinding.imgSeePwd.setVisibility(View.VISIBLE);
                mLoginBinding.tvForgetPwd.setVisibility(View.VISIBLE);
                mLoginBinding.etCode.setHint(R.string.login_hint_code2);
                mLoginBinding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mLoginBinding.etCode.setFilters(FilterArray2);
                mLoginBinding.btnLogin.setText(R.string.login);
                mLoginBinding.btnPwdLogin.setText(R.string.login_code_pwd);
                // logType changes last, so the branch test above reads the mode being left.
                logType = 2;
            } else
            {
                // Back to code mode: numeric keyboard and 6-character limit. Forget-password
                // becomes INVISIBLE, which keeps its layout space, while the eye icon is removed
                // with GONE.
                mLoginBinding.btnGetcode.setVisibility(View.VISIBLE);
                mLoginBinding.imgSeePwd.setVisibility(View.GONE);
                mLoginBinding.tvForgetPwd.setVisibility(View.INVISIBLE);
                mLoginBinding.etCode.setHint(R.string.login_hint_code);
                mLoginBinding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                mLoginBinding.etCode.setFilters(FilterArray);
                mLoginBinding.btnLogin.setText(R.string.login_type);
                mLoginBinding.btnPwdLogin.setText(R.string.login_code);
                logType = 1;
            }
        });

        //是否同意协议
        mLoginBinding.imgLogAgree.setOnClickListener(v -> {
            // Flips the agreement flag and swaps the checkbox image to match.
            if (NoDoubleClickUtils.isNoDoubleClick()){
                if (!isArgee){
                    isArgee = true;
                    mLoginBinding.imgLogAgree.setImageResource(R.mipmap.icon_gender_ed);
                }else{
                    isArgee = false;
                    mLoginBinding.imgLogAgree.setImageResource(R.mipmap.icon_gender_no);
                }
            }
        });
        /*
         **忘记密码
         */
        mLoginBinding.tvForgetPwd.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()){
                mIntent = new Intent(getContext(), RetrievePwdActivity.class);
                // RetrievePwdActivity serves two flows: type 2 here for a forgotten password, and
                // type 1 below for registration.
                mIntent.putExtra("type", 2);
                startActivity(mIntent);
            }
        });


        mLoginBinding.tvLoginRegist.setOnClickListener(v ->
        {
            mIntent = new Intent(getContext(), RetrievePwdActivity.class);
            mIntent.putExtra("type", 1);
            startActivity(mIntent);
        });

        // While held, the password shows as plain text. The cursor is moved to the end so typing
        // continues after the last character, and returning true consumes the long click.
        mLoginBinding.imgSeePwd.setOnLongClickListener(v ->
        {
            mLoginBinding.etCode.setInputType(InputType.TYPE_CLASS_TEXT);
            mLoginBinding.imgSeePwd.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_pwd_see));
            longClicked = true;
            mLoginBinding.etCode.setSelection(mLoginBinding.etCode.getText().length());
            return true;
        });

        mLoginBinding.imgSeePwd.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // On the lift that ends a long press, masking is restored and the flag is reset.
                // Returning false lets the view keep handling touches, which its long-click
                // detection relies on.
                if (event.getAction() == MotionEvent.ACTION_UP && longClicked)
                {
                    LogcatUtils.i(" imgSeePwd 松开了 ");
                    mLoginBinding.imgSeePwd.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_pwd_nosee));
                    mLoginBinding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mLoginBinding.etCode.setSelection(mLoginBinding.etCode.getText().length());
                    longClicked = false;
                }
                return false;
            }
        });

        // qq登录
        mLoginBinding.imgLoginQQ.setOnClickListener(v ->
        {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                if (!isArgee){
                    ToastUtils.showShort("请阅读并勾选下方协议");
                    return;
                }
            }
        });

        // wechat微信登录
        mLoginBinding.imgLoginWechat.setOnClickListener(v ->
        {
            if (NoDoubleClickUtils.isNoDoubleClick()){
                // Checks that the WeChat app is installed before the agreement check. If it is
                // missing, a dialog with a download address is shown instead of starting a login.
                if (OtherAppUtils.isWeixinAvilible(getContext(), "com.tencent.mm")){
                    if (!isArgee){
                        ToastUtils.showShort("请阅读并勾选下方协议");
                        return;
                    }
                    showProgressDialog(getContext(), false);
                    // The progress dialog shown above is dismissed by whichever network callback
                    // answers the later thirdLogin request.
                    loginWx();
                }else{
                    OtherAppUtils.showWxMsgDialog(getSupportFragmentManager(), this, R.string.wx_not_installed, "http://weixin.qq.com");
                }
            }
        });

        // 微博登录
        mLoginBinding.imgLoginWeibo.setOnClickListener(v ->
        {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                if (!isArgee){
                    ToastUtils.showShort("请阅读并勾选下方协议");
                    return;
                }
            }
        });
    }

    /*
     **微信登录
     */
    public void loginWx() {
        // Must be set before authorization, because loginThree and the BindPhoneActivity intent
        // both read it.
        this.thirdLoginType =1;
        // 微信登录
        Platform platform = ShareSDK.getPlatform("Wechat");
        // onComplete forwards the platform's user map to loginThree, which turns it into the
        // server login request.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogcatUtils.i(" platform " + platform.toString());
                LogcatUtils.i(" hashMap " + hashMap.toString());
                loginThree(hashMap);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Requests the WeChat user profile; the result arrives in the listener above.
        platform.showUser(null);
    }



    /*
     **三方登录
     */
    private void loginThree(HashMap<String, Object> hashMap) {
        // Posts the platform map as nested JSON under thirdLoginInfo, along with the login type,
        // as request 100105.
        Map<String, Object> map = new HashMap<>();
        map.put("thirdLoginInfo", hashMap);
        map.put("thirdLoginType", thirdLoginType);
        okHttpModel.postJson(ApiUrl.thirdLogin_Api, map, 100105, LoginActivity.this);
    }

    /**
     * 验证未登录时各文本框内容
     *
     * @param isLogin 是否登录验证
     * @return true or false 是否可登录有不空
     */
    private boolean checkValue(boolean isLogin)
    {
        // 验证码
        String code = mLoginBinding.etCode.getText().toString().trim();
        //手机号
        String phone = mLoginBinding.etPhoneNumber.getText().toString().trim();

        // An 11-character number must match phonePattern; any other length fails as empty or as a
        // wrong digit count. So past this block the phone is 11 characters and matches the
        // pattern.
        if (phone.length() == 11)
        {
            Matcher m = phonePattern.matcher(phone);
            if (!m.matches())
            {
                ToastUtils.showShort("请填入正确的手机号");
                return false;
            }
        } else
        {
            if (TextUtils.isEmpty(phone))
            {
                ToastUtils.showShort("手机号码不能为空");
                return false;
            }
            if (phone.length() != 11)
            {
                ToastUtils.showShort("手机号码位数不对");
                return false;
            }
        }
        if (isLogin)
        {
            if (TextUtils.isEmpty(phone))
            {
                ToastUtils.showShort("手机号码不能为空");
                return false;
            }
            if (phone.length() != 11)
            {
                ToastUtils.showShort("手机号码位数不对");
                return false;
            }
            // Code mode requires exactly 6 characters, and password mode at least 6, with the
            // input filter capping it at 12. For example, 12345 fails in both modes.
            if (logType == 1)
            {
                if (TextUtils.isEmpty(code))
                {
                    ToastUtils.showShort("验证码不能为空");
                    return false;
                }

                if (code.length() != 6)
                {
                    ToastUtils.showShort("验证码位数不对");
                    return false;
                }
            } else
            {
                if (TextUtils.isEmpty(code))
                {
                    ToastUtils.showShort("密码不能为空");
                    return false;
                }
                if (code.length() < 6)
                {
                    ToastUtils.showShort("密码位数不对");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 发送验证码
     */
    private void sendCode()
    {
        // Sends type 1 and the trimmed phone as request 100000; success starts the countdown in
        // onSucceed.
        showProgressDialog(getContext(), false);
        Map<String, String> map = new HashMap<String, String>();
        map.put("type","1");
        map.put("phone", mLoginBinding.etPhoneNumber.getText().toString().trim());
        okHttpModel.post(ApiUrl.sendCode_Api, map, 100000, LoginActivity.this);
    }

    /**
     * 验证码登录
     *
     * @param code 验证码
     */
    private void logByCode(String code)
    {
        showProgressDialog(getContext(), false);
        LogcatUtils.i(" phone " + mLoginBinding.etPhoneNumber.getText().toString().trim());
        Map<String, String> map = new HashMap<String, String>();
        map.put("code", code);
        map.put("phone", mLoginBinding.etPhoneNumber.getText().toString().trim());
        // Code login posts as request 100001.
        okHttpModel.post(ApiUrl.login_Api, map, 100001, LoginActivity.this);
    }

    /**
     * 密码登录
     *
     * @param password 密码
     */
    private void loginByPwd(String password)
    {
        showProgressDialog(getContext(), false);
        Map<String, String> map = new HashMap<String, String>();
        map.put("password", password);
        map.put("phone", mLoginBinding.etPhoneNumber.getText().toString().trim());
        // Password login reuses request code 100001, so onSucceed handles both login forms
        // identically.
        okHttpModel.post(ApiUrl.loginByPwd_Api, map, 100001, LoginActivity.this);
    }


    /*
    网络请求回调监听
     */
    @Override
    public void onError(Exception e)
    {
        // Network errors only dismiss the progress dialog; no message is shown.
        stopProgressDialog();
    }

    @Override
    public void onFail(CommonalityModel commonalityModel)
    {
        // Server-side failures show the error description returned in the model.
        ToastUtils.showShort(commonalityModel.getErrorDesc());
        stopProgressDialog();
    }

    /*
    网络请求回调监听
     */
    @Override
    public void onSucceed(String result, int what, CommonalityModel commonalityModel)
    {
        // The progress dialog is dismissed first for every request code.
        stopProgressDialog();
        switch (what)
        {
            case 100000:
                // After a successful send, the button is greyed out and locked, and a 60000 ms
                // countdown starts. Then the server msg is shown; a parse failure only prints the
                // stack trace.
                mLoginBinding.btnGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.b9));
                mLoginBinding.btnGetcode.setEnabled(false);
                mTimeCount.setmMillisInFuture(60 * 1000);
                mTimeCount.start();
                try
                {
                    JSONObject jsonObject = new JSONObject(result);
                    ToastUtils.showShort(jsonObject.getString("msg"));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            case 100001:
                mUserInfoBean = GsonUtils.parseJObject(result, UserInfoBean.class);
                // If the response has no data, nothing is stored and the screen stays open.
                if (mUserInfoBean != null && mUserInfoBean.data != null)
                {
                    PubDiaUtils.getInstance().saveUserInfoToSharePreference(mUserInfoBean.data);
                    // The token is cached first and then read back to tag this device for push.
                    CacheUtils.setString("token", mUserInfoBean.data.token);
                    MobPush.addTags(new String[]{CacheUtils.getString("token")});
                    // Event 2007 tells subscribers that a login finished.
                    EventBusUtil.postEvent(new BaseBusData(2007));
                    finish();
                }
                break;
            case 100105:
                mUserInfoBean = GsonUtils.parseJObject(result, UserInfoBean.class);
                if (mUserInfoBean != null && mUserInfoBean.data != null){
                    // A nonzero hasBindPhone means a full login. Zero stores only the token and
                    // opens BindPhoneActivity, while this screen stays open.
                    if (mUserInfoBean.data.hasBindPhone != 0){
                        PubDiaUtils.getInstance().saveUserInfoToSharePreference(mUserInfoBean.data);
                        CacheUtils.setString("token", mUserInfoBean.data.token);
                        MobPush.addTags(new String[]{CacheUtils.getString("token")});
                        EventBusUtil.postEvent(new BaseBusData(2007));
                        finish();
                    }else{
                        CacheUtils.setString("token", mUserInfoBean.data.token);
                        MobPush.addTags(new String[]{CacheUtils.getString("token")});
                        mIntent = new Intent(getContext(), BindPhoneActivity.class);
                        mIntent.putExtra("thirdLoginType", StringUtils.getString(thirdLoginType));
                        LogcatUtils.e(" 没有绑定手机 ");
                        startActivity(mIntent);
                    }
                }
                break;
        }
    }

    @Override
    protected void FinishDesTroy()
    {
        // Uses the same key as putActivity and cancels the countdown so no ticks reach destroyed
        // views.
        ManageActivity.removeActivity("LoginActivity");
        mTimeCount.cancel();
    }
}
