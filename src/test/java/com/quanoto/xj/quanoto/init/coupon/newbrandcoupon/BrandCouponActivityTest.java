/*
 * Exercises the brand subsidy coupon screen against one canned answer on the brand coupon path,
 * reading the server's request log to tell which calls the screen made. The first test checks that
 * the default list request uses type 0. It then checks that a guest's taps on the received tab and
 * on collect-all send nothing. Once a user model is stored, a collect-all tap must post exactly
 * once and the received tab must request type 2. The second test loads a second page, then pauses
 * and resumes the screen, and expects the reload to leave one copy of the coupon.
 */
package com.quanoto.xj.quanoto.init.coupon.newbrandcoupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Brand subsidy coupons: anyone sees them; the received tab and claiming all need a login. */
@RunWith(RobolectricTestRunner.class)
public class BrandCouponActivityTest {

    @Test
    public void listsBrandCouponsAndClaimsThemOnceLoggedIn() throws Exception {
        // One answer serves every call on this path, both the list GET and the claim POST. Because
        // last_page is 1, no further page exists.
        LocalBackend backend = TestServer.get().answer("v3/shopcoupon/brand", "{\"message\":\"领取成功\",\"meta\":{\"last_page\":1},"
                + "\"data\":[{\"id\":2,\"name\":\"Oak brand\",\"money\":\"50\",\"full_money\":\"500\",\"status\":0,\"quantity\":10,\"send_quantity\":1}]}");
        int earlier = Awaits.count(backend, "v3/shopcoupon/brand");
        BrandCouponActivity activity = Robolectric.buildActivity(BrandCouponActivity.class).setup().get();
        // The first request after setup is the list request, and its type parameter must be 0.
        assertEquals("0", Awaits.request(backend, "v3/shopcoupon/brand", earlier).getRequestUrl().queryParameter("type"));
        // cl_bottom becomes visible once the list is shown. Waiting for it ensures the load has
        // finished before the guest taps.
        for (int i = 0; i < 1000 && activity.findViewById(R.id.cl_bottom).getVisibility() != View.VISIBLE; i++) {
            Awaits.idle();
        }

        int before = Awaits.count(backend, "v3/shopcoupon/brand");
        Awaits.click(activity.findViewById(R.id.view_received));
        Awaits.click(activity.findViewById(R.id.tv_collect_all));
        Awaits.idle();
        // An unchanged count shows that neither tap sent a request while no user was stored.
        assertEquals(before, Awaits.count(backend, "v3/shopcoupon/brand"));

        // Any UserModel stored under u_inf counts as logged in here; an empty model is enough.
        SpUtils.put(activity, "u_inf", new UserModel());
        long claims = claims(backend);
        Awaits.click(activity.findViewById(R.id.tv_collect_all));
        // Idles until a new POST appears; the assert then requires exactly one more.
        for (int i = 0; i < 1000 && claims(backend) == claims; i++) {
            Awaits.idle();
        }
        assertEquals(claims + 1, claims(backend));
        Awaits.click(activity.findViewById(R.id.view_received));
        for (int i = 0; i < 1000 && !received(backend); i++) {
            Awaits.idle();
        }
        assertTrue(received(backend));
    }

    @Test
    public void comingBackAfterASecondPageListsEachCouponOnce() throws Exception {
        // With last_page 2, one load-more is allowed. Every page returns the same single coupon,
        // so two pages give two rows.
        LocalBackend backend = TestServer.get().answer("v3/shopcoupon/brand", "{\"meta\":{\"last_page\":2},"
                + "\"data\":[{\"id\":2,\"name\":\"Oak brand\",\"money\":\"50\",\"full_money\":\"500\",\"status\":0,\"quantity\":10,\"send_quantity\":1}]}");
        int earlier = Awaits.count(backend, "v3/shopcoupon/brand");
        ActivityController<BrandCouponActivity> screen = Robolectric.buildActivity(BrandCouponActivity.class).setup();
        BaseQuickAdapter<?, ?> coupons = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.get().findViewById(R.id.recyclerView)).getAdapter();
        Awaits.request(backend, "v3/shopcoupon/brand", earlier);
        for (int i = 0; i < 1000 && coupons.getData().size() != 1; i++) {
            Awaits.idle();
        }
        // Calls the load-more callback directly instead of scrolling the list.
        screen.get().onLoadMore((SmartRefreshLayout) screen.get().findViewById(R.id.refresh_layout));
        for (int i = 0; i < 1000 && coupons.getData().size() != 2; i++) {
            Awaits.idle();
        }

        screen.pause().resume();
        // The offset earlier + 2 skips the first-page and second-page requests, so this waits for
        // the reload caused by resuming.
        Awaits.request(backend, "v3/shopcoupon/brand", earlier + 2);
        // A reload that appended instead of replacing would keep two or more rows; the assert
        // needs exactly one.
        for (int i = 0; i < 1000 && coupons.getData().size() == 2; i++) {
            Awaits.idle();
        }
        assertEquals(1, coupons.getData().size());
    }

    private static long claims(LocalBackend backend) {
        // RecordedRequest.getPath keeps the query string, so only POSTs with no query match. List
        // GETs such as "?type=0" are left out.
        return backend.requests().stream().filter(r -> "POST".equals(r.getMethod()) && r.getPath().equals("/v3/shopcoupon/brand")).count();
    }

    private static boolean received(LocalBackend backend) {
        // Because the path includes the query, a prefix check finds the received tab's list
        // request with type 2.
        return backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/shopcoupon/brand?type=2"));
    }
}
