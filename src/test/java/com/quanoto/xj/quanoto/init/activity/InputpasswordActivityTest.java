/*
 * Drives the wallet password screen through a refused login and then an accepted one, on the same
 * activity. The login answer is swapped on the backend between the two tries. Each try taps the
 * confirm button, then idles the UI while it waits for the toast or for the wallet activity to
 * start.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** With the wallet password check on, the wallet opens only after the account password is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class InputpasswordActivityTest {

    @Test
    public void aWrongPasswordKeepsTheWalletClosedAndTheRightOneOpensIt() throws Exception {
        // The login sends the stored user's mobile together with the typed password.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf",
                new Gson().fromJson("{\"data\":{\"token\":\"t\",\"member\":{\"mobile\":\"13800000000\",\"type\":1}}}", UserModel.class));
        LocalBackend backend = TestServer.get();
        InputpasswordActivity activity = Robolectric.buildActivity(InputpasswordActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.password_edit);

        backend.fail("v3/login", 422, "密码错误");
        // Count of earlier login requests, so the wait below returns the request made by this tap.
        int earlier = Awaits.count(backend, "v3/login");
        password.setText("wrong");
        Awaits.click(activity.findViewById(R.id.sure_btn));
        RecordedRequest login = Awaits.request(backend, "v3/login", earlier);
        String body = login.getBody().readUtf8();
        // The login body is form-encoded, with mobile and password as key=value pairs.
        assertEquals(true, body.contains("mobile=13800000000") && body.contains("password=wrong"));
        // Waits up to 1000 idle rounds for the error toast to appear.
        for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Awaits.idle();
        }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        backend.answer("v3/login", "{\"data\":{\"token\":\"t\"}}");
        password.setText("right");
        Awaits.click(activity.findViewById(R.id.sure_btn));
        Intent next = null;
        // Up to 1000 idle rounds until the success answer starts the next screen.
        for (int i = 0; i < 1000 && next == null; i++) {
            Awaits.idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(MywalletActivity.class.getName(), next.getComponent().getClassName());
    }
}
