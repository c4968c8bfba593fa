/*
 * Covers the refund step of a settled complaint. detail builds the complaint JSON, which differs
 * only in member.is_bank. Without a bank card, agreeing and confirming the dialog sends the user
 * to the bank card screen. With a card, agreeing posts to the refund endpoint at once and the
 * screen finishes.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.activity.BindcardActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A settled complaint (opened from the records with its id): agreeing to the refund needs a bank card first. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintRecordDetailActivityTest {

    /**
     * Refund 9 has hq_audit 1 and no owner or server audit, which is the state in which the agree
     * button is expected to show; refund_owner_money 800.00 appears in the confirmation text.
     */
    static String detail(int isBank) {
        return "{\"message\":\"已同意\",\"data\":{\"server_name\":\"李工长\",\"content\":\"墙面开裂\",\"status_label\":\"已处理\","
                + "\"talks\":[{\"content\":\"已上门查看\",\"created_at\":\"2026-04-02\"}],"
                + "\"refund\":{\"id\":9,\"hq_audit\":1,\"owner_audit\":0,\"server_audit\":0,\"refund_owner_money\":\"800.00\"},"
                + "\"member\":{\"is_bank\":" + isBank + ",\"name_auth\":1}}}";
    }

    @Test
    public void withoutACardTheRefundLeadsToBindingOne() throws Exception {
        // Logs in with type 1, the same member type that the other complaint tests store by hand.
        UiWait.logIn(1);
        TestServer.get().answer("v3/contractcomplaint/5", detail(0));
        int seen = UiWait.seen();
        ComplaintRecordDetailActivity detail = Robolectric.buildActivity(ComplaintRecordDetailActivity.class,
                new Intent().putExtra("id", 5)).setup().get();
        UiWait.request("v3/contractcomplaint/5", seen);
        // Awaits.text waits for the text to match, and the amount is copied as given, so 800.00
        // stays 800.00.
        Awaits.text(detail, R.id.tv_confirm_content_value, "问题已解决，将收到退款800.00元。");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_yes).getVisibility());
        Awaits.click(detail.findViewById(R.id.tv_yes));
        // Confirming the dialog is the step that leads to binding a card when is_bank is 0.
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        assertEquals(BindcardActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withACardTheRefundIsAgreedTo() throws Exception {
        UiWait.logIn(1);
        // The refund endpoint path uses the refund's own id 9, not complaint id 6.
        TestServer.get().answer("v3/contractcomplaint/6", detail(1)).answer("v3/contractcomplaintrefund/9", "{\"message\":\"已同意\"}");
        int seen = UiWait.seen();
        ComplaintRecordDetailActivity detail = Robolectric.buildActivity(ComplaintRecordDetailActivity.class,
                new Intent().putExtra("id", 6)).setup().get();
        UiWait.request("v3/contractcomplaint/6", seen);
        UiWait.until(() -> detail.findViewById(R.id.tv_yes).getVisibility() == View.VISIBLE);
        Awaits.click(detail.findViewById(R.id.tv_yes));
        // Agreeing sends type "1" in the JSON body; no dialog is clicked in this path.
        assertEquals("1", JSON.parseObject(UiWait.request("v3/contractcomplaintrefund/9", seen).getBody().readUtf8()).getString("type"));
        UiWait.until(detail::isFinishing);
    }
}
