package com.mob.pushsdk;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the MobPush push service (not served by any registry): keeps the app's receivers and
 * push tags on the device. The host side (a test or the start) delivers a notification click with
 * openNotification; a push that launches the app is its extras put into the launch Intent (read by
 * MobPushUtils.parseSchemePluginPushIntent).
 */
public class MobPush {

    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();

    private static final Set<String> tags = new LinkedHashSet<>();

    public static void addPushReceiver(MobPushReceiver receiver) {
        receivers.add(receiver);
    }

    public static synchronized void addTags(String[] tags) {
        MobPush.tags.addAll(Arrays.asList(tags));
    }

    public static synchronized void deleteTags(String[] tags) {
        MobPush.tags.removeAll(Arrays.asList(tags));
    }

    /** The tags this device is registered under now. */
    public static synchronized Set<String> getTags() {
        return new LinkedHashSet<>(tags);
    }

    /** The user tapped a notification carrying these extras: every receiver is told. */
    public static void openNotification(Context context, HashMap<String, String> extras) {
        MobPushNotifyMessage message = new MobPushNotifyMessage(extras);
        for (MobPushReceiver receiver : receivers) {
            receiver.onNotifyMessageOpenedReceive(context, message);
        }
    }
}
