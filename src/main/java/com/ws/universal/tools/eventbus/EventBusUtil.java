package com.ws.universal.tools.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's bus is EventBus.getDefault().
 */
public final class EventBusUtil {

    /**
     * Registers once; a second call for the same subscriber does nothing.
     */
    public static void resgisterEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unResgisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void postEvent(BaseBusData data) {
        EventBus.getDefault().post(data);
    }
}
