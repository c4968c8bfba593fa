/*
 * Hosts the home page fragment in a bare FragmentActivity, using stored preferences and canned
 * answers for the index, recommendation and icon endpoints. It checks the stored city label and
 * waits for the first question after forcing a full-size layout. It then checks that a video tap
 * shows a dialog. Finally it posts a city change event through the app's event bus and checks the
 * new label, the reloaded icon grid and that an icon opens its zone screen.
 */
package com.quanoto.xj.quanoto.init.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.activity.DecoratePointActivity;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The legacy home page (no caller in the tab bar now): city, videos, questions and the server's icon grid. */
@RunWith(RobolectricTestRunner.class)
public class NewmainFragmentTest {

    @Test
    public void itShowsVideosAndQuestionsAndACityChangeBringsTheIconsThatOpenTheirZones() throws Exception {
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_novice_guide", false);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "select_city", "杭州市");
        // city_info is deleted so that no service cities are stored, which the city change below
        // relies on.
        SpUtils.deleShare(RuntimeEnvironment.getApplication(), "city_info");
        // The icon answer has seven entries. The first five carry only ids, and only the last two,
        // which have names, should remain.
        TestServer.get().answer("api/v2/index", "{\"data\":{\"rotations\":[],\"videos\":[{\"image\":\"\",\"video\":\"http://v.example/1.mp4\"},"
                + "{\"image\":\"\",\"video\":\"http://v.example/2.mp4\"}],\"answers\":[{\"id\":1,\"title\":\"水电怎么验收\",\"url\":\"\",\"catelog_name\":\"问答\"}]}}")
                .answer("api/info/recommend", "{\"data\":[],\"meta\":{\"current_page\":1,\"last_page\":1}}")
                .answer("api/index/icon", "{\"data\":[{\"id\":11},{\"id\":12},{\"id\":13},{\"id\":14},{\"id\":15},"
                        + "{\"id\":3,\"name\":\"装修攻略\",\"image\":\"\"},{\"id\":7,\"name\":\"考拉专享\",\"image\":\"\"}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewmainFragment home = new NewmainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        final View root = home.getView();
        assertEquals("杭州市", ((TextView) root.findViewById(R.id.city_name)).getText().toString());
        // Rows are bound only after layout, so each round measures and lays out the root at 1080
        // by 6000 pixels before looking for the question text.
        UiWait.until(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            TextView question = root.findViewById(R.id.tv_qa_1);
            return question != null && "水电怎么验收".equals(question.getText().toString());
        });
        root.findViewById(R.id.enter_video_1).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        // The video dialog is dismissed so it no longer sits over the page.
        ShadowDialog.getLatestDialog().dismiss();

        // With no stored service cities the label falls back to Shanghai and the icons reload, the server's first five dropped.
        EventResult changed = new EventResult("city");
        changed.setTag("12122435");
        EventbusCtrUtils.getInstance().seed_event(changed);
        // Checked straight after posting, so the label has already changed when seed_event
        // returns.
        assertEquals("上海市", ((TextView) root.findViewById(R.id.city_name)).getText().toString());
        final RecyclerView icons = root.findViewById(R.id.icon_list_view);
        // Seven icons minus the dropped first five leaves two.
        UiWait.until(() -> icons.getAdapter().getItemCount() == 2);
        View first = UiWait.row(icons, 0);
        assertEquals("装修攻略", ((TextView) first.findViewById(R.id.tv_foreman)).getText().toString());
        // The first remaining icon is the one with id 3; tapping it starts DecoratePointActivity
        // from the host.
        first.performClick();
        assertEquals(DecoratePointActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
