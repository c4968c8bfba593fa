/*
 * Screen that collects a note, photos and at most one trimmed video for a project node, then
 * submits them either as an acceptance or, when isFinish is set, as a completion request. Picked
 * items live in imageVideoList, which drives the grid view, while selectedList keeps the raw image
 * paths for the selector and for uploading. On commit, images are compressed with Luban and sent
 * through OkHelp, then the video is uploaded if one exists, and only then does initComment post a
 * JSON body holding the returned URLs. The uploading flag, imageUploadData and videoUploadData
 * carry state across these asynchronous callbacks, and each failure path dismisses the shared
 * loading dialog.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.ImageModels;
import com.quanoto.xj.quanoto.data.NodeManagerModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.publish.PublishCommentImageGridView;
import com.quanoto.xj.quanoto.init.videohelp.VideoLocalAllActivity;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 节点验收Activity
 */
public class CheckAcceptActivity extends BaseeventbusActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.priject_name)
    TextView prijectName;
    @BindView(R.id.complete_evaluate_btn)
    TextView completeEvaluateBtn;
    @BindView(R.id.node_name)
    TextView nodeName;
    @BindView(R.id.complete_edit)
    MyEditText completeEdit;
    @BindView(R.id.complete_text_length)
    TextView completeTextLength;
    @BindView(R.id.image_list)
    PublishCommentImageGridView image_list;
    @BindView(R.id.image_list_line)
    View image_list_line;
    @BindView(R.id.publish_camera)
    LinearLayout publish_camera;
    @BindView(R.id.publish_video)
    LinearLayout publish_video;
    @BindView(R.id.complete_layout)
    LinearLayout completeLayout;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    /**
     * Contract id from the launching intent; the acceptance body carries it as c_id, while the
     * completion call passes it beside the body.
     */
    private String cid;
    /**
     * Node step from the intent; it is sent as type in both request bodies, and initData maps it
     * to a header label.
     */
    private String step;
    /**
     * When true, initComment sends a completion request instead of an acceptance, and initView
     * relabels the commit button.
     */
    private boolean isFinish;
    /**
     * Paths of the compressed files collected by the Luban callbacks; addImage replaces it with a
     * new list at the start of each compression run.
     */
    private ArrayList<String> images1;
    private NodeManagerModel managerModel;

    /**
     * Set by reBackToActivity when an event tagged uri_b arrives.
     */
    private Uri uriTakePhoto;
    /**
     * Cover image path returned with the picked video; it is held until the trimmer result arrives
     * so that addVideo can pair it with the trimmed file.
     */
    private String poster_path;
    private String video_path;
    /**
     * Request code for VideoLocalAllActivity, matched in onActivityResult.
     */
    private static final int VIDEO_REQUESTCODE = 101;

    /**
     * Grid entries: images have image_type 0, and the single video has image_type 1. addVideo
     * always inserts the video at index 0, so isContainsVideo only has to check the first entry.
     */
    private ArrayList<BusinessImageModel> imageVideoList = new ArrayList<>();
    /**
     * Local image paths exactly as returned by the selector; they are handed back to it as the
     * preselection and are the source files for compression on commit.
     */
    private ArrayList<String> selectedList = new ArrayList<>();

    /**
     * Set while an upload chain runs. The upload error callbacks and a failed submission reset it
     * to false so commit can retry.
     */
    private boolean uploading = false;//等待上传中
    /**
     * Replaced as a whole by the OkHelp result, so it holds only the latest batch; a failed
     * submission resets it to empty.
     */
    private ArrayList<String> imageUploadData = new ArrayList<>();//图片上传完成的返回值
    private String videoUploadData = null;//视频上传完成的返回值

    /**
     * Created anew on each commit press, so the callbacks that dismiss it only run after a commit
     * has shown it.
     */
    private LoadingDialog loadingDialod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which uses the bound views, and initView must
        // run before initData, which reads managerModel and step.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_accept);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * step must be non-null because equals is called on it; a value other than 2, 3 or 4 leaves
     * nodeName showing the layout's text.
     */
    private void initData() {
        prijectName.setText(managerModel.getData().getTitle());
        completeEvaluateBtn.setText(managerModel.getData().getType_label());
        if (step.equals("2")){
            nodeName.setText("水电施工");
        }else if (step.equals("3")){
            nodeName.setText("泥木施工");
        }else if (step.equals("4")){
            nodeName.setText("项目竣工");
        }
    }

    private void initView() {
        cid = getIntent().getStringExtra("cid");
        step = getIntent().getStringExtra("step");
        isFinish = getIntent().getBooleanExtra("isFinish",false);
        // The data extra must hold a NodeManagerModel; initData dereferences it without a null
        // check.
        managerModel = (NodeManagerModel) getIntent().getSerializableExtra("data");
        completeEdit.addTextChangedListener(textWatcher);

        if (isFinish){
            commitBtn.setText("发起竣工并收款");
        }

        publish_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count includes a video entry, so with a video present this blocks at one
                // video plus eight images.
                if (imageVideoList.size() >= 9) {
                    ToastandLog.uiToast(instance, "最多上传9张图片~");
                    return;
                }

                // Reopens the selector with the current paths preselected; the result arrives
                // under request code 12342 in onActivityResult, which rebuilds the grid from it.
                ImageSelector.builder().useCamera(true).setSingle(false)
                        .canPreview(true).setMaxSelectCount(9)
                        .setSelected(selectedList).start(instance, 12342);
            }
        });


        View.OnClickListener publishVide = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (imageVideoList.size() >= 9) {
                    ToastandLog.uiToast(instance, "最多上传9张图片~");
                    return;
                }
                // Only one video is allowed; isContainsVideo looks at index 0, where addVideo
                // places it.
                if (isContainsVideo()) {
                    ToastandLog.showtext(view.getContext(),"只能添加一个视频哟~");
                    return;
                }
                publishVide();
            }
        };
        publish_video.setOnClickListener(publishVide);

        image_list.setDelOnClickListener(new PublishCommentImageGridView.OnClickDelImageListener() {
            @Override
            public void onDelImage(BusinessImageModel image) {
                // The loop walks from the end and removes the first entry whose url matches, then
                // drops that path from selectedList. For a video entry the url is the poster path,
                // which selectedList does not hold, so that remove changes nothing. An empty url
                // removes nothing, but the grid is still refreshed.
                if (image == null) {
                    return;
                }
                String url = image.url;
                for (int i = com.quanoto.common.util.ListUtil.sizeOf(imageVideoList) - 1; i >= 0; i--) {
                    BusinessImageModel imageObj = imageVideoList.get(i);
                    String nextUrl = imageObj == null ? "" : imageObj.url;
                    if (!TextUtils.isEmpty(url) && TextUtils.equals(url, nextUrl)) {
                        imageVideoList.remove(i);
                        selectedList.remove(url);
                        break;
                    }
                }
                updateImages();
            }
        });

        image_list.setOnImageClickListener(new PublishCommentImageGridView.OnImageClickListener() {
            @Override
            public void onImageClick(View view, BusinessImageModel image, int i) {
                // image_type 1 marks the video entry, which goes to video preview; all other
                // entries are previewed as images.
                if (image.image_type == 1) {
                    image_list.toPreviewVideo(view, image);
                } else {
                    image_list.toPreviewImage(view, image);
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Removing the watcher ends the length updates for the edit text.
        super.onDestroy();
        //移除监听器
        completeEdit.removeTextChangedListener(textWatcher);
    }
    @OnClick({R.id.back, R.id.commit_btn})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.commit_btn) {
            // The dialog is shown before any work starts and is not cancelable, so the screen
            // stays blocked until a callback dismisses it.
            int imageCount = ListUtil.sizeOf(imageVideoList);
            loadingDialod = new LoadingDialog(instance);
            loadingDialod.setCancelable(false);
            loadingDialod.show();
            // With items present and no upload running, the upload chain starts. Otherwise the
            // form is submitted directly with whatever imageUploadData and videoUploadData already
            // hold. For example, text only with no items sends an empty imgs array and an empty
            // video.
            if (imageCount > 0 && !uploading) {
                uploading = true;

                ArrayList<String> images = new ArrayList<>(imageCount);
                String video = "";
                // The loop finds the video path of the entry with image_type 1; the images
                // themselves are uploaded from selectedList.
                for (int j = 0; j < imageCount; j++) {
                    BusinessImageModel imageObj = imageVideoList.get(j);
                    if (imageObj.image_type == 0) {
                        images.add(imageObj.url);
                    } else {
                        video = imageObj.video;
                    }
                }

                uploadImage(selectedList, video);//开始执行异步上传
            }else {
                initComment();
            }
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Shows the current character count out of 500; for example, 12 characters gives
            // 12/500.
            completeTextLength.setText(s.toString().length() + "/500");
        }
    };

    //提交验收或发起竣工
    private void initComment() {
        // A null or empty upload result becomes an empty string, so the video key is always
        // present in the body.
        String video;
        if (TextUtils.isEmpty(videoUploadData)) {
            video = "";
        } else {
            video = videoUploadData;
        }
        // The URLs are copied into an array for the imgs field.
        String[] imgs = new String[imageUploadData.size()];
        imageUploadData.toArray(imgs);

        // The completion branch sends cid with the call and leaves c_id out of the body. The
        // acceptance branch puts cid into the body as c_id. Both bodies otherwise carry type,
        // video, imgs and content.
        if (isFinish){
            HashMap<String, Object> map = new HashMap();
            map.put("type", step);
            map.put("video", video);
            map.put("imgs", imgs);
            map.put("content", completeEdit.getText().toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
            Log.e("param", "body " + requestBody.toString());
            // The request runs on the io scheduler, and its callbacks are delivered on the main
            // thread. The subscription is tied to onDestroy through RxLifecycle.
            HttpApi.getInstance(this, "https://api.app.example/").init().contractpay_startcompleted(cid, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<ChangebindphoneModel>bindOnDestroy())
                    .subscribe(new HttpCallback<ChangebindphoneModel>() {
                        @Override
                        public void onSuccess(ChangebindphoneModel changebindphoneModel) {
                            loadingDialod.dismiss();
                            ToastandLog.uiToast(instance, changebindphoneModel.getMessage());
                            finish();
                        }
                        @Override
                        public void onFailure(HttpError httpError) {
                            loadingDialod.dismiss();
                            uploading = false;
                            imageUploadData = new ArrayList<>();
                            videoUploadData = null;
                            ToastandLog.uiToast(instance, httpError.getMessage());
                        }
                    });
        }else {

            HashMap<String, Object> map = new HashMap();
            map.put("c_id",cid);
            map.put("type", step);
            map.put("video", video);
            map.put("imgs", imgs);
            map.put("content", completeEdit.getText().toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
            Log.e("param", "body " + requestBody.toString());

            HttpApi.getInstance(this, "https://api.app.example/").init().contractpay_collection(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<ChangebindphoneModel>bindOnDestroy())
                    .subscribe(new HttpCallback<ChangebindphoneModel>() {
                        @Override
                        public void onSuccess(ChangebindphoneModel changebindphoneModel) {
                            loadingDialod.dismiss();
                            ToastandLog.uiToast(instance, changebindphoneModel.getMessage());
                            finish();
                        }
                        @Override
                        public void onFailure(HttpError httpError) {
                            loadingDialod.dismiss();
                            uploading = false;
                            imageUploadData = new ArrayList<>();
                            videoUploadData = null;
                            ToastandLog.uiToast(instance, httpError.getMessage());
                        }
                    });
        }

    }

    @Override
    public void reBackToActivity(EventResult result) {
        // Only events tagged uri_b are handled; their payload is stored as the photo Uri.
        if ("uri_b".equals(result.getTag())) {
            uriTakePhoto = (Uri) result.getResult();
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Case 1 reads the trimmer result. A path containing mp4 is added with the poster
            // saved earlier, and the method returns. An empty result, an exception, or an
            // unsupported format falls through to the error toast; the format case shows its own
            // toast first.
            case 1:
                try {
                    String result = VideoTrimmerActivity.getResultData(data);
                    if (!TextUtils.isEmpty(result)) {
                        if (result.contains("mp4")) {
                            addVideo(poster_path, result);
                            return;
                        } else {
                            ToastandLog.uiToast(instance, "视频格式不支持");
                        }
                    }
                } catch (Exception e){

                }
                ToastandLog.uiToast(instance, "视频处理出错啦 , 请重新选择~");
                break;
            case 12342:
                // The select_result list must be present, since size is called on it without a
                // null check.
                if (data == null) return;
                ArrayList<String> imageList = data.getStringArrayListExtra("select_result");
                 boolean b = data.getBooleanExtra("is_camera_image",false);


                // Clearing drops every grid entry, the video included, before the returned paths
                // are added back one by one as images.
                if (imageVideoList != null) {
                    imageVideoList.clear();
                }


                if (imageList.size() > 0) {

                    List<ImageModels> data1 = new ArrayList<ImageModels>();
                    for (int i = 0;i<imageList.size();i++){
                        data1.add(new ImageModels(imageList.get(i)));
                        addImages(imageList.get(i));
                    }
                    Log.e("imageInfos","imageInfos "+data1.size());



                }
                // selectedList is overwritten with the new selection, so the next selector launch
                // preselects exactly these paths.
                selectedList.clear();
                selectedList.addAll(imageList);
                break;
            case VIDEO_REQUESTCODE:
                if (data == null) return;
                // The chosen paths are stored first; poster_path waits for the trimmer branch,
                // where addVideo pairs it with the trimmed file.
                video_path = data.getStringExtra("video_path");
                poster_path = data.getStringExtra("poster_path");
                videoCrop(publish_video, video_path);
                break;
        }
    }

    /**
     * Compresses every selectedList file into the Luban target folder and collects the outputs in
     * images1. Once all of them have arrived, it uploads them with OkHelp. When that succeeds, it
     * chains to uploadVideo if videoUrl is set, and otherwise submits.
     */
    private void addImage(final String videoUrl) {
            images1 = new ArrayList<>();
        final List<File> files = new ArrayList<>();
            for (int i = 0;i<selectedList.size();i++){
            files.add(new File(selectedList.get(i)));
        }

            Luban.with(this)
                    .load(files)                                   // 传人要压缩的图片列表
                    .ignoreBy(100)                                  // 忽略不压缩图片的大小
                    .setTargetDir(setLuBanPath())                        // 设置压缩后文件存储位置
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            Log.d("TAG","path:"+path);
                            // Empty paths and GIF files are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            for (int i = 0;i<files.size();i++){
                                Log.d("TAG","压缩成功前的大小1:"+files.get(i).length());
                            }

                        }
                        @Override
                        public void onSuccess(File file) {

                            Uri userPickedUri = Uri.fromFile(file);

                            Log.d("TAG","压缩成功后的大小1:"+file.length());
                            Log.d("TAG","userPickedUri:"+userPickedUri);
                            images1.add(file.getPath());
                            // The upload starts only after onSuccess has fired once per file.
                            // onError ends the attempt, so a single failed file keeps the count
                            // below files.size() and no upload begins.
                            if (images1.size() == files.size()){
                                // The local variable named instance shadows the activity's field,
                                // which is why the activity context is reached through
                                // CheckAcceptActivity.this.instance.
                                OkHelp instance = OkHelp.getInstance(CheckAcceptActivity.this.instance);
                                ArrayList<String> result_img_url_list = new ArrayList<String>();
                                // A new empty result list is given to OkHelp before this batch is
                                // sent.
                                instance.setResult_img_url_list(result_img_url_list);
                                instance.seed_list(CheckAcceptActivity.this.instance, images1, images1.size(), new OkHelp.SeedlistBack() {
                                    @Override
                                    public void success(ArrayList<String> imgUrlList) {
                                        imageUploadData = imgUrlList;
                                        if (!TextUtils.isEmpty(videoUrl)) {
                                            uploadVideo(videoUrl);
                                        } else {
                                            uploading = true;
                                            if (uploading) {
                                                initComment();
                                            }
                                        }
                                    }
                                    @Override
                                    public void error() {
                                        // Clears the flag and the dialog, so the next commit press
                                        // restarts from compression.
                                        uploading = false;
                                        loadingDialod.dismiss();
                                    }
                                });
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            Log.d("TAG","Throwable:"+e.getMessage());
                            // A failed compression ends the attempt here, and the flag is cleared
                            // so commit can start again.
                            uploading = false;
                            loadingDialod.dismiss();

                        }
                    }).launch();

    }

    /**
     * 上传图片
     */
    private void uploadImage(ArrayList<String> image_urls, final String videoUrl) {
        if (com.quanoto.common.util.ListUtil.sizeOf(image_urls) <= 0) {
            //如果没有选择图片，则直接上传视频
            uploadVideo(videoUrl);
        } else {
            addImage(videoUrl);
        }
    }

    /**
     * 上传视频
     */
    private void uploadVideo(String filePath) {
        // An empty path means there is nothing to upload, so the form is submitted at once.
        if (TextUtils.isEmpty(filePath)) {
            initComment();
            return;
        }
        OkHelp instance = OkHelp.getInstance(this.instance);
        ArrayList<String> result_img_url_list = new ArrayList<String>();
        instance.setResult_img_url_list(result_img_url_list);
        OkHelp.seed_video_to_alists(this.instance, filePath, new OkHelp.seedvide0Back() {
            @Override
            public void success(String url) {
                // The URL is stored before initComment runs, because initComment reads
                // videoUploadData to build the body.
                videoUploadData = url;
                uploading = true;
                if (uploading) {
                    initComment();
                }
            }

            @Override
            public void error() {
                uploading = false;
                loadingDialod.dismiss();
            }
        });
    }

    /**
     * 添加图片
     */
    private void addImages(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) return;

        if (imageVideoList == null) {
            imageVideoList = new ArrayList<>();
        }

        BusinessImageModel imageData = new BusinessImageModel();
        imageData.image_type = 0; //类型为图片
        imageData.url = fileUrl;
        imageVideoList.add(imageData);
        updateImages();
    }

    /**
     * 添加视频
     */
    private void addVideo(String poster, String videoUrl) {
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(poster)) return;

        if (imageVideoList == null) {
            imageVideoList = new ArrayList<>();
        }
        if (isContainsVideo()) {
            ToastandLog.showtext(this,"只能添加一个视频哟~");
            return;
        }

        BusinessImageModel imageData = new BusinessImageModel();
        imageData.image_type = 1; //类型为视频
        imageData.url = poster;
        imageData.video = videoUrl;

        imageVideoList.add(0, imageData);
        updateImages();
    }



    private String setLuBanPath() {
        // Environment.getExternalStorageDirectory()  表示  SD卡根目录
        String targetPath = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File fileDir = new File(targetPath);
        // mkdirs returns false when the folder already exists, so both branches return the same
        // path.
        if (fileDir.mkdirs()){
            return targetPath;
        }else {
            return targetPath;
        }
    }

    /**
     * 视频裁剪
     */
    private void videoCrop(View view, String filePath) {
        // The trimmer opens only for a non-empty path; otherwise nothing happens and no video is
        // added.
        if (!TextUtils.isEmpty(filePath)) {
            VideoTrimmerActivity.call(view, instance, filePath);
        }
    }

    /**
     * 更新图片视图
     */
    private void updateImages() {
        // The grid and its divider are shown only while there is at least one entry; otherwise
        // both are hidden.
        if (com.quanoto.common.util.ListUtil.sizeOf(imageVideoList) > 0) {
            image_list.setVisibility(View.VISIBLE);
            image_list_line.setVisibility(View.VISIBLE);
            image_list.bind(imageVideoList);
        } else {
            image_list.setVisibility(View.GONE);
            image_list_line.setVisibility(View.GONE);
        }
    }

    private boolean isContainsVideo() {
        // Only the first entry is checked, which relies on addVideo inserting the video at index
        // 0.
        int count = com.quanoto.common.util.ListUtil.sizeOf(imageVideoList);
        if (count > 0) {
            BusinessImageModel imageObj = imageVideoList.get(0);
            return imageObj.image_type == 1;
        } else {
            return false;
        }
    }


    private void publishVide() {
        // Requests the camera permission first, then the storage permission inside its callback,
        // and starts the local video list from the storage callback under VIDEO_REQUESTCODE.
        PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.CAMERA,
                new PermissionUtils.permiss_result() {
                    @Override
                    public void permission_result(boolean open, String note) {
                        PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE,
                                new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean open, String note) {
                                        Intent intent = new Intent(instance, VideoLocalAllActivity.class);
                                        startActivityIfNeeded(intent, VIDEO_REQUESTCODE);
                                    }
                                }, "CAMERA");

                    }
                }, "CAMERA");
    }
}
