/*
 * Stand-in for ShareSDK's OnekeyShare panel (source-distributed with MobSDK, not served; the app
 * calls its own myShare). There is no share service here: myShare records the last share in
 * static fields (for tests) and shows a Toast; nothing external is opened.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

public class OnekeyShare {
    /** The url and title of the last myShare call (null before any). */
    public static volatile String lastShareUrl;
    public static volatile String lastShareTitle;

    public void myShare(Context context, String url, String text, String title, String imagePath) {
        lastShareUrl = url;
        lastShareTitle = title;
        Toast.makeText(context, "分享：" + title, Toast.LENGTH_SHORT).show();
    }
}
