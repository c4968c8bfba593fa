/*
 * Opens ServicestationinitActivity with a station id, waits for api/offline/6 to fill the page,
 * then collects the station and removes it again. Collecting goes to api/decorate/collectoffline
 * with the id in the offline_id query. Removing sends DELETE to the id-suffixed path with the
 * stored token in a bearer header.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A service station, opened from the collected stations with its id: the station, and collecting then dropping it. */
@RunWith(RobolectricTestRunner.class)
public class ServicestationinitActivityTest {

    @Test
    public void showsTheStationAndCollectsAndUncollectsIt() throws Exception {
        // The token tk stored here is the value the Authorization header must carry at the end.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        TestServer.get().answer("api/offline/6", "{\"data\":{\"master\":\"赵站长\",\"name\":\"春申服务站\",\"pro_nums\":\"12\","
                + "\"rate_avg\":\"4.8\",\"attud_avg\":\"4.9\",\"phone\":\"021-12345678\",\"pro\":\"上海\",\"city\":\"上海市\","
                + "\"area\":\"闵行区\",\"addr\":\"春申路1号\",\"foreman_num\":3,\"designer_num\":2,\"supervisor_num\":0,\"is_collect\":0}}")
                .answer("api/decorate/collectoffline", "{\"message\":\"收藏成功\"}")
                .answer("api/decorate/collectoffline/6", "{\"message\":\"已取消收藏\"}");
        int seen = UiWait.seen();
        final ServicestationinitActivity station = Robolectric.buildActivity(ServicestationinitActivity.class,
                new Intent().putExtra("id", "6")).setup().get();
        UiWait.request("api/offline/6", seen);
        final TextView name = station.findViewById(R.id.station_name);
        // Fields are checked only after the name has been filled in, the sign that the detail
        // reply was applied.
        UiWait.until(() -> "春申服务站".equals(name.getText().toString()));
        assertEquals("店长：赵站长", ((TextView) station.findViewById(R.id.dianzhang_text)).getText().toString());
        // With is_collect 0, the collected marker stays hidden.
        assertEquals(View.GONE, station.findViewById(R.id.yishoucang).getVisibility());

        Awaits.click(station.findViewById(R.id.shoucan_rel));
        assertEquals("6", UiWait.request("api/decorate/collectoffline", seen).getRequestUrl().queryParameter("offline_id"));
        // The marker shows after the collect tap, and tapping the marker itself undoes the
        // collection.
        assertEquals(View.VISIBLE, station.findViewById(R.id.yishoucang).getVisibility());
        Awaits.click(station.findViewById(R.id.yishoucang));
        assertEquals("DELETE", UiWait.request("api/decorate/collectoffline/6", seen).getMethod());
        // lastRequest reads the same DELETE and checks the header form, Bearer followed by the
        // stored token.
        assertEquals("Bearer tk", TestServer.get().lastRequest("api/decorate/collectoffline/6").getHeader("Authorization"));
    }
}
