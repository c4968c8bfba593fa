package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A project's node manager (opened with its contract id) lists the contract's nodes and explains each. */
@RunWith(RobolectricTestRunner.class)
public class NodeManagerActivityTest {

    @Test
    public void listsTheNodesAndOpensANodesExplanation() throws Exception {
        TestServer.get().answer("api/v2/contract/8/node", "{\"data\":{\"title\":\"阳光小区\",\"template\":1,\"contract_type\":4,"
                + "\"template_name\":\"工长合同\",\"total_amount\":\"10000\",\"server_name\":\"王工\",\"nodes\":["
                + "{\"name\":\"预付款\",\"ratio\":\"20%\",\"description\":\"预付说明\",\"description_link\":\"https://wap.example/n1\",\"status_label\":\"已付款\"},"
                + "{\"name\":\"水电验收\",\"ratio\":\"35%\",\"description\":\"水电说明\",\"description_link\":\"https://wap.example/n2\",\"status_label\":\"去付款\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NodeManagerActivity.class).putExtra("cid", "8");
        NodeManagerActivity activity = Robolectric.buildActivity(NodeManagerActivity.class, intent).setup().get();
        RecyclerView steps = activity.findViewById(R.id.step_list);
        for (int i = 0; i < 300 && steps.getAdapter().getItemCount() < 2; i++) {
            Awaits.idle();
        }
        View second = Awaits.row(steps, 1);
        assertEquals("2.水电验收", ((TextView) second.findViewById(R.id.node_name)).getText().toString());
        assertEquals("35%", ((TextView) second.findViewById(R.id.node_ratio)).getText().toString());
        assertEquals("去付款", ((TextView) second.findViewById(R.id.node_status)).getText().toString());

        Awaits.click(second.findViewById(R.id.node_description));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllwebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://wap.example/n2", web.getStringExtra("url"));
        assertEquals("水电说明", web.getStringExtra("title"));
    }
}
