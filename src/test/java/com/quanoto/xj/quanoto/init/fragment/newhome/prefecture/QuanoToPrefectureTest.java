/*
 * Opens the 考拉专区 home, follows its pitfalls banner into the tabbed detail at tab 3 and checks two
 * tabs the pager has already built. Those are the numbered owner advice and the pitfall articles.
 * A pitfall article then opens its page. A second test makes that page's load fail and shares
 * anyway.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 考拉专区: a banner opens its tab among the four; owner advice is numbered; a pitfall article opens. */
@RunWith(RobolectricTestRunner.class)
public class QuanoToPrefectureTest {

    @Test
    public void thePitfallsBannerOpensItsTabAndAnArticle() throws Exception {
        // Logged in as 1 before anything loads.
        UiWait.logIn(1);
        // Answers cover the pitfall articles, the owner advice, the understand catalog and article
        // 21's page.
        TestServer.get().answer("v3/article", "{\"data\":[{\"id\":21,\"title\":\"水电改造的坑\",\"pic\":\"\"}],\"meta\":{\"last_page\":1}}")
                .answer("v3/article/suggest", "{\"data\":[{\"title\":\"先定预算\",\"content\":\"量入为出\"}],\"meta\":{\"last_page\":1}}")
                .answer("v3/catalog/understand", "{\"data\":[{\"name\":\"水电\",\"image\":\"\"}]}")
                .answer("v3/article/21", "{\"data\":{\"id\":21,\"title\":\"水电改造的坑\",\"content\":\"<p>线管要穿管</p>\"}}");
        QuanoToPrefectureActivity home = Robolectric.buildActivity(QuanoToPrefectureActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.share).getVisibility());
        // The pitfalls banner is the iv_zxzdk view. Its intent names tab 3 as the int extra
        // "position".
        Awaits.click(home.findViewById(R.id.iv_zxzdk));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(3, open.getIntExtra("position", 0));

        QuanoToPrefectureDetailActivity detail = Robolectric.buildActivity(QuanoToPrefectureDetailActivity.class, open).setup().get();
        // The detail reads "position" and opens the pager on that tab.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.view_pager)).getCurrentItem());
        View pitfalls = null;
        View advice = null;
        // Fragments are found by type, because the pager has built the tabs beside the current one
        // and their order in the manager is not used.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PitInDecorationFragment) {
                pitfalls = fragment.getView();
            } else if (fragment instanceof OwnerAdviceFragment) {
                advice = fragment.getView();
            }
        }
        // The other tabs are loaded beside it: the owner advice is numbered.
        final RecyclerView advices = advice.findViewById(R.id.promote_list);
        UiWait.until(() -> advices.getAdapter().getItemCount() == 1);
        View tip = UiWait.row(advices, 0);
        // Advice is numbered with two digits starting at 1, so the first tip shows 01.
        assertEquals("01", ((TextView) tip.findViewById(R.id.tv_num_value)).getText().toString());
        assertEquals("先定预算", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        final RecyclerView articles = pitfalls.findViewById(R.id.promote_list);
        UiWait.until(() -> articles.getAdapter().getItemCount() == 1);
        // The pitfall tab asks for articles with catalog_id 39.
        assertEquals("39", TestServer.get().lastRequest("v3/article").getRequestUrl().queryParameter("catalog_id"));
        View row = UiWait.row(articles, 0);
        assertEquals("水电改造的坑", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The click goes straight to the row, and the article page is started with the article id
        // as an int.
        row.performClick();
        Intent article = shadowOf(detail).getNextStartedActivity();
        assertEquals(21, article.getIntExtra("id", 0));
        PitInDecorationDetailActivity page = Robolectric.buildActivity(PitInDecorationDetailActivity.class, article).setup().get();
        final TextView title = page.findViewById(R.id.tv_title);
        // The article page shows its title once the v3/article/21 answer is handled.
        UiWait.until(() -> "水电改造的坑".equals(title.getText().toString()));
    }

    /**
     * Sharing a page whose article never loaded must leave the page open.
     */
    @Test
    public void sharingAnArticleThatFailedToLoadKeepsThePage() throws Exception {
        UiWait.logIn(1);
        // Article 22 answers with a 500 error, so the page has no article data.
        TestServer.get().fail("v3/article/22", 500, "服务器繁忙");
        int seen = UiWait.seen();
        PitInDecorationDetailActivity page = Robolectric.buildActivity(PitInDecorationDetailActivity.class, new Intent().putExtra("id", 22)).setup().get();
        // The test waits for the failed request to have been made before pressing share.
        UiWait.request("v3/article/22", seen);
        UiWait.click(page.findViewById(R.id.share));
        // The page must still be open, so the share handler copes with the missing article.
        assertFalse(page.isFinishing());
    }
}
