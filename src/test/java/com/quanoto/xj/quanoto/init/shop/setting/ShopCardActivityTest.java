/*
 * Stubs the "api/memberbank/shop" reply with a bound card whose need_update is 1, opens
 * ShopCardActivity and checks that the bound-card layout replaces the bind prompt and the update
 * button is visible. It then follows the two started intents: the card layout opens
 * BankCardDetailActivity with the card as a serializable "data" extra, and the update button's
 * intent is fed into a real BindcardActivity to check that the form is prefilled from the card.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.activity.BindcardActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop's bank card: a bound card that needs updating says so, opens its detail, and its update form starts from the card. */
@RunWith(RobolectricTestRunner.class)
public class ShopCardActivityTest {

    @Test
    public void showsTheBoundCardAndOpensItsDetail() throws Exception {
        TestServer.get().answer("api/memberbank/shop", "{\"data\":{\"name\":\"招商银行\",\"logo\":\"\",\"truename\":\"Li Lei\","
                + "\"card_no\":\"6225 **** 1234\",\"mobile\":\"13800000000\",\"created_at\":\"2026-12-01\",\"need_update\":1}}");
        ShopCardActivity activity = Robolectric.buildActivity(ShopCardActivity.class).setup().get();
        // The three-argument text call is the wait point for the loaded card before the remaining
        // views are read.
        Awaits.text(activity, R.id.bank_name, "招商银行");
        assertEquals("6225 **** 1234", Awaits.text(activity, R.id.card_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.up_information_btn).getVisibility());
        assertEquals("更新及完善信息", Awaits.text(activity, R.id.up_information_btn));
        // With a card bound, the layout for binding a new card is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.bind_card_layout).getVisibility());

        Awaits.click(activity.findViewById(R.id.bound_card_layout));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankCardDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is cast to BankModel.DataBean, so the detail screen receives the card object
        // itself rather than separate fields.
        assertEquals("招商银行", ((BankModel.DataBean) detail.getSerializableExtra("data")).getName());

        Awaits.click(activity.findViewById(R.id.up_information_btn));
        // Builds BindcardActivity from the intent the update button started, so the prefilled
        // values can come only from that intent's extras.
        BindcardActivity update = Robolectric.buildActivity(BindcardActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Li Lei", Awaits.text(update, R.id.truename_edit));
        assertEquals("6225 **** 1234", Awaits.text(update, R.id.card_no_edit));
    }
}
