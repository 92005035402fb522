/*
 * Tests the single-chat settings screen. One message to friend 1003 first creates a conversation.
 * Clearing the history must then empty the single-conversation list. Deleting the friend must
 * finish both the settings screen and the chat screen, drop the contact row and remove 1003 from
 * the backend friends array. ImSteps.conversations pauses and resumes MainActivity before reading,
 * so each check reflects the state after the dialog before it.
 */
package com.weltenor.xxapp.activity.msg;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

import static com.weltenor.xxapp.activity.msg.ImSteps.list;
import static com.weltenor.xxapp.activity.msg.ImSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonalSettingActivityTest {

    @Test
    public void clearingTheHistoryDropsTheChatAndDeletingEndsTheFriendship() {
        ActivityController<MainActivity> main = ImSteps.start("13800000001");
        ContactListActivity contacts = ImSteps.contacts(main.get());
        TestSupport.waitFor(() -> rows(list(contacts)).contains("李四"));
        ImSteps.tap(list(contacts), "李四");
        MyEaseChatActivity chat = TestSupport.follow(MyEaseChatActivity.class);
        ImSteps.send(chat, "你好");
        // The conversation is proven to exist before clearing, so the empty result later can only
        // come from the clear.
        assertTrue(ImSteps.conversations(main, false).startsWith("李四|"));

        ImSteps.topRight(chat.findViewById(R.id.topbar));
        PersonalSettingActivity settings = TestSupport.follow(PersonalSettingActivity.class);
        settings.findViewById(R.id.act_clearchatlist_ll).performClick();
        // Each action first asks for confirmation; confirm() presses the positive button of the
        // most recent dialog.
        ImSteps.confirm();
        TestSupport.waitForToast("清空成功");
        assertEquals("", ImSteps.conversations(main, false));

        settings.findViewById(R.id.act_deletefriend_ll).performClick();
        ImSteps.confirm();
        TestSupport.waitForToast("已删除好友");
        assertTrue(settings.isFinishing());
        assertTrue(chat.isFinishing());
        // The contact list is not updated immediately, so the test waits for the row to disappear
        // rather than asserting at once.
        TestSupport.waitFor(() -> !rows(list(contacts)).contains("李四"));
        assertFalse(Backend.data().getAsJsonArray("friends").toString().contains("1003"));
    }
}
