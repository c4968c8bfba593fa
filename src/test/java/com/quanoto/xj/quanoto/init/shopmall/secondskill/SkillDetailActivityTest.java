/*
 * Exercises SkillDetailActivity, the goods detail opened with an id extra, and
 * SecondsKillActivity, the flash sale list. GOODS is a goods JSON with one SKU, formatted with an
 * optional promotion fragment, so each detail test chooses whether a flash sale is absent, pending
 * or running. The detail tests cover adding a SKU to the cart, the prices before a sale starts,
 * goods with no shop or a failed load, and the quantity check in both SKU dialogs. The list tests
 * cover the countdown, and that a sale with no time left is not fetched again every second.
 */
package com.quanoto.xj.quanoto.init.shopmall.secondskill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Goods detail and the flash sale: a goods tile opens the detail (extra id), where a SKU goes into the cart. */
@RunWith(RobolectricTestRunner.class)
public class SkillDetailActivityTest {

    /**
     * %s sits just before the closing braces of data, so the fragment must be empty or start with
     * a comma. The one SKU, A1, has stock 10 and price 90, against the goods' own price of 88.
     */
    private static final String GOODS = "{\"data\":{\"id\":5,\"name\":\"Oak floor\",\"min_price\":\"88\",\"min_market_price\":\"100\","
            + "\"is_on_sale\":1,\"image\":\"\",\"content\":\"\",\"galleries\":[],"
            + "\"skus\":[{\"code\":\"A1\",\"stock\":10,\"shop_price\":\"90\",\"market_price\":\"110\",\"values\":[{\"attributeName\":\"颜色\",\"valueName\":\"白\"}]}]%s}}";

    @Test
    public void addsTheChosenSkuToTheCart() throws Exception {
        // The cart answer carries cart_number 3, which the badge must show afterwards.
        LocalBackend backend = TestServer.get().answer("api/goods/5", String.format(GOODS, ""))
                .answer("api/cart", "{\"message\":\"加入成功\",\"data\":{\"cart_number\":\"3\",\"cart_id\":41}}");
        SkillDetailActivity activity = Robolectric.buildActivity(SkillDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", 5)).setup().get();
        Awaits.text(activity, R.id.goods_name, "Oak floor");
        // Before any SKU is chosen, the goods' min_price of 88 is shown.
        assertEquals("88", Awaits.text(activity, R.id.rule_current_price));
        // The goods is not yet collected, so the button offers to collect it.
        assertEquals("收藏", Awaits.text(activity, R.id.collect_btn));

        Awaits.click(activity.findViewById(R.id.add_car_btn));
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku.isShowing());
        // Once the SKU dialog opens, the page price switches from the goods' 88 to the only SKU's
        // 90.
        assertEquals("90", Awaits.text(activity, R.id.rule_current_price));
        int earlier = Awaits.count(backend, "api/cart");
        Awaits.click(sku.findViewById(R.id.btn_submit));
        String body = Awaits.request(backend, "api/cart", earlier).getBody().readUtf8();
        // The cart body carries goods_id as a number, SKU code A1, a quantity of 1 and is_buy_now
        // 0 for adding to the cart.
        assertTrue(body, body.contains("\"goods_id\":5") && body.contains("\"code\":\"A1\"")
                && body.contains("\"goods_number\":1") && body.contains("\"is_buy_now\":0"));
        // cart_number from the answer becomes the cart badge.
        Awaits.text(activity, R.id.shop_number, "3");
    }

