/*
 * Covers ShopManageFundsActivity and the OpenServicePayActivity it opens for an offline deposit
 * transfer. The funds screen loads "api/my/shop", flags a deposit below need_deposit, refuses
 * withdrawal with a toast, and on top-up posts "api/productorder" before starting the pay screen
 * with type "charge". The pay screen is also built directly from a Gson-parsed order; its confirm
 * button opens a popup whose OK sends the payer name to "api/offlinepayment" the first time and to
 * "api/offlinepayment/<id>" once a record exists, and a failed send must close the loading dialog
 * and show a toast.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.ProductOrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shop funds: a short deposit is flagged, withdrawing needs a bank account, the deposit is topped up by offline transfer. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageFundsActivityTest {

    /**
     * Parses a deposit order with an offline receiving account and launches the pay screen with it
     * as the "data" extra and "300" as "margin", skipping the funds screen.
     */
    private static OpenServicePayActivity openDepositTransfer() {
        ProductOrderModel.DataBean order = new Gson().fromJson("{\"id\":81,\"sn\":\"P81\",\"name\":\"保证金\",\"order_amount\":\"300\","
                + "\"quanoto_account\":{\"account_name\":\"Quanoto\",\"card_no\":\"6222\"}}", ProductOrderModel.DataBean.class);
        return Robolectric.buildActivity(OpenServicePayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OpenServicePayActivity.class).putExtra("data", order).putExtra("margin", "300")).setup().get();
    }

    @Test
    public void aFailedTransferSubmissionClosesTheLoadingAndSaysSo() throws Exception {
        // Only the offline payment endpoint is stubbed, to fail with status 500.
        LocalBackend backend = TestServer.get().fail("api/offlinepayment", 500, "busy");
        OpenServicePayActivity pay = openDepositTransfer();
        Awaits.click(pay.findViewById(R.id.confirm_transfer_btn));
        // The transfer form is a popup window, found through the application shadow's latest
        // popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.input_pay_name)).setText("Li Lei");

        int earlier = Awaits.count(backend, "api/offlinepayment");
        Awaits.click(popup.findViewById(R.id.tv_ok));
        Awaits.request(backend, "api/offlinepayment", earlier);
        // Polls until the latest dialog closes; if the failure path left it showing, the loop
        // stops after 1000 passes and the next assertion fails.
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Awaits.idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The toast is a fixed message rather than the server's "busy" text.
        assertEquals("提交失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubmittedTransferIsEditedNotSubmittedAgain() throws Exception {
        // The first submit answers with record id 5; the edit goes to the id path, which answers
        // with the new name.
        LocalBackend backend = TestServer.get().answer("api/offlinepayment", "{\"message\":\"提交成功\",\"data\":{\"id\":5,\"remark_account\":\"Li Lei\"}}")
                .answer("api/offlinepayment/5", "{\"message\":\"修改成功\",\"data\":{\"id\":5,\"remark_account\":\"Han Mei\"}}");
        OpenServicePayActivity pay = openDepositTransfer();
        Awaits.click(pay.findViewById(R.id.confirm_transfer_btn));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.input_pay_name)).setText("Li Lei");
        Awaits.click(popup.findViewById(R.id.tv_ok));
        // Waits until the page shows the submitted name, meaning the reply's record was kept.
        Awaits.text(pay, R.id.pay_name, "Li Lei");

        Awaits.click(pay.findViewById(R.id.confirm_transfer_btn));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Reopening the popup prefills the name from the kept record.
        assertEquals("Li Lei", ((EditText) popup.findViewById(R.id.input_pay_name)).getText().toString());
        ((EditText) popup.findViewById(R.id.input_pay_name)).setText("Han Mei");
        // Counts requests to the id path only, so the request call waits for the edit sent by this
        // OK.
        int earlier = Awaits.count(backend, "api/offlinepayment/5");
        Awaits.click(popup.findViewById(R.id.tv_ok));
        Awaits.request(backend, "api/offlinepayment/5", earlier);
        Awaits.text(pay, R.id.pay_name, "Han Mei");
    }

    @Test
    public void flagsAShortDepositAndTopsItUpOffline() throws Exception {
        // A deposit of 200 is below need_deposit 500, which raises the warning;
        // is_deposit_offlinepayment 1 and the productorder reply feed the top-up.
        LocalBackend backend = TestServer.get().answer("api/my/shop", "{\"data\":{\"id\":7,\"name\":\"Shop Seven\",\"money\":\"100\",\"deposit\":\"200\","
                + "\"need_deposit\":\"500\",\"is_deposit_offlinepayment\":1,\"appoint_label\":\"\"}}")
                .answer("api/productorder", "{\"data\":{\"id\":81,\"sn\":\"P81\",\"name\":\"保证金\",\"order_amount\":\"300\"}}");
        ShopManageFundsActivity activity = Robolectric.buildActivity(ShopManageFundsActivity.class).setup().get();
        Awaits.text(activity, R.id.tv_money, "100");
        // The warning layout is visible and its text names the 500 required.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toast_layout).getVisibility());
        assertEquals("您的店铺应缴保证金为500元，保证金余额不足，请缴齐保证金，店铺才能正常开启。", Awaits.text(activity, R.id.bond_money_toast));

        // The reply holds no bank account fields, so withdrawing only shows a toast.
        Awaits.click(activity.findViewById(R.id.tv_withdraw));
        Awaits.idle();
        assertEquals("请到pc端完善银行监管账户！", ShadowToast.getTextOfLatestToast());

        int earlier = Awaits.count(backend, "api/productorder");
        Awaits.click(activity.findViewById(R.id.bond_top_up));
        String body = Awaits.request(backend, "api/productorder", earlier).getBody().readUtf8();
        // The order request names product_id "4", sent as a string.
        assertTrue(body, body.contains("\"product_id\":\"4\""));
        Intent pay = null;
        // Polls up to 1000 idle passes for the started pay screen, since it starts only after the
        // order reply arrives.
        for (int i = 0; i < 1000 && (pay = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Awaits.idle();
        }
        assertEquals(OpenServicePayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives "charge" as its type extra for this top-up.
        assertEquals("charge", pay.getStringExtra("type"));
    }

    @Test
    public void depositTopUpBeforeTheShopLoadsOpensNothing() throws Exception {
        // The shop load fails with status 500, so the screen never holds shop data.
        TestServer.get().fail("api/my/shop", 500, "服务器繁忙");
        ShopManageFundsActivity activity = Robolectric.buildActivity(ShopManageFundsActivity.class).setup().get();
        // Waits until the toast shows the server's message, meaning the failed load was handled
        // before the click.
        for (int i = 0; i < 1000 && !"服务器繁忙".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Awaits.idle();
        }
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());

        Awaits.click(activity.findViewById(R.id.bond_top_up));
        // With no shop loaded, the top-up click starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
