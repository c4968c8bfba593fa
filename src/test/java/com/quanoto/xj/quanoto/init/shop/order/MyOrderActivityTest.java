/*
 * Exercises the shop order list and order detail screens against canned order answers. The first
 * test goes from the list to a row tap, then to the detail, then to the cancel confirmation, and
 * checks that the cancel request is a PUT. The other two tests start the detail screen directly
 * with an int id extra. One runs with nothing answered for that order, and one has the cancel
 * refused by the server. ORDER is a shared unpaid detail answer, and the third test rewrites its
 * id so it can reuse it.
 */
package com.quanoto.xj.quanoto.init.shop.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.order.detail.OrderShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My shop orders: a row opens the order, and an unpaid order can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Unpaid detail answer: with order_status 1 and pay_status 1, the detail shows the
     * awaiting-payment state and a cancel button.
     */
    static final String ORDER = "{\"data\":{\"id\":21,\"name\":\"Shop Seven\",\"sn\":\"S21\",\"created_at\":\"2026-12-01\",\"order_status\":1,"
            + "\"order_status_label\":\"待付款\",\"pay_status\":1,\"amount\":\"100\",\"coupon_amount\":\"100\",\"discount_amount\":\"\",\"special_amount\":\"0\","
            + "\"special_coupon_amount\":\"0\",\"special_discount_amount\":\"0\",\"total_discount_amount\":\"0\",\"money\":\"100\",\"order_amount\":\"80\","
            + "\"order_discount_amount\":\"100.00\",\"order_special_discount_amount\":\"20.00\",\"remaining_pay_time\":\"29分钟\",\"coupons\":[]}}";

    @Test
    public void opensAnOrderAndCancelsItWhileUnpaid() throws Exception {
        LocalBackend backend = TestServer.get()
                .answer("api/shoporder", "{\"data\":[{\"id\":21,\"name\":\"Shop Seven\",\"order_type\":1,\"order_status\":1,"
                        + "\"order_status_label\":\"待付款\",\"order_amount\":\"80\",\"created_at\":\"2026-12-01\",\"img\":\"\"}],"
                        + "\"meta\":{\"current_page\":1,\"last_page\":1,\"per_page\":15,\"total\":1}}")
                .answer("api/shoporder/21", ORDER)
                .answer("api/shoporder/21/cancel", "{\"message\":\"已取消\"}");
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class,
                MyOrderActivity.getIntet(RuntimeEnvironment.getApplication())).setup().get();
        MyOrderList rows = list.findViewById(R.id.list);
        // getRecyclerView can be null at first, so the loop waits both for the view to exist and
        // for a row, for at most 1000 idle rounds.
        for (int i = 0; i < 1000 && (rows.getRecyclerView() == null || rows.getRecyclerView().getAdapter().getItemCount() == 0); i++) {
            Awaits.idle();
        }
        RecyclerView orders = rows.getRecyclerView();
        View row = Awaits.row(orders, 0);
        assertEquals("Shop Seven", Awaits.text(row, R.id.tv_name));
        Awaits.click(row);
        // The detail's start is read from the application's shadow, and the order id travels as an
        // int extra.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderShopActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(21, open.getIntExtra("id", 0));

        OrderShopActivity order = Robolectric.buildActivity(OrderShopActivity.class, open).setup().get();
        Awaits.text(order, R.id.time_state, "等待付款");
        assertEquals("取消订单", Awaits.text(order, R.id.order_cancel_btn));
        Awaits.click(order.findViewById(R.id.order_cancel_btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The count is taken after the dialog opens, so only the request sent by the confirmation
        // is matched.
        int earlier = Awaits.count(backend, "api/shoporder/21/cancel");
        // In this dialog the tv_cancel button is the one that confirms the cancellation and sends
        // the request.
        Awaits.click(confirm.findViewById(R.id.tv_cancel));
        assertEquals("PUT", Awaits.request(backend, "api/shoporder/21/cancel", earlier).getMethod());
    }

    @Test
    public void anOrderThatFailedToLoadIgnoresTheCopyTap() throws Exception {
        // Nothing is registered for order 29, so the detail screen gets no usable order.
        LocalBackend backend = TestServer.get();
        int earlier = Awaits.count(backend, "api/shoporder/29");
        OrderShopActivity order = Robolectric.buildActivity(OrderShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderShopActivity.class).putExtra("id", 29)).setup().get();
        // Waits for the detail request, then idles once more so the screen has handled the
        // response before the tap.
        Awaits.request(backend, "api/shoporder/29", earlier);
        Awaits.idle();
        Awaits.click(order.findViewById(R.id.copy_btn));
        // The copy tap must leave the clipboard empty when no order was loaded.
        assertFalse(((ClipboardManager) order.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void aCancelTheServerRefusesSaysSo() throws Exception {
        TestServer.get().answer("api/shoporder/22", ORDER.replace("\"id\":21", "\"id\":22"))
                .fail("api/shoporder/22/cancel", 422, "订单状态已变更");
        OrderShopActivity order = Robolectric.buildActivity(OrderShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderShopActivity.class).putExtra("id", 22)).setup().get();
        Awaits.text(order, R.id.time_state, "等待付款");
        Awaits.click(order.findViewById(R.id.order_cancel_btn));
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        // Polls the latest toast for up to 1000 idle rounds. The assertion after the loop then
        // reports the last toast if the expected text never came.
        for (int i = 0; i < 1000 && !"取消订单失败，请重试".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Awaits.idle();
        }
        assertEquals("取消订单失败，请重试", ShadowToast.getTextOfLatestToast());
    }
}
