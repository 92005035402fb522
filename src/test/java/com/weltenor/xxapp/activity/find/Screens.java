package com.weltenor.xxapp.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.start.LoginActivity;
import com.weltenor.xxapp.bean.Category2Bean;
import com.weltenor.xxapp.bean.Filter2Bean;
import com.weltenor.xxapp.bean.OrderBean;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Small helpers of this tests: logging in as the app does and reading lists and popups. */
public final class Screens {
    private Screens() {
    }

    /** Logs in through the login screen and waits until MainActivity has stored the popups' data. */
    public static MainActivity login(String phone) {
        LoginActivity login = TestSupport.launchToLogin();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_secret)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        MainActivity main = TestSupport.follow(MainActivity.class);
        TestSupport.waitFor(() -> OrderBean.count(OrderBean.class) == 6 && Filter2Bean.count(Filter2Bean.class) == 5
                && Category2Bean.count(Category2Bean.class) == 6);
        return main;
    }

    /** The text of the view {@code textId} in every row the list's adapter draws where it is shown. */
    public static List<String> rows(AdapterView<?> list, int textId) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, (ViewGroup) list);
            View text = row.findViewById(textId);
            boolean shown = text != null;
            for (View v = text; shown && v != row.getParent(); v = (View) v.getParent()) {
                shown = v.getVisibility() == View.VISIBLE;
            }
            if (shown) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }

    /** Waits until the list shows exactly these texts, in this order. */
    public static void waitRows(final AdapterView<?> list, final int textId, final String... expected) {
        try {
            TestSupport.waitFor(() -> rows(list, textId).equals(java.util.Arrays.asList(expected)));
        } catch (AssertionError e) {
            assertEquals(java.util.Arrays.asList(expected), rows(list, textId));
        }
    }

    /** Clicks after a main-loop turn: ButterKnife's click listeners take one click per turn. */
    public static void click(View view) {
        TestSupport.waitFor(() -> true);
        view.performClick();
    }

    /** Taps the row at this position as the user would. */
    public static void tap(AdapterView<?> list, int position) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        list.performItemClick(adapter.getView(position, null, (ViewGroup) list), position, adapter.getItemId(position));
    }

    /** The content of the popup window opened last. */
    public static View popup() {
        TestSupport.waitFor(() -> true);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** Taps the top bar's right icon (second is the one left of it). */
    public static void tapTopRight(View topBar, boolean second) {
        ((ViewGroup) ((ViewGroup) topBar).getChildAt(2)).getChildAt(second ? 0 : 1).performClick();
    }

    /** Starts a screen with these extras as the app does. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get();
    }
}
