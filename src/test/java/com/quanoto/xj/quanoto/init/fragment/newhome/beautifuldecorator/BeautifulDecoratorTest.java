package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer.DesignerBeautifulDecoratorDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The decorator contest: its home with the latest news, and the works list where a work gets a vote. */
@RunWith(RobolectricTestRunner.class)
public class BeautifulDecoratorTest {

    @Test
    public void theContestHomeListsNewsThatOpenTheirDetail() throws Exception {
        TestServer.get().answer("v3/ad/work", "{\"data\":{\"has_work\":0,\"ads\":[],\"areas\":[{\"id\":3,\"image\":\"\"}]}}")
                .answer("v3/article", "{\"data\":[{\"id\":55,\"title\":\"赛事开幕\",\"pic\":\"\",\"created_at\":\"2026-12-01\",\"video\":\"\"}]}")
                .answer("v3/article/55", "{\"data\":{\"title\":\"赛事开幕\",\"content\":\"<p>开幕</p>\",\"video\":\"\",\"pic\":\"\",\"created_at\":\"2026-12-01\"}}");
        BeautifulDecoratorActivity home = Robolectric.buildActivity(BeautifulDecoratorActivity.class).setup().get();
        final RecyclerView[] news = new RecyclerView[1];
        UiWait.until(() -> (news[0] = home.findViewById(R.id.latest_developments_recycleview)) != null
                && news[0].getAdapter().getItemCount() > 0);
        int row = news[0].getAdapter().getItemCount() - 1;
        View item = UiWait.row(news[0], row);
        assertEquals("赛事开幕", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        UiWait.click(item);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(55, open.getIntExtra("id", 0));

        final BeautifulDecoratorNewsDetailActivity detail = Robolectric.buildActivity(BeautifulDecoratorNewsDetailActivity.class, open).setup().get();
        final TextView title = detail.findViewById(R.id.tv_main_title);
        UiWait.until(() -> "赛事开幕".equals(title.getText().toString()));
    }

    @Test
    public void aWorkIsVotedForAndOpensTheDesignersDetail() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/work/city", "{\"data\":[]}")
                .answer("v3/work", "{\"data\":[{\"id\":31,\"title\":\"静谧之家\",\"number\":\"001\",\"vote\":\"10\",\"is_vote\":0,"
                        + "\"image\":\"\",\"member\":{\"name\":\"李设计\",\"type\":2}}]}")
                .answer("v3/work/vote", "{\"message\":\"投票成功\"}");
        Intent open = new Intent().setClassName("com.quanoto.xj.quanoto", BeautifulDecoratorWorksListActivity.class.getName()).putExtra("work_city", 0);
        final BeautifulDecoratorWorksListActivity works = Robolectric.buildActivity(BeautifulDecoratorWorksListActivity.class, open).setup().get();
        final RecyclerView list = findList(works.getWindow().getDecorView());
        UiWait.until(() -> list.getAdapter().getItemCount() > 0);
        View row = UiWait.row(list, 0);
        assertEquals("静谧之家", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        int seen = UiWait.seen();
        UiWait.click(row.findViewById(R.id.tv_vote));
        assertEquals(31, JSON.parseObject(UiWait.request("v3/work/vote", seen).getBody().readUtf8()).getIntValue("id"));
        UiWait.until(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));

        UiWait.click(UiWait.row(list, 0));
        Intent detail = shadowOf(works).getNextStartedActivity();
        assertEquals(DesignerBeautifulDecoratorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(31, detail.getIntExtra("work_id", 0));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter.WorkListAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
