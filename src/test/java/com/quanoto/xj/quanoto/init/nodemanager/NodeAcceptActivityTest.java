package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.NodeManagerModel;
import com.quanoto.xj.quanoto.init.activity.CheckAcceptActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A node asked for by the foreman with a note, and the owner's completion: ratings, retention (0-6%), confirm. */
@RunWith(RobolectricTestRunner.class)
public class NodeAcceptActivityTest {

    private static NodeManagerModel contract() {
        return new Gson().fromJson("{\"data\":{\"title\":\"王先生的新家\",\"type_label\":\"整装\",\"total_amount\":\"100000\",\"nodes\":[{\"ratio\":\"20%\",\"name\":\"开工\"}],"
                + "\"server_contract\":{\"foreman_name\":\"李工长\",\"designer_name\":\"\"}}}", NodeManagerModel.class);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void theForemanAsksForANodeWithANote() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/contractpay/collection", "{\"message\":\"已发起收款\",\"data\":{}}");
        CheckAcceptActivity ask = Robolectric.buildActivity(CheckAcceptActivity.class, new Intent()
                .putExtra("data", contract()).putExtra("step", "2").putExtra("cid", "88")).setup().get();
        assertEquals("水电施工", Awaits.text(ask, R.id.node_name));
        ((EditText) ask.findViewById(R.id.complete_edit)).setText("水电已完成");
        assertEquals("5/500", Awaits.text(ask, R.id.complete_text_length));
        int seen = UiWait.seen();
        Awaits.click(ask.findViewById(R.id.commit_btn));
        JSONObject sent = JSON.parseObject(UiWait.request("api/contractpay/collection", seen).getBody().readUtf8());
        assertEquals("88", sent.getString("c_id"));
        assertEquals("2", sent.getString("type"));
        assertEquals("水电已完成", sent.getString("content"));
        UiWait.until(ask::isFinishing);
        assertEquals("已发起收款", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnerRatesSetsTheRetentionAndConfirmsCompletion() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/v2/contract/88/completed", "{\"message\":\"已确认竣工\"}");
        NodeAcceptActivity accept = Robolectric.buildActivity(NodeAcceptActivity.class, new Intent()
                .putExtra("data", contract()).putExtra("cid", "88")).setup().visible().get();
        Awaits.idle();
        Awaits.click(accept.findViewById(R.id.commit_btn));
        assertEquals("工长评分不能为0,请重新确认", ShadowToast.getTextOfLatestToast());

        for (int id : new int[]{R.id.foreman_level_star, R.id.foreman_manner_star}) {
            View stars = accept.findViewById(id);
            touch(stars, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1);
        }
        ((EditText) accept.findViewById(R.id.complete_edit)).setText("很满意");

        Awaits.click(accept.findViewById(R.id.zbj_setting));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View wheel = sheet.findViewById(R.id.wheel);
        touch(wheel, MotionEvent.ACTION_DOWN, 10, 500);
        touch(wheel, MotionEvent.ACTION_MOVE, 10, -5000);
        touch(wheel, MotionEvent.ACTION_UP, 10, -5000);
        Awaits.click(sheet.findViewById(R.id.commit));
        Awaits.idle();
        assertEquals("6%", Awaits.text(accept, R.id.zbj_text_2));

        Awaits.click(accept.findViewById(R.id.commit_btn));
        int seen = UiWait.seen();
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        JSONObject sent = JSON.parseObject(UiWait.request("api/v2/contract/88/completed", seen).getBody().readUtf8());
        assertEquals("6", sent.getString("percent"));
        assertEquals("10.0", sent.getString("foreman_level"));
        assertEquals("10.0", sent.getString("foreman_manner"));
        assertEquals("很满意", sent.getString("foreman_comment"));
        UiWait.until(accept::isFinishing);
    }
}
