/*
 * Lets a user edit an existing review of a project role: it loads the review named by the "cid"
 * intent extra, fills text fields, star scores and a media grid, and posts the edited review back.
 * The "designer" extra chooses the layout, one designer text field or up to three worker fields
 * filled in server order. Media from the gallery, the camera or the local video list plus trimmer
 * comes back through onActivityResult into imageVideoList, which updateImages mirrors into the
 * grid. On submit, uploadImage runs, then uploadVideo, then initComment, linked by the uploading
 * flag and the upload-result fields.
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
import com.google.gson.Gson;
import com.iknow.android.features.trim.VideoTrimmerActivity;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.NodeEvaluationModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.publish.PublishCommentImageGridView;
import com.quanoto.xj.quanoto.init.videohelp.VideoLocalAllActivity;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.BitmapUtils;
import com.quanoto.xj.quanoto.utils.PathUtils;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.ljg.ratingbar.RatingBar;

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

public class ChangeEvaluationActivity extends BaseeventbusActivity {

    /**
     * Review key read from the "cid" extra; both get_complete and change_comment use it.
     */
    private String id = "";
    /**
     * Exactly "designer" selects designer mode; any other value, null included, selects the worker
     * layout.
     */
    private String designer = "";
    /**
     * Server field names from getField of comments 0, 1 and 2. They become the JSON keys in
     * initComment, and an empty one keeps that worker field out of the body.
     */
    private String comment_first = "";
    private String comment_second = "";
    private String comment_completed = "";

    /**
     * Filled from the edit fields only when initComment builds the request.
     */
    private String content_first = "";
    private String content_second = "";
    private String content_completed = "";
    /**
     * Stars show half the server score, and a star change doubles it back. For example, a server
     * level of 8 shows 4.0 stars, and picking 3.5 stars sets level to 7.0.
     */
    private float manner = 0, level = 0;
    /**
     * Copied from the server data in initWorker.
     */
    private String decoration;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.role_name)
    TextView roleName;
    @BindView(R.id.role_type)
    TextView roleType;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.toast_tv)
    TextView toastTv;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.sd_content_edit)
    MyEditText sdContentEdit;
    @BindView(R.id.sd_text_length)
    TextView sdTextLength;
    @BindView(R.id.sd_node_project)
    RelativeLayout sdNodeProject;
    @BindView(R.id.nm_tv_time)
    TextView nmTvTime;
    @BindView(R.id.nm_project_name)
    TextView nmProjectName;
    @BindView(R.id.nm_content_edit)
    MyEditText nmContentEdit;
    @BindView(R.id.nm_text_length)
    TextView nmTextLength;
    @BindView(R.id.nm_node_project)
    RelativeLayout nmNodeProject;
    @BindView(R.id.nm_left_line_view)
    View nmLeftLineView;
    @BindView(R.id.left_line_view)
    View leftLineView;
    @BindView(R.id.complete_tv_time)
    TextView completeTvTime;
    @BindView(R.id.complete_project_name)
    TextView completeProjectName;
    @BindView(R.id.complete_content_edit)
    MyEditText completeContentEdit;
    @BindView(R.id.complete_text_length)
    TextView completeTextLength;
    @BindView(R.id.complete_node_project)
    RelativeLayout completeNodeProject;
    @BindView(R.id.zypf_text)
    TextView zypfText;
    @BindView(R.id.level_star)
    RatingBar levelStar;
    @BindView(R.id.fwpf_text)
    TextView fwpfText;
    @BindView(R.id.manner_star)
    RatingBar mannerStar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.publish_camera)
    LinearLayout publish_camera;
    @BindView(R.id.publish_video)
    LinearLayout publish_video;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.image_list)
    PublishCommentImageGridView image_list;
    @BindView(R.id.image_list_line)
    View image_list_line;
    @BindView(R.id.complete_type_layout)
    LinearLayout completeTypeLayout;
    @BindView(R.id.nm_type_layout)
    LinearLayout nmTypeLayout;
    @BindView(R.id.type_layout)
    LinearLayout typeLayout;
    @BindView(R.id.nm_iv_state)
    ImageView nmIvState;
    @BindView(R.id.complete_iv_state)
    ImageView completeIvState;
    @BindView(R.id.sore_layout)
    LinearLayout soreLayout;
    @BindView(R.id.nm_construction_layout)
    RelativeLayout nmConstructionLayout;
    @BindView(R.id.construction_layout)
    RelativeLayout constructionLayout;
    @BindView(R.id.complete_construction_layout)
    RelativeLayout completeConstructionLayout;
    @BindView(R.id.designer_layout)
    LinearLayout designerLayout;
    @BindView(R.id.designer_tv_time)
    TextView designerTvTime;
    @BindView(R.id.designer_project_name)
    TextView designerProjectName;
    @BindView(R.id.designer_content_edit)
    MyEditText designerContentEdit;
    @BindView(R.id.designer_text_length)
    TextView designerTextLength;
    @BindView(R.id.designer_node_project)
    RelativeLayout designerNodeProject;
    @BindView(R.id.designer_type_layout)
    LinearLayout designerTypeLayout;
    @BindView(R.id.designer_construction_layout)
    RelativeLayout designerConstructionLayout;
    @BindView(R.id.up_layout)
    LinearLayout upLayout;
    @BindView(R.id.worker_layout)
    LinearLayout workerLayout;
    /**
     * A new dialog is made on each commit tap. Upload failures and the change-request callbacks
     * dismiss it.
     */
    private LoadingDialog loadingDialod;
    /**
     * Set when an upload starts and kept after uploads succeed. Only an upload failure or a
     * change-request failure clears it, and while it is true a commit tap skips uploading.
     */
    private boolean uploading = false;
    /**
     * URLs returned by the image upload; initComment puts completeImgData in front of them.
     */
    private ArrayList<String> imageUploadData = new ArrayList<>();
    /**
     * URL from a successful video upload, null until then.
     */
    private String videoUploadData = null;
    /**
     * Grid images whose path already contains "https", which are sent as they are without
     * uploading.
     */
    private ArrayList<String> completeImgData = new ArrayList<>();
    /**
     * Grid video already at an "https" path; when non-empty it wins over videoUploadData in
     * initComment.
     */
    private String completeVideoData = "";

    /**
     * Camera output uri delivered by the event bus; used when the camera result carries no data.
     */
    private Uri uriTakePhoto;
    /**
     * Set from the local-video picker result. poster_path is kept until the trimmer returns, so it
     * can be paired with the trimmed video.
     */
    private String poster_path, video_path;
    private final static int VIDEO_REQUESTCODE = 101;
    /**
     * Backing list of the media grid, null until the first load or add. When a video is present it
     * sits at index 0.
     */
    private ArrayList<BusinessImageModel> imageVideoList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_evaluation);
        ButterKnife.bind(this);
        // initView wires the media listeners; initData then binds the text watchers and starts the
        // network load.
        initView();
        initData();
        
    }

    /**
     * Wires the media grid: adding photos, adding a single video, deleting entries and previewing
     * them.
     */
    private void  initView(){
        publish_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu position 0 calls choosePhoto and position 1 calls takePhoto. Their results
                // arrive in onActivityResult under the BitmapUtils request codes.
                BottomMenu.create(v.getContext(),new String[]{"相册", "相机"},null, new MenuSelectView.OnMenuSelectItemListener() {
                    @Override
                    public void onItemListener(View view, int position) {
                        if (position == 0){
                            BitmapUtils.getInstance().choosePhoto(ChangeEvaluationActivity.this);
                        }else if (position == 1){
                            BitmapUtils.getInstance().takePhoto(ChangeEvaluationActivity.this);
                        }
                    }
                }).show();
            }
        });
        publish_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses a second video before any permission prompt, using the same index-0
                // check as addVideo.
                if (isContainsVideo()){
                    ToastandLog.showtext(v.getContext(),"只能添加一个视频哟~");
                    return;
                }
                publishVide();
            }
        });
        image_list.setDelOnClickListener(new PublishCommentImageGridView.OnClickDelImageListener() {
            @Override
            public void onDelImage(BusinessImageModel imageModel) {
                if (imageModel == null){
                    return;
                }
                String uri = imageModel.url;
                // Scans from the end and removes only the last entry whose url matches. A video
                // entry matches by its cover path, because its url holds the poster, and an empty
                // url never matches.
                for (int i = ListUtil.sizeOf(imageVideoList) - 1; i >= 0; i--) {
                    BusinessImageModel bean = imageVideoList.get(i);
                    String str = bean == null ? "" : bean.url;
                    if (!TextUtils.isEmpty(uri) && TextUtils.equals(uri, str)) {
                        imageVideoList.remove(i);
                        updateImages();
                        return;
                    }
                }
                updateImages();
            }
        });
        image_list.setOnImageClickListener(new PublishCommentImageGridView.OnImageClickListener() {
            @Override
            public void onImageClick(View v, BusinessImageModel bm, int position) {
                // image_type 1 marks a video entry, 0 an image.
                if (bm.image_type == 1){
                    image_list.toPreviewVideo(v,bm);
                }else {
                    image_list.toPreviewImage(v,bm);
                }
            }
        });
    }

    /**
     * Asks for camera permission, then for storage permission only after camera is granted. A
     * denial at either step stops without a message; with both granted, the local video list opens
     * for a result.
     */
    private void publishVide() {
        PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.CAMERA, new PermissionUtils.permiss_result() {
            @Override
            public void permission_result(boolean ispermi, String what) {
                if (!ispermi) {
                    return;
                }
                PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                    @Override
                    public void permission_result(boolean ispermi, String what) {
                        if (!ispermi) {
                            return;
                        }
                        Intent intent = new Intent(instance, VideoLocalAllActivity.class);
                        // The pick comes back to onActivityResult under VIDEO_REQUESTCODE.
                        startActivityIfNeeded(intent,VIDEO_REQUESTCODE);
                    }
                },"CAMERA");
            }
        },"CAMERA");
    }
    /**
     * Shows the grid and its divider only while the list has entries. An empty list hides them
     * without rebinding the grid.
     */
    private void updateImages(){
        if (ListUtil.sizeOf(imageVideoList) > 0){
            image_list.setVisibility(View.VISIBLE);
            image_list_line.setVisibility(View.VISIBLE);
            image_list.bind(imageVideoList);
        }else{
            image_list.setVisibility(View.GONE);
            image_list_line.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_btn:
                // Taken before the dialog opens; it decides whether any upload is attempted.
                int size = ListUtil.sizeOf(imageVideoList);
                loadingDialod = new LoadingDialog(instance);
                loadingDialod.show();
                // Uploads are skipped when there is nothing in the grid or when uploading is still
                // true from an earlier tap whose upload and change request have not failed. In that
                // case the comment is submitted with whatever upload results are already held.
                if (size <= 0 || uploading){
                    initComment();
                }else{
                    uploading = true;
                    // Clears the previous upload results so that a retry starts fresh.
                    completeImgData.clear();
                    imageUploadData = new ArrayList<>();
                    videoUploadData = null;
                    completeVideoData = "";
                    String video = "";
                    ArrayList<String> imageUrlData = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        BusinessImageModel imageModel = imageVideoList.get(i);
                        // Splits the grid: remote "https" items go straight into the complete
                        // fields, and local paths are queued. For example, [local video, https
                        // image A, local image B] gives completeImgData [A], imageUrlData [B] and
                        // video set to the local video path.
                        if (imageModel.image_type == 0){
                            if (imageModel.url.contains("https")){
                                Log.e("imageModel", "imageModel " + imageModel.url);
                                completeImgData.add(imageModel.url);
                            }else{
                                imageUrlData.add(imageModel.url);
                            }
                        }else{
                            if (imageModel.video.contains("https")){
                                Log.e("imageModel","imageModelvideo " + imageModel.url);
                                completeVideoData = imageModel.video;
                            }else {
                                video = imageModel.video;
                            }
                        }
                    }
                    // Starts the chain of image upload, then video upload, then the change
                    // request.
                    uploadImage(imageUrlData,video);
                }
                break;
        }
    }

    /**
     * With no local images it goes straight to uploadVideo, which calls initComment itself when
     * there is no video.
     */
    private void uploadImage(ArrayList<String> images,String video) {
        int imageCount = ListUtil.sizeOf(images);
        Log.e("size","size " + imageCount);
        if (imageCount <= 0) {
            uploadVideo(video);
        } else {
            OkHelp okHelp = OkHelp.getInstance(instance);
            // Resets the result list on the shared OkHelp instance so that URLs from an earlier
            // batch are not mixed into this one.
            okHelp.setResult_img_url_list(new ArrayList<String>());
            okHelp.seed_list(instance, images, imageCount, new OkHelp.SeedlistBack() {
                @Override
                public void success(ArrayList<String> imgurl) {
                    // Replaces the field with this batch's URLs; initComment later puts the remote
                    // ones in front.
                    imageUploadData = imgurl;
                    if (!TextUtils.isEmpty(video)) {
                        uploadVideo(video);
                    } else {
                        // The flag stays true after success; it is cleared again if the change
                        // request fails.
                        uploading = true;
                        initComment();
                    }
                }

                @Override
                public void error() {
                    // A failure clears the flag so that the next tap uploads again; no message is
                    // shown.
                    uploading = false;
                    loadingDialod.dismiss();
                }
            });
        }
    }

    /**
     * Uploads at most one local video; an empty path goes straight to initComment.
     */
    private void uploadVideo(String video) {
        Log.e("videos","videos " + video);
        if (TextUtils.isEmpty(video)) {
            initComment();
        } else {
            // Clears the shared OkHelp result list as the image path does.
            OkHelp.getInstance(instance).setResult_img_url_list(new ArrayList<String>());
            OkHelp.seed_video_to_alists(instance, video, new OkHelp.seedvide0Back() {
                @Override
                public void success(String videoUrl) {
                    // Stored as the uploaded video, which a non-empty completeVideoData still
                    // overrides.
                    videoUploadData = videoUrl;
                    uploading = true;
                    initComment();
                }

                @Override
                public void error() {
                    uploading = false;
                    loadingDialod.dismiss();
                }
            });
        }
    }

    private void initData() {
        id = getIntent().getStringExtra("cid");
        designer = getIntent().getStringExtra("designer");
        // Shows either the designer section or the worker section and sets the matching prompt
        // text.
        if ("designer".equals(designer)) {
            designerLayout.setVisibility(View.VISIBLE);
            toastTv.setText("（说说您对设计师的评价）");
        }else {
            workerLayout.setVisibility(View.VISIBLE);
            toastTv.setText("（说说您对工长的评价）");
        }
        // Loads the review on the io scheduler and delivers it on the main thread. bindOnDestroy
        // ties the subscription to onDestroy.
        HttpApi.getInstance(this, "https://api.decor-app.example/").init().get_complete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<NodeEvaluationModel>bindOnDestroy())
                .subscribe(new HttpCallback<NodeEvaluationModel>() {
                    @Override
                    public void onSuccess(NodeEvaluationModel dataModel) {
                        initWorker(dataModel);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A load failure only shows the error message; the fields keep their
                        // layout defaults.
                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
        // Each watcher keeps its "n/500" counter current as the user types.
        sdContentEdit.addTextChangedListener(sdTextWatcher); //添加EditText输入监听
        nmContentEdit.addTextChangedListener(nmTextWatcher); //添加EditText输入监听
        completeContentEdit.addTextChangedListener(completeTextWatcher); //添加EditText输入监听
        designerContentEdit.addTextChangedListener(designerTextWatcher); //添加EditText输入监听
    }
    /**
     * Builds the JSON body from the fields and scores, then posts it to change_comment.
     */
    private void initComment() {
        Gson gson = new Gson();
        // Puts remote URLs ahead of uploaded ones. For example, completeImgData [A] and uploads
        // [B] give images [A, B].
        imageUploadData.addAll(0,completeImgData);
        // Only logged; the body sends the array built below.
        String imgs = ListUtil.isEmpty(imageUploadData) ? "" : gson.toJson(imageUploadData);
        String video = TextUtils.isEmpty(videoUploadData) ? "" : videoUploadData;
        // A remote video takes precedence over a freshly uploaded one.
        video = TextUtils.isEmpty(completeVideoData) ? video : completeVideoData;
        Log.e("imgs","imgs " + imgs);
        Log.e("imgs","video " + video);
        // A String array, so JSON.toJSONString writes "images" as a JSON array.
        String [] arr = new String[imageUploadData.size()];
        imageUploadData.toArray(arr);
        Map<String, Object> map = new HashMap<String, Object>();
        // Designer mode sends one text under comment_first. Worker mode adds only the fields whose
        // server key was received.
        if ("designer".equals(designer)) {
            content_completed = designerContentEdit.getText().toString();
            map.put(comment_first, content_completed);
        }else {
            content_first = sdContentEdit.getText().toString();
            content_second = nmContentEdit.getText().toString();
            content_completed = completeContentEdit.getText().toString();
            if (!TextUtils.isEmpty(comment_first)) map.put(comment_first, content_first);
            if (!TextUtils.isEmpty(comment_second)) map.put(comment_second, content_second);
            if (!TextUtils.isEmpty(comment_completed)) map.put(comment_completed, content_completed);
        }
        map.put("video", video);
        map.put("images", arr);
        // The scores are sent as the label text, which is on the doubled server scale, for example
        // "8" or "7.0".
        map.put("level", zypfText.getText().toString());
        map.put("manner", fwpfText.getText().toString());
        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        String param = JSON.toJSONString(map);
        Log.e("param", "param111 " + param);
        RequestBody body = RequestBody.create(MEDIA_TYPE, param);
        // Posts to change_comment for the same id that was loaded.
        HttpApi.getInstance(this, "https://api.decor-app.example/").init().change_comment(id, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel verifycodeModel) {
                        loadingDialod.dismiss();
                        // Shows the server's message and closes the screen.
                        ToastandLog.uiToast(instance, verifycodeModel.getMessage());
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Clearing the flag makes the next tap re-upload the local media.
                        uploading = false;
                        loadingDialod.dismiss();
                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
    }

    /**
     * Fills the header, the scores, up to three comments and the media grid from the loaded
     * review.
     */
    private void initWorker(NodeEvaluationModel content) {
        roleName.setText(content.getData().getUsername());
        roleType.setText(content.getData().getDecoration());
        decoration = content.getData().getDecoration();
        itemName.setText(content.getData().getTitle());
        // Converts the server score to stars by halving, so 9 becomes 4.5 stars.
        manner = content.getData().getManner() / 2.0F;
        level = content.getData().getLevel() / 2.0F;
        // If either score is 0 the score section is hidden, and both labels keep their layout
        // text.
        if (manner == 0 || level == 0) {
            soreLayout.setVisibility(View.GONE);
        } else {
            soreLayout.setVisibility(View.VISIBLE);
            levelStar.setStar(level);
            mannerStar.setStar(manner);
            fwpfText.setText(String.valueOf(content.getData().getManner()));
            zypfText.setText(String.valueOf(content.getData().getLevel()));
        }
        levelStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Doubles the star count back to the server scale, so 3.5 stars gives "7.0".
                level = 2* ratingCount;
                zypfText.setText(String.valueOf(level));
            }
        });
        mannerStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                manner = 2* ratingCount;
                fwpfText.setText(String.valueOf(manner));
            }
        });

        // Comments are matched to fields by position. Designer mode uses only the first, and
        // worker mode fills the three fields in order.
        List<NodeEvaluationModel.DataBean.CommentsBean> commentsBeanList = content.getData().getComments();
        if ("designer".equals(designer)) {
            if (commentsBeanList.size() >= 1) {
                designerContentEdit.setText(commentsBeanList.get(0).getComment().toString());
                designerTvTime.setText(commentsBeanList.get(0).getDate().toString());
                designerProjectName.setText(commentsBeanList.get(0).getTypename().toString());
                designerTextLength.setText(commentsBeanList.get(0).getComment().toString().length() + "/500");
                // Keeps the server's field name as the key for this text on submit.
                comment_first = commentsBeanList.get(0).getField();
            }
        }else {
            if (commentsBeanList.size() >= 1) {
                sdContentEdit.setText(commentsBeanList.get(0).getComment().toString());
                tvTime.setText(commentsBeanList.get(0).getDate().toString());
                projectName.setText(commentsBeanList.get(0).getTypename().toString());
                sdTextLength.setText(commentsBeanList.get(0).getComment().toString().length() + "/500");
                sdNodeProject.setVisibility(View.VISIBLE);
                comment_first = commentsBeanList.get(0).getField();
            }
            if (commentsBeanList.size() >= 2) {
                nmContentEdit.setText(commentsBeanList.get(1).getComment().toString());
                nmTvTime.setText(commentsBeanList.get(1).getDate().toString());
                nmProjectName.setText(commentsBeanList.get(1).getTypename().toString());
                nmTextLength.setText(commentsBeanList.get(1).getComment().toString().length() + "/500");
                nmNodeProject.setVisibility(View.VISIBLE);
                // A second comment also shows the first connector line.
                leftLineView.setVisibility(View.VISIBLE);
                comment_second = commentsBeanList.get(1).getField();
            }
            if (commentsBeanList.size() >= 3) {
                completeContentEdit.setText(commentsBeanList.get(2).getComment().toString());
                completeTvTime.setText(commentsBeanList.get(2).getDate().toString());
                completeProjectName.setText(commentsBeanList.get(2).getTypename().toString());
                completeTextLength.setText(commentsBeanList.get(2).getComment().toString().length() + "/500");
                completeNodeProject.setVisibility(View.VISIBLE);
                // A third comment shows both connector lines.
                nmLeftLineView.setVisibility(View.VISIBLE);
                leftLineView.setVisibility(View.VISIBLE);
                comment_completed = commentsBeanList.get(2).getField();
            }
        }
        // The grid is refilled on every load with the review's server media: the video (its cover
        // as the thumbnail) first, then the images, so a submit sends them again.
        imageVideoList = new ArrayList<>();
        // comment_images may be null. addVideo skips the entry unless both cover and video are
        // non-empty, and addImages skips empty urls.
        NodeEvaluationModel.DataBean.CommentImagesBean commentImages = content.getData().getComment_images();
        if (commentImages != null) {
            addVideo(commentImages.getCover(), commentImages.getVideo());
            for (int i = 0; i < ListUtil.sizeOf(commentImages.getImages()); i++) {
                addImages(commentImages.getImages().get(i).getUrl());
            }
        }
    }
    /**
     * Updates the first worker counter to the text length over 500. The counter does not enforce
     * the limit.
     */
    TextWatcher sdTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            sdTextLength.setText(s.toString().length() + "/500");
        }
    };
    /**
     * Same counter update for the second worker field.
     */
    TextWatcher nmTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            nmTextLength.setText(s.toString().length() + "/500");
        }
    };
    /**
     * Same counter update for the third worker field.
     */
    TextWatcher completeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            completeTextLength.setText(s.toString().length() + "/500");
        }
    };
    /**
     * Same counter update for the designer field.
     */
    TextWatcher designerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            designerTextLength.setText(s.toString().length() + "/500");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the four watchers that initData added.
        sdContentEdit.removeTextChangedListener(sdTextWatcher);
        nmContentEdit.removeTextChangedListener(nmTextWatcher);
        completeContentEdit.removeTextChangedListener(completeTextWatcher);
        designerContentEdit.removeTextChangedListener(designerTextWatcher);
    }
    /**
     * Event-bus callback. Only the "uri_b" tag is handled; it stores the camera output uri for the
     * REQUEST_TAKE_PHOTO case.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {
        if("uri_b".equals(eventResult.getTag())) {
            uriTakePhoto = (Uri) eventResult.getResult();
        }
    }
    /**
     * On each ACTION_DOWN it hides the keyboard when the touch lands outside the focused EditText.
     * The event is always passed on, so the touch is still handled normally.
     */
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
     * Compares the touch point with the focused field's bounds from getLocationInWindow. The
     * inequalities are strict, so a touch exactly on an edge counts as outside. It clears focus as
     * a side effect, and it returns false when nothing is focused or the focus is not an EditText.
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
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    public void hideKeyboard(IBinder token) {
        if (token != null) {
            // A null token is ignored above, so this is only reached with a window to hide the
            // keyboard from.
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override // 请求结果回调
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Reads the trimmer's result path. An mp4 path is added with the earlier poster_path
            // and returns early, while a non-mp4 path shows both toasts. An empty path or an
            // exception shows only the error toast.
            case 1://视频裁剪
                try {
                    String url = VideoTrimmerActivity.getResultData(data);
                    if (!TextUtils.isEmpty(url)){
                        if (url.contains("mp4")) {
                            addVideo(poster_path,url);
                            return;
                        }
                        ToastandLog.uiToast(instance, "视频格式不支持");
                    }
                }catch (Exception e){
                }
                ToastandLog.uiToast(instance, "视频处理出错啦 , 请重新选择~");
                break;
            case BitmapUtils.REQUEST_CHOOSE_PHOTO:
                try {
                    // Resolves the picked uri to a file path; a cancelled pick has null data and
                    // throws here.
                    String path = PathUtils.getPath(this, data.getData());
                    // Luban leaves files under 100 KB uncompressed and writes output to
                    // setLuBanPath. The filter keeps empty paths and GIFs out of compression.
                    Luban.with(this).load(new File(path)).ignoreBy(100)
                            .setTargetDir(setLuBanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    Log.d("TAG", "path:" + path);
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            }).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            Log.d("TAG", "压缩成功前的大小:" + new File(path).length());
                        }

                        @Override
                        public void onSuccess(File file) {
                            Log.d("TAG", "压缩成功后的大小:" + file.length());
                            addImages(file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            //出错之后，直接传没压缩的
                            Log.d("TAG", "Throwable:" + e.getMessage());
                            // If compression fails, the uncompressed file is added instead.
                            addImages(path);
                        }
                    }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                    // data is null when the picker is cancelled, which is no error.
                    if (data != null) ToastandLog.uiToast(instance, "图片处理出错啦 , 请重新选择~");
                }
                break;
            case BitmapUtils.REQUEST_TAKE_PHOTO:
                try {
                    String path = "";
                    // Without a result uri it falls back to uriTakePhoto from the event bus. A
                    // zero-length file means nothing was captured, and it returns without adding
                    // anything.
                    if (data == null || data.getData() == null) {
                        path = PathUtils.getPath(this, uriTakePhoto);
                        final File fil = new File(path);
                        Log.e("file", "file " + fil.length());
                        if (fil.length() == 0) {
                            return;
                        }
                    } else {
                        path = PathUtils.getPath(this, data.getData());
                    }
                    Log.e("url","url " + path);
                    final String url = path;
                    Luban.with(this).load(new File(path)).ignoreBy(100)
                            .setTargetDir(setLuBanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    Log.d("TAG", "path:" + path);
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            }).setCompressListener(new OnCompressListener() {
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
                            //出错之后，直接传没压缩的
                            Log.d("TAG", "Throwable:" + e.getMessage());
                            addImages(url);
                        }
                    }).launch();
                } catch (Exception e) {
                    // Camera errors are only printed; no toast is shown.
                    e.printStackTrace();
                }
                break;
            case VIDEO_REQUESTCODE:
                // A cancelled video pick returns null data and is ignored.
                if (data == null){
                    return;
                }
                video_path = data.getStringExtra("video_path");
                poster_path = data.getStringExtra("poster_path");
                // Sends the picked video to the trimmer, whose result is handled under case 1.
                videoCrop(publish_video,video_path);
                break;
        }
    }

    /**
     * Creates the folder for compressed images under external storage. The same path is returned
     * whether or not mkdirs made the folder; it returns false when the folder already exists.
     */
    private String setLuBanPath() {
        String path = Environment.getExternalStorageDirectory()+"/MyLuBan/image/";
        File file = new File(path);
        if (file.mkdirs()){
            return path;
        }
        return path;
    }
    private void addVideo(String poster_path,String video_path){
        // Needs both a cover and a video path; either one missing adds nothing.
        if (TextUtils.isEmpty(video_path) || TextUtils.isEmpty(poster_path)){
            return;
        }
        if (imageVideoList == null){
            imageVideoList = new ArrayList<>();
        }
        if (isContainsVideo()){
            ToastandLog.showtext(this,"只能添加一个视频哟~");
            return;
        }
        BusinessImageModel videoModel = new BusinessImageModel();
        videoModel.image_type = 1;
        videoModel.url = poster_path;
        videoModel.video = video_path;
        // Inserting at index 0 is what lets isContainsVideo find the video by checking only the
        // first entry.
        imageVideoList.add(0,videoModel);
        updateImages();
    }
    /**
     * Checks only index 0, which relies on addVideo inserting at the front and addImages appending
     * at the end.
     */
    private boolean isContainsVideo(){
        int imageCount = ListUtil.sizeOf(imageVideoList);
        if (imageCount <= 0){
            return false;
        }
        BusinessImageModel model = imageVideoList.get(0);
        return model.image_type == 1;
    }

    /**
     * Appends an image entry at the end, after any video, and refreshes the grid.
     */
    private void addImages(String path){
        if (TextUtils.isEmpty(path)){
            return;
        }
        if (imageVideoList == null){
            imageVideoList = new ArrayList<>();
        }
        BusinessImageModel imageModel = new BusinessImageModel();
        imageModel.image_type = 0;
        imageModel.url = path;
        imageVideoList.add(imageModel);
        updateImages();
    }
    /**
     * Ignores an empty path; otherwise it opens the trimmer for the picked video from the given
     * view.
     */
    private void videoCrop(View view, String pathCrop){
        if (TextUtils.isEmpty(pathCrop)){
            return;
        }
        VideoTrimmerActivity.call(view, instance, pathCrop);
    }
}
