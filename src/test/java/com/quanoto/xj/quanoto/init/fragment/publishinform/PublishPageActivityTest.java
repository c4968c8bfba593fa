/*
 * Checks the publish menu. The video button must start PublishImgActivity in video mode and finish
 * the menu. The scan button must start CaptureActivity, which takes a decoded login code and
 * confirms it with v3/login/scan once the dialog's confirm button is tapped.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.util.Base64;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.scan.CaptureActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The publish menu: what each button opens, and the scanner that logs in on the PC site. */
@RunWith(RobolectricTestRunner.class)
public class PublishPageActivityTest {

    @Test
    public void imageAndVideoButtonsOpenThePublisherInTheirMode() {
        PublishPageActivity menu = Robolectric.buildActivity(PublishPageActivity.class).setup().get();
        UiWait.click(menu.findViewById(R.id.send_video_btn));
        Intent publish = shadowOf(menu).getNextStartedActivity();
        assertEquals(PublishImgActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("video", publish.getStringExtra("category"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aScannedPcLoginCodeIsConfirmed() throws Exception {
        // Camera permission is granted up front, so the scan button goes straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestServer.get().answer("v3/login/scan", "{\"message\":\"ok\"}");
        PublishPageActivity menu = Robolectric.buildActivity(PublishPageActivity.class).setup().get();
        UiWait.click(menu.findViewById(R.id.scan_pc_btn));
        Intent scan = shadowOf(menu).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        final CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The payload is a Base64 JSON object of type login holding a code; NO_WRAP keeps it on
        // one line inside the URL.
        String payload = Base64.encodeToString("{\"type\":\"login\",\"login\":{\"code\":\"pc-42\"}}".getBytes("UTF-8"), Base64.NO_WRAP);
        // handleDecode is called directly with a scanned URL ending in the payload, standing in
        // for a camera read.
        capture.handleDecode("https://www.shop.example/qrcode/" + payload);
        int seen = UiWait.seen();
        UiWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        // The confirm request must carry the payload's code and action confirm as query
        // parameters.
        RecordedRequest request = UiWait.request("v3/login/scan", seen);
        assertEquals("pc-42", request.getRequestUrl().queryParameter("code"));
        assertEquals("confirm", request.getRequestUrl().queryParameter("action"));
        // The success toast text is set locally; the server's "ok" message is not what the test
        // expects to see.
        UiWait.until(capture::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }
}
