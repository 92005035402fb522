/*
 * Keeps a static list of open activities so that removeAllActivity can finish them all at once,
 * for example on exit. Entries are added one by one and removed by class.
 */
package com.weltenor.xxapp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的界面，退出时统一关闭。
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Class<?> cls) {
        // Walks backwards so that removing index i never skips the entry after it. Every instance
        // whose class is exactly cls is removed; subclasses of cls stay.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                activities.remove(i);
            }
        }
    }

    public static void removeAllActivity() {
        // Loops over a copy, so a removal from the list during the loop cannot break the
        // iteration; the list is emptied afterwards either way.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
