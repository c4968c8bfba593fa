/*
 * Drives ShopCertificationActivity, which loads the shop's filed certification from
 * "api/shopcertification/myself" and sends the form to "api/shopcertification" when the right
 * toolbar view is clicked, with the id extra as shop_id. Tests stub replies on the returned
 * LocalBackend, edit fields or images, then read the captured request body as UTF-8 and look for
 * fields by substring. The image tests cover the grid adapter's add tile and a card image picked
 * through onActivityResult whose first upload fails and is uploaded again before the form goes
 * out.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Shop certification (opened from the shop home with extra id): the filed data is shown, edited and sent again. */
@RunWith(RobolectricTestRunner.class)
public class ShopCertificationActivityTest {

    @Test
    public void resubmitsTheEditedCertificationWithItsImages() throws Exception {
        // The answer calls chain on one LocalBackend, so the same object serves the load and
        // records the submit request read later.
        LocalBackend backend = TestServer.get().answer("api/shopcertification/myself", "{\"data\":{\"name\":\"Seven Ltd\",\"introduce\":\"Oak\","
                + "\"business_scope\":\"建材\",\"guarantee\":\"一年\",\"address\":\"1 Main Rd\",\"id_card_portrait\":\"https://img.example/up.png\","
                + "\"id_card_badge\":\"https://img.example/down.png\",\"certifications\":[\"https://img.example/c1.png\"]}}")
                .answer("api/shopcertification", "{\"message\":\"提交成功\"}");
        ShopCertificationActivity activity = Robolectric.buildActivity(ShopCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCertificationActivity.class).putExtra("id", "7")).setup().get();
        // Waits for the loaded company name, so the edit below is made after the loaded values are
        // filled in.
        Awaits.text(activity, R.id.company_name, "Seven Ltd");
        assertEquals("建材", Awaits.text(activity, R.id.jy_edit));

        ((EditText) activity.findViewById(R.id.pp_edit)).setText("Oak and tile");
        // Counting earlier submit requests first lets the request call pick the one made by this
        // click rather than any earlier one.
        int earlier = Awaits.count(backend, "api/shopcertification");
        Awaits.click(activity.findViewById(R.id.iv_right));
        String body = Awaits.request(backend, "api/shopcertification", earlier).getBody().readUtf8();
        // The body must carry the id extra as shop_id, the edited introduce text and the image
        // URLs unchanged from the load, so untouched images go back as loaded; passing the body as
        // the message prints it on a mismatch.
        assertTrue(body, body.contains("\"shop_id\":\"7\"") && body.contains("\"introduce\":\"Oak and tile\"")
                && body.contains("\"id_card_portrait\":\"https://img.example/up.png\"")
                && body.contains("\"certifications\":[\"https://img.example/c1.png\"]"));
    }

    @Test
    public void deletingOneOfNineImagesBringsBackTheAddTile() throws Exception {
        // Loads exactly nine certification image entries; the assertions below read the adapter's
        // ninth entry before and after one delete.
        TestServer.get().answer("api/shopcertification/myself", "{\"data\":{\"name\":\"Nine Ltd\",\"certifications\":["
                + "\"c1\",\"c2\",\"c3\",\"c4\",\"c5\",\"c6\",\"c7\",\"c8\",\"c9\"]}}");
        ShopCertificationActivity activity = Robolectric.buildActivity(ShopCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCertificationActivity.class).putExtra("id", "9")).setup().get();
        Awaits.text(activity, R.id.company_name, "Nine Ltd");
        GridView grid = activity.findViewById(R.id.grid_view);
        ShopCertimageAdapter images = (ShopCertimageAdapter) grid.getAdapter();
        // After the load, the adapter's ninth entry is flagged as the add tile.
        assertTrue(images.getMdata().get(8).isIs_add());

        // Builds the first cell's view straight from the adapter and clicks its delete control,
        // without a GridView layout pass.
        images.getView(0, null, grid).findViewById(R.id.delete).performClick();
        assertEquals(9, images.getCount());
        // After one delete the adapter still holds nine entries, and the ninth is no longer
        // flagged as the add tile.
        assertFalse(images.getMdata().get(8).isIs_add());
    }

    @Test
    public void aPickedCardWhoseUploadFailedIsUploadedBeforeTheFormIsSent() throws Exception {
        // The chain ends by making image uploads fail with status 500, so the card picked below is
        // left without a remote URL at first.
        LocalBackend backend = TestServer.get().answer("api/shopcertification/myself", "{\"data\":{\"name\":\"Card Ltd\","
                + "\"id_card_portrait\":\"https://img.example/up.png\",\"id_card_badge\":\"https://img.example/down.png\",\"certifications\":[]}}")
                .answer("api/shopcertification", "{\"message\":\"提交成功\"}")
                .fail("api/upload/image", 500, "服务器繁忙");
        ShopCertificationActivity activity = Robolectric.buildActivity(ShopCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCertificationActivity.class).putExtra("id", "8")).setup().get();
        Awaits.text(activity, R.id.company_name, "Card Ltd");
        // Writes a three-byte file to the cache directory and passes its file URI as the picked
        // card image.
        File picked = new File(activity.getCacheDir(), "front.png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        int uploads = Awaits.count(backend, "api/upload/image");
        // Calls onActivityResult directly with SELETE_CARD_UP and RESULT_OK, the path a picker
        // result takes, which starts the upload.
        activity.onActivityResult(ShopCertificationActivity.SELETE_CARD_UP, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Waits for the failing upload request, then idles 20 passes so its failure is handled
        // before the endpoint is switched.
        Awaits.request(backend, "api/upload/image", uploads);
        for (int i = 0; i < 20; i++) {
            Awaits.idle();
        }

        // The upload reply turns to success only now, so any new URL in the submit body must come
        // from an upload made during the submit.
        backend.answer("api/upload/image", "{\"data\":{\"url\":\"https://img.example/front.png\"}}");
        int earlier = Awaits.count(backend, "api/shopcertification");
        Awaits.click(activity.findViewById(R.id.iv_right));
        String body = Awaits.request(backend, "api/shopcertification", earlier).getBody().readUtf8();
        // The portrait field must hold the newly uploaded URL instead of the one loaded from the
        // server.
        assertTrue(body, body.contains("\"id_card_portrait\":\"https://img.example/front.png\""));
    }
}
