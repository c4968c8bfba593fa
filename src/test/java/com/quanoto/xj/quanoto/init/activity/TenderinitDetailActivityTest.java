package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A public tender opened from the local tab: the demand and the state of each role's bidding. */
@RunWith(RobolectricTestRunner.class)
public class TenderinitDetailActivityTest {

    private static final String TENDER = "{\"data\":{\"status_name\":\"%s\",\"name\":\"李先生\",\"created_at\":\"2024-05-01\","
            + "\"completed_at\":\"%s\",\"address\":\"阳光小区\",\"region_name\":\"浦东\",\"area\":\"90\",\"budget\":\"10万\","
            + "\"decorate_way\":\"半包\",\"house_type\":\"三室\",\"design_style\":\"现代\",\"space_type\":\"住宅\",\"requirement\":\"\","
            + "\"can_bid\":1,\"foreman\":{\"need\":1},\"designer\":{\"need\":0}}}";

    private TenderinitDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TenderinitDetailActivity.class)
                .putExtra("id", id).putExtra("type", "pager4");
        return Robolectric.buildActivity(TenderinitDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheDemandAndItsBiddingState() throws Exception {
        TestServer.get().answer("api/v2/bidproj/5", String.format(TENDER, "招标中", ""))
                .answer("api/v2/bidproj/6", String.format(TENDER, "已完成", "2024-06-01"));
        TenderinitDetailActivity bidding = open("5");
        Awaits.text(bidding, R.id.username, "李先生");
        assertEquals("招标详情", Awaits.text(bidding, R.id.title));
        assertEquals("发布时间", Awaits.text(bidding, R.id.fb_tv));
        assertEquals("2024-05-01", Awaits.text(bidding, R.id.fb_time));
        assertEquals("招标中", Awaits.text(bidding, R.id.gong_tendering));
        assertEquals("无需求", Awaits.text(bidding, R.id.she_tendering));
        assertEquals("暂无需求", Awaits.text(bidding, R.id.other_need));

        TenderinitDetailActivity done = open("6");
        Awaits.text(done, R.id.fb_time, "2024-06-01");
        assertEquals("项目详情", Awaits.text(done, R.id.title));
        assertEquals("完成时间", Awaits.text(done, R.id.fb_tv));
    }
}
