/*
 * Drives OkInterceptor through a bare OkHttpClient against the local backend and inspects what
 * reaches the server. One test stores a session token and a region, checks the four headers that
 * get added, then has the same endpoint answer 401 and expects the stored user to be gone and the
 * login screen started. The other test checks that a JSON PUT keeps its method and body.
 */
package com.quanoto.xj.quanoto.init.net.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.RecordedRequest;

/** Every request carries the app and session headers; a 401 ends the session and opens the login. */
@RunWith(RobolectricTestRunner.class)
public class OkInterceptorTest {

    @Test
    public void requestsCarryTheSessionAndA401SendsTheUserToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // answer returns the backend, which is kept so that lastRequest and fail can be called on
        // it later.
        LocalBackend backend = TestServer.get().answer("api/app/version", "{\"data\":{\"code\":0}}");
        // The interceptor reads the token from the user stored under "u_inf", giving the
        // Authorization value "Bearer tok-1".
        SpUtils.put(app, "u_inf", new Gson().fromJson("{\"data\":{\"token\":\"tok-1\"}}", UserModel.class));
        SpUtils.putString(app, "region_id", "107");
        // HttpApi's client, built on this test's application (HttpApi itself keeps the first test's one).
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new OkInterceptor(app)).build();
        Request version = new Request.Builder().url(backend.url() + "api/app/version").build();

        // Each response is closed so that its connection is released before the next call.
        client.newCall(version).execute().close();
        RecordedRequest sent = backend.lastRequest("api/app/version");
        assertEquals("Bearer tok-1", sent.getHeader("Authorization"));
        assertEquals("107", sent.getHeader("Region-Id"));
        // App-Version and App-Platform are fixed values that the test does not set, unlike the
        // token and the region.
        assertEquals("5.4.2", sent.getHeader("App-Version"));
        assertEquals("3", sent.getHeader("App-Platform"));

        // From here on the same path answers 401, so the identical request now ends the session.
        backend.fail("api/app/version", 401, "请先登录");
        client.newCall(version).execute().close();
        assertNull(SpUtils.getAsObject(app, "u_inf"));
        // The login screen is started on the application, not on an activity, so it is read from
        // the application's shadow.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aJsonBodyKeepsItsMethodAndPayload() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/complaint/7", "{\"message\":\"ok\"}");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new OkInterceptor(RuntimeEnvironment.getApplication())).build();
        // Uses a non-ASCII body so that the UTF-8 read below would show any re-encoding of the
        // payload.
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), "{\"content\":\"工期拖延\"}");
        client.newCall(new Request.Builder().url(backend.url() + "api/complaint/7").put(json).build()).execute().close();
        RecordedRequest sent = backend.lastRequest("api/complaint/7");
        assertEquals("PUT", sent.getMethod());
        assertEquals("{\"content\":\"工期拖延\"}", sent.getBody().readUtf8());
    }
}
