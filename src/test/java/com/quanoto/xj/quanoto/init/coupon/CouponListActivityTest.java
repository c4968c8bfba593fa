/*
 * Tests the coupon list and its history list against canned coupon replies: opening a brand
 * coupon's detail, paging on to later pages, restarting at page 1 after a brand pick, and keeping
 * each tab's type across recreation. Tabs are found by the fragment tag the view pager gives each
 * position, and requests are told apart by their category query value. The asked helper and
 * asksForExpiredShopCoupons scan only requests recorded after a saved count, so each check sees
 * only what the step before it caused.
 */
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.RecordedRequest;

/** My coupons: the brand tab lists my brand coupons, and one opens its detail with its status. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    @Test
    public void listsMyBrandCouponsAndOpensOne() throws Exception {
        // One coupon worth 50 with status 0, and last_page 1, so there is no later page.
        LocalBackend backend = TestServer.get().answer("v3/my/shopcoupon", "{\"meta\":{\"last_page\":1},\"data\":[{\"id\":12,\"money\":\"50\","
                + "\"full_money\":\"500\",\"shop_name\":\"Oak\",\"start_at\":\"12.01\",\"end_at\":\"12.31\",\"status\":0,\"type\":1}]}");
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        Fragment brand = null;
        // Idles up to 1000 times until a CashCouponFragment with a created view exists; the null
        // check keeps the first one found. If none appears, brand stays null and the lines below
        // fail.
        for (int i = 0; i < 1000 && brand == null; i++) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CashCouponFragment && f.getView() != null && brand == null) {
                    brand = f;
                }
            }
            Awaits.idle();
        }
        RecyclerView coupons = brand.getView().findViewById(R.id.not_used_list);
        // Waits for the list reply to be bound before checking the request and the row.
        for (int i = 0; i < 1000 && coupons.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        // The brand tab asks for the coupons with category=brand.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/my/shopcoupon")
                && "brand".equals(r.getRequestUrl().queryParameter("category"))));
        View row = Awaits.row(coupons, 0);
        assertEquals("¥50", Awaits.text(row, R.id.money_label));
        Awaits.click(row);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the id as a string and zeros for the two type extras. The -1 defaults
        // mean a missing extra would fail these checks.
        assertEquals("12", detail.getStringExtra("couponId"));
        assertEquals(0, detail.getIntExtra("couponType", -1));
        assertEquals(0, detail.getIntExtra("typeId", -1));
    }

    @Test
    public void moreCouponsComeFromTheNextPageAndABrandPickStartsOver() throws Exception {
        // last_page 3, so load-more has pages left to ask for.
        String coupons = "{\"meta\":{\"last_page\":3},\"data\":[{\"id\":12,\"money\":\"50\",\"full_money\":\"500\",\"shop_name\":\"Oak\","
                + "\"start_at\":\"12.01\",\"end_at\":\"12.31\",\"status\":0,\"type\":1}]}";
        LocalBackend backend = TestServer.get().answer("v3/my/shopcoupon", coupons)
                .answer("v3/brand/shopcoupon", "{\"data\":[{\"id\":8,\"name\":\"Oak\"}]}");
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        // "android:switcher:<pager id>:<position>" is the tag a FragmentPagerAdapter gives its
        // fragments; position 0 is the brand tab.
        Fragment brand = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        RecyclerView list = brand.getView().findViewById(R.id.not_used_list);
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        SmartRefreshLayout refresh = brand.getView().findViewById(R.id.refresh_layout);
        // The next coupon request fails with 500.
        backend.fail("v3/my/shopcoupon", 500, "服务器错误");
        int earlier = backend.requests().size();
        ((CashCouponFragment) brand).onLoadMore(refresh);
        assertEquals("2", asked(backend, earlier, "brand").getRequestUrl().queryParameter("page"));
        // Lets the failed reply be handled before the reply is restored.
        for (int i = 0; i < 30; i++) {
            Awaits.idle();
        }
        backend.answer("v3/my/shopcoupon", coupons);
        earlier = backend.requests().size();
        ((CashCouponFragment) brand).onLoadMore(refresh);
        // After the failure, the next load asks for page 2 again, not page 3; the page it returns
        // appends one more row, so the list has 2.
        assertEquals("2", asked(backend, earlier, "brand").getRequestUrl().queryParameter("page"));
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() < 2; i++) {
            Awaits.idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());

        // A brand picked after that starts its list again from the first page.
        Awaits.click(brand.getView().findViewById(R.id.all_catalog));
        // Reads the fragment's popupWindow field directly to reach the brand list shown by the
        // catalog button.
        RecyclerView brands = ((CashCouponFragment) brand).popupWindow.getContentView().findViewById(R.id.recyclerView);
        earlier = backend.requests().size();
        Awaits.click(Awaits.row(brands, 1));
        RecordedRequest picked = asked(backend, earlier, "brand");
        assertEquals("8", picked.getRequestUrl().queryParameter("brand_id"));
        // The pick sends brand_id 8 from the brand reply and resets paging to page 1.
        assertEquals("1", picked.getRequestUrl().queryParameter("page"));

        // The history list pages the same way.
        Intent open = new Intent().setClassName("com.quanoto.xj.quanoto", CouponListHistoryActivity.class.getName()).putExtra("typeId", 1);
        CouponListHistoryActivity history = Robolectric.buildActivity(CouponListHistoryActivity.class, open).setup().get();
        Fragment used = history.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        RecyclerView usedList = used.getView().findViewById(R.id.coupon_list);
        for (int i = 0; i < 1000 && usedList.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        earlier = backend.requests().size();
        ((CouponHistoryFragment) used).onLoadMore((SmartRefreshLayout) used.getView().findViewById(R.id.refresh_layout));
        assertEquals("2", asked(backend, earlier, "shop").getRequestUrl().queryParameter("page"));
    }

    @Test
    public void recreatedCouponListsKeepEachTabsType() throws Exception {
        LocalBackend backend = TestServer.get().answer("v3/my/shopcoupon", "{\"meta\":{\"last_page\":1},\"data\":[]}");
        // recreate() destroys the activity and builds it again, so the tabs are restored rather
        // than created fresh.
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().recreate().get();
        View shops = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView();
        // After recreation, tab 1 still shows the city selector, so it kept its own type rather
        // than taking tab 0's.
        assertEquals(View.VISIBLE, shops.findViewById(R.id.ll_city).getVisibility());

        Intent open = new Intent().setClassName("com.quanoto.xj.quanoto", CouponListHistoryActivity.class.getName()).putExtra("typeId", 1);
        int before = backend.requests().size();
        ActivityController<CouponListHistoryActivity> history = Robolectric.buildActivity(CouponListHistoryActivity.class, open).setup();
        // Idles until the history screen's first request for expired shop coupons, so the count
        // read next starts after it.
        for (int i = 0; i < 1000 && !asksForExpiredShopCoupons(backend, before); i++) {
            Awaits.idle();
        }
        int earlier = backend.requests().size();
        history.recreate();
        // After recreation, the restored tab must again ask with category "shop" and status "2".
        for (int i = 0; i < 1000 && !asksForExpiredShopCoupons(backend, earlier); i++) {
            Awaits.idle();
        }
        assertTrue(asksForExpiredShopCoupons(backend, earlier));
    }

    /**
     * True when any request recorded after index earlier asks for category "shop" with status "2".
     */
    private static boolean asksForExpiredShopCoupons(LocalBackend backend, int earlier) {
        List<RecordedRequest> all = backend.requests();
        return all.subList(earlier, all.size()).stream().anyMatch(r -> "shop".equals(r.getRequestUrl().queryParameter("category"))
                && "2".equals(r.getRequestUrl().queryParameter("status")));
    }

    /** The first coupon request of the category after the earlier ones, waiting for it. */
    private static RecordedRequest asked(LocalBackend backend, int earlier, String category) throws InterruptedException {
        // Polls up to 1000 times, each time rescanning every request from index earlier, and
        // returns the first one whose category matches. It fails with an AssertionError if none
        // arrives.
        for (int i = 0; i < 1000; i++) {
            List<RecordedRequest> all = backend.requests();
            for (int j = earlier; j < all.size(); j++) {
                if (category.equals(all.get(j).getRequestUrl().queryParameter("category"))) {
                    return all.get(j);
                }
            }
            Awaits.idle();
        }
        throw new AssertionError("no " + category + " coupon request");
    }
}
