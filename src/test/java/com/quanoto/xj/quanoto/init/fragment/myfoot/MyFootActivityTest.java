/*
 * Tests build the browsing-history activity on a v3/history/goods answer and work with rows
 * through their child views, so every wait goes through waitForRows, which forces layout. Deletes
 * go to v3/history/{record id}, and only the ids answered are expected to succeed. The first test
 * checks that only goods on sale can be opened and that one delete works. The second taps a second
 * delete while the first answer is pending and checks that the row left is the untouched third
 * one.
 */
package com.quanoto.xj.quanoto.init.fragment.myfoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Browsing history: goods on sale open their detail, goods taken off sale don't; a row can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyFootActivityTest {

    @Test
    public void openAGoodsAndDeleteAnother() throws Exception {
        LocalBackend backend = TestServer.get()
                .answer("v3/history/goods", "{\"data\":["
                        + "{\"id\":70,\"goods\":{\"id\":8,\"short_name\":\"实木餐桌\",\"min_price\":\"1999\",\"is_on_sale\":1}},"
                        + "{\"id\":71,\"goods\":{\"id\":9,\"short_name\":\"旧款吊灯\",\"min_price\":\"299\",\"is_on_sale\":0}}]}")
                .answer("v3/history/71", "{\"message\":\"ok\"}");
        MyFootActivity activity = Robolectric.buildActivity(MyFootActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.foot_list);
        waitForRows(list, 2);
        assertEquals("实木餐桌", ((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());

        // Row 1's goods has is_on_sale 0, so tapping it must start nothing.
        list.getChildAt(1).findViewById(R.id.content).performClick();
        assertNull("goods off sale stay closed", shadowOf(activity).getNextStartedActivity());
        // Row 0 is on sale, so its goods id 8 is handed to SkillDetailActivity.
        list.getChildAt(0).findViewById(R.id.content).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("id", 0));

        // Row 1 is history record 71, the one delete endpoint answered in this test.
        list.getChildAt(1).findViewById(R.id.right).performClick();
        waitForRows(list, 1);
        // The record id (not the goods id) names the history entry to delete.
        assertNotNull(backend.lastRequest("v3/history/71"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aSecondDeleteTappedBeforeTheFirstIsDoneRemovesItsOwnRow() throws Exception {
        // Three rows, but only records 72 and 73 are answered, so only the row for 74 should stay.
        LocalBackend backend = TestServer.get()
                .answer("v3/history/goods", "{\"data\":["
                        + "{\"id\":72,\"goods\":{\"id\":10,\"short_name\":\"布艺沙发\",\"min_price\":\"2999\",\"is_on_sale\":1}},"
                        + "{\"id\":73,\"goods\":{\"id\":11,\"short_name\":\"床头柜\",\"min_price\":\"399\",\"is_on_sale\":1}},"
                        + "{\"id\":74,\"goods\":{\"id\":12,\"short_name\":\"落地灯\",\"min_price\":\"199\",\"is_on_sale\":1}}]}")
                .answer("v3/history/72", "{\"message\":\"ok\"}")
                .answer("v3/history/73", "{\"message\":\"ok\"}");
        MyFootActivity activity = Robolectric.buildActivity(MyFootActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.foot_list);
        waitForRows(list, 3);

        list.getChildAt(0).findViewById(R.id.right).performClick();
        // Polls up to 500 rounds of 10 ms until the first delete request is recorded by the
        // backend.
        for (int i = 0; i < 500 && backend.lastRequest("v3/history/72") == null; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        // The first answer is queued but not yet handled when the second row is tapped.
        list.getChildAt(1).findViewById(R.id.right).performClick();
        // With 72 and 73 deleted only record 74 should stay; checking its goods name shows the
        // second tap removed its own row and not a neighbour.
        waitForRows(list, 1);
        assertEquals("落地灯", ((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());
    }

    /**
     * Polls up to 1000 rounds of 20 ms until both the adapter count and the attached child count
     * equal rows. Each round idles the main looper so answers run, and forces a 1080×1920 layout
     * so the RecyclerView binds child views. On timeout it returns without error and leaves the
     * caller's assertions to fail.
     */
    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 1000 && (list.getAdapter().getItemCount() != rows || list.getChildCount() != rows); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
    }
}
