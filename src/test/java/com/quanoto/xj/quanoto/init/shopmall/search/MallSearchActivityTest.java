/*
 * Covers mall search. MallSearchActivity stores a searched keyword through RecordsDao and starts
 * SearchListActivity with it; that screen queries api/goods and opens a result by its goods id.
 * GoodsSearchActivity fetches keyword suggestions for typed letters, finishes with a result
 * instead of opening a list, and can clear stored history. The last test checks that the
 * keyboard's search action starts the result list exactly once.
 */
package com.quanoto.xj.quanoto.init.shopmall.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Searching the mall: a keyword is kept in the history, its goods are listed and open. */
@RunWith(RobolectricTestRunner.class)
public class MallSearchActivityTest {

    @Test
    public void searchesAKeywordKeepsItAndListsItsGoods() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/search/keywords", "{\"data\":[]}")
                .answer("api/goods", "{\"data\":[{\"id\":8,\"short_name\":\"Wall tile\",\"min_price\":\"12\",\"min_market_price\":\"15\",\"image\":\"\"}]}");
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.inpu_text)).setText("瓷砖");
        Awaits.click(search.findViewById(R.id.search_btn));
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history_layout).getVisibility());
        // A fresh RecordsDao reads back the history the activity wrote, so the keyword is stored,
        // not only shown.
        assertEquals("[瓷砖]", new RecordsDao(search).getRecordsList().toString());

        Intent list = shadowOf(search).getNextStartedActivity();
        // The started intent carries the keyword under keywords.
        assertEquals("瓷砖", list.getStringExtra("keywords"));
        int earlier = Awaits.count(backend, "api/goods");
        // The result screen is built from the exact intent the search screen started.
        SearchListActivity results = Robolectric.buildActivity(SearchListActivity.class, list).setup().get();
        // The keyword goes to the goods request as a query parameter.
        assertEquals("瓷砖", Awaits.request(backend, "api/goods", earlier).getRequestUrl().queryParameter("keywords"));
        RecyclerView goods = results.findViewById(R.id.search_list_view);
        for (int i = 0; i < 1000 && goods.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        View row = Awaits.row(goods, 0);
        assertEquals("Wall tile", Awaits.text(row, R.id.name_tv));
        Awaits.click(row);
        // Tapping a result opens its goods, passing id 8 as an int extra.
        assertEquals(8, shadowOf(results).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void theLegacySearchHandsTheTappedSuggestionBack() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/search/keywords", "{\"data\":[{\"name\":\"瓷砖胶\"}]}");
        // Opened with type goods and shop_id 3. The shop id is expected back in the result below.
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class,
                new Intent().putExtra("type", "goods").putExtra("shop_id", "3")).setup().get();
        ((EditText) search.findViewById(R.id.inpu_text)).setText("瓷");
        RecyclerView suggestions = search.findViewById(R.id.key_works_list);
        for (int i = 0; i < 1000 && suggestions.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        // The typed text is sent as the letter query parameter.
        assertEquals("瓷", backend.lastRequest("api/search/keywords").getRequestUrl().queryParameter("letter"));
        Awaits.click(Awaits.row(suggestions, 0));

        ShadowActivity shadow = shadowOf(search);
        // Tapping a suggestion finishes the screen with result code 10001, the tapped keyword and
        // the shop_id it was opened with.
        assertTrue(search.isFinishing());
        assertEquals(10001, shadow.getResultCode());
        assertEquals("瓷砖胶", shadow.getResultIntent().getStringExtra("keywords"));
        assertEquals("3", shadow.getResultIntent().getStringExtra("shop_id"));
    }

    @Test
    public void theLegacySearchClearsItsHistory() throws Exception {
        TestServer.get().answer("api/search/keywords", "{\"data\":[]}");
        // History is seeded before the activity is created, so the history section is shown as
        // soon as the screen opens.
        new RecordsDao(RuntimeEnvironment.getApplication()).addRecords("瓷砖");
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class,
                new Intent().putExtra("type", "goods")).setup().get();
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history_layout).getVisibility());
        Awaits.click(search.findViewById(R.id.clear_btn));
        // Clearing both hides the history section and empties the flow layout of keyword chips.
        assertEquals(View.GONE, search.findViewById(R.id.search_history_layout).getVisibility());
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.flowlayout)).getChildCount());
    }

    @Test
    public void theKeyboardSearchKeyOpensOneResultList() throws Exception {
        TestServer.get().answer("api/search/keywords", "{\"data\":[]}");
        // windowFocusChanged(true) gives the window focus, so the input can take focus below.
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class).setup().windowFocusChanged(true).get();
        EditText input = search.findViewById(R.id.inpu_text);
        input.setText("地板");
        input.requestFocus();
        // As a soft keyboard's search key does: the action comes first, then an Enter key event.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Awaits.idle();
        // The first started intent holds the keyword. The second lookup returns null, so the
        // action and the Enter that follows it open only one list.
        assertEquals("地板", shadowOf(search).getNextStartedActivity().getStringExtra("keywords"));
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
