package com.ws.universal.tools.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission request:
 * WsAndPermission.with(context).requestCode(..).permission(..).callback(..).rationale(..).start().
 * If everything is granted already, onSucceed runs at once. Otherwise PermissionActivity (a
 * transparent activity, so any context works, even the application's) asks the system and the
 * answer comes back to the callback on the main thread.
 */
public class WsAndPermission {

    /** The request PermissionActivity is working on. */
    private static WsAndPermission sPending;

    private final Context mContext;
    private int mRequestCode;
    private String[] mPermissions = new String[0];
    private PermissionListener mListener;
    private RationaleListener mRationaleListener;

    private WsAndPermission(Context context) {
        mContext = context;
    }

    public static WsAndPermission with(Context context) {
        return new WsAndPermission(context);
    }

    public WsAndPermission requestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public WsAndPermission permission(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public WsAndPermission callback(PermissionListener listener) {
        mListener = listener;
        return this;
    }

    public WsAndPermission rationale(RationaleListener listener) {
        mRationaleListener = listener;
        return this;
    }

    public void start() {
        if (getDenied(mContext, mPermissions).isEmpty()) {
            mListener.onSucceed(mRequestCode, Arrays.asList(mPermissions));
            return;
        }
        sPending = this;
        Intent intent = new Intent(mContext, PermissionActivity.class);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * Called by PermissionActivity once it is up: shows the rationale first when a permission
     * was refused before, then asks the system. The helper stays open until the rationale is
     * resumed.
     */
    static void onActivityReady(final Activity activity) {
        final WsAndPermission request = sPending;
        if (request == null) {
            activity.finish();
            return;
        }
        boolean showRationale = false;
        for (String permission : getDenied(activity, request.mPermissions)) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (showRationale && request.mRationaleListener != null) {
            request.mRationaleListener.showRequestPermissionRationale(request.mRequestCode, new Rationale() {
                @Override
                public void resume() {
                    ActivityCompat.requestPermissions(activity, request.mPermissions, PermissionActivity.REQUEST_CODE);
                }
            });
        } else {
            ActivityCompat.requestPermissions(activity, request.mPermissions, PermissionActivity.REQUEST_CODE);
        }
    }

    /**
     * Called by PermissionActivity with the system's answer.
     */
    static void onResult(Context context) {
        WsAndPermission request = sPending;
        sPending = null;
        if (request == null) {
            return;
        }
        List<String> denied = getDenied(context, request.mPermissions);
        if (denied.isEmpty()) {
            request.mListener.onSucceed(request.mRequestCode, Arrays.asList(request.mPermissions));
        } else {
            request.mListener.onFailed(request.mRequestCode, denied);
        }
    }

    private static List<String> getDenied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * True when any of the refused permissions was refused with "don't ask again" (the system
     * would no longer show its dialog), so only the settings page can grant it.
     */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
