/*
 * Tests the friend-request screen opened from the contact list's 新朋友 row: refusing one request,
 * and a full round trip of sending a request and agreeing to it between two accounts. Rows are
 * compared as text from ImSteps.rows, so a request's state shows as the button labels still
 * visible in its row. The checks then look straight into the backend's friendRequests and friends
 * arrays. The second test relies on relogin keeping the data created by the earlier sign-in and
 * request.
 */
package com.weltenor.xxapp.activity.msg;

import android.content.Intent;
import android.widget.Button;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import swipetoloadlayout.SwipeToLoadLayout;

import static com.weltenor.xxapp.activity.msg.ImSteps.list;
import static com.weltenor.xxapp.activity.msg.ImSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class NewFriendsActivityTest {

    private static NewFriendsActivity newFriends(ContactListActivity contacts) {
        ImSteps.tap(list(contacts), "新朋友");
        return TestSupport.follow(NewFriendsActivity.class);
    }

    @Test
    public void refusingARequestMarksItRefusedAndMakesNoFriend() {
        NewFriendsActivity requests = newFriends(ImSteps.contacts(ImSteps.start("13800000001").get()));
                // Both 同意 and 拒绝 labels visible mark a pending request from 1004. The second row,
                // with only 同意, shows a request already in another state.
                TestSupport.waitFor(() -> rows(list(requests)).contains("王五|我是王五，加个好友|同意|拒绝|"));
        assertEquals("李四|我是李四|同意|", rows(list(requests)).split("\n")[1]);

        // After pressing user_state, only the 拒绝 label is left in the first row.
        ImSteps.row(list(requests), "王五").findViewById(R.id.user_state).performClick();
        TestSupport.waitFor(() -> rows(list(requests)).startsWith("王五|我是王五，加个好友|拒绝|\n"));
        // friendRequests[1] must now hold "2" in APL_STATUS, and the refused sender 1004 must
        // appear nowhere in friends.
        assertEquals("2", Backend.data().getAsJsonArray("friendRequests").get(1).getAsJsonObject().get("APL_STATUS").getAsString());
        assertFalse(Backend.data().getAsJsonArray("friends").toString().contains("1004"));
    }

    @Test
    public void aRequestAgreedMakesBothFriends() {
        // The second phone's account sends the request from the home page of user 1004.
        ImSteps.start("13800000002");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), PersonalMainActivity.class).putExtra("userId", "1004");
        PersonalMainActivity wang = Robolectric.buildActivity(PersonalMainActivity.class, home).setup().get();
        // The test waits until the profile has loaded into tv_name before reading the button
        // label.
        TestSupport.waitFor(() -> "王五".equals(((android.widget.TextView) wang.findViewById(R.id.tv_name)).getText().toString()));
        Button add = (Button) wang.findViewById(R.id.btn_haoyou);
        assertEquals("加好友", add.getText().toString());
        add.performClick();
        TestSupport.waitForToast("加为好友成功!");

        // The third phone's account receives the request; relogin keeps the pending request in
        // backend data.
        ContactListActivity contacts = ImSteps.contacts(ImSteps.relogin("13800000003").get());
        NewFriendsActivity requests = newFriends(contacts);
        TestSupport.waitFor(() -> rows(list(requests)).contains("李四|我是李四|同意|拒绝|"));
        ImSteps.row(list(requests), "李四").findViewById(R.id.agree).performClick();
        TestSupport.waitFor(() -> rows(list(requests)).startsWith("李四|我是李四|同意|\n"));

        ((SwipeToLoadLayout) contacts.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        TestSupport.waitFor(() -> rows(list(contacts)).contains("李四|"));
        ContactListActivity hisContacts = ImSteps.contacts(ImSteps.relogin("13800000002").get());
        TestSupport.waitFor(() -> rows(list(hisContacts)).contains("王五|你好|"));
        // The exact string fixes the order: the two fixed entries, the existing friend, then the
        // newly accepted one.
        assertEquals("新朋友|\n群组|\n张三|学无止境|\n王五|你好|\n", rows(list(hisContacts)));
    }
}
