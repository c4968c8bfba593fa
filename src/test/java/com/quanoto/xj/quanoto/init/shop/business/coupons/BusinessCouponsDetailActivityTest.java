/*
 * Opens the shop coupon detail for coupon "5" with a UserModel saved under "u_inf", then waits for
 * the money line built from the answer. It taps the receive button and checks that
 * api/shop/couponreceive got the form body coupon_id=5. Finally it checks that the button then
 * reads 立即使用.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import static org.junit.Assert.assertEquals;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy shop-coupon detail (getIntet(ctx, couponsId)): a logged-in user claims the coupon, which then reads as usable. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCouponsDetailActivityTest {

    @Test
    public void claimsTheCouponThenOffersToUseIt() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/shop/coupondetail/5", "{\"data\":{\"id\":\"5\",\"shop_id\":7,\"name\":\"Shop Seven\","
                + "\"username\":\"Li\",\"money\":\"20\",\"reaches\":\"100\",\"count\":\"3\",\"is_receive\":0,\"start_at\":\"12.01\",\"end_at\":\"12.31\"}}")
                .answer("api/shop/couponreceive", "{\"message\":\"ok\"}");
        // A UserModel saved under "u_inf" counts as a login, as in the shop page test, where the
        // same entry turns the login redirect into payment.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new UserModel());
        BusinessCouponsDetailActivity activity = Robolectric.buildActivity(BusinessCouponsDetailActivity.class,
                BusinessCouponsDetailActivity.getIntet(RuntimeEnvironment.getApplication(), "5")).setup().get();
        // Awaits.text polls until the text matches, since the answer arrives asynchronously; the
        // 20 comes from the answer's money field.
        Awaits.text(activity, R.id.tv_money, "免费领取代金券20元");
        assertEquals("免费领取，确认", Awaits.text(activity, R.id.tv_receive));

        int earlier = Awaits.count(backend, "api/shop/couponreceive");
        Awaits.click(activity.findViewById(R.id.tv_receive));
        assertEquals("coupon_id=5", Awaits.request(backend, "api/shop/couponreceive", earlier).getBody().readUtf8());
        Awaits.text(activity, R.id.tv_receive, "立即使用");
    }
}
