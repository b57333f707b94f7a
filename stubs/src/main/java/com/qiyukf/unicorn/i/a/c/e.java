package com.qiyukf.unicorn.i.a.c;

import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.h.j;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the customer-service SDK's evaluation settings of one session
 * (com.qiyukf.unicorn.i.a.c.e). The service rates with five levels and does not ask whether the
 * problem was solved.
 */
public class e {

    private static final List<String> LEVELS = Arrays.asList("非常不满意", "不满意", "一般", "满意", "非常满意");

    private final j session;

    public e(j session) {
        this.session = session;
    }

    /**
     * Evaluation mode: 2 while the app has set an evaluation listener, else 1 (the built-in dialog).
     */
    public int c() {
        return EvaluationApi.getInstance().getOnEvaluationEventListener() != null ? 2 : 1;
    }

    /**
     * Evaluation type: the number of levels.
     */
    public int d() {
        return LEVELS.size();
    }

    public String e() {
        return "请对本次服务进行评价";
    }

    /**
     * Whether the "resolved" question is shown (0: no).
     */
    public int f() {
        return 0;
    }

    /**
     * Whether the "resolved" question must be answered (0: no).
     */
    public int g() {
        return 0;
    }

    /**
     * A rated session may be rated again while the service holds it.
     */
    public boolean i() {
        return session.f;
    }

    /**
     * Names of the levels, from the lowest; level n is rating n.
     */
    public List<String> k() {
        return LEVELS;
    }
}
