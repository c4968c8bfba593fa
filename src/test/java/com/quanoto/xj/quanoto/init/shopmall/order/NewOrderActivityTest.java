package com.quanoto.xj.quanoto.init.shopmall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.RuntimeEnvironment;

/** Checkout: the cart ids are priced for the delivery address, the order is created and paid on the next screen. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    private static String preview(int buy) {
        return "{\"data\":{\"total_price\":\"30.00\",\"address\":{\"id\":9,\"consignee\":\"Li Lei\",\"mobile\":\"13800000000\",\"full_address\":\"1 Main Rd\"},"
                + "\"cart_groups\":[{\"shop\":{\"name\":\"Oak Shop\"},\"carts\":[{\"name\":\"Oak floor\",\"number\":2,\"image\":\"\",\"freight\":\"0\","
                + "\"goods_sku\":{\"shop_price\":\"15\"},\"tip\":{\"buy\":" + buy + ",\"message\":\"\"}}]}]}}";
    }

    private static NewOrderActivity open(String ids) {
        return Robolectric.buildActivity(NewOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewOrderActivity.class).putExtra("id", ids)).setup().get();
    }

    @Test
    public void pricesTheCartsAndCreatesTheOrder() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/cart/order", preview(1))
                .answer("api/order", "{\"data\":{\"out_trade_no\":\"T100\",\"shop_amount\":\"30.00\",\"pay_remaining\":\"1800\"}}");
        int previews = Awaits.count(backend, "api/cart/order");
        NewOrderActivity activity = open("12,15");
        String sent = Awaits.request(backend, "api/cart/order", previews).getBody().readUtf8();
        assertTrue(sent, sent.contains("\"cart_ids\":[\"12\",\"15\"]"));
        Awaits.text(activity, R.id.real_pay_price, "¥30.00");
        assertEquals("Li Lei", Awaits.text(activity, R.id.receiver_name));
        assertEquals("确认订单", Awaits.text(activity, R.id.buy_btn));

        int orders = Awaits.count(backend, "api/order");
        Awaits.click(activity.findViewById(R.id.buy_btn));
        String order = Awaits.request(backend, "api/order", orders).getBody().readUtf8();
        assertTrue(order, order.contains("\"address_id\":\"9\""));
        Intent pay = null;
        for (int i = 0; i < 1000 && (pay = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Awaits.idle();
        }
        assertEquals(ShopOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("T100", pay.getStringExtra("out_trade_no"));
    }

    @Test
    public void aCartThatCannotBeDeliveredBlocksTheOrder() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/cart/order", preview(0));
        NewOrderActivity activity = open("12");
        Awaits.text(activity, R.id.buy_btn, "无法配送所选城市");
        int orders = Awaits.count(backend, "api/order");
        Awaits.click(activity.findViewById(R.id.buy_btn));
        Awaits.idle();
        assertEquals(orders, Awaits.count(backend, "api/order"));
    }
}
