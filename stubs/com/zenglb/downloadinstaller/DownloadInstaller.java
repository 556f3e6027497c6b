package com.zenglb.downloadinstaller;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the downloadinstaller library's DownloadInstaller (not served by any registry):
 * downloads the APK at the given URL through OkHttp on a background thread into the app's
 * external cache dir (its cache dir when there is none), then asks the system to install it,
 * handing the file through the app's FileProvider ("<package>.fileprovider") with read permission.
 */
public class DownloadInstaller {

    private final Activity activity;
    private final String url;

    public DownloadInstaller(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void start() {
        new Thread(() -> {
            File dir = activity.getExternalCacheDir();
            File apk = new File(dir != null ? dir : activity.getCacheDir(), "update.apk");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } catch (IOException e) {
                ToastUtils.showShort("安装包下载失败");
                return;
            }
            activity.runOnUiThread(() -> {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(install);
            });
        }).start();
    }
}
