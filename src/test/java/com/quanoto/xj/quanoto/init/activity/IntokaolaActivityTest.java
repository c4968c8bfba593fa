/*
 * Exercises two article screens backed by the test server's article and catalogue answers. The
 * first screen opens on the tab given by the "paper" extra, and its question fragment loads page 1
 * of a fixed catalogue. The second screen asks for the sub-catalogues of its own catalogue, makes
 * one tab per entry and lets each tab load its articles. The tests find fragments through the
 * support fragment manager, wait on adapter counts, and scan the requests recorded since a saved
 * index to check which catalogue and page each tab asked for.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.fragment.gointokaola.DecoratePointFragment;
import com.quanoto.xj.quanoto.init.fragment.gointokaola.IntokaolaFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.RecordedRequest;

/** 走进考拉 and 装修攻略: article tabs whose articles open as web pages. */
@RunWith(RobolectricTestRunner.class)
public class IntokaolaActivityTest {

    @Test
    public void theQuestionsTabListsArticlesThatOpenAsWebPages() throws Exception {
        TestServer.get().answer("api/article", "{\"data\":[{\"id\":41,\"title\":\"装修怎么收费\",\"pic\":\"\",\"url\":\"http://qa.example/41\","
                + "\"video\":\"\",\"catelog_name\":\"考拉问答\",\"created_at\":\"12-02\"}]}");
        int seen = UiWait.seen();
        // The "paper" extra 1 selects pager item 1, the tab holding IntokaolaFragment2.
        IntokaolaActivity activity = Robolectric.buildActivity(IntokaolaActivity.class, new Intent().putExtra("paper", 1)).setup().get();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        View questions = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IntokaolaFragment2) {
                questions = fragment.getView();
            }
        }
        final ListView list = questions.findViewById(R.id.listview);
        // The list is filled once the answer has been applied; one article in the answer gives one
        // row.
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        boolean asked = false;
        // Looks through the requests since the index for one with catelog_id 15 and page 1.
        for (RecordedRequest request : TestServer.get().requests().subList(seen, TestServer.get().requests().size())) {
            asked |= "15".equals(request.getRequestUrl().queryParameter("catelog_id"))
                    && "1".equals(request.getRequestUrl().queryParameter("page"));
        }
        assertTrue(asked);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("装修怎么收费", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The time line joins the catalogue name and the creation text with " | ".
        assertEquals("考拉问答 | 12-02", ((TextView) row.findViewById(R.id.time)).getText().toString());
        row.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllwebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://qa.example/41", open.getStringExtra("url"));
        // The opened page gets the article's url, with its catalogue name as the title.
        assertEquals("考拉问答", open.getStringExtra("title"));
    }

    @Test
    public void aTabShownAgainAfterALaterPageListsEachArticleOnce() throws Exception {
        TestServer.get().answer("api/article", "{\"data\":[{\"id\":42,\"title\":\"瓷砖怎么选\",\"pic\":\"\",\"url\":\"http://qa.example/42\","
                + "\"video\":\"\",\"catelog_name\":\"考拉问答\",\"created_at\":\"12-02\"}]}");
        IntokaolaActivity activity = Robolectric.buildActivity(IntokaolaActivity.class, new Intent().putExtra("paper", 1)).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        IntokaolaFragment2 questions = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IntokaolaFragment2) {
                questions = (IntokaolaFragment2) fragment;
            }
        }
        final ListView list = questions.getView().findViewById(R.id.listview);
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Loading more gets the same one-article answer again, so the count goes from one to two.
        questions.onLoadMoreData();
        UiWait.until(() -> list.getAdapter().getCount() == 2);
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        // Shown again, the tab reloads from its first page instead of appending its last page again.
        UiWait.until(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void decorationPointsShowATabPerSubCatalogueWithItsArticles() throws Exception {
        TestServer.get().answer("api/catelog", "{\"data\":[{\"id\":61,\"name\":\"水电\"},{\"id\":62,\"name\":\"泥瓦\"}]}")
                .answer("api/article", "{\"data\":[{\"id\":43,\"title\":\"插座留几个\",\"pic\":\"\",\"url\":\"http://kb.example/43\","
                        + "\"catelog_name\":\"水电\",\"created_at\":\"12-03\"}]}");
        int seen = UiWait.seen();
        DecoratePointActivity activity = Robolectric.buildActivity(DecoratePointActivity.class).setup().get();
        // The sub-catalogue list is asked for under catalogue 16.
        assertEquals("16", UiWait.request("api/catelog", seen).getRequestUrl().queryParameter("catelog_id"));
        final TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Two catalogue entries give two tabs, in answer order.
        UiWait.until(() -> tabs.getTabCount() == 2);
        assertEquals("泥瓦", tabs.getTabAt(1).getText().toString());
        final RecyclerView list = activity.findViewById(R.id.decorate_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        // The first tab and its neighbour load at once, each its own sub-catalogue.
        final int before = seen;
        // Waits for an article request for the first sub-catalogue, 61, among the requests since
        // the index.
        UiWait.until(() -> {
            for (RecordedRequest request : TestServer.get().requests().subList(before, TestServer.get().requests().size())) {
                if ("61".equals(request.getRequestUrl().queryParameter("catelog_id"))) {
                    return true;
                }
            }
            return false;
        });
        View row = UiWait.row(list, 0);
        assertEquals("水电 | 12-03", ((TextView) row.findViewById(R.id.time)).getText().toString());
        row.performClick();
        assertEquals("http://kb.example/43", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aDecorationPointsTabPagedAwayTakesItsLateAnswerQuietlyAndComesBackFromItsFirstPage() throws Exception {
        TestServer.get().answer("api/catelog", "{\"data\":[{\"id\":71,\"name\":\"水电\"},{\"id\":72,\"name\":\"泥瓦\"},{\"id\":73,\"name\":\"油漆\"}]}")
                .answer("api/article", "{\"data\":[{\"id\":43,\"title\":\"插座留几个\",\"pic\":\"\",\"url\":\"http://kb.example/43\","
                        + "\"catelog_name\":\"水电\",\"created_at\":\"12-03\"}]}");
        final DecoratePointActivity activity = Robolectric.buildActivity(DecoratePointActivity.class).setup().get();
        UiWait.until(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // Taken as the first tab's fragment; the cast relies on it being a DecoratePointFragment.
        DecoratePointFragment first = (DecoratePointFragment) activity.getSupportFragmentManager().getFragments().get(0);
        final RecyclerView list = first.getView().findViewById(R.id.decorate_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        // Called with null; the next page appends the same row, giving two.
        first.onLoadMore(null);
        UiWait.until(() -> list.getAdapter().getItemCount() == 2);
        final Throwable[] crash = new Throwable[1];
        // Any exception handed to this thread's uncaught handler is kept in crash[0]; the handler
        // is removed in finally so it does not outlive this test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            int seen = UiWait.seen();
            first.onLoadMore(null);
            // The pager drops the first tab's view before its next page is answered.
            ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2, false);
            // Waits for the page request for sub-catalogue 71 and lets its answer reach the main
            // looper.
            article("71", seen);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertNull(crash[0]);
        int seen = UiWait.seen();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        // Back on the first tab, its next request asks for page 1 again.
        assertEquals("1", article("71", seen).getRequestUrl().queryParameter("page"));
    }

    @Test
    public void aRecreatedDecorationPointsTabAsksForItsOwnSubCatalogue() throws Exception {
        TestServer.get().answer("api/catelog", "{\"data\":[{\"id\":81,\"name\":\"水电\"}]}")
                .answer("api/article", "{\"data\":[]}");
        int seen = UiWait.seen();
        ActivityController<DecoratePointActivity> controller = Robolectric.buildActivity(DecoratePointActivity.class).setup();
        article("81", seen);
        seen = UiWait.seen();
        // Recreation rebuilds the activity and its fragments; the wait below starts after the
        // first load's requests.
        controller.recreate();
        assertEquals("81", UiWait.request("api/article", seen).getRequestUrl().queryParameter("catelog_id"));
    }

    /** The first article request for the catalogue after the first `seen` ones, once its answer is in. */
    private static RecordedRequest article(final String catelog, final int seen) throws Exception {
        // A one-slot array lets the lambda hand back the matched request.
        final RecordedRequest[] found = new RecordedRequest[1];
        UiWait.until(() -> {
            for (RecordedRequest request : TestServer.get().requests().subList(seen, TestServer.get().requests().size())) {
                if (catelog.equals(request.getRequestUrl().queryParameter("catelog_id"))) {
                    found[0] = request;
                    return true;
                }
            }
            return false;
        });
        // A short sleep and one main-looper idle let the matched request's answer come back and be
        // applied before the method returns.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        return found[0];
    }
}
