/*
 * Drives the design-contract schedule, which loads a contract's stage nodes by the cid extra and
 * shows each stage's status and amount. The first test shows an accepting stage and confirms
 * acceptance through a dialog, which must post a designer acceptance for stage 2. The second test
 * shows an evaluation prompt and taps it to open the evaluation screen for the same contract.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The legacy design-contract schedule (opened with the contract id): its stages, accepting the second one, and starting the evaluation. */
@RunWith(RobolectricTestRunner.class)
public class OwnerdesignActivityTest {

    @Test
    public void showsTheStagesAndAcceptsTheDesignersSecondStage() throws Exception {
        // Stores an owner member, type 1, directly under u_inf rather than through UiWait.logIn.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        // The second stage is awaiting acceptance, while the first stage is paid and the later
        // stages have not started.
        TestServer.get().answer("api/v2/contract/88/node", "{\"data\":{\"c_id\":88,\"title\":\"春申路100弄\",\"total_amount\":\"10000\","
                + "\"first_pay\":\"2000\",\"first_name\":\"已付款\",\"second_pay\":\"4000\",\"second_name\":\"节点验收\","
                + "\"third_pay\":\"4000\",\"third_name\":\"未开始\",\"fourth_name\":\"未开始\",\"evaluate_name\":\"未评价\"}}")
                .answer("api/contractpay/accept/88", "{\"message\":\"验收通过\"}");
        int seen = UiWait.seen();
        final OwnerdesignActivity schedule = Robolectric.buildActivity(OwnerdesignActivity.class, new Intent()
                .putExtra("cid", "88").putExtra("service_name", "李设计")).setup().get();
        UiWait.request("api/v2/contract/88/node", seen);
        final TextView second = schedule.findViewById(R.id.second_status_text);
        // The node answer arrives asynchronously, so the test waits for the second stage's label
        // before checking the amount and arrow.
        UiWait.until(() -> "节点验收".equals(second.getText().toString()));
        assertEquals("2000", ((TextView) schedule.findViewById(R.id.money_1)).getText().toString());
        // The arrow beside stage 2 shows that this stage can be tapped.
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.right_img_2).getVisibility());

        // Tapping the stage opens a confirm dialog, and its confirm button sends the acceptance.
        Awaits.click(second);
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        // The baseline was taken before the screen opened, but only an acceptance request matches
        // this path, so the node request does not interfere.
        HttpUrl accepted = UiWait.request("api/contractpay/accept/88", seen).getRequestUrl();
        // Acceptance names the designer contract type and stage number 2.
        assertEquals("designer", accepted.queryParameter("type"));
        assertEquals("2", accepted.queryParameter("status"));
    }

    @Test
    public void anOwnerAskedToEvaluateTapsTheLabelAndStartsTheEvaluation() throws Exception {
        UiWait.logIn(1);
        // Every stage is paid or complete, and the evaluation label asks the owner to evaluate.
        TestServer.get().answer("api/v2/contract/89/node", "{\"data\":{\"c_id\":89,\"title\":\"春申路100弄\",\"first_name\":\"已付款\","
                + "\"second_name\":\"已付款\",\"third_name\":\"已付款\",\"fourth_name\":\"已完工\",\"evaluate_name\":\"去评价\"}}");
        final OwnerdesignActivity schedule = Robolectric.buildActivity(OwnerdesignActivity.class, new Intent()
                .putExtra("cid", "89").putExtra("service_name", "李设计")).setup().get();
        final TextView evaluate = schedule.findViewById(R.id.pingjia_status);
        UiWait.until(() -> "去评价".equals(evaluate.getText().toString()));
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.right_img_pj).getVisibility());
        UiWait.click(evaluate);
        // The evaluation screen is opened with the same contract id as cid.
        Intent started = shadowOf(schedule).getNextStartedActivity();
        assertEquals(ChangeEvaluationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("89", started.getStringExtra("cid"));
    }
}
