/*
 * Walks the wallet's settlement-account row through three states chosen by the mallbook object in
 * the wallet reply. No mallbook leads to RegisterMallBookActivity, status 1 with no bank leads to
 * NewBindCardActivity, and status 1 with a bank leads to CardInfoActivity. Each test builds the
 * wallet through one helper and reads the intent the row tap started. It then builds that screen
 * itself and checks the request or the JSON body it sends.
 */
package com.quanoto.xj.quanoto.init.mallbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.activity.MywalletActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settlement account from the wallet: open it, bind a card, see and unbind the bound card. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Builds a signed-in wallet whose reply ends with the given fields; an empty string leaves
     * mallbook out. Both start-up requests are awaited before the account row is tapped, so the
     * tap sees the loaded state, and the idle lets the started intent be recorded.
     */
    private static MywalletActivity wallet(String mallbook) throws Exception {
        UiWait.logIn(1);
        // The mallbook text is spliced in just before the closing braces, so any non-empty value
        // must begin with a comma.
        TestServer.get().answer("api/my/wallet", "{\"data\":{\"money\":\"50.00\",\"reserve_money\":\"0\"" + mallbook + "}}")
                .answer("api/decorate/member/authinfor", "{\"data\":{\"feedback\":\"认证通过\"}}");
        int seen = UiWait.seen();
        MywalletActivity wallet = Robolectric.buildActivity(MywalletActivity.class).setup().get();
        UiWait.request("api/decorate/member/authinfor", seen);
        UiWait.request("api/my/wallet", seen);
        Awaits.click(wallet.findViewById(R.id.txzh_rel));
        Awaits.idle();
        return wallet;
    }

    @Test
    public void anAccountIsOpenedWithTheOwnersDetails() throws Exception {
        TestServer.get().answer("v3/mallbook/register", "{\"data\":{}}");
        MywalletActivity wallet = wallet("");
        // With no mallbook field the row reads 未开通, and its tap leads to registration.
        Awaits.text(wallet, R.id.txzh_text, "未开通");
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RegisterMallBookActivity.class.getName(), next.getComponent().getClassName());

        RegisterMallBookActivity register = Robolectric.buildActivity(RegisterMallBookActivity.class, next).setup().get();
        ((EditText) register.findViewById(R.id.truename_edit)).setText("王五");
        // Only the name is filled, so this first submit is refused with a toast and no register
        // request is counted.
        Awaits.click(register.findViewById(R.id.submit_btn));
        assertEquals("请完善开户信息", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.id_card_edit)).setText("310101199001011234");
        ((EditText) register.findViewById(R.id.mobile_edit)).setText("13800000000");
        int seen = UiWait.seen();
        Awaits.click(register.findViewById(R.id.submit_btn));
        // Registration posts JSON; the name and id_card fields carry what was typed.
        JSONObject sent = JSON.parseObject(UiWait.request("v3/mallbook/register", seen).getBody().readUtf8());
        assertEquals("王五", sent.getString("name"));
        assertEquals("310101199001011234", sent.getString("id_card"));
        UiWait.until(register::isFinishing);
        // The success toast is read after the screen finishes.
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anApprovedAccountBindsACardPickedFromTheBankList() throws Exception {
        TestServer.get().answer("api/bank", "{\"data\":[{\"name\":\"工商银行\",\"logo\":\"\"},{\"name\":\"招商银行\",\"logo\":\"\"}]}")
                .answer("v3/mallbook/bindbank", "{\"data\":{}}");
        // Status 1 with no bank object sends the tap to card binding.
        MywalletActivity wallet = wallet(",\"mallbook\":{\"status\":1}");
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(NewBindCardActivity.class.getName(), next.getComponent().getClassName());

        int seen = UiWait.seen();
        NewBindCardActivity bind = Robolectric.buildActivity(NewBindCardActivity.class, next).setup().get();
        // The mark taken before the build lets both the bank-list request and the later bind
        // request be found after it.
        UiWait.request("api/bank", seen);
        RecyclerView banks = bind.findViewById(R.id.bank_list);
        UiWait.until(() -> banks.getAdapter().getItemCount() == 2);
        // Tapping row 1 picks the second bank; its name fills bank_text and is later sent as name.
        Awaits.click(UiWait.row(banks, 1));
        assertEquals("招商银行", Awaits.text(bind, R.id.bank_text));
        ((EditText) bind.findViewById(R.id.truename_edit)).setText("王五");
        ((EditText) bind.findViewById(R.id.card_no_edit)).setText("6225880012341234");
        ((EditText) bind.findViewById(R.id.mobile_edit)).setText("13800000000");
        Awaits.click(bind.findViewById(R.id.submit_btn));
        JSONObject sent = JSON.parseObject(UiWait.request("v3/mallbook/bindbank", seen).getBody().readUtf8());
        assertEquals("招商银行", sent.getString("name"));
        assertEquals("6225880012341234", sent.getString("card_no"));
        UiWait.until(bind::isFinishing);
    }

    @Test
    public void aBoundCardShowsItsLastDigitsAndIsUnbound() throws Exception {
        TestServer.get().answer("v3/mallbook/unbindbank", "{\"data\":{}}");
        // The ten-digit card_no is masked down to its last four digits, so 6222001234 shows as
        // "**** **** **** 1234".
        MywalletActivity wallet = wallet(",\"mallbook\":{\"status\":1,\"bank\":{\"bank_name\":\"招商银行\",\"logo\":\"\",\"card_no\":\"6222001234\"}}");
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CardInfoActivity.class.getName(), next.getComponent().getClassName());
        CardInfoActivity card = Robolectric.buildActivity(CardInfoActivity.class, next).setup().get();
        assertEquals("招商银行", Awaits.text(card, R.id.bank_name));
        assertEquals("**** **** **** 1234", Awaits.text(card, R.id.card_no));
        int seen = UiWait.seen();
        Awaits.click(card.findViewById(R.id.unbind_btn));
        UiWait.request("v3/mallbook/unbindbank", seen);
        UiWait.until(card::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After unbinding the screen only finishes and starts no other screen.
        assertNull(shadowOf(card).getNextStartedActivity());
    }
}
