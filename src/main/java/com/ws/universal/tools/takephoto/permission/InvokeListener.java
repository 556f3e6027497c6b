package com.ws.universal.tools.takephoto.permission;

import com.ws.universal.tools.takephoto.model.InvokeParam;

/**
 * Implemented by the host activity: decides, usually with PermissionManager.checkPermission,
 * whether a TakePhoto call may run now (anything but WAIT) or waits for a permission answer.
 */
public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
