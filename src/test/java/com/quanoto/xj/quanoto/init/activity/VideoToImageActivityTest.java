/*
 * Opens the full-screen media viewer with three picture URLs, a start index and a video URL, then
 * checks the pager's pages and the page it starts on. It then listens on the default EventBus
 * while the back button is tapped and the activity is taken through pause, stop and destroy. It
 * expects exactly one event tag from all of that. The listener is registered only after setup, so
 * events from opening the screen are not counted.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.view.PreviewImageView;
import com.quanoto.xj.quanoto.init.view.PreviewVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A case's media full screen: the video first, then the pictures, opened on the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class VideoToImageActivityTest {

    /**
     * Records, in arrival order, the tag of every EventResult posted on a bus it is registered
     * with.
     */
    public static class Heard {
        final List<String> tags = new ArrayList<>();

        /**
         * EventBus finds this handler through the annotation when register() is called; without
         * it, register() throws because there is no subscriber method.
         */
        @Subscribe
        public void on(EventResult event) {
            tags.add(event.getTag());
        }
    }

    @Test
    public void theMediaOpenOnTheTappedPictureAndLeavingAsksTheListToReplay() throws Exception {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("https://img.example/cover.jpg",
                "https://img.example/a.jpg", "https://img.example/b.jpg"));
        // Start index 2 with three URLs opens on the last page, as the assertion on
        // getCurrentItem() below checks.
        ActivityController<VideoToImageActivity> controller = Robolectric.buildActivity(VideoToImageActivity.class,
                VideoToImageActivity.getIntent(RuntimeEnvironment.getApplication(), urls, 2, "https://video.example/v.mp4")).setup();
        VideoToImageActivity preview = controller.get();
        ViewPager pager = preview.findViewById(R.id.view_pager);
        // Three URLs plus a video give three pages, not four: one video page and two picture
        // pages, as the child count below shows.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.dot_indicator).getVisibility());
        int videos = 0;
        int pictures = 0;
        // Counts the page views the pager holds as children, telling the video page from the
        // picture pages by their view class.
        for (int i = 0; i < pager.getChildCount(); i++) {
            videos += pager.getChildAt(i) instanceof PreviewVideoView ? 1 : 0;
            pictures += pager.getChildAt(i) instanceof PreviewImageView ? 1 : 0;
        }
        assertEquals(1, videos);
        assertEquals(2, pictures);
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);

        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        try {
            UiWait.click(preview.findViewById(R.id.back_iv));
            assertTrue(preview.isFinishing());
            // The rest of the lifecycle is run so events posted on pause, stop or destroy are
            // heard too; the list must still hold the single tag.
            controller.pause().stop().destroy();
            assertEquals(Arrays.asList("replay_start"), heard.tags);
        } finally {
            // Unregistered in finally so the listener does not stay on the shared default bus for
            // later tests, even when an assertion fails.
            EventBus.getDefault().unregister(heard);
        }
    }
}
