/* Stand-in for ShareSDK (MobSDK, not served by any registry) — platform lookup by name ("QQ", "Wechat", "SinaWeibo", ...); one Platform object per name per process. */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        if (name == null) {
            return null;
        }
        Platform p = PLATFORMS.get(name);
        if (p == null) {
            p = new Platform(name);
            PLATFORMS.put(name, p);
        }
        return p;
    }
}
