/*
 * Drives the cart screen under Robolectric against canned replies from the test server. Each test
 * registers JSON for the cart endpoint, and for edit, delete or goods endpoints where needed,
 * builds the activity and idles the main looper until rows appear. It then taps views and checks
 * the started intent, the rendered text or the request the screen sent. The ExpandableListView has
 * child views only after an explicit measure and layout, so laidOut is called before every child
 * lookup. Child 0 is the shop header and children from 1 on are the cart items in reply order.
 * shownRow and changeSpec poll with bounded idle loops rather than sleeping.
 */
package com.quanoto.xj.quanoto.init.shopmall.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shopmall.order.NewOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The cart: checking all counts only what can be bought, and checkout sends those cart ids on. */
@RunWith(RobolectricTestRunner.class)
public class MultiShopActivityTest {

    /**
     * Item 11 is buyable and carries a SKU priced 12.5, while item 12 has buy 0. Checking all must
     * therefore price only item 11, at its SKU price: 2 × 12.5 = 25.00. Using the item's own price
     * would give 20.00, and counting item 12 would add 50.00.
     */
    @Test
    public void totalsAndChecksOutOnlyBuyableCarts() throws Exception {
        TestServer.get().answer("api/cart", "{\"data\":{\"cart_groups\":[{\"shop\":{\"id\":4,\"name\":\"Oak Shop\",\"img\":\"\"},\"carts\":["
                + "{\"id\":11,\"goods_id\":5,\"name\":\"Oak floor\",\"number\":2,\"shop_price\":\"10\",\"goods_sku\":{\"shop_price\":\"12.5\"},\"tip\":{\"buy\":1},\"is_on_sale\":1},"
                + "{\"id\":12,\"goods_id\":6,\"name\":\"Tile\",\"number\":1,\"shop_price\":\"50\",\"tip\":{\"buy\":0,\"message\":\"无法配送\"},\"is_on_sale\":1}]}]}}");
        MultiShopActivity activity = Robolectric.buildActivity(MultiShopActivity.class).setup().get();
        // Nothing is checked on load, so the total must read zero before any tap.
        Awaits.text(activity, R.id.total_price, "¥0.00");
        // Runs up to 1000 idle passes while the empty view is still visible, which the test takes
        // as the cart reply not yet having filled the list. Past that bound it carries on and
        // fails on the asserts below.
        for (int i = 0; i < 1000 && activity.findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE; i++) {
            Awaits.idle();
        }

        Awaits.click(activity.findViewById(R.id.all_check));
        assertEquals("¥25.00", Awaits.text(activity, R.id.total_price));
        Awaits.click(activity.findViewById(R.id.settle_btn));
        // Checkout must carry only the id of item 11, as the string "11", since item 12 was not
        // buyable.
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("11", order.getStringExtra("id"));
    }

    /**
     * With two buyable items, checking just the first row in edit mode and pressing the settle
     * button must send a request to api/cart/11, the path answered above with an ok message.
     */
    @Test
    public void inEditModeOneCheckedItemOfAShopIsDeleted() throws Exception {
        TestServer.get().answer("api/cart", "{\"data\":{\"cart_groups\":[{\"shop\":{\"id\":4,\"name\":\"Oak Shop\",\"img\":\"\"},\"carts\":["
                + "{\"id\":11,\"goods_id\":5,\"name\":\"Oak floor\",\"number\":2,\"shop_price\":\"10\",\"tip\":{\"buy\":1},\"is_on_sale\":1},"
                + "{\"id\":12,\"goods_id\":6,\"name\":\"Tile\",\"number\":1,\"shop_price\":\"50\",\"tip\":{\"buy\":1},\"is_on_sale\":1}]}]}}")
                .answer("api/cart/11", "{\"message\":\"ok\"}");
        // The count is taken before the activity starts, so Awaits.request below waits for a
        // request beyond it rather than accepting an earlier one.
        int earlier = Awaits.count(TestServer.get(), "api/cart/11");
        MultiShopActivity activity = Robolectric.buildActivity(MultiShopActivity.class).setup().get();
        for (int i = 0; i < 1000 && activity.findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE; i++) {
            Awaits.idle();
        }
        Awaits.click(activity.findViewById(R.id.edit_btn));
        ExpandableListView list = activity.findViewById(R.id.shop_list);
        // Child 1 is the first item row (child 0 is the shop header), so only cart 11 is checked.
        Awaits.click(laidOut(list).getChildAt(1).findViewById(R.id.single_check_box));
        // Measures and lays the list out again after the tap, so the row views are current before
        // the settle tap.
        laidOut(list);
        Awaits.click(activity.findViewById(R.id.settle_btn));
        Awaits.request(TestServer.get(), "api/cart/11", earlier);
    }

