/*
 * Drives the design contract screen, opened with a bid id and a title. It checks that an
 * incomplete contract is refused, that a full one is posted, and that a project list opened
 * beforehand picks up the server's new status. Every view in TERMS is set to "5", then two are
 * overwritten with a name and an amount, whose keys in the body are checked. The other two tests
 * each check one input on its own: a penalty ratio edit, and opening the date picker under an
 * Arabic locale.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.tender.ServiceDecorateActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A designer drafts the design contract of a won project: every term is required, then it is sent and the project row shows the answer. */
@RunWith(RobolectricTestRunner.class)
public class DesigncontractActivityTest {

    /**
     * Views filled before the second submit, edit fields and date labels alike, all set through
     * TextView.
     */
    private static final int[] TERMS = {R.id.jia_name, R.id.yi_name, R.id.place_text, R.id.init_space, R.id.area_num,
        R.id.pmtsj_edit, R.id.sgtsj_edit, R.id.xgtsj_edit, R.id.xczd_edit, R.id.smrq_text, R.id.cgts_edit, R.id.mfcs_edit,
        R.id.yxsc_edit, R.id.gczj_edit, R.id.qtfy_edit, R.id.yi_weiyue_text1, R.id.yi_weiyue_text2, R.id.yi_weiyue_text3,
        R.id.jia_weiyue_text1, R.id.jia_weiyue_text2};

    @Test
    public void anIncompleteContractIsRefusedAndAFullOneIsSent() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":2}}}", UserModel.class));
        // %s is the contract_schedule, so the same project shows the list's status in the list
        // answer and the new status in the contract answer.
        String project = "{\"bid_id\":\"31\",\"address\":\"春申路100弄\",\"area\":\"90\",\"contract_schedule\":\"%s\"}";
        TestServer.get().answer("api/bidproj/serverfix", "{\"data\":[" + String.format(project, "待签署") + "]}")
                .answer("api/contract", "{\"message\":\"合同已提交\",\"data\":" + String.format(project, "待确认") + "}");
        // The project list is opened first so the test can watch its row change after the contract
        // is sent.
        ServiceDecorateActivity projects = Robolectric.buildActivity(ServiceDecorateActivity.class).setup().get();
        RecyclerView list = projects.findViewById(R.id.tender_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        // The bid extra "31" must match bid_id in the sent body.
        final DesigncontractActivity contract = Robolectric.buildActivity(DesigncontractActivity.class,
                new Intent().putExtra("bid", "31").putExtra("title", "春申路100弄")).setup().get();
        Awaits.click(contract.findViewById(R.id.commit));
        ShadowLooper.idleMainLooper();
        assertEquals("请填写完整的合同信息", ShadowToast.getTextOfLatestToast());

        for (int term : TERMS) {
            ((TextView) contract.findViewById(term)).setText("5");
        }
        ((TextView) contract.findViewById(R.id.jia_name)).setText("张先生");
        ((TextView) contract.findViewById(R.id.gczj_edit)).setText("20000");
        int seen = UiWait.seen();
        Awaits.click(contract.findViewById(R.id.commit));
        JSONObject sent = JSON.parseObject(UiWait.request("api/contract", seen).getBody().readUtf8());
        assertEquals("31", sent.getString("bid_id"));
        assertEquals("张先生", sent.getString("real_name"));
        // The amount typed into gczj_edit is sent as budget_product_id.
        assertEquals("20000", sent.getString("budget_product_id"));
        UiWait.until(contract::isFinishing);
        assertEquals("合同已提交", ShadowToast.getTextOfLatestToast());
        // The row of the list opened earlier shows the status from the contract answer, without
        // the test rebuilding that list.
        UiWait.until(() -> "待确认".equals(Awaits.text(UiWait.row(list, 0), R.id.status_str)));
    }

    @Test
    public void aPenaltyRatioStaysWithinAHundredWhenItsPointIsDeleted() throws Exception {
        // Called only to set up the test server; no answers are stubbed.
        TestServer.get();
        DesigncontractActivity contract = Robolectric.buildActivity(DesigncontractActivity.class,
                new Intent().putExtra("bid", "31").putExtra("title", "春申路100弄")).setup().get();
        EditText ratio = contract.findViewById(R.id.jia_weiyue_text1);
        ratio.setText("12.5");
        // Deleting index 2, the point of 12.5, would leave 125, over a hundred; the field must
        // keep 12.5.
        ratio.getText().delete(2, 3);
        assertEquals("12.5", ratio.getText().toString());
    }

    @Test
    @Config(qualifiers = "ar")
    public void theSigningDatePickerOpensWhereTheLocaleWritesOtherDigits() throws Exception {
        TestServer.get();
        DesigncontractActivity contract = Robolectric.buildActivity(DesigncontractActivity.class,
                new Intent().putExtra("bid", "31").putExtra("title", "春申路100弄")).setup().get();
        Awaits.click(contract.findViewById(R.id.smrq_text));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
