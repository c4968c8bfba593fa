package com.quanoto.xj.quanoto.utils;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;

/**
 * Opens the gallery or the camera for a picture. The result comes back to the activity's
 * onActivityResult: request 12342 (gallery, the picture's Uri in the data) or 12542 (camera)
 * unless a code is given. The camera writes into a new gallery entry whose Uri is posted before
 * the camera opens, as EventBus tag "uri_b", because the camera result carries no data.
 */
public class BitmapUtils {
    public static final int REQUEST_CHOOSE_PHOTO = 12342;
    public static final int REQUEST_TAKE_PHOTO = 12542;
    private static final BitmapUtils instance = new BitmapUtils();

    public static BitmapUtils getInstance() {
        return instance;
    }

    private BitmapUtils() {
    }

    public void choosePhoto(BaseActivity activity) {
        choosePhoto(activity, REQUEST_CHOOSE_PHOTO);
    }

    public void choosePhoto(BaseActivity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public void takePhoto(BaseActivity activity) {
        takePhoto(activity, REQUEST_TAKE_PHOTO);
    }

    public void takePhoto(BaseActivity activity, int requestCode) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        EventResult<Uri> event = new EventResult<>("拍照");
        event.setTag("uri_b");
        event.setResult(uri);
        EventbusCtrUtils.getInstance().seed_event(event);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }
}