    /**
     * The first reply holds one unbuyable item, whose status text is visible. The second reply has
     * an item with no tip. The row view at child 1 that now shows this item must hide the status
     * and enable the check box, rather than keep the earlier item's state.
     */
    @Test
    public void aRowReusedForAnItemWithoutATipShowsNoStatusAndAnEnabledCheckbox() throws Exception {
        TestServer.get().answer("api/cart", "{\"data\":{\"cart_groups\":[{\"shop\":{\"id\":4,\"name\":\"Oak Shop\",\"img\":\"\"},\"carts\":["
                + "{\"id\":12,\"goods_id\":6,\"name\":\"Tile\",\"number\":1,\"shop_price\":\"50\",\"tip\":{\"buy\":0,\"message\":\"无法配送\"},\"is_on_sale\":1}]}]}}");
        ActivityController<MultiShopActivity> cart = Robolectric.buildActivity(MultiShopActivity.class).setup();
        ExpandableListView list = cart.get().findViewById(R.id.shop_list);
        assertEquals(View.VISIBLE, shownRow(list, "Tile").findViewById(R.id.status_tv).getVisibility());

        TestServer.get().answer("api/cart", "{\"data\":{\"cart_groups\":[{\"shop\":{\"id\":4,\"name\":\"Oak Shop\",\"img\":\"\"},\"carts\":["
                + "{\"id\":11,\"goods_id\":5,\"name\":\"Oak floor\",\"number\":2,\"shop_price\":\"10\",\"is_on_sale\":1}]}]}}");
        // Pausing and resuming makes the screen load the cart again, which picks up the reply
        // registered just above.
        cart.pause().resume();
        View row = shownRow(list, "Oak floor");
        assertEquals(View.GONE, row.findViewById(R.id.status_tv).getVisibility());
        assertTrue(row.findViewById(R.id.single_check_box).isEnabled());
    }

    /** Goods 5 with one SKU, B2; %s adds a promotion. */
    private static final String GOODS = "{\"data\":{\"id\":5,\"name\":\"Oak floor\",\"min_price\":\"88\",\"max_price\":\"88\",\"image\":\"\","
            + "\"skus\":[{\"code\":\"B2\",\"stock\":10,\"shop_price\":\"95\",\"seckill_price\":\"66\",\"values\":[{\"attributeName\":\"颜色\",\"valueName\":\"黑\"}]}]%s}}";

