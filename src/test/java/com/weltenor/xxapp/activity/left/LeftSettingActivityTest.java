/*
 * Tests the settings screen that is opened from the main screen's left sliding menu. One test
 * changes the password through ModifyPassActivity and checks the value stored in the backend after
 * each attempt. The other test clicks each web row and checks the URL its WebView loaded.
 * openSettings() signs in, opens the menu and moves on to the settings screen. password() reads
 * the backend record that the change is expected to update, so the asserts check what was stored
 * and not what the screen shows.
 */
package com.weltenor.xxapp.activity.left;

import android.webkit.WebView;
import android.widget.EditText;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.start.ModifyPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeftSettingActivityTest {

    /** Logs in as 张三 and opens 设置 from the main screen's left menu. */
    private static LeftSettingActivity openSettings() {
        MainActivity main = TestSupport.login("13800000001");
        // The sliding menu is opened before its left_setting row is clicked.
        main.toggleLeftSliding();
        main.findViewById(R.id.left_setting).performClick();
        return TestSupport.follow(LeftSettingActivity.class);
    }

    private static String password() {
        // Reads users[1] straight from backend data instead of through the app, so the asserts see
        // only what the password change actually persisted.
        return Backend.data().getAsJsonArray("users").get(1).getAsJsonObject().get("password").getAsString();
    }

    /**
     * The same new value goes into both new-password fields, so a mismatch between them never
     * rejects the change here; only the old password decides the outcome.
     */
    private static void change(ModifyPassActivity modify, String old, String fresh) {
        ((EditText) modify.findViewById(R.id.modify_secret_old)).setText(old);
        ((EditText) modify.findViewById(R.id.modify_secret_new1)).setText(fresh);
        ((EditText) modify.findViewById(R.id.modify_secret_new2)).setText(fresh);
        modify.findViewById(R.id.modify_btn).performClick();
    }

    @Test
    public void changesThePasswordOnlyWhenTheOldOneMatches() {
        LeftSettingActivity settings = openSettings();
        settings.findViewById(R.id.setting_modify).performClick();
        final ModifyPassActivity modify = TestSupport.follow(ModifyPassActivity.class);
        // A wrong old password must show the error toast and leave the stored value at the seeded
        // 123456.
        change(modify, "wrong1", "abcdef");
        TestSupport.waitForToast("原密码错误");
        assertEquals("123456", password());
        change(modify, "123456", "abcdef");
        // A successful change is detected by the modify screen finishing rather than by a toast;
        // only then is the stored value checked for the new password.
        TestSupport.waitFor(new TestSupport.Condition() {
            @Override
            public boolean holds() {
                return modify.isFinishing();
            }
        });
        assertEquals("abcdef", password());
    }

    @Test
    public void settingsPagesOpenTheirConfiguredAddresses() {
        LeftSettingActivity settings = openSettings();
        int[] rows = {R.id.setting_bind, R.id.setting_feedback, R.id.setting_descriptions, R.id.setting_about};
        String[] pages = {"bind", "advice", "funcdesc", "about"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            LeftSettingWebViewActivity page = TestSupport.follow(LeftSettingWebViewActivity.class);
            // userId 1002 is the id of the signed-in account; getLastLoadedUrl is Robolectric's
            // record of the WebView's most recent loadUrl.
            assertEquals("http://www.training.example/h5/" + pages[i] + "?from=app&userId=1002",
                    shadowOf((WebView) page.findViewById(R.id.h5_detail)).getLastLoadedUrl());
        }
    }
}
