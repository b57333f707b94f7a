package com.qiyukf.unicorn.h;

import com.qiyukf.unicorn.i.a.c.e;

/**
 * Stand-in for the customer-service SDK's session record (com.qiyukf.unicorn.h.j): one per exchange,
 * kept in memory by com.qiyukf.unicorn.l.d.
 */
public class j {

    /**
     * True once the service has taken the session.
     */
    public boolean f;

    /**
     * 1 while a staff member serves the session, else 0.
     */
    public int g;

    /**
     * The session's number, given when the service takes it.
     */
    public long id;

    /**
     * Uuid of the message that holds the session's rating; null until the session is rated.
     */
    public String evaluationMessageId;

    public final e evaluation = new e(this);
}
