/* Stand-in for EaseUI, the Hyphenate chat UI kit (its old 3.x API is not served) — shared constants; not final, the app's Constant extends it. */
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userId";
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;

    public EaseConstant() {
    }
}
