package com.ws.universal.tools.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The activity that starts the settings page and gets its result.
 */
public class AppActivityTarget {

    private final Activity mActivity;

    public AppActivityTarget(Activity activity) {
        mActivity = activity;
    }

    public Context getContext() {
        return mActivity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mActivity.startActivityForResult(intent, requestCode);
    }
}
