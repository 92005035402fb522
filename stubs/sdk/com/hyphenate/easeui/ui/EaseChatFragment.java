/*
 * Stand-in for EaseUI, the Hyphenate chat UI kit (its old 3.x API is not served) — a plain chat
 * screen built in code: a title bar, the conversation's messages in a list, an EditText and a send
 * Button. Reads the arguments "chatType" (1 single, 2 group) and "userId" (peer or group id), plus
 * "nickname" for the title. On send it creates a text message, lets the helper stamp attributes
 * (onSetMessageAttributes), sends it through EMChatManager (which stores it in the conversation)
 * and shows it. Avatar and bubble taps go to the helper.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {

    /** Hooks the host can set with setChatFragmentListener. */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /**
         * Never called in this stub, which has no extend menu; EaseUI calls it when an item in the
         * chat screen's extend menu is tapped.
         */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected EaseChatFragmentHelper chatFragmentHelper;
    protected int chatType = EaseConstant.CHATTYPE_SINGLE;
    protected String toChatUsername;
    protected EMConversation conversation;

    protected LinearLayout rootView;
    protected TextView titleBar;
    protected ListView listView;
    protected EditText inputText;
    protected Button sendButton;

    private final List<EMMessage> shown = new ArrayList<>();
    private MessageAdapter adapter;

    public void setChatFragmentListener(EaseChatFragmentHelper helper) {
        this.chatFragmentHelper = helper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String title = null;
        if (args != null) {
            chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
            toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
            title = args.getString("nickname");
        }
        rootView = new LinearLayout(inflater.getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        initView();
        titleBar.setText(TextUtils.isEmpty(title) ? toChatUsername : title);
        setUpView();
        return rootView;
    }

    /** Builds the title bar, the message list and the input row. */
    protected void initView() {
        Context c = rootView.getContext();
        int pad = dp(8);

        titleBar = new TextView(c);
        titleBar.setTextSize(18);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setPadding(pad, pad, pad, pad);
        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onEnterToChatDetails();
                }
            }
        });
        rootView.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        listView = new ListView(c);
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        rootView.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        // The input row holds only a text field and a send button. EaseUI's input menu also offers
        // voice, emoji and the extend menu, and this stub provides none of them.
        LinearLayout inputRow = new LinearLayout(c);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(pad, pad / 2, pad, pad / 2);
        inputText = new EditText(c);
        inputText.setHint("输入消息");
        inputRow.addView(inputText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(c);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    sendTextMessage(text);
                    inputText.setText("");
                }
            }
        });
        inputRow.addView(sendButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        rootView.addView(inputRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Opens the conversation and shows its messages. */
    protected void setUpView() {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetCustomChatRowProvider(); // custom rows are not supported here
        }
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                        : EMConversation.EMConversationType.Chat, true);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        refreshMessages();
    }

    public void hideTitleBar() {
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMessages();
    }

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    private void refreshMessages() {
        if (adapter == null) {
            return;
        }
        shown.clear();
        // The conversation may have been deleted or cleared elsewhere; look it up again.
        EMConversation c = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                        : EMConversation.EMConversationType.Chat, true);
        conversation = c;
        if (c != null) {
            c.markAllMessagesAsRead();
            shown.addAll(c.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        if (!shown.isEmpty()) {
            listView.setSelection(shown.size() - 1);
        }
    }

    private int dp(int v) {
        return (int) (v * rootView.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage msg = getItem(position);
            Context c = parent.getContext();
            boolean mine = msg.direct() == EMMessage.Direct.SEND;
            String name = msg.getStringAttribute("nickName", msg.getFrom());

            LinearLayout row = new LinearLayout(c);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(mine ? Gravity.END : Gravity.START);
            row.setPadding(dp(8), dp(6), dp(8), dp(6));

            // The avatar here is a coloured circle showing the first character of the "nickName"
            // attribute, or of the sender id. No picture is loaded, unlike EaseUI's chat rows,
            // which show the user's avatar image.
            TextView avatar = new TextView(c);
            avatar.setGravity(Gravity.CENTER);
            avatar.setTextColor(Color.WHITE);
            avatar.setText(TextUtils.isEmpty(name) ? "?" : name.substring(0, 1));
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(mine ? 0xFF4A90E2 : 0xFF9B9B9B);
            avatar.setBackground(circle);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onAvatarClick(msg.getFrom());
                    }
                }
            });
            avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onAvatarLongClick(msg.getFrom());
                    }
                    return true;
                }
            });

            TextView bubble = new TextView(c);
            // Only text bodies are drawn, and any other body gives an empty bubble in this stub.
            // EaseUI instead renders its own rows for image, voice, file and other message types.
            String text = msg.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) msg.getBody()).getMessage() : "";
            bubble.setText(text);
            bubble.setTextSize(16);
            bubble.setPadding(dp(10), dp(6), dp(10), dp(6));
            GradientDrawable box = new GradientDrawable();
            box.setCornerRadius(dp(6));
            box.setColor(mine ? 0xFFB8E986 : 0xFFEEEEEE);
            bubble.setBackground(box);
            bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onMessageBubbleClick(msg); // false: text needs no default action
                    }
                }
            });
            bubble.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onMessageBubbleLongClick(msg);
                    }
                    return true;
                }
            });

            LinearLayout.LayoutParams avatarLp = new LinearLayout.LayoutParams(dp(40), dp(40));
            LinearLayout.LayoutParams bubbleLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            bubbleLp.leftMargin = dp(8);
            bubbleLp.rightMargin = dp(8);
            if (mine) {
                row.addView(bubble, bubbleLp);
                row.addView(avatar, avatarLp);
            } else {
                row.addView(avatar, avatarLp);
                row.addView(bubble, bubbleLp);
            }
            return row;
        }
    }
}
