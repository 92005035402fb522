package com.weltenor.xxapp;

import com.weltenor.xxapp.bean.UserUtils;
import com.weltenor.xxapp.utils.ActivityCollector;

import org.robolectric.util.ReflectionHelpers;

/**
 * The application Robolectric creates for each test (it picks "Test" + the manifest's application
 * class by name). A device never calls onTerminate, but Robolectric does after every test, and
 * MainApplication.onTerminate ends the process with System.exit, which would end the test JVM.
 * Each test runs as a fresh start of the app, but static fields outlive a test in Robolectric, so
 * onCreate also clears the ones a new process would not have: the user UserUtils keeps in memory,
 * and ButterKnife's click debounce, a static switch that a posted runnable reopens (a test that
 * ends right after a click never runs that runnable).
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        UserUtils.setUserEmpty();
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    @Override
    public void onTerminate() {
        ActivityCollector.removeAllActivity();
    }
}
