package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 美装大赛: the contest home with its areas and latest news, and a news item's detail. */
@RunWith(RobolectricTestRunner.class)
public class BeautifulDecoratorTest {

    @Test
    public void theHomeListsAreasAndNewsAndANewsItemOpensItsDetail() throws Exception {
        TestServer.get().answer("v3/ad/work", "{\"data\":{\"has_work\":0,\"ads\":[{\"img\":\"\",\"url\":\"http://a.example/\",\"name\":\"大赛\"}],"
                + "\"areas\":[{\"id\":3,\"image\":\"\"},{\"id\":5,\"image\":\"\"}]}}")
                .answer("v3/article", "{\"data\":[{\"id\":7,\"pic\":\"\",\"title\":\"初赛结果公布\",\"created_at\":\"2026-12-01\",\"video\":\"\"}]}")
                .answer("v3/article/7", "{\"data\":{\"content\":\"<p>名单</p>\",\"video\":\"\",\"title\":\"初赛结果公布\",\"pic\":\"\",\"created_at\":\"2026-12-01\"}}");
        int seen = UiWait.seen();
        BeautifulDecoratorActivity home = Robolectric.buildActivity(BeautifulDecoratorActivity.class).setup().get();
        assertEquals("31", UiWait.request("v3/article", seen).getRequestUrl().queryParameter("catelog_id"));
        final RecyclerView news = home.findViewById(R.id.latest_developments_recycleview);
        UiWait.until(() -> news.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_banner).getVisibility());

        // The second area opens the works list of that area.
        RecyclerView areas = UiWait.row(news, 0).findViewById(R.id.competition_area_recycleview);
        UiWait.row(areas, 1).performClick();
        assertEquals(5, shadowOf(home).getNextStartedActivity().getIntExtra("work_city", -1));

        View row = UiWait.row(news, 1);
        assertEquals("初赛结果公布", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(7, open.getIntExtra("id", 0));
        BeautifulDecoratorNewsDetailActivity detail = Robolectric.buildActivity(BeautifulDecoratorNewsDetailActivity.class, open).setup().get();
        final TextView title = detail.findViewById(R.id.tv_main_title);
        UiWait.until(() -> "初赛结果公布".equals(title.getText().toString()));
        assertEquals("动态详情", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }
}
