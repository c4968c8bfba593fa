/*
 * Tests filing a complaint against contract 8. Submitting with no text shows a toast and sends
 * nothing. Submitting after text is entered posts a JSON body with the contract id and content,
 * then starts the success screen, whose back button finishes it.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A complaint about a contract, from the node manager: empty text is refused, a described one is sent. */
@RunWith(RobolectricTestRunner.class)
public class PublishComplaintActivityTest {

    @Test
    public void aDescribedComplaintIsSentAndTheSuccessScreenFollows() throws Exception {
        LocalBackend backend = TestServer.get().answer("v3/contractcomplaint", "{\"message\":\"ok\"}");
        // contract_id is passed as the String "8" and contract_type as the int 4.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishComplaintActivity.class)
                .putExtra("contract_id", "8").putExtra("server_name", "王工").putExtra("contract_type", 4);
        PublishComplaintActivity activity = Robolectric.buildActivity(PublishComplaintActivity.class, intent).setup().get();
        // The number of earlier calls to this endpoint is taken as a baseline, so the checks below
        // see only new calls.
        int earlier = Awaits.count(backend, "v3/contractcomplaint");
        Awaits.click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        // An unchanged count proves the empty submission sent no request.
        assertEquals(earlier, Awaits.count(backend, "v3/contractcomplaint"));

        ((EditText) activity.findViewById(R.id.et_complaint_content)).setText("工期拖延");
        // Lets queued main-thread work from the text change run before submitting.
        Awaits.idle();
        Awaits.click(activity.findViewById(R.id.tv_submit));
        String body = Awaits.request(backend, "v3/contractcomplaint", earlier).getBody().readUtf8();
        // The body is printed if the check fails; contract_id keeps its String form "8".
        assertTrue(body, body.contains("\"contract_id\":\"8\"") && body.contains("\"content\":\"工期拖延\""));
        Intent next = null;
        // The success screen starts after the reply comes back, so the test polls up to 1000 idle
        // passes for the start.
        for (int i = 0; i < 1000 && next == null; i++) {
            Awaits.idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ComplaintSuccessActivity.class.getName(), next.getComponent().getClassName());
        ComplaintSuccessActivity success = Robolectric.buildActivity(ComplaintSuccessActivity.class, next).setup().get();
        Awaits.click(success.findViewById(R.id.back));
        assertTrue(success.isFinishing());
    }
}
