/*
 * Drives the launcher's home tab under Robolectric against a local backend that answers endpoints
 * with canned JSON, then checks what the screen shows and which screens it starts. setUp registers
 * the index, banner-ad and whole-house answers, saves the privacy flag, starts MainActivity and
 * settles the main looper so the first loads arrive before any test runs. Before each click, a
 * test drains the intents already started, so getNextStartedActivity returns only the intent that
 * click produced. The feed tests call a channel fragment's onRefresh directly and use UiWait to
 * wait for the matching request. The helpers find a laid-out list by row text, read the next
 * started component, pump the looper and reset the click debounce.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.ConcernModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.setting.SettingManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home tab (tab 0 of the launcher): banner, unread dot, shortcuts, and its channel feeds. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    /**
     * Kept so that tests can add answers, turn a path into a failure after use, and read the last
     * request sent to a path.
     */
    private LocalBackend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Registered before MainActivity is built, because the assertions depend on these answers
        // reaching its first loads. message_count 3 goes with the visible unread dot checked
        // later. The single v3/ad/home entry gives the banner exactly one page.
        backend = TestServer.get()
                .answer("v3/index", "{\"data\":{\"message_count\":3,\"can_wechat_pay\":1,"
                        + "\"service_phone\":{\"number\":\"400-800-1\",\"turn\":\"1\"},"
                        + "\"background\":{\"image\":\"\",\"decorate\":\"\",\"shop\":\"\",\"company\":\"\",\"security\":\"\",\"color\":\"#333333\"},"
                        + "\"banner_concern\":{\"img\":\"\",\"url\":\"\",\"name\":\"\"},\"banner_info\":{\"img\":\"\",\"url\":\"\",\"name\":\"\"}}}")
                .answer("v3/ad/home", "{\"data\":[{\"image\":\"https://img.example/b1.png\",\"url\":\"https://wap.example/article/7\",\"name\":\"装修攻略\"}]}")
                .answer("v3/info/house", "{\"data\":[{\"id\":31,\"title\":\"北欧三居\",\"short_info\":\"三室两厅\",\"collect_count\":2,"
                        + "\"cover\":{\"url\":\"https://img.example/c.png\"},\"member\":{\"name\":\"王工\",\"avatar\":\"\"}}]}");
        // Saved before the activity is built, so start-up already reads KEY_PRIVACY as true.
        SettingManager.save("KEY_PRIVACY", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the background replies time to post back onto the main looper before any test
        // starts.
        settle();
    }

    @Test
    public void bannerUnreadDotAndShortcuts() throws Exception {
        // The root view of the window, used below to reach the shortcut buttons.
        View home = main.findViewById(R.id.cl_banner).getRootView();
        assertEquals(View.VISIBLE, main.findViewById(R.id.un_read_message_icon).getVisibility());
        // The banner's first child is taken as its ViewPager. One page matches the one ad answered
        // in setUp.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        // Start-up work (permission requests) may have started screens already.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Idling between drains lets any screen queued by the start-up work be started and
            // then discarded.
            ShadowLooper.idleMainLooper();
        }
        // Clicking the only page opens the ad's url and name, passed as the extras "url" and
        // "title".
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(AllwebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://wap.example/article/7", web.getStringExtra("url"));
        assertEquals("装修攻略", web.getStringExtra("title"));

        // Clears the debounce flag that an earlier click may have left off.
        enableClicks();
        home.findViewById(R.id.whole_house_btn).performClick();
        // The whole-house shortcut opens its screen without any login.
        assertEquals(HouseCaseActivity.class.getName(), next(main));
        // Coupons need a logged-in user: the login prompt shows instead.
        ShadowLooper.idleMainLooper();
        // The previous shortcut click turned the debounce off again, so it is reset before the
        // coupon click.
        enableClicks();
        home.findViewById(R.id.coupon_btn).performClick();
        String prompt = null;
        // Takes the title of the last ToastlikeiosDialog that is still showing. If there is none,
        // prompt stays null and the assertion fails.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ToastlikeiosDialog && dialog.isShowing()) {
                prompt = ((ToastlikeiosDialog) dialog).getMtitle();
            }
        }
        assertEquals("您还未登录，是否去登录？", prompt);
    }

    @Test
    public void theWholeHouseChannelListsCasesThatOpenTheirDetail() throws Exception {
        // The channel pager is a sibling of the banner container, so it is found through that
        // container's parent.
        ViewPager channels = (ViewPager) ((View) main.findViewById(R.id.cl_banner).getParent()).findViewById(R.id.view_pager);
        // Six channel pages. Index 5 is the page whose feed comes from v3/info/house in setUp.
        assertEquals(6, channels.getAdapter().getCount());
        channels.setCurrentItem(5);
        settle();
        RecyclerView list = null;
        // Up to 1000 rounds, each a settle of about 300 ms, until a shown list has a row titled
        // "北欧三居". If none appears, list stays null and the next line throws.
        for (int i = 0; i < 1000 && list == null; i++) {
            settle();
            list = findList(channels, "北欧三居");
        }
        View row = list.getChildAt(0);
        // The author name comes from member.name in the v3/info/house answer.
        assertEquals("王工", ((TextView) row.findViewById(R.id.author_name)).getText().toString());
        // Drains earlier starts so that the intent read after the click belongs to the row.
        while (shadowOf(main).getNextStartedActivity() != null) {
            ShadowLooper.idleMainLooper();
        }
        row.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Case id 31 arrives as a string extra, not an int.
        assertEquals("31", detail.getStringExtra("id"));
        // The first load of the channel asks for page 1.
        assertTrue(backend.lastRequest("v3/info/house").getRequestUrl().toString().contains("page=1"));
    }

    @Test
    public void aFeedItemOfAKindTheAppDoesNotKnowOpensNothing() throws Exception {
        // A single item with category "topic", which the three channels are expected to ignore on
        // click.
        String feed = "{\"data\":[{\"id\":61,\"category\":\"topic\",\"content\":\"话题\","
                + "\"cover\":{\"url\":\"https://img.example/t.png\"},\"member\":{\"name\":\"王工\",\"avatar\":\"\"}}]}";
        String[] paths = {"v3/info/recommend", "v3/info/seed", "v3/info/article"};
        ViewPager channels = (ViewPager) ((View) main.findViewById(R.id.cl_banner).getParent()).findViewById(R.id.view_pager);
        // 优选资讯, 种草专区 and 干货文章
        int[] feeds = {1, 3, 4};
        for (int i = 0; i < feeds.length; i++) {
            backend.answer(paths[i], feed);
            Fragment channel = ((FragmentPagerAdapter) channels.getAdapter()).getItem(feeds[i]);
            // Counts the requests seen so far, so that UiWait.request waits for a newer request to
            // paths[i].
            int seen = UiWait.seen();
            ((OnRefreshLoadMoreListener) channel).onRefresh((SmartRefreshLayout) channel.getView().findViewById(R.id.refresh_layout));
            UiWait.request(paths[i], seen);
            RecyclerView list = channel.getView().findViewById(R.id.recommend_list);
            while (shadowOf(main).getNextStartedActivity() != null) {
                ShadowLooper.idleMainLooper();
            }
            UiWait.row(list, 0).performClick();
            // Null means the click started no screen.
            assertNull(shadowOf(main).getNextStartedActivity());
            // Once checked, the path answers 404, so later loads of it in the run do not get this
            // feed.
            backend.fail(paths[i], 404, "not found: " + paths[i]);
        }
    }

    @Test
    public void aPraiseCountStaysWithItsPostInTheFollowFeed() throws Exception {
        // Logs in as user 1 before the follow feed is loaded.
        UiWait.logIn(1);
        // Template for one post. For example, format(post, 5, 3) gives post 5 with 3 praises.
        String post = "{\"id\":%d,\"category\":\"article\",\"praise_count\":%d,\"images\":[],\"member\":{\"name\":\"王工\"}}";
        // The first praise gets praise id 9 back. The second click on the same row is expected to
        // call v3/praise/9.
        backend.answer("v3/info/concern", "{\"data\":[" + String.format(post, 5, 3) + "]}")
                .answer("v3/praise", "{\"data\":{\"praise\":{\"id\":9}}}")
                .answer("v3/praise/9", "{\"message\":\"ok\"}");
        ViewPager channels = (ViewPager) ((View) main.findViewById(R.id.cl_banner).getParent()).findViewById(R.id.view_pager);
        // Page 0 is the follow channel, loaded from v3/info/concern.
        Fragment focus = ((FragmentPagerAdapter) channels.getAdapter()).getItem(0);
        int seen = UiWait.seen();
        ((OnRefreshLoadMoreListener) focus).onRefresh((SmartRefreshLayout) focus.getView().findViewById(R.id.refresh_layout));
        UiWait.request("v3/info/concern", seen);
        RecyclerView list = focus.getView().findViewById(R.id.recommend_list);

        // Redrawn after the praise, the row shows the new count.
        seen = UiWait.seen();
        UiWait.row(list, 0).findViewById(R.id.praise_btn).performClick();
        UiWait.request("v3/praise", seen);
        // Forces a rebind so the row is drawn from the adapter's data, where 3 + 1 = 4.
        list.getAdapter().notifyDataSetChanged();
        assertEquals("4", ((TextView) UiWait.row(list, 0).findViewById(R.id.praise_btn)).getText().toString());

        // A row that shows another post by the time the reply comes keeps that post's count.
        seen = UiWait.seen();
        // The second click goes out, and the data is swapped before its reply is processed.
        UiWait.row(list, 0).findViewById(R.id.praise_btn).performClick();
        ((RecommendArticleAdapter) list.getAdapter()).setNewData(new Gson().fromJson(
                "{\"data\":[" + String.format(post, 6, 10) + "]}", ConcernModel.class).getData());
        TextView other = UiWait.row(list, 0).findViewById(R.id.praise_btn);
        // Waiting here lets the reply for praise 9 arrive after the row has been rebound.
        UiWait.request("v3/praise/9", seen);
        // The late reply must not touch the rebound row: it keeps post 6's 10, not a value derived
        // from post 5.
        assertEquals("10", other.getText().toString());
        // Turns the feed path into a 404 so it does not answer later loads.
        backend.fail("v3/info/concern", 404, "not found: v3/info/concern");
    }

    /**
     * Depth-first search that returns the first shown RecyclerView with a row whose title_tv
     * equals text, or null if there is none.
     */
    private static RecyclerView findList(View view, String text) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            // Lay the list out on a screen-sized area so that its rows are made.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Only rows created by the 1080×1920 layout are checked, so a matching row that falls
            // below that area is not found.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.title_tv);
                if (title != null && text.equals(title.getText().toString())) {
                    return list;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a leaf view or when no branch holds a match.
        return null;
    }

    /**
     * Throws a NullPointerException if no activity was started.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void settle() throws InterruptedException {
        // Fifteen rounds of a 20 ms sleep followed by an idle, about 300 ms in all, so that
        // replies from background threads can post and then run.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** ButterKnife ignores clicks until a posted runnable re-enables them; a click in an earlier test may have left it off. */
    private static void enableClicks() throws Exception {
        // The "enabled" field is static, which is why the instance passed to setBoolean is null.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
