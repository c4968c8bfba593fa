/*
 * Opens the shop list for a held coupon, given by an int extra, and checks that the coupon id goes
 * out as a query parameter and the canned shop shows in the first row.
 */
package com.quanoto.xj.quanoto.init.coupon;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A held brand coupon lists the offline shops that take it. */
@RunWith(RobolectricTestRunner.class)
public class BrandToShopActivityTest {

    @Test
    public void listsTheShopsThatTakeTheCoupon() throws Exception {
        TestServer.get().answer("v3/shop", "{\"meta\":{\"last_page\":1},\"data\":[{\"id\":5,\"name\":\"家美建材\",\"score\":\"4.8\",\"categories\":[]}]}");
        int seen = UiWait.seen();
        BrandToShopActivity activity = Robolectric.buildActivity(BrandToShopActivity.class,
                new Intent().putExtra("shop_coupon_id", 12)).setup().get();
        // The int extra 12 is sent as the query value "12" on the shop request made during setup.
        assertEquals("12", UiWait.request("v3/shop", seen).getRequestUrl().queryParameter("shop_coupon_id"));
        RecyclerView shops = activity.findViewById(R.id.shop_list);
        // Awaits.row waits for the row, because the shop reply is bound after the request.
        assertEquals("家美建材", Awaits.text(Awaits.row(shops, 0), R.id.business_name));
    }
}
