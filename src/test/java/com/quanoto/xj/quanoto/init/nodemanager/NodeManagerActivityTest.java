package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.init.activity.BankTransferActivity;
import com.quanoto.xj.quanoto.init.activity.ConfirmPaymentActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** Construction nodes: the owner accepts a node and pays an instalment (unpaid); every node with its completion. */
@RunWith(RobolectricTestRunner.class)
public class NodeManagerActivityTest {

    static final String NODES = "{\"message\":\"操作成功\",\"data\":{\"title\":\"王先生的新家\",\"template\":2,\"contract_type\":4,\"server_name\":\"李工长\","
            + "\"owner_name\":\"王先生\",\"template_name\":\"整装合同\",\"total_amount\":\"100000\","
            + "\"nodes\":[{\"name\":\"开工\",\"ratio\":\"20%\",\"description\":\"开工款\",\"status_label\":\"去付款\"},"
            + "{\"name\":\"水电验收\",\"ratio\":\"35%\",\"description\":\"水电完成\",\"status_label\":\"节点验收\"}]}}";

    @Test
    public void theOwnerAcceptsANodeAndPaysAnInstalment() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/v2/contract/88/node", NODES)
                .answer("api/contractpay/conpay", "{\"data\":{\"state\":1,\"name\":\"开工\",\"money\":\"20000.00\",\"good_name\":\"开工款\",\"order_sn\":\"C88-1\"}}")
                .answer("api/contractpay/contractpayment", "{\"data\":{\"alipay\":\"alipay_sdk=1&biz=contract\"}}");
        int seen = UiWait.seen();
        NodeManagerActivity nodes = Robolectric.buildActivity(NodeManagerActivity.class, new Intent().putExtra("cid", "88")).setup().get();
        UiWait.request("api/v2/contract/88/node", seen);
        Awaits.text(nodes, R.id.project_name, "王先生的新家");
        assertEquals("100000", Awaits.text(nodes, R.id.all_money));
        RecyclerView steps = nodes.findViewById(R.id.step_list);
        UiWait.until(() -> steps.getAdapter().getItemCount() == 2);
        View second = UiWait.row(steps, 1);
        assertEquals("2.水电验收", Awaits.text(second, R.id.node_name));

        int before = UiWait.seen();
        Awaits.click(second.findViewById(R.id.node_status));
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        RecordedRequest accept = null;
        for (int i = 0; i < 300 && accept == null; i++) {
            for (RecordedRequest r : TestServer.get().requests().subList(before, TestServer.get().requests().size())) {
                if ("POST".equals(r.getMethod()) && r.getRequestUrl().encodedPath().equals("/api/v2/contract/88/node")) {
                    accept = r;
                }
            }
            Awaits.idle();
        }
        assertEquals("2", accept.getRequestUrl().queryParameter("status"));

        Awaits.click(UiWait.row(steps, 0).findViewById(R.id.node_status));
        assertEquals("1", UiWait.request("api/contractpay/conpay", seen).getRequestUrl().queryParameter("count"));
        Intent pay = null;
        for (int i = 0; i < 300 && (pay = shadowOf(nodes).getNextStartedActivity()) == null; i++) {
            Awaits.idle();
        }
        assertEquals(ConfirmPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("20000.00", ((CountPayModel) pay.getSerializableExtra("data")).getData().getMoney());

        ConfirmPaymentActivity confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class, pay).setup().get();
        assertEquals("¥ 20000.00", Awaits.text(confirm, R.id.money_number));
        Awaits.click(confirm.findViewById(R.id.pay_bt));
        Map<String, String> sent = UiWait.form(UiWait.request("api/contractpay/contractpayment", seen));
        assertEquals("88", sent.get("contract_id"));
        assertEquals("1", sent.get("count"));
        assertEquals("2", sent.get("type"));
        UiWait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(confirm.isFinishing());

        Awaits.click(confirm.findViewById(R.id.bank_check_box));
        Awaits.click(confirm.findViewById(R.id.pay_bt));
        assertEquals(BankTransferActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyNodeIsShownWithItsCompletion() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/v2/contract/89/node", NODES)
                .answer("api/v2/contract/89/node/all", "{\"data\":{\"title\":\"王先生的新家\",\"type_label\":\"整装\",\"nodes\":["
                        + "{\"name\":\"水电验收\",\"created_at\":\"2026-04-01\",\"content\":\"水电已完成\",\"images\":[]},"
                        + "{\"name\":\"泥木验收\",\"created_at\":\"\",\"content\":\"\",\"images\":[]}]}}");
        int seen = UiWait.seen();
        NodeManagerActivity nodes = Robolectric.buildActivity(NodeManagerActivity.class, new Intent().putExtra("cid", "89")).setup().get();
        UiWait.request("api/v2/contract/89/node", seen);
        Awaits.click(nodes.findViewById(R.id.foreman_show));
        Intent all = shadowOf(nodes).getNextStartedActivity();
        assertEquals(LookNodeActivity.class.getName(), all.getComponent().getClassName());
        LookNodeActivity look = Robolectric.buildActivity(LookNodeActivity.class, all).setup().get();
        UiWait.request("api/v2/contract/89/node/all", seen);
        RecyclerView list = look.findViewById(R.id.node_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("完成时间：2026-04-01", Awaits.text(UiWait.row(list, 0), R.id.create_time));
        assertEquals("未开始", Awaits.text(UiWait.row(list, 1), R.id.create_time));
    }
}
