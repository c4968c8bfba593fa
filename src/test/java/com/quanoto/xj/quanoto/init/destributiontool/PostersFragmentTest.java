/*
 * Opens the distribution screen with an empty article list and two posters, and moves the pager to
 * the poster tab. It then waits until both poster rows are bound and checks that tapping the
 * second row starts the image preview screen.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.activity.PreviewImageActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The distribution tool's poster tab lists the share posters; a poster opens full size. */
@RunWith(RobolectricTestRunner.class)
public class PostersFragmentTest {

    @Test
    public void thePosterTabListsPostersAndOpensOne() throws Exception {
        // Articles are answered with an empty list, so the first tab finishes loading without rows
        // and only the posters matter.
        TestServer.get()
                .answer("api/share/article", "{\"data\":[]}")
                .answer("api/share/poster", "{\"data\":[{\"image\":\"https://img.example/p1.jpg\"},{\"image\":\"https://img.example/p2.jpg\"}]}");
        DistributionActivity activity = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView list = null;
        // The list is null until the poster view exists, so each round idles and looks it up
        // again. The loop stops once two posters are bound or after 1000 rounds.
        for (int i = 0; i < 1000 && (list == null || list.getAdapter().getItemCount() < 2); i++) {
            Awaits.idle();
            list = activity.findViewById(R.id.posters_list);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        Awaits.row(list, 1).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
    }
}
