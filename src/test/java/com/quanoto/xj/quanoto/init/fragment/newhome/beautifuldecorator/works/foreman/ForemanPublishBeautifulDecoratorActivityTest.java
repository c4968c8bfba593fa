/*
 * Runs the foreman's publish screen in edit mode, where a work has two projects, each with a
 * description and six images. A refused update must show a failure toast, keep the screen open and
 * leave a stored foreman draft, and a failed load must still let the screen be left.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A foreman's work has two projects; a refused update keeps the screen and the draft. */
@RunWith(RobolectricTestRunner.class)
public class ForemanPublishBeautifulDecoratorActivityTest {

    private static String images(String prefix) {
        StringBuilder list = new StringBuilder("[");
        for (int i = 1; i <= 6; i++) {
            list.append(i > 1 ? "," : "").append("{\"url\":\"http://img.example/").append(prefix).append(i).append(".jpg\"}");
        }
        return list.append("]").toString();
    }

    @Test
    public void aRefusedUpdateSaysSoAndKeepsTheDraft() throws Exception {
        UiWait.logIn(4);
        // Clears the foreman draft key, so the draft checked at the end is not one left over from
        // earlier.
        SpUtils.deleShare(RuntimeEnvironment.getApplication(), "beautiful_decorator");
        // images holds the first project's six pictures and reserve_images the second's.
        TestServer.get().answer("v3/work/12", "{\"data\":{\"title\":\"老房翻新\",\"image\":\"http://img.example/c.jpg\",\"description\":\"拆改水电\","
                + "\"reserve_description\":\"墙面翻新\",\"images\":" + images("a") + ",\"reserve_images\":" + images("b") + "}}");
        ForemanPublishBeautifulDecoratorActivity edit = Robolectric.buildActivity(ForemanPublishBeautifulDecoratorActivity.class,
                new Intent().putExtra("publish_type", 1).putExtra("work_id", 12)).setup().get();
        final EditText second = edit.findViewById(R.id.edit_text_work2);
        // The second project's text shows that the whole answer has been applied to the form.
        UiWait.until(() -> "墙面翻新".equals(second.getText().toString()));

        // The update to the same path is refused with 422.
        TestServer.get().fail("v3/work/12", 422, "作品已锁定");
        int seen = UiWait.seen();
        Awaits.click(edit.findViewById(R.id.tv_publish));
        // Both projects are sent in full, with six images each and the second description.
        JSONObject sent = JSON.parseObject(UiWait.request("v3/work/12", seen).getBody().readUtf8());
        assertEquals(6, sent.getJSONArray("images").size());
        assertEquals(6, sent.getJSONArray("reserve_images").size());
        assertEquals("墙面翻新", sent.getString("reserve_description"));
        UiWait.until(() -> "发布失败，请重试!".equals(ShadowToast.getTextOfLatestToast()));
        // The failure keeps the screen open.
        assertFalse(edit.isFinishing());
        // After the refused update a draft is stored under the foreman key, though the key was
        // cleared before the screen opened.
        assertNotNull(SpUtils.getAsObject(RuntimeEnvironment.getApplication(), "beautiful_decorator"));
    }

    @Test
    public void aWorkThatFailsToLoadCanStillBeLeft() throws Exception {
        UiWait.logIn(4);
        SpUtils.deleShare(RuntimeEnvironment.getApplication(), "beautiful_decorator");
        TestServer.get().fail("v3/work/13", 500, "服务器错误");
        int seen = UiWait.seen();
        ForemanPublishBeautifulDecoratorActivity edit = Robolectric.buildActivity(ForemanPublishBeautifulDecoratorActivity.class,
                new Intent().putExtra("publish_type", 1).putExtra("work_id", 13)).setup().get();
        // Waits for the failing load to be sent before pressing cancel.
        UiWait.request("v3/work/13", seen);
        Awaits.click(edit.findViewById(R.id.view_cancel));
        assertTrue(edit.isFinishing());
    }
}
