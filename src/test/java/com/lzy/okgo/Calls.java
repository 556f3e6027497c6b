package com.lzy.okgo;

/** Test-only: how many of the app's HTTP calls are still running in the OkGo stand-in's client. */
public final class Calls {

    private Calls() {
    }

    /**
     * Calls queued or running. OkHttp counts a call until its callback returns, and the stand-in's
     * callback posts the answer to the main thread, so at zero every answer is on the main looper.
     */
    public static int unanswered() {
        return OkGo.client.dispatcher().queuedCallsCount() + OkGo.client.dispatcher().runningCallsCount();
    }
}
