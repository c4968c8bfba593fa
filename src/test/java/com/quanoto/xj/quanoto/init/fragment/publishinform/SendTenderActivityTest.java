/*
 * Runs SendTenderActivity's two-page form with the pickers bypassed. picked writes the text and
 * tag a picker would leave, and tap clicks and idles the looper so toasts and page changes are
 * visible. Each card checks its fields in order and stops at the first missing one with a toast,
 * keeping the page. An owner who passes both cards sends the demand to api/v2/bidproj and reaches
 * the third page, while a provider is stopped on the first card.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Publishing a tender: two pages of checked fields, then the demand is sent and summed up. */
@RunWith(RobolectricTestRunner.class)
public class SendTenderActivityTest {

    private static void logIn(int type) {
        // Caches a user with id 42, the given member type and a mobile. Type 1 acts as an owner
        // and 4 as a provider below, and the mobile is what the sent body must carry.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson("{\"data\":{\"token\":\"tk\","
                + "\"member\":{\"id\":42,\"type\":" + type + ",\"mobile\":\"13800000000\"}}}", UserModel.class));
    }

    /** What the pickers leave behind: the text shown and, where the code reads one, the id as tag. */
    private static void picked(SendTenderActivity screen, int id, String text, Object tag) {
        TextView view = screen.findViewById(id);
        view.setText(text);
        view.setTag(tag);
    }

    private static void tap(SendTenderActivity screen, int id) throws Exception {
        // Idling after the click lets posted work, such as a toast or a page switch, run before
        // the assertions.
        Awaits.click(screen.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anOwnerFillsBothPagesAndPublishes() throws Exception {
        logIn(1);
        TestServer.get().answer("api/v2/bidproj", "{\"data\":{\"bid_id\":77,\"address\":\"春申小区\",\"area\":\"90\","
                + "\"space_type\":\"住宅\",\"city_name\":\"上海市\",\"district_name\":\"闵行区\",\"house_type\":\"三室\"}}");
        final SendTenderActivity screen = Robolectric.buildActivity(SendTenderActivity.class).setup().get();
        // Nothing is filled, so the first check, the area, fails.
        tap(screen, R.id.card_1_next);
        assertEquals("请选择所在区域", ShadowToast.getTextOfLatestToast());

        picked(screen, R.id.pick_place, "上海市闵行区", null);
        picked(screen, R.id.xiaoqu_text, "春申小区", null);
        picked(screen, R.id.mianji_text, "90", null);
        picked(screen, R.id.huxing_text, "住宅", "1");
        picked(screen, R.id.type_text, "3室2厅", null);
        // The center's tag "9", not its text, is what the body must send as company_id.
        picked(screen, R.id.center_text, "闵行中心", "9");
        tap(screen, R.id.card_1_next);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pager_2).getVisibility());

        // Page two starts empty, so its first check, the budget, fails.
        tap(screen, R.id.pager_2_commit);
        assertEquals("请选择装修预算", ShadowToast.getTextOfLatestToast());
        // The budget tag "3" is what gets sent as budget.
        picked(screen, R.id.zhuangxiuyusuan_text, "10-15万", "3");
        picked(screen, R.id.zhuangxiufangshi_text, "半包", "2");
        picked(screen, R.id.zhuangxiustyle_text, "现代", "5");
        picked(screen, R.id.yujikaigong_text, "2027-03", null);
        picked(screen, R.id.et_wuzhu_chenghu, "张先生", null);
        picked(screen, R.id.service_ptype, "工长", null);
        int seen = UiWait.seen();
        tap(screen, R.id.pager_2_commit);
        // The body holds the typed community and area, the picked tags, the cached user's mobile
        // and the owner name.
        JSONObject sent = JSON.parseObject(UiWait.request("api/v2/bidproj", seen).getBody().readUtf8());
        assertEquals("春申小区", sent.getString("biotope_name"));
        assertEquals("90", sent.getString("area"));
        assertEquals("9", sent.getString("company_id"));
        assertEquals("3", sent.getString("budget"));
        assertEquals("13800000000", sent.getString("mobile"));
        assertEquals("张先生", sent.getString("nickname"));
        final TextView summary = screen.findViewById(R.id.end_title);
        // The summary joins community and area as "春申小区/90㎡", and the third page is visible once
        // it is filled.
        UiWait.until(() -> "春申小区/90㎡".equals(summary.getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pager_3).getVisibility());
    }

    @Test
    public void aProviderCannotPublish() throws Exception {
        logIn(4);
        SendTenderActivity screen = Robolectric.buildActivity(SendTenderActivity.class).setup().get();
        // Member type 4 is refused at the first next, even with nothing filled, and page two stays
        // hidden.
        tap(screen, R.id.card_1_next);
        assertEquals("服务者不能发标", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.pager_2).getVisibility());
    }

    @Test
    public void aTenderNeedsAnOperatingCenterAndAnOwnerName() throws Exception {
        logIn(1);
        // No reply is queued, because the form is expected to stop before sending anything.
        TestServer.get();
        SendTenderActivity screen = Robolectric.buildActivity(SendTenderActivity.class).setup().get();
        picked(screen, R.id.pick_place, "上海市闵行区", null);
        picked(screen, R.id.xiaoqu_text, "春申小区", null);
        picked(screen, R.id.mianji_text, "90", null);
        picked(screen, R.id.huxing_text, "住宅", "1");
        picked(screen, R.id.type_text, "3室2厅", null);
        // Everything on page one except the operating center is filled.
        tap(screen, R.id.card_1_next);
        assertEquals("请选择运营中心", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.pager_2).getVisibility());

        picked(screen, R.id.center_text, "闵行中心", "9");
        tap(screen, R.id.card_1_next);
        picked(screen, R.id.zhuangxiuyusuan_text, "10-15万", "3");
        picked(screen, R.id.zhuangxiufangshi_text, "半包", "2");
        picked(screen, R.id.zhuangxiustyle_text, "现代", "5");
        picked(screen, R.id.yujikaigong_text, "2027-03", null);
        // Every field on page two except the owner name is filled.
        picked(screen, R.id.service_ptype, "工长", null);
        tap(screen, R.id.pager_2_commit);
        assertEquals("请填写屋主称呼", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pager_2).getVisibility());
    }
}
