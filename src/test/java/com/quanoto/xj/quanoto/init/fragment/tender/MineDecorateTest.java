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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The owner's decoration projects: a contract to confirm or refuse, a project under way, the project detail. */
@RunWith(RobolectricTestRunner.class)
public class MineDecorateTest {

    @Test
    public void theOwnerOpensAContractToConfirmAndAProjectsNodes() throws Exception {
        UiWait.logIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TestServer.get().answer("api/bidproj/ownerfix", "{\"data\":[{\"bid_id\":\"55\",\"address\":\"上海市长宁区新华路一号小区\",\"area\":\"89\","
                + "\"space_type\":\"三室\",\"city_name\":\"上海市\",\"district_name\":\"长宁区\",\"house_type\":\"现代\","
                + "\"need_designer\":2,\"designer_status\":1,\"designer_cid\":\"301\",\"designer_schedule\":\"待确认合同\","
                + "\"need_foreman\":2,\"foreman_status\":3,\"foreman_cid\":\"302\",\"foreman_schedule\":\"施工中\",\"foreman_font_color\":\"#41C97E\",\"designer_font_color\":\"#F45843\"}]}")
                .answer("api/contract/operate", "{\"data\":{\"owner_operate\":1,\"serve_operate\":0}}")
                .answer("api/contract/confirm", "{\"data\":{}}");
        int seen = UiWait.seen();
        MineDecorateActivity projects = Robolectric.buildActivity(MineDecorateActivity.class).setup().get();
        UiWait.request("api/bidproj/ownerfix", seen);
        RecyclerView list = projects.findViewById(R.id.tender_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        View row = UiWait.row(list, 0);
        assertEquals("上海市长宁区新华路... / 89m²", Awaits.text(row, R.id.title));
        assertEquals("上海市 | 长宁区", Awaits.text(row, R.id.plcae_text));

        row.findViewById(R.id.gongzhang_rel).performClick();
        Intent nodes = shadowOf(projects).getNextStartedActivity();
        assertEquals(NodeManagerActivity.class.getName(), nodes.getComponent().getClassName());
        assertEquals("302", nodes.getStringExtra("cid"));
        row.findViewById(R.id.init_rel).performClick();
        assertEquals("55", shadowOf(projects).getNextStartedActivity().getStringExtra("bid"));

        row.findViewById(R.id.design_rel).performClick();
        Intent pdf = shadowOf(projects).getNextStartedActivity();
        assertEquals(ShowpdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("true", pdf.getStringExtra("queren"));
        ShowpdfActivity contract = Robolectric.buildActivity(ShowpdfActivity.class, pdf).setup().get();
        assertEquals("301", UiWait.request("api/contract/operate", seen).getRequestUrl().queryParameter("id"));
        UiWait.until(() -> contract.findViewById(R.id.user_utils_rel).getVisibility() == View.VISIBLE);
        contract.findViewById(R.id.agree_ht).performClick();
        Awaits.idle();
        assertEquals("请先阅读并同意合同", ShadowToast.getTextOfLatestToast());
        contract.findViewById(R.id.agre_hetong).performClick();
        Awaits.idle();
        contract.findViewById(R.id.agree_ht).performClick();
        assertEquals("301", UiWait.request("api/contract/confirm", seen).getRequestUrl().queryParameter("id"));
        UiWait.until(contract::isFinishing);
    }

    @Test
    public void theOwnerRefusesAContractWithAReason() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/contract/operate", "{\"data\":{\"owner_operate\":1}}")
                .answer("api/contract/refusetype", "{\"data\":[{\"name\":\"价格过高\"},{\"name\":\"工期太长\"}]}")
                .answer("api/contract/refuse", "{\"data\":{}}");
        int seen = UiWait.seen();
        ShowpdfActivity contract = Robolectric.buildActivity(ShowpdfActivity.class, new Intent()
                .putExtra("url", "https://api.renovation.example/api/contract/301").putExtra("title", "合同预览").putExtra("queren", "true"))
                .setup().get();
        assertEquals("合同预览", Awaits.text(contract, R.id.title));
        UiWait.request("api/contract/operate", seen);
        contract.findViewById(R.id.back_ht).performClick();
        UiWait.request("api/contract/refusetype", seen);
        UiWait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        RecordedRequest refuse = UiWait.request("api/contract/refuse", seen);
        assertEquals("301", refuse.getRequestUrl().queryParameter("id"));
        assertEquals("工期太长", refuse.getRequestUrl().queryParameter("reason"));
        UiWait.until(contract::isFinishing);
    }
}
