/*
 * Checks HttpCallback against a Retrofit client pointed at a local backend. A JSON answer must
 * reach onSuccess with no error. An HTTP error status must reach onFailure as an HttpError holding
 * the status code, the server's message text and, as its first param, the exception's class name.
 * A second test feeds onError a hand-built 503 HttpException directly, so no server is involved.
 */
package com.quanoto.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quanoto.backend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import rx.Observable;

/** HttpCallback hands data to onSuccess and turns an error answer into the HttpError screens show. */
@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {

    interface Api {
        @GET("api/member/info")
        Observable<Map<String, Object>> info();
    }

    /**
     * One backend per test instance: setUp starts it and uses the URL it returns as the base URL,
     * and tearDown shuts it down.
     */
    private final LocalBackend backend = new LocalBackend();
    private Api api;

    @Before
    public void setUp() throws Exception {
        // Built like HttpApi's Retrofit: Gson converter and the RxJava 1 call adapter.
        api = new Retrofit.Builder().baseUrl(backend.start())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(Api.class);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void dataGoesToOnSuccessAndAnErrorAnswerToOnFailure() {
        backend.answer("api/member/info", "{\"message\":\"ok\"}");
        Result ok = call();
        assertEquals("ok", ok.data.get("message"));
        assertNull(ok.error);

        // The same path is switched to a 401 failure, so this call must see the new answer rather
        // than the earlier JSON.
        backend.fail("api/member/info", 401, "请先登录");
        Result denied = call();
        assertNull(denied.data);
        assertEquals(401, denied.error.getCode());
        assertEquals("请先登录", denied.error.getMessage());
        // "HttpException" is the simple name of the RxJava 1 adapter's exception that Retrofit
        // raises for the 401 status.
        assertEquals("HttpException", denied.error.getParams().get(0));
    }

    @Test
    public void anErrorWhoseMessageIsPlainTextKeepsItsStatus() {
        Result busy = new Result();
        // The body carries a JSON message, but only the status code is asserted, so 503 must
        // survive however the body is read.
        into(busy).onError(new HttpException(Response.error(503,
                ResponseBody.create(MediaType.parse("application/json"), "{\"message\":\"服务器繁忙\"}"))));
        assertEquals(503, busy.error.getCode());
    }

    private Result call() {
        Result result = new Result();
        // Without schedulers the call runs, and the callback returns, on this thread.
        api.info().subscribe(into(result));
        return result;
    }

    /**
     * Adapts a Result holder to HttpCallback. Whichever of onSuccess or onFailure fires fills its
     * field, and the other stays null, which the null assertions rely on.
     */
    private static HttpCallback<Map<String, Object>> into(final Result result) {
        return new HttpCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                result.data = data;
            }

            @Override
            public void onFailure(HttpError error) {
                result.error = error;
            }
        };
    }

    private static class Result {
        Map<String, Object> data;
        HttpError error;
    }
}
