package com.quanoto.xj.quanoto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Rx requests run on io threads and post their answers to the main looper: these wait for them. */
public final class UiWait {

    public interface Check {
        boolean done() throws Exception;
    }

    private UiWait() {
    }

    /** Runs the main looper until the check holds, for at most 15 s. */
    public static void until(Check check) throws Exception {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            if (check.done()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** How many requests the backend has had: pass it to request() to skip earlier tests' requests. */
    public static int seen() throws Exception {
        return TestServer.get().requests().size();
    }

    /** The first request to the endpoint after the first `seen` ones, waiting for it and its answer. */
    public static RecordedRequest request(final String endpoint, final int seen) throws Exception {
        final RecordedRequest[] found = new RecordedRequest[1];
        until(new Check() {
            @Override
            public boolean done() throws Exception {
                List<RecordedRequest> all = TestServer.get().requests();
                for (int i = seen; i < all.size(); i++) {
                    if (all.get(i).getRequestUrl().encodedPath().equals("/" + endpoint)) {
                        found[0] = all.get(i);
                        return true;
                    }
                }
                return false;
            }
        });
        // Let the answer reach the main looper too.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        return found[0];
    }

    /** Sets the rows of the option picker on screen, first column first, and taps its 确定. */
    public static void pick(int... rows) {
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int column = 0;
        View confirm = null;
        for (View view : views) {
            if (view instanceof NumberPicker && column < rows.length) {
                ((NumberPicker) view).setValue(rows[column++]);
            } else if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                confirm = view;
            }
        }
        confirm.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The view of a list row, once the list has laid out its rows on a phone-sized area. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Stores a logged-in member of this type (1 owner, 2 designer, 4 foreman), as a login does. */
    public static void logIn(int type) {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":" + type + "}}}", UserModel.class));
        SpUtils.putString(RuntimeEnvironment.getApplication(), "zidong_login", "true");
    }

    /**
     * Taps the view, then lets the main looper run: ButterKnife ignores a tap until its re-enable
     * post has run, and a post left queued when an earlier test ended never runs, so it is reset too.
     */
    public static void click(View view) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The fields of a form request, decoded: the app's interceptor rebuilds forms without keeping their order. */
    public static java.util.Map<String, String> form(RecordedRequest request) throws Exception {
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }
}
