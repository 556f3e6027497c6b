package com.ws.universal.tools.utils;

import android.content.Context;

import com.ws.universal.tools.ContextInit;

import java.io.File;

/**
 * App-specific folders; none of them needs a storage permission.
 */
public final class FilePathUtils {

    private static FilePathUtils instance;

    public static FilePathUtils getInstance() {
        if (instance == null) {
            instance = new FilePathUtils();
        }
        return instance;
    }

    /**
     * The cache folder: the external one when storage is mounted, otherwise the internal one.
     * DataCleanManager.clearAllCache empties both.
     */
    public File getCache() {
        Context context = ContextInit.getContext();
        File cache = context.getExternalCacheDir();
        return cache != null ? cache : context.getCacheDir();
    }
}
