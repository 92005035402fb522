/*
 * Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native
 * libraries) — the client singleton. There is no chat server: login accepts any non-empty user id
 * and password and keeps the signed-in user in SharedPreferences, so isLoggedInBefore() holds on a
 * later app start until logout. Callbacks are delivered on the main thread (the real SDK uses its
 * own worker thread). Conversations are kept in memory (see EMChatManager).
 */
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static final String PREFS = "hyphenate_standin";
    private static final String KEY_USER = "current_user";
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private Context context;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Called once per app start; in-memory conversations start empty, as in a new process. */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        chatManager.reset();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void login(final String userName, final String password, final EMCallBack callback) {
        final SharedPreferences prefs = prefs();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (prefs == null) {
                    callback.onError(1, "EMClient is not initialized");
                } else if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                    callback.onError(101, "invalid user name or password");
                } else if (prefs.getString(KEY_USER, null) != null) {
                    callback.onError(200, "User is already login");
                } else {
                    prefs.edit().putString(KEY_USER, userName).apply();
                    callback.onSuccess();
                }
            }
        });
    }

    /** Signs out at once; returns 0 (success). */
    public int logout(boolean unbindToken) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(KEY_USER).apply();
        }
        return 0;
    }

    public boolean isLoggedInBefore() {
        return getCurrentUser() != null;
    }

    public String getCurrentUser() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(KEY_USER, null);
    }

    /** The application's preferences file of this stand-in (null before any context is known). */
    SharedPreferences prefs() {
        return prefs(PREFS);
    }

    /** One of the application's preferences files (null before any context is known). */
    SharedPreferences prefs(String file) {
        Context c = currentApplication();
        if (c == null) {
            c = context;
        }
        return c == null ? null : c.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
