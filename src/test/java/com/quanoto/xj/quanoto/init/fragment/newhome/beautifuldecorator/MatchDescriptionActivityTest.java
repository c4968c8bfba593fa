/*
 * Exercises the join call that the rules page's script makes through the JavaScript bridge
 * registered as jusTest. The helper builds the rules screen with a url and a has_work flag, checks
 * that the WebView loaded that url, and returns the bridge object. A verified foreman is sent to
 * the foreman publish screen unless has_work is 1. A consumer is shown a dialog, even when the
 * bridge is called from a thread other than the main one.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman.ForemanPublishBeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 比赛说明: the rules page's own join button enters a verified foreman, once, and asks a consumer to become a provider. */
@RunWith(RobolectricTestRunner.class)
public class MatchDescriptionActivityTest {

    /**
     * hasWork is passed as the has_work extra, so callers choose whether the member already has a
     * work.
     */
    private static MatchDescriptionActivity.AndroidtoJs join(int hasWork) {
        MatchDescriptionActivity rules = Robolectric.buildActivity(MatchDescriptionActivity.class, new Intent()
                .putExtra("url", "https://wap.example/work/index.html").putExtra("has_work", hasWork)).setup().get();
        WebView page = rules.findViewById(R.id.web_views);
        assertEquals("https://wap.example/work/index.html", shadowOf(page).getLastLoadedUrl());
        // Reads back the object the screen registered under the name jusTest, the name the page's
        // script would call it by.
        return (MatchDescriptionActivity.AndroidtoJs) shadowOf(page).getJavascriptInterface("jusTest");
    }

    @Test
    public void aVerifiedForemanJoinsFromTheRulesUnlessHeHasAWork() throws Exception {
        // A member of type 4 with name_auth 1, the verified foreman case.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":4,\"name_auth\":1}}}", UserModel.class));
        MatchDescriptionActivity.AndroidtoJs page = join(0);
        page.back();
        // The started intent is read from the application's shadow, not the activity's.
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForemanPublishBeautifulDecoratorActivity.class.getName(), publish.getComponent().getClassName());

        // With has_work 1 the same call only shows a toast and starts nothing.
        join(1).back();
        assertEquals("您已经发过作品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aConsumerJoiningFromThePageThreadIsAskedToBecomeAProvider() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1,\"name_auth\":0}}}", UserModel.class));
        final MatchDescriptionActivity.AndroidtoJs page = join(0);
        // A one-element array lets the lambda pass out any throwable, since a lambda cannot assign
        // a local variable.
        final Throwable[] failed = new Throwable[1];
        // The WebView calls the bridge on its own thread, which has no looper.
        Thread bridge = new Thread(() -> {
            try {
                page.back();
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        bridge.start();
        // Joining first means that failed[0] is final when it is checked.
        bridge.join();
        assertNull(failed[0]);
        // Runs whatever the bridge queued on the main looper, so the dialog is shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("您还不是服务者身份，不能参加比赛。\n请先申请成为服务者",
                ((TextView) prompt.findViewById(R.id.title)).getText().toString());
    }
}
