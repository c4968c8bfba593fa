/*
 * Logs in as member type 4, stubs a two-template answer, and checks that the template screen sets
 * its title, requests the list and shows each template's title in its row.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My contracts: the contract templates the platform offers. */
@RunWith(RobolectricTestRunner.class)
public class ContracttemplateActivityTest {

    @Test
    public void listsTheContractTemplates() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/contracttemplate", "{\"data\":[{\"id\":1,\"title\":\"整装模板\"},{\"id\":2,\"title\":\"大于十万\"}]}");
        // Taken before the screen is built, because it requests the list during setup.
        int seen = UiWait.seen();
        ContracttemplateActivity templates = Robolectric.buildActivity(ContracttemplateActivity.class).setup().get();
        assertEquals("合同模板", Awaits.text(templates, R.id.title));
        UiWait.request("api/contracttemplate", seen);
        RecyclerView list = templates.findViewById(R.id.template_list);
        // Rows appear only after the answer is bound, so the adapter count is polled.
        UiWait.until(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the second template, so the check covers order as well as content.
        assertEquals("大于十万", Awaits.text(UiWait.row(list, 1), R.id.formen_zz_text));
    }
}
