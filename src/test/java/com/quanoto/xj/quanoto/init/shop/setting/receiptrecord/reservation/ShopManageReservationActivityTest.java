/*
 * Opens ShopManageReservationActivity through getIntet against a one-page "api/appoint" reply
 * holding one uncalled reservation. Clicking the un_call tab shows the UnCallList, whose
 * RecyclerView is created or filled later, so the test polls for it; clicking the row opens a
 * dialog whose reservation button sends is_call=1 to "api/appoint/61".
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.list.UnCallList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Reservations: an uncalled customer is marked as called from its sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageReservationActivityTest {

    @Test
    public void marksAnUncalledReservationAsCalled() throws Exception {
        // One reservation with is_call 0 and meta saying one page, so the uncalled list holds
        // exactly that row.
        LocalBackend backend = TestServer.get().answer("api/appoint", "{\"data\":[{\"id\":61,\"date\":\"12月02日\",\"time\":\"10:00\","
                + "\"is_call\":0,\"mobile\":\"13800000000\",\"username\":\"Li Lei\",\"avatar\":\"\"}],"
                + "\"meta\":{\"current_page\":1,\"last_page\":1,\"per_page\":15,\"total\":1}}")
                .answer("api/appoint/61", "{\"message\":\"ok\"}");
        ShopManageReservationActivity activity = Robolectric.buildActivity(ShopManageReservationActivity.class,
                ShopManageReservationActivity.getIntet(RuntimeEnvironment.getApplication())).setup().get();
        Awaits.click(activity.findViewById(R.id.un_call));
        UnCallList uncalled = activity.findViewById(R.id.un_call_list);
        assertEquals(View.VISIBLE, uncalled.getVisibility());
        // The list's RecyclerView can be null before it loads, so both null and an empty adapter
        // count as not ready.
        for (int i = 0; i < 1000 && (uncalled.getRecyclerView() == null || uncalled.getRecyclerView().getAdapter().getItemCount() == 0); i++) {
            Awaits.idle();
        }
        RecyclerView rows = uncalled.getRecyclerView();
        View row = Awaits.row(rows, 0);
        assertEquals("Li Lei", Awaits.text(row, R.id.tv_name));
        // Clicking the row itself opens the dialog read below through the latest dialog.
        Awaits.click(row);
        int earlier = Awaits.count(backend, "api/appoint/61");
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_reservation));
        // The body is form-encoded, not JSON, and carries only the is_call flag.
        assertEquals("is_call=1", Awaits.request(backend, "api/appoint/61", earlier).getBody().readUtf8());
    }
}
