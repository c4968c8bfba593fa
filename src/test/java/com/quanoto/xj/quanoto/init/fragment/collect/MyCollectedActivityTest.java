/*
 * Tests run the newer collections activity, whose ViewPager is backed by a FragmentPagerAdapter,
 * reaching the goods page through getItem(1) and its recommend_list. v3/collect is answered empty
 * for the other tabs, api/collect carries the goods rows with their shop, and deletes go to
 * v3/collect/{collect record id}. Waiting uses either a manual loop, which sleeps, idles the main
 * looper and forces a 1080×1920 measure and layout so the RecyclerView creates child views, or
 * UiWait.until on adapter data. The last test hosts MallCollectFragment alone and checks the mall
 * id passed on.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** My collections, goods tab: the count in the tab title, open a goods, delete a collection. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectedActivityTest {

    @Test
    public void goodsTabCountsOpensAndDeletes() throws Exception {
        LocalBackend backend = TestServer.get()
                .answer("v3/collect", "{\"data\":[],\"meta\":{\"total\":0}}")
                // The shop tab reads the same path (only the category query differs): rows carry a shop too.
                .answer("api/collect", "{\"data\":["
                        + "{\"id\":90,\"goods\":{\"id\":8,\"name\":\"实木餐桌\",\"price\":\"1999\",\"is_on_sale\":1},\"shop\":{\"id\":4,\"name\":\"家居馆\",\"status\":1}},"
                        + "{\"id\":91,\"goods\":{\"id\":9,\"name\":\"布艺沙发\",\"price\":\"3999\",\"is_on_sale\":1},\"shop\":{\"id\":4,\"name\":\"家居馆\",\"status\":1}}],\"meta\":{\"total\":2}}")
                .answer("v3/collect/91", "{\"message\":\"ok\"}");
        MyCollectedActivity activity = Robolectric.buildActivity(MyCollectedActivity.class).setup().get();
        ViewPager pages = activity.findViewById(R.id.view_pager);
        // Index 1 is the goods page.
        pages.setCurrentItem(1);
        RecyclerView goods = null;
        // Up to 1000 rounds of 20 ms; each idles the main looper so posted answers run, then looks
        // up the page view again because it may not exist yet.
        for (int i = 0; i < 1000 && (goods == null || goods.getChildCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            View page = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
            goods = page == null ? null : page.findViewById(R.id.recommend_list);
            if (goods != null) {
                // Without a measure and layout pass the RecyclerView attaches no child views and
                // getChildCount stays 0; 1080×1920 leaves room for both rows.
                goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                goods.layout(0, 0, 1080, 1920);
            }
        }
        SmartTabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The number in the title matches the two rows in the answer.
        assertEquals("商品(2)", ((TextView) tabs.getTabAt(1)).getText().toString());

        // A tap on the content area opens the goods detail with the goods id 8, not the collect
        // record id 90.
        goods.getChildAt(0).findViewById(R.id.content).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("id", 0));
        // A tap on the row itself loads the collected info and opens its detail by that id.
        backend.answer("api/info/90", "{\"data\":{\"id\":90}}");
        goods.getChildAt(0).performClick();
        Intent info = null;
        // The info load is asynchronous, so the started activity is polled; the detail gets the id
        // as the string extra "Id".
        for (int i = 0; i < 1000 && info == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            info = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("90", info.getStringExtra("Id"));

        // Row 1 is record 91; the loop waits until the adapter has fewer than two rows.
        goods.getChildAt(1).findViewById(R.id.right).performClick();
        for (int i = 0; i < 1000 && goods.getAdapter().getItemCount() == 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The collection record's id names what to delete.
        assertNotNull(backend.lastRequest("v3/collect/91"));
        assertEquals(1, goods.getAdapter().getItemCount());
    }

    @Test
    public void twoQuickDeletesRemoveBothRows() throws Exception {
        // Both delete endpoints are answered so both deletes can succeed.
        TestServer.get().answer("v3/collect", "{\"data\":[],\"meta\":{\"total\":0}}")
                .answer("api/collect", "{\"data\":[{\"id\":90,\"goods\":{\"id\":8,\"name\":\"实木餐桌\",\"is_on_sale\":1},\"shop\":{\"id\":4,\"status\":1}},"
                        + "{\"id\":91,\"goods\":{\"id\":9,\"name\":\"布艺沙发\",\"is_on_sale\":1},\"shop\":{\"id\":4,\"status\":1}}],\"meta\":{\"total\":2}}")
                .answer("v3/collect/90", "{\"message\":\"ok\"}").answer("v3/collect/91", "{\"message\":\"ok\"}");
        MyCollectedActivity activity = Robolectric.buildActivity(MyCollectedActivity.class).setup().get();
        final FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        // Waits on the adapter's data instead of child views; getView() stays null until the page
        // fragment has built its view.
        UiWait.until(() -> pages.getItem(1).getView() != null
                && ((GoodsCollectAdapter) ((RecyclerView) pages.getItem(1).getView().findViewById(R.id.recommend_list)).getAdapter()).getData().size() == 2);
        RecyclerView goods = pages.getItem(1).getView().findViewById(R.id.recommend_list);
        // Both taps go out before either answer is back.
        UiWait.row(goods, 0).findViewById(R.id.right).performClick();
        UiWait.row(goods, 1).findViewById(R.id.right).performClick();
        // Both records must be gone from the adapter's data.
        UiWait.until(() -> ((GoodsCollectAdapter) goods.getAdapter()).getData().isEmpty());
    }

    @Test
    public void tappingACollectedMallOpensThatMall() throws Exception {
        // Only v3/collect is answered, with one record (id 95) whose mall has id 6.
        TestServer.get().answer("v3/collect", "{\"data\":[{\"id\":95,\"mall\":{\"id\":6,\"name\":\"红星卖场\",\"status\":1}}],\"meta\":{\"total\":1}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MallCollectFragment malls = new MallCollectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, malls).commitNow();
        final RecyclerView list = malls.getView().findViewById(R.id.recommend_list);
        UiWait.until(() -> ((MallCollectAdapter) list.getAdapter()).getData().size() == 1);
        UiWait.click(UiWait.row(list, 0));
        // The intent carries the mall's own id, 6, under "mall_id", not the record id 95.
        assertEquals(6, shadowOf(host).getNextStartedActivity().getIntExtra("mall_id", 0));
    }
}
