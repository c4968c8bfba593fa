package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** The owner's complaint records: a settled complaint's refund is agreed to, which needs a bank card first. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintRecordActivityTest {

    static String detail(int isBank) {
        return "{\"message\":\"已同意\",\"data\":{\"server_name\":\"李工长\",\"content\":\"墙面开裂\",\"status_label\":\"已处理\","
                + "\"talks\":[{\"content\":\"已上门查看\",\"created_at\":\"2026-04-02\"}],"
                + "\"refund\":{\"id\":9,\"hq_audit\":1,\"owner_audit\":0,\"server_audit\":0,\"refund_owner_money\":\"800.00\"},"
                + "\"member\":{\"is_bank\":" + isBank + ",\"name_auth\":1}}}";
    }

    @Test
    public void aRecordIsOpenedAndItsRefundNeedsABankCard() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/contractcomplaint", "{\"data\":[{\"id\":5,\"status\":1,\"status_label\":\"已处理\",\"created_at\":\"2026-04-01\"}]}")
                .answer("v3/contractcomplaint/5", detail(0));
        int seen = UiWait.seen();
        ComplaintRecordActivity records = Robolectric.buildActivity(ComplaintRecordActivity.class,
                new Intent().putExtra("contract_id", 88)).setup().get();
        assertEquals("88", UiWait.request("v3/contractcomplaint", seen).getRequestUrl().queryParameter("contract_id"));
        RecyclerView list = records.findViewById(R.id.promote_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        View row = UiWait.row(list, 0);
        assertEquals("投诉1", Awaits.text(row, R.id.tv_complaint_num));
        assertEquals("（已处理）", Awaits.text(row, R.id.tv_complaint_status));
        Awaits.click(row);
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(5, open.getIntExtra("id", 0));

        ComplaintRecordDetailActivity detail = Robolectric.buildActivity(ComplaintRecordDetailActivity.class, open).setup().get();
        UiWait.request("v3/contractcomplaint/5", seen);
        Awaits.text(detail, R.id.tv_content_value, "墙面开裂");
        assertEquals("问题已解决，将收到退款800.00元。", Awaits.text(detail, R.id.tv_confirm_content_value));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_yes).getVisibility());
        Awaits.click(detail.findViewById(R.id.tv_yes));
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        assertEquals(BindcardActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withACardTheRefundIsAgreedTo() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/contractcomplaint/6", detail(1)).answer("v3/contractcomplaintrefund/9", "{\"message\":\"已同意\"}");
        int seen = UiWait.seen();
        ComplaintRecordDetailActivity detail = Robolectric.buildActivity(ComplaintRecordDetailActivity.class,
                new Intent().putExtra("id", 6)).setup().get();
        UiWait.request("v3/contractcomplaint/6", seen);
        UiWait.until(() -> detail.findViewById(R.id.tv_yes).getVisibility() == View.VISIBLE);
        Awaits.click(detail.findViewById(R.id.tv_yes));
        assertEquals("1", JSON.parseObject(UiWait.request("v3/contractcomplaintrefund/9", seen).getBody().readUtf8()).getString("type"));
        UiWait.until(detail::isFinishing);
    }
}
