/*
 * Builds the strategy label screen from grouped labels and opens a label's posts in the detail
 * screen. It then praises a post, undoes the praise and swaps the row's data before the undo
 * answer arrives. The shown count must follow the post, not the reply.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.ConcernModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Decoration strategies: labels are grouped, and a label opens its posts. */
@RunWith(RobolectricTestRunner.class)
public class StrategyTypeActivityTest {

    @Test
    public void aGroupedLabelOpensItsPosts() throws Exception {
        // One group, 装修前, holds one label, 量房, with id 31.
        TestServer.get().answer("v3/label", "{\"data\":[{\"id\":1,\"name\":\"装修前\",\"labels\":[{\"id\":31,\"name\":\"量房\"}]}]}")
                .answer("v3/info/label/31", "{\"data\":[]}");
        int seen = UiWait.seen();
        StrategyTypeActivity types = Robolectric.buildActivity(StrategyTypeActivity.class).setup().get();
        UiWait.request("v3/label", seen);
        final RecyclerView groups = types.findViewById(R.id.label_list);
        UiWait.until(() -> groups.getAdapter().getItemCount() == 1);
        // Each group row holds its own list of labels, with the same label_list id as the outer
        // list.
        RecyclerView labels = UiWait.row(groups, 0).findViewById(R.id.label_list);
        UiWait.row(labels, 0).performClick();

        Intent open = shadowOf(types).getNextStartedActivity();
        assertEquals(StrategyDetailActivity.class.getName(), open.getComponent().getClassName());
        // The label id goes to the detail as the string extra strategyId.
        assertEquals("31", open.getStringExtra("strategyId"));
        seen = UiWait.seen();
        // Setting up the detail is enough to make it ask for label 31's posts.
        Robolectric.buildActivity(StrategyDetailActivity.class, open).setup();
        UiWait.request("v3/info/label/31", seen);
    }

    @Test
    public void aPraiseCountStaysWithItsPost() throws Exception {
        // Each post carries its own praise_count, so two posts with different counts can be told
        // apart.
        String post = "{\"id\":%d,\"category\":\"article\",\"praise_count\":%d,\"cover\":{},\"images\":[],\"member\":{\"name\":\"王工\"}}";
        // Praising answers with praise id 9. Undoing is then sent to v3/praise/9.
        TestServer.get().answer("v3/info/label/31", "{\"data\":[" + String.format(post, 5, 3) + "]}")
                .answer("v3/praise", "{\"data\":{\"praise\":{\"id\":9}}}")
                .answer("v3/praise/9", "{\"message\":\"ok\"}");
        int seen = UiWait.seen();
        StrategyDetailActivity detail = Robolectric.buildActivity(StrategyDetailActivity.class,
                new Intent().putExtra("strategyId", "31")).setup().get();
        UiWait.request("v3/info/label/31", seen);
        RecyclerView list = detail.findViewById(R.id.strategy_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);

        // Redrawn after the praise, the row shows the new count.
        seen = UiWait.seen();
        // The first click praises post 5, taking its count from 3 to 4.
        UiWait.row(list, 0).findViewById(R.id.praise_btn).performClick();
        UiWait.request("v3/praise", seen);
        // Rebinding every row shows the count from the post's data, not only from the clicked
        // view, so 4 proves the model was updated.
        list.getAdapter().notifyDataSetChanged();
        assertEquals("4", ((TextView) UiWait.row(list, 0).findViewById(R.id.praise_btn)).getText().toString());

        // A row that shows another post by the time the reply comes keeps that post's count.
        seen = UiWait.seen();
        // The second click undoes the praise. Before its answer arrives, the row is given post 6
        // with count 10.
        UiWait.row(list, 0).findViewById(R.id.praise_btn).performClick();
        ((StrateDetailListAdapter) list.getAdapter()).setNewData(new Gson().fromJson(
                "{\"data\":[" + String.format(post, 6, 10) + "]}", ConcernModel.class).getData());
        TextView other = UiWait.row(list, 0).findViewById(R.id.praise_btn);
        UiWait.request("v3/praise/9", seen);
        // The reply is for post 5. The reused view now shows post 6 and must keep 10 rather than
        // take post 5's new count.
        assertEquals("10", other.getText().toString());
    }
}
