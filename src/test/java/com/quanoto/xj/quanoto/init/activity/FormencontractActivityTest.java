/*
 * Checks the foreman contract form's guards and its edit mode. The first test needs no answers,
 * only a logged-in foreman in shared preferences. The others answer the template, district and
 * saved-contract requests and open the form with the "updata" type, which loads the saved contract
 * from api/contract/31/edit. One test delays the template list past the saved contract, another
 * reads a third-template contract and saves it back, and the last makes both lists fail before
 * tapping their rows.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A foreman drafts or edits the construction contract: the end date needs a start date, an empty form is refused, the pickers wait for their lists, and an edit shows and saves the saved contract under its template. */
@RunWith(RobolectricTestRunner.class)
public class FormencontractActivityTest {

    @Test
    public void theEndDateNeedsAStartDateAndAnEmptyContractIsRefused() throws Exception {
        // The user model is written straight under the "u_inf" key: a member of type 4 with a
        // token.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":7,\"type\":4}}}", UserModel.class));
        // Called for its side effect on the test server; this test registers no answer.
        TestServer.get();
        FormencontractActivity contract = Robolectric.buildActivity(FormencontractActivity.class,
                new Intent().putExtra("bid", "31").putExtra("title", "春申路100弄")).setup().get();
        // Tapping the end date before any start date is picked raises this toast.
        Awaits.click(contract.findViewById(R.id.end_time));
        assertEquals("请先填写开工时间", ShadowToast.getTextOfLatestToast());
        Awaits.click(contract.findViewById(R.id.commit));
        assertEquals("请填写完整的合同信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editingFillsTheSavedContractWhenTheTemplatesArriveLast() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/region/district", "{\"data\":[{\"id\":0,\"name\":\"全部\"},{\"id\":1071,\"name\":\"浦东新区\"}]}")
                .answer("api/contract/31/edit", "{\"data\":{\"title\":\"春申路100弄\",\"template\":1,\"real_name\":\"王先生\","
                        + "\"b_name\":\"李工长\",\"total_amount\":\"10000.00\",\"district\":1071,\"district_name\":\"浦东新区\"}}");
        // The template list is answered a second late, after the saved contract.
        Field answers = LocalBackend.class.getDeclaredField("answers");
        // The delayed answer is a full MockResponse with a one-second headers delay and a JSON
        // content type. It is put by reflection into the backend's private answers map, under the
        // template path.
        answers.setAccessible(true);
        ((Map<String, MockResponse>) answers.get(TestServer.get())).put("api/contracttemplate", new MockResponse()
                .setHeader("Content-Type", "application/json").setHeadersDelay(1, TimeUnit.SECONDS)
                .setBody("{\"data\":[{\"id\":1,\"title\":\"整装模板\"},{\"id\":2,\"title\":\"大于十万\"}]}"));
        FormencontractActivity contract = Robolectric.buildActivity(FormencontractActivity.class,
                new Intent().putExtra("bid", "31").putExtra("type", "updata")).setup().get();
        // Once party A's name shows, the saved contract has been applied; the template title must
        // still come out right, though its list arrives later.
        UiWait.until(() -> "王先生".equals(Awaits.text(contract, R.id.jia_name)));
        assertEquals("整装模板", Awaits.text(contract, R.id.moban_text));
        // The saved total "10000.00" is shown without decimals, and its first share is 20% of
        // 10000, so 2000.00.
        assertEquals("10000", Awaits.text(contract, R.id.zhengzhuan_edit));
        assertEquals("2000.00   元", Awaits.text(contract, R.id.zhengzhuan_text1));
    }

    @Test
    public void aSavedThirdTemplateContractShowsItsOwnSharesAndSavesUnderThatTemplate() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/region/district", "{\"data\":[{\"id\":0,\"name\":\"全部\"},{\"id\":1071,\"name\":\"浦东新区\"}]}")
                .answer("api/contracttemplate", "{\"data\":[{\"id\":1,\"title\":\"整装模板\"},{\"id\":2,\"title\":\"大于十万\"},{\"id\":3,\"title\":\"小于十万\"}]}")
                .answer("api/contract/31/edit", "{\"data\":{\"title\":\"春申路100弄\",\"template\":3,\"real_name\":\"王先生\",\"b_name\":\"李工长\","
                        + "\"total_amount\":\"10000.00\",\"district\":1071,\"district_name\":\"浦东新区\",\"address\":\"春申路100弄\",\"floor_area\":\"90\","
                        + "\"start_at\":\"2026-01-01\",\"completed_at\":\"2026-03-01\"}}")
                .answer("api/contract/31", "{\"message\":\"修改成功\"}");
        int seen = UiWait.seen();
        FormencontractActivity contract = Robolectric.buildActivity(FormencontractActivity.class,
                new Intent().putExtra("bid", "31").putExtra("type", "updata")).setup().get();
        UiWait.until(() -> "王先生".equals(Awaits.text(contract, R.id.jia_name)));
        // Template 3 has its own block of share lines; its first share is 60% of 10000, so
        // 6000.00.
        assertEquals(View.VISIBLE, contract.findViewById(R.id.moban3_rel).getVisibility());
        assertEquals("6000.00   元", Awaits.text(contract, R.id.xiaoyu_text1));
        Awaits.click(contract.findViewById(R.id.commit));
        String saved = UiWait.request("api/contract/31", seen).getBody().readUtf8();
        // The saved body must keep template "3" and send the total as the string "10000"; the body
        // itself serves as the failure message.
        assertTrue(saved, saved.contains("\"template\":\"3\"") && saved.contains("\"total_amount\":\"10000\""));
    }

    @Test
    public void theTemplateAndAreaRowsTappedBeforeTheirListsHaveLoadedKeepTheForm() throws Exception {
        UiWait.logIn(4);
        // Both lists fail with status 500, so neither the templates nor the districts are loaded.
        TestServer.get().fail("api/contracttemplate", 500, "服务器错误").fail("api/region/district", 500, "服务器错误");
        int seen = UiWait.seen();
        FormencontractActivity contract = Robolectric.buildActivity(FormencontractActivity.class,
                new Intent().putExtra("bid", "31")).setup().get();
        UiWait.request("api/contracttemplate", seen);
        UiWait.request("api/region/district", seen);
        Dialog before = ShadowDialog.getLatestDialog();
        Awaits.click(contract.findViewById(R.id.moban_rel));
        Awaits.click(contract.findViewById(R.id.place_text));
        // No new dialog opened: the latest one is the same object as before the taps, null
        // included.
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
