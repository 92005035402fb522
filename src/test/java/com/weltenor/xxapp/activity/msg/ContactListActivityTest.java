/*
 * Checks that the contact list, reached through the messages tab, shows its two fixed entries
 * before the friends. It also checks that tapping a friend starts the chat screen with the
 * single-chat type, the friend's id and the friend's nickname.
 */
package com.weltenor.xxapp.activity.msg;

import android.content.Intent;

import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.weltenor.xxapp.activity.msg.ImSteps.list;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {

    @Test
    public void listsTheFriendsAndATapOpensTheSingleChat() {
        ContactListActivity contacts = ImSteps.contacts(ImSteps.start("13800000001").get());
        // The friend row arrives asynchronously, so the test waits for it before comparing the
        // whole list exactly.
        TestSupport.waitFor(() -> ImSteps.rows(list(contacts)).contains("李四|每天进步一点点|"));
        assertEquals("新朋友|\n群组|\n李四|每天进步一点点|\n", ImSteps.rows(list(contacts)));

        ImSteps.tap(list(contacts), "李四");
        Intent chat = TestSupport.follow(MyEaseChatActivity.class).getIntent();
        // chatType 1 here, against 2 for a group in GroupsActivityTest, separates a single chat
        // from a group chat.
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals("1003", chat.getStringExtra("userId"));
        assertEquals("李四", chat.getStringExtra("nickname"));
    }
}
