/*
 * Opens the acceptance screen for contract 88 at step 2 with a two-node contract model, and checks
 * what its submit sends. open stores a logged-in member and then passes the contract, step, cid
 * and isFinish extras. isFinish picks the endpoint: false posts to the collection request and true
 * to the contract's completion request, with the id in the path. The third test feeds an image
 * picker result back to the screen and removes a picture from the grid.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.imageselector.utils.ImageSelector;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** A provider asks the owner to accept a node and pay it, or to accept completion, with a note. */
@RunWith(RobolectricTestRunner.class)
public class CheckAcceptActivityTest {

    /**
     * finish becomes the isFinish extra; step and cid are passed as strings.
     */
    private static CheckAcceptActivity open(boolean finish) {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":7,\"type\":4}}}", UserModel.class));
        NodeManagerModel contract = new Gson().fromJson("{\"data\":{\"title\":\"春申路100弄\",\"total_amount\":\"20000\","
                + "\"nodes\":[{\"name\":\"预付款\",\"ratio\":\"20%\"},{\"name\":\"水电验收\",\"ratio\":\"35%\"}]}}", NodeManagerModel.class);
        return Robolectric.buildActivity(CheckAcceptActivity.class, new Intent().putExtra("data", contract)
                .putExtra("step", "2").putExtra("cid", "88").putExtra("isFinish", finish)).setup().get();
    }

    @Test
    public void asksForTheNodesPaymentWithANote() throws Exception {
        TestServer.get().answer("api/contractpay/collection", "{\"message\":\"已发起收款\"}");
        final CheckAcceptActivity check = open(false);
        ((EditText) check.findViewById(R.id.complete_edit)).setText("水电完工，请验收");
        // 8 characters typed against a 500 limit.
        assertEquals("8/500", ((TextView) check.findViewById(R.id.complete_text_length)).getText().toString());
        int seen = UiWait.seen();
        Awaits.click(check.findViewById(R.id.commit_btn));
        JSONObject sent = JSON.parseObject(UiWait.request("api/contractpay/collection", seen).getBody().readUtf8());
        // c_id comes from the cid extra, and type "2" matches the step extra.
        assertEquals("88", sent.getString("c_id"));
        assertEquals("2", sent.getString("type"));
        assertEquals("水电完工，请验收", sent.getString("content"));
        // With no pictures picked, imgs is still present, as an empty array.
        assertEquals(0, sent.getJSONArray("imgs").size());
        UiWait.until(check::isFinishing);
        assertEquals("已发起收款", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completionGoesToTheContractsCompletionRequest() throws Exception {
        TestServer.get().answer("api/contractpay/startcompleted/88", "{\"message\":\"已发起竣工\"}");
        final CheckAcceptActivity check = open(true);
        // With isFinish true, the button label switches to the completion wording.
        assertEquals("发起竣工并收款", ((TextView) check.findViewById(R.id.commit_btn)).getText().toString());
        int seen = UiWait.seen();
        Awaits.click(check.findViewById(R.id.commit_btn));
        JSONObject sent = JSON.parseObject(UiWait.request("api/contractpay/startcompleted/88", seen).getBody().readUtf8());
        // The completion body still carries the step as type, while the contract id moves into the
        // path.
        assertEquals("2", sent.getString("type"));
        UiWait.until(check::isFinishing);
    }

    @Test
    public void aDeletedPictureLeavesTheGrid() throws Exception {
        final CheckAcceptActivity check = open(false);
        UiWait.click(check.findViewById(R.id.publish_camera));
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        // The picker's launch intent is answered with two file paths under
        // ImageSelector.SELECT_RESULT, as the image selector returns them.
        shadowOf(check).receiveResult(shadowOf(check).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        ViewGroup grid = check.findViewById(R.id.image_list);
        // The grid's first child holds one cell per picked picture, so two picks give two cells.
        assertEquals(2, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        // Child 3 of the first cell is the control this test clicks to remove that picture, which
        // leaves one cell.
        UiWait.click(((ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(0)).getChildAt(3));
        assertEquals(1, ((ViewGroup) grid.getChildAt(0)).getChildCount());
    }
}
