package com.netease.nimlib.sdk;

/**
 * Stand-in for the messaging SDK's com.netease.nimlib.sdk.RequestCallbackWrapper: one callback for
 * the answer to a request, with code 200 for success and any other code for a failure.
 */
public abstract class RequestCallbackWrapper<T> {

    public abstract void onResult(int code, T result, Throwable exception);
}
