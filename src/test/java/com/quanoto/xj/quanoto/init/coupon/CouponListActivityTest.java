package com.quanoto.xj.quanoto.init.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons: the brand tab lists my brand coupons, and one opens its detail with its status. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    @Test
    public void listsMyBrandCouponsAndOpensOne() throws Exception {
        LocalBackend backend = TestServer.get().answer("v3/my/shopcoupon", "{\"meta\":{\"last_page\":1},\"data\":[{\"id\":12,\"money\":\"50\","
                + "\"full_money\":\"500\",\"shop_name\":\"Oak\",\"start_at\":\"12.01\",\"end_at\":\"12.31\",\"status\":0,\"type\":1}]}");
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        Fragment brand = null;
        for (int i = 0; i < 1000 && brand == null; i++) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CashCouponFragment && f.getView() != null && brand == null) {
                    brand = f;
                }
            }
            Awaits.idle();
        }
        RecyclerView coupons = brand.getView().findViewById(R.id.not_used_list);
        for (int i = 0; i < 1000 && coupons.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/my/shopcoupon")
                && "brand".equals(r.getRequestUrl().queryParameter("category"))));
        View row = Awaits.row(coupons, 0);
        assertEquals("¥50", Awaits.text(row, R.id.money_label));
        Awaits.click(row);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("couponId"));
        assertEquals(0, detail.getIntExtra("couponType", -1));
        assertEquals(0, detail.getIntExtra("typeId", -1));
    }
}
