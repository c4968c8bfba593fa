/*
 * Tests PublishImgActivity in both modes chosen by the "category" extra. The image test walks the
 * rules in order: text too short, then no label. It then picks a label in AboutLabelActivity and a
 * picture through the album, and checks that the upload precedes the v3/info post carrying the
 * uploaded URL and label id. The other tests check the 500-character cap and its counter, and the
 * picture order after a long-press drag in UploadMultiImageView. They also check that
 * VideoLocalAllActivity skips a media row without a path and closes its cursor. Screens the
 * publisher starts are not run for the album; results are handed back with receiveResult.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.videohelp.VideoLocalAllActivity;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageInfo;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Publishing an image post: text length and label rules, a picked label, the uploaded picture, the post. */
@RunWith(RobolectricTestRunner.class)
public class PublishImgActivityTest {

    @Test
    public void anImagePostNeedsTextAndALabelAndIsSentWithTheUploadedPicture() throws Exception {
        UiWait.logIn(1);
        // Four replies are queued before the activity starts: the declaration text, one label
        // group holding label id 3, the uploaded picture's URL and the post's message.
        TestServer.get().answer("api/info/original", "{\"data\":{\"content\":\"原创声明\"}}")
                .answer("v3/label", "{\"data\":[{\"name\":\"空间\",\"labels\":[{\"id\":3,\"name\":\"客厅\"}]}]}")
                .answer("api/upload/image", "{\"data\":{\"url\":\"https://img.example/p1.jpg\"}}")
                .answer("v3/info", "{\"message\":\"发布成功\"}");
        Intent intent = new Intent().setClassName("com.quanoto.xj.quanoto", PublishImgActivity.class.getName()).putExtra("category", "image");
        final PublishImgActivity publish = Robolectric.buildActivity(PublishImgActivity.class, intent).setup().get();
        EditText text = publish.findViewById(R.id.edit_text);
        // Two characters, below the five the toast asks for.
        text.setText("客厅");
        UiWait.click(publish.findViewById(R.id.release_btn));
        ShadowLooper.idleMainLooper();
        assertEquals("发布内容不得低于5个字", ShadowToast.getTextOfLatestToast());
        // Long enough now, so the next rule, a missing label, is the one that fails.
        text.setText("客厅刚刚完工，分享一下");
        UiWait.click(publish.findViewById(R.id.release_btn));
        ShadowLooper.idleMainLooper();
        assertEquals("至少选择1个资讯标签", ShadowToast.getTextOfLatestToast());

        UiWait.click(publish.findViewById(R.id.about_label_btn));
        Intent pickLabels = shadowOf(publish).getNextStartedActivity();
        // The label screen is built from the Intent the publisher started, so it gets the same
        // extras.
        final AboutLabelActivity labels = Robolectric.buildActivity(AboutLabelActivity.class, pickLabels).setup().get();
        final RecyclerView groups = labels.findViewById(R.id.label_list);
        UiWait.until(() -> groups.getAdapter().getItemCount() == 1);
        // Taps the first label chip inside the group's flow layout; its id 3 must end up in
        // label_ids.
        UiWait.click(((android.view.ViewGroup) UiWait.row(groups, 0).findViewById(R.id.flow_layout)).getChildAt(0));
        ShadowLooper.idleMainLooper();
        UiWait.click(labels.findViewById(R.id.confirm_btn));
        // The label screen's result Intent is handed back to the publisher as if that screen had
        // returned, after which the button shows the label's name.
        shadowOf(publish).receiveResult(pickLabels, Activity.RESULT_OK, shadowOf(labels).getResultIntent());
        assertEquals("客厅", ((TextView) publish.findViewById(R.id.about_label_btn)).getText().toString());

        File picture = new File(publish.getCacheDir(), "room.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A three-byte file is enough here; only its path goes into the picker result list.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        RecyclerView grid = publish.findViewById(R.id.uploadMultiImageView);
        // The last grid cell is the one whose first child opens the album, so this works however
        // many pictures are already in the grid.
        UiWait.click(((android.view.ViewGroup) UiWait.row(grid, grid.getAdapter().getItemCount() - 1)).getChildAt(0));
        Intent album = shadowOf(publish).getNextStartedActivity();
        shadowOf(publish).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        int seen = UiWait.seen();
        UiWait.click(publish.findViewById(R.id.release_btn));
        UiWait.request("api/upload/image", seen);
        // Both lookups start from the same seen, so the upload is matched first and the post after
        // it. The post's images must hold the URL from the upload reply, not the local path.
        JSONObject sent = JSON.parseObject(UiWait.request("v3/info", seen).getBody().readUtf8());
        assertEquals("image", sent.getString("category"));
        assertEquals("客厅刚刚完工，分享一下", sent.getString("content"));
        assertEquals("https://img.example/p1.jpg", sent.getJSONArray("images").getString(0));
        assertEquals("3", sent.getJSONArray("label_ids").getString(0));
        UiWait.until(publish::isFinishing);
    }

    @Test
    public void aVideoPostKeepsToTheFiveHundredCharactersItsCounterShows() throws Exception {
        TestServer.get();
        Intent intent = new Intent().setClassName("com.quanoto.xj.quanoto", PublishImgActivity.class.getName()).putExtra("category", "video");
        PublishImgActivity publish = Robolectric.buildActivity(PublishImgActivity.class, intent).setup().get();
        EditText text = publish.findViewById(R.id.edit_text);
        // Builds 600 copies of one character by replacing the zero chars of a new 600-char array.
        text.setText(new String(new char[600]).replace('\0', '字'));
        // Input is cut at 500, and the counter shows the kept length.
        assertEquals(500, text.length());
        assertEquals("500", ((TextView) publish.findViewById(R.id.edit_num)).getText().toString());
    }

    @Test
    public void aPictureDraggedARowDownKeepsTheOrderTheGridShows() throws Exception {
        TestServer.get();
        Intent intent = new Intent().setClassName("com.quanoto.xj.quanoto", PublishImgActivity.class.getName()).putExtra("category", "image");
        PublishImgActivity publish = Robolectric.buildActivity(PublishImgActivity.class, intent).setup().get();
        RecyclerView grid = publish.findViewById(R.id.uploadMultiImageView);
        UiWait.click(((android.view.ViewGroup) UiWait.row(grid, grid.getAdapter().getItemCount() - 1)).getChildAt(0));
        Intent album = shadowOf(publish).getNextStartedActivity();
        // Four pictures, a to d, are placed in the grid in that order.
        shadowOf(publish).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT,
                new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg", "d.jpg"))));
        ShadowLooper.idleMainLooper();
        View first = grid.getLayoutManager().findViewByPosition(0);
        // The press starts at the center of the first cell.
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper past the long-press timeout, plus 100 ms of margin, lets the
        // long press start the drag before any move arrives.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x, y + 10, 0));
        // After a small move of 10 pixels, the finger goes one cell height plus 10 below the
        // start, into the cell below.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE, x, y + first.getHeight() + 10, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, y + first.getHeight() + 10, 0));
        ShadowLooper.idleMainLooper();
        List<String> order = new ArrayList<>();
        for (ImageInfo info : ((UploadMultiImageView) grid).getImageInfoList()) {
            order.add(String.valueOf(info.getImagePath()));
        }
        // After the drop, a is at the end and the others have moved up one, matching what the grid
        // shows.
        assertEquals(Arrays.asList("b.jpg", "c.jpg", "d.jpg", "a.jpg"), order);
    }

    @Test
    public void theVideoPickerListsTheVideosPastARowWithNoPath() throws Exception {
        // Two media rows: one with a null path and zero duration, then a real video of 15000 ms.
        final MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
        rows.addRow(new Object[]{null, 0L});
        rows.addRow(new Object[]{"/sdcard/DCIM/room.mp4", 15000L});
        // Any query on the "media" authority returns these rows, whatever the projection or
        // selection.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        // The thumbnail file is created up front under video_thumb, named by the video path's
        // hashCode in hex, so a thumbnail already exists for the real row.
        File thumb = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video_thumb/" + Integer.toHexString("/sdcard/DCIM/room.mp4".hashCode()) + ".jpg");
        thumb.getParentFile().mkdirs();
        thumb.createNewFile();
        VideoLocalAllActivity picker = Robolectric.buildActivity(VideoLocalAllActivity.class).setup().get();
        final RecyclerView list = picker.findViewById(R.id.video_list);
        // Only one item is expected, since the row without a path is skipped.
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        // The activity must close the cursor the provider handed it.
        assertTrue(rows.isClosed());
        UiWait.click(UiWait.row(list, 0));
        // Tapping the row returns the video's path as the "video_path" result extra.
        assertEquals("/sdcard/DCIM/room.mp4", shadowOf(picker).getResultIntent().getStringExtra("video_path"));
    }
}