    /**
     * Item 11 starts on SKU A1 and item 12 has no SKU. In each dialog variant, both rows are moved
     * to SKU B2 through changeSpec. The later iv_add tap on row 1 must then send B2 in its body,
     * which shows that the dialog's choice was kept on the item instead of the old A1.
     */
    @Test
    public void itemsWithoutATipTakeTheSpecChosenInEitherDialog() throws Exception {
        // Every spec change and every add gets this edit reply: count 3 on SKU B2, the number
        // changeSpec waits to see in the row.
        String reply = "{\"data\":{\"cart_number\":\"3\",\"cart\":{\"number\":3,\"goods_sku\":{\"code\":\"B2\",\"shop_price\":\"95\",\"stock\":10,\"is_on_sale\":1}}}}";
        LocalBackend backend = TestServer.get().answer("api/cart/11", reply).answer("api/cart/12", reply)
                .answer("api/cart", "{\"data\":{\"cart_groups\":[{\"shop\":{\"id\":4,\"name\":\"Oak Shop\",\"img\":\"\"},\"carts\":["
                + "{\"id\":11,\"goods_id\":5,\"name\":\"Oak floor\",\"number\":2,\"shop_price\":\"10\",\"goods_sku\":{\"code\":\"A1\",\"shop_price\":\"90\",\"stock\":10},\"is_on_sale\":1},"
                + "{\"id\":12,\"goods_id\":5,\"name\":\"Oak floor, no SKU\",\"number\":1,\"shop_price\":\"10\",\"is_on_sale\":1}]}]}}");
        // The regular dialog, then the flash-sale one that a started promotion opens.
        for (String promotion : new String[]{"", ",\"promotion\":{\"id\":2,\"is_started\":1,\"price\":\"66\",\"remaining\":3600}"}) {
            // Re-registering the goods reply on each pass switches between plain goods and goods
            // with a started promotion.
            backend.answer("api/goods/5", String.format(GOODS, promotion));
            // Each pass gets a fresh activity, so the second dialog variant starts again from the
            // cart reply and not from the first pass's edits.
            ExpandableListView list = Robolectric.buildActivity(MultiShopActivity.class).setup().get().findViewById(R.id.shop_list);
            shownRow(list, "Oak floor");
            changeSpec(backend, list, 1, "api/cart/11");
            changeSpec(backend, list, 2, "api/cart/12");
            // Taken after both spec changes, so only the iv_add request is awaited.
            int earlier = Awaits.count(backend, "api/cart/11");
            Awaits.click(laidOut(list).getChildAt(1).findViewById(R.id.iv_add));
            String body = Awaits.request(backend, "api/cart/11", earlier).getBody().readUtf8();
            // The promotion string is put in front of the failure message, so a failing pass shows
            // which dialog it used.
            assertTrue(promotion + body, body.contains("\"code\":\"B2\""));
        }
    }

    /** Taps the spec of the list's child view at index, confirms the SKU the dialog opens on and waits for the reply's count. */
    private static void changeSpec(LocalBackend backend, ExpandableListView list, int index, String edit) throws Exception {
        // Records the dialog that was latest before the tap, so a newly opened one can be told
        // apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        Awaits.click(laidOut(list).getChildAt(index).findViewById(R.id.tv_spec));
        // Up to 300 idle passes, until a different dialog becomes the latest.
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == before; i++) {
            Awaits.idle();
        }
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku != before && sku.isShowing());
        int earlier = Awaits.count(backend, edit);
        // Submitting confirms the SKU the dialog opened on and sends the edit for this row's cart
        // id.
        Awaits.click(sku.findViewById(R.id.btn_submit));
        Awaits.request(backend, edit, earlier);
        // Waits until the row shows 3, the number in the edit reply. The child is looked up again
        // after every layout, so the updated binding is read.
        for (int i = 0; i < 300 && !"3".equals(Awaits.text(laidOut(list).getChildAt(index), R.id.tv_number)); i++) {
            Awaits.idle();
        }
    }

    /**
     * Polls until the list has a header plus at least one item row and the first item row shows
     * the given name, then returns that row. After 1000 passes it returns child 1 as it stands and
     * leaves any failure to the caller's asserts.
     */
    private static View shownRow(ExpandableListView list, String name) throws InterruptedException {
        for (int i = 0; i < 1000 && (laidOut(list).getChildCount() < 2 || !name.equals(Awaits.text(list.getChildAt(1), R.id.tv_goods_name))); i++) {
            Awaits.idle();
        }
        return list.getChildAt(1);
    }

    /**
     * Measures the list at an exact 1080 × 1920 and lays it out at that size, so the
     * ExpandableListView creates its child views for the test to read. Returns the same list so
     * calls can chain.
     */
    private static ExpandableListView laidOut(ExpandableListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
