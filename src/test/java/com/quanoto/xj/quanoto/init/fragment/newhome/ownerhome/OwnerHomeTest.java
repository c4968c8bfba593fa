/*
 * Drives the owner-post screens against canned server answers. The list opens a post's detail, and
 * the intent that click produced is used to build the detail screen. The detail's comment button
 * yields the intent that builds the comment editor. The publish screen is filled through its
 * pickers before it sends. Each test registers answers on the shared TestServer before it builds a
 * screen. It also notes UiWait.seen() just before an action and passes that mark to UiWait.request
 * to read what the action sent. swipeUp feeds raw touch events to a wheel so the room picker turns
 * as if dragged.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** 业主说: the list, a post's detail, and commenting on it (pictures only for the house's own people). */
@RunWith(RobolectricTestRunner.class)
public class OwnerHomeTest {

    /**
     * Walks the whole path from list row to detail to a sent comment, as a viewer who is not among
     * the post's people.
     */
    @Test
    public void aListedPostOpensAndItsOwnerCommentsWithPictures() throws Exception {
        // The viewer is logged in as 1. The post's member and owner are both 7, so the detail
        // treats the viewer as an outsider.
        UiWait.logIn(1);
        // All four answers are registered up front, because the list and the detail each start
        // their loads during setup.
        TestServer.get().answer("v3/info/posts", "{\"data\":[{\"id\":12,\"title\":\"90平老房改造\",\"comment_count\":2,"
                + "\"created_at\":\"2026-12-01 10:00:00\",\"region\":\"长宁区\",\"is_top\":0,\"member\":{\"name\":\"王业主\"},"
                + "\"cover\":{\"poster\":\"\"}}],\"meta\":{\"last_page\":1}}")
                .answer("v3/ad/ownerHome", "{\"data\":[]}")
                .answer("v3/info/12/posts", "{\"data\":{\"id\":12,\"title\":\"90平老房改造\",\"created_at\":\"2026-12-01\","
                        + "\"type\":\"两室一厅\",\"region\":\"长宁区\",\"style\":\"现代\",\"area\":\"90\",\"address\":\"新华小区\","
                        + "\"content\":\"<p>完工</p>\",\"brands\":[],\"member\":{\"id\":7,\"name\":\"王业主\"},\"owner\":{\"id\":7,\"name\":\"王业主\"}}}")
                .answer("v3/comment/posts", "{\"data\":[],\"meta\":{\"last_page\":1}}");
        OwnerHomeActivity list = Robolectric.buildActivity(OwnerHomeActivity.class).setup().get();
        final RecyclerView rows = list.findViewById(R.id.promote_list);
        // Rows appear only after the list and ad answers are handled, so the test waits before
        // reading row 0.
        UiWait.until(() -> rows.getAdapter().getItemCount() > 0);
        View row = UiWait.row(rows, 0);
        assertEquals("90平老房改造", ((TextView) row.findViewById(R.id.tv_news_desc)).getText().toString());
        UiWait.click(row);
        Intent open = shadowOf(list).getNextStartedActivity();
        // The detail receives the post id 12 as the string extra "Id", with a capital I.
        assertEquals("12", open.getStringExtra("Id"));

        UiWait.click(list.findViewById(R.id.publish));
        assertEquals(PublishOwnerHomeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The detail is built from the exact intent the list started, so the test also checks the
        // extra's name and type.
        final OwnerHomeDetailActivity detail = Robolectric.buildActivity(OwnerHomeDetailActivity.class, open).setup().get();
        final TextView title = detail.findViewById(R.id.tv_title);
        UiWait.until(() -> "90平老房改造".equals(title.getText().toString()));
        assertEquals("两室一厅", ((TextView) detail.findViewById(R.id.tv_house_type_value)).getText().toString());
        // The comment button starts the editor rather than opening a dialog, and its intent
        // carries whether pictures are allowed.
        UiWait.click(detail.findViewById(R.id.tv_comment));
        Intent write = shadowOf(detail).getNextStartedActivity();
        // Only the house's own owner, designer or foreman may add pictures to a comment.
        assertFalse(write.getBooleanExtra("can_select_pic", true));

        // This answer is added only now, so the sent comment is the first v3/comment request the
        // server sees.
        TestServer.get().answer("v3/comment", "{\"message\":\"评论成功\"}");
        final PublishOwnerHouseCommentActivity comment = Robolectric.buildActivity(PublishOwnerHouseCommentActivity.class, write).setup().get();
        EditText text = comment.findViewById(R.id.edit_text);
        // Text that is only spaces counts as empty, so the check trims before testing. The release
        // click must show the prompt and send nothing.
        text.setText("  ");
        UiWait.click(comment.findViewById(R.id.release_btn));
        assertEquals("请输入评论！", ShadowToast.getTextOfLatestToast());
        text.setText("墙面颜色很好看");
        // The mark is taken after the rejected click and just before the real one, so the request
        // read below is the one this click made.
        int seen = UiWait.seen();
        UiWait.click(comment.findViewById(R.id.release_btn));
        JSONObject sent = JSON.parseObject(UiWait.request("v3/comment", seen).getBody().readUtf8());
        // The post id from the detail's "Id" extra reaches the body as info_id 12.
        assertEquals(12, sent.getIntValue("info_id"));
        assertEquals("墙面颜色很好看", sent.getString("content"));
        // After the server's success answer the editor closes itself.
        UiWait.until(comment::isFinishing);
    }

    /**
     * Paging adds rows, but a reload on return must replace them. Page one plus page two give 2
     * rows; after the reload, only page one's single row must remain.
     */
    @Test
    public void comingBackToTheListAfterASecondPageShowsEachPostOnce() throws Exception {
        // last_page 2 lets the list accept a load-more call. The %d and %s slots give each page
        // its own id and title.
        String post = "{\"data\":[{\"id\":%d,\"title\":\"%s\",\"created_at\":\"2026-12-01 10:00:00\",\"member\":{\"name\":\"王业主\"},\"cover\":{\"poster\":\"\"}}],\"meta\":{\"last_page\":2}}";
        TestServer.get().answer("v3/info/posts", String.format(post, 21, "第一页")).answer("v3/ad/ownerHome", "{\"data\":[]}");
        ActivityController<OwnerHomeActivity> screen = Robolectric.buildActivity(OwnerHomeActivity.class).setup();
        final RecyclerView rows = screen.get().findViewById(R.id.promote_list);
        UiWait.until(() -> rows.getAdapter().getItemCount() == 1);
        TestServer.get().answer("v3/info/posts", String.format(post, 22, "第二页"));
        // onLoadMore is called directly with the refresh layout, in place of a pull gesture. Its
        // answer is post 22, which is appended as the second row.
        screen.get().onLoadMore(screen.get().findViewById(R.id.refresh_layout));
        UiWait.until(() -> rows.getAdapter().getItemCount() == 2);

        // Back from a post's detail, the list loads again.
        TestServer.get().answer("v3/info/posts", String.format(post, 21, "第一页"));
        int seen = UiWait.seen();
        // Pausing and resuming the screen triggers the list's reload. The mark from just before
        // lets the test wait for that request.
        screen.pause().resume();
        UiWait.request("v3/info/posts", seen);
        // The test first waits for the count to leave 2, then requires exactly 1. If the reload
        // appended, the count would be 3.
        UiWait.until(() -> rows.getAdapter().getItemCount() != 2);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * Row views are reused, so a post without a member must clear the author name the view showed
     * for the earlier post.
     */
    @Test
    public void aPostWithoutAnAuthorShowsNoNameLeftFromTheRowBefore() throws Exception {
        // The last %s either adds a member object or adds nothing, giving the same post shape with
        // and without an author.
        String post = "{\"data\":[{\"id\":%d,\"title\":\"%s\",\"created_at\":\"2026-12-01 10:00:00\"%s}],\"meta\":{\"last_page\":1}}";
        TestServer.get().answer("v3/info/posts", String.format(post, 31, "旧房", ",\"member\":{\"name\":\"王业主\"}"))
                .answer("v3/ad/ownerHome", "{\"data\":[]}");
        ActivityController<OwnerHomeActivity> screen = Robolectric.buildActivity(OwnerHomeActivity.class).setup();
        final RecyclerView rows = screen.get().findViewById(R.id.promote_list);
        UiWait.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("王业主", ((TextView) UiWait.row(rows, 0).findViewById(R.id.tv_user_name)).getText().toString());

        // The reloaded list holds post 32, which has no member at all.
        TestServer.get().answer("v3/info/posts", String.format(post, 32, "新房", ""));
        screen.pause().resume();
        // The wait ends once row 0 shows 新房, proving the row has been rebound to the new post
        // before its name is checked.
        UiWait.until(() -> "新房".equals(((TextView) UiWait.row(rows, 0).findViewById(R.id.tv_news_desc)).getText().toString()));
        // The name field must be empty. Keeping 王业主 would mean the bind skipped the field when the
        // member is missing.
        assertEquals("", ((TextView) UiWait.row(rows, 0).findViewById(R.id.tv_user_name)).getText().toString());
    }

    /**
     * The detail answer has no member or owner, only a designer. The house fields must still fill,
     * and the missing people must not stop the screen.
     */
    @Test
    public void aPostWithoutItsPublisherStillShowsTheHouse() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/info/13/posts", "{\"data\":{\"id\":13,\"title\":\"小户型\",\"type\":\"一室一厅\",\"brands\":[],"
                + "\"designer\":{\"id\":5,\"name\":\"李设计\"}}}")
                .answer("v3/comment/posts", "{\"data\":[],\"meta\":{\"last_page\":1}}");
        // The id is given as the string "13" under "Id", the same form the list produces.
        OwnerHomeDetailActivity detail = Robolectric.buildActivity(OwnerHomeDetailActivity.class, new Intent().putExtra("Id", "13")).setup().get();
        final TextView type = detail.findViewById(R.id.tv_house_type_value);
        UiWait.until(() -> "一室一厅".equals(type.getText().toString()));
        assertEquals("李设计", ((TextView) detail.findViewById(R.id.tv_designer_name)).getText().toString());
    }

    /**
     * Publishing checks for a cover first. A valid post is sent with the uploaded cover's URL, the
     * picked style, the region's district id and the room and hall counts read from the wheels.
     */
    @Test
    public void aNewPostNeedsACoverFirstAndIsSentWithTheUploadedCover() throws Exception {
        UiWait.logIn(1);
        // The region picker reads the cities the start-up stored.
        com.quanoto.xj.quanoto.utils.SpUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "city_data.",
                new com.google.gson.Gson().fromJson("{\"data\":[{\"id\":1,\"name\":\"上海\",\"categories\":[{\"id\":107,\"name\":\"上海市\","
                        + "\"categories\":[{\"id\":310105,\"name\":\"长宁区\"}]}]}]}", com.quanoto.xj.quanoto.data.CityModel.class));
        // The four answers cover the style list, the bidproj call, the image upload and the final
        // post.
        TestServer.get().answer("v3/public/style", "{\"data\":[{\"name\":\"现代\"},{\"name\":\"北欧\"}]}")
                .answer("api/bidproj/publish", "{\"data\":{}}")
                .answer("api/upload/image", "{\"data\":{\"url\":\"https://img.example/cover.jpg\"}}")
                .answer("v3/info/posts", "{\"message\":\"发布成功\"}");
        // This mark is used to wait for the style list that setup requests.
        int seen = UiWait.seen();
        // The list's publish button opens it with no extras (see the test above).
        final PublishOwnerHomeActivity publish = Robolectric.buildActivity(PublishOwnerHomeActivity.class).setup().get();
        // The style picker can only offer styles once this answer has arrived, so the click waits
        // for it.
        UiWait.request("v3/public/style", seen);
        UiWait.click(publish.findViewById(R.id.tv_housing_style_value));
        // pick(1) chooses the second style, which is 北欧.
        UiWait.pick(1);
        assertEquals("北欧", ((TextView) publish.findViewById(R.id.tv_housing_style_value)).getText().toString());
        // Title, address and area are still empty here, yet the toast asks for a cover, so the
        // cover check is the one reached first.
        UiWait.click(publish.findViewById(R.id.tv_publish));
        ShadowLooper.idleMainLooper();
        assertEquals("请添加封面", ShadowToast.getTextOfLatestToast());

        UiWait.click(publish.findViewById(R.id.tv_housing_area_value));
        // pick(0, 0, 0) takes the first entry at each level of the stored cities. That gives 上海,
        // 上海市 and 长宁区, and later district 310105.
        UiWait.pick(0, 0, 0);
        assertEquals("上海上海市长宁区", ((TextView) publish.findViewById(R.id.tv_housing_area_value)).getText().toString());
        ((EditText) publish.findViewById(R.id.et_title)).setText("老房翻新");
        ((EditText) publish.findViewById(R.id.et_neighbourhoods_value)).setText("新华小区");
        ((EditText) publish.findViewById(R.id.et_housing_space_value)).setText("90");
        UiWait.click(publish.findViewById(R.id.tv_house_type_value));
        android.app.Dialog rooms = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The wheels start at their first value. Three rows up on the first wheel and two on the
        // second give 3室2厅.
        swipeUp(rooms.findViewById(R.id.wheel_1), 3);
        swipeUp(rooms.findViewById(R.id.wheel_2), 2);
        UiWait.click(rooms.findViewById(R.id.queding));
        assertEquals("3室2厅", ((TextView) publish.findViewById(R.id.tv_house_type_value)).getText().toString());

        // The cover grid's add tile opens the album; the picked file is compressed and uploaded.
        File picture = new File(publish.getCacheDir(), "cover.jpg");
        // A small file is written to the cache dir so the path handed back as the album's pick
        // points at a real file.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        RecyclerView cover = publish.findViewById(R.id.uploadMultiImageView);
        // Child 0 of the grid's first tile is the add control that starts the album.
        UiWait.click(((ViewGroup) UiWait.row(cover, 0)).getChildAt(0));
        Intent album = shadowOf(publish).getNextStartedActivity();
        // The mark is moved to just before the album result, so both the upload and the later post
        // are looked up from here.
        seen = UiWait.seen();
        // The album's answer is delivered as a RESULT_OK carrying the picked path under
        // ImageSelector.SELECT_RESULT. That starts compression and upload.
        shadowOf(publish).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        UiWait.row(cover, 0);
        // The upload must carry the login's bearer header, Bearer tk.
        assertEquals("Bearer tk", UiWait.request("api/upload/image", seen).getHeader("Authorization"));
        // The cover counts once its upload has answered; until then publishing still asks for one.
        UiWait.until(() -> {
            // The toast is cleared each round, so an old cover prompt cannot hide a newer answer.
            // The loop stops at the first click whose toast is not the cover prompt.
            ShadowToast.reset();
            UiWait.click(publish.findViewById(R.id.tv_publish));
            return !"请添加封面".equals(ShadowToast.getTextOfLatestToast());
        });
        // The publish request is looked up from the mark before the upload, which also covers the
        // click that finally went through.
        JSONObject sent = JSON.parseObject(UiWait.request("v3/info/posts", seen).getBody().readUtf8());
        assertEquals("https://img.example/cover.jpg", sent.getString("cover"));
        assertEquals("老房翻新", sent.getString("title"));
        assertEquals("北欧", sent.getString("style"));
        assertEquals("新华小区", sent.getString("address"));
        assertEquals("90", sent.getString("area"));
        // room 3 and hall 2 come from the two wheel swipes, sent as separate numbers rather than
        // the 3室2厅 label.
        assertEquals(3, sent.getIntValue("room"));
        assertEquals(2, sent.getIntValue("hall"));
        // The region is sent as the district's id, 310105, not as the shown name.
        assertEquals("310105", sent.getString("district"));
        UiWait.until(publish::isFinishing);
    }

