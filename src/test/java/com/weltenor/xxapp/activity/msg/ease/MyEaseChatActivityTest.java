/*
 * Tests chat between accounts. Messages sent in a single chat and in a group chat appear in each
 * chat's message list and as the last message of MainActivity's conversation lists. A second
 * account signed in later sees the group messages from the sender. A visitor session is refused
 * when it tries to start a chat from a course page. Sent and received rows list their texts in
 * opposite order, which the expected strings follow.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.content.Intent;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.msg.ContactListActivity;
import com.weltenor.xxapp.activity.msg.GroupsActivity;
import com.weltenor.xxapp.activity.msg.ImSteps;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static com.weltenor.xxapp.activity.msg.ImSteps.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyEaseChatActivityTest {

    @Test
    public void messagesShowInTheChatAndItsConversationList() {
        ActivityController<MainActivity> main = ImSteps.start("13800000001");
        ContactListActivity contacts = ImSteps.contacts(main.get());
        TestSupport.waitFor(() -> ImSteps.rows(list(contacts)).contains("李四"));
        ImSteps.tap(list(contacts), "李四");
        MyEaseChatActivity single = TestSupport.follow(MyEaseChatActivity.class);
        ImSteps.send(single, "你好");
        ImSteps.send(single, "在吗");
        // A sent row reads the message text and then the sender label, as in 你好|张|; received rows
        // below reverse that order.
        assertEquals("你好|张|\n在吗|张|\n", ImSteps.messages(single));

        // The contact screen is still alive under the chat, so its list is tapped again without
        // navigating back.
        ImSteps.tap(list(contacts), "群组");
        GroupsActivity groups = TestSupport.follow(GroupsActivity.class);
        TestSupport.waitFor(() -> ImSteps.rows(list(groups)).contains("网络一班"));
        ImSteps.tap(list(groups), "网络一班");
        MyEaseChatActivity group = TestSupport.follow(MyEaseChatActivity.class);
        ImSteps.send(group, "大家好");
        ImSteps.send(group, "明天开班");
        assertEquals("大家好|张|\n明天开班|张|\n", ImSteps.messages(group));

        // The time text varies, so the regex accepts digits and colons there; only the last
        // message, 在吗, shows for the conversation.
        assertTrue(ImSteps.conversations(main, false).matches("李四\\|[0-9:]+\\|在吗\\|\n"));
        assertTrue(ImSteps.conversations(main, true).matches("网络一班\\|[0-9:]+\\|明天开班\\|\n"));

        // another member of the group gets both messages
        ActivityController<MainActivity> his = ImSteps.relogin("13800000002");
        // relogin keeps the backend and chat data, so the second account sees what was sent under
        // the first.
        ContactListActivity hisContacts = ImSteps.contacts(his.get());
        // The group conversation is already in this account's list before it opens the chat.
        assertTrue(ImSteps.conversations(his, true).matches("网络一班\\|[0-9:]+\\|明天开班\\|\n"));
        ImSteps.tap(list(hisContacts), "群组");
        GroupsActivity hisGroups = TestSupport.follow(GroupsActivity.class);
        TestSupport.waitFor(() -> ImSteps.rows(list(hisGroups)).contains("网络一班"));
        ImSteps.tap(list(hisGroups), "网络一班");
        assertEquals("张|大家好|\n张|明天开班|\n", ImSteps.messages(TestSupport.follow(MyEaseChatActivity.class)));
    }

    @Test
    public void aVisitorCannotChat() throws Exception {
        Field last = MyEaseChatActivity.class.getDeclaredField("activity"); // as in a new process: no chat opened yet
        last.setAccessible(true);
        // A null target is accepted because the field is static; setting it to null leaves no chat
        // screen remembered from an earlier test.
        last.set(null, null);
        // fklogin_btn is pressed without filling in a phone or password, which gives the visitor
        // session named in the final toast.
        TestSupport.launchToLogin().findViewById(R.id.fklogin_btn).performClick();
        TestSupport.follow(MainActivity.class);
        Intent course = new Intent(RuntimeEnvironment.getApplication(), StudyDetailActivity.class).putExtra("courseId", "2236");
        StudyDetailActivity detail = Robolectric.buildActivity(StudyDetailActivity.class, course).setup().get();
        // The test waits until the course page shows qiandao before clicking it.
        TestSupport.waitFor(() -> detail.findViewById(R.id.qiandao).isShown());
        detail.findViewById(R.id.qiandao).performClick();
        TestSupport.waitForToast("访客模式不能聊天");
    }
}
