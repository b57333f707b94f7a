package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the messaging SDK's com.netease.nimlib.sdk.msg.attachment.MsgAttachment, the type of
 * what a message carries besides its text.
 */
public interface MsgAttachment {
}
