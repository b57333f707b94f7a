package com.qiyukf.unicorn.l;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qiyukf.unicorn.h.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the customer-service SDK's core (com.qiyukf.unicorn.l.d): one in-memory session per
 * exchange (the app key), taken by the service when opened online; evaluation state 0 untaken, 1 taken, 2 rated.
 */
public class d {

    private static final d INSTANCE = new d();

    private Context context;
    private String appKey;
    private long lastSessionId;
    private final Map<String, j> sessions = new HashMap<>();
    private final EvaluationManager evaluationManager = new EvaluationManager();
    private final List<Runnable> evaluationObservers = new ArrayList<>();

    public static d a() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The exchange of the app's service.
     */
    public String getExchange() {
        return appKey;
    }

    /**
     * Finds or creates the session of the exchange and lets the service take it if it can.
     */
    public j open(String exchange) {
        j session = sessions.get(exchange);
        if (session == null) {
            session = new j();
            sessions.put(exchange, session);
        }
        if (!session.f && isNetworkConnected()) {
            session.f = true;
            session.g = 1;
            session.id = ++lastSessionId;
        }
        return session;
    }

    public j b(String exchange) {
        return sessions.get(exchange);
    }

    public j d(String exchange) {
        return sessions.get(exchange);
    }

    /**
     * The session of the exchange while the service holds it, else null.
     */
    public j i(String exchange) {
        j session = sessions.get(exchange);
        return session != null && session.f ? session : null;
    }

    public EvaluationManager d() {
        return evaluationManager;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The observer runs on the main thread after a rating is accepted.
     */
    public void addEvaluationObserver(Runnable observer) {
        evaluationObservers.add(observer);
    }

    public void removeEvaluationObserver(Runnable observer) {
        evaluationObservers.remove(observer);
    }

    void notifyEvaluationChanged() {
        for (Runnable observer : new ArrayList<>(evaluationObservers)) {
            observer.run();
        }
    }
}
