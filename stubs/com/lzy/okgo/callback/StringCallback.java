package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo's StringCallback (not served by any registry): receives the answer as text on
 * the main thread; onError gets the exception and, when there was an answer, its status.
 */
public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed, status " + response.code(), response.getException());
    }
}
