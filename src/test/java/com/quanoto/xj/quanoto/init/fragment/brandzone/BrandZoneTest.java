/*
 * Tests run the brand tab, the brand detail activity and three paged brand child fragments against
 * the local test server, waiting on requests by path after a UiWait.seen() mark. The main flow
 * goes from the tab list, through a tap on a recommended row, to an intent carrying the brand id,
 * then to a detail activity built from that intent, and ends with a follow POST to v3/collect. The
 * other tests recreate, detach or reattach components to check what must survive (one child list,
 * the brand id) and what must reset (the page counter). The helper rebuildWhilePageTwoLoads is
 * called once for each child fragment type.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.TreeSet;

/** The brand tab lists brands; a brand's page shows it and a logged-in user follows it. */
@RunWith(RobolectricTestRunner.class)
public class BrandZoneTest {

    @Test
    public void listsBrandsOpensOneAndFollowsIt() throws Exception {
        // A session is stored first so that the follow tap later runs as a logged-in user.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        // List, detail and collect endpoints are all answered up front; the brand's 12 related
        // items and 340 views are the numbers that both count texts below are built from.
        TestServer.get().answer("v3/brand", "{\"data\":[{\"id\":3,\"name\":\"欧派\",\"desc\":\"整体橱柜\","
                + "\"relate_count\":12,\"click_count\":340}]}")
                .answer("v3/brand/3", "{\"data\":{\"id\":3,\"name\":\"欧派\",\"desc\":\"整体橱柜\",\"relate_count\":12,"
                        + "\"click_count\":340,\"is_vip\":0,\"is_show_goods\":0,\"is_show_shop\":0}}")
                .answer("v3/collect", "{\"data\":{\"collect\":{\"id\":90}}}");
        int seen = UiWait.seen();
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final BrandZoneFragment tab = new BrandZoneFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        UiWait.request("v3/brand", seen);
        final RecyclerView recommended = tab.getView().findViewById(R.id.brand_recommend_list);
        final RecyclerView brands = tab.getView().findViewById(R.id.brand_list);
        // The recommended strip and the full list are both filled from the one v3/brand answer, so
        // each should end with one row.
        UiWait.until(() -> recommended.getAdapter().getItemCount() == 1 && brands.getAdapter().getItemCount() == 1);
        assertEquals("12条相关内容，340浏览量", ((TextView) UiWait.row(brands, 0).findViewById(R.id.brand_number)).getText().toString());
        // Tapping the recommended row starts the detail screen, and the intent's "id" extra must
        // be the brand's id, 3.
        Awaits.click(UiWait.row(recommended, 0));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(3, open.getIntExtra("id", -1));

        // The captured intent is replayed into a real BrandDetailActivity, so the detail page
        // loads the same brand id.
        final BrandDetailActivity brand = Robolectric.buildActivity(BrandDetailActivity.class, open).setup().get();
        final TextView follow = brand.findViewById(R.id.focus_btn);
        // The follow button stays hidden until the detail answer has been handled, so its
        // visibility shows that the page has loaded.
        UiWait.until(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals("关注", follow.getText().toString());
        assertEquals("欧派", ((TextView) brand.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("12条相关内容  |  340次浏览量", ((TextView) brand.findViewById(R.id.page_views)).getText().toString());
        Awaits.click(follow);
        // The form body is URL-decoded and split on '&', and the pairs are sorted in a TreeSet so
        // the check does not depend on parameter order; exactly category=brand and relate_id=3 are
        // expected.
        String body = URLDecoder.decode(UiWait.request("v3/collect", seen).getBody().readUtf8(), "UTF-8");
        assertEquals("[category=brand, relate_id=3]", new TreeSet<>(Arrays.asList(body.split("&"))).toString());
        // Once the collect answer is handled, the button text switches to the followed label.
        UiWait.until(() -> "已关注".equals(follow.getText().toString()));
    }

    @Test
    public void aRecreatedTabKeepsOneBrandList() throws Exception {
        // TestServer.get() only starts the server, with no canned answers; this test looks at
        // fragments, not data.
        TestServer.get();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BrandZoneFragment()).commitNow();
        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // tab; the restored tab must not add a second child list on top of the restored one.
        controller.recreate();
        BrandZoneFragment tab = (BrandZoneFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Pending child transactions are run so the count includes any child the restored tab adds
        // during its own setup.
        tab.getChildFragmentManager().executePendingTransactions();
        assertEquals(1, tab.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void aRecreatedBrandPageKeepsItsBrand() throws Exception {
        // is_show_goods and is_show_shop are both 1, so the page also asks for goods and shop,
        // giving four child requests.
        TestServer.get().answer("v3/brand/3", "{\"data\":{\"id\":3,\"name\":\"欧派\",\"is_show_goods\":1,\"is_show_shop\":1}}")
                .answer("v3/brand/3/goods", "{\"data\":[]}").answer("v3/brand/3/shop", "{\"data\":[]}");
        int seen = UiWait.seen();
        ActivityController<BrandDetailActivity> controller = Robolectric.buildActivity(BrandDetailActivity.class,
                new Intent().putExtra("id", 3)).setup();
        // After the first setup, each of the four list paths, all built from brand id 3, must be
        // requested.
        UiWait.request("v3/brand/3/relate", seen);
        UiWait.request("v3/brand/3/dynamic", seen);
        UiWait.request("v3/brand/3/goods", seen);
        UiWait.request("v3/brand/3/shop", seen);
        // A fresh mark means the four requests below match only if they are sent again after
        // recreate, which shows the rebuilt page still has brand 3.
        seen = UiWait.seen();
        controller.recreate();
        UiWait.request("v3/brand/3/relate", seen);
        UiWait.request("v3/brand/3/dynamic", seen);
        UiWait.request("v3/brand/3/goods", seen);
        UiWait.request("v3/brand/3/shop", seen);
    }

    @Test
    public void aTabWhoseViewIsRebuiltIgnoresTheLateAnswerAndStartsFromPageOne() throws Exception {
        // Each child endpoint gets a one-row answer, so page 1 loads and a load-more has something
        // to continue from.
        TestServer.get().answer("v3/brand/3/goods", "{\"data\":[{\"id\":7,\"short_name\":\"橱柜\"}]}")
                .answer("v3/brand/3/shop", "{\"data\":[{\"id\":5,\"name\":\"欧派闵行店\",\"address\":\"春申路1号\"}]}")
                .answer("v3/brand/3/relate", "{\"data\":[{\"id\":9,\"category\":\"article\",\"cover\":{\"url\":\"c.jpg\"},"
                        + "\"images\":[],\"member\":{\"name\":\"王工\"}}]}");
        // Each call builds its own host activity, so the three fragment types do not share state.
        rebuildWhilePageTwoLoads(new BrandRecommendFragment(3, "relate"), "v3/brand/3/relate");
        rebuildWhilePageTwoLoads(new BrandGoodsFragment(3), "v3/brand/3/goods");
        rebuildWhilePageTwoLoads(new BrandShopFragment(3), "v3/brand/3/shop");
    }

    /** The pager drops the tab's view while page 2 is still loading, then builds it again. */
    private static <T extends Fragment & OnRefreshLoadMoreListener> void rebuildWhilePageTwoLoads(T tab, String endpoint) throws Exception {
        int seen = UiWait.seen();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The first request, page 1, is awaited before load-more so page 2 is the next page.
        UiWait.request(endpoint, seen);
        seen = UiWait.seen();
        final Throwable[] crash = new Throwable[1];
        // An uncaught-exception handler on the test thread catches any crash from the late page-2
        // answer; it is reset in finally so later code is unaffected.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // onLoadMore is called directly to start page 2, and the fragment is detached at once,
            // before that answer can be handled.
            tab.onLoadMore((SmartRefreshLayout) tab.getView().findViewById(R.id.refresh_layout));
            host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
            // The page-2 request still goes out with page=2 even though the view is gone.
            assertEquals("2", UiWait.request(endpoint, seen).getRequestUrl().queryParameter("page"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // A recorded throwable means handling the late answer failed after the view was dropped.
        assertNull(crash[0]);
        seen = UiWait.seen();
        // Reattaching builds a new view, whose first request must be page 1 again rather than
        // continuing from the old counter.
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals("1", UiWait.request(endpoint, seen).getRequestUrl().queryParameter("page"));
    }
}
