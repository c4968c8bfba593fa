/*
 * The test hosts the local tab in a bare activity, answers v3/local with one foreman and one
 * tender, and checks how each is shown and what intent a tap starts. The foreman row opens
 * ServiceDetailActivity with the member id as a string. The tender row opens
 * TenderinitDetailActivity with its id and the fixed type "pager4".
 */
package com.quanoto.xj.quanoto.init.fragment.localservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.activity.TenderinitDetailActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The local tab lists what the backend recommends nearby and opens the tapped provider or tender. */
@RunWith(RobolectricTestRunner.class)
public class LocalServiceFragmentTest {

    @Test
    public void showsNearbyForemenAndTendersAndOpensTheTappedOnes() throws Exception {
        // Only the foremans and bid_porj arrays carry items; the other sections are empty.
        TestServer.get().answer("v3/local", "{\"data\":{\"banners\":[],"
                + "\"foremans\":[{\"id\":7,\"name\":\"王工长\",\"work_num\":5}],\"designers\":[],\"shops\":[],\"goods\":[],"
                + "\"bid_porj\":[{\"id\":31,\"title\":\"春申小区装修\",\"foreman\":{\"need\":1},\"designer\":{\"need\":1}}]}}");
        int seen = UiWait.seen();
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final LocalServiceFragment tab = new LocalServiceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        UiWait.request("v3/local", seen);

        RecyclerView foremen = tab.getView().findViewById(R.id.foreman_list);
        UiWait.until(() -> foremen.getAdapter().getItemCount() == 1);
        assertEquals("王工长", ((TextView) UiWait.row(foremen, 0).findViewById(R.id.author_name)).getText().toString());
        // work_num 5 appears inside the years-in-trade text.
        assertEquals("从业5年", ((TextView) UiWait.row(foremen, 0).findViewById(R.id.job_number)).getText().toString());
        Awaits.click(UiWait.row(foremen, 0));
        Intent provider = shadowOf(host).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), provider.getComponent().getClassName());
        assertEquals("7", provider.getStringExtra("serviceid"));

        // The tender list is not waited for, because it comes from the same answer that already
        // filled the foreman list.
        RecyclerView tenders = tab.getView().findViewById(R.id.tender_list);
        // Both need flags are 1, so the service text names both roles, joined by an enumeration
        // comma.
        assertEquals("工长、设计师", ((TextView) UiWait.row(tenders, 0).findViewById(R.id.service_text)).getText().toString());
        Awaits.click(UiWait.row(tenders, 0));
        Intent tender = shadowOf(host).getNextStartedActivity();
        assertEquals(TenderinitDetailActivity.class.getName(), tender.getComponent().getClassName());
        assertEquals("31", tender.getStringExtra("id"));
        // The tender id goes as the string "31", together with the fixed type extra.
        assertEquals("pager4", tender.getStringExtra("type"));
    }
}
