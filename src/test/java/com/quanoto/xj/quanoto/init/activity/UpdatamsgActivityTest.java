/*
 * Opens the bid-introduction editor with a bid id, an empty old text and a time, checks what it
 * shows, then types a new text and checks the request the commit button sends. The stored user and
 * the canned server reply are both in place before the activity is built. The request count is
 * read just before the click, so the wait that follows matches only the commit's request.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A provider rewrites the self-introduction of a bid, opened from the bid with its id, text and time. */
@RunWith(RobolectricTestRunner.class)
public class UpdatamsgActivityTest {

    @Test
    public void showsTheOldIntroductionAndSendsTheNewOne() throws Exception {
        // Stored before the activity is built, so the user is already saved when setup() runs the
        // activity's creation.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":7,\"type\":4}}}", UserModel.class));
        TestServer.get().answer("api/bidproj/updatebid", "{\"message\":\"已修改\"}");
        final UpdatamsgActivity edit = Robolectric.buildActivity(UpdatamsgActivity.class, new Intent()
                .putExtra("id", "31").putExtra("msg", "").putExtra("time", "2026-12-01")).setup().get();
        // An empty msg extra shows the placeholder text, not a blank field.
        assertEquals("暂无", ((TextView) edit.findViewById(R.id.zijian_text)).getText().toString());
        assertEquals("竞标时间：2026-12-01", ((TextView) edit.findViewById(R.id.time_text)).getText().toString());
        ((EditText) edit.findViewById(R.id.updata_zijian_text)).setText("十年经验");
        // The counter follows the typed text: the four characters typed give "4".
        assertEquals("4", ((TextView) edit.findViewById(R.id.text_num)).getText().toString());

        int seen = UiWait.seen();
        Awaits.click(edit.findViewById(R.id.commit));
        HttpUrl sent = UiWait.request("api/bidproj/updatebid", seen).getRequestUrl();
        assertEquals("31", sent.queryParameter("bid_id"));
        assertEquals("十年经验", sent.queryParameter("msg"));
        // Finishing may come after the request is seen, so the test waits for it instead of
        // asserting it at once.
        UiWait.until(edit::isFinishing);
    }
}
