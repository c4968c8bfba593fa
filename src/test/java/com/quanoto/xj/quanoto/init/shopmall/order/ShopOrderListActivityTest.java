/*
 * Checks the mall order list and the order detail against stubbed answers. The list screen puts
 * status counts from api/order/status into its tab titles. Its first page fragment lists orders
 * from api/order, and tapping a row opens ShopOrderDetailActivity with the order id. The detail
 * test loads an order whose fetch fails, then taps its action buttons and expects none of them to
 * start another screen.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My mall orders: tabs carry the counts, an unpaid order shows what is owed and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderListActivityTest {

    @Test
    public void listsOrdersUnderCountedTabsAndOpensOne() throws Exception {
        TestServer.get().answer("api/order/status", "{\"data\":{\"unpaid\":2,\"undeliver\":0,\"delivered\":1}}")
                .answer("api/order", "{\"data\":[{\"id\":31,\"created_at\":\"2026-12-01\",\"order_amount\":\"120.00\",\"order_status\":1,"
                        + "\"order_status_name\":\"待支付\",\"money_paid\":\"0\",\"pay_status\":0,\"shop\":{\"id\":4,\"name\":\"Oak Shop\",\"img\":\"\"},"
                        + "\"order_goods\":[{\"name\":\"Oak floor\",\"number\":1,\"shop_price\":\"120\",\"image\":\"\"}]}]}");
        ShopOrderListActivity activity = Robolectric.buildActivity(ShopOrderListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager gets its adapter only after the status counts arrive, so the test idles until
        // it is set.
        for (int i = 0; i < 1000 && pager.getAdapter() == null; i++) {
            Awaits.idle();
        }
        // A non-zero count is shown in brackets after the tab name, so unpaid 2 gives 待支付(2).
        assertEquals("待支付(2)", pager.getAdapter().getPageTitle(1).toString());
        // undeliver is 0, so this title carries no count at all.
        assertEquals("待发货", pager.getAdapter().getPageTitle(2).toString());
        assertEquals("待收货(1)", pager.getAdapter().getPageTitle(3).toString());

        // The first attached fragment is taken as the page whose list is checked.
        RecyclerView orders = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.shop_order_list);
        for (int i = 0; i < 1000 && orders.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        View row = Awaits.row(orders, 0);
        assertEquals("Oak Shop", Awaits.text(row, R.id.shop_name));
        // An unpaid order (pay_status 0) labels its total as the amount still owed.
        assertEquals("应付款金额：", Awaits.text(row, R.id.total_pay_toast));
        Awaits.click(row.findViewById(R.id.shop_item_layout));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order's id 31 is passed as the int extra orderId.
        assertEquals(31, detail.getIntExtra("orderId", 0));
    }

    @Test
    public void anOrderWhoseDetailFailedToLoadIgnoresItsButtons() throws Exception {
        // Order 77 fails with status 500 and a message, so the detail screen never gets order
        // data.
        LocalBackend backend = TestServer.get().fail("api/order/77", 500, "服务器繁忙");
        int earlier = Awaits.count(backend, "api/order/77");
        ShopOrderDetailActivity detail = Robolectric.buildActivity(ShopOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopOrderDetailActivity.class).putExtra("orderId", 77)).setup().get();
        // Waits for the failing request and lets its answer be handled before any tap.
        Awaits.request(backend, "api/order/77", earlier);
        Awaits.idle();
        Awaits.click(detail.findViewById(R.id.order_pay_btn));
        Awaits.click(detail.findViewById(R.id.order_cancel_btn));
        Awaits.click(detail.findViewById(R.id.delivery_copy_btn));
        // No button started a screen after the failed load.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
