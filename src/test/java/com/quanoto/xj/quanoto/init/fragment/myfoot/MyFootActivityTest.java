package com.quanoto.xj.quanoto.init.fragment.myfoot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browsing history: goods on sale open their page, and a deleted record leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class MyFootActivityTest {

    @Test
    public void aGoodsOnSaleOpensAndADeletedRecordLeavesTheList() throws Exception {
        TestServer.get().answer("v3/history/goods", "{\"data\":["
                + "{\"id\":71,\"goods\":{\"id\":9,\"short_name\":\"沙发\",\"min_price\":\"999\",\"is_on_sale\":1}},"
                + "{\"id\":72,\"goods\":{\"id\":10,\"short_name\":\"茶几\",\"min_price\":\"199\",\"is_on_sale\":0}}]}")
                .answer("v3/history/71", "{\"message\":\"删除成功\"}");
        int seen = UiWait.seen();
        MyFootActivity foot = Robolectric.buildActivity(MyFootActivity.class).setup().get();
        UiWait.request("v3/history/goods", seen);
        final RecyclerView list = foot.findViewById(R.id.foot_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 2);

        View row = UiWait.row(list, 0);
        row.findViewById(R.id.content).performClick();
        Intent goods = shadowOf(foot).getNextStartedActivity();
        assertEquals(SkillDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(9, goods.getIntExtra("id", 0));

        seen = UiWait.seen();
        row.findViewById(R.id.right).performClick();
        assertEquals("DELETE", UiWait.request("v3/history/71", seen).getMethod());
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
    }
}
