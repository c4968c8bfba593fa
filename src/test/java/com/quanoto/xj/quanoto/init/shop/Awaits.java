package com.quanoto.xj.quanoto.init.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;

import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.RecordedRequest;

/** Waits for the io-thread requests of the shop and mall screens and for their answers on the main looper. */
public final class Awaits {

    private Awaits() {
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static void text(Activity activity, int id, String expected) throws InterruptedException {
        for (int i = 0; i < 300 && !expected.equals(text(activity, id)); i++) {
            idle();
        }
        assertEquals(expected, text(activity, id));
    }

    /** The request sent to endpoint after the given count of earlier ones. */
    public static RecordedRequest request(LocalBackend backend, String endpoint, int earlier) throws InterruptedException {
        for (int i = 0; i < 300 && count(backend, endpoint) <= earlier; i++) {
            idle();
        }
        RecordedRequest request = backend.lastRequest(endpoint);
        assertNotNull(endpoint, count(backend, endpoint) > earlier ? request : null);
        return request;
    }

    public static int count(LocalBackend backend, String endpoint) {
        int n = 0;
        for (RecordedRequest r : backend.requests()) {
            if (r.getRequestUrl().encodedPath().equals("/" + endpoint)) {
                n++;
            }
        }
        return n;
    }

    /** The row at position, after laying the list out as a phone screen would. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void idle() throws InterruptedException {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
    }
}
