/*
 * Converts a dp count to whole pixels using the resources' display density, and drops any
 * fraction.
 */
package com.weltenor.xxapp.modules.ceyan;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {
    public static int dpToPx(Resources r, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
}
