package com.ws.universal.tools.permission;

/**
 * Asked before the system dialog when the user has refused a permission before, so the app can
 * explain why it needs it and then call rationale.resume().
 */
public interface RationaleListener {

    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
