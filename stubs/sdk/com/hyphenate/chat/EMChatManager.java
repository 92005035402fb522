/*
 * Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native
 * libraries) — conversations kept in memory per signed-in user. sendMessage stores the message in
 * the sender's conversation and delivers an unread copy in the same process (there is no chat
 * server): for a single chat into the receiver's conversation, for a group chat into the group's
 * conversation of every other member (members as EMGroupManager learns them).
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {

    /** user id -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();

    EMChatManager() {
    }

    synchronized void reset() {
        stores.clear();
    }

    private Map<String, EMConversation> store(String user) {
        String key = user == null ? "" : user;
        Map<String, EMConversation> s = stores.get(key);
        if (s == null) {
            s = new LinkedHashMap<>();
            stores.put(key, s);
        }
        return s;
    }

    private Map<String, EMConversation> mine() {
        return store(EMClient.getInstance().getCurrentUser());
    }

    /** Conversations live in memory only; there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The existing conversation with this id, or null. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        Map<String, EMConversation> s = mine();
        EMConversation c = s.get(id);
        if (c == null && createIfNotExists) {
            c = new EMConversation(id, type);
            s.put(id, c);
        }
        return c;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(mine());
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        return mine().remove(username) != null;
    }

    public synchronized void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (message.getFrom() == null) {
            message.setFrom(me);
        }
        EMConversation.EMConversationType type = toConversationType(message.getChatType());
        getConversation(message.conversationId(), type, true).add(message);
        if (message.getChatType() == EMMessage.ChatType.Chat && message.getTo() != null
                && !message.getTo().equals(message.getFrom())) {
            deliver(message.getTo(), message.getFrom(), type, message.receivedCopy());
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            for (String member : EMClient.getInstance().groupManager().memberIds(message.getTo())) {
                if (!member.equals(message.getFrom())) {
                    deliver(member, message.getTo(), type, message.receivedCopy());
                }
            }
        }
    }

    private void deliver(String user, String conversationId, EMConversation.EMConversationType type, EMMessage copy) {
        Map<String, EMConversation> theirs = store(user);
        EMConversation c = theirs.get(conversationId);
        if (c == null) {
            c = new EMConversation(conversationId, type);
            theirs.put(conversationId, c);
        }
        c.add(copy);
    }

    static EMConversation.EMConversationType toConversationType(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        if (chatType == EMMessage.ChatType.ChatRoom) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }
}
