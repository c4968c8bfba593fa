/*
 * Shows the coupon sheet over a bare FragmentActivity with a two-coupon activity parsed from JSON,
 * then checks its title and the claim button's count. A tap on claim must post activity id "4" to
 * the activity endpoint. Once the answer is handled, the same button reads "查看我的券包", a note
 * reports the two new coupons, and a second tap starts CouponListActivity.
 */
package com.quanoto.xj.quanoto.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.data.ShopCouponModel;
import com.quanoto.xj.quanoto.init.coupon.CouponListActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The coupon sheet the start screen shows when shop_coupon has coupons: claim all, then see my coupons. */
@RunWith(RobolectricTestRunner.class)
public class NewCollectionDialogTest {

    @Test
    public void claimsTheActivityCouponsThenOpensMyCoupons() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/shopcoupon/activity", "{\"message\":\"领取成功\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopCouponModel coupons = new Gson().fromJson("{\"data\":{\"id\":\"4\",\"name\":\"双十二\",\"coupons\":["
                + "{\"money\":50,\"full_money\":\"500\",\"shop_name\":\"Shop Seven\"},{\"money\":20,\"full_money\":\"200\",\"shop_name\":\"Oak\"}]}}",
                ShopCouponModel.class);
        NewCollectionDialog.showCoupon(host, coupons);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("双十二", ((android.widget.TextView) sheet.findViewById(R.id.coupon_name)).getText().toString());
        android.widget.TextView claim = sheet.findViewById(R.id.receive_btn);
        // The 2 in the label is the size of the coupons array, with one entry worth 50 and one
        // worth 20.
        assertEquals("一键领取代金券(2张)", claim.getText().toString());

        // Counted before the tap, so that the request found below is the one the tap makes.
        int earlier = Awaits.count(backend, "api/shopcoupon/activity");
        Awaits.click(claim);
        String body = Awaits.request(backend, "api/shopcoupon/activity", earlier).getBody().readUtf8();
        assertTrue(body, body.contains("\"activity_id\":\"4\""));
        // The label changes only after the claim answer is handled, so the loop idles until it
        // does. It stops after 1000 rounds, and if the text never changed the assertions below
        // fail.
        for (int i = 0; i < 1000 && !"查看我的券包".equals(claim.getText().toString()); i++) {
            Awaits.idle();
        }
        assertEquals("（新领取2张代金券）", ((android.widget.TextView) sheet.findViewById(R.id.my_coupon_btn)).getText().toString());
        // After the claim, the same button opens the coupon list instead of claiming again.
        Awaits.click(claim);
        assertEquals(CouponListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
