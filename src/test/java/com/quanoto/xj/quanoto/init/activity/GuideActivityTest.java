/*
 * Covers the intro pager and what its final button does, with the boot advert request answered by
 * the test server. Each test starts the guide, waits until the advert request has been made and
 * its answer handed to the main looper, and only then taps the button. The button's target depends
 * on that answer: an advert screen in one case, nothing in the other.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.AdvertActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.data.AdBootModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** First-run intro: three pages, then the boot advert when ad_boot has one. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void theLastPageLeadsToTheBootAdvertWhichClosesByItself() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/ad/boot",
                "{\"data\":{\"image\":\"https://img.example/boot.png\",\"url\":\"https://wap.example/a\",\"name\":\"开业\"}}");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        waitForAnswer(backend);

        ViewPager pages = guide.findViewById(R.id.mViewPager);
        // Item 2 is the third and last page, where the enter button shows and the page dots hide.
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btn_into).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.point_layout).getVisibility());
        guide.findViewById(R.id.btn_into).performClick();
        assertTrue(guide.isFinishing());

        Intent advert = shadowOf(guide).getNextStartedActivity();
        assertEquals(AdvertActivity.class.getName(), advert.getComponent().getClassName());
        // The advert is passed as a serializable AdBootModel under "data" and carries the answered
        // name.
        assertEquals("开业", ((AdBootModel) advert.getSerializableExtra("data")).getData().getName());

        ActivityController<AdvertActivity> shown = Robolectric.buildActivity(AdvertActivity.class, advert).setup();
        assertTrue(((TextView) shown.get().findViewById(R.id.skip_btn)).getText().toString().startsWith("跳过"));
        // Advancing the main looper by four seconds runs the advert's timer far enough for it to
        // finish by itself.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(shown.get().isFinishing());
    }

    @Test
    public void withoutAnAdvertTheButtonOnlyLeaves() throws Exception {
        // A null data answer means no advert, so the button closes the guide and starts nothing.
        LocalBackend backend = TestServer.get().answer("api/ad/boot", "{\"data\":null}");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        waitForAnswer(backend);
        guide.findViewById(R.id.btn_into).performClick();
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    private static void waitForAnswer(LocalBackend backend) throws InterruptedException {
        // Polls the backend up to 1000 times at 20 ms each, about 20 seconds, for the advert
        // request to arrive.
        for (int i = 0; i < 1000 && backend.lastRequest("api/ad/boot") == null; i++) {
            Thread.sleep(20);
        }
        // Ten rounds of sleeping and main-looper idling give the answer time to come back and its
        // callback time to run on the UI thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
