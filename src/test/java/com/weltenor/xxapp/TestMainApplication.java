package com.weltenor.xxapp;

import com.weltenor.xxapp.utils.ActivityCollector;

/**
 * The application Robolectric creates for the tests (it picks "Test" + the manifest's application
 * class by name). A device never calls onTerminate, but Robolectric does after every test, and
 * MainApplication.onTerminate ends the process with System.exit, which would end the test JVM.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onTerminate() {
        ActivityCollector.removeAllActivity();
    }
}
