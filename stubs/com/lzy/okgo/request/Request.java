package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for OkGo's base Request (not served by any registry): collects the parameters and
 * headers of one call and hands it to OkGo, which sends it through OkHttp. A parameter or header
 * without a value is not sent.
 */
public abstract class Request<R extends Request<R>> {

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final HttpHeaders headers = new HttpHeaders();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.putAll(headers);
        return (R) this;
    }

    public void execute(StringCallback callback) {
        okhttp3.Request.Builder builder = build();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        OkGo.enqueue(builder.build(), callback);
    }

    /** The URL, method and body of the call. */
    protected abstract okhttp3.Request.Builder build();
}