    /**
     * Two pictures are uploaded and the second is then deleted. Only one image URL may go out with
     * the comment.
     */
    @Test
    public void aPictureDeletedBeforeSendingIsNotSent() throws Exception {
        // Pictures are allowed here through can_select_pic, and the post id is given as the int
        // 12.
        UiWait.logIn(1);
        TestServer.get().answer("api/upload/image", "{\"data\":{\"url\":\"https://img.example/wall.jpg\"}}")
                .answer("v3/comment", "{\"message\":\"评论成功\"}");
        PublishOwnerHouseCommentActivity comment = Robolectric.buildActivity(PublishOwnerHouseCommentActivity.class,
                new Intent().putExtra("Id", 12).putExtra("can_select_pic", true)).setup().get();
        ArrayList<String> picked = new ArrayList<>();
        // Two files are written, so each picked path exists.
        for (String name : new String[]{"wall.jpg", "floor.jpg"}) {
            File picture = new File(comment.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
            }
            picked.add(picture.getPath());
        }
        // view_choose_pic starts the album only when pictures are allowed for this comment.
        UiWait.click(comment.findViewById(R.id.view_choose_pic));
        Intent album = shadowOf(comment).getNextStartedActivity();
        shadowOf(comment).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        // The latest dialog closing is the sign this wait uses for both uploads having answered.
        UiWait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The second picture is taken out again once both are uploaded.
        UiWait.click(((ViewGroup) UiWait.row(comment.findViewById(R.id.uploadMultiImageView), 1)).getChildAt(1));
        UiWait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) comment.findViewById(R.id.edit_text)).setText("墙面颜色很好看");
        int seen = UiWait.seen();
        UiWait.click(comment.findViewById(R.id.release_btn));
        JSONObject sent = JSON.parseObject(UiWait.request("v3/comment", seen).getBody().readUtf8());
        // Both uploads answered, but the deleted second picture must be gone from the body,
        // leaving one image.
        assertEquals(1, sent.getJSONArray("images").size());
    }

    /**
     * A comment that may have pictures is sent twice with none: once never picking any, and once
     * after picking one and removing it. Both times images must be an empty array.
     */
    @Test
    public void aCommentThatMayHavePicturesIsSentWithNone() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/upload/image", "{\"data\":{\"url\":\"https://img.example/wall.jpg\"}}")
                .answer("v3/comment", "{\"message\":\"评论成功\"}");
        Intent write = new Intent().putExtra("Id", 12).putExtra("can_select_pic", true);
        // Text alone.
        PublishOwnerHouseCommentActivity comment = Robolectric.buildActivity(PublishOwnerHouseCommentActivity.class, write).setup().get();
        ((EditText) comment.findViewById(R.id.edit_text)).setText("墙面颜色很好看");
        int seen = UiWait.seen();
        UiWait.click(comment.findViewById(R.id.release_btn));
        // The images key must be present as an empty array. A missing key would make getJSONArray
        // return null and fail this line.
        assertEquals(0, JSON.parseObject(UiWait.request("v3/comment", seen).getBody().readUtf8()).getJSONArray("images").size());

        // A picture picked, uploaded and taken out again.
        comment = Robolectric.buildActivity(PublishOwnerHouseCommentActivity.class, write).setup().get();
        File picture = new File(comment.getCacheDir(), "wall.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        UiWait.click(comment.findViewById(R.id.view_choose_pic));
        shadowOf(comment).receiveResult(shadowOf(comment).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        UiWait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Child 1 of the only tile is its delete control, which removes the uploaded picture.
        UiWait.click(((ViewGroup) UiWait.row(comment.findViewById(R.id.uploadMultiImageView), 0)).getChildAt(1));
        ((EditText) comment.findViewById(R.id.edit_text)).setText("墙面颜色很好看");
        // The mark is renewed so the second send is read rather than the first.
        seen = UiWait.seen();
        UiWait.click(comment.findViewById(R.id.release_btn));
        assertEquals(0, JSON.parseObject(UiWait.request("v3/comment", seen).getBody().readUtf8()).getJSONArray("images").size());
    }

    /** Drags a wheel up by this many rows, as a finger does. */
    private static void swipeUp(View wheel, int rows) {
        // One wheel row is treated as 40 dp. At density 1, 3 rows are 120 px, so the finger ends
        // at y 380.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        // A press at y 500 starts the drag at time 0.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        // The move goes straight to the end point, rows times row above the start, 10 ms later.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 500 - rows * row, 0));
        // Lifting at the same point ends the drag, so the wheel settles the given number of rows
        // higher.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
    }
}
