/*
 * Walks the real-name flow across two screens. The real-name screen refuses an empty name and
 * forwards the filled-in name to the face verification screen, which sends the ID number to the
 * name-auth endpoint and finishes. Its result, handed back to the first screen, makes that screen
 * fetch the profile, store name_auth 1 on the saved member and finish. The stored member, the
 * camera grant and the canned answers are all in place before either screen is built.
 */
package com.quanoto.xj.quanoto.init.faceonlineverify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Real-name check: name and ID number go to the verification step, whose pass refreshes the stored member. */
@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    @Test
    public void aPassedCheckIsStoredOnTheMemberAndEmptyFieldsAreRefused() throws Exception {
        // Camera permission is granted before any screen exists, because the verification screen
        // is built later in this same test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The stored member starts with name_auth 0, so a final value of 1 can only come from the
        // profile answer.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new com.google.gson.Gson().fromJson(
                "{\"data\":{\"member\":{\"id\":42,\"type\":4,\"name_auth\":0}}}", UserModel.class));
        TestServer.get().answer("api/decorate/member/nameauth", "{\"message\":\"ok\"}")
                .answer("v3/my/profile", "{\"data\":{\"name_auth\":1,\"real_name\":\"王五\",\"idcard\":\"310101199001011234\"}}");
        final RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        // Taps closer than a second to an earlier one (in any test of this JVM) are dropped.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        UiWait.click(realName.findViewById(R.id.commit_btn));
        ShadowLooper.idleMainLooper();
        // Both fields are empty and the name is reported first, so this toast is the name prompt.
        assertEquals("请填写证件姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) realName.findViewById(R.id.real_name)).setText("王五");
        ((EditText) realName.findViewById(R.id.id_card_num)).setText("310101199001011234");
        // Two seconds keeps this tap past the one-second window after the first tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        UiWait.click(realName.findViewById(R.id.commit_btn));
        // The tap starts verification directly. Its intent carries the name as "username" and is
        // reused to build that screen.
        Intent verify = shadowOf(realName).getNextStartedActivity();
        assertEquals("王五", verify.getStringExtra("username"));

        int seen = UiWait.seen();
        final FaceOnlineVerifyActivity face = Robolectric.buildActivity(FaceOnlineVerifyActivity.class, verify).setup().get();
        UiWait.click(face.findViewById(R.id.commit_btn));
        // The ID number typed on the first screen must arrive as the idcard query parameter, so it
        // was passed on through the intent.
        assertEquals("310101199001011234", UiWait.request("api/decorate/member/nameauth", seen).getRequestUrl().queryParameter("idcard"));
        UiWait.until(face::isFinishing);
        // Robolectric does not pass results between activities by itself, so the face screen's
        // result intent is delivered to the first screen by hand with RESULT_OK.
        shadowOf(realName).receiveResult(verify, Activity.RESULT_OK, shadowOf(face).getResultIntent());
        // Handling that result makes the real-name screen request the profile, whose answer
        // carries name_auth 1.
        UiWait.request("v3/my/profile", seen);
        UiWait.until(realName::isFinishing);
        // Read back from storage rather than from the screen, which proves the profile answer was
        // saved.
        UserModel.DataBean.MemberBean member = ((UserModel) SpUtils.getAsObject(realName, "u_inf")).getData().getMember();
        assertEquals(1, member.getName_auth());
    }
}
