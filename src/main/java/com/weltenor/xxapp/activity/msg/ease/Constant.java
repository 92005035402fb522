/*
 * Holds string keys for the chat module on top of those inherited from EaseConstant: broadcast
 * action names, special conversation item names, a message attribute key and a separator.
 * ACTION_GROUP_CHANAGED and ACTION_GROUP_CHANAGED_MY hold the same text as the two actions
 * GroupMemberActivity listens for, so broadcasts sent with either constant reach that screen.
 */
package com.weltenor.xxapp.activity.msg.ease;

import com.hyphenate.easeui.EaseConstant;

/**
 * Constant定义
 */
public class Constant extends EaseConstant{

    /**
     * 被踢下线广播
     */
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String SPLIT = ",#%@%#,";
    public static final String ACCOUNT_CONFLICT = "conflict";

    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";

    /**
     * 群组
     */
    public static final String GROUP_USERNAME = "item_groups";
    /**
     * 群组变动广播
     */
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_GROUP_CHANAGED_MY = "action_group_changed_my";

    public static final String CHAT_ROOM = "item_chatroom";

    /**
     * 联系人变动广播
     */
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";


}
