/*
 * Tests ShowpdfActivity for an owner confirming a contract. The helper open registers the operate
 * state and the PDF bytes, starts the viewer with the contract URL and queren "true", and waits
 * until the owner's button row shows and the file summary is drawn. One test agrees, which
 * requires ticking the contract first and then sends confirm with the contract id. The other
 * refuses, picks a reason from a dialog and sends both.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The owner reads a contract the project list opens (queren "true"), its PDF fetched into the viewer, and agrees to it or refuses it. */
@RunWith(RobolectricTestRunner.class)
public class ShowpdfActivityTest {

    private ShowpdfActivity open(LocalBackend backend) throws Exception {
        // owner_operate 1 with serve_operate 0 is the state under which the owner's row must be
        // visible and the provider's row gone, as asserted below.
        backend.answer("api/contract/operate", "{\"data\":{\"owner_operate\":1,\"serve_operate\":0}}");
        backend.answer("api/contract/5", "%PDF-1.4 contract");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowpdfActivity.class)
                .putExtra("url", "https://api.app.example/api/contract/5")
                .putExtra("title", "合同预览").putExtra("queren", "true");
        ShowpdfActivity activity = Robolectric.buildActivity(ShowpdfActivity.class, intent).setup().get();
        // Bounded waits, first for the owner's row and then for the viewer text, so a missing
        // reply fails at the assertions instead of hanging.
        for (int i = 0; i < 1000 && activity.userUtilsRel.getVisibility() != View.VISIBLE; i++) {
            Awaits.idle();
        }
        assertEquals(View.VISIBLE, activity.userUtilsRel.getVisibility());
        assertEquals(View.GONE, activity.serviceUtilsRel.getVisibility());
        for (int i = 0; i < 1000 && activity.pdfView.getText().length() == 0; i++) {
            Awaits.idle();
        }
        // The summary is a file name built from the last URL segment, 5, plus the body size:
        // %PDF-1.4 is 8 bytes, the space 1 and contract 8, giving 17.
        assertEquals("contract_5.pdf\n17 B", activity.pdfView.getText().toString());
        return activity;
    }

    @Test
    public void theOwnerAgreesOnlyAfterTickingTheContract() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/contract/confirm", "{\"message\":\"ok\"}");
        ShowpdfActivity activity = open(backend);
        // Baseline count of confirm calls, used to prove the unticked tap sends nothing.
        int earlier = Awaits.count(backend, "api/contract/confirm");

        Awaits.click(activity.findViewById(R.id.agree_ht));
        assertEquals("请先阅读并同意合同", ShadowToast.getTextOfLatestToast());
        // Without the tick, agreeing only shows the toast, and no confirm request is added.
        assertEquals(earlier, Awaits.count(backend, "api/contract/confirm"));

        // The bound clicks are debounced until the main looper runs, as between two real taps.
        Awaits.idle();
        Awaits.click(activity.findViewById(R.id.agre_hetong));
        Awaits.idle();
        Awaits.click(activity.findViewById(R.id.agree_ht));
        RecordedRequest confirm = Awaits.request(backend, "api/contract/confirm", earlier);
        // The contract id 5 from the URL is sent as the id query parameter.
        assertEquals("5", confirm.getRequestUrl().queryParameter("id"));
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            Awaits.idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingSendsTheChosenReason() throws Exception {
        LocalBackend backend = TestServer.get()
                .answer("api/contract/refusetype", "{\"data\":[{\"name\":\"价格不合理\"},{\"name\":\"工期太长\"}]}")
                .answer("api/contract/refuse", "{}");
        ShowpdfActivity activity = open(backend);
        int earlier = Awaits.count(backend, "api/contract/refuse");

        Awaits.click(activity.findViewById(R.id.back_ht));
        AlertDialog dialog = null;
        for (int i = 0; i < 1000 && dialog == null; i++) {
            Awaits.idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        // Position 1 is the second reason, 工期太长, which must be sent as reason.
        dialog.getListView().performItemClick(null, 1, 1);
        RecordedRequest refuse = Awaits.request(backend, "api/contract/refuse", earlier);
        assertEquals("5", refuse.getRequestUrl().queryParameter("id"));
        assertEquals("工期太长", refuse.getRequestUrl().queryParameter("reason"));
    }
}
