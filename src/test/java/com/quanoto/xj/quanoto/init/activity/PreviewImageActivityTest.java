/*
 * Opens the full-screen preview with a single picture URL and expects one page with the dot
 * indicator gone.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quanoto.xj.quanoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One picture full screen needs no page dots. */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageActivityTest {

    @Test
    public void aSinglePictureShowsNoDots() {
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class,
                PreviewImageActivity.getIntent(RuntimeEnvironment.getApplication(), "https://img.example/poster.jpg")).setup().get();
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(View.GONE, preview.findViewById(R.id.dot_indicator).getVisibility());
    }
}
