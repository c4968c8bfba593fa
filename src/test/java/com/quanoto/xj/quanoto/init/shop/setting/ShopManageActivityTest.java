/*
 * Opens ShopManageActivity through its getIntet factory against a stubbed "api/my/shop" reply
 * built by shop(vip), which differs only in the service is_vip flag. With is_vip 1 the collect
 * button starts ShopCollectionActivity with the shop id as a string extra; with 0 it shows a toast
 * and starts nothing. Started activities are read from the application shadow rather than the
 * activity's.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.setting.receivables.ShopCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The merchant's shop home (ShopManageActivity.getIntet): what is owed, and collecting money only with the shop service. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageActivityTest {

    /**
     * Returns a shop reply with id 7, a deposit of 300 against a required 1000 and no card fields;
     * vip is spliced in as a bare JSON number.
     */
    private static String shop(int vip) {
        return "{\"data\":{\"id\":7,\"name\":\"Shop Seven\",\"img\":\"\",\"deposit\":\"300\",\"need_deposit\":\"1000\",\"appoint_label\":\"2个未拨\","
                + "\"shop_order_refund_label\":\"\",\"service\":{\"is_vip\":" + vip + ",\"tip\":\"服务中\"}}}";
    }

    private static ShopManageActivity open() {
        // Builds the launch intent with getIntet rather than a bare intent, so whatever that
        // factory sets is in place.
        return Robolectric.buildActivity(ShopManageActivity.class, ShopManageActivity.getIntet(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void showsTheShopAndCollectsMoneyWithTheService() throws Exception {
        Awaits.routeFromThisTest();
        TestServer.get().answer("api/my/shop", shop(1));
        ShopManageActivity activity = open();
        Awaits.text(activity, R.id.tv_name, "Shop Seven");
        // The money line shows the required deposit of 1000 from need_deposit, not the 300 already
        // paid.
        assertEquals("保证金应缴 1000 元", Awaits.text(activity, R.id.money));
        // The reply carries no bank card data, and the card hint reads as not bound.
        assertEquals("未绑卡", Awaits.text(activity, R.id.bank_card_toast));
        Awaits.click(activity.findViewById(R.id.collection_btn));
        // The launch is looked up on the application shadow, where this test expects it, not on
        // the activity.
        Intent collect = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopCollectionActivity.class.getName(), collect.getComponent().getClassName());
        // The numeric id 7 in the reply arrives as the string extra "7".
        assertEquals("7", collect.getStringExtra("shopid"));
    }

    @Test
    public void withoutTheServiceNoMoneyIsCollected() throws Exception {
        TestServer.get().answer("api/my/shop", shop(0));
        ShopManageActivity activity = open();
        Awaits.text(activity, R.id.tv_name, "Shop Seven");
        Awaits.click(activity.findViewById(R.id.collection_btn));
        // One idle pass lets the toast post before it is read.
        Awaits.idle();
        assertEquals("开通店铺服务后才能收款", ShadowToast.getTextOfLatestToast());
        // No started activity confirms that without the service the collection screen is not
        // opened at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
