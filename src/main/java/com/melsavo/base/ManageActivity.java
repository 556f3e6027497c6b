package com.melsavo.base;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry of the open screens by key. A screen registers itself in initCreate and removes its
 * key in FinishDesTroy; other screens close it by its key.
 */
public class ManageActivity {

    private static final Map<String, Activity> sActivityMap = new LinkedHashMap<>();

    /**
     * A second put under the same key replaces the screen stored there.
     */
    public static void putActivity(String key, Activity activity) {
        sActivityMap.put(key, activity);
    }

    /** The screen whose FinishDesTroy is running; BaseActivity sets it around that call. */
    static Activity sDestroying;

    /**
     * Drops the key and finishes the screen stored under it. A screen removing its own key while
     * it is being destroyed is finished already, and finishing it again does nothing. If a newer
     * screen has taken that key meanwhile, the key and that screen stay.
     */
    public static void removeActivity(String key) {
        if (sDestroying != null && sActivityMap.get(key) != sDestroying) {
            return;
        }
        Activity activity = sActivityMap.remove(key);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Finishes every registered screen and empties the registry.
     */
    public static void closeAllActivity() {
        for (Activity activity : sActivityMap.values()) {
            activity.finish();
        }
        sActivityMap.clear();
    }
}
