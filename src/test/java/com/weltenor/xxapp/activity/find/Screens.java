package com.weltenor.xxapp.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.bean.Category2Bean;
import com.weltenor.xxapp.bean.Filter2Bean;
import com.weltenor.xxapp.bean.OrderBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the tests: logging in as the app does, reading lists, popups and fragments. */
public final class Screens {
    private Screens() {
    }

    /** Logs in on the login screen and waits until MainActivity has stored the popups' data. */
    public static MainActivity login(String phone) {
        MainActivity main = TestSupport.login(phone);
        TestSupport.waitFor(() -> OrderBean.count(OrderBean.class) == 6 && Filter2Bean.count(Filter2Bean.class) == 5
                && Category2Bean.count(Category2Bean.class) == 6);
        return main;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The shown text of view {@code textId} in each row the list's adapter draws. */
    public static List<String> rows(AdapterView<?> list, int textId) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View text = adapter.getView(i, null, (ViewGroup) list).findViewById(textId);
            boolean shown = text != null;
            for (View v = text; shown && v != null; v = (View) v.getParent()) {
                shown = v.getVisibility() == View.VISIBLE;
            }
            if (shown) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }

    public static void waitRows(AdapterView<?> list, int textId, String... expected) {
        try {
            TestSupport.waitFor(() -> rows(list, textId).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), rows(list, textId));
        }
    }

    /** Checks that a shown view lies over the list: drawn after it in the same frame, filling it and taking its taps. */
    public static void assertCovers(View cover, AdapterView<?> list) {
        ViewGroup frame = (ViewGroup) cover.getParent();
        View below = list;
        while (below.getParent() != frame) {
            below = (View) below.getParent();
        }
        assertTrue(frame instanceof FrameLayout && frame.indexOfChild(cover) > frame.indexOfChild(below));
        assertTrue(cover.isShown() && cover.isClickable() && cover.getBackground() != null);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cover.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cover.getLayoutParams().height);
    }

    public static void tap(AdapterView<?> list, int position) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        list.performItemClick(adapter.getView(position, null, (ViewGroup) list), position, adapter.getItemId(position));
    }

    /** Clicks after a main-loop turn: ButterKnife's listeners take one click per turn. */
    public static void click(View view) {
        TestSupport.waitFor(() -> true);
        view.performClick();
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        TestSupport.waitFor(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The view of the fragment of this kind, looked for in the manager and its children's. */
    public static View fragment(FragmentManager fm, Class<?> kind) {
        TestSupport.waitFor(() -> true);
        for (Fragment f : fm.getFragments()) {
            View v = kind.isInstance(f) ? f.getView() : fragment(f.getChildFragmentManager(), kind);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Waits for the next screen the app starts and checks it and one of its string extras (if a key is given). */
    public static Intent started(Class<?> screen, String key, String value) {
        Intent intent = TestSupport.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        return intent;
    }
}
