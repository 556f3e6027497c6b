package com.ws.universal.tools.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.model.InvokeParam;
import com.ws.universal.tools.takephoto.model.TContextWrap;
import com.ws.universal.tools.takephoto.model.TResult;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Permissions for TakePhoto calls. Only the camera calls need one (CAMERA); gallery picks go
 * through the system picker and the images are written to the app's own cache folder, which
 * needs no storage permission.
 */
public class PermissionManager {

    public enum TPermissionType {
        /** Granted; the call runs. */
        GRANTED,
        /** Refused by the user. */
        DENIED,
        /** Asked for; the call runs after the answer. */
        WAIT,
        /** The call needs no permission, or the answer was not for TakePhoto. */
        NOT_NEED
    }

    private static final int REQUEST_CODE = 1103;

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (!method.getName().startsWith("onPickFromCapture")) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    /**
     * Reads the answer to checkPermission's request; other request codes give NOT_NEED.
     */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        // An empty answer means the request was interrupted.
        if (grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * GRANTED runs the held-back call again; DENIED tells the user and reports takeFail; other
     * types do nothing.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam, TakePhoto.TakeResultListener listener) {
        if (TPermissionType.GRANTED.equals(type)) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                listener.takeFail(TResult.of(new ArrayList<>()), e.toString());
            }
        } else if (TPermissionType.DENIED.equals(type)) {
            String msg = "没有相机权限，无法拍照";
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            listener.takeFail(TResult.of(new ArrayList<>()), msg);
        }
    }
}
