/*
 * Drives password recovery from the login screen against the backend's in-memory data. A code is
 * requested for one phone number, and the code the backend stored for that user is read straight
 * from its users array. That code is then entered with a new password. One test then logs in with
 * the new password as user 1002. The other test enters a code that cannot match and expects the
 * server's error toast.
 */
package com.weltenor.xxapp.activity.start;

import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.bean.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ForgetPassActivityTest {

    private static void text(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Looks through the backend's users for the fixed phone number and returns its stored
     * validCode. It returns an empty string when no such user exists. requestCode polls this until
     * it is non-empty, so an empty result means no code has been issued yet.
     */
    private static String issuedCode() {
        for (JsonElement u : Backend.data().getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if ("13800000001".equals(user.get("telphone").getAsString())) {
                return user.get("validCode").getAsString();
            }
        }
        return "";
    }

    private static ForgetPassActivity requestCode(LoginActivity login) {
        TestSupport.click(login, R.id.login_forget_pass);
        ForgetPassActivity forget = TestSupport.follow(ForgetPassActivity.class);
        text(forget, R.id.recover_phone, "13800000001");
        TestSupport.click(forget, R.id.recover_code_get);
        // The code arrives asynchronously, so the screen is returned only once the backend holds
        // one, and reset can read it straight away.
        TestSupport.waitFor(new TestSupport.Condition() {
            @Override
            public boolean holds() {
                return !issuedCode().isEmpty();
            }
        });
        return forget;
    }

    /**
     * The code goes in before part1 is clicked, and both password fields get the same value. That
     * leaves the code as the only input that differs between the passing and failing tests.
     */
    private static void reset(final ForgetPassActivity forget, String code) {
        text(forget, R.id.recover_code, code);
        TestSupport.click(forget, R.id.part1);
        text(forget, R.id.recover_secret, "654321");
        text(forget, R.id.recover_secret_again, "654321");
        TestSupport.click(forget, R.id.recover_btn);
    }

    @Test
    public void theIssuedCodeResetsThePasswordAndTheNewOneLogsIn() {
        LoginActivity login = TestSupport.launchToLogin();
        final ForgetPassActivity forget = requestCode(login);
        reset(forget, issuedCode());
        // The login fields are filled only once the recovery screen is finishing, which the test
        // takes as the sign that the reset went through.
        TestSupport.waitFor(new TestSupport.Condition() {
            @Override
            public boolean holds() {
                return forget.isFinishing();
            }
        });
        text(login, R.id.login_phone, "13800000001");
        text(login, R.id.login_secret, "654321");
        TestSupport.click(login, R.id.login_btn);
        TestSupport.follow(MainActivity.class);
        assertEquals("1002", UserUtils.getUserId());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        LoginActivity login = TestSupport.launchToLogin();
        ForgetPassActivity forget = requestCode(login);
        // Picks a code that cannot match: if the issued code is 0000 the test sends 1111,
        // otherwise it sends 0000.
        String wrong = "0000".equals(issuedCode()) ? "1111" : "0000";
        reset(forget, wrong);
        TestSupport.waitForToast("验证码错误");
    }
}
