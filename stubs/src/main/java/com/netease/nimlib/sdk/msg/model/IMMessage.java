package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Stand-in for the messaging SDK's com.netease.nimlib.sdk.msg.model.IMMessage. The session id of a
 * service message is the exchange (the service) it belongs to.
 */
public interface IMMessage {

    String getUuid();

    String getSessionId();

    MsgAttachment getAttachment();
}
