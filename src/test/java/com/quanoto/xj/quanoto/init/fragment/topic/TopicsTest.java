/*
 * Covers three topic screens against canned replies. The category screen, opened in publish mode,
 * first asks for recommended topics and lists them after a fixed no-topic row. A tap on a category
 * reloads the right list with that category's topics, and a tap on a topic returns it as a
 * serializable extra. The search screen sends the keywords from the keyboard search action,
 * records them in TopicRecordsDao and resets paging on each new keyword. The detail screen shows
 * view and follow counts and follows through v3/collect, or shows a toast when loading fails.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.TopicCategoryListModel;
import com.quanoto.xj.quanoto.init.fragment.topic.search.TopicRecordsDao;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Topics: picking one for a post by category, searching with a kept history, following one. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    /**
     * Holds one topic, with its id and count as strings, shared by the category and paging tests;
     * with the no-topic row the recommended list shows two rows.
     */
    static final String TOPICS = "{\"data\":[{\"id\":\"12\",\"title\":\"厨房收纳\",\"relate_count\":\"30\"}]}";

    /**
     * Reads a bound row's topic_title text, so the asserts compare what the list actually shows.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) UiWait.row(list, row).findViewById(R.id.topic_title)).getText().toString();
    }

    @Test
    public void aPostPicksATopicFromACategory() throws Exception {
        // Categories feed the left list and topics the right; the one topics answer serves both
        // the recommended request and the per-category request.
        TestServer.get().answer("v3/topiccategory", "{\"data\":[{\"id\":2,\"name\":\"厨房\"}]}").answer("v3/topic", TOPICS);
        int seen = UiWait.seen();
        // The publish extra puts the screen in pick-for-post mode, where tapping a topic ends the
        // screen with a result.
        Intent publish = new Intent().setClassName("com.quanoto.xj.quanoto", TopicCategoryActivity.class.getName()).putExtra("publish", "publish");
        final TopicCategoryActivity topics = Robolectric.buildActivity(TopicCategoryActivity.class, publish).setup().get();
        RecordedRequest recommended = UiWait.request("v3/topic", seen);
        // Before any category is tapped, the right list is filled from the recommended query.
        assertEquals("1", recommended.getRequestUrl().queryParameter("is_recommend"));
        final RecyclerView right = topics.findViewById(R.id.classifies_child);
        UiWait.until(() -> right.getAdapter().getItemCount() == 2);
        // Recommended topics start with the choice of no topic at all.
        assertEquals("不参与任何话题", title(right, 0));
        assertEquals("厨房收纳", title(right, 1));

        RecyclerView left = topics.findViewById(R.id.classifies_all);
        int before = UiWait.seen();
        // Row 0 of the left list is not a category from the reply, so the single category 厨房 sits
        // at row 1 and its id 2 goes out as topic_category_id.
        UiWait.click(UiWait.row(left, 1));
        assertEquals("2", UiWait.request("v3/topic", before).getRequestUrl().queryParameter("topic_category_id"));
        // A category's list has no no-topic row, so its one topic gives exactly one row.
        UiWait.until(() -> right.getAdapter().getItemCount() == 1);
        UiWait.click(UiWait.row(right, 0));
        assertTrue(topics.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(topics).getResultCode());
        // The chosen topic comes back as a Serializable TopicCategoryListModel.DataBean under the
        // topic extra.
        TopicCategoryListModel.DataBean topic = (TopicCategoryListModel.DataBean) shadowOf(topics).getResultIntent().getSerializableExtra("topic");
        assertEquals("厨房收纳", topic.getTitle());
    }

    @Test
    public void aSearchAsksByKeywordAndKeepsItInTheHistory() throws Exception {
        // An empty data array is enough, because only the request and the history are checked.
        TestServer.get().answer("v3/topic", "{\"data\":[]}");
        TopicCategorySearchActivity search = Robolectric.buildActivity(TopicCategorySearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.inpu_text);
        input.setText("阳台");
        int seen = UiWait.seen();
        // The editor listener is called directly with IME_ACTION_SEARCH because no soft keyboard
        // runs here; the Enter KeyEvent only fills the third argument.
        shadowOf(input).getOnEditorActionListener().onEditorAction(input, EditorInfo.IME_ACTION_SEARCH,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("阳台", UiWait.request("v3/topic", seen).getRequestUrl().queryParameter("keywords"));
        // The newest keyword sits at index 0 of the stored history.
        assertEquals("阳台", new TopicRecordsDao(search).getRecordsList().get(0));
    }

    /**
     * Shared search trigger for tests that search more than once.
     */
    private static void search(EditText input, String keywords) {
        input.setText(keywords);
        shadowOf(input).getOnEditorActionListener().onEditorAction(input, EditorInfo.IME_ACTION_SEARCH,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void aNewSearchStartsAtItsFirstPageAndClearingTheHistoryEmptiesIt() throws Exception {
        TestServer.get().answer("v3/topic", TOPICS);
        TopicCategorySearchActivity search = Robolectric.buildActivity(TopicCategorySearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.inpu_text);
        search(input, "阳台");
        int seen = UiWait.seen();
        // Calling onLoadMore directly moves the current keyword to page 2.
        search.onLoadMore((SmartRefreshLayout) search.findViewById(R.id.refresh_layout));
        assertEquals("2", UiWait.request("v3/topic", seen).getRequestUrl().queryParameter("page"));
        seen = UiWait.seen();
        // A new keyword must reset paging, so its request asks for page 1 even though page 2 was
        // just loaded.
        search(input, "厨房");
        RecordedRequest kitchen = UiWait.request("v3/topic", seen);
        assertEquals("厨房", kitchen.getRequestUrl().queryParameter("keywords"));
        assertEquals("1", kitchen.getRequestUrl().queryParameter("page"));

        ViewGroup chips = search.findViewById(R.id.flowlayout);
        // Each distinct keyword adds one history chip, so 阳台 and 厨房 give two.
        assertEquals(2, chips.getChildCount());
        UiWait.click(search.findViewById(R.id.clear_btn));
        assertEquals(0, chips.getChildCount());
    }

    @Test
    public void aRefreshBeforeTheCategoriesLoadAsksForNothing() throws Exception {
        // The category request fails with 500, so the screen holds no categories when refresh is
        // called.
        TestServer.get().fail("v3/topiccategory", 500, "down");
        int seen = UiWait.seen();
        TopicCategoryActivity topics = Robolectric.buildActivity(TopicCategoryActivity.class).setup().get();
        UiWait.request("v3/topiccategory", seen);
        topics.onRefresh((SmartRefreshLayout) topics.findViewById(R.id.refresh_layout));
        // Only the failed category request was counted; a refresh with no category loaded adds no
        // request.
        assertEquals(seen + 1, UiWait.seen());
    }

    @Test
    public void aTopicIsFollowed() throws Exception {
        UiWait.logIn(1);
        // Counts arrive as strings; click_count 120 and collect_count 5 feed the page_views line
        // checked below.
        TestServer.get().answer("v3/topic/12", "{\"data\":{\"id\":12,\"title\":\"厨房收纳\",\"click_count\":\"120\","
                + "\"collect_count\":\"5\",\"content\":\"小厨房也能整齐\"}}").answer("v3/collect", "{\"data\":{\"collect\":{\"id\":88}}}");
        // The id extra is a string and becomes the path segment in v3/topic/12.
        Intent open = new Intent().setClassName("com.quanoto.xj.quanoto", TopicCategoryDetailActivity.class.getName()).putExtra("id", "12");
        final TopicCategoryDetailActivity detail = Robolectric.buildActivity(TopicCategoryDetailActivity.class, open).setup().get();
        final TextView focus = detail.findViewById(R.id.focus_btn);
        // The button holds 关注 before the topic loads; it shows once the reply is bound.
        UiWait.until(() -> focus.getVisibility() == android.view.View.VISIBLE && "关注".equals(focus.getText().toString()));
        // Views come first, then follows, joined as "120 次浏览量 | 关注 5".
        assertEquals("120 次浏览量 | 关注 5", ((TextView) detail.findViewById(R.id.page_views)).getText().toString());
        int seen = UiWait.seen();
        UiWait.click(focus);
        // Following sends a form body whose category is topic and whose relate_id is the topic id
        // 12.
        java.util.Map<String, String> form12 = UiWait.form(UiWait.request("v3/collect", seen));
        assertEquals("topic", form12.get("category"));
        assertEquals("12", form12.get("relate_id"));
        // The label changes only after the collect reply, which carries the new collect id 88.
        UiWait.until(() -> "已关注".equals(focus.getText().toString()));
    }

    @Test
    public void aTopicThatFailsToLoadSaysSoAndCollapsesWithoutATitle() throws Exception {
        TestServer.get().fail("v3/topic/13", 500, "down");
        Intent open = new Intent().setClassName("com.quanoto.xj.quanoto", TopicCategoryDetailActivity.class.getName()).putExtra("id", "13");
        TopicCategoryDetailActivity detail = Robolectric.buildActivity(TopicCategoryDetailActivity.class, open).setup().get();
        UiWait.until(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        ((XCollapsingToolbarLayout) detail.findViewById(R.id.ctl_home_bar)).setScrimsShown(true, false);
        assertEquals("", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }
}
