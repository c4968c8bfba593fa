/*
 * Lets a user write a shop review with a star score, text, paid amount, photos and at most one
 * video, then uploads the media and posts the review as JSON. Photos from the gallery or camera
 * are compressed with Luban and appended to imageVideoList, while a picked video goes through the
 * trimmer and is inserted at index 0, where isContainsVideo looks for it. On submit, onClickRight
 * splits the list into local image paths and one video path. uploadImage uploads the images,
 * uploadVideo then uploads the video, and publish sends the collected remote URLs. The uploading
 * flag and the loading dialog span this whole chain, and the upload and post failures reset both
 * so the user can retry.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.publish;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.features.trim.VideoTrimmerActivity;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.init.videohelp.VideoLocalAllActivity;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MAlertDialog;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.BitmapUtils;
import com.quanoto.xj.quanoto.utils.PathUtils;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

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
 * 发表评论
 */
public class BusinessCommentPublishActivity extends BaseeventbusActivity {
    /**
     * Set before any upload starts and cleared on upload errors and a failed submission, so a
     * second tap on submit cannot start a parallel upload.
     */
    private boolean uploading = false;//是否上传中,防止重复点击
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_input_count)
    TextView tv_input_count;
    @BindView(R.id.pro_score)
    StarBar pro_score;//评分
    @BindView(R.id.et_input_content)
    EditText et_input_content;//评论内容
    @BindView(R.id.image_list)
    PublishCommentImageGridView image_list;//图片视图
    @BindView(R.id.image_list_line)
    View image_list_line;
    @BindView(R.id.publish_camera)
    LinearLayout publish_camera;
    @BindView(R.id.publish_video)
    LinearLayout publish_video;
    @BindView(R.id.et_input_money)
    EditText et_input_money;//付款金额
    private LoadingDialog loadingDialod;

    /**
     * Photos (image_type 0) and the video (image_type 1) in display order. It stays null until the
     * first item is added, so reads go through ListUtil.sizeOf. When a video is present it sits at
     * index 0.
     */
    private ArrayList<BusinessImageModel> imageVideoList;//图片和视频集合
    /**
     * Remote URLs returned by the image upload. publish sends them as imgs, and a failed post
     * resets the list to empty so a retry uploads again.
     */
    private ArrayList<String> imageUploadData = new ArrayList<>();//图片
    /**
     * Remote video URL from uploadVideo, or null when none was uploaded; publish sends an empty
     * string in that case.
     */
    private String videoUploadData = null;//视频

    /**
     * Builds the launch intent. initDataFromIntent reads back the same three extra keys, so the
     * names must match on both sides.
     */
    public static Intent getIntet(Context context, NewBusinessModel b, String shop_order_id, String amount) {
        Intent intent = new Intent(context, BusinessCommentPublishActivity.class);
        intent.putExtra(KEY_BUSINESS, b);
        intent.putExtra("shop_order_id", shop_order_id);
        intent.putExtra("money_paid", amount);
        return intent;
    }

    //初始化
    private void initDataFromIntent(Intent intent) {
        this.business = (NewBusinessModel) intent.getSerializableExtra(KEY_BUSINESS);
        shop_order_id = intent.getStringExtra("shop_order_id");
        money_paid = intent.getStringExtra("money_paid");
    }

    private static final String KEY_BUSINESS = "KEY_BUSINESS";
    private NewBusinessModel business;
    // 订单号/支付金额
    private String shop_order_id;
    /**
     * Amount already paid for the order. When present, init shows it read-only in et_input_money.
     */
    private String money_paid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before init and bind run, because both use money_paid and business.
        initDataFromIntent(getIntent());
        setContentView(R.layout.activity_business_comment_publish);
        ButterKnife.bind(this);
        // Stores the current page tag from MainActivity's static fields as the previous page, then
        // sets this page's tag.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "shopcomment.store";
        init();
        bind(business);
    }

    /**
     * Request code for the local video picker. The trimmer's result arrives separately under
     * request code 1 in onActivityResult.
     */
    private static final int VIDEO_REQUESTCODE = 101;

    @Override
    public void reBackToActivity(EventResult eventResult) {
        if ("uri_b".equals(eventResult.getTag())) {
            uriTakePhoto = (Uri) eventResult.getResult();
        }
    }

    /**
     * 初始化基础数据
     */
    private void init() {
        //设置付款金额及输入框禁用与否
        if (!TextUtils.isEmpty(money_paid)) {
            // Turning off touch focus shows the prefilled paid amount but keeps the user from
            // editing it.
            et_input_money.setFocusableInTouchMode(false);
            et_input_money.setText(money_paid);
        }
        //评分只能为整数
        pro_score.setIntegerMark(true);

        //初始化输入框输入监听
        et_input_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the count as length/500, for example 12/500 after StringUtil.length counts
                // 12. Nothing here stops input past 500.
                int length = StringUtil.length(s.toString());
                String post = length + "/500";
                tv_input_count.setText(post);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //选择图片
        publish_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenu.create(v.getContext(), new String[]{
                        "相册",
                        "相机",
                }, null, new MenuSelectView.OnMenuSelectItemListener() {
                    @Override
                    public void onItemListener(View v, int pos) {
                        // Index 0 is the gallery entry and index 1 the camera entry, matching the
                        // array order above. Both results come back through onActivityResult.
                        if (pos == 0) {
                            BitmapUtils.getInstance().choosePhoto(BusinessCommentPublishActivity.this);
                        } else if (pos == 1) {
                            BitmapUtils.getInstance().takePhoto(BusinessCommentPublishActivity.this);
                        }
                    }
                }).show();
            }
        });
        //选择视频
        publish_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses a second video before any permission prompt or picker is shown.
                if (isContainsVideo()) {
                    ToastandLog.showtext(v.getContext(), "只能添加一个视频哟~");
                } else {
                    publishVide();
                }
            }
        });
        //图片item删除
        image_list.setDelOnClickListener(new PublishCommentImageGridView.OnClickDelImageListener() {
            @Override
            public void onDelImage(BusinessImageModel imageModel) {
                if (imageModel == null) return;
                // Items are matched by url, scanning from the end, and only the first match found
                // is removed. If the same path was added twice, each tap removes one entry. An
                // empty url removes nothing, but the grid is still refreshed.
                String currTag = imageModel.url;
                for (int i = ListUtil.sizeOf(imageVideoList) - 1; i >= 0; i--) {
                    BusinessImageModel beanData = imageVideoList.get(i);
                    String beanTag = beanData == null ? "" : beanData.url;
                    if (!TextUtils.isEmpty(currTag) && TextUtils.equals(currTag, beanTag)) {
                        imageVideoList.remove(i);
                        break;
                    }
                }
                updateImages();
            }
        });
        //图片item单击
        image_list.setOnImageClickListener(new PublishCommentImageGridView.OnImageClickListener() {
            @Override
            public void onImageClick(View view, BusinessImageModel m, int pos) {
                // image_type 1 marks the video entry, whose url holds the poster image rather than
                // the video.
                if (m.image_type == 1) {
                    image_list.toPreviewVideo(view, m);
                } else {
                    image_list.toPreviewImage(view, m);
                }
            }
        });
    }

    /**
     * 业务绑定,显示要评论的店铺
     */
    private void bind(NewBusinessModel business) {
        // With no business the name and grid are left as laid out.
        if (business == null) return;
        tv_name.setText(business.name);
        updateImages();
    }

    @OnClick(R.id.tv_left)
    public void onClickLeft() {
        onBackPressed();
    }

    /**
     * 提交评论
     */
    @OnClick(R.id.tv_right)
    public void onClickRight() {
        //校验输入内容
        String content = et_input_content.getText().toString();
        // Only empty text blocks submission here; the score, amount and media are all optional.
        if (TextUtils.isEmpty(content)) {
            ToastandLog.uiToast(BusinessCommentPublishActivity.this, "请输入评论内容");
            return;
        }
        // Ignored while an upload and its submission run, e.g. after back closed the dialog.
        if (uploading) return;
        //执行上传
        int totalPics = ListUtil.sizeOf(imageVideoList);
        loadingDialod = new LoadingDialog(BusinessCommentPublishActivity.this.instance);
        loadingDialod.show();
        if (totalPics > 0 && uploading == false) {
            uploading = true;
            ArrayList<String> imagesLocal = new ArrayList<>(totalPics);
            String videoLocal = "";
            // Splits the mixed list. A photo contributes its url, while the video contributes its
            // local video path rather than its poster url.
            for (int i = 0; i < totalPics; i++) {
                BusinessImageModel it = imageVideoList.get(i);
                if (it.image_type == 0) {
                    imagesLocal.add(it.url);
                } else {
                    videoLocal = it.video;
                }
            }
            // The stages run as images, then video, then publish, and each one calls the next on
            // success.
            uploadImage(imagesLocal, videoLocal);
        } else {
            // Without media the review is posted directly with the current imageUploadData and
            // videoUploadData.
            publish();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(final ArrayList<String> imagesLocal, final String videoLocal) {
        // With zero images the chain goes straight to the video stage.
        final int size = ListUtil.sizeOf(imagesLocal);
        if (size <= 0) {
            uploadVideo(videoLocal);
            return;
        }
        //执行上传
        OkHelp okHelp = OkHelp.getInstance(BusinessCommentPublishActivity.this.instance);
        // Resets OkHelp's result list before this upload begins.
        okHelp.setResult_img_url_list(new ArrayList<String>());
        okHelp.seed_list(BusinessCommentPublishActivity.this.instance, imagesLocal, size, new OkHelp.SeedlistBack() {
            @Override
            public void success(ArrayList<String> list) {
                // Replaces any earlier image URLs with the ones just uploaded before moving on to
                // the video stage or to publish.
                imageUploadData = list;
                if (!TextUtils.isEmpty(videoLocal)) {
                    uploadVideo(videoLocal);
                } else {
                    uploading = true;
                    publish();
                }
            }

            @Override
            public void error() {
                // Clearing the flag and closing the dialog lets the user tap submit again. No
                // message is shown here.
                uploading = false;
                loadingDialod.dismiss();
            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideo(String videoLocal) {
        // An empty video path means the image stage is finished or had nothing to do, so publish
        // runs next.
        if (TextUtils.isEmpty(videoLocal)) {
            publish();
            return;
        }
        //执行上传
        OkHelp okHelp = OkHelp.getInstance(BusinessCommentPublishActivity.this.instance);
        okHelp.setResult_img_url_list(new ArrayList<String>());
        OkHelp.seed_video_to_alists(BusinessCommentPublishActivity.this.instance, videoLocal, new OkHelp.seedvide0Back() {
            @Override
            public void success(String string) {
                // Stored for publish, which sends it as the video field.
                videoUploadData = string;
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

    /**
     * 发布
     */
    private void publish() {
        // Without a shop there is no shop_id to send, so only the dialog is closed.
        if (business == null) {
            loadingDialod.dismiss();
            return;
        }
        String video = TextUtils.isEmpty(videoUploadData) ? "" : videoUploadData;
        String money = et_input_money.getText().toString();
        // The score is the star mark, limited to whole numbers in init, sent as a string.
        String score = String.valueOf(pro_score.getStarMark());
        String content = et_input_content.getText().toString();
        String[] images = new String[imageUploadData.size()];
        imageUploadData.toArray(images);

        // These keys form the JSON body of the shopcomment request: shop_id as a string, imgs as
        // an array of uploaded URLs, and video as an empty string when none was uploaded.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shop_id", "" + business.id);
        map.put("video", video);
        map.put("content", content);
        map.put("score", score);
        map.put("amount", NumberUtil.bigNum(NumberUtil.parseDouble(money)));
        map.put("imgs", images);
        map.put("shop_order_id", shop_order_id);

        // fastjson serialises the map, including the String array, into a JSON object sent as
        // UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        // The request runs on the IO scheduler, delivers its result on the main thread, and is
        // bound to this activity's destroy event.
        HttpApi.getInstance(this, "https://api.shop.example/").init().shopcomment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity response) {
                        loadingDialod.dismiss();
                        ToastandLog.uiToast(BusinessCommentPublishActivity.this, response.getMessage());
                        // The activity closes only on success, so after a failure the form stays
                        // filled in for a retry.
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        loadingDialod.dismiss();
                        uploading = false;
                        // Dropping the uploaded URLs means the next submit uploads all the media
                        // again instead of reusing them.
                        imageUploadData = new ArrayList<>();
                        videoUploadData = null;
                        ToastandLog.uiToast(BusinessCommentPublishActivity.this, error.getMessage());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation, and tv_left routes here too. Only the right button
        // leaves, and it calls the superclass so this override is not entered again.
        MAlertDialog.create(this)
                .setContent("确定要离开编辑界面吗?")
                .setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusinessCommentPublishActivity.super.onBackPressed();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case BitmapUtils.REQUEST_TAKE_PHOTO:  // 选择相机拍照
                try {
                    String path;
                    // Some camera apps return a data Uri. Otherwise the file is found through
                    // uriTakePhoto from the event bus, and a zero-length file adds nothing.
                    if (data != null && data.getData() != null) {
                        path = PathUtils.getPath(this, data.getData());
                    } else {
                        path = PathUtils.getPath(this, uriTakePhoto);
                        File file = new File(path);
                        Log.e("file", "file " + file.length());
                        if (file.length() == 0) {
                            return;
                        }
                    }
                    String url = path;
                    // Luban writes a compressed copy under setLuBanPath. ignoreBy(100) leaves
                    // files of about 100 KB or less uncompressed, and the filter skips GIFs and
                    // empty paths.
                    Luban.with(BusinessCommentPublishActivity.this).load(new File(path)).ignoreBy(100)
                            .setTargetDir(setLuBanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    Log.d("TAG", "path:" + path);
                                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                }
                            })
                            .setCompressListener(new OnCompressListener() {  //设置回调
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
                                    Log.d("TAG", "Throwable:" + e.getMessage());//压缩失败时使用原图
                                    addImages(url);
                                }
                            }).launch();    //启动压缩
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case VIDEO_REQUESTCODE://视频
                // The poster path is kept in a field because it is needed later, when the trimmer
                // result arrives under request code 1.
                if (data == null) return;
                video_path = data.getStringExtra("video_path");
                poster_path = data.getStringExtra("poster_path");
                videoCrop(publish_video, video_path);
                break;
            // Only a trimmed path containing mp4 is added, together with the saved poster. Every
            // other outcome reaches the generic error toast below.
            case 1://视频裁剪回调
                try {
                    String path = VideoTrimmerActivity.getResultData(data);
                    if (!TextUtils.isEmpty(path)) {
                        if (path.contains("mp4")) {
                            addVideo(poster_path, path);
                            return;
                        }
                        ToastandLog.uiToast(instance, "视频格式不支持");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastandLog.uiToast(instance, "视频处理出错啦 , 请重新选择~");
                break;
            case BitmapUtils.REQUEST_CHOOSE_PHOTO:  // 选择相册
                try {
                    // When the picker returns no data, data.getData() throws. The catch then shows
                    // no toast, because data is null.
                    Uri uri = data.getData();
                    final String filePath = PathUtils.getPath(this, uri);
                    Luban.with(BusinessCommentPublishActivity.this).load(new File(filePath)).ignoreBy(100)
                            .setTargetDir(setLuBanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    Log.d("TAG", "path:" + path);
                                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                }
                            })
                            .setCompressListener(new OnCompressListener() {  //设置回调
                                @Override
                                public void onStart() {
                                    Log.d("TAG", "压缩成功前的大小:" + new File(filePath).length());
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.d("TAG", "压缩成功后的大小:" + file.length());
                                    addImages(file.getAbsolutePath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("TAG", "Throwable:" + e.getMessage());//压缩失败时使用原图
                                    addImages(filePath);
                                }
                            }).launch();    //启动压缩
                } catch (Exception e) {
                    e.printStackTrace();
                    if (data != null) ToastandLog.uiToast(BusinessCommentPublishActivity.this, "图片处理出错啦 , 请重新选择~");
                }
                break;
        }
    }

    private String setLuBanPath() {
        // Target directory on external storage. mkdirs returns false when the directory already
        // exists, and the same path is returned either way.
        String path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    //添加图片
    private void addImages(String url) {
        // New photos are appended, so they always come after a video at index 0.
        if (TextUtils.isEmpty(url)) return;
        if (imageVideoList == null) {
            imageVideoList = new ArrayList<>();
        }
        BusinessImageModel imageModel = new BusinessImageModel();
        imageModel.image_type = 0;
        imageModel.url = url;
        imageVideoList.add(imageModel);
        //刷新界面
        updateImages();
    }

    private void addVideo(String url, String videoPath) {
        if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(url)) return;
        if (imageVideoList == null) {
            imageVideoList = new ArrayList<>();
        }
        // This second check catches a video that arrives from the picker after one was already
        // added.
        if (isContainsVideo()) {
            ToastandLog.showtext(BusinessCommentPublishActivity.this, "只能添加一个视频哟~");
        } else {
            BusinessImageModel imageModel = new BusinessImageModel();
            imageModel.image_type = 1;
            imageModel.url = url;
            imageModel.video = videoPath;
            // Inserting at index 0 is what lets isContainsVideo check only the first item.
            imageVideoList.add(0, imageModel);
            //刷新界面
            updateImages();
        }
    }

    //是否包含视频,只能上传一个视频
    private boolean isContainsVideo() {
        // Looks only at index 0, relying on addVideo putting the video first and on photos being
        // appended after it.
        int size = ListUtil.sizeOf(imageVideoList);
        if (size > 0) {
            BusinessImageModel imageModel = imageVideoList.get(0);
            return imageModel.image_type == 1;
        }
        return false;
    }

    //刷新界面,填充数据
    private void updateImages() {
        // The grid and its divider are hidden together when the list is null or empty, for example
        // after the last item is deleted.
        if (ListUtil.sizeOf(imageVideoList) > 0) {
            image_list.setVisibility(View.VISIBLE);
            image_list_line.setVisibility(View.VISIBLE);
            image_list.bind(imageVideoList);
        } else {
            image_list.setVisibility(View.GONE);
            image_list_line.setVisibility(View.GONE);
        }
    }

    /**
     * Camera output Uri, set by reBackToActivity. It stays null until that event arrives.
     */
    private Uri uriTakePhoto;

    private void publishVide() {
        // The camera and then the storage permission are requested in sequence, each callback
        // starting the next. The video picker opens from the inner callback.
        PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.CAMERA, new PermissionUtils.permiss_result() {
            @Override
            public void permission_result(boolean permission, String permiss) {
                PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                    @Override
                    public void permission_result(boolean permission, String permiss) {
                        Intent intent = new Intent(instance, VideoLocalAllActivity.class);
                        startActivityIfNeeded(intent, VIDEO_REQUESTCODE);
                    }
                }, "CAMERA");
            }
        }, "CAMERA");
    }

    /**
     * Set from the picker result. poster_path later becomes the url shown as the video item's
     * thumbnail.
     */
    private String video_path;
    private String poster_path;

    /**
     * The trimmer reports back under request code 1, which onActivityResult handles by adding the
     * video.
     */
    private void videoCrop(View view, String path) {
        if (!TextUtils.isEmpty(path)) {
            VideoTrimmerActivity.call(view, instance, path);
        }
    }
}
