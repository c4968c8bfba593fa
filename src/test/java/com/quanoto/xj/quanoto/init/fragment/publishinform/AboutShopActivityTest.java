/*
 * Checks that AboutShopActivity lists the shops from its first v3/info/shop reply. It then checks
 * that a keyword search, sent while the list is being scrolled, replaces them with the search
 * reply's shops.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Relating a shop to a post: the nearby shops, then a search that replaces them. */
@RunWith(RobolectricTestRunner.class)
public class AboutShopActivityTest {

    @Test
    public void aSearchReplacesTheShopsShown() throws Exception {
        int seen = UiWait.seen();
        TestServer.get().answer("v3/info/shop", "{\"data\":[{\"id\":\"1\",\"name\":\"一号店\"},{\"id\":\"2\",\"name\":\"二号店\"}]}");
        AboutShopActivity activity = Robolectric.buildActivity(AboutShopActivity.class).setup().get();
        final RecyclerView shops = activity.findViewById(R.id.shop_list);
        UiWait.request("v3/info/shop", seen);
        // Two shops give three rows, with the first shop at row 1, so one row stands before the
        // shops.
        UiWait.until(() -> shops.getAdapter().getItemCount() == 3);
        assertEquals("一号店", ((TextView) UiWait.row(shops, 1).findViewById(R.id.business_name)).getText().toString());

        seen = UiWait.seen();
        TestServer.get().answer("v3/info/shop", "{\"data\":[{\"id\":\"9\",\"name\":\"木作店\"}]}");
        // On a short screen, the user scrolls the list while the search is loading.
        shops.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // The measure above and this layout give the list a real 200-pixel height, so the scrollBy
        // of 150 after the search actually moves it while the reply is pending.
        shops.layout(0, 0, 1080, 200);
        EditText search = activity.findViewById(R.id.inpu_text);
        search.setText("木作");
        // The search is sent from the keyboard's search action, and the typed text must arrive as
        // the keywords query parameter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shops.scrollBy(0, 150);
        assertEquals("木作", UiWait.request("v3/info/shop", seen).getRequestUrl().queryParameter("keywords"));
        // After the search the count is one and the shop sits at row 0, so the leading row is gone
        // as well.
        UiWait.until(() -> shops.getAdapter().getItemCount() == 1);
        assertEquals("木作店", ((TextView) UiWait.row(shops, 0).findViewById(R.id.business_name)).getText().toString());
    }
}
