package com.weltenor.xxapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.start.LoginActivity;
import com.weltenor.xxapp.activity.start.WelcomeActivity;
import com.weltenor.xxapp.widget.TopBar;

import org.robolectric.Robolectric;

/** Steps the home, light-app and left-menu tests share: log in as 张三 and reach the top-bar buttons. */
public final class MainSteps {
    private MainSteps() {
    }

    /** Starts the app on fresh seed data, logs in as 张三 (1002) and returns the main screen. */
    public static MainActivity loginToMain() {
        TestSupport.startServer();
        return startAndLogin();
    }

    /** Starts the app on the server's current data and logs in as 张三. */
    public static MainActivity startAndLogin() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return TestSupport.logIn(TestSupport.follow(LoginActivity.class), "13800000001");
    }

    /** The top bar's right-hand icons: 0 the second button (setRightButton2Listener), 1 the right button. */
    public static View topRight(View topBar, int n) {
        return ((ViewGroup) ((TopBar) topBar).getChildAt(2)).getChildAt(n);
    }

    /** Waits until the list or grid holds the given number of rows. */
    public static void waitRows(final AdapterView<?> list, final int rows) {
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
    }
}
