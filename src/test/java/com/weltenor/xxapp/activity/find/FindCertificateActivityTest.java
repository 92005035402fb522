/*
 * Opens the certificate list from the main menu and checks that the time and hot sort buttons
 * reorder its two rows. It then opens the first certificate and checks the required and elective
 * course sections, the course names, the title and the participant count.
 */
package com.weltenor.xxapp.activity.find;

import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;

/** Certificates with their sorts, and a certificate's course requirements. */
@RunWith(RobolectricTestRunner.class)
public class FindCertificateActivityTest {

    @Test
    public void sortsOrderTheCertificatesAndOneShowsItsCourses() {
        MainActivity main = Screens.login("13800000002");
        main.findViewById(R.id.menu_find_certificate).performClick();
        FindCertificateActivity screen = TestSupport.follow(FindCertificateActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        // Unsorted, the list shows 干部能力证书 first; the time sort reverses the order and the hot sort
        // restores it.
        waitRows(list, R.id.tv_item_title, "干部能力证书", "数据分析师证书");
        screen.findViewById(R.id.rb_time).performClick();
        waitRows(list, R.id.tv_item_title, "数据分析师证书", "干部能力证书");
        screen.findViewById(R.id.rb_hot).performClick();
        waitRows(list, R.id.tv_item_title, "干部能力证书", "数据分析师证书");

        tap(list, 0);
        FindCertificateDetailActivity detail = TestSupport.follow(FindCertificateDetailActivity.class);
        ListView courses = (ListView) detail.findViewById(R.id.lv);
        // Each section heading gives the course count and study hours of that section, one
        // required course and two electives.
        waitRows(courses, R.id.tv_title, "必修课｛1门2学时｝", "选修课｛2门5学时｝");
        // The three course names run across both sections in order: one required, then two
        // elective.
        waitRows(courses, R.id.tv_name, "高效沟通技巧", "团队领导力", "安全生产基础");
        TestSupport.waitFor(() -> "干部能力证书".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        // The participant count comes from the detail answer and is read only after the title
        // shows the detail has loaded.
        assertEquals("1人参加", ((TextView) detail.findViewById(R.id.tv_sum)).getText().toString());
    }
}
