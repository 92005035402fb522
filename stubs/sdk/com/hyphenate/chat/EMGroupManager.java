/*
 * Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native
 * libraries) — groups. There is no chat server: the groups the SDK knows (id -> name) are kept in
 * SharedPreferences. A group becomes known when its chat screen opens with a name (EaseChatFragment
 * with chatType 2, e.g. from the app's group list, registers userId/nickname) or through
 * addKnownGroup. getGroupFromServer answers for a known group and throws HyphenateException otherwise.
 */
package com.hyphenate.chat;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.exceptions.HyphenateException;

public class EMGroupManager {

    private static final String KEY_PREFIX = "group.";

    EMGroupManager() {
    }

    /** Groups are read from storage on demand; there is nothing to load. */
    public void loadAllGroups() {
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new HyphenateException(201, "User is not logged in");
        }
        SharedPreferences prefs = EMClient.getInstance().prefs();
        if (groupId == null || prefs == null || !prefs.contains(KEY_PREFIX + groupId)) {
            throw new HyphenateException(600, "group " + groupId + " does not exist");
        }
        return new EMGroup(groupId, prefs.getString(KEY_PREFIX + groupId, ""));
    }

    /**
     * Stand-in only (the real SDK learns groups from its server): records a group and its name.
     * An empty name never replaces a known one.
     */
    public void addKnownGroup(String groupId, String groupName) {
        SharedPreferences prefs = EMClient.getInstance().prefs();
        if (TextUtils.isEmpty(groupId) || prefs == null) {
            return;
        }
        String key = KEY_PREFIX + groupId;
        if (TextUtils.isEmpty(groupName) && prefs.contains(key)) {
            return;
        }
        prefs.edit().putString(key, groupName == null ? "" : groupName).apply();
    }
}
