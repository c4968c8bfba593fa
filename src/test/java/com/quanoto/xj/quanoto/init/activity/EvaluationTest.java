/*
 * Runs the owner's change-evaluation screen against a canned comment answer, edits the first
 * node's text and checks the PUT it sends. The screen first loads the contract's comments, so the
 * test waits for that request before it touches the form. After the commit, the test scans the
 * requests recorded since a saved index for the PUT and reads its JSON body.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The owner changes the evaluation of the foreman's nodes: each node's comment under its field, with the scores and the review's media. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /**
     * Canned answer for the contract's comments. Each comment carries in "field" the key under
     * which its text comes back in the PUT. The media come as image objects with a url, plus a
     * video and a cover.
     */
    static final String COMMENTS = "{\"message\":\"评价已修改\",\"data\":{\"title\":\"王先生的新家\",\"username\":\"李工长\",\"decoration\":\"工长\","
            + "\"manner\":8,\"level\":6,\"comments\":[{\"comment\":\"水电规范\",\"typename\":\"水电施工\",\"date\":\"2026-03-01\",\"field\":\"comment_first\"},"
            + "{\"comment\":\"泥木整洁\",\"typename\":\"泥木施工\",\"date\":\"2026-04-01\",\"field\":\"comment_second\"}],"
            + "\"comment_images\":{\"images\":[{\"url\":\"https://img.example/wall.jpg\"}],\"video\":\"https://img.example/tour.mp4\","
            + "\"cover\":\"https://img.example/tour.jpg\"}}}";

    @Test
    public void theEvaluationIsChanged() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/v2/contract/88/comment", COMMENTS);
        // The index from seen() is where later scans of the recorded requests start, so earlier
        // requests are not matched.
        int before = UiWait.seen();
        ChangeEvaluationActivity change = Robolectric.buildActivity(ChangeEvaluationActivity.class,
                new Intent().putExtra("cid", "88").putExtra("designer", "worker")).setup().get();
        UiWait.request("api/v2/contract/88/comment", before);
        EditText first = change.findViewById(R.id.sd_content_edit);
        // Waits until the loaded first comment has reached the box, so the edit below replaces
        // loaded text.
        UiWait.until(() -> "水电规范".equals(first.getText().toString()));
        first.setText("水电规范，走线整齐");
        // The counter counts characters: the new text is four, a comma and four, so nine against
        // the cap of 500.
        assertEquals("9/500", Awaits.text(change, R.id.sd_text_length));
        before = UiWait.seen();
        Awaits.click(change.findViewById(R.id.commit_btn));
        okhttp3.mockwebserver.RecordedRequest put = null;
        // Polls for up to 1000 rounds and idles the UI between scans; the inner loop keeps the
        // last PUT in the range, not the first.
        for (int i = 0; i < 1000 && put == null; i++) {
            for (okhttp3.mockwebserver.RecordedRequest r : TestServer.get().requests().subList(before, TestServer.get().requests().size())) {
                if ("PUT".equals(r.getMethod())) {
                    put = r;
                }
            }
            Awaits.idle();
        }
        JSONObject sent = JSON.parseObject(put.getBody().readUtf8());
        assertEquals("水电规范，走线整齐", sent.getString("comment_first"));
        assertEquals("泥木整洁", sent.getString("comment_second"));
        // Level and manner are sent as strings of the loaded numbers, 6 and 8, though the test
        // never changed them.
        assertEquals("6", sent.getString("level"));
        assertEquals("8", sent.getString("manner"));
        // The review's earlier images and video are sent again, not dropped.
        assertEquals("[\"https://img.example/wall.jpg\"]", sent.getJSONArray("images").toJSONString());
        assertEquals("https://img.example/tour.mp4", sent.getString("video"));
        UiWait.until(change::isFinishing);
    }
}
