/*
 * Registers a provider and resets a forgotten password, both reached from buttons on the login
 * screen. The helper opened clicks a button and returns the intent it started, and each test
 * builds the next activity from that intent. The tests check the role and form fields sent, the
 * toasts that block incomplete input, the welcome screen shown after registration, and the reset
 * flow by SMS code.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.utils.SpUtils;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Registering as owner or provider, and resetting a forgotten password, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Replaces an EditText's text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the button, then takes the intent of the activity it started, or null if none was
     * started.
     */
    private static Intent opened(Activity from, int button) {
        UiWait.click(from.findViewById(button));
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void aProviderPicksARoleRegistersAndIsSentBackToLogIn() throws Exception {
        TestServer.get().answer("v3/register", "{\"message\":\"ok\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent intent = opened(login, R.id.fuwu_resigest);
        // The provider register button opens registration with type "2" as a string extra.
        assertEquals("2", intent.getStringExtra("type"));

        final UserregisterActivity register = Robolectric.buildActivity(UserregisterActivity.class, intent).setup().get();
        assertEquals("服务者注册", ((TextView) register.findViewById(R.id.title)).getText().toString());
        type(register, R.id.phone_num, "13800000000");
        type(register, R.id.yzm_edit, "5678");
        type(register, R.id.password_edit, "secret1");
        // Ticks the agreement, so the refusal below can come only from the missing role.
        UiWait.click(register.findViewById(R.id.tongyi_img));
        int seen = UiWait.seen();
        UiWait.click(register.findViewById(R.id.fuwu_zhuce));
        ShadowLooper.idleMainLooper();
        assertEquals("请选择服务者身份", ShadowToast.getTextOfLatestToast());
        // An unchanged count proves that registering without a role sent no request.
        assertEquals(seen, UiWait.seen());

        // Picking the foreman role makes the form type "4", not the "2" the screen was opened
        // with.
        UiWait.click(register.findViewById(R.id.gongzhang_rel));
        UiWait.click(register.findViewById(R.id.fuwu_zhuce));
        RecordedRequest request = UiWait.request("v3/register", seen);
        java.util.Map<String, String> form = UiWait.form(request);
        assertEquals("13800000000", form.get("mobile"));
        assertEquals("5678", form.get("code"));
        assertEquals("secret1", form.get("password"));
        assertEquals("4", form.get("type"));
        UiWait.until(register::isFinishing);
        Intent done = shadowOf(register).getNextStartedActivity();
        // Registration finishes and hands role 4 to the welcome screen as the int extra roleType.
        assertEquals(4, done.getIntExtra("roleType", 0));

        // A stale WeChat code is stored before the welcome screen opens, so that logging in again
        // can be shown to clear it.
        SpUtils.putString(register, "wx_code", "old");
        ServiceRegisterActivity welcome = Robolectric.buildActivity(ServiceRegisterActivity.class, done).setup().get();
        // The role number 4 is turned into the foreman label in the welcome message.
        assertEquals("您已成功注册成为 工长", ((TextView) welcome.findViewById(R.id.toast_tv)).getText().toString());
        UiWait.click(welcome.findViewById(R.id.re_login_btn));
        assertEquals("", SpUtils.getString(welcome, "wx_code", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        TestServer.get().answer("api/sms/findpwd", "{\"message\":\"ok\"}").answer("api/reset/findpwd", "{\"message\":\"ok\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final ForgetpasswordActivity reset = Robolectric.buildActivity(ForgetpasswordActivity.class,
                opened(login, R.id.forget_password)).setup().get();
        type(reset, R.id.phone_edit, "13800000000");
        int seen = UiWait.seen();
        UiWait.click(reset.findViewById(R.id.yzm_s));
        // The code request sends the phone as a query parameter, and its success shows the sent
        // toast.
        assertEquals("13800000000", UiWait.request("api/sms/findpwd", seen).getRequestUrl().queryParameter("mobile"));
        UiWait.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        type(reset, R.id.yzm_edit, "1111");
        // A five-digit password is refused with a toast, since at least six are needed.
        type(reset, R.id.password_edit, "12345");
        UiWait.click(reset.findViewById(R.id.commit_btn));
        ShadowLooper.idleMainLooper();
        assertEquals("请填写手机号、验证码和不少于6位的密码", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.password_edit, "123456");
        UiWait.click(reset.findViewById(R.id.commit_btn));
        // The baseline was taken before the code request, but only a reset request matches this
        // path, so the form read is the reset's.
        java.util.Map<String, String> form = UiWait.form(UiWait.request("api/reset/findpwd", seen));
        assertEquals("1111", form.get("code"));
        assertEquals("123456", form.get("password"));
        UiWait.until(reset::isFinishing);
    }
}
