package com.quanoto.xj.quanoto.init.fragment.minepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.destributiontool.PostersDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** My housekeepers: each row shows the keeper and the house; a row opens its poster. */
@RunWith(RobolectricTestRunner.class)
public class MyKeeperActivityTest {

    @Test
    public void aKeeperRowOpensItsPoster() throws Exception {
        TestServer.get().answer("v3/bidproj/housekeeper", "{\"data\":[{\"truename\":\"赵管家\",\"title\":\"翠湖花园\",\"area\":\"98\","
                + "\"created_at\":\"2026-12-01\",\"avatar\":\"\",\"url\":\"https://wap.example/poster/5\"}]}");
        MyKeeperActivity activity = Robolectric.buildActivity(MyKeeperActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.keeper_list);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        View row = list.getChildAt(0);
        assertEquals("赵管家", ((TextView) row.findViewById(R.id.keeper_name)).getText().toString());
        assertEquals(" | 98㎡", ((TextView) row.findViewById(R.id.house_area)).getText().toString());

        row.performClick();
        Intent poster = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostersDetailActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("https://wap.example/poster/5", poster.getStringExtra("share_url"));
    }
}
