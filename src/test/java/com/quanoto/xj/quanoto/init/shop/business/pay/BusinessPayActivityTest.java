/*
 * Drives the shop bill screen against canned shop and coupon answers, then checks the amount it
 * shows and the order it posts. The shop has one discount of "8", and the traced amounts show the
 * regular amount scaled by eight tenths after any coupons come off it. Coupon picking goes through
 * SelectCouponActivity, whose result is fed back to the pay screen by hand. Each order check
 * counts earlier requests first, so only the tap's own request is read.
 */
package com.quanoto.xj.quanoto.init.shop.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.business.coupons.SelectCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.RecordedRequest;

/** Paying a shop's bill: reached by the "/business/pay" route from shop pages and coupons. */
@RunWith(RobolectricTestRunner.class)
public class BusinessPayActivityTest {

    /**
     * Shared shop answer. Discount id 3 is what the posted order names as shop_discount_id, and
     * its rate of 8 turns a bill of 100 into 80.00 in the first test.
     */
    private static final String SHOP = "{\"data\":{\"id\":7,\"name\":\"Shop Seven\",\"img\":\"\","
            + "\"discounts\":[{\"id\":3,\"name\":\"常规\",\"discount\":\"8\",\"is_special\":1,\"special_discount\":\"10\"}]}}";

    @Test
    public void routeOpensThePayScreenWhichChargesTheDiscountedAmount() throws Exception {
        // Called before any ARouter navigation in this test.
        Awaits.routeFromThisTest();
        LocalBackend backend = TestServer.get()
                .answer("v3/shop/7", SHOP)
                .answer("v3/shopcoupon/usableshop", "{\"data\":[]}")
                .answer("v3/shopcoupon/usablebrand", "{\"data\":[]}");
        ARouter.getInstance().build("/business/pay").withString("shopid", "7").withString("money", "100").navigation();
        // Navigation is called here without an activity context, so the started intent is read
        // from the application's shadow. It is then reused to build the screen, so the shopid and
        // money extras from the route reach it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusinessPayActivity.class.getName(), started.getComponent().getClassName());

        BusinessPayActivity activity = Robolectric.buildActivity(BusinessPayActivity.class, started).setup().get();
        assertEquals("7", activity.shopid);
        Awaits.text(activity, R.id.business_name, "Shop Seven");
        // A bill of 100 at discount 8 gives 80, shown with two decimals as 80.00.
        assertEquals("80.00", Awaits.text(activity, R.id.pay_money));

        int earlier = Awaits.count(backend, "v3/shoporder");
        Awaits.click(activity.findViewById(R.id.pay_bt));
        RecordedRequest order = Awaits.request(backend, "v3/shoporder", earlier);
        String body = order.getBody().readUtf8();
        // The posted amount is the undiscounted 100, not 80.00. The screen sends payment_id 2 for
        // this pay button.
        assertTrue(body, body.contains("amount=100") && body.contains("payment_id=2")
                && body.contains("shop_id=7") && body.contains("shop_discount_id=3"));
    }

    @Test
    public void aWholeBillCouponCountsTheSpecialAmountTowardsItsThreshold() throws Exception {
        TestServer.get()
                .answer("v3/shop/7", SHOP)
                .answer("v3/shopcoupon/usableshop", "{\"data\":["
                        + "{\"id\":1,\"money\":\"10\",\"rang_type\":1,\"full_money\":100},"
                        + "{\"id\":2,\"money\":\"10\",\"rang_type\":0,\"full_money\":100}]}")
                .answer("v3/shopcoupon/usablebrand", "{\"data\":[]}");
        // Here money 80 is the regular amount and specialprice 20 is the special amount, together
        // making 100.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessPayActivity.class)
                .putExtra("shopid", "7").putExtra("money", "80").putExtra("specialprice", "20");
        BusinessPayActivity activity = Robolectric.buildActivity(BusinessPayActivity.class, intent).setup().get();
        // Only coupon 1 counts as usable. Its rang_type is 1, so its full_money of 100 is met by
        // 80 + 20. Coupon 2 has rang_type 0 and sees only the regular 80, which is short of 100.
        // The brand list is empty, so the brand line shows the none-available text.
        Awaits.text(activity, R.id.coupons_des, "1张可用");
        assertEquals("暂无可用", Awaits.text(activity, R.id.coupons_pingPaiDes));
    }

