/*
 * Drives the avatar change on the personal-data screen: tap the head view, get the
 * ChangeheaderDialog sheet, choose the album, and hand back a file as the picker's result.
 * openProfile logs in, grants the camera permission, stores empty city data and queues answers for
 * the profile and avatar endpoints before the screen starts. picture writes a few fixed bytes into
 * the cache under a given name. The first test checks the upload's bearer header, its multipart
 * "file" part and the profile re-read that follows. The second checks that a .webp file gets a
 * toast and is never posted.
 */
package com.quanoto.xj.quanoto.init.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.CityModel;
import com.quanoto.xj.quanoto.init.activity.PersonaldatasettingsActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.RecordedRequest;

/** A new avatar: album or camera from the bottom sheet, compressed, uploaded with the member's token. */
@RunWith(RobolectricTestRunner.class)
public class ChangeheaderDialogTest {

    /**
     * Every setup step comes before buildActivity, since setup() runs the screen's start-up at
     * once and its requests need their answers already queued.
     */
    private PersonaldatasettingsActivity openProfile() throws Exception {
        UiWait.logIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The region picker reads the cities the start-up stored.
        SpUtils.put(RuntimeEnvironment.getApplication(), "city_data.", new Gson().fromJson("{\"data\":[]}", CityModel.class));
        // Answers are keyed by path; the avatar answer is the one the upload in the first test
        // receives.
        TestServer.get().answer("v3/my/profile", "{\"data\":{\"username\":\"小王\"}}")
                .answer("api/member/avatar", "{\"data\":{\"url\":\"https://img.example/head.jpg\"}}");
        return Robolectric.buildActivity(PersonaldatasettingsActivity.class).setup().get();
    }

    /**
     * Both tests write the same bytes and differ only in the name. So the refusal in the second
     * test comes from the ".webp" name, not from the content.
     */
    private File picture(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        }
        return file;
    }

    @Test
    public void anAlbumPictureIsUploadedAsTheAvatarWithTheBearerToken() throws Exception {
        PersonaldatasettingsActivity page = openProfile();
        UiWait.click(page.findViewById(R.id.updata_head));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The click must both create a ChangeheaderDialog and show it; a different or hidden
        // dialog fails here.
        assertTrue(sheet instanceof ChangeheaderDialog && sheet.isShowing());
        UiWait.click(sheet.findViewById(R.id.xiangce_text));
        // Choosing the album starts an ACTION_PICK intent, and its result is delivered below
        // through receiveResult.
        Intent album = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());

        int seen = UiWait.seen();
        // RESULT_OK with a file Uri stands for the user picking that image. The mark is taken
        // first so that the upload it causes is the one found.
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(page, "me.jpg"))));
        RecordedRequest upload = UiWait.request("api/member/avatar", seen);
        // The token is sent as a bearer header, and the image travels in a multipart part named
        // "file".
        assertEquals("Bearer tk", upload.getHeader("Authorization"));
        assertTrue(upload.getBody().readUtf8().contains("name=\"file\""));
        // Once uploaded, the profile is read again to show the new avatar.
        UiWait.request("v3/my/profile", seen);
    }

    @Test
    public void aWebpPictureIsRefusedAndNotSent() throws Exception {
        PersonaldatasettingsActivity page = openProfile();
        // Counted before any click, so the final check compares with this baseline rather than
        // with zero.
        int before = Awaits.count(TestServer.get(), "api/member/avatar");
        UiWait.click(page.findViewById(R.id.updata_head));
        UiWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.xiangce_text));
        Intent album = shadowOf(page).getNextStartedActivity();
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(page, "me.webp"))));
        assertEquals("图片格式不支持!", ShadowToast.getTextOfLatestToast());
        // The short pause gives an upload started by mistake time to reach the server before the
        // count is compared again.
        Thread.sleep(100);
        assertEquals(before, Awaits.count(TestServer.get(), "api/member/avatar"));
    }
}
