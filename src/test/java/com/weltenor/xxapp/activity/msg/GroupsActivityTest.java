/*
 * Tests the group list that the contact screen's 群组 row opens: its rows, the extras a tap puts on
 * the group-chat intent, and reloading on two broadcast actions. groups() is shared by both tests.
 * It waits until the list has at least one row so the caller can read it at once. The reload test
 * edits backend membership data directly and then sends a broadcast, so only a reload can change
 * the rows.
 */
package com.weltenor.xxapp.activity.msg;

import android.content.Intent;

import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.weltenor.xxapp.activity.msg.ImSteps.list;
import static com.weltenor.xxapp.activity.msg.ImSteps.rows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GroupsActivityTest {

    static GroupsActivity groups(ContactListActivity contacts) {
        ImSteps.tap(list(contacts), "群组");
        GroupsActivity groups = TestSupport.follow(GroupsActivity.class);
        TestSupport.waitFor(() -> list(groups).getCount() > 0);
        return groups;
    }

    @Test
    public void listsMyGroupsAndATapOpensTheGroupChat() {
        GroupsActivity groups = groups(ImSteps.contacts(ImSteps.start("13800000001").get()));
        assertEquals("新任干部能力提升|\n网络一班|\n安全生产面授班|\n管理者成长圈|\n"
                + "高效沟通技巧|\n团队领导力|\n安全生产基础|\n数据分析入门|\n", rows(list(groups)));

        ImSteps.tap(list(groups), "网络一班");
        Intent chat = TestSupport.follow(MyEaseChatActivity.class).getIntent();
        // chatType 2 with the group id G601 as userId is what a group chat receives, unlike the
        // friend id and type 1 of a single chat.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals("G601", chat.getStringExtra("userId"));
        assertEquals("网络一班", chat.getStringExtra("nickname"));
    }

    @Test
    public void eitherGroupChangeBroadcastReloadsTheList() {
        GroupsActivity groups = groups(ImSteps.contacts(ImSteps.start("13800000001").get()));
        // Index 10 is removed before index 0 because a removal shifts only later entries, so index
        // 0 still names the same membership on the second removal.
        Backend.data().getAsJsonArray("imMembers").remove(10); // m11: 张三 leaves 管理者成长圈 elsewhere
        // Each broadcast action is tested on its own, so both actions must trigger a reload.
        groups.sendBroadcast(new Intent("action_group_changed"));
        TestSupport.waitFor(() -> !rows(list(groups)).contains("管理者成长圈"));
        Backend.data().getAsJsonArray("imMembers").remove(0); // m1: and 网络一班
        groups.sendBroadcast(new Intent("action_group_changed_my"));
        TestSupport.waitFor(() -> !rows(list(groups)).contains("网络一班"));
        // The final list is the original eight rows minus the two groups whose membership was
        // removed, in unchanged order.
        assertEquals("新任干部能力提升|\n安全生产面授班|\n高效沟通技巧|\n团队领导力|\n安全生产基础|\n数据分析入门|\n", rows(list(groups)));
    }
}
