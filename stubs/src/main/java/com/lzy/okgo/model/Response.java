package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's reply (com.lzy.okgo.model.Response): the body, the HTTP status (-1 when
 * no reply came) and, for a failed request, what went wrong.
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
