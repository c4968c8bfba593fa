package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Strategies by label: a label in a group opens its strategy page, which loads that label's posts. */
@RunWith(RobolectricTestRunner.class)
public class StrategyTypeActivityTest {

    @Test
    public void aLabelOpensItsStrategyPosts() throws Exception {
        LocalBackend backend = TestServer.get()
                .answer("v3/label", "{\"data\":[{\"name\":\"厨房\",\"labels\":[{\"id\":21,\"name\":\"橱柜\"},{\"id\":22,\"name\":\"水槽\"}]}]}")
                .answer("v3/info/label/21", "{\"data\":[]}");
        StrategyTypeActivity types = Robolectric.buildActivity(StrategyTypeActivity.class).setup().get();
        RecyclerView groups = types.findViewById(R.id.label_list);
        for (int i = 0; i < 100 && groups.getChildCount() == 0; i++) {
            settle(groups);
        }
        View group = groups.getChildAt(0);
        assertEquals("厨房", ((TextView) group.findViewById(R.id.label_name)).getText().toString());
        RecyclerView labels = group.findViewById(R.id.label_list);
        settle(labels);
        labels.getChildAt(0).performClick();

        Intent strategy = shadowOf(types).getNextStartedActivity();
        assertEquals(StrategyDetailActivity.class.getName(), strategy.getComponent().getClassName());
        assertEquals("21", strategy.getStringExtra("strategyId"));
        StrategyDetailActivity detail = Robolectric.buildActivity(StrategyDetailActivity.class, strategy).setup().get();
        assertEquals("橱柜", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        for (int i = 0; i < 100 && backend.lastRequest("v3/info/label/21") == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("1", backend.lastRequest("v3/info/label/21").getRequestUrl().queryParameter("page"));
    }

    private static void settle(RecyclerView list) throws InterruptedException {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
