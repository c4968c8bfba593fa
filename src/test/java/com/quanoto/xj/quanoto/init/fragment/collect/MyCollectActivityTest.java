/*
 * Tests run the collections activity, whose view pager holds plain views, and find the goods page
 * by scanning the pager's children for a MyCollectGoodsList. One api/collect answer serves every
 * tab. Deletes go to v3/collect/{record id} and only the ids answered are expected to succeed. The
 * first test checks that the goods tab title follows the row count; the second checks that two
 * deletes, with the second tapped while the first answer is still pending, each remove their own
 * row.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.fragment.collect.goods.MyCollectGoodsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The legacy collections screen: deleting a collected goods removes its row and counts it off the tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Test
    public void deletingAGoodsRemovesItsRowAndLowersTheTabCount() throws Exception {
        // The three tabs read the same path (only the category query differs): rows carry an info, a goods and a shop.
        TestServer.get().answer("api/collect", "{\"data\":["
                + "{\"id\":92,\"info\":{\"id\":7,\"content\":\"客厅\",\"member\":{\"name\":\"小李\"}},\"goods\":{\"id\":8,\"name\":\"实木餐桌\",\"is_on_sale\":1},\"shop\":{\"id\":4,\"name\":\"家居馆\"}},"
                + "{\"id\":93,\"info\":{\"id\":7,\"content\":\"客厅\",\"member\":{\"name\":\"小李\"}},\"goods\":{\"id\":9,\"name\":\"布艺沙发\",\"is_on_sale\":1},\"shop\":{\"id\":4,\"name\":\"家居馆\"}}],"
                + "\"meta\":{\"total\":2}}").answer("v3/collect/93", "{\"message\":\"已取消\"}");
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        ViewGroup pages = activity.findViewById(R.id.view_pager);
        final TextView goodsTab = (TextView) ((SmartTabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1);
        MyCollectGoodsList list = null;
        // The loop keeps the last MyCollectGoodsList it finds; if the pager held none, loaded
        // would stay null.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i) instanceof MyCollectGoodsList) {
                list = (MyCollectGoodsList) pages.getChildAt(i);
            }
        }
        final MyCollectGoodsList loaded = list;
        // This waits until the goods tab title shows 2 and the adapter holds both rows;
        // getRecyclerView is null-checked because the page can exist before its list is built.
        UiWait.until(() -> "商品 (2)".equals(goodsTab.getText().toString()) && loaded.getRecyclerView() != null
                && loaded.getRecyclerView().getAdapter().getItemCount() == 2);
        final RecyclerView goods = loaded.getRecyclerView();

        // Row index 1 is record 93, the only delete endpoint answered here; on success its row
        // goes and the title count drops to 1.
        UiWait.click(UiWait.row(goods, 1).findViewById(R.id.right));
        UiWait.until(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("商品 (1)", goodsTab.getText().toString());
    }

    @Test
    public void twoQuickDeletesRemoveBothRows() throws Exception {
        TestServer.get().answer("api/collect", "{\"data\":["
                + "{\"id\":92,\"info\":{\"id\":7,\"content\":\"客厅\",\"member\":{\"name\":\"小李\"}},\"goods\":{\"id\":8,\"name\":\"实木餐桌\",\"is_on_sale\":1},\"shop\":{\"id\":4,\"name\":\"家居馆\"}},"
                + "{\"id\":93,\"info\":{\"id\":7,\"content\":\"客厅\",\"member\":{\"name\":\"小李\"}},\"goods\":{\"id\":9,\"name\":\"布艺沙发\",\"is_on_sale\":1},\"shop\":{\"id\":4,\"name\":\"家居馆\"}}],"
                + "\"meta\":{\"total\":2}}").answer("v3/collect/92", "{\"message\":\"已取消\"}").answer("v3/collect/93", "{\"message\":\"已取消\"}");
        ViewGroup pages = Robolectric.buildActivity(MyCollectActivity.class).setup().get().findViewById(R.id.view_pager);
        MyCollectGoodsList list = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i) instanceof MyCollectGoodsList) {
                list = (MyCollectGoodsList) pages.getChildAt(i);
            }
        }
        final MyCollectGoodsList loaded = list;
        UiWait.until(() -> loaded.getRecyclerView() != null && loaded.getRecyclerView().getAdapter().getItemCount() == 2);
        final RecyclerView goods = loaded.getRecyclerView();
        // The mark is taken before the first tap so the loop below can tell when that delete
        // request has reached the server.
        int seen = UiWait.seen();
        UiWait.row(goods, 0).findViewById(R.id.right).performClick();
        // Polls up to 500 rounds of 10 ms for the request count to rise past the mark; the extra
        // 200 ms after it gives the answer time to arrive.
        for (int i = 0; i < 500 && TestServer.get().requests().size() == seen; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        // The first answer is queued but not yet handled when the second row is tapped.
        UiWait.row(goods, 1).findViewById(R.id.right).performClick();
        // Records 92 and 93 are both answered, so the list empties only if each answer removes the
        // row it was sent for.
        UiWait.until(() -> goods.getAdapter().getItemCount() == 0);
    }
}
