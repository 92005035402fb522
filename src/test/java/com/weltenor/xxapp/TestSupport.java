package com.weltenor.xxapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the backend replacement, waiting for answers on the main looper and
 * following the screens the app starts.
 */
public final class TestSupport {
    private static final long TIMEOUT_MS = 60000;

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Starts the backend replacement once per JVM and gives each test fresh seed data. */
    public static void startServer() {
        Backend.start();
        Backend.reset();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.holds()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity the app starts and returns its intent (system dialogs skipped). */
    public static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null && next[0].getComponent() != null;
            }
        });
        return next[0];
    }

    /** Waits for the app to start an activity of the given class and creates it as the host would. */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = nextStarted();
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getName() + " but got " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the app from its launcher screen and follows it to the login screen (no stored user). */
    public static com.weltenor.xxapp.activity.start.LoginActivity launchToLogin() {
        startServer();
        Robolectric.buildActivity(com.weltenor.xxapp.activity.start.WelcomeActivity.class).setup();
        return follow(com.weltenor.xxapp.activity.start.LoginActivity.class);
    }

    /** Logs in on the login screen with a seed user's phone (password 123456) and returns the main screen. */
    public static com.weltenor.xxapp.activity.MainActivity logIn(com.weltenor.xxapp.activity.start.LoginActivity login, String phone) {
        ((android.widget.EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.login_secret)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        return follow(com.weltenor.xxapp.activity.MainActivity.class);
    }

    /** Starts the app on fresh seed data and logs in with a seed user's phone. */
    public static com.weltenor.xxapp.activity.MainActivity login(String phone) {
        return logIn(launchToLogin(), phone);
    }

    /**
     * Clicks a view of the activity and runs the main looper once: ButterKnife's click listeners
     * ignore a second click until a posted runnable has run.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the latest toast says the given text. */
    public static void waitForToast(final String text) {
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private TestSupport() {
    }
}
