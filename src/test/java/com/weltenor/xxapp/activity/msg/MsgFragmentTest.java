/*
 * Tests the messages tab's three pages: group conversations, single conversations and system
 * messages. Messages are sent through the EMClient chat manager before the tab is opened, so each
 * conversation list has exactly one row to read. Taps go through the ListView, and the resulting
 * Intent is taken as the next started activity without building it. page() searches the child
 * fragments of every top-level fragment, chooses the list by fragment class and by whether
 * arguments are set, and polls until that list has rows.
 */
package com.weltenor.xxapp.activity.msg;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.MainActivityTest;
import com.weltenor.xxapp.activity.find.FindNewsDetailActivity;
import com.weltenor.xxapp.activity.msg.ease.ConversationListFragment;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.bean.SystemMsgBean;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab's group chats, single chats and system messages. */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    /** The list of the messages tab's page of the given kind, once it shows rows. */
    private static ListView page(final MainActivity main, final Class<? extends Fragment> kind, final Boolean group) {
        // A one-element array lets the lambda store what it finds, because locals captured by a
        // lambda must be effectively final.
        final ListView[] list = new ListView[1];
        TestSupport.waitFor(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    // A null group selects the system page, whose list is swipe_target. Otherwise
                    // a ConversationListFragment with arguments is the group list and one without
                    // arguments is the single list, the same rule that ImSteps.conversations uses.
                    if (kind.isInstance(f) && f.getView() != null
                            && (group == null || group == (f.getArguments() != null))) {
                        // The loop does not break, so when several fragments match, the last one
                        // scanned is used.
                        list[0] = (ListView) f.getView().findViewById(group == null ? R.id.swipe_target : R.id.conversation_list);
                    }
                }
            }
            // A missing or empty list keeps the wait going, so a returned list has at least one
            // row.
            return list[0] != null && list[0].getCount() > 0;
        });
        return list[0];
    }

    private static Intent tap(ListView list, int position) {
        // getChildAt indexes only the on-screen children, so the first visible position is
        // subtracted. For example, position 5 with first visible position 3 uses child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        return TestSupport.nextStarted();
    }

    @Test
    public void groupAndSingleChatsListTheirConversationsAndOpenTheChat() {
        MainActivity main = MainActivityTest.logIn();
        EMMessage toGroup = EMMessage.createTxtSendMessage("大家好", "G501");
        // Marks the message as a group message for G501. The message to 1003 keeps its default
        // type and is expected in the single list.
        toGroup.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(toGroup);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好李四", "1003"));
        main.findViewById(R.id.rb_msg).performClick();

        ListView groups = page(main, ConversationListFragment.class, true);
        assertEquals(1, groups.getCount());
        assertEquals("大家好", ((TextView) groups.getChildAt(0).findViewById(R.id.conversation_message)).getText().toString());
        Intent chat = tap(groups, 0);
        assertEquals(MyEaseChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals("G501", chat.getStringExtra("userId"));

        ListView singles = page(main, ConversationListFragment.class, false);
        assertEquals(1, singles.getCount());
        assertEquals("你好李四", ((TextView) singles.getChildAt(0).findViewById(R.id.conversation_message)).getText().toString());
        chat = tap(singles, 0);
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals("1003", chat.getStringExtra("userId"));
    }

    @Test
    public void aSystemMessageOpensTheScreenItsTypeNames() {
        MainActivity main = MainActivityTest.logIn();
        main.findViewById(R.id.rb_msg).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.msg_tab) != null);
        ((TabLayout) main.findViewById(R.id.msg_tab)).getTabAt(2).select();
        ListView list = page(main, SystemMsgFragment.class, null);
        // Each route holds a message type, the expected activity, the extra key and the expected
        // value. Type 0 with a null activity means a tap must start no screen of the app.
        Object[][] routes = {
                {1, YuanchengDetailActivity.class, "classId", "601"},
                {2, TrainCourseDetailActivity.class, "classId", "604"},
                {3, ZhuantiDetailActivity.class, "projectId", "501"},
                {4, StudyDetailActivity.class, "courseId", "2236"},
                {5, FindNewsDetailActivity.class, "id", "301"},
                {8, CeyanDetailActivity.class, "content", "http://www.training.example/h5/evaluation?id=1"},
                {9, CeyanDetailActivity.class, "content", "http://www.training.example/h5/brainstorm?id=1"},
                {0, null, null, null}};
        for (Object[] route : routes) {
            int position = 0;
            // A linear search finds the first row whose type equals route[0]; the data must
            // contain every type listed in routes.
            while (((SystemMsgBean) list.getItemAtPosition(position)).getType() != (Integer) route[0]) {
                position++;
            }
            if (route[1] == null) {
                // No row view is passed because this case only checks that nothing of the app is
                // started.
                list.performItemClick(null, position, position);
                Intent next;
                // Drains every started intent. Any intent with a component would name one of the
                // app's screens, so each intent must lack one.
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    assertNull(next.getComponent()); // only the system's permission dialog
                }
                continue;
            }
            Intent started = tap(list, position);
            assertEquals(((Class<?>) route[1]).getName(), started.getComponent().getClassName());
            // The extra is read as a String, so route[3] holds the string form, for example "601"
            // for type 1.
            assertEquals(route[3], started.getStringExtra((String) route[2]));
        }
    }
}
