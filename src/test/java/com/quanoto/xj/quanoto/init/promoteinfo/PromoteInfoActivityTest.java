package com.quanoto.xj.quanoto.init.promoteinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's news flash (type "news"): the news catalogue, each item opening its page. */
@RunWith(RobolectricTestRunner.class)
public class PromoteInfoActivityTest {

    @Test
    public void listsTheNewsAndOpensAnItemsPage() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/article", "{\"data\":[{\"id\":7,\"title\":\"新规发布\","
                + "\"catelog_name\":\"家居快讯\",\"url\":\"https://wap.example/article/7\",\"pic\":\"\",\"created_at\":\"2024-05-01\"}]}");
        int earlier = Awaits.count(backend, "api/article");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoteInfoActivity.class).putExtra("type", "news");
        PromoteInfoActivity activity = Robolectric.buildActivity(PromoteInfoActivity.class, intent).setup().get();
        assertEquals("家居快讯", Awaits.text(activity, R.id.title));
        assertEquals("29", Awaits.request(backend, "api/article", earlier).getRequestUrl().queryParameter("catelog_id"));
        RecyclerView list = activity.findViewById(R.id.promote_list);
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        Awaits.row(list, 0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllwebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://wap.example/article/7", page.getStringExtra("url"));
        assertEquals(7, page.getIntExtra("id", 0));
    }
}
