/*
 * Tests the complaint screens against canned TestServer replies. It covers the list's first
 * request and row, and opening ReportDetailActivity from the Intent the row click starts. It also
 * checks DoReportActivity's validation order before the JSON body is sent, and a camera photo
 * arriving through the event bus. Each request check takes UiWait.seen before the action, so only
 * requests made after it are matched.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.BitmapUtils;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Complaints: the list and a complaint's detail, and filing a new one with a photo. */
@RunWith(RobolectricTestRunner.class)
public class ReportListActivityTest {

    @Test
    public void aListedComplaintOpensItsDetail() throws Exception {
        // One complaint with last_page 1 and no images, enough for one row and its detail.
        TestServer.get().answer("v3/complaint", "{\"data\":[{\"title\":\"工期拖延\",\"created_at\":\"2026-12-01\","
                + "\"description\":\"超期两周\",\"category_name\":\"工长\",\"name\":\"王五\",\"status_name\":\"处理中\","
                + "\"mobile\":\"13800000000\",\"status\":1,\"result\":\"\",\"images\":[]}],\"meta\":{\"last_page\":1}}");
        int seen = UiWait.seen();
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        // The first page is asked for with per_page 15 while the activity is being set up, which
        // is why seen is taken before building it.
        assertEquals("15", UiWait.request("v3/complaint", seen).getRequestUrl().queryParameter("per_page"));
        final RecyclerView rows = list.findViewById(R.id.report_list);
        UiWait.until(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("工期拖延", ((TextView) UiWait.row(rows, 0).findViewById(R.id.tv_title)).getText().toString());

        UiWait.click(UiWait.row(rows, 0));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The detail is built from the started Intent itself; the test expects the title in
        // tv_desc and the status name in tv_status_value.
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, open).setup().get();
        assertEquals("工期拖延", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("处理中", ((TextView) detail.findViewById(R.id.tv_status_value)).getText().toString());
    }

    @Test
    public void aComplaintNeedsEveryFieldAndIsSentWithItsCategory() throws Exception {
        TestServer.get().answer("v3/complaint", "{\"message\":\"提交成功\"}");
        final DoReportActivity report = Robolectric.buildActivity(DoReportActivity.class).setup().get();
        // Submitting with nothing filled must stop at the first check, the complaint target, with
        // no request sent.
        UiWait.click(report.findViewById(R.id.view_report));
        ShadowLooper.idleMainLooper();
        assertEquals("请选择投诉对象", ShadowToast.getTextOfLatestToast());

        UiWait.click(report.findViewById(R.id.tv_report_name));
        // Index 1 in the target picker is the choice the body below must carry as category
        // "foreman".
        UiWait.pick(1);
        ((EditText) report.findViewById(R.id.et_report_title)).setText("工期拖延");
        ((EditText) report.findViewById(R.id.content_edit)).setText("超期两周");
        ((EditText) report.findViewById(R.id.et_name)).setText("王五");
        // Title, content and name are filled but the phone is not, so the phone check is the one
        // left to fail.
        UiWait.click(report.findViewById(R.id.view_report));
        ShadowLooper.idleMainLooper();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.et_phone)).setText("13800000000");
        int seen = UiWait.seen();
        UiWait.click(report.findViewById(R.id.view_report));
        // Reads the JSON body of the first v3/complaint request after seen: the mapped category,
        // the typed fields, and an empty images array since no photo was added.
        JSONObject sent = JSON.parseObject(UiWait.request("v3/complaint", seen).getBody().readUtf8());
        assertEquals("foreman", sent.getString("category"));
        assertEquals("工期拖延", sent.getString("title"));
        assertEquals("13800000000", sent.getString("mobile"));
        assertEquals(0, sent.getJSONArray("images").size());
        // On success the activity finishes and the server's message becomes the toast.
        UiWait.until(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoFromTheCameraIsAdded() throws Exception {
        DoReportActivity report = Robolectric.buildActivity(DoReportActivity.class).setup().get();
        // The camera writes into the Uri posted before it opens and returns no data.
        File photo = File.createTempFile("IMG_", ".jpg");
        // The camera is simulated: three bytes make the file non-empty, and its Uri is seeded on
        // the event bus under tag "uri_b" before onActivityResult is called with null data.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        EventResult output = new EventResult("拍照");
        output.setTag("uri_b");
        output.setResult(Uri.fromFile(photo));
        EventbusCtrUtils.getInstance().seed_event(output);
        report.onActivityResult(BitmapUtils.REQUEST_TAKE_PHOTO, Activity.RESULT_OK, null);
        // The picture counter reads 1/4 once the one photo is in.
        UiWait.until(() -> "1/4".equals(((TextView) report.findViewById(R.id.tv_pic_num)).getText().toString()));
    }
}
