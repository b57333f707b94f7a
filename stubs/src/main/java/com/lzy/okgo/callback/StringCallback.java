package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo's text callback (com.lzy.okgo.callback.StringCallback). Both methods run on
 * the main thread: onSuccess for a 2xx reply, onError for a failed call or any other status
 * (the body of such a reply is still in the response).
 */
public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
    }
}
