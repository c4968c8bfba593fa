/*
 * Checks buying the service membership from the real-name screen through to payment. It uses a
 * login stored locally and canned replies for the real-name detail, the order and the payment
 * call. In the first test, the reply's phone and its only centre go into the order request's
 * query, and the order's id and amount reach the pay screen. The pay tap then posts the order id
 * with payment_id 2. The second test shows that with no centre, the next tap stops at a toast.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.TreeSet;

/** Buying the service membership: the order is placed for the chosen centre, then paid; without Alipay it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OpenServiceActivityTest {

    /**
     * Stores a user straight into preferences under u_inf, the same key the certification test
     * reads back, with a token, member type 4 and real name set.
     */
    private static void logIn() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":4,\"name_auth\":1}}}", UserModel.class));
    }

    @Test
    public void ordersTheMembershipForTheCentreAndPaysByAlipay() throws Exception {
        logIn();
        TestServer.get().answer("api/member/realnamedetail", "{\"data\":{\"username\":\"王五\",\"sex_name\":\"男\","
                + "\"mobile\":\"13800000000\",\"idcard\":\"310***\",\"companies\":[{\"id\":5,\"name\":\"长宁中心\"}],\"cautions_hint\":\"注意事项\"}}")
                .answer("api/productorder", "{\"data\":{\"id\":601,\"sn\":\"PO601\",\"name\":\"服务者会员\",\"order_amount\":\"998\"}}")
                .answer("api/productorder/payment", "{\"data\":{\"alipay\":\"alipay_sdk=test&biz_content=po601\"}}");
        int seen = UiWait.seen();
        final OpenServiceActivity open = Robolectric.buildActivity(OpenServiceActivity.class).setup().get();
        UiWait.request("api/member/realnamedetail", seen);
        final TextView centre = open.findViewById(R.id.center_text);
        // The reply's only centre is shown as chosen without any tap, so the next tap can place
        // the order for it.
        UiWait.until(() -> "长宁中心".equals(centre.getText().toString()));
        Awaits.click(open.findViewById(R.id.next_btn));
        // The order goes out with the phone and centre id 5 as query parameters.
        HttpUrl ordered = UiWait.request("api/productorder", seen).getRequestUrl();
        assertEquals("13800000000", ordered.queryParameter("mobile"));
        assertEquals("5", ordered.queryParameter("company_id"));
        // The pay screen starts only after the order reply arrives, so this polls instead of
        // reading the intent at once.
        UiWait.until(() -> shadowOf(open).peekNextStartedActivity() != null);
        Intent payPage = shadowOf(open).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), payPage.getComponent().getClassName());

        final OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, payPage).setup().get();
        // The amount 998 from the order reply appears on the pay screen with a currency sign.
        assertEquals("¥998", ((TextView) pay.findViewById(R.id.money_number)).getText().toString());
        Awaits.click(pay.findViewById(R.id.pay_bt));
        // The form body is URL-decoded, split on & and sorted in a TreeSet, so the check does not
        // depend on field order. It must hold exactly id 601 and payment_id 2.
        String body = URLDecoder.decode(UiWait.request("api/productorder/payment", seen).getBody().readUtf8(), "UTF-8");
        assertEquals("[id=601, payment_id=2]", new TreeSet<>(Arrays.asList(body.split("&"))).toString());
        // After the payment reply, an alert dialog must appear while the pay screen stays open
        // instead of finishing.
        UiWait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void withNoCentreToChooseNoOrderIsPlaced() throws Exception {
        logIn();
        TestServer.get().answer("api/member/realnamedetail", "{\"data\":{\"username\":\"王五\",\"mobile\":\"13800000000\","
                + "\"companies\":[]}}");
        int seen = UiWait.seen();
        final OpenServiceActivity open = Robolectric.buildActivity(OpenServiceActivity.class).setup().get();
        UiWait.request("api/member/realnamedetail", seen);
        final TextView phone = open.findViewById(R.id.call_phone);
        // Waiting for the phone shows that the detail reply has been applied, even though there is
        // no centre to show.
        UiWait.until(() -> "13800000000".equals(phone.getText().toString()));
        // The count is taken again just before the tap, so the last assert proves the tap sent no
        // request at all.
        seen = UiWait.seen();
        Awaits.click(open.findViewById(R.id.next_btn));
        // Runs the posted work, so the toast from the tap is showing before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请选择运营中心", ShadowToast.getTextOfLatestToast());
        assertEquals(seen, UiWait.seen());
    }
}
