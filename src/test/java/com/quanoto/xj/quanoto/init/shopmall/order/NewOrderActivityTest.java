/*
 * Drives checkout through NewOrderActivity, the address list and the payment screen against a
 * stubbed backend. The order screen gets comma-joined cart ids in its id extra and posts them to
 * api/cart/order for a priced preview. Its buy button posts api/order and starts ShopOrderActivity
 * with the returned trade number. Address tests go through AddressManagerActivity: picking a row
 * hands back a result, and the order screen prices again with the new address id. Adding an
 * address goes through a dialog form. Request counts are taken before each action, so only
 * requests caused by that action are checked.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shopmall.address.AddressManagerActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Checkout: the cart ids are priced for the delivery address, the order is created and paid on the next screen;
 * another address is picked (or added, edited, deleted) in the address list.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    /**
     * Builds a preview with one shop group holding one cart of 2 units at 15 each, for a total of
     * 30.00 at address 9. buy is the cart's tip flag: the tests pass 1 for a cart that can be
     * delivered and 0 for one that cannot.
     */
    private static String preview(int buy) {
        return "{\"data\":{\"total_price\":\"30.00\",\"address\":{\"id\":9,\"consignee\":\"Li Lei\",\"mobile\":\"13800000000\",\"full_address\":\"1 Main Rd\"},"
                + "\"cart_groups\":[{\"shop\":{\"name\":\"Oak Shop\"},\"carts\":[{\"name\":\"Oak floor\",\"number\":2,\"image\":\"\",\"freight\":\"0\","
                + "\"goods_sku\":{\"shop_price\":\"15\"},\"tip\":{\"buy\":" + buy + ",\"message\":\"\"}}]}]}}";
    }

    /**
     * Opens the order screen with the given comma-joined cart ids as the id extra.
     */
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
        // The extra 12,15 is split and sent as an array of id strings.
        assertTrue(sent, sent.contains("\"cart_ids\":[\"12\",\"15\"]"));
        // The total shown is the preview's total_price with the ¥ sign in front.
        Awaits.text(activity, R.id.real_pay_price, "¥30.00");
        assertEquals("Li Lei", Awaits.text(activity, R.id.receiver_name));
        // With every cart deliverable, the button keeps its confirm label.
        assertEquals("确认订单", Awaits.text(activity, R.id.buy_btn));

        int orders = Awaits.count(backend, "api/order");
        Awaits.click(activity.findViewById(R.id.buy_btn));
        String order = Awaits.request(backend, "api/order", orders).getBody().readUtf8();
        // The address id from the preview is sent as a string.
        assertTrue(order, order.contains("\"address_id\":\"9\""));
        Intent pay = null;
        // The payment screen is started once the order answer arrives, so the test idles until an
        // intent appears.
        for (int i = 0; i < 1000 && (pay = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Awaits.idle();
        }
        assertEquals(ShopOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The trade number T100 from the order answer is passed on to the payment screen.
        assertEquals("T100", pay.getStringExtra("out_trade_no"));
    }

    @Test
    public void aCartThatCannotBeDeliveredBlocksTheOrder() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/cart/order", preview(0));
        NewOrderActivity activity = open("12");
        // With buy 0, the button's label changes to say the chosen city cannot be served.
        Awaits.text(activity, R.id.buy_btn, "无法配送所选城市");
        int orders = Awaits.count(backend, "api/order");
        Awaits.click(activity.findViewById(R.id.buy_btn));
        Awaits.idle();
        // Tapping the blocked button sends no order request.
        assertEquals(orders, Awaits.count(backend, "api/order"));
    }

    @Test
    public void picksTheDeliveryAddressFromTheList() throws Exception {
        // The address list holds one default address with id 11, and that address's URL answers
        // with code 200.
        LocalBackend backend = TestServer.get().answer("api/cart/order", preview(1))
                .answer("api/address", "{\"data\":[{\"id\":11,\"consignee\":\"Han Mei\",\"mobile\":\"13900000000\","
                        + "\"full_address\":\"2 Side St\",\"is_default\":1}]}")
                .answer("api/address/11", "{\"code\":200}");
        NewOrderActivity order = open("12");
        Awaits.text(order, R.id.receiver_name, "Li Lei");
        Awaits.click(order.findViewById(R.id.address_selected));
        // Tapping the address area only requests AddressManagerActivity. Robolectric does not
        // start it, so the test builds it below from the same intent.
        Intent pick = shadowOf(order).getNextStartedActivity();
        assertEquals(AddressManagerActivity.class.getName(), pick.getComponent().getClassName());

        int lists = Awaits.count(backend, "api/address");
        // Building from the recorded intent keeps whatever extras the order screen put on it.
        AddressManagerActivity addresses = Robolectric.buildActivity(AddressManagerActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.address_list);
        // The address list loads asynchronously, so the test idles until the adapter has rows.
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        View row = Awaits.row(list, 0);
        assertEquals("Han Mei", Awaits.text(row, R.id.consignee));
        assertEquals("2 Side St", Awaits.text(row, R.id.full_address));
        // The default tag is shown because the stubbed address has is_default set to 1.
        assertEquals(View.VISIBLE, row.findViewById(R.id.default_tag).getVisibility());

        // Edit opens the form dialog filled with the row's values. It is dismissed without saving.
        Awaits.click(row.findViewById(R.id.edit_btn));
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Han Mei", ((EditText) form.findViewById(R.id.consignee_edit)).getText().toString());
        form.dismiss();
        int deletes = Awaits.count(backend, "api/address/11");
        Awaits.click(row.findViewById(R.id.delete_btn));
        // Delete goes to the address's own URL with the DELETE method.
        assertEquals("DELETE", Awaits.request(backend, "api/address/11", deletes).getMethod());
        // After the delete, the list is fetched again. lists + 1 skips the first load made on
        // creation and waits for this reload.
        Awaits.request(backend, "api/address", lists + 1);
        Awaits.idle();

        // The stub still returns address 11, so row 0 after the reload is that same address, and
        // tapping it picks it.
        Awaits.click(Awaits.row(list, 0));
        ShadowActivity picked = shadowOf(addresses);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        int previews = Awaits.count(backend, "api/cart/order");
        // Hands the picker's result to the order screen as if it had returned, matched to the
        // intent that started the picker.
        shadowOf(order).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        String sent = Awaits.request(backend, "api/cart/order", previews).getBody().readUtf8();
        // The new preview request carries the picked address id 11.
        assertTrue(sent, sent.contains("\"address_id\":\"11\""));
    }

    @Test
    public void addsAnAddressOnceItsFormIsComplete() throws Exception {
        // The list starts empty, so the form's submit is the only request of interest.
        LocalBackend backend = TestServer.get().answer("api/address", "{\"data\":[]}");
        int lists = Awaits.count(backend, "api/address");
        AddressManagerActivity addresses = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        Awaits.request(backend, "api/address", lists);
        Awaits.idle();

        Awaits.click(addresses.findViewById(R.id.add_address_btn));
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // Fills every field except the street address.
        int[] fields = {R.id.consignee_edit, R.id.mobile_edit, R.id.province_edit, R.id.city_edit, R.id.district_edit};
        String[] values = {"Han Mei", "13900000000", "浙江省", "杭州市", "西湖区"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        // The UiWait count taken before the first submit is the baseline for both the check and
        // the request lookup below.
        int seen = UiWait.seen();
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Awaits.idle();
        // With the street address still empty, the dialog stays open and no request is made.
        assertTrue(form.isShowing());
        assertEquals(seen, UiWait.seen());

        ((EditText) form.findViewById(R.id.address_edit)).setText("2 Side St");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once every field is filled, the positive button closes the dialog.
        assertFalse(form.isShowing());
        RecordedRequest add = UiWait.request("api/address", seen);
        assertEquals("POST", add.getMethod());
        // The add is a POST, and the street address is sent as a query parameter, not in a body.
        assertEquals("2 Side St", add.getRequestUrl().queryParameter("address"));
    }

    @Test
    public void aRemarkTypedInARecycledRowGoesToItsNewShopOnly() throws Exception {
        // group is a format string with one %s for the shop name; each group holds one cart.
        String group = "{\"shop\":{\"name\":\"%s\"},\"carts\":[{\"name\":\"Oak floor\",\"number\":1,\"image\":\"\",\"freight\":\"0\","
                + "\"goods_sku\":{\"shop_price\":\"15\"},\"tip\":{\"buy\":1,\"message\":\"\"}}]}";
        LocalBackend backend = TestServer.get().answer("api/cart/order", "{\"data\":{\"total_price\":\"30.00\",\"address\":{\"id\":9},"
                        + "\"cart_groups\":[" + String.format(group, "Oak Shop") + "," + String.format(group, "Tile Shop") + "]}}")
                .answer("api/order", "{\"data\":{\"out_trade_no\":\"T101\",\"shop_amount\":\"30.00\",\"pay_remaining\":\"1800\"}}");
        NewOrderActivity activity = open("12,15");
        RecyclerView groups = activity.findViewById(R.id.car_list);
        // The test idles until both shop groups are bound.
        for (int i = 0; i < 1000 && groups.getAdapter().getItemCount() < 2; i++) {
            Awaits.idle();
        }
        // The first shop's row scrolled away and came back bound to the second shop.
        RecyclerView.ViewHolder row = groups.getChildViewHolder(Awaits.row(groups, 0));
        // Rebinds the first view holder to position 1, as RecyclerView does when a scrolled-out
        // row is reused. The same EditText now belongs to the second shop.
        groups.getAdapter().bindViewHolder(row, 1);
        // The rebinding took effect, so the row now shows the second shop.
        assertEquals("Tile Shop", Awaits.text(row.itemView, R.id.shop_name));
        ((EditText) row.itemView.findViewById(R.id.input_remark)).setText("Ring twice");

        int orders = Awaits.count(backend, "api/order");
        Awaits.click(activity.findViewById(R.id.buy_btn));
        String order = Awaits.request(backend, "api/order", orders).getBody().readUtf8();
        // postscripts holds one entry per shop group, in order. The first shop got no remark and
        // stays null; only the second shop gets the text.
        assertTrue(order, order.contains("\"postscripts\":[null,\"Ring twice\"]"));
    }
}
