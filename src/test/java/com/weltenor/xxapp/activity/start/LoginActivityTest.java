package com.weltenor.xxapp.activity.start;

import android.widget.EditText;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.bean.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static void type(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(account);
        ((EditText) login.findViewById(R.id.login_secret)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void rightPasswordOpensMainAndStoresTheUser() {
        LoginActivity login = TestSupport.launchToLogin();
        type(login, "13800000001", "123456");
        TestSupport.follow(MainActivity.class);
        assertEquals("1002", UserUtils.getUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = TestSupport.launchToLogin();
        type(login, "13800000001", "wrong");
        TestSupport.waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertNull(UserUtils.getUserInfo());
    }

    @Test
    public void emptyAccountOrPasswordIsAskedFor() {
        LoginActivity login = TestSupport.launchToLogin();
        type(login, "", "123456");
        TestSupport.waitForToast("请输入账号!");
        type(login, "13800000001", "");
        TestSupport.waitForToast("请输入密码!");
    }

    @Test
    public void visitorLogsInAsTheDemoAccount() {
        LoginActivity login = TestSupport.launchToLogin();
        login.findViewById(R.id.fklogin_btn).performClick();
        TestSupport.follow(MainActivity.class);
        assertTrue(UserUtils.getUserInfo().isVisitor());
        assertEquals("hy_px_demo", ((EditText) login.findViewById(R.id.login_phone)).getText().toString());
    }
}
