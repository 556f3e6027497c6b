/*
 * Holds the activity that PermissionManager.checkPermission checks and asks for CAMERA from; an
 * instance is made only through of.
 */
package com.ws.universal.tools.takephoto.model;

import android.app.Activity;

/**
 * The activity a TakePhoto call runs for.
 */
public class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
