/*
 * Collects a feedback type, a text whose length is shown against 500, and up to four photos, then
 * posts them as JSON. Photos picked from the album or taken with the camera come back through
 * onActivityResult. They are compressed with Luban, and addImages inserts them before a trailing
 * empty BusinessImageModel that serves as the add tile. On commit, photos are first uploaded
 * through OkHelp, whose returned URLs land in imageUploadData before initComment sends the
 * request; with no photos, initComment runs directly. The uploading flag and the add tile are set
 * and restored together across these steps, so a failed attempt can be committed again.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.adapter.FeedBackImgAdapter;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.BitmapUtils;
import com.quanoto.xj.quanoto.utils.PathUtils;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements PickUtils.Pickviewinterface so that the type picker reports back to pick_result; the
 * base class delivers event-bus results to reBackToActivity.
 */
public class FeedBackActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.select_type)
    TextView selectType;
    @BindView(R.id.content_edit)
    MyEditText contentEdit;
    @BindView(R.id.text_length)
    TextView textLength;
    @BindView(R.id.img_size)
    TextView imgSize;
    @BindView(R.id.img_list)
    RecyclerView imgList;
    @BindView(R.id.commit_btn)
    TextView commitBtn;

    /**
     * Holds the picked image paths in order, followed by one empty model used as the add tile, so
     * the real image count is always size() - 1, which is what imgSize shows against 4.
     */
    private List<BusinessImageModel> imageVideoList;
    private FeedBackImgAdapter imgAdapter;

    /**
     * Holds the six type labels added in initView; their order defines the index that pick_result
     * reads.
     */
    private ArrayList feedTypeList = new ArrayList();
    /**
     * Holds the camera capture URI, received in reBackToActivity under tag "uri_b" and read only
     * when the camera result carries no data URI.
     */
    private Uri uriTakePhoto;

    /**
     * Set once a commit with images starts and cleared only by an upload or submit failure, so
     * further commit taps are skipped in between.
     */
    private boolean uploading = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        // The list must exist before initView, which appends the add tile to it.
        imageVideoList = new ArrayList<>();

        initView();
    }

    private void initView() {
        contentEdit.addTextChangedListener(textWatcher);
        // Uses a four-column grid, so four photos plus the add tile wrap onto a second row.
        imgList.setLayoutManager(new GridLayoutManager(instance, 4));
        // The tile must be present before any addImages call, because that method inserts at
        // size() - 1.
        imageVideoList.add(new BusinessImageModel());
        imgAdapter = new FeedBackImgAdapter(instance, imageVideoList);
        imgList.setAdapter(imgAdapter);

        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.delete_btn:
                        // Removing shifts later items down, and the counter is recomputed without
                        // the tile; for example, deleting A from [A, B, tile] leaves 1/4.
                        imageVideoList.remove(position);
                        imgAdapter.setList(imageVideoList);
                        imgSize.setText((imageVideoList.size() - 1) + "/" + 4);
                        break;
                    case R.id.feed_img:
                        // Only a tap on the last item, the tile, opens the menu, and only while
                        // size is at most 4: with A, B, C and the tile a fourth photo may be
                        // added, after which size is 5 and tile taps do nothing.
                        if (imageVideoList.size()<=4 && position == imageVideoList.size()-1) {
                            // Menu index 0 opens the album and index 1 the camera; each first asks
                            // for its permission and opens the picker only when it is granted, and
                            // the result returns to onActivityResult.
                            BottomMenu.create(view.getContext(),new String[]{"相册","相机"},null,new MenuSelectView.OnMenuSelectItemListener() {
                                @Override
                                public void onItemListener(View view, int position) {
                                    if (position == 0) {
                                        PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                            @Override
                                            public void permission_result(boolean result, String msg) {
                                                if (result) {
                                                    BitmapUtils.getInstance().choosePhoto(FeedBackActivity.this);
                                                }
                                            }
                                        }, "STORAGE");
                                    }else if (position == 1) {
                                        PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.CAMERA, new PermissionUtils.permiss_result() {
                                            @Override
                                            public void permission_result(boolean result, String msg) {
                                                if (result) {
                                                    BitmapUtils.getInstance().takePhoto(FeedBackActivity.this);
                                                }
                                            }
                                        }, "CAMERA");
                                    }
                                }
                            }).show();

                        }
                        break;
                }
            }
        });
        // The insertion order here is the order the picker shows, and it is the index pick_result
        // resolves.
        feedTypeList.add("账号绑定与解绑");
        feedTypeList.add("装修业务");
        feedTypeList.add("账号安全");
        feedTypeList.add("闪退、卡顿或界面错位");
        feedTypeList.add("意见或建议");
        feedTypeList.add("其他问题");
    }

    /**
     * Only afterTextChanged acts; for example, 37 characters shows 37/500. The limit is displayed
     * here, not enforced.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            textLength.setText(s.toString().length() + "/500");
        }
    };

    @OnClick({R.id.back, R.id.commit_btn, R.id.select_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_btn:
                // The label keeps its initial prompt text until pick_result replaces it, so
                // equality with that prompt means no type was chosen.
                if (selectType.getText().toString().equals("选择反馈类型")) {
                    ToastandLog.uiToast(instance,"请选择反馈类型");
                }else if (!uploading) {
                    // Ignored while an upload and its submission run, e.g. after back closed the
                    // loading dialog.
                    showLoading();
                    // This count includes the add tile, so a value above 1 means at least one real
                    // image.
                    int imgList = ListUtil.sizeOf(imageVideoList);
                    if (imgList > 1 && !uploading) {

                        // Drops the tile so that only real paths are uploaded; both failure
                        // callbacks append it again.
                        imageVideoList.remove(imageVideoList.size()-1);
                        uploading = true;
                        ArrayList<String> list = new ArrayList<>(imgList);
                        for (int i = 0; i < imageVideoList.size(); i++) {
                            list.add(imageVideoList.get(i).url);
                        }
                        // After the removal, index 0 is the first real image, which exists because
                        // the count was above 1.
                        Log.e("imageVideoList", "imageVideoList " + imageVideoList.get(0).url);
                        uploadImage(list);
                    }else {
                        // The empty-text check is reached only on this branch, where no images are
                        // attached.
                        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                            ToastandLog.uiToast(instance,"请输入反馈内容");
                            dismissLoading();
                        }else {
                            // The tile is removed here too, so both branches leave the list in the
                            // shape that onFailure restores.
                            imageVideoList.remove(imageVideoList.size()-1);
                            initComment();
                        }
                    }
                }
                break;
            case R.id.select_type:
                // The chosen row comes back through pick_result on this activity.
                PickUtils.add_pickview(instance, "反馈类型", feedTypeList, null, null, this, 100009223);
                break;
        }
    }

    /**
     * Sends the type label, the text and imageUploadData as a JSON body. imageUploadData is either
     * the URLs OkHelp returned or empty when no images were attached.
     */
    private void initComment() {
        String[] array =new String[imageUploadData.size()];
        imageUploadData.toArray(array);

        Map<String, Object> map = new HashMap<>();
        map.put("name",selectType.getText().toString());
        map.put("content", contentEdit.getText().toString());
        map.put("images", array);
        RequestBody paramsMap = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        // Runs the request on an io thread, delivers the result on the main thread, and drops the
        // callback once the activity is destroyed.
        HttpApi
                .getInstance(this, "https://api.feedback.example/")
                .init()
                .feedback(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel entity) {
                        // On success the server message is shown and the screen closes, so
                        // uploading is never reset on this path.
                        dismissLoading();
                        ToastandLog.uiToast(instance,entity.getMessage());
                        finish();
                    }
                    @Override
                    public void onFailure(HttpError error) {
                        // put the add-image placeholder back so a retry removes it again
                        uploading = false;
                        // Cleared so that a later commit uploads again and refills the list.
                        imageUploadData = new ArrayList<>();
                        imageVideoList.add(new BusinessImageModel());
                        dismissLoading();
                    }

                });
    }

    /**
     * Uploads the local files through the shared OkHelp instance and, on success, submits with the
     * list it returns. The helper's result list is reset to empty before each upload.
     */
    private void uploadImage(ArrayList<String> urlList) {

        int size = ListUtil.sizeOf(urlList);
        Log.e("size", "size " + size);
        OkHelp okHelp = OkHelp.getInstance(instance);
        okHelp.setResult_img_url_list(new ArrayList<>());
        okHelp.seed_list(instance, urlList,size, new OkHelp.SeedlistBack() {
            @Override
            public void success(ArrayList<String> list) {
                imageUploadData = list;
                // uploading stays true through submission, so commit taps are still skipped until
                // initComment finishes.
                uploading = true;
                initComment();
            }

            @Override
            public void error() {
                // On upload failure the tile is restored and uploading cleared, leaving the list
                // as it was before commit.
                uploading = false;
                imageVideoList.add(new BusinessImageModel());
                dismissLoading();
            }
        });
    }

    /**
     * Holds the uploaded image URLs that initComment sends; set by the upload success callback and
     * emptied on submit failure.
     */
    private ArrayList<String> imageUploadData = new ArrayList<>();
    @Override
    public void pick_result(int one, int two, int three, int tag) {
        selectType.setText(feedTypeList.get(one).toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the watcher added in initView.
        contentEdit.removeTextChangedListener(textWatcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // A null data intent when the user backs out adds nothing; any other failure is told
            // to the user.
            case BitmapUtils.REQUEST_CHOOSE_PHOTO:// 从相册返回
                try {
                    // A null intent makes data.getData() throw, and the catch below then shows no
                    // toast because of its null check.
                    final String url = PathUtils.getPath(this, data.getData());
                    Luban.with(this)
                            .load(new File(url))
                            .ignoreBy(100)
                            .setTargetDir(setLuBanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    Log.d("TAG", "path:" + path);
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.d("TAG", "压缩成功前的大小:" + new File(url).length());
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.d("TAG", "压缩成功后的大小:" + file.length());
                                    addImages(file.getAbsolutePath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("TAG", "Throwable:" + e.getMessage());
                                    addImages(url);
                                }
                            }).launch();
                } catch (Exception e) {
                    if (data != null) ToastandLog.uiToast(instance, "图片处理出错啦 , 请重新选择~");
                }
                break;
            case BitmapUtils.REQUEST_TAKE_PHOTO:// 相机
                try {
                    String url = "";
                    // A URI in the result is used when present; otherwise the capture URI stored
                    // by reBackToActivity is read.
                    if (data != null && data.getData() != null) {
                        url = PathUtils.getPath(this, data.getData());
                    } else {
                        url = PathUtils.getPath(this, uriTakePhoto);
                        File file = new File(url);
                        Log.e("file", "file " + file.length());
                        // A zero-length file means nothing was written to the capture URI, so no
                        // image is added and the list is left unchanged.
                        if (file.length() == 0) {
                            return;
                        }
                    }

                    Log.e("url", "url " + url);

                    // Copied into a final local so that the compression listener can read it.
                    final String finalUrl = url;
                    Luban.with(this)
                            .load(new File(url))
                            .ignoreBy(100)
                            .setTargetDir(setLuBanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    Log.d("TAG", "path:" + path);
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.d("TAG", "压缩成功前的大小:" + new File(finalUrl).length());
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.d("TAG", "压缩成功后的大小:" + file.length());
                                    addImages(file.getAbsolutePath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("TAG", "Throwable:" + e.getMessage());
                                    addImages(finalUrl);
                                }
                            }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Inserts the path just before the trailing add tile and refreshes the grid and counter. For
     * example, [A, tile] (size 2) gets B at index 1, giving [A, B, tile] and 2/4. Empty paths are
     * ignored.
     */
    private void addImages(String url) {
        if (TextUtils.isEmpty(url)) return;
        if (imageVideoList == null) {
            imageVideoList = new ArrayList<>();
        }
        BusinessImageModel model = new BusinessImageModel();
        model.image_type = 0;
        model.url = url;
        imageVideoList.add(imageVideoList.size()-1, model);

        imgAdapter.setList(imageVideoList);
        imgSize.setText((imageVideoList.size() - 1) + "/" + 4);
    }

    /**
     * mkdirs returns false both when the directory already exists and when it cannot be made;
     * every branch returns the same path.
     */
    private String setLuBanPath() {
        String path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File file = new File(path);
        if (file.mkdirs()) {// 如果不存在则创建目录
            return path;
        }
        return path;
    }

    /**
     * Receives the camera capture URI that the photo helper posts under tag "uri_b", before
     * onActivityResult reads it.
     */
    @Override
    public void reBackToActivity(EventResult result) {
        if ("uri_b".equals(result.getTag())) {
            uriTakePhoto = (Uri) result.getResult();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds, clearing its focus as a side effect. For example, a field at left 40, top 300, 600
     * by 200 keeps focus for a touch at (50, 350) but loses it for one at (50, 600). Touches
     * exactly on an edge count as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            }
            v.clearFocus();
            return true;
        }
        return false;
    }

    /**
     * A null token means there is no window to hide the keyboard from, so nothing happens;
     * HIDE_NOT_ALWAYS leaves a keyboard that was explicitly shown open.
     */
    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
