package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The foreman drafts the contract of a won project (opened from the service projects): instalments split from the total, the contract sent. */
@RunWith(RobolectricTestRunner.class)
public class ForemanContractTest {

    @Test
    public void theForemanContractIsSplitIntoInstalmentsAndSent() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/contracttemplate", "{\"data\":[{\"id\":1,\"title\":\"整装模板\"},{\"id\":2,\"title\":\"大于十万\"},{\"id\":3,\"title\":\"其它\"}]}")
                .answer("api/region/district", "{\"data\":[{\"id\":0,\"name\":\"全部\"},{\"id\":1001,\"name\":\"长宁区\"},{\"id\":1002,\"name\":\"徐汇区\"}]}")
                .answer("api/bidproj/decorateway", "{\"data\":[{\"id\":1,\"name\":\"全包\"},{\"id\":2,\"name\":\"半包\"}]}")
                .answer("api/contract", "{\"message\":\"合同已提交\",\"data\":{}}");
        int seen = UiWait.seen();
        Intent draft = new Intent().putExtra("bid", "55").putExtra("title", "王先生的新家");
        FormencontractActivity contract = Robolectric.buildActivity(FormencontractActivity.class, draft).setup().get();
        assertEquals("王先生的新家", Awaits.text(contract, R.id.title_place));
        UiWait.request("api/contracttemplate", seen);
        UiWait.request("api/region/district", seen);
        ((EditText) contract.findViewById(R.id.zhengzhuan_edit)).setText("100000");
        assertEquals("20000.00   元", Awaits.text(contract, R.id.zhengzhuan_text1));
        assertEquals("35000.00   元", Awaits.text(contract, R.id.zhengzhuan_text2));
        assertEquals("10000.00   元", Awaits.text(contract, R.id.zhengzhuan_text4));
        ((EditText) contract.findViewById(R.id.jia_name)).setText("王先生");
        ((EditText) contract.findViewById(R.id.yi_name)).setText("李工长");
        ((EditText) contract.findViewById(R.id.init_space)).setText("新华路1号");
        ((EditText) contract.findViewById(R.id.area_num)).setText("89");
        Awaits.click(contract.findViewById(R.id.place_text));
        UiWait.pick(0);
        Awaits.click(contract.findViewById(R.id.zx_style));
        UiWait.request("api/bidproj/decorateway", seen);
        UiWait.pick(1);
        assertEquals("半包", Awaits.text(contract, R.id.zx_style));
        Awaits.click(contract.findViewById(R.id.start_time));
        UiWait.pick();
        Awaits.click(contract.findViewById(R.id.end_time));
        UiWait.pick();
        Awaits.click(contract.findViewById(R.id.commit));
        JSONObject sent = JSON.parseObject(UiWait.request("api/contract", seen).getBody().readUtf8());
        assertEquals("55", sent.getString("bid_id"));
        assertEquals("100000", sent.getString("total_amount"));
        assertEquals("1", sent.getString("template"));
        assertEquals("2", sent.getString("finish_type"));
        assertEquals("王先生", sent.getString("real_name"));
        assertEquals(Awaits.text(contract, R.id.start_time), sent.getString("start_at"));
        UiWait.until(contract::isFinishing);
    }
}
