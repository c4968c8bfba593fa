/*
 * Lists the device's videos from the media store in a four-column grid and returns the tapped one
 * to the caller. onCreate wires up the list and starts loadVideos, whose background thread queries
 * the store and makes sure each video has a cached first-frame JPEG through writeThumb. It then
 * swaps the results into videos on the UI thread, and the click handler reads from that same list.
 */
package com.quanoto.xj.quanoto.init.videohelp;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's videos, newest first. Tapping one returns its file as "video_path" and a
 * JPEG of its first frame as "poster_path".
 */
public class VideoLocalAllActivity extends BaseActivity {
    /**
     * Shared with the adapter; changed only on the UI thread, in the callback at the end of
     * loadVideos.
     */
    private final List<LocalVideoBean> videos = new ArrayList<>();
    private LocalVideoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_local_all);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView videoList = findViewById(R.id.video_list);
        videoList.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new LocalVideoAdapter(videos);
        videoList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // position indexes videos directly, which relies on the adapter showing that list
                // in the same order.
                LocalVideoBean bean = videos.get(position);
                // Both extras are file paths; the caller reads them from the result Intent under
                // these keys.
                setResult(RESULT_OK, new Intent()
                        .putExtra("video_path", bean.getPath())
                        .putExtra("poster_path", bean.getThumbPath()));
                finish();
            }
        });
        loadVideos();
    }

    /**
     * Reads the media store off the main thread and writes a missing first-frame JPEG into the
     * cache for each video; a video with no path or no readable frame is left out.
     */
    private void loadVideos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LocalVideoBean> found = new ArrayList<>();
                String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
                // Newest added first; a null cursor leaves found empty, so the grid is cleared.
                Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
                if (cursor != null) {
                    try {
                        File thumbDir = new File(getCacheDir(), "video_thumb");
                        thumbDir.mkdirs();
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(0);
                            if (path == null) {
                                continue;
                            }
                            // The cache name is the path's hashCode in hex, so the same path
                            // reuses its JPEG on later visits; a hashCode of -1, for example,
                            // gives ffffffff.jpg.
                            File thumb = new File(thumbDir, Integer.toHexString(path.hashCode()) + ".jpg");
                            // writeThumb runs only when no cached file exists; a video whose frame
                            // cannot be written is skipped.
                            if (!thumb.exists() && !writeThumb(path, thumb)) {
                                continue;
                            }
                            // Column 1 is DURATION, by the order of the columns array.
                            found.add(new LocalVideoBean(path, cursor.getLong(1), thumb.getPath()));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is replaced as a whole on the UI thread before notifying, so
                        // the adapter never sees a half-filled list.
                        videos.clear();
                        videos.addAll(found);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    /**
     * Takes a small first-frame bitmap and returns false if there is none; otherwise it writes a
     * JPEG at quality 90 and returns the compress result, and any exception while writing also
     * gives false.
     */
    private static boolean writeThumb(String videoPath, File thumb) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }
}
