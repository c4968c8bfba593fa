/*
 * Tests the owner's completion screen, which is built from a contract model passed as the "data"
 * extra together with the cid. Its deposit is the first node's ratio applied to total_amount, and
 * the last two tests pin that for ratios of 5% and 12.5%. The main test drags both foreman ratings
 * to full, picks the largest retention on a wheel dialog, checks the retention and settlement
 * amounts derived from the deposit, then confirms and checks the percent and rating in the posted
 * JSON.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.NodeManagerModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The owner confirms completion: rates the foreman, keeps a retention (0-6%) and sends it. */
@RunWith(RobolectricTestRunner.class)
public class NodeAcceptActivityTest {

    /**
     * Gives the view a real size first, 1000 wide exactly and at most 400 high, because touch
     * coordinates are only meaningful on a laid-out view. It then sends a down, move and up
     * gesture 10 ms apart, all sharing the down time t.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void ratesTheForemanKeepsSixPercentAndConfirmsCompletion() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        TestServer.get().answer("api/v2/contract/88/completed", "{\"message\":\"已确认竣工\"}");
        // Only the first node and the total matter for the amounts: 20000 with a ratio of 20%.
        NodeManagerModel contract = new Gson().fromJson("{\"data\":{\"title\":\"春申路100弄\",\"total_amount\":\"20000\","
                + "\"nodes\":[{\"name\":\"预付款\",\"ratio\":\"20%\"}],\"server_contract\":{\"foreman_name\":\"王工长\"}}}",
                NodeManagerModel.class);
        final NodeAcceptActivity accept = Robolectric.buildActivity(NodeAcceptActivity.class,
                new Intent().putExtra("cid", "88").putExtra("data", contract)).setup().get();
        // The deposit is 20% of 20000, which gives 4000.00, shown with two decimals.
        assertEquals("4000.00", ((TextView) accept.findViewById(R.id.deposit_money)).getText().toString());

        // x 990 of a 1000-wide bar is at its right end, so each rating lands on its maximum.
        drag(accept.findViewById(R.id.foreman_level_star), 990, 5, 990, 5);
        drag(accept.findViewById(R.id.foreman_manner_star), 990, 5, 990, 5);
        // The level text is only checked after both bars have been set to their maximum.
        assertEquals("10.0", ((TextView) accept.findViewById(R.id.foreman_level)).getText().toString());

        Awaits.click(accept.findViewById(R.id.zbj_setting));
        Dialog retention = ShadowDialog.getLatestDialog();
        // Dragging far upward runs the wheel to its end, which the test expects to select 6%, the
        // top of the 0 to 6% range.
        drag(retention.findViewById(R.id.wheel), 500, 200, 500, -10000);
        Awaits.click(retention.findViewById(R.id.commit));
        assertEquals("6%", ((TextView) accept.findViewById(R.id.zbj_text_2)).getText().toString());
        // The retention is 6% of 20000, which gives 1200.00; trim allows padding around the
        // number.
        assertEquals("1200.00", ((TextView) accept.findViewById(R.id.zbj_text_3)).getText().toString().trim());
        // The settlement is the deposit minus the retention: 4000.00 - 1200.00 = 2800.00.
        assertEquals("2800.00", ((TextView) accept.findViewById(R.id.jiesuan_result)).getText().toString());

        int seen = UiWait.seen();
        Awaits.click(accept.findViewById(R.id.commit_btn));
        // Submitting first opens a confirmation dialog, and the request is sent only after tv_ok
        // is pressed.
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        JSONObject sent = JSON.parseObject(UiWait.request("api/v2/contract/88/completed", seen).getBody().readUtf8());
        // percent is sent as the whole number 6, without the % sign.
        assertEquals("6", sent.getString("percent"));
        assertEquals("10.0", sent.getString("foreman_level"));
        UiWait.until(accept::isFinishing);
    }

    @Test
    public void aSingleDigitRatioGivesItsOwnShareAsTheDeposit() {
        // 5% of 20000 gives 1000.00, so a one-digit ratio must be read in full and not cut short.
        NodeManagerModel contract = new Gson().fromJson("{\"data\":{\"total_amount\":\"20000\","
                + "\"nodes\":[{\"name\":\"预付款\",\"ratio\":\"5%\"}]}}", NodeManagerModel.class);
        NodeAcceptActivity accept = Robolectric.buildActivity(NodeAcceptActivity.class,
                new Intent().putExtra("cid", "88").putExtra("data", contract)).setup().get();
        assertEquals("1000.00", ((TextView) accept.findViewById(R.id.deposit_money)).getText().toString());
    }

    @Test
    public void aHalfPercentRatioGivesItsExactShareAsTheDeposit() {
        // 12.5% of 20000 gives exactly 2500.00, so the fractional part of the ratio must be kept.
        NodeManagerModel contract = new Gson().fromJson("{\"data\":{\"total_amount\":\"20000\","
                + "\"nodes\":[{\"name\":\"预付款\",\"ratio\":\"12.5%\"}]}}", NodeManagerModel.class);
        NodeAcceptActivity accept = Robolectric.buildActivity(NodeAcceptActivity.class,
                new Intent().putExtra("cid", "88").putExtra("data", contract)).setup().get();
        assertEquals("2500.00", ((TextView) accept.findViewById(R.id.deposit_money)).getText().toString());
    }
}
