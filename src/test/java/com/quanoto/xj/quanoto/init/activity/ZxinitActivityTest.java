/*
 * Opens an owner's finished project demand, waits for the project reply, and checks how the
 * designer and foreman demands are shown. It then confirms reopening the foreman demand and checks
 * the request's parameters. The same request count, read before the activity is built, serves both
 * waits, because each wait matches its own path.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The demand inside an owner's project: who won it, and reopening the foreman demand. */
@RunWith(RobolectricTestRunner.class)
public class ZxinitActivityTest {

    @Test
    public void showsTheWinnerAndReopensTheForemanDemand() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        // The foreman need is 0 and the designer need is 2 with a name, so the designer row shows
        // the name marked as won and the foreman row shows no demand. The second reply answers the
        // reopen call.
        TestServer.get().answer("api/v2/bidproj/31", "{\"data\":{\"id\":31,\"status\":2,\"sn\":\"ZB0031\",\"address\":\"春申路100弄\","
                + "\"area\":\"90\",\"foreman\":{\"need\":0},\"designer\":{\"need\":2,\"realname\":\"李设计\"},\"supervisor_num\":0}}")
                .answer("api/bidproj/opendemand", "{\"message\":\"已开启\"}");
        int seen = UiWait.seen();
        final ZxinitActivity demand = Robolectric.buildActivity(ZxinitActivity.class, new Intent().putExtra("type", "招标结束")
                .putExtra("title", "项目详情").putExtra("zx_type", "业主").putExtra("id", "31")).setup().get();
        UiWait.request("api/v2/bidproj/31", seen);
        final TextView designer = demand.findViewById(R.id.need_shejishi_text);
        // The rows fill only after the reply, so the test waits on the designer text.
        UiWait.until(() -> "李设计(已中标)".equals(designer.getText().toString()));
        assertEquals("无需求", ((TextView) demand.findViewById(R.id.need_gongzhang_text)).getText().toString());

        Awaits.click(demand.findViewById(R.id.need_formen_rel));
        // Tapping the foreman row opens a confirm dialog, and only its confirm button sends the
        // reopen request.
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        HttpUrl sent = UiWait.request("api/bidproj/opendemand", seen).getRequestUrl();
        assertEquals("31", sent.queryParameter("id"));
        // Only the foreman demand is reopened: need_foreman is "1" and need_designer is sent but
        // empty.
        assertEquals("1", sent.queryParameter("need_foreman"));
        assertEquals("", sent.queryParameter("need_designer"));
        // The screen finishes after the reopen, possibly later than the request, so the test waits
        // for it.
        UiWait.until(demand::isFinishing);
    }
}
