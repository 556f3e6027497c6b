package com.ws.universal.tools.permission;

/**
 * Sends the user to the place where permissions can be granted by hand.
 */
public interface SettingService {

    void execute();
}
