/*
 * Covers less than OkGo's request: there are no common parameters, cache modes or onStart and
 * onFinish calls, so a reply reaches only onSuccess or onError.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request): collects the parameters,
 * adds the common headers, sends the call with OkGo's OkHttp client and hands the reply to the
 * callback on the main thread.
 */
public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /**
     * A null value is left out.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    /**
     * The OkHttp request with the address, method and parameters of this request.
     */
    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(final StringCallback callback) {
        // No tag is set on the built request, unlike OkGo's tag(), so OkGo.cancelTag with a
        // caller's tag cannot reach these calls.
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final Handler delivery = new Handler(Looper.getMainLooper());
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(delivery, callback, new Response<String>(null, -1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response reply) {
                String body;
                try (ResponseBody responseBody = reply.body()) {
                    body = responseBody.string();
                } catch (IOException e) {
                    deliverError(delivery, callback, new Response<String>(null, reply.code(), e));
                    return;
                }
                if (reply.isSuccessful()) {
                    final Response<String> response = new Response<>(body, reply.code(), null);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                } else {
                    IOException e = new IOException("HTTP " + reply.code() + " " + reply.message());
                    deliverError(delivery, callback, new Response<>(body, reply.code(), e));
                }
            }
        });
    }

    private static void deliverError(Handler delivery, final StringCallback callback, final Response<String> response) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
            }
        });
    }
}
