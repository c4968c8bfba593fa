/*
 * Covers the provider application in ServiceEntryActivity and the provider profile screens. The
 * first test signs in an owner, fills district, years and service centre through picker dialogs,
 * and checks the apply JSON, the start of RealNameActivity and the stored member type of 4. The
 * second loads a profile with a review reason, opens the editor from the view screen, changes the
 * introduction and checks the saved form. The third saves a profile that has no avatar and expects
 * a toast asking for one.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

/** Applying to become a provider, and the provider's profile: review feedback, edit and save. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProviderTest {

    @Test
    public void anOwnerAppliesAsForemanWithDistrictYearsAndCentre() throws Exception {
        // The member stored here has no token; the city saved under select_city is the prefix of
        // the address label checked below.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new com.google.gson.Gson().fromJson(
                "{\"data\":{\"member\":{\"id\":42,\"type\":1,\"mobile\":\"13800000000\"}}}", UserModel.class));
        SpUtils.putString(RuntimeEnvironment.getApplication(), "select_city", "上海市");
        TestServer.get().answer("api/region/district", "{\"data\":[{\"id\":1,\"name\":\"长宁区\",\"categories\":[{\"id\":501,\"name\":\"新华路街道\"}]}]}")
                .answer("api/company", "{\"data\":[{\"id\":7,\"name\":\"长宁中心\"}]}")
                .answer("api/apply", "{\"data\":{\"id\":42,\"type\":4,\"mobile\":\"13800000000\"}}");
        int seen = UiWait.seen();
        final ServiceEntryActivity entry = Robolectric.buildActivity(ServiceEntryActivity.class).setup().get();
        UiWait.request("api/region/district", seen);
        // Applying before a district is chosen must stop at the toast asking for the resident
        // district.
        UiWait.click(entry.findViewById(R.id.apply_btn));
        UiWait.until(() -> "请选择常驻所在地区".equals(ShadowToast.getTextOfLatestToast()));

        UiWait.click(entry.findViewById(R.id.address_tv));
        // Picks the first district and its first street, 长宁区 and 新华路街道, whose id 501 is later sent
        // as street.
        UiWait.pick(0, 0);
        assertEquals("上海市长宁区新华路街道", ((TextView) entry.findViewById(R.id.address_tv)).getText().toString());
        ((EditText) entry.findViewById(R.id.input_address)).setText("新华路1号");
        UiWait.click(entry.findViewById(R.id.work_time_rel));
        // Picker index 2 turns into the year two years before the current one, as checked against
        // the sent year below.
        UiWait.pick(2);
        UiWait.click(entry.findViewById(R.id.center_btn));
        // The centre list is fetched when the button is tapped, and its dialog is awaited before a
        // row is picked.
        UiWait.request("api/company", seen);
        UiWait.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Index 1 selects 长宁中心, whose id 7 is later sent as the string "7".
        UiWait.pick(1);
        assertEquals("长宁中心", ((TextView) entry.findViewById(R.id.center_btn)).getText().toString());

        UiWait.click(entry.findViewById(R.id.apply_btn));
        JSONObject sent = JSON.parseObject(UiWait.request("api/apply", seen).getBody().readUtf8());
        assertEquals(4, sent.getIntValue("type"));
        assertEquals(501, sent.getIntValue("street"));
        assertEquals("新华路1号", sent.getString("address"));
        assertEquals("7", sent.getString("company_id"));
        // The expected year is the GMT+08:00 calendar year minus 2, matching picker index 2.
        int year = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.YEAR) - 2;
        assertEquals(String.valueOf(year), sent.getString("year"));
        // On success the entry screen finishes, real-name verification is started, and the stored
        // member takes type 4 from the apply reply.
        UiWait.until(entry::isFinishing);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(RealNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, ((UserModel) SpUtils.getAsObject(entry, "u_inf")).getData().getMember().getType());
    }

    @Test
    public void aRejectedProfileShowsTheReasonAndIsEditedAndSaved() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/membertemp/myself", "{\"data\":{\"real_name\":\"王五\",\"type_label\":\"工长\","
                + "\"avatar\":\"https://img.app.example/head.png\",\"region_label\":\"上海市长宁区\",\"address\":\"新华路1号\","
                + "\"work_year\":2015,\"work_num\":9,\"introduce\":\"十年经验\",\"street\":501,\"reason\":\"照片不清晰\",\"member_id\":42}}")
                .answer("api/region/district", "{\"data\":[]}")
                .answer("api/decorate/member/explain", "{\"data\":{\"content\":\"<b>说明</b>\"}}");
        final NewservicesettinglookActivity look = Robolectric.buildActivity(NewservicesettinglookActivity.class).setup().get();
        final TextView heading = look.findViewById(R.id.review_type_name);
        // With a reason in the profile reply, the heading must read 审核反馈 and the reason text is
        // shown.
        UiWait.until(() -> "审核反馈".equals(heading.getText().toString()));
        assertEquals("照片不清晰", ((TextView) look.findViewById(R.id.review_feedback_txt)).getText().toString());
        // work_year 2015 and work_num 9 are rendered as 2015年开始,至今9年.
        assertEquals("2015年开始,至今9年", ((TextView) look.findViewById(R.id.work_time_text)).getText().toString());

        UiWait.click(look.findViewById(R.id.updata_btn));
        Intent edit = shadowOf(look).getNextStartedActivity();
        // Opening the editor also finishes the view screen; the captured intent is replayed to
        // build the editor.
        assertTrue(look.isFinishing());
        final NewservicesettingActivity editor = Robolectric.buildActivity(NewservicesettingActivity.class, edit).setup().get();
        final EditText intro = editor.findViewById(R.id.jieshao_edit);
        UiWait.until(() -> "十年经验".equals(intro.getText().toString()));
        intro.setText("十年经验，擅长旧房改造");
        int seen = UiWait.seen();
        UiWait.click(editor.findViewById(R.id.commit_updata));
        // The save posts a form to the same myself path; fields that were not edited keep the
        // loaded profile's values.
        java.util.Map<String, String> form = UiWait.form(UiWait.request("api/membertemp/myself", seen));
        assertEquals("501", form.get("street"));
        assertEquals("十年经验，擅长旧房改造", form.get("introduce"));
        assertEquals("2015", form.get("work_year"));
        // Only the file name of the loaded avatar URL, head.png, is sent back.
        assertEquals("head.png", form.get("avatar"));
    }

    @Test
    public void aProfileWithoutAnAvatarAsksForOneOnSave() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/membertemp/myself", "{\"data\":{\"real_name\":\"王五\",\"type_label\":\"工长\","
                + "\"region_label\":\"上海市长宁区\",\"address\":\"新华路1号\",\"work_year\":2015,\"work_num\":9,"
                + "\"introduce\":\"十年经验\",\"street\":501,\"member_id\":42}}")
                .answer("api/region/district", "{\"data\":[]}");
        final NewservicesettingActivity editor = Robolectric.buildActivity(NewservicesettingActivity.class).setup().get();
        final EditText intro = editor.findViewById(R.id.jieshao_edit);
        UiWait.until(() -> "十年经验".equals(intro.getText().toString()));
        UiWait.click(editor.findViewById(R.id.commit_updata));
        // Runs the main looper so the toast raised by the save is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请设置用户头像", ShadowToast.getTextOfLatestToast());
    }
}
