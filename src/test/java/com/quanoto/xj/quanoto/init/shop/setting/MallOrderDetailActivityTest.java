/*
 * Drives a merchant's mall order detail screen from canned order answers. The shipping test
 * follows the detail's action button into OrderShipmentActivity and checks that confirming without
 * a delivery method only shows a toast. It then picks the first method and checks the JSON body of
 * the delivery request. The other two tests check that a remark saved from its popup still reaches
 * the screen after the popup closes. They also check that a pending refund larger than the shop
 * balance asks for a recharge of the exact difference.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A merchant ships a paid mall order (detail opened with extra orderId): a delivery method must be chosen first. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderDetailActivityTest {

    @Test
    public void shipsAPaidOrderByCourier() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/order/31", "{\"data\":{\"id\":31,\"sn\":\"M31\",\"order_status\":2,\"order_status_name\":\"待发货\","
                + "\"order_amount\":\"120.00\",\"money_paid\":\"120.00\",\"username\":\"Li Lei\",\"created_at\":\"2026-12-01\",\"paid_at\":\"2026-12-01\","
                + "\"address\":{\"consignee\":\"Li Lei\",\"mobile\":\"13800000000\",\"address\":\"1 Main Rd\"},"
                + "\"order_goods\":[{\"id\":5,\"name\":\"Oak floor\",\"number\":1,\"shop_price\":\"120\",\"image\":\"\"}]}}")
                .answer("api/delivery", "{\"message\":\"已发货\"}");
        MallOrderDetailActivity detail = Robolectric.buildActivity(MallOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallOrderDetailActivity.class).putExtra("orderId", 31)).setup().get();
        // With order_status 2 the detail is in its waiting-to-ship state, where order_pay_btn is
        // visible and opens the shipping screen.
        Awaits.text(detail, R.id.time_state, "发货中，请耐心等待");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_pay_btn).getVisibility());
        Awaits.click(detail.findViewById(R.id.order_pay_btn));
        Intent ship = shadowOf(detail).getNextStartedActivity();

        OrderShipmentActivity shipment = Robolectric.buildActivity(OrderShipmentActivity.class, ship).setup().get();
        Awaits.click(shipment.findViewById(R.id.confirm_btn));
        Awaits.idle();
        // The first confirm has no method chosen, so only a toast appears.
        assertEquals("请选择发货方式", ShadowToast.getTextOfLatestToast());

        // Feeds the picker's result straight in, choosing option 0, whose label is the courier
        // text.
        shipment.pick_result(0, 0, 0, 100009223);
        assertEquals("快递公司", Awaits.text(shipment, R.id.delivery_why_btn));
        ((EditText) shipment.findViewById(R.id.logistics_name)).setText("顺丰");
        ((EditText) shipment.findViewById(R.id.delivery_staff_number)).setText("SF123");
        Awaits.click(shipment.findViewById(R.id.confirm_btn));
        // The count is taken after the second confirm, because the request is only sent from the
        // dialog's OK button.
        int earlier = Awaits.count(backend, "api/delivery");
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        String body = Awaits.request(backend, "api/delivery", earlier).getBody().readUtf8();
        // Courier shipping goes out as type 1, with the company as name and the tracking number as
        // message. The order_id is sent as a JSON number.
        assertTrue(body, body.contains("\"order_id\":31") && body.contains("\"type\":1")
                && body.contains("\"name\":\"顺丰\"") && body.contains("\"message\":\"SF123\""));
    }

    @Test
    public void aRemarkSavedAfterItsPopupClosedStillShows() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/order/31", "{\"data\":{\"id\":31,\"sn\":\"M31\",\"order_status\":2,\"order_status_name\":\"待发货\","
                + "\"order_amount\":\"120.00\",\"money_paid\":\"120.00\",\"username\":\"Li Lei\",\"created_at\":\"2026-12-01\",\"paid_at\":\"2026-12-01\","
                + "\"address\":{\"consignee\":\"Li Lei\",\"mobile\":\"13800000000\",\"address\":\"1 Main Rd\"},"
                + "\"order_goods\":[{\"id\":5,\"name\":\"Oak floor\",\"number\":1,\"shop_price\":\"120\",\"image\":\"\"}]}}")
                .answer("api/order/31/shopremark", "{\"message\":\"修改成功\"}");
        MallOrderDetailActivity detail = Robolectric.buildActivity(MallOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallOrderDetailActivity.class).putExtra("orderId", 31)).setup().get();
        Awaits.text(detail, R.id.time_state, "发货中，请耐心等待");
        Awaits.click(detail.findViewById(R.id.change_remark_btn));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.input_pay_name)).setText("周末送货");

        int earlier = Awaits.count(backend, "api/order/31/shopremark");
        // OK sends the remark, and cancel closes the popup at once, before the request has
        // finished. The screen must still show the remark once the request returns.
        popup.findViewById(R.id.tv_ok).performClick();
        popup.findViewById(R.id.tv_cancel).performClick();
        Awaits.request(backend, "api/order/31/shopremark", earlier);
        Awaits.text(detail, R.id.input_shop_remark, "周末送货");
    }

    @Test
    public void aBalanceShortOfTheRefundAsksToRechargeTheExactDifference() throws Exception {
        TestServer.get().answer("api/order/32", "{\"data\":{\"id\":32,\"sn\":\"M32\",\"order_status\":2,\"order_status_name\":\"待发货\","
                + "\"order_amount\":\"100.00\",\"money_paid\":\"100.00\",\"shop_money\":\"80.3\",\"username\":\"Li Lei\",\"created_at\":\"2026-12-01\","
                + "\"paid_at\":\"2026-12-01\",\"address\":{\"consignee\":\"Li Lei\",\"mobile\":\"13800000000\",\"address\":\"1 Main Rd\"},"
                + "\"refund\":{\"id\":3,\"order_refund_status\":0,\"refund_money\":\"100\",\"reason\":\"不想要了\",\"created_at\":\"2026-12-02\"},"
                + "\"order_goods\":[{\"id\":5,\"name\":\"Oak floor\",\"number\":1,\"shop_price\":\"100\",\"image\":\"\"}]}}");
        MallOrderDetailActivity detail = Robolectric.buildActivity(MallOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallOrderDetailActivity.class).putExtra("orderId", 32)).setup().get();
        // A refund status of 0 labels the cancel button as awaiting refund review.
        Awaits.text(detail, R.id.order_cancel_btn, "退款待审核");
        Awaits.click(detail.findViewById(R.id.order_cancel_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("去充值", Awaits.text(dialog.getWindow().getDecorView(), R.id.tv_ok));
        // The shortfall is the refund minus the shop balance: 100 - 80.3 = 19.7.
        assertEquals("当前余额不足，还需充值 ¥19.7", Awaits.text(dialog.getWindow().getDecorView(), R.id.second_toast));
    }
}
