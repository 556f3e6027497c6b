package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Response (not served by any registry): the body and HTTP status of an
 * answer, or the exception that stopped the call (status -1 when no answer came).
 */
public class Response<T> {

    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
