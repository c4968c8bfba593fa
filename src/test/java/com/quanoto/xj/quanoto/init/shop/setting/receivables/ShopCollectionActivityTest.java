/*
 * Follows the merchant collection flow through ARouter. The "/shop/receivablesinput" route starts
 * ShopCollectionActivity with the shop id; it loads "v3/shop/<id>" for its discount, prices the
 * entered amounts and starts ShopManageReceivablesActivity, whose strBase64 field holds a URL
 * ending in a Base64 payload that the test decodes to check the order fields. A second test enters
 * an amount on ShopManageReceivablesInputActivity, and a third checks that collecting still works
 * when the shop load fails.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A merchant collects a bill: "/shop/receivablesinput" prices it, "/shop/receivables" shows the QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShopCollectionActivityTest {

    @Test
    public void pricesTheBillWithTheShopDiscountAndShowsItsQrCode() throws Exception {
        Awaits.routeFromThisTest();
        // One discount, id 3, with a rate of 8.5 and a special rate of 9; the label uses the 8.5
        // figure.
        TestServer.get().answer("v3/shop/7", "{\"data\":{\"id\":7,\"name\":\"Shop Seven\",\"img\":\"\","
                + "\"discounts\":[{\"id\":3,\"name\":\"常规\",\"discount\":\"8.5\",\"is_special\":1,\"special_discount\":\"9\"}]}}");
        // Navigates by route path instead of building the intent, so the route mapping and its
        // shopid extra are covered; the started intent is then taken from the application shadow.
        ARouter.getInstance().build("/shop/receivablesinput").withString("shopid", "7").navigation();
        Intent input = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopCollectionActivity activity = Robolectric.buildActivity(ShopCollectionActivity.class, input).setup().get();
        Awaits.text(activity, R.id.discount, "通过平台支付，享8.5折优惠");

        ((EditText) activity.findViewById(R.id.input_money)).setText("100");
        ((EditText) activity.findViewById(R.id.input_not_money)).setText("20");
        // Entering the two amounts updates the payable total without any click; with 100 and 20
        // the expected total is ¥103.00.
        assertEquals("¥103.00", Awaits.text(activity, R.id.pay_money));
        Awaits.click(activity.findViewById(R.id.collection_bt));

        Intent qr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopManageReceivablesActivity receivables = Robolectric.buildActivity(ShopManageReceivablesActivity.class, qr).setup().get();
        assertEquals("¥103.00", Awaits.text(receivables, R.id.tv_money));
        // The QR URL must start with this exact prefix; the rest is decoded as NO_WRAP Base64.
        String prefix = "https://api.shop.example/qrcode/";
        assertTrue(receivables.strBase64.startsWith(prefix));
        String payload = new String(Base64.decode(receivables.strBase64.substring(prefix.length()), Base64.NO_WRAP));
        // The decoded payload must hold "shoppay", the shop id, both amounts formatted to two
        // decimals and discount id 3; substring checks allow any field order.
        assertTrue(payload, payload.contains("\"shoppay\"") && payload.contains("\"7\"")
                && payload.contains("\"100.00\"") && payload.contains("\"20.00\"") && payload.contains("\"3\""));
    }

    @Test
    public void theAmountScreenShowsTheAmountAndACodeWithoutLogo() throws Exception {
        Awaits.routeFromThisTest();
        // The amount screen is built without an intent, so no shop id reaches it.
        ShopManageReceivablesInputActivity input = Robolectric.buildActivity(ShopManageReceivablesInputActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.tv_money)).setText("50");
        Awaits.click(input.findViewById(R.id.tv_ok));
        Intent qr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopManageReceivablesActivity receivables = Robolectric.buildActivity(ShopManageReceivablesActivity.class, qr).setup().get();
        // The amount is passed on as typed, "50", without the ¥ sign or two-decimal formatting of
        // the shop flow.
        assertEquals("50", Awaits.text(receivables, R.id.tv_money));
        ImageView code = receivables.findViewById(R.id.iv_qrcode);
        // Polls until the QR image's bitmap is 400 pixels wide, since that bitmap is set after the
        // screen starts.
        for (int i = 0; i < 1000 && ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() != 400; i++) {
            Awaits.idle();
        }
        assertEquals(400, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void stillCollectsWhenTheShopFailedToLoad() throws Exception {
        Awaits.routeFromThisTest();
        LocalBackend backend = TestServer.get().fail("v3/shop/8", 500, "server error");
        // The count is taken before navigating, so the request call waits for the shop load this
        // launch makes.
        int earlier = Awaits.count(backend, "v3/shop/8");
        ARouter.getInstance().build("/shop/receivablesinput").withString("shopid", "8").navigation();
        Intent input = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopCollectionActivity activity = Robolectric.buildActivity(ShopCollectionActivity.class, input).setup().get();
        Awaits.request(backend, "v3/shop/8", earlier);
        // One more idle pass lets the failed load be handled before typing.
        Awaits.idle();

        ((EditText) activity.findViewById(R.id.input_money)).setText("100");
        Awaits.click(activity.findViewById(R.id.collection_bt));
        Intent qr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopManageReceivablesActivity.class.getName(), qr.getComponent().getClassName());
        // Without shop data, the shop id from the route is still passed on to the QR screen.
        assertEquals("8", qr.getStringExtra("shopid"));
    }
}
