/*
 * Exercises the local shop list against canned v3/shop answers. The first case opens the list
 * through NewBusinessActivity.getIntet and taps a row to start BusinessDetailActivity. It then
 * runs BusinessSearchActivity on the intent that the search icon started for a result and hands
 * its result back, expecting a new v3/shop request with the searched name. The second case loads a
 * second page, picks a sort from the popup and expects the next request to ask for page 1 again.
 * Each lookup passes the count of v3/shop requests seen before, so Awaits.request waits for a
 * newer one.
 */
package com.quanoto.xj.quanoto.init.shop.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shop.business.search.BusinessSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Local shops: the list opens a shop, and a searched name filters the list. */
@RunWith(RobolectricTestRunner.class)
public class NewBusinessActivityTest {

    @Test
    public void listsShopsOpensOneAndSearchesByName() throws Exception {
        LocalBackend backend = TestServer.get().answer("v3/shop", "{\"meta\":{\"last_page\":1},\"data\":[{\"id\":7,\"name\":\"Shop Seven\","
                + "\"img\":\"\",\"score\":\"4.5\",\"region\":\"静安\",\"distance\":\"1km\",\"categories\":[],\"shop_article\":[]}]}");
        // Counting before launch lets Awaits.request wait past requests already recorded; it polls
        // up to 1000 rounds, each sleeping 10 ms and idling the main looper.
        int earlier = Awaits.count(backend, "v3/shop");
        NewBusinessActivity activity = Robolectric.buildActivity(NewBusinessActivity.class,
                NewBusinessActivity.getIntet(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        Awaits.request(backend, "v3/shop", earlier);
        RecyclerView shops = activity.findViewById(R.id.shop_list);
        // The answer reaches the adapter on the main looper after the request, and Awaits.row
        // dereferences the view holder, so the loop waits until a row exists.
        for (int i = 0; i < 1000 && shops.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        View row = Awaits.row(shops, 0);
        assertEquals("Shop Seven", Awaits.text(row, R.id.business_name));
        // Awaits.click resets ButterKnife's debounce flag and DoubleClickHelper's last tap first,
        // so this counts as a first tap even after other tests.
        Awaits.click(row);
        ShadowActivity shadow = shadowOf(activity);
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The shop id, a number in the answer, is passed on as the string "7".
        assertEquals("7", detail.getStringExtra("KEY_BUSINESS_ID"));

        Awaits.click(activity.findViewById(R.id.iv_right));
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        // Robolectric only records started screens, so the search screen is built by hand from the
        // captured intent, and its result is later fed back with receiveResult.
        BusinessSearchActivity search = Robolectric.buildActivity(BusinessSearchActivity.class, asked.intent).setup().get();
        EditText input = search.findViewById(R.id.inpu_text);
        input.setText("Seven");
        // The search editor action is expected to finish the search with RESULT_OK, which the next
        // assertion checks.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowActivity searched = shadowOf(search);
        assertEquals(Activity.RESULT_OK, searched.getResultCode());
        // The baseline is taken before the result is delivered, so the lookup waits for the
        // request that the result causes.
        earlier = Awaits.count(backend, "v3/shop");
        shadow.receiveResult(asked.intent, searched.getResultCode(), searched.getResultIntent());
        assertEquals("Seven", Awaits.request(backend, "v3/shop", earlier).getRequestUrl().queryParameter("name"));
    }

    @Test
    public void aNewSortAfterLoadingMoreStartsAgainFromPageOne() throws Exception {
        // The shop answer reports last_page 3, so a second page exists for onLoadMore to request;
        // the shop category endpoint answers with an empty list.
        LocalBackend backend = TestServer.get().answer("api/category/shop", "{\"data\":[]}")
                .answer("v3/shop", "{\"meta\":{\"last_page\":3},\"data\":[{\"id\":7,\"name\":\"Shop Seven\","
                + "\"img\":\"\",\"score\":\"4.5\",\"region\":\"静安\",\"distance\":\"1km\",\"categories\":[],\"shop_article\":[]}]}");
        int earlier = Awaits.count(backend, "v3/shop");
        NewBusinessActivity activity = Robolectric.buildActivity(NewBusinessActivity.class,
                NewBusinessActivity.getIntet(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        Awaits.request(backend, "v3/shop", earlier);
        // onLoadMore is called directly with the refresh layout; earlier + 1 selects the request
        // after the first page's.
        activity.onLoadMore((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout));
        assertEquals("2", Awaits.request(backend, "v3/shop", earlier + 1).getRequestUrl().queryParameter("page"));

        View sort = activity.findViewById(R.id.sort);
        // The sort view gets its click listener only after loading, so the loop waits for the
        // listener before tapping.
        for (int i = 0; i < 1000 && !sort.hasOnClickListeners(); i++) {
            Awaits.idle();
        }
        Awaits.click(sort);
        // Idling 100 ms of main-looper time lets the popup appear before its content view is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Awaits.click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sort_score));
        // earlier + 2 is the third v3/shop request since launch, the one the new sort sends; its
        // page is back to 1 although page 2 had been loaded.
        assertEquals("1", Awaits.request(backend, "v3/shop", earlier + 2).getRequestUrl().queryParameter("page"));
    }
}
