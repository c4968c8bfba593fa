/*
 * Covers binding a phone to a new WeChat account and cancelling a member's account. Binding is
 * driven by the token extra: that token goes with both the code request and the final bind form,
 * and the member in the answer is stored under u_inf. Cancellation starts with a stored member,
 * confirms through a dialog, and expects the logout request, a RESULT_OK finish and a cleared
 * u_inf.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A new WeChat account binds a phone with its token; a member cancels the account. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindingAndCancellationTest {

    /**
     * Answer carrying member 42, used both as the bind result and as the member logged in before
     * cancelling.
     */
    private static final String MEMBER = "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1,\"mobile\":\"13800000000\"}}}";

    @Test
    public void aWeChatAccountBindsAPhoneWithItsTokenAndIsLoggedIn() throws Exception {
        TestServer.get().answer("api/sms/sendbind", "{\"message\":\"ok\"}").answer("v3/login/relatemobile", MEMBER);
        final BindNewPhoneActivity bind = Robolectric.buildActivity(BindNewPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindNewPhoneActivity.class).putExtra("token", "wx-token"))
                .setup().get();
        type(bind, R.id.phone_edit, "13800000000");
        int seen = UiWait.seen();
        // Asking for a code sends the WeChat token as a query parameter alongside the typed phone.
        bind.findViewById(R.id.yzm_s).performClick();
        assertEquals("wx-token", UiWait.request("api/sms/sendbind", seen).getRequestUrl().queryParameter("token"));

        type(bind, R.id.yzm_edit, "123456");
        type(bind, R.id.password_edit, "secret1");
        seen = UiWait.seen();
        bind.findViewById(R.id.commit_btn).performClick();
        // The bind request is a form body, so its text is searched for the fields instead of the
        // URL.
        String form = UiWait.request("v3/login/relatemobile", seen).getBody().readUtf8();
        assertTrue(form.contains("mobile=13800000000") && form.contains("code=123456"));
        // Nobody is logged in yet: the account to bind is named by its token.
        assertTrue(form.contains("token=wx-token"));
        UiWait.until(bind::isFinishing);
        // A successful bind logs the member in by storing the returned member.
        assertEquals(42, ((UserModel) SpUtils.getAsObject(bind, "u_inf")).getData().getMember().getId());
    }

    @Test
    public void aConfirmedCancellationClearsTheLoginAndClosesSettings() throws Exception {
        TestServer.get().answer("api/member/logout", "{\"message\":\"ok\"}");
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(MEMBER, UserModel.class));
        final LogoutActivity cancel = Robolectric.buildActivity(LogoutActivity.class,
                LogoutActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The first tap only opens a confirmation dialog, and idling the looper lets it show
        // before it is looked up.
        cancel.findViewById(R.id.logout_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The baseline is taken after the first tap, so the logout request awaited must come from
        // the confirmation.
        int seen = UiWait.seen();
        ShadowDialog.getLatestDialog().findViewById(R.id.queding).performClick();
        UiWait.request("api/member/logout", seen);
        UiWait.until(cancel::isFinishing);
        // Finishing with RESULT_OK lets the screen that opened cancellation react, and the test
        // name ties that to closing settings.
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        assertNull(SpUtils.getAsObject(cancel, "u_inf"));
    }

    /**
     * Replaces an EditText's text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
