package com.ws.universal.tools.permission;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/**
 * Transparent helper for WsAndPermission: asks the system for the permissions, reports the answer
 * and closes (ActivityCompat delivers the answer on every API level). Declare it in the manifest
 * with a translucent theme, e.g. android:theme="@android:style/Theme.Translucent.NoTitleBar".
 */
public class PermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            WsAndPermission.onActivityReady(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        WsAndPermission.onResult(this);
        finish();
    }
}
