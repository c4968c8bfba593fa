/*
 * Drives the shop settings screen under Robolectric against a local backend and checks two things:
 * what it shows for the business days, and what it posts to api/shop/myself when saved. Most tests
 * build the screen through open, which parses a shop JSON with Gson and hands it over as the data
 * extra. Each test takes a request count before tapping save, so only the request made by that tap
 * is read. The category test drives the category picker on its own, against a stubbed api/classify
 * tree of eleven leaves.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.setting.ShopManagerModel;
import com.quanoto.xj.quanoto.init.shop.setting.update.category.ShopSettingCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Shop settings (from the shop home with extra data, or the "/shop/setting" route): business days, categories and saving. */
@RunWith(RobolectricTestRunner.class)
public class ShopSettingActivityTest {

    /**
     * Builds a shop whose name, address, images, single classify (id 2) and 09:00 to 18:00 hours
     * are fixed; only banner and workday vary. banner is spliced in inside quotes, but workday
     * goes in raw, so the caller must pass a whole JSON array with its own brackets and quotes.
     */
    private static ShopSettingActivity open(String banner, String workday) {
        ShopManagerModel.DataBean shop = new Gson().fromJson("{\"id\":7,\"name\":\"Shop Seven\",\"img\":\"http://img.example/a.png\",\"banner\":\"" + banner + "\","
                + "\"full_address\":\"1 Main Rd\",\"images\":[{\"url\":\"http://img.example/b.png\"}],\"classifies\":[{\"id\":2,\"name\":\"建材\"}],"
                + "\"business_hours\":{\"start_time\":\"09:00\",\"end_time\":\"18:00\",\"workday\":" + workday + "}}", ShopManagerModel.DataBean.class);
        // setup() takes the activity through create, start and resume, so it has already read the
        // data extra and filled its views when it is returned.
        return Robolectric.buildActivity(ShopSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopSettingActivity.class).putExtra("data", shop)).setup().get();
    }

    @Test
    public void savesTheShopWithItsBusinessDays() throws Exception {
        Awaits.routeFromThisTest();
        ARouter.getInstance().build("/shop/setting").navigation();
        // The route only has to resolve to ShopSettingActivity. The shop data for the rest of the
        // test comes through open, not through the route.
        assertEquals(ShopSettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The save call is answered with a success message so the screen reaches its finishing
        // path.
        LocalBackend backend = TestServer.get().answer("api/shop/myself", "{\"message\":\"ok\"}");
        ShopSettingActivity activity = open("http://img.example/c.png", "[\"0\",\"1\",\"2\",\"3\",\"4\"]");
        // Days 0 to 4 are consecutive, so they are shown as one range from 周一 to 周五 rather than as
        // five names.
        assertEquals("周一至周五", Awaits.text(activity, R.id.days_tv));
        // Taking the count before the tap means the request read below is one made by this tap,
        // not an earlier one.
        int earlier = Awaits.count(backend, "api/shop/myself");
        Awaits.click(activity.findViewById(R.id.tv_ok));
        String body = Awaits.request(backend, "api/shop/myself", earlier).getBody().readUtf8();
        // The body must carry the days exactly as loaded, the start time from business_hours and
        // the banner URL. The body is also the failure message, so a failing run prints what was
        // sent.
        assertTrue(body, body.contains("\"workday\":[\"0\",\"1\",\"2\",\"3\",\"4\"]") && body.contains("\"start_time\":\"09:00\"")
                && body.contains("\"banner\":\"http://img.example/c.png\""));
        // Finishing follows the answer asynchronously. The loop idles until isFinishing turns
        // true, and the 1000 bound keeps a screen that never finishes from hanging the test.
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            Awaits.idle();
        }
        // The screen must hand RESULT_OK back to whoever opened it once the save succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void scatteredDaysAreListedAndAShopWithoutBannerIsNotSaved() throws Exception {
        LocalBackend backend = TestServer.get();
        // An empty banner string gives a shop with no banner image.
        ShopSettingActivity activity = open("", "[\"0\",\"2\",\"4\"]");
        // Days 0, 2 and 4 are not consecutive, so each is named and they are joined with 、 instead
        // of being shown as a range.
        assertEquals("周一、周三、周五", Awaits.text(activity, R.id.days_tv));
        int earlier = Awaits.count(backend, "api/shop/myself");
        Awaits.click(activity.findViewById(R.id.tv_ok));
        Awaits.idle();
        // The toast asks for a banner image. The unchanged request count on the next line shows
        // that this check stopped the save before any request went out.
        assertEquals("请选择店招图", ShadowToast.getTextOfLatestToast());
        assertEquals(earlier, Awaits.count(backend, "api/shop/myself"));
    }

    @Test
    public void savesTheCategoriesPickedForTheShop() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/shop/myself", "{\"message\":\"ok\"}");
        ShopSettingActivity activity = open("http://img.example/c.png", "[\"0\"]");
        ArrayList<BusinessClassifiesModel> picked = new ArrayList<>();
        picked.add(new BusinessClassifiesModel("5", "木地板"));
        // Feeds a category pick straight into onActivityResult, skipping the picker screen. The
        // picked list travels under KEY_DATAS and holds one model with id 5.
        activity.onActivityResult(1005, Activity.RESULT_OK, new Intent().putExtra("KEY_DATAS", picked));
        int earlier = Awaits.count(backend, "api/shop/myself");
        Awaits.click(activity.findViewById(R.id.tv_ok));
        String body = Awaits.request(backend, "api/shop/myself", earlier).getBody().readUtf8();
        // Classifies are posted as id strings only. The picked id 5 becomes ["5"], and the loaded
        // id 2 is gone, so the pick replaces the old list rather than adding to it.
        assertTrue(body, body.contains("\"classifies\":[\"5\"]"));
    }

    @Test
    public void aCategoryRefusedAtTheCapOfTenIsPickedByTheNextTapOnceThereIsRoom() throws Exception {
        // Builds eleven leaf categories with ids 101 to 111 and names c1 to c11, one more than the
        // picker's cap of ten.
        StringBuilder eleven = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            eleven.append(i > 1 ? "," : "").append("{\"id\":\"").append(100 + i).append("\",\"name\":\"c").append(i).append("\"}");
        }
        // One top-level classify holds one second-level classify whose children are the eleven
        // leaves. Row 0 of the right-hand list therefore contains an inner list of eleven rows.
        TestServer.get().answer("api/classify", "{\"data\":{\"classifies\":[{\"id\":\"1\",\"name\":\"主材\",\"categories\":["
                + "{\"id\":\"10\",\"name\":\"地板\",\"categories\":[" + eleven + "]}]}]}}");
        ShopSettingCategoryActivity activity = Robolectric.buildActivity(ShopSettingCategoryActivity.class).setup().get();
        RecyclerView right = activity.findViewById(R.id.classifies_child);
        // The tree loads asynchronously, so the test idles until the right-hand list has rows.
        for (int i = 0; i < 1000 && right.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        // Taps each leaf once. Leaves 0 to 9 are picked and the eleventh tap, on leaf 10, is
        // refused.
        for (int i = 0; i < 11; i++) {
            Awaits.click(Awaits.row((RecyclerView) Awaits.row(right, 0).findViewById(R.id.item_list), i));
        }
        // The refusal is shown as a toast about the ten-item cap.
        assertEquals("最多只能选10个哦", ShadowToast.getTextOfLatestToast());
        // The counter still reads ten, so the refused leaf was not counted.
        assertEquals("已选中10个", Awaits.text(activity, R.id.iv_right));
        // Unpicking leaf 0 frees one place below the cap.
        Awaits.click(Awaits.row((RecyclerView) Awaits.row(right, 0).findViewById(R.id.item_list), 0));
        // A single further tap on leaf 10 must now pick it. The count stays at ten, because one
        // leaf left and one came in.
        Awaits.click(Awaits.row((RecyclerView) Awaits.row(right, 0).findViewById(R.id.item_list), 10));
        assertEquals("已选中10个", Awaits.text(activity, R.id.iv_right));
        // The row itself must show as selected, not only the counter.
        assertTrue(Awaits.row((RecyclerView) Awaits.row(right, 0).findViewById(R.id.item_list), 10).isSelected());
    }

    @Test
    public void savesTheEditedNameAndAddress() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/shop/myself", "{\"message\":\"ok\"}");
        // The loaded name and address are overwritten in the inputs before saving.
        ShopSettingActivity activity = open("http://img.example/c.png", "[\"0\"]");
        ((EditText) activity.findViewById(R.id.et_input_name)).setText("Shop Eight");
        ((EditText) activity.findViewById(R.id.et_input_location)).setText("8 Main Rd");
        int earlier = Awaits.count(backend, "api/shop/myself");
        Awaits.click(activity.findViewById(R.id.tv_ok));
        String body = Awaits.request(backend, "api/shop/myself", earlier).getBody().readUtf8();
        // The posted body must carry the typed values, not those loaded from the data extra.
        assertTrue(body, body.contains("\"name\":\"Shop Eight\"") && body.contains("\"full_address\":\"8 Main Rd\""));
    }
}
