/*
 * Holds a lazily created shared instance that wraps the WsAndPermission request builder.
 * setContext must run before CheckPermissions, because the static context is what gets passed to
 * WsAndPermission.with. A request carries the caller's request code and listener. The rationale
 * callback resumes at once, so no explanation step pauses the request. checkPerMission reads the
 * current grant state of one permission, and getSettingService caches a settings executor. The
 * static arrays group manifest permission names for common requests.
 */
package com.ws.universal.tools.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;

import com.ws.universal.tools.permission.AppActivityTarget;
import com.ws.universal.tools.permission.PermissionListener;
import com.ws.universal.tools.permission.Rationale;
import com.ws.universal.tools.permission.RationaleListener;
import com.ws.universal.tools.permission.SettingExecutor;
import com.ws.universal.tools.permission.SettingService;
import com.ws.universal.tools.permission.WsAndPermission;

public final class PermissionUtils {

    private static Context context;
    private SettingService mSettingService;

    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;
    public static final int REQUEST_CODE_SETTING = 300;


    public static PermissionUtils permissionTools;

    /****************************************************
     *                 The Android动态权限                    *
     * **************************************************/
    // 文件 权限
    public static String[] Permission_File = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] Permission_Location = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static String Permission_Call_Phone = Manifest.permission.CALL_PHONE;

    public static String Permission_Camera = Manifest.permission.CAMERA;
    // 摄像头 和 文件
    public static String[] Permission_Camera_And_File =new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static void setContext(Context context1) {
        context = context1;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PermissionUtils getInstance() {
        if (permissionTools == null) {
            permissionTools = new PermissionUtils();
        }
        return permissionTools;
    }

    public void CheckPermissions( PermissionListener permissionListener,int requestCode, String... permissions) {
        WsAndPermission.with(context)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(permissionListener)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int i, Rationale rationale) {
                        // Resuming right away lets the request go on to the system dialog without
                        // showing the user an explanation.
                        rationale.resume();
                    }
                }).start();
    }
    /**
     * 检查权限状态
     *
     * @param permission 所需的权限状态
     */
    public boolean checkPerMission(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED, including a denial through app ops, gives
        // false.
        return PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public SettingService getSettingService(int requestCode, Activity activity) {
        // Built only once, so later calls ignore their requestCode and activity and return the
        // executor made for the first activity.
        if (mSettingService == null) mSettingService = new SettingExecutor(new AppActivityTarget(activity),requestCode);
        return mSettingService;
    }

}
