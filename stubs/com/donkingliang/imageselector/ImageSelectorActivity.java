/*
 * Unlike the library's own grid, this stub opens the system content picker as soon as it starts.
 * It copies each picked Uri into a cache file, centre-cropped when a crop ratio was passed, and
 * appends the paths to the earlier selection, stopping at MAX_COUNT. A failed copy finishes with
 * no result, so the caller sees RESULT_CANCELED.
 */
package com.donkingliang.imageselector;
// Stand-in for ImageSelector (donkingliang): lets the user pick images with the system picker, copies them to files, optionally centre-crops a single one, and returns their paths.

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(ImageSelector.MAX_COUNT, 0) != 1);
            startActivityForResult(pick, PICK);
        }
    }

    /** The result holds the earlier selection followed by the new picks, up to the maximum. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getIntent().getIntExtra(ImageSelector.MAX_COUNT, 0);
        float cropRatio = getIntent().getFloatExtra(ImageSelector.CROP_RATIO, 0f);
        ArrayList<String> paths = new ArrayList<>(getIntent().getStringArrayListExtra(ImageSelector.SELECTED));
        try {
            for (Uri uri : uris) {
                if (max > 0 && paths.size() >= max) {
                    break;
                }
                paths.add(copy(uri, cropRatio).getPath());
            }
        } catch (IOException e) {
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths)
                .putExtra(ImageSelector.IS_CAMERA_IMAGE, false));
        finish();
    }

    /** Copies the image into the cache; with a crop ratio (width / height) it keeps the largest centred part of that shape. */
    private File copy(Uri uri, float cropRatio) throws IOException {
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "select_" + System.currentTimeMillis() + "_" + uri.getLastPathSegment() + ".jpg");
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            if (cropRatio > 0) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not an image: " + uri);
                }
                int width = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * cropRatio));
                int height = Math.min(bitmap.getHeight(), Math.round(width / cropRatio));
                Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height)
                        .compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }
}
