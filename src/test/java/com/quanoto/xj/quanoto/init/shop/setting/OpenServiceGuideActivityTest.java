/*
 * Walks the shop service flow from the guide screen to the fee order. The guide's answer says the
 * service is not active and offers one term at 1280 per year. The guide's pay button opens
 * OpenShopServiceActivity, where the next button places the order only after the notice box is
 * ticked.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Opening the shop service: pick a term, agree to the notice, then the fee order is placed. */
@RunWith(RobolectricTestRunner.class)
public class OpenServiceGuideActivityTest {

    @Test
    public void opensTheServiceForTheChosenTermOnceTheNoticeIsAgreed() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/shop/service", "{\"data\":{\"id\":7,\"name\":\"Shop Seven\",\"enterprise_name\":\"Seven Ltd\","
                + "\"city_name\":\"上海\",\"company_name\":\"Center\",\"notice_url\":\"\",\"deposit\":\"0\",\"need_deposit\":\"0\",\"is_pay_vip\":1,\"is_offlinepayment\":0,"
                + "\"service\":{\"is_vip\":0,\"vip_end_at\":\"\",\"money\":\"1280\"},\"service_charge\":[{\"num\":1,\"name\":\"一年\",\"money\":1280}]}}")
                .answer("api/productorder", "{\"data\":{\"id\":82,\"sn\":\"P82\",\"name\":\"店铺服务\",\"order_amount\":\"1280\"}}");
        // The screen is built with no intent, and the test answers api/shop/service for the data
        // it shows.
        OpenServiceGuideActivity guide = Robolectric.buildActivity(OpenServiceGuideActivity.class).setup().get();
        Awaits.text(guide, R.id.open_status, "您没有开通 店铺服务");
        assertEquals("立即开通，1280元/年", Awaits.text(guide, R.id.pay_bt));
        Awaits.click(guide.findViewById(R.id.pay_bt));
        Intent open = shadowOf(guide).getNextStartedActivity();

        OpenShopServiceActivity service = Robolectric.buildActivity(OpenShopServiceActivity.class, open).setup().get();
        assertEquals("Shop Seven", Awaits.text(service, R.id.shop_name));
        // The single term's money, 1280, is shown with two decimals.
        assertEquals("¥1280.00", Awaits.text(service, R.id.total_money));
        int earlier = Awaits.count(backend, "api/productorder");
        Awaits.click(service.findViewById(R.id.next_btn));
        Awaits.idle();
        assertEquals("同意《店铺须知》后才能\n         进行下一步", ShadowToast.getTextOfLatestToast());
        // The count is unchanged, so the first tap sent no order.
        assertEquals(earlier, Awaits.count(backend, "api/productorder"));

        Awaits.click(service.findViewById(R.id.notice_check_box));
        Awaits.click(service.findViewById(R.id.next_btn));
        RecordedRequest order = Awaits.request(backend, "api/productorder", earlier);
        // num is the chosen term's num, 1, and shop_id is the shop's id, 7. product_id 3 does not
        // appear in either canned answer.
        assertEquals("1", order.getRequestUrl().queryParameter("num"));
        assertEquals("7", order.getRequestUrl().queryParameter("shop_id"));
        assertEquals("3", order.getRequestUrl().queryParameter("product_id"));
    }
}
