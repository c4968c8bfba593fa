package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Decoration strategies: labels are grouped, and a label opens its posts. */
@RunWith(RobolectricTestRunner.class)
public class StrategyTypeActivityTest {

    @Test
    public void aGroupedLabelOpensItsPosts() throws Exception {
        TestServer.get().answer("v3/label", "{\"data\":[{\"id\":1,\"name\":\"装修前\",\"labels\":[{\"id\":31,\"name\":\"量房\"}]}]}")
                .answer("v3/info/label/31", "{\"data\":[]}");
        int seen = UiWait.seen();
        StrategyTypeActivity types = Robolectric.buildActivity(StrategyTypeActivity.class).setup().get();
        UiWait.request("v3/label", seen);
        final RecyclerView groups = types.findViewById(R.id.label_list);
        UiWait.until(() -> groups.getAdapter().getItemCount() == 1);
        RecyclerView labels = UiWait.row(groups, 0).findViewById(R.id.label_list);
        UiWait.row(labels, 0).performClick();

        Intent open = shadowOf(types).getNextStartedActivity();
        assertEquals(StrategyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("31", open.getStringExtra("strategyId"));
        seen = UiWait.seen();
        Robolectric.buildActivity(StrategyDetailActivity.class, open).setup();
        UiWait.request("v3/info/label/31", seen);
    }
}
