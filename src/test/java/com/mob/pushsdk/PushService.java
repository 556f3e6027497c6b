package com.mob.pushsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/** Test-only: what the push service does on the device, beside the MobPush stand-in. */
public final class PushService {

    private PushService() {
    }

    /** The tags this device is registered under now. */
    public static Set<String> tags() {
        synchronized (MobPush.class) {
            return new LinkedHashSet<>(MobPush.tags);
        }
    }

    /** The user tapped a notification carrying these extras: every receiver is told. */
    public static void openNotification(Context context, HashMap<String, String> extras) {
        MobPushNotifyMessage message = new MobPushNotifyMessage(extras);
        for (MobPushReceiver receiver : MobPush.receivers) {
            receiver.onNotifyMessageOpenedReceive(context, message);
        }
    }
}
