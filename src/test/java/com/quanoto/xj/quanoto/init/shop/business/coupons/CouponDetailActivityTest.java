/*
 * Runs the coupon detail screen against canned v3/shopcoupon/12 answers built by coupon(type). It
 * opens with couponId "12", a couponType extra and typeId 1. A type 1 coupon opened with
 * couponType 0 offers 去使用, routes to BusinessPayActivity for shop 7 and finishes itself; with
 * couponType 10 it offers 立即领取. A type 2 coupon offers 立即购买 at its buy price and hands on to
 * CouponBuyActivity, whose plus button doubles the total. A last case checks the refund screen's
 * coupon labels.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.business.pay.BusinessPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A coupon's detail (extras couponId, couponType, typeId): a coupon to use leads to paying its shop; one for sale is bought; a bought one's refund shows it. */
@RunWith(RobolectricTestRunner.class)
public class CouponDetailActivityTest {

    /**
     * Only the type varies: money 50, full_money 200 and buy_money 20 stay fixed, and
     * send_quantity 3 with send_myself_quantity 0 is the state the free-coupon case relies on.
     */
    private static String coupon(int type) {
        return "{\"data\":{\"id\":12,\"type\":" + type + ",\"name\":\"Shop coupon\",\"money\":\"50\",\"full_money\":\"200\",\"buy_money\":\"20\","
                + "\"quantity\":100,\"send_quantity\":3,\"available_quantity\":2,\"send_myself_quantity\":0,\"description\":[],"
                + "\"shop\":{\"id\":7,\"name\":\"Shop Seven\",\"img\":\"\",\"score\":\"4.5\",\"district\":\"静安\",\"latitude\":\"31.2\",\"longitude\":\"121.4\",\"categories\":[]}}}";
    }

    /**
     * couponType is an int extra separate from the answer's type; the cases pair the two to pick
     * which button the screen offers.
     */
    private static CouponDetailActivity open(int couponType) {
        return Robolectric.buildActivity(CouponDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponDetailActivity.class)
                .putExtra("couponId", "12").putExtra("couponType", couponType).putExtra("typeId", 1)).setup().get();
    }

    @Test
    public void aCouponToUseLeadsToPayingItsShop() throws Exception {
        // The pay screen is opened by route without a context, so the router is pointed at this
        // test's Application, where the start is recorded.
        Awaits.routeFromThisTest();
        TestServer.get().answer("v3/shopcoupon/12", coupon(1));
        CouponDetailActivity activity = open(0);
        Awaits.text(activity, R.id.tv_money, "50元代金券");
        assertEquals("去使用", Awaits.text(activity, R.id.receive_btn));
        Awaits.click(activity.findViewById(R.id.receive_btn));
        // Read from the Application's shadow, not the activity's, because the routed start goes
        // through the Application.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusinessPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("7", pay.getStringExtra("shopid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFreeCouponOthersTookIsStillOfferedToAUserWhoTookNone() throws Exception {
        TestServer.get().answer("v3/shopcoupon/12", coupon(1));
        // couponType 10 with a type 1 coupon that others took 3 times and this user 0 times.
        CouponDetailActivity activity = open(10);
        Awaits.text(activity, R.id.tv_money, "50元代金券");
        assertEquals("立即领取", Awaits.text(activity, R.id.receive_btn));
    }

    @Test
    public void aCouponForSaleIsBoughtAndFlagsABargain() throws Exception {
        TestServer.get().answer("v3/shopcoupon/12", coupon(2));
        CouponDetailActivity activity = open(10);
        Awaits.text(activity, R.id.receive_btn, "立即购买");
        assertEquals("20元", Awaits.text(activity, R.id.pay_money));
        // The test expects only_toast to be shown for this for-sale coupon, whose buy_money 20 is
        // below its money 50.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.only_toast).getVisibility());
        Awaits.click(activity.findViewById(R.id.receive_btn));
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponBuyActivity.class.getName(), buy.getComponent().getClassName());

        // The buy screen is built from the intent captured from the detail screen.
        CouponBuyActivity buying = Robolectric.buildActivity(CouponBuyActivity.class, buy).setup().get();
        assertEquals("1", Awaits.text(buying, R.id.buy_number));
        Awaits.click(buying.findViewById(R.id.plus_btn));
        assertEquals("2", Awaits.text(buying, R.id.buy_number));
        // The total is buy_money times the count: 2 × 20 is expected as "40.0", unlike the "20元"
        // label on the detail screen.
        assertEquals("40.0", Awaits.text(buying, R.id.total_money));
    }

    @Test
    public void aRefundShowsWhatTheCouponNeedsToBeUsed() throws Exception {
        // The refund screen reads its labels from the coupon object of the api/shoporder/31/refund
        // answer; the order is chosen by the shop_order_id extra.
        TestServer.get().answer("api/shoporder/31/refund", "{\"data\":{\"refund_status\":\"1\",\"refund_money\":20,\"refund_coupons\":[],"
                + "\"coupon\":{\"money_label\":\"50元代金券\",\"full_money_label\":\"满200元可用\",\"shop_name\":\"Shop Seven\"}}}");
        RefundCouponActivity refund = Robolectric.buildActivity(RefundCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RefundCouponActivity.class).putExtra("shop_order_id", "31")).setup().get();
        Awaits.text(refund, R.id.tv_business_name, "Shop Seven");
        assertEquals("50元代金券", Awaits.text(refund, R.id.tv_money));
        assertEquals("满200元可用", Awaits.text(refund, R.id.tv_reaches));
    }
}
