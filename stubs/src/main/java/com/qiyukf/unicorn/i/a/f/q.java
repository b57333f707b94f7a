package com.qiyukf.unicorn.i.a.f;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Stand-in for the customer-service SDK's rating attachment (com.qiyukf.unicorn.i.a.f.q): the
 * rating a session was given, carried by the session's rating message.
 */
public class q implements MsgAttachment {

    private final long sessionId;
    private final int source;
    private final String remark;

    public q(long sessionId, int source, String remark) {
        this.sessionId = sessionId;
        this.source = source;
        this.remark = remark;
    }

    /**
     * The rating given (level 1 to 5).
     */
    public int d() {
        return source;
    }

    public long e() {
        return sessionId;
    }

    public String f() {
        return remark;
    }
}
