package com.quanoto.xj.quanoto.init.fragment.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** My follows: an owner opens the personal page, a designer or foreman the provider page. */
@RunWith(RobolectricTestRunner.class)
public class MyFocusActivityTest {

    @Test
    public void followedMembersOpenTheirPages() throws Exception {
        // The topic tab reads the same path (only the category query differs): rows carry a topic too.
        TestServer.get().answer("v3/collect", "{\"data\":["
                + "{\"id\":60,\"member\":{\"id\":5,\"type\":1,\"name\":\"李女士\"},\"topic\":{\"id\":1,\"title\":\"厨房\"}},"
                + "{\"id\":61,\"member\":{\"id\":7,\"type\":2,\"name\":\"张设计\"},\"topic\":{\"id\":2,\"title\":\"客厅\"}}],"
                + "\"meta\":{\"last_page\":1,\"total\":2}}");
        MyFocusActivity activity = Robolectric.buildActivity(MyFocusActivity.class).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getChildCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
            list = page.findViewById(R.id.recommend_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals("设计师", ((TextView) list.getChildAt(1).findViewById(R.id.type_text)).getText().toString());

        list.getChildAt(0).findViewById(R.id.content_view).performClick();
        Intent owner = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalPageActivity.class.getName(), owner.getComponent().getClassName());
        assertEquals(5, owner.getIntExtra("memberId", 0));
        list.getChildAt(1).findViewById(R.id.content_view).performClick();
        Intent provider = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), provider.getComponent().getClassName());
        assertEquals("7", provider.getStringExtra("serviceid"));
    }
}
