/*
 * Checks the works list of one contest division and the two kinds of work detail it opens, all
 * against TestServer answers registered before each activity is built. The list takes its division
 * from the work_city extra, or shows the first division when there is none. It opens a designer or
 * a foreman detail according to the work's member type. Voting sends v3/work/vote with the work
 * id, then the list is asked for again. The works helper counts v3/work list requests after a seen
 * mark to check which requests a tab or a category pick sends.
 */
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
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman.ForemanBeautifulDecoratorDetailActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** 美装大赛 works: a division's list, voting from the list (once per work) and from a designer's work; a foreman's work. */
@RunWith(RobolectricTestRunner.class)
public class BeautifulDecoratorWorksListActivityTest {

    @Test
    public void aDivisionsWorksAreListedVotedForAndOpened() throws Exception {
        // Logs in through the shared helper, so the votes below are sent as a member.
        UiWait.logIn(1);
        // There are two divisions, and only the second, id 5, has a centre. Of the two works, id
        // 11 is by member type 2 and not yet voted for, and id 12 is by type 4 and already voted
        // for. The vote answer returns a count of 9.
        TestServer.get().answer("v3/work/city", "{\"data\":[{\"name\":\"上海赛区\",\"id\":3,\"companies\":[]},"
                + "{\"name\":\"杭州赛区\",\"id\":5,\"companies\":[{\"name\":\"西湖中心\",\"id\":9}]}]}")
                .answer("v3/work", "{\"data\":[{\"id\":11,\"image\":\"\",\"number\":\"A011\",\"title\":\"北欧小屋\",\"vote\":\"8\",\"is_vote\":0,"
                        + "\"member\":{\"name\":\"李设计\",\"company_name\":\"西湖中心\",\"type\":2}},"
                        + "{\"id\":12,\"image\":\"\",\"number\":\"A012\",\"title\":\"老房翻新\",\"vote\":\"3\",\"is_vote\":1,"
                        + "\"member\":{\"name\":\"张工长\",\"company_name\":\"西湖中心\",\"type\":4}}]}")
                .answer("v3/work/vote", "{\"message\":\"投票成功\",\"data\":{\"vote\":9}}")
                .answer("v3/work/11", "{\"data\":{\"title\":\"北欧小屋\",\"image\":\"\",\"number\":\"A011\",\"category\":\"设计\",\"vote\":8,"
                        + "\"is_vote\":0,\"description\":\"简约\",\"member\":{\"name\":\"李设计\",\"region_label\":\"杭州\",\"work_num\":6},\"images\":[]}}");
        int seen = UiWait.seen();
        // work_city 5 selects the 杭州赛区 division over the first one.
        BeautifulDecoratorWorksListActivity list = Robolectric.buildActivity(BeautifulDecoratorWorksListActivity.class,
                new Intent().putExtra("work_city", 5)).setup().get();
        // The list request carries the division as city and orders by id.
        HttpUrl asked = UiWait.request("v3/work", seen).getRequestUrl();
        assertEquals("5", asked.queryParameter("city"));
        assertEquals("id", asked.queryParameter("order"));
        assertEquals("杭州赛区", ((TextView) list.findViewById(R.id.tv_division)).getText().toString());
        // With no centre picked, the centre field shows the all-centres text.
        assertEquals("全部运营中心", ((TextView) list.findViewById(R.id.tv_center)).getText().toString());
        final RecyclerView works = list.findViewById(R.id.works_recycleView);
        UiWait.until(() -> works.getAdapter().getItemCount() == 2);
        View first = UiWait.row(works, 0);
        View second = UiWait.row(works, 1);
        assertEquals("北欧小屋", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // is_vote 1 turns the vote button's text into the already-voted text.
        assertEquals("已投票", ((TextView) second.findViewById(R.id.tv_vote)).getText().toString());

        // A work already voted for sends nothing: the first vote sent is the first row's.
        seen = UiWait.seen();
        // This click on a work already voted for is sent first, and yet the first vote request
        // found carries id 11. That shows it sent nothing.
        second.findViewById(R.id.tv_vote).performClick();
        first.findViewById(R.id.tv_vote).performClick();
        assertEquals(11, JSON.parseObject(UiWait.request("v3/work/vote", seen).getBody().readUtf8()).getIntValue("id"));
        // After a vote is accepted, the list is asked for again.
        UiWait.request("v3/work", seen);
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());

        // The row is looked up afresh because the list was reloaded after the vote.
        UiWait.row(works, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // A work whose member is of type 2 opens the designer detail, with its id as work_id.
        assertEquals(DesignerBeautifulDecoratorDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(11, open.getIntExtra("work_id", 0));
        DesignerBeautifulDecoratorDetailActivity detail = Robolectric.buildActivity(DesignerBeautifulDecoratorDetailActivity.class, open).setup().get();
        final TextView votes = detail.findViewById(R.id.tv_vote_num_value);
        // The detail's count of 8 comes from v3/work/11.
        UiWait.until(() -> "8".equals(votes.getText().toString()));
        assertEquals("北欧小屋", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        Awaits.click(detail.findViewById(R.id.iv_vote));
        // Voting from the detail shows 9, the count in the vote answer, not 8 plus one counted
        // locally.
        UiWait.until(() -> "9".equals(votes.getText().toString()));
    }

    @Test
    public void aForemansWorkOpensTheForemanDetailWithBothProjects() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/work/city", "{\"data\":[{\"name\":\"上海赛区\",\"id\":3,\"companies\":[]}]}")
                .answer("v3/work", "{\"data\":[{\"id\":12,\"image\":\"\",\"number\":\"A012\",\"title\":\"老房翻新\",\"vote\":\"3\",\"is_vote\":1,"
                        + "\"member\":{\"name\":\"张工长\",\"company_name\":\"浦东中心\",\"type\":4}}]}")
                .answer("v3/work/12", "{\"data\":{\"title\":\"老房翻新\",\"image\":\"\",\"number\":\"A012\",\"vote\":3,\"is_vote\":1,"
                        + "\"description\":\"拆改水电\",\"reserve_description\":\"墙面翻新\",\"member\":{\"name\":\"张工长\",\"work_num\":12},"
                        + "\"images\":[{\"url\":\"\"}],\"reserve_images\":[{\"url\":\"\"}]}}");
        // Built without a work_city extra.
        BeautifulDecoratorWorksListActivity list = Robolectric.buildActivity(BeautifulDecoratorWorksListActivity.class).setup().get();
        // No division from the caller: the first one is shown.
        final TextView division = list.findViewById(R.id.tv_division);
        UiWait.until(() -> "上海赛区".equals(division.getText().toString()));
        final RecyclerView works = list.findViewById(R.id.works_recycleView);
        // A single row, the foreman's work 12.
        UiWait.until(() -> works.getAdapter().getItemCount() == 1);
        UiWait.row(works, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // Member type 4 opens the foreman detail instead.
        assertEquals(ForemanBeautifulDecoratorDetailActivity.class.getName(), open.getComponent().getClassName());
        ForemanBeautifulDecoratorDetailActivity detail = Robolectric.buildActivity(ForemanBeautifulDecoratorDetailActivity.class, open).setup().get();
        final TextView second = detail.findViewById(R.id.tv_construction_description2_value);
        // reserve_description fills the second project's text and description the first.
        UiWait.until(() -> "墙面翻新".equals(second.getText().toString()));
        assertEquals("拆改水电", ((TextView) detail.findViewById(R.id.tv_construction_description1_value)).getText().toString());
        // The foreman's work_num of 12 is shown with the 年 suffix.
        assertEquals("12年", ((TextView) detail.findViewById(R.id.tv_working_years_value)).getText().toString());
    }

    @Test
    public void theAllTabAsksForEveryCategoryAgain() throws Exception {
        TestServer.get().answer("v3/work/city", "{\"data\":[{\"name\":\"上海赛区\",\"id\":3,\"companies\":[]}]}")
                .answer("v3/work", "{\"data\":[]}");
        // Final so the polling lambdas can read it.
        final int seen = UiWait.seen();
        BeautifulDecoratorWorksListActivity list = Robolectric.buildActivity(BeautifulDecoratorWorksListActivity.class).setup().get();
        UiWait.click(list.findViewById(R.id.tv_designer));
        UiWait.click(list.findViewById(R.id.view_category));
        // Picks entry 1 of the category list the click opened.
        UiWait.pick(1);
        // The test waits for four list requests since the mark before pressing the all tab.
        UiWait.until(() -> works(seen).size() == 4);
        UiWait.click(list.findViewById(R.id.tv_all));
        UiWait.until(() -> works(seen).size() == 5);
        // Index 4 is the fifth request, the one the all tab sent.
        HttpUrl asked = works(seen).get(4).getRequestUrl();
        assertEquals("0", asked.queryParameter("type"));
        // The all tab resets type to 0 and sends the category parameter, spelled categroy, empty
        // instead of leaving it out.
        assertEquals("", asked.queryParameter("categroy"));
    }

    /**
     * Walks the recorded requests from index seen onward and keeps those whose path is exactly
     * /v3/work. The exact match leaves out v3/work/city, v3/work/vote and per-work paths. Nothing
     * is found if no request was sent since seen.
     */
    private static List<RecordedRequest> works(int seen) throws Exception {
        List<RecordedRequest> all = TestServer.get().requests();
        List<RecordedRequest> works = new ArrayList<>();
        for (RecordedRequest request : all.subList(seen, all.size())) {
            if ("/v3/work".equals(request.getRequestUrl().encodedPath())) {
                works.add(request);
            }
        }
        return works;
    }
}
