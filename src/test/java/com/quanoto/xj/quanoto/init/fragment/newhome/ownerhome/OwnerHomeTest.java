package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 业主说: the list, a post's detail, and commenting on it (pictures only for the house's own people). */
@RunWith(RobolectricTestRunner.class)
public class OwnerHomeTest {

    @Test
    public void aListedPostOpensAndItsOwnerCommentsWithPictures() throws Exception {
        UiWait.logIn(1);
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
        UiWait.until(() -> rows.getAdapter().getItemCount() > 0);
        View row = UiWait.row(rows, 0);
        assertEquals("90平老房改造", ((TextView) row.findViewById(R.id.tv_news_desc)).getText().toString());
        UiWait.click(row);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("12", open.getStringExtra("Id"));

        UiWait.click(list.findViewById(R.id.publish));
        assertEquals(PublishOwnerHomeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        final OwnerHomeDetailActivity detail = Robolectric.buildActivity(OwnerHomeDetailActivity.class, open).setup().get();
        final TextView title = detail.findViewById(R.id.tv_title);
        UiWait.until(() -> "90平老房改造".equals(title.getText().toString()));
        assertEquals("两室一厅", ((TextView) detail.findViewById(R.id.tv_house_type_value)).getText().toString());
        UiWait.click(detail.findViewById(R.id.tv_comment));
        Intent write = shadowOf(detail).getNextStartedActivity();
        // Only the house's own owner, designer or foreman may add pictures to a comment.
        assertFalse(write.getBooleanExtra("can_select_pic", true));

        TestServer.get().answer("v3/comment", "{\"message\":\"评论成功\"}");
        final PublishOwnerHouseCommentActivity comment = Robolectric.buildActivity(PublishOwnerHouseCommentActivity.class, write).setup().get();
        EditText text = comment.findViewById(R.id.edit_text);
        text.setText("  ");
        UiWait.click(comment.findViewById(R.id.release_btn));
        assertEquals("请输入评论！", ShadowToast.getTextOfLatestToast());
        text.setText("墙面颜色很好看");
        int seen = UiWait.seen();
        UiWait.click(comment.findViewById(R.id.release_btn));
        JSONObject sent = JSON.parseObject(UiWait.request("v3/comment", seen).getBody().readUtf8());
        assertEquals(12, sent.getIntValue("info_id"));
        assertEquals("墙面颜色很好看", sent.getString("content"));
        UiWait.until(comment::isFinishing);
    }

    @Test
    public void aNewPostStartsFromTheListAndNeedsACoverFirst() throws Exception {
        UiWait.logIn(1);
        // The region picker reads the cities the start-up stored.
        com.quanoto.xj.quanoto.utils.SpUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "city_data.",
                new com.google.gson.Gson().fromJson("{\"data\":[]}", com.quanoto.xj.quanoto.data.CityModel.class));
        TestServer.get().answer("v3/public/style", "{\"data\":[{\"name\":\"现代\"},{\"name\":\"北欧\"}]}")
                .answer("api/bidproj/publish", "{\"data\":{}}");
        int seen = UiWait.seen();
        // The list's publish button opens it with no extras (see the test above).
        final PublishOwnerHomeActivity publish = Robolectric.buildActivity(PublishOwnerHomeActivity.class).setup().get();
        UiWait.request("v3/public/style", seen);
        UiWait.click(publish.findViewById(R.id.tv_housing_style_value));
        UiWait.pick(1);
        assertEquals("北欧", ((TextView) publish.findViewById(R.id.tv_housing_style_value)).getText().toString());
        UiWait.click(publish.findViewById(R.id.tv_publish));
        ShadowLooper.idleMainLooper();
        assertEquals("请添加封面", ShadowToast.getTextOfLatestToast());
    }
}
