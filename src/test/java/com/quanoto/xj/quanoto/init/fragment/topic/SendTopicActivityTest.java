/*
 * Drives the legacy topic-posting screen under Robolectric. Each API path gets a canned JSON
 * answer before the activity that asks for it is built. The first test reads the originality
 * statement dialog. It then follows the shop-pick intent into TopicToShopActivity, taps a row and
 * hands that screen's result intent back to the posting screen by hand, because activities built
 * separately are not linked. The second test picks a theme, text and picture, publishes, and
 * checks the posted JSON body. It then confirms the back dialog on a fresh screen.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Legacy topic posting: the originality statement, the shop the post is about, 发布 and back. */
@RunWith(RobolectricTestRunner.class)
public class SendTopicActivityTest {

    @Test
    public void theStatementShowsAndAPickedShopIsNamedOnThePost() throws Exception {
        TestServer.get().answer("api/info/original", "{\"data\":{\"content\":\"原创内容受保护\"}}")
                .answer("api/shop", "{\"data\":[{\"id\":12,\"name\":\"好家居\",\"score\":\"4.5\"}],\"meta\":{\"current_page\":1,\"last_page\":1}}");
        // The request count is taken before setup so the wait below matches the statement request
        // sent while the activity starts.
        int seen = UiWait.seen();
        SendTopicActivity send = Robolectric.buildActivity(SendTopicActivity.class).setup().get();
        UiWait.request("api/info/original", seen);
        Awaits.click(send.findViewById(R.id.show_jingao));
        // Idling the main looper lets the dialog show before ShadowDialog.getLatestDialog reads
        // it.
        ShadowLooper.idleMainLooper();
        TextView statement = ShadowDialog.getLatestDialog().findViewById(R.id.content_tv);
        assertEquals("原创内容受保护", statement.getText().toString());

        Awaits.click(send.findViewById(R.id.select_btn));
        ShadowLooper.idleMainLooper();
        // The intent the posting screen started for a result is reused twice: it builds the shop
        // picker, and below it is the request intent when the result is delivered back.
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        seen = UiWait.seen();
        final TopicToShopActivity shops = Robolectric.buildActivity(TopicToShopActivity.class, pick).setup().get();
        UiWait.request("api/shop", seen);
        final RecyclerView list = shops.findViewById(R.id.shop_list);
        // The shop list fills only after the reply arrives, so the adapter is polled before row 0
        // is read.
        UiWait.until(() -> list.getAdapter().getItemCount() > 0);
        UiWait.row(list, 0).performClick();
        assertTrue(shops.isFinishing());

        // Delivering the picker's result intent as RESULT_OK is what renames the select button to
        // the shop name from the canned reply, 好家居.
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        assertEquals("好家居", ((TextView) send.findViewById(R.id.select_btn)).getText().toString());
    }

    @Test
    public void publishPostsTheTopicWithItsUploadedPictureAndBackLeavesOnceConfirmed() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/upload/image", "{\"data\":{\"url\":\"https://img.example/t1.jpg\"}}")
                .answer("api/info", "{\"message\":\"发布成功\"}");
        final SendTopicActivity send = Robolectric.buildActivity(SendTopicActivity.class).setup().get();
        UiWait.click(send.findViewById(R.id.select_theme_layout));
        UiWait.pick(0);
        ((EditText) send.findViewById(R.id.et_input_content)).setText("新店开张，欢迎来逛");
        // The picture is a real file in the cache directory so the screen has something to upload;
        // its three bytes only make it non-empty.
        File picture = new File(send.getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        UiWait.click(send.findViewById(R.id.publish_camera));
        Intent album = shadowOf(send).getNextStartedActivityForResult().intent;
        // The album result is delivered by hand in ImageSelector's shape: a string list of file
        // paths under SELECT_RESULT.
        shadowOf(send).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        // The image list turns visible once the picked path is bound, which shows the picture was
        // accepted before publishing.
        UiWait.until(() -> send.findViewById(R.id.image_list).getVisibility() == View.VISIBLE);

        // One count mark serves both waits: the upload request must arrive, and the topic post is
        // then found after the same mark.
        int seen = UiWait.seen();
        UiWait.click(send.findViewById(R.id.right_layout));
        UiWait.request("api/upload/image", seen);
        // The body is parsed as JSON, so the topic goes out as a JSON object; imgs carries the URL
        // from the upload reply, not the local file path.
        JSONObject sent = JSON.parseObject(UiWait.request("api/info", seen).getBody().readUtf8());
        assertEquals("2", sent.getString("type_id"));
        assertEquals("新店开张，欢迎来逛", sent.getString("content"));
        assertEquals("https://img.example/t1.jpg", sent.getJSONArray("imgs").getString(0));
        // The screen finishes on its own after the success reply, so this waits instead of
        // asserting at once.
        UiWait.until(send::isFinishing);

        // Back is checked on a fresh screen because the first one is already finishing; leaving
        // needs the confirm dialog's OK button.
        SendTopicActivity other = Robolectric.buildActivity(SendTopicActivity.class).setup().get();
        UiWait.click(other.findViewById(R.id.left_layout));
        UiWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(other.isFinishing());
    }
}
