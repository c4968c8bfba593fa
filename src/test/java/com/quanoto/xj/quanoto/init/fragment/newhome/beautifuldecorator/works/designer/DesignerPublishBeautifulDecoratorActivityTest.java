/*
 * Runs the designer's publish screen in its two modes. publish_type 0 restores the new-work draft
 * stored under beautiful_decorator_designer, and publish_type 1 loads the work named by work_id
 * from the server. The edit mode is reached from the personal centre, shows the loaded work
 * without touching the stored draft, and sends a PUT. A new work is sent by POST. The form's
 * checks refuse to publish without a design description or with fewer than four case images, and
 * then no request is sent. A failed load still lets the screen be left.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.PublishBeautifulDecoratorModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.BeautifulDecoratorPersonalCenterActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;

/** 美装大赛: a designer edits the work that was turned down, apart from a new work's draft, and the form's checks before publishing. */
@RunWith(RobolectricTestRunner.class)
public class DesignerPublishBeautifulDecoratorActivityTest {

    @Test
    public void aRejectedWorkIsEditedFromMyCentreAndSentAgain() throws Exception {
        UiWait.logIn(2);
        // Clears any designer draft so the edit form can only be filled from the server.
        SpUtils.deleShare(RuntimeEnvironment.getApplication(), "beautiful_decorator_designer");
        // Status 2 with a remark is the turned-down case, in which the centre shows the reason and
        // the edit button.
        TestServer.get().answer("v3/my/work", "{\"data\":[{\"id\":11,\"status\":2,\"remark\":\"图片不清晰\",\"image\":\"\","
                + "\"title\":\"北欧小屋\",\"number\":\"A011\",\"vote\":8}]}")
                .answer("v3/work/11", "{\"data\":{\"title\":\"北欧小屋\",\"image\":\"http://img.example/c.jpg\",\"category\":\"公寓\","
                        + "\"description\":\"简约\",\"images\":[{\"url\":\"http://img.example/1.jpg\"},{\"url\":\"http://img.example/2.jpg\"},"
                        + "{\"url\":\"http://img.example/3.jpg\"},{\"url\":\"http://img.example/4.jpg\"}]}}");
        BeautifulDecoratorPersonalCenterActivity centre = Robolectric.buildActivity(BeautifulDecoratorPersonalCenterActivity.class).setup().get();
        final TextView reason = centre.findViewById(R.id.tv_failed_reason);
        UiWait.until(() -> "未通过审核原因：图片不清晰".equals(reason.getText().toString()));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_edit_works).getVisibility());
        Awaits.click(centre.findViewById(R.id.tv_edit_works));
        Intent open = shadowOf(centre).getNextStartedActivity();
        // The edit button opens the publish screen in edit mode, publish_type 1, for work 11.
        assertEquals(1, open.getIntExtra("publish_type", 0));
        assertEquals(11, open.getIntExtra("work_id", 0));

        DesignerPublishBeautifulDecoratorActivity edit = Robolectric.buildActivity(DesignerPublishBeautifulDecoratorActivity.class, open).setup().get();
        final EditText title = edit.findViewById(R.id.et_title);
        UiWait.until(() -> "北欧小屋".equals(title.getText().toString()));
        assertEquals("公寓", ((TextView) edit.findViewById(R.id.tv_group)).getText().toString());
        title.setText("北欧小屋（改）");
        // Replaces the v3/work/11 answer after the GET has filled the form, so that the update
        // that follows gets a message back.
        TestServer.get().answer("v3/work/11", "{\"message\":\"修改成功\"}");
        int seen = UiWait.seen();
        Awaits.click(edit.findViewById(R.id.tv_publish));
        RecordedRequest sent = UiWait.request("v3/work/11", seen);
        assertEquals("PUT", sent.getMethod());
        JSONObject body = JSON.parseObject(sent.getBody().readUtf8());
        assertEquals("北欧小屋（改）", body.getString("title"));
        // The cover and the four images come from the loaded work, though only the title was
        // edited.
        assertEquals("http://img.example/c.jpg", body.getString("image"));
        assertEquals(4, body.getJSONArray("images").size());
        UiWait.until(edit::isFinishing);
        // 10002 is the result the home's channels test hands back to mark a work as published.
        assertEquals(10002, shadowOf(edit).getResultCode());
    }

    @Test
    public void editingAWorkShowsItAndKeepsTheNewWorkDraftApart() throws Exception {
        UiWait.logIn(2);
        PublishBeautifulDecoratorModel draft = new PublishBeautifulDecoratorModel();
        draft.setUserId(42);
        draft.setTitle("小户型");
        draft.setConstructionDesc1("");
        draft.setSelectedWork1PicList(new ArrayList<>());
        // This draft, titled 小户型, must not appear in the edit form and must still be stored
        // afterwards.
        SpUtils.put(RuntimeEnvironment.getApplication(), "beautiful_decorator_designer", draft);
        TestServer.get().answer("v3/work/15", "{\"data\":{\"title\":\"北欧小屋\",\"image\":\"http://img.example/c.jpg\",\"category\":\"公寓\","
                + "\"description\":\"简约\",\"images\":[{\"url\":\"http://img.example/1.jpg\"}]}}");
        DesignerPublishBeautifulDecoratorActivity edit = Robolectric.buildActivity(DesignerPublishBeautifulDecoratorActivity.class,
                new Intent().putExtra("publish_type", 1).putExtra("work_id", 15)).setup().get();
        final EditText title = edit.findViewById(R.id.et_title);
        // Waits for any text, then checks that it is the server's title rather than the draft's.
        UiWait.until(() -> title.getText().length() > 0);
        assertEquals("北欧小屋", title.getText().toString());
        assertEquals("小户型", ((PublishBeautifulDecoratorModel) SpUtils.getAsObject(RuntimeEnvironment.getApplication(),
                "beautiful_decorator_designer")).getTitle());
    }

    @Test
    public void aDraftComesBackAndPublishingNeedsFourCaseImages() throws Exception {
        UiWait.logIn(2);
        PublishBeautifulDecoratorModel draft = new PublishBeautifulDecoratorModel();
        draft.setUserId(42);
        draft.setCoversPath("http://img.example/c.jpg");
        draft.setTitle("小户型");
        draft.setCategory("大宅");
        draft.setConstructionDesc1("");
        draft.setSelectedWork1PicList(new ArrayList<>(Arrays.asList("http://img.example/1.jpg", "http://img.example/2.jpg")));
        // The draft has a cover, title and category but an empty description and only two images.
        SpUtils.put(RuntimeEnvironment.getApplication(), "beautiful_decorator_designer", draft);
        DesignerPublishBeautifulDecoratorActivity publish = Robolectric.buildActivity(DesignerPublishBeautifulDecoratorActivity.class,
                new Intent().putExtra("publish_type", 0)).setup().get();
        // The draft is in the form right after setup, with no wait, since it comes from local
        // storage.
        assertEquals("小户型", ((TextView) publish.findViewById(R.id.et_title)).getText().toString());
        assertEquals("大宅", ((TextView) publish.findViewById(R.id.tv_group)).getText().toString());

        int seen = UiWait.seen();
        Awaits.click(publish.findViewById(R.id.tv_publish));
        // The empty description is refused first.
        assertEquals("请填写设计理念", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.edit_text_work1)).setText("开放式厨房");
        Awaits.click(publish.findViewById(R.id.tv_publish));
        // Once the description is filled, two images fail the four-image minimum.
        assertEquals("请至少上传4张案例图片", ShadowToast.getTextOfLatestToast());
        // An unchanged seen count shows that neither refused click sent a request.
        assertEquals(seen, UiWait.seen());
        assertTrue(!publish.isFinishing());
    }

    @Test
    public void aDraftWithUploadedImagesIsPublishedAsANewWork() throws Exception {
        UiWait.logIn(2);
        PublishBeautifulDecoratorModel draft = new PublishBeautifulDecoratorModel();
        draft.setUserId(42);
        draft.setCoversPath("http://img.example/c.jpg");
        draft.setTitle("小户型");
        draft.setCategory("大宅");
        draft.setConstructionDesc1("开放式厨房");
        // Exactly four images, the smallest number the check accepts.
        draft.setSelectedWork1PicList(new ArrayList<>(Arrays.asList("http://img.example/1.jpg", "http://img.example/2.jpg",
                "http://img.example/3.jpg", "http://img.example/4.jpg")));
        SpUtils.put(RuntimeEnvironment.getApplication(), "beautiful_decorator_designer", draft);
        TestServer.get().answer("v3/work", "{\"message\":\"发布成功\"}");
        DesignerPublishBeautifulDecoratorActivity publish = Robolectric.buildActivity(DesignerPublishBeautifulDecoratorActivity.class,
                new Intent().putExtra("publish_type", 0)).setup().get();
        int seen = UiWait.seen();
        Awaits.click(publish.findViewById(R.id.tv_publish));
        RecordedRequest sent = UiWait.request("v3/work", seen);
        assertEquals("POST", sent.getMethod());
        // A new work is sent by POST to v3/work with all four images.
        assertEquals(4, JSON.parseObject(sent.getBody().readUtf8()).getJSONArray("images").size());
        UiWait.until(publish::isFinishing);
    }

    @Test
    public void aWorkThatFailsToLoadCanStillBeLeft() throws Exception {
        UiWait.logIn(2);
        SpUtils.deleShare(RuntimeEnvironment.getApplication(), "beautiful_decorator_designer");
        // The edit load for work 14 gets a 500.
        TestServer.get().fail("v3/work/14", 500, "服务器错误");
        DesignerPublishBeautifulDecoratorActivity edit = Robolectric.buildActivity(DesignerPublishBeautifulDecoratorActivity.class,
                new Intent().putExtra("publish_type", 1).putExtra("work_id", 14)).setup().get();
        UiWait.until(() -> "获取作品详情失败，请重试!".equals(ShadowToast.getTextOfLatestToast()));
        // The cancel control still finishes the screen after the failed load.
        Awaits.click(edit.findViewById(R.id.view_cancel));
        assertTrue(edit.isFinishing());
    }
}
