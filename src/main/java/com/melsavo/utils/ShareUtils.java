/*
 * Shows a bottom share sheet with three choices that only report the chosen target through
 * ShareCallback, leaving the actual share to the caller. The caller then uses the share methods,
 * which build the same share link from an id and a code and send it through ShareSDK's WeChat
 * friend or Moments platforms, or as plain text through Android's chooser. A lazily created shared
 * instance holds the sheet so its click listeners can dismiss it.
 */
package com.melsavo.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.melsavo.R;
import com.melsavo.dialog.PopBottonDialog;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;

public class ShareUtils {
    private static ShareUtils sPubUiUtils;
    /**
     * Assigned in showShareDialog before show so the listeners in initShareDia can close the
     * sheet.
     */
    private PopBottonDialog shareDialog;

    public static ShareUtils getInstance() {
        if (sPubUiUtils == null) {
            sPubUiUtils = new ShareUtils();
        }
        return sPubUiUtils;
    }

    public void showShareDialog(FragmentManager manager, ShareCallback shareCallback) {
        (shareDialog = PopBottonDialog.create(manager)
                .setLayoutRes(R.layout.dialog_share)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initShareDia(v, shareCallback);
                    }
                })
                .setDimAmount(0.3f)
                .setTag("showShareDialog"))
                .show();
    }

    private void initShareDia(View view, ShareCallback callback) {
        // Each option closes the sheet first and then reports the choice to the callback.
        view.findViewById(R.id.ll_share_system).setOnClickListener(v -> {
            shareDialog.dismiss();
            callback.onShareSystem();
        });
        view.findViewById(R.id.ll_share_wx).setOnClickListener(v -> {
            shareDialog.dismiss();
            callback.onShareWx();
        });
        view.findViewById(R.id.ll_share_pyq).setOnClickListener(v -> {
            shareDialog.dismiss();
            callback.onShareWxPyq();
        });
    }

    public void shareWx(String mainTitle, String subTitle, String imgUrl, int id, String code) {
        Platform weChat = ShareSDK.getPlatform("Wechat");//获得微信好友平台

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(mainTitle);                                       //分享信息标题
        sp.setText(subTitle);                                                           //分享信息描述
        sp.setImageUrl(imgUrl);     //分享图片Url
        // The link is the fixed prefix followed by id, a slash and code; id 42 and code "ab" give
        // the prefix plus "42/ab".
        sp.setUrl(StringUtils.getString("https://h5.share.example/d/", id + "/", code));  //分享url
        sp.setShareType(4);                                        //分享类型，这里是链接

        // All three result callbacks are empty, so success, failure or cancel of the share is not
        // reported to the caller.
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        weChat.share(sp);
    }

    public void shareWxPyq(String mainTitle, String subTitle, String imgUrl, int id, String code) {
        // Same parameters and link as shareWx, sent to the Moments platform instead of a friend
        // chat.
        Platform wx = ShareSDK.getPlatform("WechatMoments");

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(mainTitle);   //分享标题
        sp.setText(subTitle);                                             //分享正文
        sp.setImageUrl(imgUrl);    //图片地址
        sp.setUrl(StringUtils.getString("https://h5.share.example/d/", id + "/", code));
        sp.setShareType(4);    //分享类型，这里是链接

        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        wx.share(sp);

    }

    /**
     * Shares plain text of subTitle, a newline and the link, with mainTitle as the chooser title;
     * the intent has no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity.
     */
    public void shareSystem(Context context, String mainTitle, String subTitle, int id, String code) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                StringUtils.getString(subTitle, "\n", "https://h5.share.example/d/",
                        id + "/", code));
        context.startActivity(Intent.createChooser(shareIntent, mainTitle));
    }


    /**
     * Carries only the user's choice; the dialog does not call any share method itself.
     */
    public interface ShareCallback {

        void onShareSystem();

        void onShareWx();

        void onShareWxPyq();
    }
}
