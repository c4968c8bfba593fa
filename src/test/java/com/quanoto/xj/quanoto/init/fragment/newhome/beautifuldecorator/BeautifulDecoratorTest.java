/*
 * Drives the contest home screen under Robolectric against the canned TestServer. Each test
 * registers JSON answers by path before building an activity, then waits on view state through
 * UiWait and reads the intents the activity started from its shadow. UiWait.seen is read before
 * the step that sends a request and passed to UiWait.request, which picks that request out by path
 * among those recorded after that point. Covered here: the home list's header and news rows, the
 * news detail, fragment restoration on recreate, the entry channels by member type, banners whose
 * url names a screen, and a visitor's personal centre.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer.DesignerPublishBeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.init.promoteinfo.PromoteInfoActivity;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 美装大赛: the contest home with its areas and latest news, a news item's detail, banners that name a screen, and who may enter by which channel. */
@RunWith(RobolectricTestRunner.class)
public class BeautifulDecoratorTest {

    @Test
    public void theHomeListsAreasAndNewsAndANewsItemOpensItsDetail() throws Exception {
        // The home answer carries one ad and two areas (ids 3 and 5), and the article answer
        // carries one item, so the news list should end up with two rows: row 0 is the header
        // holding the areas, row 1 the article.
        TestServer.get().answer("v3/ad/work", "{\"data\":{\"has_work\":0,\"ads\":[{\"img\":\"\",\"url\":\"http://a.example/\",\"name\":\"大赛\"}],"
                + "\"areas\":[{\"id\":3,\"image\":\"\"},{\"id\":5,\"image\":\"\"}]}}")
                .answer("v3/article", "{\"data\":[{\"id\":7,\"pic\":\"\",\"title\":\"初赛结果公布\",\"created_at\":\"2026-12-01\",\"video\":\"\"}]}")
                .answer("v3/article/7", "{\"data\":{\"content\":\"<p>名单</p>\",\"video\":\"\",\"title\":\"初赛结果公布\",\"pic\":\"\",\"created_at\":\"2026-12-01\"}}");
        // Taken before setup, because the article request goes out while the activity is being
        // built.
        int seen = UiWait.seen();
        BeautifulDecoratorActivity home = Robolectric.buildActivity(BeautifulDecoratorActivity.class).setup().get();
        // The news list must be asked for with catelog_id 31; the test checks the value the home
        // sends rather than setting it.
        assertEquals("31", UiWait.request("v3/article", seen).getRequestUrl().queryParameter("catelog_id"));
        final RecyclerView news = home.findViewById(R.id.latest_developments_recycleview);
        // Two rows means one header plus the single article, so both answers have been applied.
        UiWait.until(() -> news.getAdapter().getItemCount() == 2);
        // The banner shows because the ads array is non-empty; the channels test gives an empty
        // array and expects GONE.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_banner).getVisibility());

        // The second area opens the works list of that area.
        RecyclerView areas = UiWait.row(news, 0).findViewById(R.id.competition_area_recycleview);
        // Index 1 in the area list is the area with id 5.
        UiWait.row(areas, 1).performClick();
        // The area id travels as the work_city extra; the -1 default would show that the extra is
        // missing.
        assertEquals(5, shadowOf(home).getNextStartedActivity().getIntExtra("work_city", -1));

        // Row 1 is the only article, with id 7.
        View row = UiWait.row(news, 1);
        assertEquals("初赛结果公布", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        // getNextStartedActivity removes the intent it returns, so this call gets the news intent
        // and not the area intent already read above.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(7, open.getIntExtra("id", 0));
        // The detail is built from the very intent the row started, so its id 7 leads it to the
        // v3/article/7 answer.
        BeautifulDecoratorNewsDetailActivity detail = Robolectric.buildActivity(BeautifulDecoratorNewsDetailActivity.class, open).setup().get();
        final TextView title = detail.findViewById(R.id.tv_main_title);
        // The title fills in only after the detail request is answered, so the test waits for it.
        UiWait.until(() -> "初赛结果公布".equals(title.getText().toString()));
        // The header title of the detail screen is fixed text, unlike the article title.
        assertEquals("动态详情", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aRecreatedHomeKeepsItsAreasInOnePage() throws Exception {
        // Kept in a variable because the same answer is registered again after the failure below.
        String home = "{\"data\":{\"has_work\":0,\"ads\":[],\"areas\":[{\"id\":3,\"image\":\"\"},{\"id\":5,\"image\":\"\"}]}}";
        TestServer.get().answer("v3/ad/work", home).answer("v3/article", "{\"data\":[]}");
        ActivityController<BeautifulDecoratorActivity> controller = Robolectric.buildActivity(BeautifulDecoratorActivity.class).setup();
        // Waits for the first page's list to exist, so the first home answer has been used before
        // the server is made to fail.
        UiWait.until(() -> controller.get().findViewById(R.id.latest_developments_recycleview) != null);
        // From now on the home request fails with 500, so the two areas found after recreation
        // cannot come from a fresh answer.
        TestServer.get().fail("v3/ad/work", 500, "服务器错误");
        int seen = UiWait.seen();
        BeautifulDecoratorActivity recreated = controller.recreate().get();
        // Waits until the recreated activity has sent its failing request before the restored page
        // is inspected.
        UiWait.request("v3/ad/work", seen);
        Fragment restored = recreated.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView news = restored.getView().findViewById(R.id.latest_developments_recycleview);
        RecyclerView areas = UiWait.row(news, 0).findViewById(R.id.competition_area_recycleview);
        // Both areas (ids 3 and 5) survive recreation despite the failed reload.
        assertEquals(2, areas.getAdapter().getItemCount());

        // The next answer puts its page in the restored one's place.
        TestServer.get().answer("v3/ad/work", home);
        // The pause and resume make the home ask again; the test relies on that reload reaching
        // the new answer.
        controller.pause().resume();
        // The answer is applied by putting a new fragment instance into the container, so the wait
        // compares identity with the restored one.
        UiWait.until(() -> recreated.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != restored);
        // A single child in the container shows that the new page replaced the restored one rather
        // than being added beside it.
        assertEquals(1, ((ViewGroup) recreated.findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void eachChannelTakesItsOwnRoleAndOneWorkOnly() throws Exception {
        // Stores a logged-in member of type 2 with name_auth 1 under the u_inf key; the channels
        // below treat this member as a designer.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":2,\"name_auth\":1}}}", UserModel.class));
        // has_work 0 leaves the channels open; the empty ads and areas keep the header simple.
        TestServer.get().answer("v3/ad/work", "{\"data\":{\"has_work\":0,\"ads\":[],\"areas\":[]}}")
                .answer("v3/article", "{\"data\":[]}");
        BeautifulDecoratorActivity home = Robolectric.buildActivity(BeautifulDecoratorActivity.class).setup().get();
        UiWait.until(() -> home.findViewById(R.id.latest_developments_recycleview) != null);
        RecyclerView news = home.findViewById(R.id.latest_developments_recycleview);
        // An empty ads array hides the banner.
        assertEquals(View.GONE, home.findViewById(R.id.rl_banner).getVisibility());
        View header = UiWait.row(news, 0);

        // The foreman channel refuses this member with a toast and starts nothing.
        header.findViewById(R.id.tv_foreman_passageway).performClick();
        assertEquals("您是设计师，不能通过工长通道报名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The designer channel opens the designer publish screen with publish_type 0.
        header.findViewById(R.id.tv_designer_passageway).performClick();
        Intent publish = shadowOf(home).getNextStartedActivity();
        assertEquals(DesignerPublishBeautifulDecoratorActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(0, publish.getIntExtra("publish_type", -1));
        // Once a work is published the channels are closed.
        shadowOf(home).receiveResult(publish, 10002, null);
        header.findViewById(R.id.tv_designer_passageway).performClick();
        // The same channel now only shows a toast, and nothing is started.
        assertEquals("您已经发过作品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aBannerNamingAScreenOpensItButAProviderIsNotSentToBecomeOne() throws Exception {
        // Logs in through the shared helper with 2, which makes this user a provider for the first
        // banner's check.
        UiWait.logIn(2);
        // The banner url is JSON nested inside a JSON string. Here \\\" in Java source becomes \"
        // in the server's JSON and " after parsing, so the url reads
        // {"pack":"...ServiceEntryActivity"}.
        String entry = "{\\\"pack\\\":\\\"com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity\\\"}";
        // The extra is nested one level deeper. \\\\\\\" in source becomes \\\" in the JSON text,
        // \" in the url, and " once extra itself is parsed, giving {"type":"news"}.
        String news = "{\\\"pack\\\":\\\"" + PromoteInfoActivity.class.getName() + "\\\",\\\"extra\\\":\\\"{\\\\\\\"type\\\\\\\":\\\\\\\"news\\\\\\\"}\\\"}";
        TestServer.get().answer("v3/ad/work", "{\"data\":{\"has_work\":0,\"ads\":[{\"img\":\"\",\"url\":\"" + entry + "\",\"name\":\"入驻\"},"
                + "{\"img\":\"\",\"url\":\"" + news + "\",\"name\":\"快讯\"}],\"areas\":[]}}")
                .answer("v3/article", "{\"data\":[]}");
        final BeautifulDecoratorActivity home = Robolectric.buildActivity(BeautifulDecoratorActivity.class).setup().get();
        // The banner's first child holds one child view per ad page.
        final ViewGroup pages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // Each poll measures and lays out the page container at 1080 by 600 itself, then checks
        // for two pages, one per ad.
        UiWait.until(() -> {
            pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 1080, 600);
            return pages.getChildCount() == 2;
        });
        // Page 0 names the service entry screen; a user who is already a provider gets a toast
        // instead.
        pages.getChildAt(0).performClick();
        // Runs the work queued on the main looper so that the toast is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("您已经是服务者", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Page 1 names PromoteInfoActivity, and the key in its extra becomes a string extra on the
        // intent.
        pages.getChildAt(1).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PromoteInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("news", open.getStringExtra("type"));
    }

    @Test
    public void aVisitorsTapOnEditInThePersonalCenterOpensNothing() throws Exception {
        // Starts the server with no answers and no login, so the centre is opened by a visitor.
        TestServer.get();
        BeautifulDecoratorPersonalCenterActivity center = Robolectric.buildActivity(BeautifulDecoratorPersonalCenterActivity.class).setup().get();
        UiWait.click(center.findViewById(R.id.tv_edit));
        assertNull(shadowOf(center).getNextStartedActivity());
    }
}
