package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/** "Into Kaola" from the home screen: four article tabs, the first (videos, catalogue 14) loading at once. */
@RunWith(RobolectricTestRunner.class)
public class IntokaolaActivityTest {

    @Test
    public void opensOnTheRequestedTabAndLoadsTheVideoCatalogue() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/article", "{\"data\":[]}");
        int earlier = Awaits.count(backend, "api/article");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntokaolaActivity.class).putExtra("paper", 0);
        IntokaolaActivity activity = Robolectric.buildActivity(IntokaolaActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("考拉视频", tabs.getTabAt(0).getText().toString());
        Awaits.request(backend, "api/article", earlier);
        boolean videos = false;
        for (RecordedRequest request : backend.requests()) {
            videos |= "14".equals(request.getRequestUrl().queryParameter("catelog_id"));
        }
        assertTrue(videos);

        IntokaolaActivity notices = Robolectric.buildActivity(IntokaolaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntokaolaActivity.class).putExtra("paper", 3)).setup().get();
        assertEquals(3, ((ViewPager) notices.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
