package com.ws.universal.tools.permission;

import java.util.List;

/**
 * The answer to a WsAndPermission request.
 */
public interface PermissionListener {

    /** Every requested permission is granted. */
    void onSucceed(int requestCode, List<String> grantPermissions);

    /** At least one permission was refused; the refused ones are listed. */
    void onFailed(int requestCode, List<String> deniedPermissions);
}
