package com.mob.pushsdk;

import java.util.HashMap;

/**
 * Stand-in for MobPush's MobPushNotifyMessage (not served by any registry): a notification and the
 * custom fields (extras) it carries.
 */
public class MobPushNotifyMessage {

    private final HashMap<String, String> extras;

    public MobPushNotifyMessage(HashMap<String, String> extras) {
        this.extras = extras;
    }

    public HashMap<String, String> getExtrasMap() {
        return extras;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage" + extras;
    }
}
