/*
 * Tests the wallet screens against canned server replies: the wallet summary, its withdraw button,
 * the withdrawal form's amount rules, and the result screen. Further tests cover the cash-account
 * screen, the bill list with its month grouping, type filter and paging, and the balance records.
 * Most tests log in, register replies, read the request count, build the activity, and then wait
 * for the expected request before checking views. A test that changes a reply after setup does so
 * with fail() or answer() before the call whose request should get it.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.MywalletModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balance and account state, the way to a withdrawal, its amount rules and its result. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Shared wallet reply: balance 50.00, reserve 200, three bill records, and a bank-bound
     * account with status 1. The pending-account test swaps "\"status\":1" for status 2, so that
     * exact substring must stay in the text. The card number ends in 1234, which the result screen
     * shows as the card's tail.
     */
    static final String WALLET = "{\"data\":{\"money\":\"50.00\",\"reserve_money\":\"200\",\"reserve_message\":\"待缴200元\","
            + "\"bill_record\":3,\"balance_record\":0,\"mallbook\":{\"status\":1,"
            + "\"bank\":{\"bank_name\":\"招商银行\",\"logo\":\"\",\"card_no\":\"6222001234\"}}}}";

    @Test
    public void showsTheBalanceAndOpensAWithdrawalForAVerifiedAccount() throws Exception {
        // Logs in as member type 4; the pending test uses type 1 and sees the reserve layout
        // hidden.
        UiWait.logIn(4);
        TestServer.get().answer("api/my/wallet", WALLET)
                .answer("api/decorate/member/authinfor", "{\"data\":{\"feedback\":\"认证通过\"}}");
        int seen = UiWait.seen();
        MywalletActivity wallet = Robolectric.buildActivity(MywalletActivity.class).setup().get();
        // Waits for the verification request, the later of the two calls made on opening, before
        // reading the wallet fields.
        UiWait.request("api/decorate/member/authinfor", seen);
        // Awaits.text with an expected value waits until the view shows it, because the wallet
        // reply is applied after the request.
        Awaits.text(wallet, R.id.ye_money, "50.00");
        // The bill_record count of 3 is shown as "3条".
        assertEquals("3条", Awaits.text(wallet, R.id.zdjl_text));
        assertEquals("已绑卡", Awaits.text(wallet, R.id.txzh_text));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.bfj_rel).getVisibility());
        assertEquals("待缴200元", Awaits.text(wallet, R.id.bfj_text));

        Awaits.click(wallet.findViewById(R.id.tixian_btn));
        // The withdraw button starts WithdrawalActivity and hands it the whole wallet model as a
        // Serializable extra, so the balance travels with it.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("50.00", ((MywalletModel) next.getSerializableExtra("MywalletModel")).getData().getMoney());
    }

    @Test
    public void aPendingAccountCannotWithdraw() throws Exception {
        UiWait.logIn(1);
        // Same wallet with status 2: the account is shown as under review.
        TestServer.get().answer("api/my/wallet", WALLET.replace("\"status\":1", "\"status\":2"))
                .answer("api/decorate/member/authinfor", "{\"data\":{\"feedback\":\"认证通过\"}}");
        int seen = UiWait.seen();
        MywalletActivity wallet = Robolectric.buildActivity(MywalletActivity.class).setup().get();
        UiWait.request("api/decorate/member/authinfor", seen);
        Awaits.text(wallet, R.id.txzh_text, "审核中");
        assertEquals(View.GONE, wallet.findViewById(R.id.bfj_rel).getVisibility());
        Awaits.click(wallet.findViewById(R.id.tixian_btn));
        // Idling lets the toast post before its text is read.
        Awaits.idle();
        assertEquals("请完善银行监管账户", ShadowToast.getTextOfLatestToast());
        // No activity was started, so withdrawing is blocked for a pending account.
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void withdrawingWhenTheVerificationFailedToLoadOnlyPrompts() throws Exception {
        UiWait.logIn(1);
        // The wallet loads but the verification call fails with 500.
        TestServer.get().answer("api/my/wallet", WALLET).fail("api/decorate/member/authinfor", 500, "服务器错误");
        int seen = UiWait.seen();
        MywalletActivity wallet = Robolectric.buildActivity(MywalletActivity.class).setup().get();
        UiWait.request("api/decorate/member/authinfor", seen);
        // The account still reads as bound from the wallet reply, yet withdrawing only shows the
        // same prompt as a pending account.
        Awaits.text(wallet, R.id.txzh_text, "已绑卡");
        Awaits.click(wallet.findViewById(R.id.tixian_btn));
        Awaits.idle();
        assertEquals("请完善银行监管账户", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void anAmountAboveTheBalanceIsCappedAndTheWithdrawalIsSent() throws Exception {
        // No log-in here: the withdrawal form gets its data from the model extra, built from the
        // shared wallet reply.
        TestServer.get().answer("v3/withdraw/member", "{\"data\":{}}");
        MywalletModel model = new Gson().fromJson(WALLET, MywalletModel.class);
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class,
                new Intent().putExtra("MywalletModel", model)).setup().get();
        assertEquals("当前账户余额 50.00 元，", Awaits.text(withdrawal, R.id.tv_balance));
        assertEquals("招商银行", Awaits.text(withdrawal, R.id.bank_name));
        EditText amount = withdrawal.findViewById(R.id.tv_money);

        // A zero amount is refused with a prompt before anything is sent.
        amount.setText("0");
        Awaits.click(withdrawal.findViewById(R.id.tv_withdraw));
        Awaits.idle();
        assertEquals("请输入您要提现的金额", ShadowToast.getTextOfLatestToast());

        // 60 is above the 50.00 balance, so the field is rewritten to the balance, "50.00".
        amount.setText("60");
        assertEquals("50.00", amount.getText().toString());
        // Two decimals are allowed; appending a third digit to "12.34" is undone, so the field
        // keeps "12.34".
        amount.setText("12.34");
        amount.append("5");
        assertEquals("12.34", amount.getText().toString());

        int seen = UiWait.seen();
        Awaits.click(withdrawal.findViewById(R.id.tv_withdraw));
        // The amount goes in the JSON request body as the string "12.34".
        String sent = UiWait.request("v3/withdraw/member", seen).getBody().readUtf8();
        assertEquals(sent, "12.34", JSON.parseObject(sent).getString("money"));
        UiWait.until(withdrawal::isFinishing);
        // The intent the form started is replayed to build the result screen, so the screen gets
        // exactly the extras the form sent.
        Intent result = shadowOf(withdrawal).getNextStartedActivity();
        WithdrawResultActivity shown = Robolectric.buildActivity(WithdrawResultActivity.class, result).setup().get();
        // Bank name plus the last four digits of 6222001234 give "招商银行 尾号1234"; the amount is
        // shown as "¥12.34".
        assertEquals("招商银行 尾号1234", Awaits.text(shown, R.id.tv_card_info));
        assertEquals("¥12.34", Awaits.text(shown, R.id.tv_withdraw_money));
    }

    @Test
    public void cashAccountsThatFailedToLoadAreNotOpenedForChange() throws Exception {
        UiWait.logIn(1);
        // The account list fails to load, so the update button must not open the edit screen.
        TestServer.get().fail("api/memberbank", 500, "服务器繁忙");
        int seen = UiWait.seen();
        CashaccountActivity accounts = Robolectric.buildActivity(CashaccountActivity.class).setup().get();
        UiWait.request("api/memberbank", seen);
        Awaits.click(accounts.findViewById(R.id.update_btn));
        assertEquals(null, shadowOf(accounts).getNextStartedActivity());
    }

    @Test
    public void billsAreGroupedByMonthFilteredByTypeAndOpened() throws Exception {
        UiWait.logIn(1);
        // Template for one bill: id, name, signed money and day of March, all in the same month
        // group, each with fixed expenditure 30.00, income 10.00 and refund 5.00.
        String bill = "{\"id\":%d,\"name\":\"%s\",\"money\":\"%s\",\"created_at\":\"03-0%d\",\"group_time\":\"2026年3月\","
                + "\"expenditure\":\"30.00\",\"income\":\"10.00\",\"refund\":\"5.00\"}";
        TestServer.get().answer("api/bill", "{\"meta\":{\"last_page\":1},\"data\":[" + String.format(bill, 1, "装修款", "-30.00", 1)
                + "," + String.format(bill, 2, "佣金", "+10.00", 2) + "]}");
        int seen = UiWait.seen();
        BillRecordsActivity bills = Robolectric.buildActivity(BillRecordsActivity.class).setup().get();
        UiWait.request("api/bill", seen);
        RecyclerView list = bills.findViewById(R.id.bill_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 2);
        View first = UiWait.row(list, 0);
        View second = UiWait.row(list, 1);
        // Both bills share the group "2026年3月", so only the first row shows the month header and
        // the second hides it.
        assertEquals(View.VISIBLE, first.findViewById(R.id.time_layout).getVisibility());
        // The header totals come from the expenditure and income fields: "支出¥ 30.00  收入¥ 10.00".
        assertEquals("支出¥ 30.00  收入¥ 10.00", Awaits.text(first, R.id.income_pay_money));
        assertEquals(View.GONE, second.findViewById(R.id.time_layout).getVisibility());

        Awaits.click(bills.findViewById(R.id.billing_type_btn));
        Awaits.idle();
        int before = UiWait.seen();
        // The second choice in the type dialog is the refund filter: it sends category=refund,
        // renames the type label and shows the refund total on the first row.
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.text_2));
        assertEquals("refund", UiWait.request("api/bill", before).getRequestUrl().queryParameter("category"));
        assertEquals("退款记录", Awaits.text(bills, R.id.type_text));
        assertEquals("退款¥ 5.00", Awaits.text(UiWait.row(list, 0), R.id.income_pay_money));

        // The refund reload returns the same two bills, so row 1 is the bill with id 2 and opens
        // with that id.
        Awaits.click(UiWait.row(list, 1).findViewById(R.id.click_layout));
        assertEquals(2, shadowOf(bills).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void aFailedBillPageIsAskedAgainOnTheNextLoad() throws Exception {
        UiWait.logIn(1);
        // last_page 3 allows further loads after this single-item first page.
        TestServer.get().answer("api/bill", "{\"meta\":{\"last_page\":3},\"data\":[{\"id\":1,\"name\":\"装修款\",\"money\":\"-30.00\","
                + "\"created_at\":\"03-01\",\"group_time\":\"2026年3月\"}]}");
        int seen = UiWait.seen();
        BillRecordsActivity bills = Robolectric.buildActivity(BillRecordsActivity.class).setup().get();
        UiWait.request("api/bill", seen);
        SmartRefreshLayout refresh = bills.findViewById(R.id.refresh_layout);
        // Replaces the bill reply, so the next load-more gets a 500.
        TestServer.get().fail("api/bill", 500, "服务器繁忙");
        int before = UiWait.seen();
        bills.onLoadMore(refresh);
        UiWait.request("api/bill", before);
        before = UiWait.seen();
        bills.onLoadMore(refresh);
        // The failed load asked for page 2, and the next load asks for page 2 again: a failed page
        // does not move the page counter on.
        assertEquals("2", UiWait.request("api/bill", before).getRequestUrl().queryParameter("page"));
    }

    @Test
    public void balanceRecordsShowAfterAFailedFirstPage() throws Exception {
        UiWait.logIn(1);
        // The first page fails while the activity opens.
        TestServer.get().fail("api/trade/balance", 500, "服务器繁忙");
        int seen = UiWait.seen();
        BalancerecordActivity records = Robolectric.buildActivity(BalancerecordActivity.class).setup().get();
        UiWait.request("api/trade/balance", seen);
        // The one-record reply is registered only after the failure, so the load-more call gets
        // it.
        TestServer.get().answer("api/trade/balance", "{\"data\":[{\"title\":\"提现\",\"created_at\":\"2026-03-01\",\"money\":\"-20.00\",\"id\":\"7\"}]}");
        records.onLoadMoreData();
        ListView list = records.findViewById(R.id.listview);
        // The adapter is checked for null because the list may have none until data arrives; one
        // record gives a count of 1.
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }
}
