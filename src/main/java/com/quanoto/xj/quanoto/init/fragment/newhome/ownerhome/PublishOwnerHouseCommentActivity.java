/*
 * Lets a user write a comment on an item whose id comes from the intent, optionally attach up to
 * nine pictures, and post it as JSON. Pictures chosen with ImageSelector come back through
 * onActivityResult and are shown in the UploadMultiImageView. They are then compressed with Luban
 * and uploaded through OkHelp, and the returned URLs land in imageUploadData, which confirm reads
 * when sending. imageUploadData and isCompressing are the state shared by the picture flow and
 * sending, and each new selection or deletion restarts an upload round for all pictures in the
 * grid. The can_select_pic extra decides both whether pictures may be chosen and whether a
 * five-character minimum applies.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dhh.rxlifecycle.RxLifecycle;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ImageModels;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.utils.ArcSeekBar;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageAddClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageDeleteClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageInfo;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageItemClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageViewLoader;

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
 * 发布业主说评论
 */
public class PublishOwnerHouseCommentActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.bar_name)
    TextView barName;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.arc_seek_bar)
    ArcSeekBar arcSeekBar;

    @BindView(R.id.uploadMultiImageView)
    UploadMultiImageView uploadMultiImageView;
    @BindView(R.id.release_btn)
    TextView releaseBtn;
    /**
     * Read from the Id intent extra, defaulting to 0, and sent as info_id.
     */
    private int currId;
    /**
     * Passed to ImageSelector; onActivityResult acts only on results carrying this code.
     */
    private static final int REQUEST_CODE = 9;
    /**
     * The list handed to the grid in initView; later code reads the grid's getImageInfoList
     * instead of this field.
     */
    private List<ImageInfo> imageInfos;
    @BindView(R.id.iv_choose_pic)
    ImageView ivChoosePic;
    @BindView(R.id.view_choose_pic)
    View viewChoosePic;
    /**
     * Set from the can_select_pic intent extra in initData.
     */
    private boolean canSelectPic = false;
    /**
     * Compressed file paths for the current upload round, replaced with a new list at the start of
     * each upImage.
     */
    private List<String> images;
    /**
     * Uploaded picture URLs, empty until a round succeeds and replaced as a whole rather than
     * appended to.
     */
    private List<String> imageUploadData = new ArrayList<>();
    /**
     * Starts false, turns true whenever an upload round starts, and becomes false again only after
     * a round succeeds. While canSelectPic is set, confirm refuses to send until that happens.
     */
    private boolean isCompressing = false;

    /**
     * setContentView must precede ButterKnife.bind, and bind must precede initView, which uses the
     * bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_owner_house_comment);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        imageInfos = new ArrayList<>();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // No add tile is shown, so on this screen pictures are added through the view_choose_pic
        // branch of onViewClicked.
        uploadMultiImageView.setImageInfoList(imageInfos).setDrag(true).setColumns(3).setShowAdd(false)//可拖动，3列，不显示添加按钮
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setImageItemClickListener(new ImageItemClickListener() {
                    @Override
                    public void ImageItemClick(int position) {
                    }
                }).setDeleteClickListener(new ImageDeleteClickListener() {
            @Override
            public void ImageDeleteClick(UploadMultiImageView imageView, int position) {
                imageView.deleteItem(position);//删除调用此方法
                // The pictures left are uploaded again, so a deleted one is not sent. With none
                // left, the comment goes out without pictures.
                imageUploadData = new ArrayList<>();
                isCompressing = false;
                if (!uploadMultiImageView.getImageInfoList().isEmpty()) {
                    upImage();
                }
            }
        })
                .setImageViewLoader(new ImageViewLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Glide loads whatever the grid stores as the path, here local file paths
                        // from the selector.
                        Glide.with(context).load(path).into(imageView);
                    }
                }).setAddClickListener(new ImageAddClickListener() {
            @Override
            public void ImageAddClick() {
                // The grid's current paths are passed as already selected, so the selector opens
                // with them marked, within the cap of nine.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < uploadMultiImageView.getImageInfoList().size(); i++) {
                    list.add(String.valueOf(uploadMultiImageView.getImageInfoList().get(i).getImagePath()));
                }
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .canPreview(true)
                        .setMaxSelectCount(9)
                        .setSelected(list)
                        .start(instance, REQUEST_CODE);
            }
        }).show();


    }

    /**
     * With pictures enabled, sending is refused while isCompressing is true. That covers a round
     * still running and one whose compression or upload failed, until a deletion or a new
     * selection starts another round. With pictures disabled the check is skipped and the images
     * array is simply empty.
     */
    private void confirm() {
        if (canSelectPic) {
            if (isCompressing) {
                ToastandLog.showtext(this,"正在压缩图片，请勿重复操作");
                return;
            }
        }
        // Sent untrimmed; the trimmed length checks happen only in onViewClicked before confirm is
        // called.
        String content = editText.getText().toString();
        String[] images1;
        // Copied into an array so fastjson writes a JSON array: two URLs give
        // "images":["u1","u2"], and none gives "images":[].
        images1 = new String[imageUploadData.size()];
        imageUploadData.toArray(images1);
        Map<String, Object> map = new HashMap<>();
        map.put("info_id", currId);
        map.put("content", content);
        map.put("images", images1);
        map.put("comment_id", 0);
        // 发送json数据
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String param = JSON.toJSONString(map);
        Log.e("param","param " + param);
        RequestBody body = RequestBody.create(mediaType, param);
        // Turned off until the request finishes. Both callbacks turn it back on.
        releaseBtn.setEnabled(false);
        // The request runs on an io thread and its result is delivered on the main thread. The
        // subscription is tied to onDestroy, so the callbacks do not run after the activity is
        // destroyed.
        HttpApi.getInstance(this, "https://api.app.example/").init().send_comment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel login) {
                        // The button was turned off for the request. It is restored on both success
                        // and failure so another attempt is possible.
                        releaseBtn.setEnabled(true);
                        // On success the server's message is shown and the screen closes.
                        ToastandLog.uiToast(instance, login.getMessage());
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        releaseBtn.setEnabled(true);
                        ToastandLog.uiToast(instance, "评论失败，请重试!");
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);
            // This local list shadows the imageInfos field.
            List<ImageModels> imageInfos = new ArrayList<>();
            for (int i = 0; i < pathList.size(); i++) {
                imageInfos.add(new ImageModels(pathList.get(i)));
            }
            Log.e("imageInfos", "imageInfos " + imageInfos.size());
            uploadMultiImageView.addNewData(imageInfos);
            upImage();
        }
    }

    private void initData() {
        currId = getIntent().getIntExtra("Id", 0);
        canSelectPic = getIntent().getBooleanExtra("can_select_pic", false);
        if (canSelectPic) {
            viewChoosePic.setVisibility(View.VISIBLE);
            ivChoosePic.setVisibility(View.VISIBLE);
        } else {
            viewChoosePic.setVisibility(View.GONE);
            ivChoosePic.setVisibility(View.GONE);
        }
    }

    /**
     * Compresses every picture currently in the grid, then uploads them once all are done. Luban
     * calls onSuccess once per file, and the upload starts only when the count in images reaches
     * files.size(). With three pictures, the third onSuccess triggers seed_list. The filter
     * returns false for empty paths and .gif files, and ignoreBy(100) is Luban's size threshold in
     * KB under which files are left as they are.
     */
    private void upImage() {
        images = new ArrayList<>();
        // Set before compression begins so confirm refuses to send during the round.
        isCompressing = true;
        final List<File> files = new ArrayList<>();
        for (int i = 0; i < uploadMultiImageView.getImageInfoList().size(); i++) {
            files.add(new File((String) uploadMultiImageView.getImageInfoList().get(i).getImagePath()));
        }
        // The loading indicator is closed by upload success, by upload error, or by compression
        // error.
        showLoading();
        Luban.with(this)
                .load(files)                     //传人要压缩的图片列表
                .ignoreBy(100)                //忽略不压缩图片的大小
                .setTargetDir(setLuBanPath())  //设置压缩后文件存储位置

                .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                Log.d("TAG", "path:" + path);
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        }
                )

                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        for (int i = 0; i < files.size(); i++) {
                            Log.d("TAG", "压缩成功前的大小:" + files.get(i).length());
                        }

                    }

                    @Override
                    public void onSuccess(File file) {

                        Uri userPickedUri = Uri.fromFile(file);
                        Log.d("TAG", "压缩成功后的大小:" + file.length());
                        Log.d("TAG", "userPickedUri:" + userPickedUri);
                        images.add(file.getPath());
                        if (images.size() == files.size()) {
                            OkHelp okHelp = OkHelp.getInstance(instance);
                            // Gives OkHelp an empty result list before this round's upload starts.
                            okHelp.setResult_img_url_list(new ArrayList<String>());
                            okHelp.seed_list(instance, (ArrayList<String>) images, images.size(), new OkHelp.SeedlistBack() {
                                @Override
                                public void success(ArrayList<String> urls) {
                                    // The new URLs replace any earlier ones, and clearing
                                    // isCompressing lets confirm send again.
                                    imageUploadData = urls;
                                    isCompressing = false;
                                    dismissLoading();
                                }

                                @Override
                                public void error() {
                                    // Only the loading indicator closes here; isCompressing stays
                                    // true, so confirm keeps refusing.
                                    dismissLoading();
                                }
                            });

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, "图片压缩失败，请重试!");
                    }
                }).launch();
    }

    /**
     * 设置压缩后的路径
     */
    private String setLuBanPath() {
        // A fixed directory under external storage. mkdirs returns false when the directory
        // already exists or cannot be made, and the same path is returned either way.
        String path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * release_btn rejects text that is empty after trimming. When pictures are enabled it also
     * rejects fewer than five trimmed characters, so "ab c" (length 4) is refused. Without
     * pictures a single character is enough.
     */
    @OnClick({R.id.back, R.id.release_btn, R.id.view_choose_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.release_btn:
                if (editText.getText().toString().trim().length() == 0) {
                    ToastandLog.uiToast(instance, "请输入评论！");
                    return;
                }
                if (canSelectPic) {
                    if (editText.getText().toString().trim().length() < 5) {
                        ToastandLog.uiToast(instance, "内容不可少于五个字！");
                        return;
                    }
                }
                confirm();
                break;
            case R.id.view_choose_pic:
                // Builds the same preselected list and selector request as the grid's add listener
                // in initView.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < uploadMultiImageView.getImageInfoList().size(); i++) {
                    list.add(String.valueOf(uploadMultiImageView.getImageInfoList().get(i).getImagePath()));
                }
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .canPreview(true)
                        .setMaxSelectCount(9)
                        .setSelected(list)
                        .start(instance, REQUEST_CODE);
                break;
        }
    }

    private void showSoft() {
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                /*设置可获得焦点*/
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                /*请求获得焦点*/
                editText.requestFocus();
                /*调用系统输入法*/
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 10);
    }
}
