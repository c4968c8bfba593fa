/*
 * Opens a contract's evaluation screen with a contract id and the "worker" designer extra, then
 * checks the title, the two scores and the first node comment from a canned reply. The comment
 * path carries the cid extra, so the canned reply is keyed on 88. The request count is read before
 * the activity is built, because the request is sent while setup() runs.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The evaluation of a foreman's contract, opened from the node manager: scores and each node's comment. */
@RunWith(RobolectricTestRunner.class)
public class ViewEvaluationActivityTest {

    @Test
    public void showsTheScoresAndTheNodeComments() throws Exception {
        // A logged-in member of type 1, saved before the activity reads anything on creation.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        TestServer.get().answer("api/v2/contract/88/comment", "{\"data\":{\"title\":\"春申路100弄\",\"username\":\"王工长\","
                + "\"decoration\":\"工长\",\"manner\":8,\"level\":10,\"comments\":[{\"comment\":\"水电整齐\",\"typename\":\"水电验收\","
                + "\"date\":\"2026-12-01\"}],\"comment_images\":{\"images\":[]}}}");
        // Read before building, because the comment request goes out during setup() and a count
        // taken later would miss it.
        int seen = UiWait.seen();
        final ViewEvaluationActivity view = Robolectric.buildActivity(ViewEvaluationActivity.class,
                new Intent().putExtra("cid", "88").putExtra("designer", "worker")).setup().get();
        // The title is already set before the reply arrives, and it follows from the "worker"
        // extra.
        assertEquals("工长节点评价", ((TextView) view.findViewById(R.id.title)).getText().toString());
        UiWait.request("api/v2/contract/88/comment", seen);
        final TextView manner = view.findViewById(R.id.fwpf_text);
        // The scores appear only once the reply is handled, so the test waits on the manner score.
        // After that the level score and the score layout are checked directly.
        UiWait.until(() -> "8".equals(manner.getText().toString()));
        assertEquals("10", ((TextView) view.findViewById(R.id.zypf_text)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.sore_layout).getVisibility());
        RecyclerView comments = view.findViewById(R.id.list_view);
        // The reply holds one comment, so row 0 carries its text.
        assertEquals("水电整齐", ((TextView) UiWait.row(comments, 0).findViewById(R.id.tv_content)).getText().toString());
    }
}
