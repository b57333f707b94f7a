package com.qiyukf.unicorn.api.evaluation;

import android.content.Context;

import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;

/**
 * Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.evaluation.EvaluationApi. While
 * the app has set a listener, sessions use evaluation mode 2: a tap on the rating entry goes to the
 * listener with an EvaluationOpenEntry instead of opening the built-in dialog.
 */
public class EvaluationApi {

    private static final EvaluationApi INSTANCE = new EvaluationApi();

    private OnEvaluationEventListener onEvaluationEventListener;

    public static EvaluationApi getInstance() {
        return INSTANCE;
    }

    public OnEvaluationEventListener getOnEvaluationEventListener() {
        return onEvaluationEventListener;
    }

    public void setOnEvaluationEventListener(OnEvaluationEventListener onEvaluationEventListener) {
        this.onEvaluationEventListener = onEvaluationEventListener;
    }

    public interface OnEvaluationEventListener {

        void onEvaluationMessageClick(EvaluationOpenEntry entry, Context context);
    }
}
