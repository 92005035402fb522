/*
 * Tests the online class detail: its header figures, the assessment tab, the course, test and
 * classmate tabs, the group chat, and the class notice. open() logs in with a seed user's phone
 * before opening the class, so the assessment shown is that user's own, which the two users'
 * figures for class 601 confirm. Tabs replace the views under id_content, so lists are looked up
 * again with find after each switch, and an ended class must refuse the study tab.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.weltenor.xxapp.modules.traincouse.Screens.clickRow;
import static com.weltenor.xxapp.modules.traincouse.Screens.find;
import static com.weltenor.xxapp.modules.traincouse.Screens.rows;
import static com.weltenor.xxapp.modules.traincouse.Screens.started;
import static com.weltenor.xxapp.modules.traincouse.Screens.text;
import static com.weltenor.xxapp.modules.traincouse.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An online class, its assessment, courses, tests, classmates and notice. */
@RunWith(RobolectricTestRunner.class)
public class YuanchengDetailActivityTest {

    /**
     * Login must come first; the class screen is opened for the user who logged in.
     */
    private static YuanchengDetailActivity open(String phone, String classId) {
        Screens.login(phone);
        return Screens.open(YuanchengDetailActivity.class, "classId", classId);
    }

    @Test
    public void onlineClassShowsItsStandingTabsAndNotice() {
        YuanchengDetailActivity screen = open("13800000001", "601");
        // The header summary fills in after loading: required hours, hours gained and courses
        // chosen.
        waitForText(screen.findViewById(R.id.bar_data), "要求：4学时，已获：0，已选：5");
        assertEquals("NO.2", text(screen.findViewById(R.id.paiming)));
        View content = screen.findViewById(R.id.id_content);
        // The assessment tab is added on a later turn; its score label, then its first row, are
        // awaited.
        waitForText(find(content, R.id.text_2), "10分");
        assertEquals("课程学习|完成所选课程|0/4|", rows(find(content, R.id.kaopinglist)).get(0));

        // Each tab click swaps id_content's view: course list, test list, then the classmates list
        // with two rows.
        screen.findViewById(R.id.kechengxuexi).performClick();
        assertTrue(rows(find(content, R.id.select_couse_list)).get(0).contains("团队领导力"));
        screen.findViewById(R.id.yearbook).performClick();
        assertTrue(rows(find(content, R.id.testList)).get(0).contains("期中测试"));
        screen.findViewById(R.id.item_4).performClick();
        assertEquals(2, rows(find(content, R.id.swipe_target)).size());
        // The group-chat button lies inside the classmates tab; it starts a chat with the class's
        // group id G601 as userId.
        content.findViewById(R.id.qunliao).performClick();
        assertEquals("G601", started(MyEaseChatActivity.class).getStringExtra("userId"));

        assertEquals("期中测试安排", text(screen.findViewById(R.id.tv_notice)));
        screen.findViewById(R.id.tv_notice).performClick();
        // The notice opens in CeyanDetailActivity with a title and a URL built from the class id.
        Intent notice = started(CeyanDetailActivity.class);
        assertEquals("班级公告", notice.getStringExtra("name"));
        assertEquals("http://www.training.example/h5/notices?clazzId=601", notice.getStringExtra("content"));
    }

    @Test
    public void assessmentIsTheUsersOwnAndItsItemsOpenTheirTabs() {
        // A second user in the same class sees a different score and progress, so the figures are
        // per user.
        YuanchengDetailActivity screen = open("13800000002", "601");
        View content = screen.findViewById(R.id.id_content);
        waitForText(find(content, R.id.text_2), "40分");
        ListView items = find(content, R.id.kaopinglist);
        List<String> rows = rows(items);
        assertEquals("课程学习|完成所选课程|2/4|", rows.get(0));
        assertEquals("课程测验|完成课程测验|1/2|", rows.get(2));

        // Clicking assessment row 0 switches to the required-course list; find fails the test if
        // that list never appears.
        clickRow(items, 0);
        find(content, R.id.must_couse_list);
        screen.findViewById(R.id.kechenganpai).performClick();
        // After returning to the assessment tab the old list is gone, so it is looked up again and
        // awaited before row 2 opens the test list.
        items = find(content, R.id.kaopinglist);
        rows(items);
        clickRow(items, 2);
        find(content, R.id.testList);
    }

    @Test
    public void endedClassRefusesStudy() {
        // Class 605 has ended; zero days remaining confirms the header loaded before the tab
        // click.
        YuanchengDetailActivity screen = open("13800000001", "605");
        waitForText(screen.findViewById(R.id.day_of_end_data), "0天");
        screen.findViewById(R.id.kechengxuexi).performClick();
        assertEquals("培训已结束，不能再学习！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The content stays on the assessment tab, so the course list is never created.
        find(screen.findViewById(R.id.id_content), R.id.kaopinglist);
        assertNull(screen.findViewById(R.id.must_couse_list));
    }
}
