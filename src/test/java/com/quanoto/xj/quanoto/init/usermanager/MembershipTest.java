/*
 * Checks the notice screen shown before buying a membership. It loads article 245, and its agree
 * button starts the next screen only once the notice has loaded and the main looper has advanced
 * three seconds. Time is moved with the Robolectric main looper's idleFor instead of real waiting,
 * so the tests run at once.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Buying a service membership starts with the service notice, which must stay open three seconds before agreeing. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @Test
    public void theNoticeMustBeReadBeforeAgreeing() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/article/245", "{\"data\":{\"content\":\"<p>服务须知</p>\"}}");
        int seen = UiWait.seen();
        ReadInstructionActivity notice = Robolectric.buildActivity(ReadInstructionActivity.class).setup().get();
        UiWait.request("api/article/245", seen);
        // Tapped right after the load, before any simulated time has passed, so no screen may
        // start.
        Awaits.click(notice.findViewById(R.id.agree_next));
        Awaits.idle();
        assertNull("the notice must be read for three seconds first", shadowOf(notice).getNextStartedActivity());
        // Moves the main looper clock forward three seconds and runs anything posted for that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Awaits.click(notice.findViewById(R.id.agree_next));
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(OpenServiceActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Here the article request fails, so the agree tap must start nothing even after the three
     * seconds.
     */
    @Test
    public void aNoticeThatFailedToLoadIsNotAgreedTo() throws Exception {
        UiWait.logIn(4);
        TestServer.get().fail("api/article/245", 500, "服务器繁忙");
        int seen = UiWait.seen();
        ReadInstructionActivity notice = Robolectric.buildActivity(ReadInstructionActivity.class).setup().get();
        UiWait.request("api/article/245", seen);
        // Waits for the error toast, so the failed load has been handled before time is moved on.
        UiWait.until(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Awaits.click(notice.findViewById(R.id.agree_next));
        assertNull(shadowOf(notice).getNextStartedActivity());
    }
}
