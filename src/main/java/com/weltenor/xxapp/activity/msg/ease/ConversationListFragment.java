/*
 * One page of the message tab: the chat client's conversations of one kind, newest first. With the
 * boolean argument "isGroup" set it lists group conversations, otherwise single ones; conversations
 * without messages are left out. Each row shows the name, the last message and its time, and a tap
 * opens the chat through MyEaseChatActivity.gotoGroupChat / gotoSingleChat. The list is reloaded
 * in every onResume, so it is current again after returning from a chat.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.bean.ContactDb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 会话列表，isGroup为true时显示群聊会话，否则显示单聊会话
 */
public class ConversationListFragment extends Fragment {

    /**
     * Read once in onCreate from the arguments; it decides both the conversation type listed and
     * which chat is opened.
     */
    private boolean isGroup;
    private ListView listView;
    private TextView emptyView;
    /**
     * Null until onCreateView; refresh uses it to tell whether there is a view yet.
     */
    private ConversationAdapter adapter;

    /**
     * Shared with the adapter and refilled in place by refresh, so the adapter always reads the
     * current list.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    /**
     * Display name per conversation id, resolved when the list is loaded.
     */
    private final Map<String, String> names = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the page shows single chats.
        isGroup = getArguments() != null && getArguments().getBoolean("isGroup", false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_msg_conversation_list, container, false);
        listView = (ListView) view.findViewById(R.id.conversation_list);
        emptyView = (TextView) view.findViewById(R.id.conversation_empty);
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header rows, so the position indexes the sorted conversations
                // directly.
                EMConversation conversation = adapter.getItem(position);
                String chatId = conversation.conversationId();
                if (isGroup) {
                    // The name comes from the map filled at the last refresh and falls back to the
                    // chat id.
                    MyEaseChatActivity.gotoGroupChat(getActivity(), chatId, getName(chatId));
                } else {
                    MyEaseChatActivity.gotoSingleChat(getActivity(), chatId, getName(chatId));
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the adapter exists here and the list is reloaded
        // each time the page comes back.
        refresh();
    }

    /**
     * 重新加载会话列表
     */
    public void refresh() {
        // Before the view exists there is nothing to fill; onResume will load the list later.
        if (adapter == null) {
            return;
        }
        EMConversation.EMConversationType type = isGroup ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat;
        // Both are cleared together, so the names always belong to the conversations now listed.
        conversations.clear();
        names.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations of the other type and those without any message are skipped.
            if (conversation.getType() == type && conversation.getLastMessage() != null) {
                conversations.add(conversation);
                // Names are looked up once per refresh, not per row drawn; for single chats this
                // means a local database query for each conversation.
                names.put(conversation.conversationId(), isGroup ? loadGroupName(conversation)
                        : loadUserName(conversation));
            }
        }
        // Newest last message first.
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                // The filter above ensured a last message when the list was built.
                long ta = a.getLastMessage().getMsgTime();
                long tb = b.getLastMessage().getMsgTime();
                // Comparing instead of subtracting keeps large times from overflowing an int; with
                // a at 2000 and b at 1000 it returns -1, so a comes first.
                return ta == tb ? 0 : (ta > tb ? -1 : 1);
            }
        });
        adapter.notifyDataSetChanged();
        // The empty text shows only when no conversation passed the filter.
        emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private String getName(String chatId) {
        String name = names.get(chatId);
        // A missing or empty name shows the chat id instead.
        return TextUtils.isEmpty(name) ? chatId : name;
    }

    /**
     * 群名称，未知的群显示群id
     */
    private String loadGroupName(EMConversation conversation) {
        try {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                return group.getGroupName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return conversation.conversationId();
    }

    /**
     * 好友昵称：先查本地联系人缓存，再取对方消息带的昵称，都没有则显示用户id
     */
    private String loadUserName(EMConversation conversation) {
        String userId = conversation.conversationId();
        try {
            List<ContactDb> contacts = ContactDb.find(ContactDb.class, "userid = ?", userId);
            // userid is unique in the contact table, so the first row is the only match.
            if (contacts != null && !contacts.isEmpty() && !TextUtils.isEmpty(contacts.get(0).getNickname())) {
                return contacts.get(0).getNickname();
            }
        } catch (Exception e) {
            // The contact table does not exist before the contact list has been saved once.
            e.printStackTrace();
        }
        List<EMMessage> messages = conversation.getAllMessages();
        // Walking back from the newest message takes the latest nickname the other side sent.
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage message = messages.get(i);
            // Outgoing messages carry the current user's own nickname, so only received ones count.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                String nickName = message.getStringAttribute("nickName", null);
                if (!TextUtils.isEmpty(nickName)) {
                    return nickName;
                }
            }
        }
        // With no cached contact and no nickname in any received message, the user id is shown.
        return userId;
    }

    private static String formatTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Today means same year and same day of year in the device's time zone; a time from today
        // shows only hours and minutes, any other day adds the date.
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.getDefault()).format(then.getTime());
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.module_msg_conversation_item, parent, false);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.conversation_name);
                holder.time = (TextView) convertView.findViewById(R.id.conversation_time);
                holder.message = (TextView) convertView.findViewById(R.id.conversation_message);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            EMConversation conversation = getItem(position);
            EMMessage last = conversation.getLastMessage();
            // The name is the one resolved at the last refresh.
            holder.name.setText(getName(conversation.conversationId()));
            // The conversation may have been cleared elsewhere since the last refresh.
            holder.time.setText(last == null ? "" : formatTime(last.getMsgTime()));
            // Only text messages show their content; any other body shows an empty line.
            holder.message.setText(last != null && last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
            return convertView;
        }
    }

    private static class ViewHolder {
        TextView name;
        TextView time;
        TextView message;
    }
}