    @Test
    public void aPickedShopCouponComesOffTheRegularAmountBeforeTheDiscount() throws Exception {
        LocalBackend backend = TestServer.get()
                .answer("v3/shop/7", SHOP)
                .answer("v3/shopcoupon/usableshop", "{\"data\":[{\"id\":2,\"money\":\"10\",\"rang_type\":0,\"full_money\":50,"
                        + "\"full_money_label\":\"满50可用\",\"end_at\":\"12.31\"}]}")
                .answer("v3/shopcoupon/usablebrand", "{\"data\":[]}");
        BusinessPayActivity activity = Robolectric.buildActivity(BusinessPayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BusinessPayActivity.class).putExtra("shopid", "7").putExtra("money", "100")).setup().get();
        Awaits.text(activity, R.id.coupons_des, "1张可用");

        Awaits.click(activity.findViewById(R.id.select_coupons));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is given the regular amount, 100.00, to judge coupon thresholds against.
        assertEquals("100.00", pick.intent.getStringExtra("productPayment"));
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, pick.intent).setup().get();
        RecyclerView list = coupons.findViewById(R.id.select_list);
        // The coupon list fills after its own load, so the loop idles until it has a row, for at
        // most 1000 rounds.
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        Awaits.click(Awaits.row(list, 0));
        Awaits.click(coupons.findViewById(R.id.quest_btn));
        // Robolectric does not pass a result between two separately built activities, so the
        // picker's result code and intent are delivered to the pay screen by hand.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());

        assertEquals("选中1张，抵扣金额10.0元", Awaits.text(activity, R.id.coupons_des));
        // The coupon of 10 comes off first and the discount is applied after: (100 - 10) × 0.8 =
        // 72.00. Applying the discount first would give 70.00.
        assertEquals("72.00", Awaits.text(activity, R.id.pay_money));
        int earlier = Awaits.count(backend, "v3/shoporder");
        Awaits.click(activity.findViewById(R.id.pay_bt));
        // The picked coupon's id, 2, goes out as shop_coupon_member_id.
        assertTrue(Awaits.request(backend, "v3/shoporder", earlier).getBody().readUtf8().contains("shop_coupon_member_id=2"));
    }

    @Test
    public void twoPickedCouponsThatAreNotWholeBillBothComeOffTheRegularAmount() throws Exception {
        TestServer.get()
                .answer("v3/shop/7", SHOP)
                .answer("v3/shopcoupon/usableshop", "{\"data\":[{\"id\":2,\"money\":\"10\",\"rang_type\":0,\"full_money\":50}]}")
                .answer("v3/shopcoupon/usablebrand", "{\"data\":[{\"id\":4,\"money\":\"5\",\"rang_type\":0,\"full_money\":50}]}");
        BusinessPayActivity activity = Robolectric.buildActivity(BusinessPayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BusinessPayActivity.class).putExtra("shopid", "7").putExtra("money", "100")).setup().get();
        Awaits.text(activity, R.id.coupons_des, "1张可用");
        Awaits.text(activity, R.id.coupons_pingPaiDes, "1张可用");

        pickFirstCoupon(activity, R.id.select_coupons);
        pickFirstCoupon(activity, R.id.select_pinPaiCoupons);
        // The shop coupon of 10 and the brand coupon of 5 both come off before the discount: (100
        // - 10 - 5) × 0.8 = 68.00.
        assertEquals("68.00", Awaits.text(activity, R.id.pay_money));
    }

    /**
     * Opens the coupon picker behind the given button and waits up to 1000 idle rounds for its
     * list. It then picks row 0, confirms, and hands the picker's result back to the pay screen.
     * The caller decides the order in which pickers are used.
     */
    private static void pickFirstCoupon(BusinessPayActivity activity, int picker) throws Exception {
        Awaits.click(activity.findViewById(picker));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, pick.intent).setup().get();
        RecyclerView list = coupons.findViewById(R.id.select_list);
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        Awaits.click(Awaits.row(list, 0));
        Awaits.click(coupons.findViewById(R.id.quest_btn));
        shadowOf(activity).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }
}
