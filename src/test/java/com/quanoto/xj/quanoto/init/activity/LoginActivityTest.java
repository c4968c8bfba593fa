/*
 * Exercises the login screens against scripted answers for password, SMS and WeChat login. setUp
 * makes all three login endpoints answer with the member in MEMBER, or with a bare token for
 * WeChat. Each test then drives the activity through clicks and typed text and inspects the
 * request that went out. It also checks what ends up in SpUtils under u_inf, the toasts shown, and
 * which activity was started or whether the screen finished. A test that needs a failure overrides
 * its endpoint with TestServer.fail before building the activity.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Logging in: by password, by WeChat code, by SMS code, and the screens the login page opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Login answer with token tk and member id 42, which the tests read back from the stored
     * u_inf.
     */
    static final String MEMBER = "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"username\":\"小王\",\"mobile\":\"13800000000\",\"type\":1}}}";

    /**
     * Registers the answers before any activity is built; the WeChat answer carries only a token
     * and no member.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.get().answer("v3/login", MEMBER).answer("v3/login/sms", MEMBER)
                .answer("v3/login/appwx", "{\"data\":{\"token\":\"wx-token\"}}");
    }

    /**
     * Replaces an EditText's text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginSendsPhoneAndPasswordAndKeepsTheMember() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ticks the agreement box, without which login is refused, and also turns on auto-login so
        // its stored flag can be checked.
        UiWait.click(login.findViewById(R.id.check_box));
        UiWait.click(login.findViewById(R.id.zidong_login));
        type(login, R.id.username_edit, "13800000000");
        type(login, R.id.password_edit, "secret1");
        int seen = UiWait.seen();
        UiWait.click(login.findViewById(R.id.login_btn));

        RecordedRequest request = UiWait.request("v3/login", seen);
        java.util.Map<String, String> form = UiWait.form(request);
        assertEquals("13800000000", form.get("mobile"));
        assertEquals("secret1", form.get("password"));
        // Storing the member and showing the toast are expected once the screen finishes, so the
        // test waits for the finish first.
        UiWait.until(login::isFinishing);
        UserModel member = (UserModel) SpUtils.getAsObject(login, "u_inf");
        assertEquals(42, member.getData().getMember().getId());
        // Auto-login is kept as the string "true" under zidong_login.
        assertEquals("true", SpUtils.getString(login, "zidong_login", ""));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginNeedsTheAgreementAndAnElevenDigitPhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement box is left unticked, so the first click must stop at the agreement toast.
        type(login, R.id.username_edit, "13800000000");
        type(login, R.id.password_edit, "secret1");
        int seen = UiWait.seen();
        UiWait.click(login.findViewById(R.id.login_btn));
        ShadowLooper.idleMainLooper();
        assertEquals("请勾选阅读并同意协议", ShadowToast.getTextOfLatestToast());

        UiWait.click(login.findViewById(R.id.check_box));
        // Ten digits, one short, gives the incomplete-input toast even though the agreement is now
        // ticked.
        type(login, R.id.username_edit, "1380000000");
        UiWait.click(login.findViewById(R.id.login_btn));
        ShadowLooper.idleMainLooper();
        assertEquals("用户名或密码输入不完整", ShadowToast.getTextOfLatestToast());
        // An unchanged count proves that neither refused click sent a request.
        assertEquals(seen, UiWait.seen());
    }

    @Test
    public void aWeChatCodeWithoutAMemberGoesToBindAPhone() throws Exception {
        // A stored WeChat code makes the screen log in by WeChat as soon as it is created, with no
        // click.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "wx_code", "c0de");
        int seen = UiWait.seen();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        final LoginActivity login = controller.get();

        RecordedRequest request = UiWait.request("v3/login/appwx", seen);
        assertEquals("c0de", UiWait.form(request).get("code"));
        // The code is cleared once it is sent, so it is not sent again on a later start.
        assertEquals("", SpUtils.getString(login, "wx_code", ""));
        UiWait.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindNewPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The WeChat token is handed to the binding screen, which binds the phone on that
        // account's behalf.
        assertEquals("wx-token", bind.getStringExtra("token"));
        // Until the phone is bound nobody is logged in: back from binding, the login screen stays.
        assertNull(SpUtils.getAsObject(login, "u_inf"));
        // Pausing and resuming is the return from the binding screen; with no stored member the
        // login screen must not close.
        controller.pause().resume();
        assertFalse(login.isFinishing());
    }

    @Test
    public void phoneIconSwapsToSmsLoginWhichLogsInWithTheCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UiWait.click(login.findViewById(R.id.phone_icon));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneLogin.class.getName(), next.getComponent().getClassName());
        // Switching to SMS login replaces the password screen instead of stacking on top of it.
        assertTrue(login.isFinishing());

        final PhoneLogin sms = Robolectric.buildActivity(PhoneLogin.class, next).setup().get();
        type(sms, R.id.phone_edit, "13800000000");
        type(sms, R.id.yzm_edit, "123456");
        UiWait.click(sms.findViewById(R.id.check_box));
        int seen = UiWait.seen();
        UiWait.click(sms.findViewById(R.id.login_btn));
        RecordedRequest request = UiWait.request("v3/login/sms", seen);
        // SMS login sends the phone and code as URL query parameters, whereas password login sends
        // a form body.
        assertEquals("13800000000", request.getRequestUrl().queryParameter("mobile"));
        assertEquals("123456", request.getRequestUrl().queryParameter("code"));
        UiWait.until(sms::isFinishing);
        assertEquals(42, ((UserModel) SpUtils.getAsObject(sms, "u_inf")).getData().getMember().getId());
    }

    @Test
    public void aLoggedInUserClosesTheLoginScreen() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new com.google.gson.Gson().fromJson(MEMBER, UserModel.class));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aRefusedSmsCodeShowsTheServersReasonAndKeepsTheScreen() throws Exception {
        // A 422 answer with a message must reach the user as a toast, leave no member stored and
        // keep the screen open.
        TestServer.get().fail("v3/login/sms", 422, "验证码错误");
        final PhoneLogin sms = Robolectric.buildActivity(PhoneLogin.class).setup().get();
        type(sms, R.id.phone_edit, "13800000000");
        type(sms, R.id.yzm_edit, "000000");
        UiWait.click(sms.findViewById(R.id.check_box));
        UiWait.click(sms.findViewById(R.id.login_btn));
        UiWait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SpUtils.getAsObject(sms, "u_inf"));
        assertFalse(sms.isFinishing());
    }
}
