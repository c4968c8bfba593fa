/*
 * Loads a whole-house case with two rooms (客厅 with two pictures, 卧室 with one) and checks how the
 * screen turns them into list rows and directory groups. The directory's position fields are
 * indexes into the row list, so tapping a group can scroll to its row.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A whole-house case: its rooms and pictures become rows, and the directory points at each room's rows. */
@RunWith(RobolectricTestRunner.class)
public class HouseCaseDetailActivityTest {

    /**
     * The expected layout follows from the asserts. Row 0 is the case's opening group. 客厅 is row
     * 1, and its pictures are rows 2 and 3. 卧室 is row 4, and its picture is row 5. That makes 6
     * rows and 3 directory groups.
     */
    @Test
    public void roomsAndPicturesAreListedAndTheDirectoryPointsAtTheirRows() throws Exception {
        // The answer is registered before the activity is built, because the screen asks for
        // v3/info/5/house while it is being set up.
        TestServer.get().answer("v3/info/5/house", "{\"data\":{\"id\":5,\"title\":\"三室两厅\",\"content\":\"前言文字\","
                + "\"member\":{\"id\":3,\"type\":1,\"name\":\"小李\"},\"cover\":{\"url\":\"\"},"
                + "\"house\":{\"house_type\":\"三室\",\"area\":\"120\"},"
                + "\"labels\":[],\"brand_goods\":[],\"shops\":[],\"comments\":[],\"relate_infos\":[],"
                + "\"house_spaces\":[{\"label\":\"客厅\",\"images\":[{\"image\":\"a.jpg\",\"text\":\"沙发\"},{\"image\":\"b.jpg\",\"text\":\"电视墙\"}]},"
                + "{\"label\":\"卧室\",\"images\":[{\"image\":\"c.jpg\",\"text\":\"床\"}]}]}}");
        // The mark is taken before setup, so the request wait below can match the load that setup
        // starts.
        int seen = UiWait.seen();
        // The case id travels as the string extra "id"; the 5 in the requested path comes from it.
        HouseCaseDetailActivity detail = Robolectric.buildActivity(HouseCaseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseCaseDetailActivity.class).putExtra("id", "5")).setup().get();
        UiWait.request("v3/info/5/house", seen);
        final RecyclerView directory = detail.findViewById(R.id.case_dire_list);
        // The directory fills once the answer has been handled, so the test waits for its 3 groups
        // before reading them.
        UiWait.until(() -> directory.getAdapter().getItemCount() == 3);

        List<CaseDireModel> groups = ((CaseDireAdapter) directory.getAdapter()).getData();
        assertEquals(0, groups.get(0).getPosition());
        assertEquals("客厅", groups.get(1).getLabel());
        assertEquals(1, groups.get(1).getPosition());
        // 电视墙 is 客厅's second picture. It comes after the room label at row 1 and 沙发 at row 2, so
        // it lands on row 3.
        assertEquals(3, groups.get(1).getImages().get(1).getPosition());
        assertEquals(4, groups.get(2).getPosition());
        // 卧室's only picture follows its label at row 4, so it is row 5, the last of the 6 rows.
        assertEquals(5, groups.get(2).getImages().get(0).getPosition());
        List<CaseStyleModel> rows = ((HouseCaseItemAdapter) ((RecyclerView) detail.findViewById(R.id.case_list)).getAdapter()).getData();
        assertEquals(6, rows.size());
        assertEquals("电视墙", rows.get(3).getText());
    }
}
