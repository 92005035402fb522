/*
 * Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native
 * libraries) — a chat message: text body, from/to, chat type, direction, time, unread flag and
 * string attributes.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    private static final AtomicLong SEQ = new AtomicLong();

    private final String msgId;
    private final Direct direct;
    private EMMessageBody body;
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private long msgTime = System.currentTimeMillis();
    private boolean unread;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(Direct direct) {
        this.direct = direct;
        this.msgId = System.currentTimeMillis() + "-" + SEQ.incrementAndGet();
    }

    /** A text message from the signed-in user to {@code username} (a user id, or a group id for GroupChat). */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage m = new EMMessage(Direct.SEND);
        m.body = new EMTextMessageBody(content);
        m.from = EMClient.getInstance().getCurrentUser();
        m.to = username;
        return m;
    }

    /** The copy the receiving side gets (used by the in-memory delivery of EMChatManager). */
    EMMessage receivedCopy() {
        EMMessage m = new EMMessage(Direct.RECEIVE);
        m.body = body;
        m.from = from;
        m.to = to;
        m.chatType = chatType;
        m.msgTime = msgTime;
        m.unread = true;
        m.attributes.putAll(attributes);
        return m;
    }

    public String getMsgId() {
        return msgId;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** The id of the conversation this message belongs to, seen from the signed-in user. */
    String conversationId() {
        if (chatType != ChatType.Chat) {
            return to;
        }
        return direct == Direct.SEND ? to : from;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        String v = attributes.get(key);
        if (v == null) {
            throw new HyphenateException(500, "attribute " + key + " not found");
        }
        return v;
    }

    public String getStringAttribute(String key, String defaultValue) {
        String v = attributes.get(key);
        return v != null ? v : defaultValue;
    }
}
