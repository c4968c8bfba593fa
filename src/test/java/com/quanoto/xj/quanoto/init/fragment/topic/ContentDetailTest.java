/*
 * Opens the post detail screens the way a feed card does, then checks what they show and what they
 * send. Two static helpers build a full post response from an id and a category, and build an
 * intent carrying Id and dataIndex; the article, picture and legacy tests share them. Collect and
 * like taps are checked by reading the posted form from the recorded request and watching the
 * on-screen count rise by one. A guest's follow tap must lead to login through a dialog without
 * sending any request. The last test binds the standalone TopicCollect view to two models of the
 * same topic and checks that collecting through one updates the other.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reading a post from a feed card: the article and the picture detail, liking, collecting, following. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailTest {

    /**
     * Builds a post response in which only id and category vary; collect_count 5 and praise_count
     * 8 are the baselines that the collect and like tests expect to rise to 6 and 9.
     */
    static String post(int id, String category) {
        return "{\"data\":{\"id\":" + id + ",\"category\":\"" + category + "\",\"title\":\"小户型收纳\",\"content\":\"客厅完工\","
                + "\"created_at\":\"2026-12-01\",\"comment_count\":3,\"collect_count\":5,\"praise_count\":8,"
                + "\"cover\":{\"url\":\"https://img.example/c.jpg\"},\"member\":{\"id\":5,\"name\":\"小李\",\"type\":1,\"avatar\":\"\"},"
                + "\"images\":[{\"url\":\"https://img.example/1.jpg\"}],\"comments\":[],\"relate_infos\":[],\"labels\":[],\"brand_goods\":[]}}";
    }

    /**
     * Builds the intent a feed card sends: it is addressed by class name in the app package and
     * carries Id as a string and dataIndex 0.
     */
    static Intent card(Class<?> screen, String id) {
        return new Intent().setClassName("com.quanoto.xj.quanoto", screen.getName()).putExtra("Id", id).putExtra("dataIndex", 0);
    }

    /**
     * Reads a TextView's current text as a String so that polled comparisons can use equals.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anArticleIsReadAndCollected() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/info/77", post(77, "article")).answer("v3/collect", "{\"data\":{\"collect\":{\"id\":301}}}");
        final ArticleInformationActivity article = Robolectric.buildActivity(ArticleInformationActivity.class,
                card(ArticleInformationActivity.class, "77").putExtra("type", "hometopic")).setup().get();
        // The title appearing marks the post as loaded; the creation date is then shown after a
        // fixed "发布于 " prefix.
        UiWait.until(() -> "小户型收纳".equals(text(article, R.id.article_title)));
        assertEquals("发布于 2026-12-01", text(article, R.id.create_time));

        int seen = UiWait.seen();
        UiWait.click(article.findViewById(R.id.collection_layout));
        // UiWait.form turns the recorded request into a field map, and category "info" with
        // relate_id 77 ties the collect to this post.
        java.util.Map<String, String> form77 = UiWait.form(UiWait.request("v3/collect", seen));
        assertEquals("info", form77.get("category"));
        assertEquals("77", form77.get("relate_id"));
        // collect_count 5 plus this collect gives 6.
        UiWait.until(() -> "6".equals(text(article, R.id.collection_number)));
    }

    @Test
    public void anArticleThatFailsToLoadClosesWithAMessage() throws Exception {
        // A 500 on the post request must close the screen and show a fixed toast rather than the
        // server's message.
        TestServer.get().fail("v3/info/78", 500, "服务器错误");
        final ArticleInformationActivity article = Robolectric.buildActivity(ArticleInformationActivity.class,
                card(ArticleInformationActivity.class, "78")).setup().get();
        UiWait.until(article::isFinishing);
        assertEquals("网络繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureIsShownAndLiked() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/info/78", post(78, "image")).answer("v3/praise", "{\"data\":{\"praise\":{\"id\":41}}}");
        final PictureInformationActivity picture = Robolectric.buildActivity(PictureInformationActivity.class,
                card(PictureInformationActivity.class, "78")).setup().get();
        UiWait.until(() -> "客厅完工".equals(text(picture, R.id.content_tv)));
        assertEquals("小李", text(picture, R.id.send_name));

        int seen = UiWait.seen();
        UiWait.click(picture.findViewById(R.id.give_up_layout));
        java.util.Map<String, String> form78 = UiWait.form(UiWait.request("v3/praise", seen));
        assertEquals("info", form78.get("category"));
        assertEquals("78", form78.get("relate_id"));
        // praise_count 8 plus this like gives 9.
        UiWait.until(() -> "9".equals(text(picture, R.id.give_up_number)));
    }

    @Test
    public void followingTheAuthorAsksAGuestToLogIn() throws Exception {
        TestServer.get().answer("v3/info/79", post(79, "article"));
        final ArticleInformationActivity article = Robolectric.buildActivity(ArticleInformationActivity.class,
                card(ArticleInformationActivity.class, "79")).setup().get();
        UiWait.until(() -> "小户型收纳".equals(text(article, R.id.article_title)));
        int seen = UiWait.seen();
        UiWait.click(article.findViewById(R.id.search_to_service));
        // For a guest, the follow tap opens a confirmation dialog. Confirming it must start
        // LoginActivity, and an unchanged seen count shows that no request was sent.
        UiWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        assertEquals(LoginActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
        assertEquals(seen, UiWait.seen());
    }

    @Test
    public void aLegacyInfoPageIsFetchedByIdAndShown() throws Exception {
        // The legacy page reads from api/info rather than v3/info, and shows click_count as the
        // view count and type_name as the topic label.
        TestServer.get().answer("api/info/81", "{\"data\":{\"id\":81,\"content\":\"阳台改造\",\"type_name\":\"装修日记\","
                + "\"created_at\":\"2026-11-30\",\"click_count\":120,\"collect_count\":4,\"praise_count\":6,"
                + "\"member\":{\"id\":5,\"name\":\"小李\",\"type\":1},\"images\":[]}}");
        final InformationDetailActivity info = Robolectric.buildActivity(InformationDetailActivity.class,
                card(InformationDetailActivity.class, "81")).setup().get();
        UiWait.until(() -> "阳台改造".equals(text(info, R.id.content_tv)));
        assertEquals("120", text(info, R.id.look_number));
        assertEquals("装修日记", text(info, R.id.topic_text));

        // The inbox and the legacy lists hand over the loaded model as "data", with no "Id".
        TestServer.get().answer("api/info/82", "{\"data\":{\"id\":82,\"content\":\"厨房翻新\",\"member\":{\"id\":5,\"type\":1},\"images\":[]}}");
        // Here the intent carries under "data" a VideoinitModel parsed from an id alone, and the
        // page must still fetch and show the full post 82 by that id.
        Intent inbox = new Intent().setClassName("com.quanoto.xj.quanoto", InformationDetailActivity.class.getName())
                .putExtra("data", new com.google.gson.Gson().fromJson("{\"data\":{\"id\":82}}", com.quanoto.xj.quanoto.data.VideoinitModel.class));
        final InformationDetailActivity fromInbox = Robolectric.buildActivity(InformationDetailActivity.class, inbox).setup().get();
        UiWait.until(() -> "厨房翻新".equals(text(fromInbox, R.id.content_tv)));
    }

    @Test
    public void aLegacyVideoWithNoImageListGetsItsVideoPage() throws Exception {
        // This legacy post has a video and no images field, and the page must still build exactly
        // one pager page, shown as "1/1".
        TestServer.get().answer("api/info/83", "{\"data\":{\"id\":83,\"content\":\"全屋视频\",\"video\":\"https://img.example/v.mp4\","
                + "\"poster\":\"https://img.example/p.jpg\",\"cover_width\":720,\"cover_height\":1280,\"member\":{\"id\":5,\"type\":1}}}");
        final InformationDetailActivity info = Robolectric.buildActivity(InformationDetailActivity.class,
                card(InformationDetailActivity.class, "83")).setup().get();
        UiWait.until(() -> "1/1".equals(text(info, R.id.indicator_number)));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) info.findViewById(R.id.mViewPager)).getAdapter().getCount());
    }

    @Test
    public void theTopicCollectWidgetCountsACollectAndSendsAGuestToLogIn() throws Exception {
        // A bare Activity hosts the widget so that it can be exercised outside any of the app's
        // screens.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TopicModel topic = new com.google.gson.Gson().fromJson("{\"id\":12,\"collect_count\":5}", TopicModel.class);
        TopicCollect guest = new TopicCollect(host);
        host.setContentView(guest);
        // With no user logged in, a tap on the bound widget must start LoginActivity.
        guest.bind(topic);
        UiWait.click(guest);
        assertEquals(com.quanoto.xj.quanoto.init.activity.LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // After login, a fresh pair of widgets is built and replaces the guest widget as the
        // content view.
        UiWait.logIn(1);
        TestServer.get().answer("v3/collect", "{\"message\":\"收藏成功\",\"data\":{\"collect\":{\"id\":7}}}");
        final TopicCollect collect = new TopicCollect(host);
        // The same topic shown again through its own copy of the model follows the tapped one.
        final TopicCollect twin = new TopicCollect(host);
        android.widget.LinearLayout both = new android.widget.LinearLayout(host);
        both.addView(collect);
        both.addView(twin);
        host.setContentView(both);
        collect.bind(topic);
        // twin is bound to a separately parsed model with the same id 12, not to the same object,
        // so any update it shows cannot come through a shared model instance.
        twin.bind(new com.google.gson.Gson().fromJson("{\"id\":12,\"collect_count\":5}", TopicModel.class));
        int seen = UiWait.seen();
        UiWait.click(collect);
        java.util.Map<String, String> form12 = UiWait.form(UiWait.request("v3/collect", seen));
        assertEquals("info", form12.get("category"));
        assertEquals("12", form12.get("relate_id"));
        final TextView count = collect.findViewById(R.id.scan_text);
        // The tapped widget's count goes from 5 to 6 and it becomes selected; the twin is then
        // checked for the same count and selected state.
        UiWait.until(() -> "6".equals(count.getText().toString()) && collect.isSelected());
        assertEquals("6", ((TextView) twin.findViewById(R.id.scan_text)).getText().toString());
        assertTrue(twin.isSelected());
    }
}
