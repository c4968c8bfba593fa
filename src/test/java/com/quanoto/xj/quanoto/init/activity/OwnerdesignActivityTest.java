package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The legacy design payment schedule: the owner accepts a stage, and a contract under change locks the stages. */
@RunWith(RobolectricTestRunner.class)
public class OwnerdesignActivityTest {

    static String schedule(int status) {
        return "{\"data\":{\"title\":\"王先生的新家\",\"total_amount\":\"30000\",\"first_pay\":\"9000\",\"second_pay\":\"12000\","
                + "\"third_pay\":\"9000\",\"first_name\":\"已付款\",\"second_name\":\"节点验收\",\"third_name\":\"未开始\",\"fourth_name\":\"未开始\","
                + "\"evaluate_name\":\"未评价\",\"template_name\":\"设计合同\",\"status\":" + status + "}}";
    }

    @Test
    public void theOwnerAcceptsTheDesignStage() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/v2/contract/77/node", schedule(5))
                .answer("api/contractpay/accept/77", "{\"data\":{\"status_name\":\"方案设计\"}}");
        int seen = UiWait.seen();
        OwnerdesignActivity schedule = Robolectric.buildActivity(OwnerdesignActivity.class, new Intent()
                .putExtra("cid", "77").putExtra("service_name", "张设计")).setup().get();
        UiWait.request("api/v2/contract/77/node", seen);
        Awaits.text(schedule, R.id.project_name, "王先生的新家");
        assertEquals("节点验收", Awaits.text(schedule, R.id.second_status_text));
        Awaits.click(schedule.findViewById(R.id.second_status_text));
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        RecordedRequest accept = UiWait.request("api/contractpay/accept/77", seen);
        assertEquals("designer", accept.getRequestUrl().queryParameter("type"));
        assertEquals("2", accept.getRequestUrl().queryParameter("status"));
        UiWait.until(() -> "设计师 张设计 方案设计 已验收".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aContractUnderChangeLocksTheStages() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/v2/contract/78/node", schedule(12));
        int seen = UiWait.seen();
        OwnerdesignActivity schedule = Robolectric.buildActivity(OwnerdesignActivity.class, new Intent()
                .putExtra("cid", "78").putExtra("service_name", "张设计")).setup().get();
        UiWait.request("api/v2/contract/78/node", seen);
        Awaits.text(schedule, R.id.second_status_text, "节点验收");
        ShadowDialog.reset();
        Awaits.click(schedule.findViewById(R.id.second_status_text));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
