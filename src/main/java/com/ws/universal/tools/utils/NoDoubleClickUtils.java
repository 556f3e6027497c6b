/*
 * Lets a click through only when more than 500 ms have passed since the previous call, using one
 * static timestamp shared by all callers.
 */
package com.ws.universal.tools.utils;

public final class NoDoubleClickUtils {

    private static long lastClickTime;
    private static final int SPACE_TIME = 500;

    // 判断两次点击的间隔
    public synchronized static boolean isNoDoubleClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > SPACE_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        // Updated even when the call is rejected. Calls at 0, 400 and 800 ms therefore reject both
        // the second and the third call.
        lastClickTime = currentTime;
        return flag;
    }
}
