package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for the OkGo HTTP client (not served by any registry): hands requests on to OkHttp 3
 * through one shared OkHttpClient and brings each answer back on the main thread. inFlight() counts
 * the calls whose callback has not yet run on the main thread, so a Robolectric test can wait until
 * it is zero before idling the main looper.
 */
public class OkGo {

    private static final OkHttpClient client = new OkHttpClient();

    private static final AtomicInteger inFlight = new AtomicInteger();

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Calls started by execute whose callback has not finished on the main thread yet. */
    public static int inFlight() {
        return inFlight.get();
    }

    /**
     * Sends the request; any HTTP answer goes to onSuccess with its body and status, a failure to
     * onError with the exception (and the status when an answer came).
     */
    public static void enqueue(Request request, final StringCallback callback) {
        inFlight.incrementAndGet();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<String>(null, -1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    deliver(callback, new Response<>(response.body().string(), response.code(), null));
                } catch (IOException e) {
                    deliver(callback, new Response<String>(null, response.code(), e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final Response<String> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            } finally {
                inFlight.decrementAndGet();
            }
        });
    }
}
