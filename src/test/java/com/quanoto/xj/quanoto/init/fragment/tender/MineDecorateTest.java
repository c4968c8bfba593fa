package com.quanoto.xj.quanoto.init.fragment.tender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.activity.DecorateinitActivity;
import com.quanoto.xj.quanoto.init.activity.ShowpdfActivity;
import com.quanoto.xj.quanoto.init.nodemanager.NodeManagerActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The owner's decoration projects: the contract to read, a project under way, the project detail. */
@RunWith(RobolectricTestRunner.class)
public class MineDecorateTest {

    @Test
    public void theOwnerOpensAProjectsContractNodesAndDetail() throws Exception {
        UiWait.logIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TestServer.get().answer("api/bidproj/ownerfix", "{\"data\":[{\"bid_id\":\"55\",\"address\":\"上海市长宁区新华路一号小区\",\"area\":\"89\","
                + "\"space_type\":\"三室\",\"city_name\":\"上海市\",\"district_name\":\"长宁区\",\"house_type\":\"现代\","
                + "\"need_designer\":2,\"designer_status\":1,\"designer_cid\":\"301\",\"designer_schedule\":\"待确认合同\","
                + "\"need_foreman\":2,\"foreman_status\":3,\"foreman_cid\":\"302\",\"foreman_schedule\":\"施工中\",\"foreman_font_color\":\"#41C97E\",\"designer_font_color\":\"#F45843\"}]}");
        int seen = UiWait.seen();
        MineDecorateActivity projects = Robolectric.buildActivity(MineDecorateActivity.class).setup().get();
        UiWait.request("api/bidproj/ownerfix", seen);
        RecyclerView list = projects.findViewById(R.id.tender_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        View row = UiWait.row(list, 0);
        assertEquals("上海市长宁区新华路... / 89m²", Awaits.text(row, R.id.title));
        assertEquals("上海市 | 长宁区", Awaits.text(row, R.id.plcae_text));

        Awaits.click(row.findViewById(R.id.gongzhang_rel));
        Intent nodes = shadowOf(projects).getNextStartedActivity();
        assertEquals(NodeManagerActivity.class.getName(), nodes.getComponent().getClassName());
        assertEquals("302", nodes.getStringExtra("cid"));
        Awaits.click(row.findViewById(R.id.init_rel));
        assertEquals("55", shadowOf(projects).getNextStartedActivity().getStringExtra("bid"));

        Awaits.click(row.findViewById(R.id.design_rel));
        Intent pdf = shadowOf(projects).getNextStartedActivity();
        assertEquals(ShowpdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("true", pdf.getStringExtra("queren"));
        assertEquals("https://api.decor-app.example/api/contract/301", pdf.getStringExtra("url"));
    }
}
