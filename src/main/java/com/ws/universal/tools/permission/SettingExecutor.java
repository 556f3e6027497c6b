package com.ws.universal.tools.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings (where permissions are granted by hand); the
 * target activity gets requestCode back in onActivityResult when the user returns.
 */
public class SettingExecutor implements SettingService {

    private final AppActivityTarget mTarget;
    private final int mRequestCode;

    public SettingExecutor(AppActivityTarget target, int requestCode) {
        mTarget = target;
        mRequestCode = requestCode;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", mTarget.getContext().getPackageName(), null));
        mTarget.startActivityForResult(intent, mRequestCode);
    }
}
