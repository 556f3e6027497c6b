package com.ws.universal.tools.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ws.universal.tools.ContextInit;

/**
 * Needs android.permission.ACCESS_NETWORK_STATE in the manifest.
 */
public final class NetWorkUtils {

    /**
     * @return true when the active network is connected.
     */
    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) ContextInit.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
