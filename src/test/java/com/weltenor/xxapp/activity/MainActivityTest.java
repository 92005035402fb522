/*
 * Tests how the main screen follows the server's feature switches and how the back key treats the
 * left drawer. logIn resets the backend data, overwrites chosen config values and only then starts
 * the app and logs in, so the app reads the edited switches. settle advances the clock and draws
 * frames so the drawer's slide can finish under Robolectric.
 */
package com.weltenor.xxapp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.start.LoginActivity;
import com.weltenor.xxapp.activity.start.WelcomeActivity;
import com.weltenor.xxapp.bean.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts the app with the server's config changed (code, value, ...), logs in as 张三 and
     * returns the main screen.
     */
    public static MainActivity logIn(String... config) {
        // Resetting first wipes any config edits from an earlier test before this test's edits are
        // applied.
        TestSupport.startServer();
        for (JsonElement e : Backend.data().getAsJsonArray("config")) {
            JsonObject c = e.getAsJsonObject();
            // Arguments come in pairs: config[i] is a configCode and config[i + 1] its new value,
            // e.g. ("coin", "off"). Codes not present in the array are ignored. An unpaired last
            // code that matches an entry throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < config.length; i += 2) {
                if (c.get("configCode").getAsString().equals(config[i])) {
                    c.addProperty("configValue", config[i + 1]);
                }
            }
        }
        // The app is started only after the edits, so its requests at start and login see the
        // changed values.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return TestSupport.logIn(TestSupport.follow(LoginActivity.class), "13800000001");
    }

    /**
     * Returns View.VISIBLE, INVISIBLE or GONE for the view, and throws NullPointerException if the
     * id is not in the main layout.
     */
    private static int shown(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void withChatExamOrdersAndCoinsOffTheirTabsAndMenuEntriesAreGone() {
        // Four switches are turned off here. The study tab and the settings entry stay visible,
        // which shows that only the switched items are removed.
        MainActivity main = logIn("chatfunc", "off", "fangfunc", "off", "orderform", "off", "coin", "off");
        assertEquals(View.GONE, shown(main, R.id.rb_msg));
        assertEquals(View.GONE, shown(main, R.id.rb_fang));
        assertEquals(View.GONE, shown(main, R.id.left_order));
        assertEquals(View.GONE, shown(main, R.id.left_coin));
        assertEquals(View.VISIBLE, shown(main, R.id.rb_study));
        assertEquals(View.VISIBLE, shown(main, R.id.left_setting));
    }

    @Test
    public void withThemOnAllShowAndTheExamTabOpensTheExamPageForTheUser() {
        // With no arguments the config is left as seeded, where the assertions expect all four
        // features to be on.
        MainActivity main = logIn();
        for (int id : new int[]{R.id.rb_msg, R.id.rb_fang, R.id.left_order, R.id.left_coin}) {
            assertEquals(View.VISIBLE, shown(main, id));
        }
        main.findViewById(R.id.rb_fang).performClick();
        // web_content exists only once the exam page has been added, so the test waits for it
        // before reading its URL.
        TestSupport.waitFor(() -> main.findViewById(R.id.web_content) != null);
        // The expected URL is built from the name of the logged-in user held by UserUtils.
        assertEquals("http://www.training.example/h5/exam?username=" + UserUtils.getUserInfo().getUserName(),
                shadowOf((WebView) main.findViewById(R.id.web_content)).getLastLoadedUrl());
    }

    /** Runs the drawer's slide to its end (it moves on each drawn frame). */
    private static void settle(MainActivity main) {
        // The bitmap is only an offscreen target for the draw calls. 100 rounds of 20 ms advance
        // the clock by 2 seconds in all, with one frame drawn in each round.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void backClosesTheLeftMenuFirstThenLeaves() {
        MainActivity main = logIn();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        main.toggleLeftSliding();
        settle(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer, and the activity is not finishing.
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // With the drawer closed, the second back press finishes the activity.
        assertTrue(main.isFinishing());
    }
}
