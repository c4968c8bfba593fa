/*
 * Drives a screen for composing and posting a topic: text, a theme from a picker, an optional
 * shop, an originality flag, and attachments in which a video, when present, sits at index 0.
 * Image, camera, gallery, video and shop pickers all return through onActivityResult, and each
 * accepted image is compressed before addImages puts it in imageVideoList, which is kept
 * index-aligned with selectedList. Submitting runs a fixed chain: onClickRight validates,
 * uploadImage sends the images, uploadVideo sends the video, and publish posts one JSON body. The
 * uploading flag and the shared loading dialog span that whole chain and are reset on each failure
 * path.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.iknow.android.features.trim.VideoTrimmerActivity;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.OriginalModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.publish.PublishCommentImageGridView;
import com.quanoto.xj.quanoto.init.videohelp.VideoLocalAllActivity;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.OriginalstatementDialog;
import com.quanoto.xj.quanoto.init.view.dialog.MAlertDialog;
import com.quanoto.xj.quanoto.utils.PathUtils;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements PickUtils.Pickviewinterface so the theme wheel opened in onClick reports back through
 * pick_result, matched by the same key 100145.
 */
public class SendTopicActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface {
    /**
     * Holds 123, the same value as the request code whose branch in onActivityResult reads an "id"
     * and a "title".
     */
    private int back_code = 123;
    @BindView(R.id.select_theme_layout)
    LinearLayout selectThemeLayout;
    @BindView(R.id.topic_text)
    TextView topicText;
    @BindView(R.id.et_input_content)
    EditText et_input_content;
    /**
     * Theme labels shown in the picker; its contents depend on the member type, so pick_result
     * compares labels rather than positions.
     */
    private ArrayList theme_list;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    /**
     * Request code of the image selector; the camera button's listener passes the literal 17,
     * which must stay equal to this value.
     */
    private static final int REQUEST_CODE = 17;
    private static final int VIDEO_REQUESTCODE = 101;
    @BindView(R.id.publish_camera)
    LinearLayout publish_camera;
    @BindView(R.id.publish_video)
    LinearLayout publish_video;
    @BindView(R.id.image_list)
    PublishCommentImageGridView image_list;
    @BindView(R.id.add_img_layout)
    LinearLayout addImgLayout;
    @BindView(R.id.toast_tv)
    TextView toastTv;
    @BindView(R.id.image_list_line)
    View image_list_line;
    @BindView(R.id.tv_input_count)
    TextView tv_input_count;
    /**
     * Attachments shown in the grid: entries with image_type 0 are images, and a video entry with
     * image_type 1 is kept at index 0.
     */
    private ArrayList<BusinessImageModel> imageVideoList = new ArrayList<>();
    /**
     * Paths kept at the same indexes as imageVideoList and handed to the image selector as its
     * preselection; deleting an attachment removes the same index from both lists.
     */
    private ArrayList<String> selectedList = new ArrayList<>();
    /**
     * Stays empty unless the shop chooser returns RESULT_OK with data; it is sent as "shop_id" on
     * publish.
     */
    private String shop_id = "";
    /**
     * "1" or "0" sent as "is_original"; it starts as "1" to match ychBoolean starting as true.
     */
    private String is_original = "1";
    /**
     * Set only by pick_result; while empty, onClickRight refuses to submit.
     */
    private String type_id = "";
    private String result_id = "0";
    @BindView(R.id.yuanchuang_text)
    TextView yuanchuangText;
    @BindView(R.id.yuanchuang_img)
    ImageView yuanchuangImg;
    @BindView(R.id.yuanchuang_rel)
    RelativeLayout yuanchuangRel;
    /**
     * Mirrors is_original: true pairs with "1" and the green style, false with "0" and the grey
     * style.
     */
    private Boolean ychBoolean = true;
    /**
     * Selection limit for the image selector: 9, or 8 when a video already occupies index 0.
     */
    private int maxCount = 9;
    // 是否上传中
    private boolean uploading = false;
    /**
     * Remote URLs returned by the image upload; reset at the start of each submit and after a
     * failed publish.
     */
    private ArrayList<String> imageUploadData = new ArrayList<>();
    private String videoUploadData = null;
    // loading
    private LoadingDialog loadingDialod;
    @BindView(R.id.show_jingao)
    View showJingao;
    /**
     * Stays null until the request in bind succeeds, and a failed request leaves it null.
     */
    private OriginalModel originalModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_topic);
        ButterKnife.bind(this);
        // Saves the current MainActivity.closePage into beforePage before replacing it with
        // "info.store".
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "info.store";
        // Runs after ButterKnife.bind because init attaches listeners to the bound views, and bind
        // then fills the grid through those same views.
        init();
        bind();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Only events tagged "uri_b" carry the camera Uri, which request 12542 falls back to when
        // the camera result has no data.
        if ("uri_b".equals(eventResult.getTag())) {
            uriTakePhoto = (Uri) eventResult.getResult();
        }
    }

    @OnClick({R.id.select_theme_layout, R.id.select_btn, R.id.show_jingao, R.id.yuanchuang_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_theme_layout:
                // Hides the soft keyboard, then opens the theme wheel with key 100145, the key
                // pick_result switches on.
                WindowUtils.hideInput(this);
                PickUtils.add_pickview(this, "资讯主题", theme_list, null, null
                        , this, 100145);
                break;
            case R.id.select_btn:
                // Request code 10102 is matched by the shop branch of onActivityResult, which sets
                // shop_id and the button text.
                startActivityForResult(new Intent(this, TopicToShopActivity.class), 10102);
                break;
            case R.id.show_jingao:
                new OriginalstatementDialog(instance, originalModel).show();
                break;
            case R.id.yuanchuang_rel:
                // Each tap flips the flag and swaps background, icon, text colour and is_original
                // together, so the four always agree.
                if (ychBoolean) {
                    ychBoolean = !ychBoolean;
                    yuanchuangRel.setBackground(getDrawable(R.drawable.yuanchuang_un_bg));
                    yuanchuangImg.setImageResource(R.mipmap.yuanchuang_un_select);
                    yuanchuangText.setTextColor(Color.parseColor("#C8C8C8"));
                    is_original = "0";
                } else {
                    ychBoolean = !ychBoolean;
                    yuanchuangRel.setBackground(getDrawable(R.drawable.yuanchuang_bg));
                    yuanchuangImg.setImageResource(R.mipmap.yuanchuang_select);
                    yuanchuangText.setTextColor(Color.parseColor("#41C97E"));
                    is_original = "1";
                }
                break;
        }
    }

    private void init() {
        theme_list = new ArrayList();
        // With no stored user the login screen opens and theme_list stays empty, so the theme
        // wheel has no entries to pick.
        UserModel userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        if (userModel == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            int type_user = userModel.getData().getMember().getType();
            // Member type 4 adds "工地展示" and type 2 adds "设计案例"; other types get only the two
            // shared labels. For type 4 the list becomes ["工地展示", "逛店", "产品推荐"].
            switch (type_user) {
                case 4:
                    theme_list.add("工地展示");
                    break;
                case 2:
                    theme_list.add("设计案例");
                    break;
            }
            theme_list.add("逛店");
            theme_list.add("产品推荐");
        }
        et_input_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input_text = s.toString();
                // The counter shows StringUtil.length of the text rather than the raw character
                // count.
                int words = StringUtil.length(input_text);
                tv_input_count.setText("" + words);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        publish_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageVideoList == null) {
                    imageVideoList = new ArrayList<>();
                }
                // Resets the limit on every tap so that removing a video restores the full nine
                // slots.
                maxCount = 9;

                // When index 0 holds a video the selector may return only 8 images, keeping the
                // total of attachments at 9.
                if (imageVideoList.size() > 0 && !TextUtils.isEmpty(imageVideoList.get(0).video)) {
                    // 说明第一个元素是视频对象
                    maxCount = 8;
                }

                // Passing selectedList preselects the current images; the result comes back under
                // request code 17.
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .canPreview(true)
                        .setMaxSelectCount(maxCount)
                        .setSelected(selectedList)
                        .start(instance, 17);
            }
        });
        publish_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts every attachment, so nine images leave no room for a video.
                if (imageVideoList.size() >= 9) {
                    ToastandLog.uiToast(instance, "最多上传9张图片~");
                    return;
                }
                if (isContainsVideo()) {
                    ToastandLog.uiToast(instance, "只能添加一个视频哟~");
                    return;
                }
                publishVide();
            }
        });
        // Deletion matches by url and walks backwards, so removing an entry does not shift the
        // indexes still to be visited; the same index is removed from selectedList, which relies
        // on both lists staying aligned.
        image_list.setDelOnClickListener(new PublishCommentImageGridView.OnClickDelImageListener() {
            @Override
            public void onDelImage(BusinessImageModel img) {
                if (img == null) {
                    return;
                }
                String img_url = img.url;
                int size = ListUtil.sizeOf(imageVideoList);
                for (int i = size - 1; i >= 0; i--) {
                    BusinessImageModel ig = imageVideoList.get(i);
                    String item_url = ig == null ? "" : ig.url;
                    if (!TextUtils.isEmpty(img_url) && TextUtils.equals(img_url, item_url)) {
                        imageVideoList.remove(i);
                        selectedList.remove(i);
                    }
                }
                updateImages();
            }
        });
        image_list.setOnImageClickListener(new PublishCommentImageGridView.OnImageClickListener() {
            @Override
            public void onImageClick(View v, BusinessImageModel image, int position) {
                // image_type 1 marks the video entry, which opens the video preview instead of the
                // image preview.
                if (image.image_type == 1) {
                    image_list.toPreviewVideo(v, image);
                } else {
                    image_list.toPreviewImage(v, image);
                }
            }
        });
    }

    @Override
    public void pick_result(int position1, int position2, int position3, int key) {
        switch (key) {
            case 100145:
                // Maps the picked label to type_id: "工地展示" is 1, "逛店" 2, "设计案例" 3 and "产品推荐" 4.
                // For a type-2 member the list is ["设计案例", "逛店", "产品推荐"], so position 0 gives
                // type_id "3".
                if ("工地展示".equals(theme_list.get(position1))) {
                    type_id = "1";
                    topicText.setText("工地展示");
                } else if ("逛店".equals(theme_list.get(position1))) {
                    type_id = "2";
                    topicText.setText("逛店");
                } else if ("设计案例".equals(theme_list.get(position1))) {
                    type_id = "3";
                    topicText.setText("设计案例");
                } else if ("产品推荐".equals(theme_list.get(position1))) {
                    type_id = "4";
                    topicText.setText("产品推荐");
                }
                break;
        }
    }

    private void bind() {
        // The list is still empty here, so this hides the grid and its divider until something is
        // added.
        updateImages();

        // Loads the model for the originality statement dialog; the subscription is tied to the
        // activity's destroy, and a failure is ignored, leaving originalModel null.
        HttpApi.getInstance(this, "https://api.topicapp.example/").init()
                .original()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<OriginalModel>bindOnDestroy())
                .subscribe(new HttpCallback<OriginalModel>() {
                    @Override
                    public void onSuccess(OriginalModel data) {
                        originalModel = data;
                    }

                    @Override
                    public void onFailure(HttpError e) {
                    }
                });
    }

    @OnClick(R.id.left_layout)
    public void onClickLeft() {
        onBackPressed();
    }

    @OnClick(R.id.right_layout)
    public void onClickRight() {
        // Blocks a second tap while an upload or publish started by an earlier tap is still
        // running.
        if (uploading) {
            return;
        }
        String content = et_input_content.getText().toString();
        String video = "";

        // The dialog is shown before validation, so each early return below must dismiss it.
        loadingDialod = new LoadingDialog(instance);
        loadingDialod.show();
        if (TextUtils.isEmpty(content)) {
            ToastandLog.uiToast(instance, "请输入话题内容");
            loadingDialod.dismiss();
            return;
        }

        if (TextUtils.isEmpty(type_id)) {
            ToastandLog.uiToast(instance, "请选择主题");
            loadingDialod.dismiss();
            return;
        }

        // Results from any previous attempt are cleared so publish sees only this attempt's
        // uploads.
        int sizeOf = ListUtil.sizeOf(imageVideoList);
        imageUploadData = new ArrayList<>();
        videoUploadData = null;
        // Splits attachments: image urls are gathered for upload, and any non-image entry supplies
        // the video path, with the last one found winning.
        if (sizeOf > 0 && !uploading) {
            uploading = true;

            ArrayList<String> imageUrlList = new ArrayList<>(sizeOf);
            for (int i = 0; i < sizeOf; i++) {
                BusinessImageModel image = imageVideoList.get(i);
                if (image.image_type == 0) {
                    imageUrlList.add(image.url);
                } else {
                    video = image.video;
                }
            }
            // Images go first; uploadImage moves on to uploadVideo, and that to publish, only
            // after each step succeeds.
            uploadImage(imageUrlList, video);
        } else {
            // With no attachments both upload results are empty, so publish shows the "at least
            // one image or video" toast and stops.
            publish();
        }
    }

    private void uploadImage(ArrayList<String> imageUrlList, String video) {
        int sizeOf = ListUtil.sizeOf(imageUrlList);
        // An empty image list skips straight to the video step, which itself falls through to
        // publish when there is no video.
        if (sizeOf <= 0) {
            uploadVideo(video);
            return;
        }

        OkHelp okHelp = OkHelp.getInstance(instance);
        // Gives OkHelp a fresh result list before each batch of images is sent.
        okHelp.setResult_img_url_list(new ArrayList<String>());

        okHelp.seed_list(instance, imageUrlList, sizeOf, new OkHelp.SeedlistBack() {
            @Override
            public void success(ArrayList<String> result_url_list) {
                // Keeps the returned URLs for publish, then uploads the video if there is one;
                // otherwise it publishes at once.
                imageUploadData = result_url_list;
                if (!TextUtils.isEmpty(video)) {
                    uploadVideo(video);
                } else {
                    uploading = true;
                    publish();
                }
            }

            @Override
            public void error() {
                // Clears the flag and closes the dialog so the user can tap submit again.
                uploading = false;
                loadingDialod.dismiss();
            }
        });
    }

    private void uploadVideo(String video) {
        // No video means nothing to upload, so the chain continues straight to publish.
        if (TextUtils.isEmpty(video)) {
            publish();
            return;
        }
        OkHelp okHelp = OkHelp.getInstance(instance);
        okHelp.setResult_img_url_list(new ArrayList<String>());
        OkHelp.seed_video_to_alists(instance, video, new OkHelp.seedvide0Back() {
            @Override
            public void success(String videodata) {
                // Stores the value returned by the video upload, which publish sends as "video".
                videoUploadData = videodata;
                uploading = true;
                publish();
            }

            @Override
            public void error() {
                uploading = false;
                loadingDialod.dismiss();
            }
        });
    }

    private void publish() {
        // A missing video is sent as an empty string rather than null.
        String videodata = TextUtils.isEmpty(videoUploadData) ? "" : videoUploadData;
        String content = et_input_content.getText().toString();

        // Converts the uploaded image URLs to an array, which becomes the "imgs" field of the JSON
        // body.
        String[] strings2 = new String[imageUploadData.size()];
        imageUploadData.toArray(strings2);

        Log.e("strings", "strings2 " + strings2);
        // Rejects a post with neither an image URL nor a video and resets the flag and dialog as
        // the upload errors do.
        if (strings2.length <= 0 && TextUtils.isEmpty(videodata)) {
            ToastandLog.uiToast(instance, "图片或视频最少上传一个");
            uploading = false;
            loadingDialod.dismiss();
            return;
        }
        // Request fields: type_id, video, content, imgs, shop_id and is_original; result_id is not
        // included.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type_id", type_id);
        map.put("video", videodata);
        map.put("content", content);
        map.put("imgs", strings2);
        map.put("shop_id", shop_id);
        map.put("is_original", is_original);

        String json = JSON.toJSONString(map);
        // The map is serialized with fastjson and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        HttpApi.getInstance(this, "https://api.topicapp.example/").init()
                .info_topic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ChangebindphoneModel>bindOnDestroy())
                .subscribe(new HttpCallback<ChangebindphoneModel>() {
                    @Override
                    public void onSuccess(ChangebindphoneModel data) {
                        // On success the server message is shown and the screen closes.
                        loadingDialod.dismiss();
                        ToastandLog.uiToast(SendTopicActivity.this, data.getMessage());
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        loadingDialod.dismiss();
                        // Failure clears the flag and both upload results, so the next tap uploads
                        // every attachment again before publishing.
                        uploading = false;
                        imageUploadData = new ArrayList<>();
                        videoUploadData = null;
                        ToastandLog.uiToast(SendTopicActivity.this, e.getMessage());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation; only the dialog's right button calls through to the default
        // back behaviour.
        MAlertDialog.create(this).setContent("确定要离开编辑界面吗?")
                .setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SendTopicActivity.super.onBackPressed();
                    }
                }).show();
    }

    /**
     * Set from the "uri_b" event and read by the camera branch when the result intent carries no
     * data.
     */
    private Uri uriTakePhoto;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the image selector started with request code 17.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);

            // 第一个如果是视频，则需要跳过第一个
            BusinessImageModel beforeVideo = null;
            // A video at index 0 is saved so it can be put back after both lists are rebuilt.
            if (imageVideoList.size() > 0 && !TextUtils.isEmpty(imageVideoList.get(0).video)) {
                beforeVideo = imageVideoList.get(0);
            }
            Log.e("isCameraImage", "isCameraImage " + isCameraImage);
            // For a camera shot, the earlier picks are put in front of the new photo, skipping
            // slot 0 when it holds the video. With maxCount 9, eight earlier picks plus one photo
            // make 9, so the limit toast shows and both lists stay unchanged.
            if (isCameraImage) {
                list.addAll(0, beforeVideo != null
                        ? selectedList.subList(1, selectedList.size()) : selectedList);
                Log.e("images", "images " + list.size());
                Log.e("images", "maxCount " + maxCount);
                if (list.size() >= maxCount) {
                    ToastandLog.uiToast(instance, "已达到可上传图片上限~");
                    return;
                }
            }

            // The loading view stays up until addImages sees every compressed image arrive.
            showLoading();

            // Both lists are rebuilt from the selector's result rather than appended to.
            imageVideoList.clear();
            selectedList.clear();
            if (beforeVideo != null) {
                imageVideoList.add(0, beforeVideo);
                selectedList.add(0, beforeVideo.video);
            }

            // Each path enters selectedList at once, while imageVideoList grows only as
            // compression callbacks arrive; addImages compares the two sizes to detect completion.
            for (int i = 0; i < list.size(); i++) {
                selectedList.add(list.get(i));
                initLuban(list.get(i));
            }
        }
        // Starts a separate if-chain, so a request-17 result is also run through these checks and
        // matches none of them.
        if (requestCode == 1) {//视频编辑
            try {
                String urlpath = VideoTrimmerActivity.getResultData(data);
                if (!TextUtils.isEmpty(urlpath)) {
                    // Only paths containing "mp4" are added, paired with the poster_path saved by
                    // the video-picker branch.
                    if (urlpath.contains("mp4")) {
                        addVideo(poster_path, urlpath);
                        return;
                    } else {
                        ToastandLog.uiToast(instance, "视频格式不支持");
                    }
                }
            } catch (Exception e) {
            }
            // Reached after an exception, an empty path or an unsupported format, so in the
            // unsupported case two toasts appear.
            ToastandLog.uiToast(instance, "视频处理出错啦 , 请重新选择~");
        } else if (requestCode == VIDEO_REQUESTCODE) {// 选择视频页面
            // A cancelled video pick returns no data and ends here.
            if (data == null) {
                return;
            }
            video_path = data.getStringExtra("video_path");
            poster_path = data.getStringExtra("poster_path");
            // Saves both paths, then opens the trimmer; its result is read in the request-code-1
            // branch.
            videoCrop(publish_video, video_path);
        } else if (requestCode == 12342) {//图库
            try {
                // Gallery result: the content Uri is resolved to a file path before compression,
                // and any exception is swallowed.
                String path = PathUtils.getPath(this, data.getData());
                selectedList.add(path);
                initLuban(path);
            } catch (Exception e) {

            }
        } else if (requestCode == 12542) {
            try {
                String filePath = "";
                // A camera result without data falls back to the Uri from the "uri_b" event; a
                // zero-length file means nothing was captured, so nothing is added.
                if (data == null || data.getData() == null) {
                    filePath = PathUtils.getPath(this, uriTakePhoto);
                    File file = new File(filePath);
                    Log.e("file", "file " + file.length());
                    if (file.length() == 0) {
                        return;
                    }
                } else {
                    filePath = PathUtils.getPath(this, data.getData());
                }
                selectedList.add(filePath);
                String url = filePath;
                // Repeats initLuban's compression but falls back to the uncompressed path on
                // error, so the image is still added.
                Luban.with(this)
                        .load(new File(filePath))
                        .ignoreBy(100)
                        .setTargetDir(setLuBanPath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path)
                                        || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                addImages(file.getAbsolutePath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                addImages(url);
                            }
                        }).launch();//启动压缩
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 123) {
            if (data != null) {
                result_id = data.getStringExtra("id");
                String title = data.getStringExtra("title");
                // A null, empty or "null" title counts as no topic: result_id goes back to "0" and
                // the default label is shown.
                if (title == null || "".equals(title) || "null".equals(title)) {
                    result_id = "0";
                    topicText.setText("参与话题");
                } else {
                    topicText.setText(title);
                }
            }
        } else if (requestCode == 10102) {
            // Only RESULT_OK changes the shop; OK without data clears both shop_id and the button
            // text.
            if (resultCode == Activity.RESULT_OK) {
                //shop_id
                if (data != null) {
                    shop_id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    selectBtn.setText(name);
                } else {
                    shop_id = "";
                    selectBtn.setText("");
                }
            }
        }
    }

    /**
     * Compresses one image into the MyLuBan folder and hands the result, or on error the original
     * path, to addImages.
     */
    private void initLuban(final String filePath) {
        Luban.with(this)
                .load(new File(filePath))
                .ignoreBy(100)
                .setTargetDir(setLuBanPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path)
                                || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        addImages(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        addImages(filePath);
                    }
                }).launch();//启动压缩
    }

    /**
     * Returns the same path whether or not mkdirs created it; mkdirs returns false when the folder
     * already exists.
     */
    private String setLuBanPath() {
        String path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    private String video_path;
    private String poster_path;

    /**
     * 添加图片到列表
     */
    private void addImages(String image) {
        // Adds one compressed image entry; empty paths are ignored.
        if (TextUtils.isEmpty(image)) {
            return;
        }
        if (imageVideoList == null) {
            imageVideoList = new ArrayList<>();
        }
        BusinessImageModel imageModel = new BusinessImageModel();
        imageModel.image_type = 0;
        imageModel.url = image;
        imageVideoList.add(imageModel);
        // The grid refreshes only once both lists match. With a video plus three new picks,
        // selectedList holds 4 and imageVideoList starts at 1, so the third callback brings it to
        // 4 and the loading view closes.
        if (imageVideoList.size() == selectedList.size()) {
            updateImages();
            dismissLoading();
        }
    }

    /**
     * image is the poster path, stored as url and shown as the thumbnail, while video holds the
     * trimmed file path.
     */
    private void addVideo(String image, String video) {
        if (TextUtils.isEmpty(video) || TextUtils.isEmpty(image)) {
            return;
        }
        if (imageVideoList == null) {
            imageVideoList = new ArrayList<>();
        }
        // Only one video is allowed, and it is checked at index 0.
        if (isContainsVideo()) {
            ToastandLog.showtext(this, "只能添加一个视频哟~");
            return;
        }
        BusinessImageModel imageModel = new BusinessImageModel();
        imageModel.image_type = 1;
        imageModel.url = image;
        imageModel.video = video;
        // Inserting at index 0 in both lists keeps them aligned and puts the video where
        // isContainsVideo and the camera listener look for it.
        imageVideoList.add(0, imageModel);
        selectedList.add(0, imageModel.url);
        updateImages();
    }

    /**
     * Inspects only index 0, which relies on addVideo always inserting the video there.
     */
    private boolean isContainsVideo() {
        boolean isContainsVideo = false;
        int sizeOf = ListUtil.sizeOf(imageVideoList);
        if (sizeOf > 0) {
            isContainsVideo = imageVideoList.get(0).image_type == 1;
        }
        return isContainsVideo;
    }

    /**
     * Shows the grid and its divider only when there is at least one attachment.
     */
    private void updateImages() {
        int size = ListUtil.sizeOf(imageVideoList);
        Log.e("size", "size " + size);
        if (size > 0) {
            image_list.setVisibility(View.VISIBLE);
            image_list_line.setVisibility(View.VISIBLE);
            image_list.bind(imageVideoList);
        } else {
            image_list.setVisibility(View.GONE);
            image_list_line.setVisibility(View.GONE);
        }
    }

    /**
     * 发布视频
     */
    private void publishVide() {
        // Storage is requested from inside the camera callback, and the video picker is opened
        // from the storage callback, so it starts only after both requests have been granted.
        PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.CAMERA, new PermissionUtils.permiss_result() {
            @Override
            public void permission_result(boolean result, String name) {
                if (!result) {
                    return;
                }
                PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                    @Override
                    public void permission_result(boolean result, String name) {
                        if (!result) {
                            return;
                        }
                        // The picker's result arrives in onActivityResult under VIDEO_REQUESTCODE
                        // with "video_path" and "poster_path".
                        Intent intent = new Intent(instance, VideoLocalAllActivity.class);
                        startActivityIfNeeded(intent, VIDEO_REQUESTCODE);
                    }
                }, "CAMERA");
            }
        }, "CAMERA");
    }

    /***
     * 视频裁剪
     */
    private void videoCrop(View view, String uri) {
        // An empty path skips the trimmer, so no video is added.
        if (!TextUtils.isEmpty(uri)) {
            VideoTrimmerActivity.call(view, instance, uri);
        }
    }
}
