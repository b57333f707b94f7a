package com.netease.nimlib.p;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the messaging SDK's message store (com.netease.nimlib.p.h): messages kept in memory
 * by uuid for the life of the process.
 */
public class h {

    private static final Map<String, IMMessage> messages = new HashMap<>();

    /**
     * The message with this uuid, or null.
     */
    public static IMMessage b(String uuid) {
        return messages.get(uuid);
    }

    public static IMMessage save(String sessionId, MsgAttachment attachment) {
        IMMessage message = new Message(UUID.randomUUID().toString(), sessionId, attachment);
        messages.put(message.getUuid(), message);
        return message;
    }

    public static void delete(String uuid) {
        messages.remove(uuid);
    }

    private static class Message implements IMMessage {

        private final String uuid;
        private final String sessionId;
        private final MsgAttachment attachment;

        Message(String uuid, String sessionId, MsgAttachment attachment) {
            this.uuid = uuid;
            this.sessionId = sessionId;
            this.attachment = attachment;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }
    }
}
