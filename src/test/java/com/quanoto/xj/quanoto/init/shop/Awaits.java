package com.quanoto.xj.quanoto.init.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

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
        for (int i = 0; i < 1000 && !expected.equals(text(activity, id)); i++) {
            idle();
        }
        assertEquals(expected, text(activity, id));
    }

    /** The request sent to endpoint after the given count of earlier ones. */
    public static RecordedRequest request(LocalBackend backend, String endpoint, int earlier) throws InterruptedException {
        for (int i = 0; i < 1000 && count(backend, endpoint) <= earlier; i++) {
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

    /**
     * ARouter keeps the Application of its first init for routes opened without a context, and every
     * test runs with a new Application: point it at this test's one, where Robolectric records the
     * started screens.
     */
    public static void routeFromThisTest() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Taps a view as a first tap. ButterKnife ignores a tap until its re-enable task has run on the
     * main looper, which Robolectric drops when a test ends, and DoubleClickHelper remembers the last
     * tap of an earlier test: both are reset first.
     */
    public static void click(View view) throws ReflectiveOperationException {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field lastClick = DoubleClickHelper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void idle() throws InterruptedException {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
    }
}
