/*
 * Stand-in for ShareSDK (MobSDK, not served by any registry) — a third-party sign-in platform.
 * There is no platform app or web page here: authorize() and showUser() sign in at once with a
 * deterministic account per platform name (user id "<name in lower case>-openid-1", e.g.
 * "qq-openid-1") and answer the listener's onComplete on the main thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return db.userId.length() > 0;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = "";
        db.userName = "";
        db.userIcon = "";
        db.token = "";
    }

    public void authorize() {
        signIn();
        answer(ACTION_AUTHORIZING, new HashMap<String, Object>());
    }

    /** Signs in if needed and answers with the user's profile (keys "id", "nickname", "icon"). */
    public void showUser(String account) {
        signIn();
        HashMap<String, Object> res = new HashMap<>();
        res.put("id", db.userId);
        res.put("nickname", db.userName);
        res.put("icon", db.userIcon);
        answer(ACTION_USER_INFOR, res);
    }

    private void signIn() {
        String key = name.toLowerCase(Locale.ROOT);
        db.userId = key + "-openid-1";
        db.userName = name + " user 1";
        db.userIcon = "";
        db.token = key + "-token-1";
    }

    private void answer(final int action, final HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(Platform.this, action, res);
            }
        });
    }
}
