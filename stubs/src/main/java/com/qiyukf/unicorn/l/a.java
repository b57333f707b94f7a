package com.qiyukf.unicorn.l;

import com.qiyukf.unicorn.h.j;

/**
 * Stand-in for the customer-service SDK's session lookups (com.qiyukf.unicorn.l.a), read from the
 * sessions that com.qiyukf.unicorn.l.d keeps.
 */
public class a {

    /**
     * Uuid of the message holding the exchange's rating, or null.
     */
    public static String j(String exchange) {
        j session = d.a().b(exchange);
        return session == null ? null : session.evaluationMessageId;
    }

    /**
     * Number of the exchange's session, 0 before the service has taken it.
     */
    public static long c(String exchange) {
        j session = d.a().b(exchange);
        return session == null ? 0 : session.id;
    }

    /**
     * Evaluation state: 0 without a session the service holds, 2 once rated, else 1.
     */
    public static int i(String exchange) {
        j session = d.a().i(exchange);
        if (session == null) {
            return 0;
        }
        return session.evaluationMessageId != null ? 2 : 1;
    }
}
