package com.weltenor.xxapp.modules.traincouse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** Helpers of the program and class screen tests. */
public final class Screens {

    /** Logs in through the app's start (welcome, login, main screen) with a seed user's phone. */
    public static void login(String phone) {
        TestSupport.login(phone);
    }

    /** Starts a screen the way its callers do: an Intent with String extras (key, value, ...). */
    public static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the app to start the given screen and returns the Intent it used. */
    public static Intent started(Class<?> cls) {
        Intent intent = TestSupport.nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until a view with the id is under root (a tab's fragment is added on the next turn). */
    @SuppressWarnings("unchecked")
    public static <V extends View> V find(final View root, final int id) {
        TestSupport.waitFor(() -> root.findViewById(id) != null);
        return (V) root.findViewById(id);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static void waitForText(final View view, final String text) {
        TestSupport.waitFor(() -> text.equals(text(view)));
    }

    /** Waits until the list has rows and returns them, each as the texts its adapter draws. */
    public static List<String> rows(final ListView list) {
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** All texts under a view, separated by "|". */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    public static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The first record of a seed table whose fields have the given values (field, value, ...). */
    public static JsonObject record(String table, String... fields) {
        for (JsonElement e : Backend.data().getAsJsonArray(table)) {
            boolean all = true;
            for (int i = 0; i < fields.length; i += 2) {
                all &= fields[i + 1].equals(e.getAsJsonObject().get(fields[i]).getAsString());
            }
            if (all) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Screens() {
    }
}
