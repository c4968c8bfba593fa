/*
 * Covers the settings hub, the personal profile page, WeChat linking, feedback and the privacy
 * page under Robolectric. Most tests log in through UiWait with a member type, stub the endpoints
 * they need on the shared test server, build the activity and then wait for the asynchronous
 * profile answer to reach a view before clicking. The profile helper builds the profile JSON that
 * AccountSecurityTest also uses, and varies only the verification flag and the mobile. Assertions
 * read back request forms or JSON bodies, toasts, stored preferences, started intents and whether
 * the activity is finishing.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The settings hub (rows by member type and verification, log out) and the personal profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** Other parts' tests log in through here. */
    public static void logIn(int type) {
        UiWait.logIn(type);
    }

    /**
     * nameAuth is written bare as a JSON number and mobile inside quotes, so passing "" yields an
     * empty mobile string, which the hub handles as no bound mobile. Every other field is fixed,
     * so the profile tests can rely on the nickname, sex 1, the region ids and names, and the
     * idcard value.
     */
    static String profile(int nameAuth, String mobile) {
        return "{\"data\":{\"username\":\"小王\",\"real_name\":\"王五\",\"phone\":\"13800000000\",\"mobile\":\"" + mobile
                + "\",\"sex\":1,\"name_auth\":" + nameAuth + ",\"idcard\":\"310\",\"residestatus\":\"1\",\"email\":\"w@x.cn\","
                + "\"address\":{\"address\":\"长宁路1号\",\"province\":9,\"city\":107,\"district\":1001,"
                + "\"province_name\":\"上海\",\"city_name\":\"上海市\",\"district_name\":\"长宁区\"}}}";
    }

    @Test
    public void aVerifiedProviderSeesItAndOpensTheServiceProfileThenLogsOut() throws Exception {
        UiWait.logIn(2);
        TestServer.get().answer("v3/my/profile", profile(1, "13800000000"));
        final PersonservicesettingsActivity hub = Robolectric.buildActivity(PersonservicesettingsActivity.class).setup().get();
        final TextView realName = hub.findViewById(R.id.smrz_text);
        // The label is filled only after the profile answer arrives, so it is polled; with
        // name_auth 1 it joins real_name and the verified mark.
        UiWait.until(() -> "王五 已认证".equals(realName.getText().toString()));
        assertEquals("服务者资料设置", ((TextView) hub.findViewById(R.id.user_type_setting)).getText().toString());

        // The service-profile row must start NewservicesettinglookActivity; only the component
        // class name is checked.
        UiWait.click(hub.findViewById(R.id.zlsz_rel));
        assertEquals(NewservicesettinglookActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // Logging out must drop the stored user, clear the auto-login flag and close the hub, all
        // checked right after the click.
        UiWait.click(hub.findViewById(R.id.log_out));
        assertNull(SpUtils.getAsObject(hub, "u_inf"));
        assertEquals("", SpUtils.getString(hub, "zidong_login", ""));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void changingThePasswordNeedsABoundMobile() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/my/profile", profile(0, ""));
        final PersonservicesettingsActivity hub = Robolectric.buildActivity(PersonservicesettingsActivity.class).setup().get();
        final TextView realName = hub.findViewById(R.id.smrz_text);
        // With name_auth 0 the label shows the unverified message in place of the real name.
        UiWait.until(() -> "未认证，不能参与竞标".equals(realName.getText().toString()));
        UiWait.click(hub.findViewById(R.id.mmxg_rel));
        // The toast from the click is posted to the main looper, so the looper is idled before the
        // toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        // No screen starts: the bound-mobile check stops the flow before the password page.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void theProfileShowsTheServerValuesAndSavesTheEditedNickname() throws Exception {
        UiWait.logIn(1);
        // The region picker reads the cities the start-up stored.
        SpUtils.put(RuntimeEnvironment.getApplication(), "city_data.", new com.google.gson.Gson().fromJson("{\"data\":[{\"id\":9,\"name\":\"上海\","
                + "\"categories\":[{\"id\":107,\"name\":\"上海市\",\"categories\":[{\"id\":1001,\"name\":\"长宁区\"}]}]}]}",
                com.quanoto.xj.quanoto.data.CityModel.class));
        // Two answers: the profile load at startup and the later save.
        TestServer.get().answer("v3/my/profile", profile(1, "13800000000")).answer("api/member/myself", "{\"message\":\"ok\"}");
        final PersonaldatasettingsActivity page = Robolectric.buildActivity(PersonaldatasettingsActivity.class).setup().get();
        final EditText nickname = page.findViewById(R.id.nicheng_edit);
        UiWait.until(() -> "小王".equals(nickname.getText().toString()));
        assertEquals("男", ((TextView) page.findViewById(R.id.sex_text)).getText().toString());
        // The region label joins the province, city and district names from the profile's address,
        // with no separator.
        assertEquals("上海上海市长宁区", ((TextView) page.findViewById(R.id.plac_text)).getText().toString());

        nickname.setText("老王");
        int seen = UiWait.seen();
        UiWait.click(page.findViewById(R.id.save_view));
        // The save form carries the whole profile, so unchanged values sent back are checked next
        // to the edited nickname: sex 1, city id 107 and the idcard.
        java.util.Map<String, String> form = UiWait.form(UiWait.request("api/member/myself", seen));
        assertEquals("老王", form.get("username"));
        assertEquals("1", form.get("sex"));
        assertEquals("107", form.get("city"));
        assertEquals("310", form.get("idcard"));
        UiWait.until(page::isFinishing);
    }

    @Test
    public void anUnknownSexIsSentBackAsItWasAndAFailedSaveKeepsTheProfileOpen() throws Exception {
        UiWait.logIn(1);
        // An empty city list is stored here, since this test never reads the region label.
        SpUtils.put(RuntimeEnvironment.getApplication(), "city_data.", new com.google.gson.Gson().fromJson("{\"data\":[]}",
                com.quanoto.xj.quanoto.data.CityModel.class));
        // Sex 2 is swapped into the profile to reach the case the page shows as unknown, and the
        // save answers with a 500.
        TestServer.get().answer("v3/my/profile", profile(1, "13800000000").replace("\"sex\":1", "\"sex\":2"))
                .fail("api/member/myself", 500, "服务器错误");
        final PersonaldatasettingsActivity page = Robolectric.buildActivity(PersonaldatasettingsActivity.class).setup().get();
        final EditText nickname = page.findViewById(R.id.nicheng_edit);
        UiWait.until(() -> "小王".equals(nickname.getText().toString()));
        assertEquals("未知", ((TextView) page.findViewById(R.id.sex_text)).getText().toString());
        int seen = UiWait.seen();
        UiWait.click(page.findViewById(R.id.save_view));
        // The unknown sex goes back as 2 rather than being reset to another value.
        assertEquals("2", UiWait.form(UiWait.request("api/member/myself", seen)).get("sex"));
        UiWait.until(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save shows its toast and leaves the page open for another try.
        assertFalse(page.isFinishing());
    }

    @Test
    public void aWeChatCodeLinksTheAccount() throws Exception {
        UiWait.logIn(1);
        // The first profile has an empty union_id, so the row offers to bind.
        TestServer.get().answer("v3/my/profile", "{\"data\":{\"union_id\":\"\"}}").answer("api/member/bingwx", "{\"message\":\"绑定成功\"}");
        org.robolectric.android.controller.ActivityController<AssociatedaccountActivity> controller =
                Robolectric.buildActivity(AssociatedaccountActivity.class).setup();
        final TextView state = controller.get().findViewById(R.id.bind_text);
        UiWait.until(() -> "去绑定".equals(state.getText().toString()));

        // WeChat hands the code back through WXEntryActivity, which keeps it for the screen's return.
        SpUtils.putString(controller.get(), "wx_code", "c0de");
        // Restubbed before the resume, so the reload after binding sees a union_id and shows the
        // bound state.
        TestServer.get().answer("v3/my/profile", "{\"data\":{\"union_id\":\"u-1\"}}");
        int seen = UiWait.seen();
        // Pausing and resuming is what makes the screen pick up the stored wx_code and send it as
        // the code query parameter.
        controller.pause().resume();
        assertEquals("c0de", UiWait.request("api/member/bingwx", seen).getRequestUrl().queryParameter("code"));
        UiWait.until(() -> "已绑定".equals(state.getText().toString()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsATypeAndTextAndIsSent() throws Exception {
        TestServer.get().answer("api/feedback", "{\"message\":\"感谢反馈\"}");
        final FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // An empty submit is refused before any request: the type is checked first, then the
        // content.
        UiWait.click(feedback.findViewById(R.id.commit_btn));
        ShadowLooper.idleMainLooper();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        UiWait.click(feedback.findViewById(R.id.select_type));
        // Picks the item at index 4 of the type list; its name is checked in the body below.
        UiWait.pick(4);
        UiWait.click(feedback.findViewById(R.id.commit_btn));
        ShadowLooper.idleMainLooper();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.content_edit)).setText("希望增加夜间模式");
        // The counter shows the typed length out of 500; the text has 8 characters.
        assertEquals("8/500", ((TextView) feedback.findViewById(R.id.text_length)).getText().toString());
        int seen = UiWait.seen();
        UiWait.click(feedback.findViewById(R.id.commit_btn));
        // Feedback goes out as a JSON body, unlike the profile save's form.
        com.alibaba.fastjson.JSONObject sent = com.alibaba.fastjson.JSON.parseObject(UiWait.request("api/feedback", seen).getBody().readUtf8());
        assertEquals("意见或建议", sent.getString("name"));
        assertEquals("希望增加夜间模式", sent.getString("content"));
        UiWait.until(feedback::isFinishing);
    }

    @Test
    public void thePrivacyPageShowsItsFixedArticle() {
        PrivacyshoeActivity page = Robolectric.buildActivity(PrivacyshoeActivity.class).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        // No answer is stubbed; only the URL the WebView last loaded is checked.
        assertEquals("https://api.vendor.example/m/article/49", shadowOf(web).getLastLoadedUrl());
    }
}
