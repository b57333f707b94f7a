package com.qiyukf.unicorn.l;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.p.h;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.h.j;
import com.qiyukf.unicorn.i.a.c.e;
import com.qiyukf.unicorn.i.a.f.q;
import com.qiyukf.unicorn.o.p;
import com.qiyukf.unicorn.ui.evaluate.b;

import java.util.List;

/**
 * Stand-in for the customer-service SDK's evaluation part (d.a().d()): a rating is a message in
 * com.netease.nimlib.p.h; a submit is accepted (200) online, refused (415) offline, answered on the main thread.
 */
public class EvaluationManager {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Evaluation settings of the exchange's session, or null before the session exists.
     */
    public e b(String exchange) {
        j session = d.a().b(exchange);
        return session == null ? null : session.evaluation;
    }

    /**
     * Opens the dialog for rating again, filled in from the earlier rating in message.
     */
    public void b(final Context context, IMMessage message) {
        q attachment = (q) message.getAttachment();
        final String exchange = message.getSessionId();
        final b dialog = new b(context, exchange, 1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setLastRating(attachment.d(), attachment.f(), message.getUuid());
        dialog.a(new b.a() {
            @Override
            public void onSubmit(int rating, List<String> tags, String content, String commentId, int evaluationId) {
                dialog.a(false);
                dialog.b(true);
                EvaluationManager.this.b(exchange, rating, content, tags, commentId, evaluationId,
                        new RequestCallbackWrapper<String>() {
                            @Override
                            public void onResult(int code, String result, Throwable exception) {
                                if (code == 200) {
                                    dialog.cancel();
                                } else if (dialog.isShowing()) {
                                    dialog.a(true);
                                    dialog.b(false);
                                    p.a(context.getString(R.string.ysf_network_error));
                                }
                            }
                        });
            }
        });
        dialog.show();
    }

    /** Rates the exchange's session; commentId is the uuid of the rating it replaces, or null. */
    public void b(String exchange, int rating, String content, List<String> tags, String commentId,
                  int evaluationId, final RequestCallbackWrapper<String> callback) {
        if (!d.a().isNetworkConnected()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(415, null, null);
                }
            });
            return;
        }
        if (commentId != null) {
            h.delete(commentId);
        }
        final IMMessage message = h.save(exchange, new q(evaluationId, rating, content));
        d.a().b(exchange).evaluationMessageId = message.getUuid();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(200, message.getUuid(), null);
                d.a().notifyEvaluationChanged();
            }
        });
    }
}
