package com.weltenor.xxapp.activity.msg;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.msg.ease.ConversationListFragment;
import com.weltenor.xxapp.activity.start.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Steps the chat and contact tests share: signing in, the contact entry, lists, dialogs, sending. */
public final class ImSteps {

    /** Starts the app with fresh data and signs in (phone 13800000001 = 张三 1002); returns MainActivity's controller. */
    public static ActivityController<MainActivity> start(String phone) {
        return signIn(TestSupport.launchToLogin(), phone);
    }

    /** Signs in again on a new login screen (the data stays). */
    public static ActivityController<MainActivity> relogin(String phone) {
        return signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
    }

    private static ActivityController<MainActivity> signIn(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_secret)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        return Robolectric.buildActivity(MainActivity.class, TestSupport.nextStarted()).setup();
    }

    /** 消息 tab → the top bar's contact icon → ContactListActivity (its list loads on). */
    public static ContactListActivity contacts(MainActivity main) {
        main.findViewById(R.id.rb_msg).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.msg_tab) != null);
        topRight(((View) main.findViewById(R.id.msg_tab).getParent()).findViewById(R.id.topbar));
        return TestSupport.follow(ContactListActivity.class);
    }

    /** Clicks the right icon of a TopBar (left icon, title, then the right icons). */
    public static void topRight(View topBar) {
        ((ViewGroup) ((ViewGroup) topBar).getChildAt(2)).getChildAt(1).performClick();
    }

    public static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.swipe_target);
    }

    /** The texts of a list's rows (the row's TextViews joined by "|"), one per line. */
    public static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            sb.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return sb.toString();
    }

    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static int index(ListView list, String text) {
        String[] lines = rows(list).split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row " + text + " in\n" + rows(list));
    }

    /** Taps the row whose texts contain the given text. */
    public static void tap(ListView list, String text) {
        int i = index(list, text);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** The row view showing the given text (to press a button inside it). */
    public static View row(ListView list, String text) {
        return list.getAdapter().getView(index(list, text), null, list);
    }

    /** Comes back to MainActivity and returns the rows of its 群消息 (group) or 个人消息 list. */
    public static String conversations(ActivityController<MainActivity> main, boolean group) {
        main.pause().resume();
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof ConversationListFragment && (f.getArguments() != null) == group) {
                    return rows((ListView) f.getView().findViewById(R.id.conversation_list));
                }
            }
        }
        throw new AssertionError("no conversation list");
    }

    /** Presses 确定 on the confirmation dialog that is showing. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Types a message into the chat screen and presses 发送. */
    public static void send(Activity chat, String text) {
        View root = chat.findViewById(R.id.content_container);
        find(root, EditText.class).setText(text);
        find(root, Button.class).performClick();
    }

    /** The texts the chat screen's message list shows. */
    public static String messages(Activity chat) {
        return rows(find(chat.findViewById(R.id.content_container), ListView.class));
    }

    static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private ImSteps() {
    }
}
