/*
 * Keeps the current user in a static field and mirrors it as JSON under the key userInfo through
 * SPUtils and Gson. getUserInfo returns the memory copy first; otherwise it parses the stored
 * string on every call without caching the result. setUserEmpty clears only memory, so a stored
 * user still comes back.
 */
package com.weltenor.xxapp.bean;

import com.google.gson.Gson;
import com.weltenor.xxapp.utils.SPUtils;

public class UserUtils {
    private static UserBean userBean=null;
    private static String key="userInfo";
    public static void setUserEmpty(){
        userBean=null;
    }
    public static UserBean getUserInfo(){
        if(userBean!=null)return userBean;
        try {
            String userStr= (String) SPUtils.get(key,"");
            UserBean storedUser=new Gson().fromJson(userStr,UserBean.class);
            // A parse that throws is caught and gives null, the same result as no stored user.
            if(storedUser!=null)return storedUser;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void setUserInfo(UserBean userInfo){
       userBean=userInfo;
       SPUtils.put(key,new Gson().toJson(userInfo));
    }
    public static String getUserId(){
        UserBean u = getUserInfo();
        return u==null?null:u.getUserId();
    }

}
