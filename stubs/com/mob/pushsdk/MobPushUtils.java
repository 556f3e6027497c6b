package com.mob.pushsdk;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stand-in for MobPush's MobPushUtils (not served by any registry): reads the push that launched
 * the app from the launch Intent, whose extras are the push's custom fields (such as data).
 */
public class MobPushUtils {

    /**
     * One JSON object with the launch Intent's extras as text, or an empty array when the Intent
     * carries none (the app was not launched by a push).
     */
    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        JSONArray pushes = new JSONArray();
        Bundle extras = intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return pushes;
        }
        HashMap<String, String> push = new HashMap<>();
        for (String key : extras.keySet()) {
            push.put(key, String.valueOf(extras.get(key)));
        }
        return pushes.put(new JSONObject(push));
    }
}
