package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A whole-house case (opened with its "id"): title, house facts, author and the rooms. */
@RunWith(RobolectricTestRunner.class)
public class HouseCaseDetailActivityTest {

    @Test
    public void showsTheCase() throws Exception {
        TestServer.get().answer("v3/info/31/house", "{\"data\":{\"id\":31,\"title\":\"北欧三居\",\"content\":\"前言\","
                + "\"member\":{\"id\":3,\"type\":2,\"name\":\"张设计\",\"work_num\":5,\"case_num\":12,\"region_label\":\"浦东\",\"is_vip\":0,\"avatar\":\"\"},"
                + "\"cover\":{\"url\":\"\"},\"house_spaces\":[{\"label\":\"客厅\",\"images\":[{\"image\":\"https://img.example/1.png\",\"text\":\"客厅全景\"}]}],"
                + "\"house\":{\"house_type\":\"三室两厅\",\"decorate_style\":\"北欧\",\"area\":\"120㎡\",\"region\":\"浦东新区\","
                + "\"foreman_cost\":\"8万\",\"designer_cost\":\"2万\",\"foreman_name\":\"王工\",\"designer_name\":\"张设计\"},"
                + "\"labels\":[],\"brand_goods\":[],\"shops\":[],\"comments\":[],\"relate_infos\":[]}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HouseCaseDetailActivity.class).putExtra("id", "31");
        HouseCaseDetailActivity activity = Robolectric.buildActivity(HouseCaseDetailActivity.class, open).setup().get();
        for (int i = 0; i < 100 && !"北欧三居".equals(text(activity, R.id.case_title)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("北欧三居", text(activity, R.id.case_title));
        assertEquals("三室两厅", text(activity, R.id.house_type));
        assertEquals("王工", text(activity, R.id.foreman_name));
        assertEquals("设计师", text(activity, R.id.service_type));
        assertEquals("5年经验", text(activity, R.id.sgjy_text));
    }

    private static String text(HouseCaseDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
