package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The prefecture: its pitfalls tab lists articles that open their page. */
@RunWith(RobolectricTestRunner.class)
public class QuanoToPrefectureTest {

    @Test
    public void aPitfallArticleIsListedAndOpened() throws Exception {
        TestServer.get().answer("v3/article", "{\"data\":[{\"id\":66,\"title\":\"防水别省\",\"pic\":\"\"}],\"meta\":{\"last_page\":1}}")
                .answer("v3/article/suggest", "{\"data\":[],\"meta\":{\"last_page\":1}}")
                .answer("v3/catalog/understand", "{\"data\":[]}")
                .answer("v3/article/66", "{\"data\":{\"id\":66,\"title\":\"防水别省\",\"content\":\"<p>卫生间</p>\"}}");
        QuanoToPrefectureActivity zone = Robolectric.buildActivity(QuanoToPrefectureActivity.class).setup().get();
        UiWait.click(zone.findViewById(R.id.iv_zxzdk));
        Intent tab = shadowOf(zone).getNextStartedActivity();
        assertEquals(3, tab.getIntExtra("position", 0));

        QuanoToPrefectureDetailActivity detail = Robolectric.buildActivity(QuanoToPrefectureDetailActivity.class, tab).setup().get();
        PitInDecorationFragment pitfalls = null;
        for (androidx.fragment.app.Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PitInDecorationFragment) {
                pitfalls = (PitInDecorationFragment) fragment;
            }
        }
        final RecyclerView list = pitfalls.getView().findViewById(R.id.promote_list);
        UiWait.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("防水别省", ((TextView) UiWait.row(list, 0).findViewById(R.id.tv_content)).getText().toString());
        UiWait.click(UiWait.row(list, 0));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(66, open.getIntExtra("id", 0));

        PitInDecorationDetailActivity article = Robolectric.buildActivity(PitInDecorationDetailActivity.class, open).setup().get();
        final TextView title = article.findViewById(R.id.tv_title);
        UiWait.until(() -> "防水别省".equals(title.getText().toString()));
    }
}
