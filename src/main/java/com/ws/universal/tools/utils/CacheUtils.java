package com.ws.universal.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ws.universal.tools.ContextInit;

/**
 * Small values kept across starts, in the SharedPreferences file "CacheUtils" of the
 * application context (ContextInit must be initialised first).
 */
public final class CacheUtils {

    private static final String NAME = "CacheUtils";

    private static SharedPreferences getPreferences() {
        return ContextInit.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored text, or "" when the key was never written or was cleared.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void setString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Overwrites the key with the given (normally empty) text, whatever type it held before.
     */
    public static void clearString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * @return the stored flag, false when never written.
     */
    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void setInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }
}
