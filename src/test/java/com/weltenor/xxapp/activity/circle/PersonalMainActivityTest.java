/*
 * Checks the personal page in two cases, a user's own page and a friend's. The own page is reached
 * through the side menu after logging into the chat screen; the friend's page is opened directly
 * with a userId extra. Because the profile loads in the background, each test first waits for the
 * name to appear and only then asserts the title, signature, friend count, lists and chat button.
 */
package com.weltenor.xxapp.activity.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.msg.ImSteps;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PersonalMainActivityTest {

    /**
     * Casts whatever view has this id to TextView, so any id used here must name a TextView or the
     * cast throws.
     */
    private static String text(PersonalMainActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void ownPageShowsTheProfilePostsAndVisitors() {
        // Logs in as 13800000001 and taps the side menu's user entry, which starts the page for
        // the logged-in user.
        ImSteps.start("13800000001").get().findViewById(R.id.left_user).performClick();
        PersonalMainActivity page = TestSupport.follow(PersonalMainActivity.class);
        // The later assertions read views that fill in only after the profile answer arrives, so
        // they must wait until the name shows.
        TestSupport.waitFor(() -> "张三".equals(text(page, R.id.tv_name)));
        // The title sits in the top bar's second child, index 1; on one's own page it is the fixed
        // caption rather than a name.
        assertEquals("个人主页", ((TextView) ((ViewGroup) page.findViewById(R.id.topbar)).getChildAt(1)).getText().toString());
        assertEquals("学无止境", text(page, R.id.tv_gexingqianming));
        assertEquals("1", text(page, R.id.tv_haoyourenshu));
        // The add-friend or chat button stays hidden when the page belongs to the logged-in user.
        assertEquals(View.GONE, page.findViewById(R.id.btn_haoyou).getVisibility());
        assertEquals(4, ((ListView) page.findViewById(R.id.mylv)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rcv_fangke)).getAdapter().getItemCount());
    }

    @Test
    public void aFriendsPageOffersTheChat() {
        ImSteps.start("13800000001");
        // Opens another user's page by putting userId 1003 in the intent, without going through
        // any menu.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), PersonalMainActivity.class).putExtra("userId", "1003");
        PersonalMainActivity page = Robolectric.buildActivity(PersonalMainActivity.class, home).setup().get();
        Button chat = (Button) page.findViewById(R.id.btn_haoyou);
        // The name and the button text can arrive separately, so both are awaited before anything
        // is asserted.
        TestSupport.waitFor(() -> "李四".equals(text(page, R.id.tv_name)) && "去聊天".equals(chat.getText().toString()));
        // On someone else's page the title shows that user's name instead of the fixed caption.
        assertEquals("李四", ((TextView) ((ViewGroup) page.findViewById(R.id.topbar)).getChildAt(1)).getText().toString());

        // For a friend the button reads 去聊天, and tapping it must start the chat screen.
        chat.performClick();
        Intent opened = TestSupport.follow(MyEaseChatActivity.class).getIntent();
        // The chat intent must carry chatType 1, the friend's userId and the friend's nickname;
        // the test checks all three.
        assertEquals(1, opened.getIntExtra("chatType", 0));
        assertEquals("1003", opened.getStringExtra("userId"));
        assertEquals("李四", opened.getStringExtra("nickname"));
    }
}
