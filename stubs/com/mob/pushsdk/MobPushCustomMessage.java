package com.mob.pushsdk;

import java.util.HashMap;

/**
 * Stand-in for MobPush's MobPushCustomMessage (not served by any registry): a pass-through message
 * and the custom fields (extras) it carries.
 */
public class MobPushCustomMessage {

    private HashMap<String, String> extras;

    public HashMap<String, String> getExtrasMap() {
        return extras;
    }
}
