/*
 * Initializes process-wide libraries at application start and exposes the running instance through
 * a static getter, which onCreate sets before any library setup runs. It also reads the logged-in
 * user back from preferences, where it is kept as JSON under the key "userInfo".
 */
package com.weltenor.xxapp;

import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.orm.SugarContext;
import com.weltenor.xxapp.activity.msg.ease.EaseChatHelper;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.utils.ActivityCollector;
import com.weltenor.xxapp.utils.SPUtils;

/**
 * @Description: 总的入口，初始化第三方库
 */
public class MainApplication extends MultiDexApplication
{
    private static MainApplication instance;
    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SugarContext.init(instance);

        /**极光推送**/
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // 环信初始化
        EaseChatHelper.getInstance().init(getApplicationContext());

    }



    UserBean userBean;

    /**
     * 获取当前登录用户
     */
    public UserBean getUserInfo() {
        // Returns the userBean field when it is non-null; otherwise parses the stored JSON, and
        // both an empty stored value and a parse exception end in null.
        if (userBean != null) {
            return userBean;
        }
        Gson gson = new Gson();
        try {
            UserBean userBean = gson.fromJson((String) SPUtils.get(getApplicationContext(), "userInfo", ""),
                    UserBean.class);
            if (userBean != null) {
                return userBean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public String getUserId_2(){
        Gson g = new Gson();
        UserBean userBeanVo = g.fromJson((String) SPUtils.get(getApplicationContext(), "userInfo", "") ,
                UserBean.class);
        // Unlike getUserInfo, parse errors are not caught here, and with nothing stored it returns
        // an empty string rather than null.
        return userBeanVo !=null?userBeanVo.getUserId():"";
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        ActivityCollector.removeAllActivity();
        System.exit(0);
    }
}
