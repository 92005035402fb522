/* Stand-in for ShareSDK (MobSDK, not served by any registry) — the signed-in account of a platform (empty strings until authorized). */
package cn.sharesdk.framework;

public class PlatformDb {
    String userId = "";
    String userName = "";
    String userIcon = "";
    String token = "";

    PlatformDb() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getToken() {
        return token;
    }
}
