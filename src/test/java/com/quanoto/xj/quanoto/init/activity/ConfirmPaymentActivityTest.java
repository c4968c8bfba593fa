package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.TreeSet;

/** Paying a contract stage: the order is asked for by Alipay; with no Alipay app here it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPaymentActivityTest {

    @Test
    public void asksForTheAlipayOrderAndStaysUnpaidWithoutAlipay() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        TestServer.get().answer("api/contractpay/contractpayment", "{\"data\":{\"alipay\":\"alipay_sdk=test&biz_content=stage1\"}}");
        CountPayModel stage = new Gson().fromJson("{\"data\":{\"state\":1,\"name\":\"预付款\",\"money\":\"4000\","
                + "\"good_name\":\"工长施工合同\",\"order_sn\":\"SN88\"}}", CountPayModel.class);
        final ConfirmPaymentActivity pay = Robolectric.buildActivity(ConfirmPaymentActivity.class, new Intent()
                .putExtra("data", stage).putExtra("step", "1").putExtra("cid", "88")).setup().get();
        assertEquals("¥ 4000", ((TextView) pay.findViewById(R.id.money_number)).getText().toString());
        assertEquals("SN88", ((TextView) pay.findViewById(R.id.order_number)).getText().toString());

        int seen = UiWait.seen();
        pay.findViewById(R.id.pay_bt).performClick();
        String body = URLDecoder.decode(UiWait.request("api/contractpay/contractpayment", seen).getBody().readUtf8(), "UTF-8");
        assertEquals("[contract_id=88, count=1, money=, type=2]", new TreeSet<>(Arrays.asList(body.split("&"))).toString());
        UiWait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("未检测到支付宝客户端，请安装后重试。",
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(pay.isFinishing());
    }
}
