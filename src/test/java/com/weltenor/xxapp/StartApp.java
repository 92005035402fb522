package com.weltenor.xxapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.weltenor.xxapp.activity.start.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the launcher activity as the host does, with the backend replacement running,
 * follows the screens the app opens by itself and writes a PNG of each to target/screens/.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        int n = 1;
        while (true) {
            final Intent[] next = new Intent[1];
            try {
                TestSupport.waitFor(new TestSupport.Condition() {
                    @Override
                    public boolean holds() {
                        next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                        // intents without a component (the permission dialog) are the system's, not a screen of the app
                        return next[0] != null && next[0].getComponent() != null;
                    }
                });
            } catch (AssertionError timeout) {
                shot(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
                break;
            }
            shot(activity, new File(dir, n++ + "-" + activity.getClass().getSimpleName() + ".png"));
            Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next[0]).setup().get();
        }
    }

    private static void shot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
