/*
 * Tests the shop page and the mall page against canned answers. A shop answer with one discount
 * shows the name, the score with 分 appended and the discount description. Its buy button sends a
 * visitor with no saved "u_inf" user to LoginActivity and one with a saved user to
 * BusinessPayActivity with the shop id. A shop with no discounts still shows its address. openMall
 * answers a mall with one shop category plus that category's shop list, and the last two cases
 * check the mall page, its per-category shop request and that a recreated activity's first tab
 * still lists the shop.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.business.pay.BusinessPayActivity;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A shop's page (BusinessDetailActivity.getIntent(ctx, shopId)) shows the shop; paying there needs a login. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDetailActivityTest {

    @Test
    public void showsTheShopAndSendsOnlyALoggedInUserToPay() throws Exception {
        // Both the login and pay starts are read from the Application's shadow, so the router must
        // target this test's Application.
        Awaits.routeFromThisTest();
        TestServer.get().answer("v3/shop/7", "{\"data\":{\"id\":7,\"name\":\"Shop Seven\",\"img\":\"\",\"banner\":\"\",\"score\":\"4.5\","
                + "\"comment_count\":3,\"trade_num\":12,\"address\":\"1 Main Rd\",\"phone\":\"\",\"business_hours\":{\"timeLabel\":\"9:00-18:00\",\"timeStatus\":\"营业中\"},"
                + "\"discounts\":[{\"id\":3,\"name\":\"常规\",\"discount\":\"8\",\"discount_description\":\"全场8折\"}],"
                + "\"categories\":[],\"coupons\":[],\"comments\":[],\"shop_articles\":[],\"shop_groups\":[]}}");
        BusinessDetailActivity activity = Robolectric.buildActivity(BusinessDetailActivity.class,
                BusinessDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "7")).setup().get();
        Awaits.text(activity, R.id.name, "Shop Seven");
        // The score "4.5" from the answer is expected with 分 appended.
        assertEquals("4.5分", Awaits.text(activity, R.id.tv_score));
        assertEquals("全场8折", Awaits.text(activity, R.id.tv_des));

        // No "u_inf" user is saved yet, so this tap is expected to lead to login.
        Awaits.click(activity.findViewById(R.id.tv_buy));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Saving a user through the activity's context is enough for the next tap on the same
        // button to go to payment.
        SpUtils.put(activity, "u_inf", new UserModel());
        Awaits.click(activity.findViewById(R.id.tv_buy));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusinessPayActivity.class.getName(), pay.getComponent().getClassName());
        // The id goes on as the string "7" under the "shopid" extra.
        assertEquals("7", pay.getStringExtra("shopid"));
    }

    @Test
    public void aShopWithoutDiscountsIsShownWhole() throws Exception {
        // The discounts list is empty here; the assertions cover only the name, score and address.
        TestServer.get().answer("v3/shop/8", "{\"data\":{\"id\":8,\"name\":\"Shop Eight\",\"img\":\"\",\"banner\":\"\",\"score\":\"4.0\","
                + "\"comment_count\":0,\"trade_num\":5,\"address\":\"8 Main Rd\",\"phone\":\"\",\"business_hours\":{\"timeLabel\":\"9:00-18:00\",\"timeStatus\":\"营业中\"},"
                + "\"discounts\":[],\"categories\":[],\"coupons\":[],\"comments\":[],\"shop_articles\":[],\"shop_groups\":[]}}");
        BusinessDetailActivity activity = Robolectric.buildActivity(BusinessDetailActivity.class,
                BusinessDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "8")).setup().get();
        Awaits.text(activity, R.id.name, "Shop Eight");
        assertEquals("4.0分", Awaits.text(activity, R.id.tv_score));
        assertEquals("8 Main Rd", Awaits.text(activity, R.id.tv_location));
    }

    /**
     * Returns the controller rather than the activity so a case can recreate it; both answers are
     * registered before setup so the first loads find them.
     */
    private static ActivityController<MallDetailActivity> openMall() throws Exception {
        TestServer.get().answer("v3/mall/3", "{\"data\":{\"id\":3,\"name\":\"Star Mall\",\"region_name\":\"静安\",\"full_address\":\"2 Star Rd\",\"phone\":\"\","
                + "\"business_hours\":{\"timeLabel\":\"9:00-22:00\",\"timeStatus\":\"营业中\"},\"images\":[],\"categories\":[],"
                + "\"shop_categories\":[{\"id\":6,\"name\":\"建材\"}]}}")
                .answer("v3/mall/3/shop/6", "{\"data\":[{\"id\":7,\"name\":\"Shop Seven\",\"image\":\"\",\"score\":\"4.5\",\"comments_count\":3}]}");
        return Robolectric.buildActivity(MallDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallDetailActivity.class).putExtra("mall_id", 3)).setup();
    }

    @Test
    public void aMallShowsItsShopsByCategory() throws Exception {
        MallDetailActivity activity = openMall().get();
        Awaits.text(activity, R.id.tv_mailName, "Star Mall");
        assertEquals("2 Star Rd", Awaits.text(activity, R.id.tv_location));
        // With a baseline of 0, the lookup passes once any request to the category's shop list has
        // been recorded.
        Awaits.request(TestServer.get(), "v3/mall/3/shop/6", 0);
    }

    @Test
    public void aRecreatedMallKeepsTheShopsOfItsCategory() throws Exception {
        ActivityController<MallDetailActivity> controller = openMall();
        Awaits.text(controller.get(), R.id.tv_mailName, "Star Mall");
        // Recreating rebuilds the activity and its fragments, so the restored first tab must fill
        // its shop list again.
        MallDetailActivity recreated = controller.recreate().get();
        // "android:switcher:" plus the pager id and position is the tag FragmentPagerAdapter gives
        // its fragments, so this reaches the restored first tab.
        RecyclerView shops = recreated.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView().findViewById(R.id.recommend_list);
        // Polls until the restored list has rows, up to 1000 rounds of a 10 ms sleep and a looper
        // idle.
        for (int i = 0; i < 1000 && shops.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        // Exactly one row, matching the single shop in the category answer.
        assertEquals(1, shops.getAdapter().getItemCount());
    }
}
