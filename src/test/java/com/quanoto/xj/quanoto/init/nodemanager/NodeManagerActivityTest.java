/*
 * Tests the node manager screen for a contract, which is opened with a cid string extra and fed a
 * canned node list. open and payFirstStage are shared steps. The first logs in, loads contract 88
 * with two nodes and waits for both rows. The second tapping the first node's status, checks the
 * payment query, and returns the activity start the reply triggered, so that the conpay state can
 * choose the screen. Other tests check the numbered rows, a node's explanation link, the complaint
 * screen and the request that starts design completion.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.ConfirmPaymentActivity;
import com.quanoto.xj.quanoto.init.activity.SplitPaymentActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A project's node manager (opened with its contract id): its nodes, each one's explanation, paying a node and complaining. */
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
        // Awaits.idle is run up to 1000 times until the adapter holds both nodes.
        for (int i = 0; i < 1000 && steps.getAdapter().getItemCount() < 2; i++) {
            Awaits.idle();
        }
        View second = Awaits.row(steps, 1);
        // Rows are numbered from 1 by position, so the second node reads 2.水电验收.
        assertEquals("2.水电验收", ((TextView) second.findViewById(R.id.node_name)).getText().toString());
        // The ratio and the status label are shown exactly as the server sent them.
        assertEquals("35%", ((TextView) second.findViewById(R.id.node_ratio)).getText().toString());
        assertEquals("去付款", ((TextView) second.findViewById(R.id.node_status)).getText().toString());

        // Tapping the explanation opens the web screen with the node's description_link as its url
        // and its description as its title.
        Awaits.click(second.findViewById(R.id.node_description));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllwebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://wap.example/n2", web.getStringExtra("url"));
        assertEquals("水电说明", web.getStringExtra("title"));
    }

    /**
     * is_show_complaint is 1 here, which the complaint test relies on to find the complaint
     * button; the returned activity already shows both rows.
     */
    private NodeManagerActivity open() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        TestServer.get().answer("api/v2/contract/88/node", "{\"data\":{\"title\":\"春申路100弄\",\"template\":1,"
                + "\"template_name\":\"工长施工合同\",\"total_amount\":\"20000\",\"server_name\":\"王工长\",\"contract_type\":4,"
                + "\"is_show_complaint\":1,\"nodes\":[{\"name\":\"预付款\",\"ratio\":\"20%\",\"status_label\":\"去付款\"},"
                + "{\"name\":\"水电验收\",\"ratio\":\"35%\",\"status_label\":\"未开始\"}]}}");
        int seen = UiWait.seen();
        final NodeManagerActivity nodes = Robolectric.buildActivity(NodeManagerActivity.class,
                new Intent().putExtra("cid", "88")).setup().get();
        UiWait.request("api/v2/contract/88/node", seen);
        final RecyclerView steps = nodes.findViewById(R.id.step_list);
        UiWait.until(() -> steps.getAdapter().getItemCount() == 2);
        return nodes;
    }

    /**
     * state is copied into the conpay reply, and the test using this step checks which payment
     * screen that state leads to.
     */
    private Intent payFirstStage(NodeManagerActivity nodes, int state) throws Exception {
        TestServer.get().answer("api/contractpay/conpay", "{\"data\":{\"state\":" + state + ",\"name\":\"预付款\","
                + "\"money\":\"4000\",\"good_name\":\"工长施工合同\",\"order_sn\":\"SN88\"}}");
        int seen = UiWait.seen();
        RecyclerView steps = nodes.findViewById(R.id.step_list);
        Awaits.click(UiWait.row(steps, 0).findViewById(R.id.node_status));
        // Tapping the first node asks for contract 88 with count 1, which is the stage's position
        // counted from 1.
        HttpUrl asked = UiWait.request("api/contractpay/conpay", seen).getRequestUrl();
        assertEquals("88", asked.queryParameter("contract_id"));
        assertEquals("1", asked.queryParameter("count"));
        // peek waits without consuming the start, and get then removes it so that later checks see
        // only newer starts.
        UiWait.until(() -> shadowOf(nodes).peekNextStartedActivity() != null);
        return shadowOf(nodes).getNextStartedActivity();
    }

    @Test
    public void showsTheStagesAndPaysTheFirstOneOrComplains() throws Exception {
        NodeManagerActivity nodes = open();
        // total_amount is shown unformatted, as 20000 and not 20000.00.
        assertEquals("20000", ((TextView) nodes.findViewById(R.id.all_money)).getText().toString());
        RecyclerView steps = nodes.findViewById(R.id.step_list);
        assertEquals("1.预付款", ((TextView) UiWait.row(steps, 0).findViewById(R.id.node_name)).getText().toString());
        assertEquals("去付款", ((TextView) UiWait.row(steps, 0).findViewById(R.id.node_status)).getText().toString());

        // State 1 leads to the confirm-payment screen, with step and cid passed as the Strings "1"
        // and "88".
        Intent pay = payFirstStage(nodes, 1);
        assertEquals(ConfirmPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("step"));
        assertEquals("88", pay.getStringExtra("cid"));

        Awaits.click(nodes.findViewById(R.id.iv_complaint_btn));
        // Runs queued main-thread work so that the start posted by the click gets recorded.
        ShadowLooper.idleMainLooper();
        Intent complain = shadowOf(nodes).getNextStartedActivity();
        assertEquals(PublishComplaintActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals("88", complain.getStringExtra("contract_id"));
        // The complaint screen gets the contract id and the foreman name taken from the loaded
        // contract.
        assertEquals("王工长", complain.getStringExtra("server_name"));
    }

    @Test
    public void aStageOpenForSplittingOpensTheSplitPayment() throws Exception {
        // State 2 leads to the split payment screen instead.
        Intent pay = payFirstStage(open(), 2);
        assertEquals(SplitPaymentActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void startingTheDesignCompletionSendsItsStep() throws Exception {
        // A design contract (template 4) whose second node carries the label 发起完工; its status
        // button starts completion instead of payment.
        TestServer.get().answer("api/v2/contract/90/node", "{\"data\":{\"title\":\"春申路100弄\",\"template\":4,\"contract_type\":2,"
                + "\"template_name\":\"设计合同\",\"owner_name\":\"李女士\",\"nodes\":[{\"name\":\"设计预付款\",\"ratio\":\"30%\","
                + "\"status_label\":\"已付款\"},{\"name\":\"设计完工\",\"ratio\":\"70%\",\"status_label\":\"发起完工\"}]}}")
                .answer("api/contractpay/startcompleted/90", "{\"message\":\"已发起\"}");
        int seen = UiWait.seen();
        NodeManagerActivity nodes = Robolectric.buildActivity(NodeManagerActivity.class, new Intent().putExtra("cid", "90")).setup().get();
        UiWait.request("api/v2/contract/90/node", seen);
        final RecyclerView steps = nodes.findViewById(R.id.step_list);
        UiWait.until(() -> steps.getAdapter().getItemCount() == 2);
        Awaits.click(UiWait.row(steps, 1).findViewById(R.id.node_status));
        // The request is sent only after the confirmation dialog's tv_ok is pressed.
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // type is 2, which is the position of the tapped node counted from 1.
        assertEquals("2", UiWait.request("api/contractpay/startcompleted/90", seen).getRequestUrl().queryParameter("type"));
    }
}
