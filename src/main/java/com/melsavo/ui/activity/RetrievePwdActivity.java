/*
 * Runs one screen for both account registration and password recovery, chosen by the integer
 * "type" extra: 1 registers, any other value recovers, and a missing extra counts as 1. initView
 * sets the labels and wires the listeners. The code button and the submit button both pass through
 * checkValue before sendCode or retirePwd posts a form. Each reply reaches onSucceed tagged with
 * the request code given to okHttpModel.post: 100000 starts a 60-second TimeCount that greys out
 * and relabels the code button, and 100002 shows a toast and closes the page. FinishDesTroy
 * cancels the countdown.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.countdown.CountDown;
import com.melsavo.countdown.TimeCount;
import com.melsavo.databinding.ActivityRetriepwdBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrievePwdActivity extends BaseActivity implements NetWorkListener
{
    private ActivityRetriepwdBinding mRetriepwdBinding;
    /**
     * Created in initView and started only after the server accepts a code request, so it must
     * exist before onSucceed or FinishDesTroy touch it.
     */
    private TimeCount mTimeCount;
    private Intent mIntent;
    /**
     * Read once in initCreate; 1 selects registration everywhere (labels, agreement check, request
     * fields and URLs), any other value selects recovery.
     */
    private int type;
    /**
     * Used only when the trimmed phone has exactly 11 characters: the prefix groups limit the
     * first three digits and \d{8} requires eight more, so "13800000000" matches while any number
     * starting with "12" fails.
     */
    private String regex = "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$"; //手机号验证正则表达式
    /**
     * Compiled once per activity so every checkValue call reuses the same pattern.
     */
    private Pattern p = Pattern.compile(regex);
    private String strPwd; //密码输入
    /**
     * Set by the long-press listener and cleared by the touch listener, so only a release that
     * follows a long press re-hides the passwords.
     */
    private boolean longClicked; //长按
    /**
     * Toggled by the agreement image; the submit listener refuses registration while it is false,
     * and recovery never looks at it.
     */
    private boolean isArgee = false;

    @Override
    protected void initCreate(Bundle savedInstanceState)
    {
        // Registered under the same key that FinishDesTroy removes, so the two strings must stay
        // identical.
        ManageActivity.putActivity("RetrievePwdActivity", this);
        mRetriepwdBinding = ActivityRetriepwdBinding.inflate(getLayoutInflater());
        setContentView(mRetriepwdBinding.getRoot());
        mIntent = getIntent();
        // Falls back to 1 when the extra is absent, so a plain launch opens registration.
        type = mIntent.getIntExtra("type", 1);
    }

    @Override
    protected void initView()
    {
        // type 1 = 注册, 其他 = 找回密码
        if (type == 1)
        {
            mRetriepwdBinding.tvRetrie.setText(R.string.regist);
            mRetriepwdBinding.btnRetrie.setText(R.string.retrie_btn2);
            mRetriepwdBinding.llBtnLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            mRetriepwdBinding.tvRetrie.setText(R.string.retrie);
            mRetriepwdBinding.btnRetrie.setText(R.string.sure);
            mRetriepwdBinding.llBtnLayout.setVisibility(View.GONE);
        }

        mRetriepwdBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> finish());

        /**
         * 发送验证码
         */
        mTimeCount = new TimeCount();

        mTimeCount.setCountDown(new CountDown()
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Disabled on every tick, so the button stays unusable for the whole countdown
                // even if something re-enables it.
                mRetriepwdBinding.btnGetcode.setEnabled(false);
                // The seconds shown are millisUntilFinished / 1000 truncated, so 59500 ms left
                // displays 59.
                mRetriepwdBinding.btnGetcode.setText(StringUtils.getString(new String[]{"重新发送", "(", millisUntilFinished / 1000 + ")"}));
            }

            @Override
            public void onTickFinish()
            {
                // Re-enables the button and restores the highlight colour that onSucceed replaced
                // with the grey one.
                mRetriepwdBinding.btnGetcode.setText("重新发送");
                mRetriepwdBinding.btnGetcode.setEnabled(true);
                mRetriepwdBinding.btnGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.frist_color));
            }
        });

        mRetriepwdBinding.btnGetcode.setOnClickListener(v ->
        {
            // checkValue(false) validates only the phone, so a code can be requested before the
            // code and password fields are filled.
            if (checkValue(false))
            {
                sendCode();
                LogcatUtils.i("执行发送验证码");
            }
        });

        /**
         * 跳转用户协议
         */
        mRetriepwdBinding.tvProtocol.setOnClickListener(v ->
        {
            // The double-click guard stops a fast repeat tap from opening the page twice.
            if (NoDoubleClickUtils.isNoDoubleClick())
            {
                // Overwrites the shared mIntent, which no longer holds the launch intent after
                // this point.
                mIntent = new Intent(getContext(), AllHtmlActivity.class);
                mIntent.putExtra("title", getString(R.string.login_yxxy));
                mIntent.putExtra("loadH5Url", "https://h5.shop.example/static/user.html");
                startActivity(mIntent);
            }
        });

        /**
         * 跳转隐私政策
         */
        mRetriepwdBinding.tvPrivacy.setOnClickListener(v ->
        {
            mIntent = new Intent(getContext(), AllHtmlActivity.class);
            mIntent.putExtra("title", getString(R.string.login_yszc));
            mIntent.putExtra("loadH5Url", "https://h5.shop.example/static/safe.html");
            startActivity(mIntent);
        });

        /**
         * 勾选协议
         */
        mRetriepwdBinding.imgLogAgree.setOnClickListener(v ->
        {
            if (NoDoubleClickUtils.isNoDoubleClick())
            {
                // Flips the flag and its image together so the checkbox picture always matches
                // isArgee.
                if (!isArgee)
                {
                    isArgee = true;
                    mRetriepwdBinding.imgLogAgree.setImageResource(R.mipmap.icon_gender_ed);
                }
                else
                {
                    isArgee = false;
                    mRetriepwdBinding.imgLogAgree.setImageResource(R.mipmap.icon_gender_no);
                }
            }
        });

        /**
         * 长按查看密码
         */
        mRetriepwdBinding.imgSeePwd.setOnLongClickListener(v ->
        {
            // Switches both password fields to a new input type and swaps the icon; returning true
            // consumes the long click.
            mRetriepwdBinding.editPwd.setInputType(0x00000001);
            mRetriepwdBinding.editPwd2.setInputType(0x00000001);
            mRetriepwdBinding.imgSeePwd.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_pwd_see));
            longClicked = true;
            // Puts the cursor back at the end of each field after the input type has been changed.
            mRetriepwdBinding.editPwd.setSelection(mRetriepwdBinding.editPwd.getText().length());
            mRetriepwdBinding.editPwd2.setSelection(mRetriepwdBinding.editPwd2.getText().length());
            return true;
        });

        /**
         * 抬起隐藏密码
         */
        mRetriepwdBinding.imgSeePwd.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only a finger release is acted on, and only when a long press came first.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (longClicked)
                    {
                        //松开后逻辑
                        LogcatUtils.i(" imgSeePwd 松开了 ");
                        {
                            mRetriepwdBinding.imgSeePwd.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_pwd_nosee));
                            // Restores both fields to the input type used while the passwords are
                            // hidden.
                            mRetriepwdBinding.editPwd.setInputType(0x00000081);
                            mRetriepwdBinding.editPwd2.setInputType(0x00000081);
                            mRetriepwdBinding.editPwd.setSelection(mRetriepwdBinding.editPwd.getText().length());
                            mRetriepwdBinding.editPwd2.setSelection(mRetriepwdBinding.editPwd2.getText().length());
                            longClicked = false;
                        }

                    }
                }
                // Returning false leaves the event to the view's own handling, which the
                // long-press listener above depends on.
                return false;
            }
        });

        /**
         * 提交
         */
        mRetriepwdBinding.btnRetrie.setOnClickListener(v ->
        {
            // Full validation runs first; the agreement check that follows applies only to
            // registration.
            if (checkValue(true))
            {
                if (!isArgee && type == 1)
                {
                    ToastUtils.showShort("请阅读并勾选下方协议");
                    return;
                }

                retirePwd();
            }

            // The keyboard is hidden whether or not validation or the agreement check passed.
            hideSoftInput(mRetriepwdBinding.editPwd);

        });

    }

    /**
     * 获取验证码
     */
    private void sendCode()
    {
        Map<String, String> map = new HashMap<>();

        // The server's "type" field is "2" for registration and "3" for recovery, decided by the
        // same flag as the screen labels.
        if (type == 1)
        {
            map.put("type", "2");
        }
        else
        {
            map.put("type", "3");
        }
        map.put("phone", mRetriepwdBinding.etPhoneNumber.getText().toString().trim());

        // 100000 is the tag onSucceed uses to start the countdown for this request.
        okHttpModel.post(ApiUrl.sendCode_Api, map, 100000, this);

    }

    /**
     * 找回和注册
     */
    private void retirePwd()
    {
        Map<String, String> map = new HashMap<>();
        map.put("code", mRetriepwdBinding.etCode.getText().toString().trim());
        map.put("phone", mRetriepwdBinding.etPhoneNumber.getText().toString().trim());
        // Both modes send code and phone; registration posts "password" to regist_Api and recovery
        // posts "newPassword" to retrieve_Api, both tagged 100002. Only the confirmation field is
        // sent, which checkValue has already required to equal the first password.
        if (type == 1)
        {
            map.put("password", mRetriepwdBinding.editPwd2.getText().toString().trim());
            okHttpModel.post(ApiUrl.regist_Api, map, 100002, this);
        }
        else
        {
            map.put("newPassword", mRetriepwdBinding.editPwd2.getText().toString().trim());
            okHttpModel.post(ApiUrl.retrieve_Api, map, 100002, this);
        }

    }

    /**
     * 检查值 找回 && 发送验证码 都可以用
     */
    private boolean checkValue(boolean isRetrie_Send)
    {
        String phone = mRetriepwdBinding.etPhoneNumber.getText().toString().trim();
        // An 11-character phone is checked against the pattern; any other length gets a message
        // for empty or wrong length, e.g. "1380000" (7 characters) shows the length message.
        if (phone.length() == 11)
        {
            Matcher m = p.matcher(phone);
            if (!m.matches())
            {
                ToastUtils.showShort("请填入正确的手机号");
                return false;
            }
        }
        else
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

        // Checks for submission only; their order decides which single message the user sees
        // first.
        if (isRetrie_Send)
        {
            String veri = mRetriepwdBinding.etCode.getText().toString().trim();
            String strPwd = mRetriepwdBinding.editPwd.getText().toString().trim();
            String strPwd2 = mRetriepwdBinding.editPwd2.getText().toString().trim();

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

            if (TextUtils.isEmpty(veri))
            {
                ToastUtils.showShort("验证码不能为空");
                return false;
            }

            // The code must be exactly 6 characters after trimming, so "12345" is rejected.
            if (veri.length() != 6)
            {
                ToastUtils.showShort("验证码位数不对");
                return false;
            }

            if (TextUtils.isEmpty(strPwd))
            {
                ToastUtils.showShort("密码不能为空");
                return false;
            }

            // Accepts lengths 6 to 12 inclusive: a 5-character password is rejected, 12 passes, 13
            // is rejected.
            if (strPwd.length() < 6 || strPwd.length() > 12)
            {
                ToastUtils.showShort("密码位数不对");
                return false;
            }

            if (TextUtils.isEmpty(strPwd2))
            {
                ToastUtils.showShort("确认密码不能为空");
                return false;
            }
            if (strPwd2.length() < 6 || strPwd2.length() > 12)
            {
                ToastUtils.showShort("确认密码位数不对");
                return false;
            }

            // Compares the trimmed values, so spaces at either end don't cause a mismatch.
            if (!strPwd2.equals(strPwd))
            {
                ToastUtils.showShort("两次密码不一致");
                return false;
            }

        }
        return true;
    }

    @Override
    public void onSucceed(String result, int requestCode, CommonalityModel mCommonalityModel)
    {
        switch (requestCode)
        {
            // The countdown starts here rather than on the click, so a failed request leaves the
            // button usable.
            case 100000: //发送验证码

                mRetriepwdBinding.btnGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.b9));
                mRetriepwdBinding.btnGetcode.setEnabled(false);
                mTimeCount.setmMillisInFuture(60 * 1000L);
                mTimeCount.start();
                try
                {
                    // Shows the server's "msg" text; a parse failure is only printed, and the
                    // countdown is already running.
                    JSONObject jsonObject = new JSONObject(result);
                    ToastUtils.showShort(jsonObject.getString("msg"));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;

            // The reply body is not read: the toast depends only on the mode, then the page
            // closes.
            case 100002: //注册|找回
                if (type == 1)
                {
                    ToastUtils.showShort("注册成功");
                }
                else
                {
                    ToastUtils.showShort("找回成功");
                }
                finish();
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel mCommonalityModel)
    {
        // Every failed request, whichever tag it carried, shows the server's error description.
        ToastUtils.showShort(mCommonalityModel.getErrorDesc());
    }

    @Override
    protected void FinishDesTroy()
    {
        ManageActivity.removeActivity("RetrievePwdActivity");
        // Stops the countdown when the page is torn down.
        mTimeCount.cancel();
    }

    @Override
    public void onError(Exception params)
    {

    }
}
