/*
 * Tests the group settings screen reached from a group chat's top bar: what it shows, changing the
 * member's group nickname, clearing history, leaving a group, and the member list with removal.
 * settings() fills main, groups and chat on its first call in a test and reuses them on later
 * calls. Sign-in and navigation therefore happen once, and later calls only reopen settings from
 * the same chat, so the group argument matters only on the first call. JUnit creates a new
 * instance for each test, so each test starts with these fields null.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.msg.GroupsActivity;
import com.weltenor.xxapp.activity.msg.ImSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.weltenor.xxapp.activity.msg.ImSteps.list;
import static com.weltenor.xxapp.activity.msg.ImSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupSettingActivityTest {

    private ActivityController<MainActivity> main;
    private GroupsActivity groups;
    private MyEaseChatActivity chat;

    /** 张三 opens the group chat from 群组 and its settings screen, once settings has answered. */
    private GroupSettingActivity settings(String group) {
        if (groups == null) {
            main = ImSteps.start("13800000001");
            ImSteps.tap(list(ImSteps.contacts(main.get())), "群组");
            groups = TestSupport.follow(GroupsActivity.class);
            TestSupport.waitFor(() -> rows(list(groups)).contains(group));
            ImSteps.tap(list(groups), group);
            chat = TestSupport.follow(MyEaseChatActivity.class);
        }
        ImSteps.topRight(chat.findViewById(R.id.topbar));
        GroupSettingActivity settings = TestSupport.follow(GroupSettingActivity.class);
        // The member count text stays empty until the group data arrives; waiting on it means the
        // other fields can be read as soon as this returns.
        TestSupport.waitFor(() -> !text(settings, R.id.act_groupmemnum_txt).isEmpty());
        return settings;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheGroupKeepsTheEditedCardAndClearsTheHistory() {
        GroupSettingActivity settings = settings("新任干部能力提升");
        assertEquals("新任干部能力提升", text(settings, R.id.act_groupname_txt));
        assertEquals("2", text(settings, R.id.act_groupmemnum_txt));
        assertEquals("张三", text(settings, R.id.act_groupnickname_txt));
        assertEquals(View.GONE, settings.findViewById(R.id.act_group_logout_ll).getVisibility()); // the owner stays

        settings.findViewById(R.id.act_group_nickname_ll).performClick();
        // getLatestDialog returns the nickname dialog that the click has just shown.
        Dialog card = ShadowDialog.getLatestDialog();
        ((EditText) card.findViewById(R.id.modifynickname_edt)).setText("张老师");
        card.findViewById(R.id.ok_btn).performClick();
        TestSupport.waitFor(() -> "张老师".equals(text(settings, R.id.act_groupnickname_txt)));
        // Finishing this screen and opening a new one shows that the nickname comes back from
        // stored data, not from the old screen.
        settings.finish();
        assertEquals("张老师", text(settings("新任干部能力提升"), R.id.act_groupnickname_txt));

        // Sending in the still-open chat creates the group conversation that the clear below must
        // remove.
        ImSteps.send(chat, "大家好");
        assertTrue(ImSteps.conversations(main, true).startsWith("新任干部能力提升|"));
        GroupSettingActivity again = settings("新任干部能力提升");
        again.findViewById(R.id.act_group_clearchatlist_ll).performClick();
        ImSteps.confirm();
        TestSupport.waitForToast("清空成功");
        assertEquals("", ImSteps.conversations(main, true));
    }

    @Test
    public void aMemberLeavesTheGroup() {
        GroupSettingActivity settings = settings("安全生产面授班");
        // Unlike the first group, this group shows the leave row.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.act_group_logout_ll).getVisibility());
        settings.findViewById(R.id.act_group_logout_ll).performClick();
        ImSteps.confirm();
        TestSupport.waitForToast("已退出群组");
        assertTrue(settings.isFinishing());
        assertTrue(chat.isFinishing());
        TestSupport.waitFor(() -> !rows(list(groups)).contains("安全生产面授班"));
        // The membership entry with id m8 must be gone from imMembers after leaving.
        assertFalse(Backend.data().getAsJsonArray("imMembers").toString().contains("\"m8\""));
    }

    @Test
    public void membersListTheOwnerFirstWhoRemovesOneAndATapOpensAHomePage() {
        settings("新任干部能力提升").findViewById(R.id.act_groupmemnum_ll).performClick();
        GroupMemberActivity members = TestSupport.follow(GroupMemberActivity.class);
        TestSupport.waitFor(() -> list(members).getCount() == 2);
        // The owner's row comes first and has no 移除 label; the other member's row carries it.
        assertEquals("张三|学无止境|\n李四|每天进步一点点|移除|\n", rows(list(members)));

        // Tapping a member's row starts PersonalMainActivity with that member's id; the member
        // list is then used again for the removal.
        ImSteps.tap(list(members), "李四");
        assertEquals("1003", TestSupport.follow(PersonalMainActivity.class).getIntent().getStringExtra("userId"));

        ImSteps.row(list(members), "李四").findViewById(R.id.deletemembtn).performClick();
        ImSteps.confirm();
        TestSupport.waitForToast("已移除");
        // The test waits for the count to drop to one before comparing the whole list exactly.
        TestSupport.waitFor(() -> list(members).getCount() == 1);
        assertEquals("张三|学无止境|\n", rows(list(members)));
    }
}
