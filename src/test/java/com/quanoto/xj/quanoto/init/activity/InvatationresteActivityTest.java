package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inviting providers to a tender: their list is paged. */
@RunWith(RobolectricTestRunner.class)
public class InvatationresteActivityTest {

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        UiWait.logIn(1);
        SpUtils.put(RuntimeEnvironment.getApplication(), "qx_slace", new Gson().fromJson("{\"data\":[]}", DistrictinitModel.class));
        String providers = "{\"data\":[{\"id\":7,\"username\":\"王工长\"}]}";
        TestServer.get().answer("api/v2/bidproj/31", "{\"data\":{\"id\":31,\"foreman\":{\"need\":1},\"designer\":{\"need\":1}}}")
                .answer("api/bidproj/invitemember", providers);
        int seen = UiWait.seen();
        InvatationresteActivity invite = Robolectric.buildActivity(InvatationresteActivity.class, new Intent().putExtra("id", "31")).setup().get();
        UiWait.request("api/bidproj/invitemember", seen);

        TestServer.get().fail("api/bidproj/invitemember", 500, "服务器错误");
        seen = UiWait.seen();
        invite.onLoadMoreData();
        assertEquals("2", UiWait.request("api/bidproj/invitemember", seen).getRequestUrl().queryParameter("page"));
        TestServer.get().answer("api/bidproj/invitemember", providers);
        seen = UiWait.seen();
        invite.onLoadMoreData();
        assertEquals("2", UiWait.request("api/bidproj/invitemember", seen).getRequestUrl().queryParameter("page"));
    }

    @Test
    public void providersAreListedBeforeTheDistrictListIsCached() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/v2/bidproj/31", "{\"data\":{\"id\":31,\"foreman\":{\"need\":1},\"designer\":{\"need\":1}}}")
                .answer("api/bidproj/invitemember", "{\"data\":[{\"id\":7,\"username\":\"王工长\"}]}");
        int seen = UiWait.seen();
        Robolectric.buildActivity(InvatationresteActivity.class, new Intent().putExtra("id", "31")).setup();
        assertEquals("1", UiWait.request("api/bidproj/invitemember", seen).getRequestUrl().queryParameter("page"));
    }
}
