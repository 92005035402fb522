/*
 * Asks a ShareSDK platform for its authorized user and hands the platform name, the platform user
 * id and the raw result map to the OnLoginListener; setPlatform must come before login, and
 * failures or cancels only show a toast.
 */
package com.weltenor.xxapp.login;

import android.app.Activity;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * 第三方登录：向平台（QQ、Wechat、SinaWeibo）取授权用户，再把平台名和平台用户 id 交给 OnLoginListener。
 */
public class LoginApi {
    private String platform;
    private OnLoginListener loginListener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void login(final Activity activity) {
        Platform plat = ShareSDK.getPlatform(platform);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // Only user-info results reach the listener; with no listener set, a successful
                // result is dropped silently.
                if (action == Platform.ACTION_USER_INFOR && loginListener != null) {
                    loginListener.onLogin(platform.getName(), platform.getDb().getUserId(), res);
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                Toast.makeText(activity, "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(activity, "取消授权", Toast.LENGTH_SHORT).show();
            }
        });
        // The answer arrives through the listener set just above, so it has to be attached before
        // this call.
        plat.showUser(null);
    }
}
