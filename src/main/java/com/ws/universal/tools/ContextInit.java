package com.ws.universal.tools;

import android.content.Context;

/**
 * Holds the application context for the library's utilities (CacheUtils, NetWorkUtils,
 * FilePathUtils, CacheFilesUtils ...). The app's start must call init once.
 */
public final class ContextInit {

    private static Context context;

    /**
     * 在 Application 中初始化。Only the application context is kept, so no activity leaks.
     */
    public static void init(Context context1) {
        context = context1.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
