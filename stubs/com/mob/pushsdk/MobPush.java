package com.mob.pushsdk;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the MobPush push service (not served by any registry): keeps the app's receivers and
 * push tags on the device, where the push service delivers to them; a push that launches the app is
 * its extras put into the launch Intent (read by MobPushUtils.parseSchemePluginPushIntent).
 */
public class MobPush {

    static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();

    static final Set<String> tags = new LinkedHashSet<>();

    public static void addPushReceiver(MobPushReceiver receiver) {
        receivers.add(receiver);
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        receivers.remove(receiver);
    }

    public static synchronized void addTags(String[] tags) {
        MobPush.tags.addAll(Arrays.asList(tags));
    }

    public static synchronized void deleteTags(String[] tags) {
        MobPush.tags.removeAll(Arrays.asList(tags));
    }
}
