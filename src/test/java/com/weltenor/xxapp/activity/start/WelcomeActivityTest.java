/*
 * Covers three outcomes of the splash screen against the local backend. With a stored user it goes
 * straight to MainActivity. A config entry with the update code raises a popup whose confirm
 * button opens the download in a browser. A stopped backend gives the no-network toast and closes
 * the screen. The update and no-network tests start the server themselves and change its data or
 * state before the screen is built.
 */
package com.weltenor.xxapp.activity.start;

import android.content.Intent;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void storesTheConfigAndOpensMainForAStoredUser() {
        LoginActivity login = TestSupport.launchToLogin();
        assertEquals("http://www.training.example/appapi/app/api/portal/", SPUtils.get("bus_host", ""));
        // Logging in first gives the fresh WelcomeActivity a stored user, which is why it is
        // expected to go to MainActivity.
        TestSupport.logIn(login, "13800000001");

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.follow(MainActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void anUpdateEntryShowsThePopupThatOpensTheDownload() {
        TestSupport.startServer();
        JsonObject update = new JsonObject();
        update.addProperty("configCode", "apk_version_err");
        update.addProperty("configName", "发现新版本");
        update.addProperty("configValue", "http://www.training.example/app.apk");
        // The entry is added to the backend's config array before the screen is built, so the
        // screen's first config request already includes it.
        Backend.data().getAsJsonArray("config").add(update);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.waitFor(new TestSupport.Condition() {
            @Override
            public boolean holds() {
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
            }
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_sure).performClick();
        // The browser launch is read from the application's queue of started activities, not from
        // the welcome activity's own queue.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.training.example/app.apk", browser.getDataString());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void anUnreachableServerSaysNoNetworkAndCloses() {
        TestSupport.startServer();
        Backend.stop();
        // The backend is restarted in finally so a failed assertion cannot leave it stopped for
        // the tests that follow.
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            TestSupport.waitForToast("无网络");
            assertTrue(welcome.isFinishing());
        } finally {
            Backend.start();
        }
    }
}
