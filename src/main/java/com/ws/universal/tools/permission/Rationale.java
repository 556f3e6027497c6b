package com.ws.universal.tools.permission;

/**
 * Given to a RationaleListener: resume() goes on with the system permission dialog.
 */
public interface Rationale {

    void resume();
}
