package com.ws.universal.tools.eventbus;

/**
 * The one event type of the app's bus: action tells what happened, value and object carry the
 * data.
 */
public class BaseBusData {

    public int action;
    public int value;
    public Object object;

    public BaseBusData(int action) {
        this.action = action;
    }

    public BaseBusData(int action, Object object) {
        this.action = action;
        this.object = object;
    }

    public BaseBusData(int action, int value) {
        this.action = action;
        this.value = value;
    }

    public BaseBusData(int action, int value, Object object) {
        this.action = action;
        this.value = value;
        this.object = object;
    }

    @Override
    public String toString() {
        return "BaseBusData{action=" + action + ", value=" + value + ", object=" + object + "}";
    }
}
