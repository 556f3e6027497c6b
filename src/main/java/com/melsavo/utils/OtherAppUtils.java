/*
 * Static helpers for sending the user to another app. One checks whether a package name appears
 * among the installed packages. Another shows a bottom dialog with a message resource and a
 * download button that opens a URL through an ACTION_VIEW intent. downloadWxDialog keeps the
 * latest dialog so that the button can dismiss it.
 */
package com.melsavo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melsavo.R;
import com.melsavo.dialog.PopBottonDialog;

import java.util.List;

public class OtherAppUtils {

    /**
     * 判断微信是否在手机上安装
     */
    public static boolean isWeixinAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // The list holds only the packages that the platform lets this app see, so a package can
        // be installed and still not be found.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // Exact, case-sensitive match on the package name; the search stops at the first
                // hit.
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Static and replaced by each showWxMsgDialog call, so the button always dismisses the latest
     * dialog.
     */
    public static PopBottonDialog downloadWxDialog;

    /**
     * 未安装微信
     */
    public static void showWxMsgDialog(FragmentManager manager,
                                       Activity activity, int stringId, String url) {
        (downloadWxDialog = PopBottonDialog.create(manager)
                .setLayoutRes(R.layout.dialog_wx_not_installed)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initSelectImgDia(v, activity, stringId, url);
                    }
                })
                .setDimAmount(0.3f)
                .setTag("showSelectImgDialog"))
                .show();

    }

    public static void initSelectImgDia(View view, Activity activity, int stringId, String url) {
        view.findViewById(R.id.tvDownload).setOnClickListener((v) -> {
            downloadWxDialog.dismiss();
            download(activity, url);
        });
        TextView tvDesc = (TextView) view.findViewById(R.id.text_desc);
        // stringId is a string resource id, so setText looks up the text rather than showing the
        // number.
        tvDesc.setText(stringId);
    }

    public static void download(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NEW_TASK opens the target app in its own task, apart from this Activity's back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

}
