/*
 * Tests the withdrawal form on a wallet model with a 100.00 balance: withdrawing all of it to the
 * bound card, keeping the full balance after a failed send, and the bind-card dialog when there is
 * no account. Each test counts the backend's withdrawal requests before acting, so it can wait for
 * a new request or check that none was made. The open helper builds the activity straight from a
 * model made of the balance plus a mallbook JSON fragment.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.MywalletModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Withdrawing the wallet balance to the bound card; without a card the bind-card prompt comes first. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    private WithdrawalActivity open(String mallbook) {
        // The fragment is spliced after the money field, so it must begin with a comma; passing ""
        // leaves the wallet with no mallbook at all.
        MywalletModel wallet = new Gson().fromJson("{\"data\":{\"money\":\"100.00\"" + mallbook + "}}", MywalletModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class).putExtra("MywalletModel", wallet);
        return Robolectric.buildActivity(WithdrawalActivity.class, intent).setup().get();
    }

    @Test
    public void withdrawsTheWholeBalanceToTheBoundCard() throws Exception {
        LocalBackend backend = TestServer.get().answer("v3/withdraw/member", "{\"message\":\"ok\"}");
        WithdrawalActivity activity = open(",\"mallbook\":{\"status\":1,\"bank\":{\"bank_name\":\"建设银行\",\"card_no\":\"6222001234\"}}");
        assertEquals("建设银行", Awaits.text(activity, R.id.bank_name));
        // Withdraw-all fills the amount field with the whole balance, "100.00".
        Awaits.click(activity.findViewById(R.id.tv_withdraw_all));
        assertEquals("100.00", Awaits.text(activity, R.id.tv_money));

        // Counted before the click, so the wait below matches only a request made after it.
        int earlier = Awaits.count(backend, "v3/withdraw/member");
        Awaits.idle();
        Awaits.click(activity.findViewById(R.id.tv_withdraw));
        String body = Awaits.request(backend, "v3/withdraw/member", earlier).getBody().readUtf8();
        assertTrue(body, body.contains("\"money\":\"100.00\""));
        Intent result = null;
        // The result screen starts only after the reply is handled, so the test idles up to 1000
        // times for it. If it never starts, result stays null and the next line fails.
        for (int i = 0; i < 1000 && result == null; i++) {
            Awaits.idle();
            result = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(WithdrawResultActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void aFailedWithdrawalLeavesTheBalanceToWithdrawInFull() throws Exception {
        // Every withdrawal request gets a 500.
        LocalBackend backend = TestServer.get().fail("v3/withdraw/member", 500, "系统繁忙");
        WithdrawalActivity activity = open(",\"mallbook\":{\"status\":1,\"bank\":{\"bank_name\":\"建设银行\"}}");
        ((EditText) activity.findViewById(R.id.tv_money)).setText("30");
        int earlier = Awaits.count(backend, "v3/withdraw/member");
        Awaits.click(activity.findViewById(R.id.tv_withdraw));
        Awaits.request(backend, "v3/withdraw/member", earlier);
        // Tapped again on each poll until the field shows the whole 100.00, which shows that the
        // failed 30 was not taken off the balance.
        UiWait.until(() -> {
            Awaits.click(activity.findViewById(R.id.tv_withdraw_all));
            return "100.00".equals(Awaits.text(activity, R.id.tv_money));
        });
    }

    @Test
    public void withoutACardTheBindPromptShowsAndNothingIsSent() throws Exception {
        LocalBackend backend = TestServer.get();
        // Counted before the form opens; the count must be unchanged after the tap, so no
        // withdrawal request was made.
        int earlier = Awaits.count(backend, "v3/withdraw/member");
        WithdrawalActivity activity = open("");
        Awaits.click(activity.findViewById(R.id.tv_withdraw));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(earlier, Awaits.count(backend, "v3/withdraw/member"));
    }
}
