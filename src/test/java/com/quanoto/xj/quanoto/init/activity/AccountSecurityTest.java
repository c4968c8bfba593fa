/*
 * Drives the settings hub into its password and mobile screens under Robolectric, against the
 * shared test server. Before each test, openTheHub stores a logged-in member whose mobile is bound
 * under "u_inf", stubs the profile call and waits for the hub's profile request, so every test
 * starts from a hub that has loaded. Each test stubs its SMS and change endpoints first, clicks a
 * hub row, then builds the next screen from the intent the hub started. It then checks the
 * outgoing request fields and what the screen does once the server answers.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the settings hub: a new password confirmed by SMS, and moving the account to a new mobile. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    private PersonservicesettingsActivity hub;

    @Before
    public void openTheHub() throws Exception {
        // The stored member's mobile is the number the password screen must send its SMS code to,
        // since nothing is typed there.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1,\"mobile\":\"13800000000\"}}}", UserModel.class));
        TestServer.get().answer("v3/my/profile", AccountSettingsTest.profile(0, "13800000000"));
        // Taken before the hub is built, so the wait below matches the profile request made during
        // setup and not an earlier one.
        int seen = UiWait.seen();
        hub = Robolectric.buildActivity(PersonservicesettingsActivity.class).setup().get();
        UiWait.request("v3/my/profile", seen);
    }

    @Test
    public void aNewPasswordIsSetWithTheCodeSentToTheBoundMobile() throws Exception {
        TestServer.get().answer("api/sms/findpwd", "{\"message\":\"ok\"}").answer("api/member/changepassword", "{\"message\":\"ok\"}");
        Awaits.click(hub.findViewById(R.id.mmxg_rel));
        // Built from the intent the hub actually started, so whatever extras the hub put there
        // reach the password screen.
        final UpdatapasswordActivity change = Robolectric.buildActivity(UpdatapasswordActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        int seen = UiWait.seen();
        UiWait.click(change.findViewById(R.id.yzm_s));
        // The code request has to carry the mobile stored at login, read from the URL's query
        // string.
        assertEquals("13800000000", UiWait.request("api/sms/findpwd", seen).getRequestUrl().queryParameter("mobile"));

        type(change, R.id.yzm_edit, "654321");
        type(change, R.id.password_edit, "newpass1");
        seen = UiWait.seen();
        UiWait.click(change.findViewById(R.id.commit_btn));
        // The change request is a form body; only the new password is checked, not the typed code.
        assertEquals("newpass1", UiWait.form(UiWait.request("api/member/changepassword", seen)).get("password"));
        // The reply is asynchronous, so the test polls until the screen closes itself after the ok
        // answer.
        UiWait.until(change::isFinishing);
    }

    @Test
    public void aNewMobileReplacesTheStoredOne() throws Exception {
        TestServer.get().answer("api/sms/findmobile", "{\"message\":\"ok\"}").answer("api/member/changemobile", "{\"message\":\"ok\"}");
        Awaits.click(hub.findViewById(R.id.zhaq_rel));
        Intent open = shadowOf(hub).getNextStartedActivity();
        final AccountsecurityActivity security = Robolectric.buildActivity(AccountsecurityActivity.class, open).setup().get();
        // The new number is typed before the code button, so the SMS request can use it; that
        // request is not awaited.
        type(security, R.id.phone_edit, "13900000000");
        UiWait.click(security.findViewById(R.id.yzm_s));
        type(security, R.id.yzm_edit, "111222");
        int seen = UiWait.seen();
        UiWait.click(security.findViewById(R.id.phone_btn));
        assertEquals("111222", UiWait.form(UiWait.request("api/member/changemobile", seen)).get("code"));
        final TextView shown = security.findViewById(R.id.phone_text);
        UiWait.until(() -> "13900000000".equals(shown.getText().toString()));
        // The stored login record must change too, not just the label, so screens that read
        // "u_inf" later see the new number.
        assertEquals("13900000000", ((UserModel) SpUtils.getAsObject(security, "u_inf")).getData().getMember().getMobile());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
