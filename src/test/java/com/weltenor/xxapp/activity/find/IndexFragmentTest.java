/*
 * Checks the app grid on the main screen's index tab, which the logged-in user edits through the
 * backend's users[1].appIds list. Adding an app on the add screen sends a broadcast that the grid
 * picks up. A long press followed by confirming the dialog deletes an app. A pull to refresh
 * reloads only the user's own apps, and every step is checked against both the grid and the stored
 * ids.
 */
package com.weltenor.xxapp.activity.find;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.FindCircleActivity;
import com.weltenor.xxapp.bean.AppBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;
import swipetoloadlayout.SwipeToLoadLayout;

import static com.weltenor.xxapp.activity.MainSteps.loginToMain;
import static com.weltenor.xxapp.activity.MainSteps.waitRows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    private static String myApps() {
        // users[1] holds the logged-in user; its appIds are returned as JSON text for comparison.
        JsonArray ids = Backend.data().getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonArray("appIds");
        return ids.toString();
    }

    private static View tab(MainActivity main) {
        // The tab's fragment is tagged with the radio button id as a string and is null until the
        // tab is first opened.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_index));
        return f == null ? null : f.getView();
    }

    private static String tile(AdapterView<?> grid, int position) {
        // Reads the name from the bound AppBean rather than from the tile's views.
        return ((AppBean) grid.getItemAtPosition(position)).getName();
    }

    @Test
    public void addAnAppThenDeleteOneAndRefreshShowsMyApps() {
        MainActivity main = loginToMain();
        main.findViewById(R.id.rb_index).performClick();
        TestSupport.waitFor(() -> tab(main) != null);
        AdapterView<?> grid = (AdapterView<?>) tab(main).findViewById(R.id.swipe_target);
        // Three owned apps plus the trailing 添加更多 tile make four.
        waitRows(grid, 4);
        assertEquals("添加更多", tile(grid, 3));

        // No view is passed; the grid's click handler is expected to need only the position.
        grid.performItemClick(null, 3, 3);
        Intent intent = TestSupport.nextStarted();
        assertEquals(FindAddMenuActivity.class.getName(), intent.getComponent().getClassName());
        FindAddMenuActivity add = Robolectric.buildActivity(FindAddMenuActivity.class, intent).setup().get();
        ListView apps = (ListView) add.findViewById(R.id.swipe_target);
        waitRows(apps, 5);
        // Builds the fourth catalogue row to reach its add button; the app is marked owned once
        // the server accepts it.
        TextView addCircle = (TextView) apps.getAdapter().getView(3, null, apps).findViewById(R.id.tv_add);
        assertEquals("添加", addCircle.getText().toString());
        addCircle.performClick();
        TestSupport.waitFor(() -> ((AppBean) apps.getItemAtPosition(3)).isOwned());
        assertEquals("[1,2,3,4]", myApps());
        // the grid hears the "myAppList" broadcast and shows the new app
        waitRows(grid, 5);
        assertEquals("圈子", tile(grid, 3));
        grid.performItemClick(null, 3, 3);
        assertEquals(FindCircleActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

        // A long press on position 1 opens the delete dialog, and confirming it removes app 2,
        // leaving [1,3,4].
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 1);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitRows(grid, 4);
        assertEquals("[1,3,4]", myApps());
        assertEquals("培训项目", tile(grid, 1));

        // a pull to refresh reloads the user's apps (one more added meanwhile), not the whole catalogue
        Backend.data().getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonArray("appIds").add(5);
        ((SwipeToLoadLayout) tab(main).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // Waits for any change from four, then requires exactly five, with the new app 证书 at
        // position 3.
        TestSupport.waitFor(() -> grid.getAdapter().getCount() != 4);
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("证书", tile(grid, 3));
    }
}
