/*
 * Launch screen that starts MainActivity right away with a copy of its own intent extras, so a
 * push payload in the launch intent reaches MainActivity, and then finishes itself. Its scan
 * result handling only logs the decoded text.
 */
package com.melsavo.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.melsavo.base.BaseActivity;
import com.melsavo.databinding.ActivityStartBinding;
import com.ws.universal.tools.utils.LogcatUtils;

public class StartActivity extends BaseActivity {

    private static final int REQUEST_CODE_SCAN = 0;
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";
    private ActivityStartBinding mStartBinding;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        mStartBinding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(mStartBinding.getRoot());
    }

    @Override
    protected void initView() {
        // startMain finishes this activity, so the button listeners below are set on a screen that
        // is already closing.
        startMain();
        // The scan button calls start on dy3, and the NFC button calls stop on it.
        mStartBinding.btnScan.setOnClickListener((view)->{
            mStartBinding.dy3.start();
        });

        mStartBinding.btnNfc.setOnClickListener((view)->{
            mStartBinding.dy3.stop();
        });
    }

    private void startMain() {
        // 启动主界面
        startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
        // 干掉当前的Activity
        finish();
    }


    @Override
    protected void FinishDesTroy() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and a non-null intent is read, and the decoded text
        // is only logged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                //返回的文本内容
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                //返回的BitMap图像
                Bitmap bitmap = data.getParcelableExtra(DECODED_BITMAP_KEY);

                LogcatUtils.i("你扫描到的内容是：" + content);
            }
        }
    }
}