    @Test
    public void aSaleNotYetStartedShowsTheShopPriceAndTheFlashPriceToCome() throws Exception {
        // A promotion that has not started, with 3600 seconds to go and a flash price of 66.
        TestServer.get().answer("api/goods/5", String.format(GOODS,
                ",\"promotion\":{\"id\":2,\"is_started\":0,\"price\":\"66\",\"remaining\":3600,\"is_remind\":0}"));
        SkillDetailActivity activity = Robolectric.buildActivity(SkillDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", 5)).setup().get();
        // The coming flash price is shown as a label, while the current price stays the goods' 88.
        Awaits.text(activity, R.id.open_old_price, "秒杀价：¥66");
        assertEquals("88", Awaits.text(activity, R.id.open_current_price));
        // The rule layout is hidden and the reminder button is shown while the sale is pending.
        assertEquals(View.GONE, activity.findViewById(R.id.rule_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_remind).getVisibility());
    }

    @Test
    public void goodsWithoutAShopOrWithoutAnAnswerDoNotCrashTheShopTapOrLeaving() throws Exception {
        // Goods 5 loads with no shop object, and goods 6 fails with status 500.
        LocalBackend backend = TestServer.get().answer("api/goods/5", String.format(GOODS, ""))
                .fail("api/goods/6", 500, "error");
        SkillDetailActivity activity = Robolectric.buildActivity(SkillDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", 5)).setup().get();
        Awaits.text(activity, R.id.goods_name, "Oak floor");
        Awaits.click(activity.findViewById(R.id.shop_btn));
        // Tapping the shop button on goods without a shop opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        int earlier = Awaits.count(backend, "api/goods/6");
        // Goods 6 is opened with type collection. The controller is kept so the activity can be
        // taken through teardown after its load fails.
        ActivityController<SkillDetailActivity> collected = Robolectric.buildActivity(SkillDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", 6).putExtra("type", "collection")).setup();
        Awaits.request(backend, "api/goods/6", earlier);
        Awaits.idle();
        // Pausing, stopping and destroying after a failed load must not throw.
        collected.pause().stop().destroy();
    }

    @Test
    public void bothSkuDialogsRefuseAnOverlongQuantityAndTheSaleCountdownRollsOver() throws Exception {
        TestServer.get().answer("api/goods/5", String.format(GOODS, ""));
        SkillDetailActivity activity = Robolectric.buildActivity(SkillDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", 5)).setup().get();
        Awaits.text(activity, R.id.goods_name, "Oak floor");
        Awaits.click(activity.findViewById(R.id.add_car_btn));
        Dialog sku = ShadowDialog.getLatestDialog();
        ((TextView) sku.findViewById(R.id.et_sku_quantity_input)).setText("12345678901");
        Awaits.click(sku.findViewById(R.id.btn_submit));
        assertEquals("商品数量超出库存，请修改数量", ShadowToast.getTextOfLatestToast());
        assertTrue(sku.isShowing());

        // Stubs goods 5 again, now with a started sale of 3601 seconds.
        TestServer.get().answer("api/goods/5", String.format(GOODS,
                ",\"promotion\":{\"id\":2,\"is_started\":1,\"price\":\"66\",\"remaining\":3601}"));
        SkillDetailActivity sale = Robolectric.buildActivity(SkillDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", 5)).setup().get();
        Awaits.text(sale, R.id.goods_name, "Oak floor");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // 3601 seconds is 01 : 00 : 01. After one second of looper time, the label has rolled over
        // to the whole hour.
        assertEquals("距离结束 01 : 00 : 00", Awaits.text(sale, R.id.count_down_time));
        Awaits.click(sale.findViewById(R.id.add_car_btn));
        Dialog skill = ShadowDialog.getLatestDialog();
        ((TextView) skill.findViewById(R.id.et_sku_quantity_input)).setText("12345678901");
        // Clears earlier toasts, so the assertion below sees the flash sale dialog's own toast and
        // not the one from the first dialog.
        ShadowToast.reset();
        Awaits.click(skill.findViewById(R.id.btn_submit));
        assertEquals("商品数量超出库存，请修改数量", ShadowToast.getTextOfLatestToast());
        // The flash sale dialog applies the same quantity check and also stays open.
        assertTrue(skill.isShowing());
    }

    @Test
    public void theFlashSaleListsRunningGoodsWithTheirCountdown() throws Exception {
        // remaining 90061 seconds splits into 86400 + 3600 + 60 + 1, one day, one hour, one minute
        // and one second, so each countdown field shows 01.
        LocalBackend backend = TestServer.get().answer("api/seckillgoods", "{\"data\":{\"seckill\":{\"remaining\":90061,"
                + "\"goods\":[{\"id\":5,\"short_name\":\"Oak floor\",\"seckill_price\":\"66\",\"min_market_price\":\"100\",\"image\":\"\"}]}}}");
        int earlier = Awaits.count(backend, "api/seckillgoods");
        SecondsKillActivity activity = Robolectric.buildActivity(SecondsKillActivity.class).setup().get();
        Awaits.request(backend, "api/seckillgoods", earlier);
        // The running sale list is requested with status=1 in the query.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/api/seckillgoods?status=1")));
        View running = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // The countdown layout appears only after the list answer is bound, so the test idles
        // until it is visible.
        for (int i = 0; i < 1000 && running.findViewById(R.id.time_layout).getVisibility() != View.VISIBLE; i++) {
            Awaits.idle();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("01", Awaits.text(running, R.id.time_day));
        assertEquals("01", Awaits.text(running, R.id.time_hour));
        assertEquals("01", Awaits.text(running, R.id.time_min));
        assertEquals("01", Awaits.text(running, R.id.time_sec));
    }

    @Test
    public void aFlashSaleWithNoTimeLeftIsNotAskedForAgainEverySecond() throws Exception {
        // A sale with no time left, holding one goods item.
        LocalBackend backend = TestServer.get().answer("api/seckillgoods", "{\"data\":{\"seckill\":{\"remaining\":0,"
                + "\"goods\":[{\"id\":5,\"short_name\":\"Oak floor\",\"seckill_price\":\"66\",\"min_market_price\":\"100\",\"image\":\"\"}]}}}");
        int earlier = Awaits.count(backend, "api/seckillgoods");
        SecondsKillActivity activity = Robolectric.buildActivity(SecondsKillActivity.class).setup().get();
        // Two requests are expected on creation, one more than the earlier count; the test waits
        // for the second.
        Awaits.request(backend, "api/seckillgoods", earlier + 1);
        // The test idles until every attached page with a view shows its countdown layout.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (int i = 0; i < 1000 && page.getView() != null && page.getView().findViewById(R.id.time_layout).getVisibility() != View.VISIBLE; i++) {
                Awaits.idle();
            }
        }
        // Three seconds of looper time, then 100 idle passes, give any per-second refetch time to
        // arrive.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        for (int i = 0; i < 100; i++) {
            Awaits.idle();
        }
        // Still only the two loads from creation, so the zero remaining time triggered no
        // refetches.
        assertEquals(earlier + 2, Awaits.count(backend, "api/seckillgoods"));
    }
}
