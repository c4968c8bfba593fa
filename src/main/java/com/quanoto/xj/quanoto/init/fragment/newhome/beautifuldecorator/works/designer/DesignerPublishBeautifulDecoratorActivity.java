/*
 * Lets a designer fill in a work, keep it as a local draft, and publish it or update it. The work
 * has a cover, a title, a group, a description and at least four case images. initData reads the
 * mode from the intent and loads the draft for the signed-in user. In edit mode it also fetches
 * the server copy, and setDefaultData pushes whichever model wins into the views. The pickers
 * report back through onActivityResult and pick_result, which update coverPath and
 * selectedWork1PicList, and saveData writes the form back to the draft. A publish tap validates
 * the form, then hands control from callback to callback: upCover, upFile, upImage1, and finally
 * publishWork or updatePublishWork.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.utils.LogUtil;
import com.bumptech.glide.Glide;
import com.dhh.rxlifecycle.RxLifecycle;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorDetailModel;
import com.quanoto.xj.quanoto.data.ImageModels;
import com.quanoto.xj.quanoto.data.PublishBeautifulDecoratorModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter.PublishImagesAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.utils.GlideRoundTransform;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen for publishing a designer work, new or an edit of an already published one. The form is
 * kept as a draft in SpUtils under "beautiful_decorator_designer", followed by the work id when an
 * already published work is edited.
 * Publishing runs in a fixed order: cover upload, then case images, then the publish or update
 * request.
 */
public class DesignerPublishBeautifulDecoratorActivity extends BaseActivity implements PickUtils.Pickviewinterface {

    /**
     * Request code for the single-image cover picker; onActivityResult matches it to tell the
     * cover result from the case-image result.
     */
    private static final int REQUEST_CODE = 11;
    /**
     * Request code for the multi-image case picker, checked in the second branch of
     * onActivityResult.
     */
    private static final int WORK1_REQUEST_CODE = 9;

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_change_cover)
    ImageView ivChangeCover;
    @BindView(R.id.tv_add_cover)
    TextView tvAddCover;
    @BindView(R.id.uploadMultiImageView)
    UploadMultiImageView uploadMultiImageView;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.cl_work1)
    ConstraintLayout clWork1;
    @BindView(R.id.edit_text_work1)
    EditText editTextWork1;
    @BindView(R.id.edit_num_work1)
    TextView editNumWork1;
    @BindView(R.id.max_num_work1)
    TextView maxNumWork1;
    @BindView(R.id.recyclerView_work1)
    RecyclerView recyclerViewWork1;
    @BindView(R.id.cl_tips_work1)
    ConstraintLayout clTipsWork1;
    //用来上传图片的view
    @BindView(R.id.uploadMultiImageView1)
    UploadMultiImageView uploadMultiImageView1;
    @BindView(R.id.tv_publish)
    TextView releaseBtn;

    /**
     * Holds either a local file path chosen in the picker or a string containing "http" from the
     * server or the draft. upFile overwrites it with the string the upload returns, and that value
     * is what publishWork sends as "image".
     */
    private String coverPath = "";
    private ArrayList<String> selectedCoverPicList = new ArrayList<>();

    private List<ImageInfo> imageInfos;
    private PublishImagesAdapter publishImagesAdapter1;

    /**
     * Final list of case image addresses sent as "images". upImage1 fills it just before
     * publishWork or updatePublishWork runs.
     */
    private List<String> imageUploadData1 = new ArrayList<>();
    /**
     * Shared with publishImagesAdapter1 as its data list, so it is changed in place (clear and
     * addAll) rather than replaced, and the adapter is then refreshed.
     */
    private ArrayList<String> selectedWork1PicList = new ArrayList<>();//用来存储选中的图片路径
    /**
     * Reset at the start of each upImage1 run. It collects one compressed path per Luban success,
     * and its size is compared with the number of local files to know when all of them are done.
     */
    private ArrayList<String> images1;//压缩后的图片
    /**
     * Stays null in edit mode until getWorkDetail answers, unless a draft of the same user already
     * existed; saveData does nothing while it is null.
     */
    private PublishBeautifulDecoratorModel currModel;//本地存储的草稿实体类
    private UserModel userModel;

    //作品的发布状态（新发布，还是修改已发布的作品） 0 为新发布的作品，1，为修改发布的作品
    private int publishType = 0;
    //修改作品的时候的，作品id
    private int workId = 0;
    //本地草稿的key，修改作品时加上作品id
    private String draftKey = "beautiful_decorator_designer";

    /**
     * 参赛组别选项
     */
    private ArrayList cszb_list;
    private ArrayList<String> imagesCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designer_publish_beautiful_decorator);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because initView touches the bound views.
        initView();
    }

    private void initView() {
        // Loaded before initData, which compares its member id with the draft's user id.
        userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");

        imageInfos = new ArrayList<>();
        // The adapter gets the same list object the activity later mutates, so clearing and
        // refilling selectedWork1PicList is visible to it.
        publishImagesAdapter1 = new PublishImagesAdapter(this, selectedWork1PicList);

        recyclerViewWork1.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));
        recyclerViewWork1.setAdapter(publishImagesAdapter1);

        // initChooseCover runs before setListener and initData, so listeners are in place before
        // setDefaultData fills the text fields.
        initChooseCover();
        setListener();//监听
        initData();
    }

    private void initData() {
        // Any value other than 0 is treated as edit mode for the draft key, while onActivityResult
        // checks for exactly 1 when keeping server images.
        publishType = getIntent().getIntExtra("publish_type", 0);
        if (publishType != 0) {
            // The work id is appended as a number, so work_id 42 gives the key
            // "beautiful_decorator_designer42" and each edited work keeps its own draft apart from
            // the new-work draft.
            draftKey += getIntent().getIntExtra("work_id", 0);
        }
        //优先从本地获取
        currModel = (PublishBeautifulDecoratorModel) SpUtils.getAsObject(this, draftKey);
        // For a new work the local draft is the only source. When its user id differs, the form
        // stays empty, but currModel still holds that draft until saveData overwrites its fields.
        if (publishType == 0) {
            //新建的作品，判断一下，是否存在草稿数据
            if (currModel == null) {
                //初始化一个model
                currModel = new PublishBeautifulDecoratorModel();
            } else {
                //判断一下登录人和本地草稿的用户id是否一致
                if (userModel.getData().getMember().getId() == currModel.getUserId()) {
                    // Only a draft saved by the same member fills the form.
                    setDefaultData();
                }
            }
        } else {
            // Read separately from draftKey; this value is the one passed to the detail request
            // and the update request.
            workId = getIntent().getIntExtra("work_id", 0);
            // Another user's draft is set aside, so the server copy fills the form.
            if (currModel != null && userModel.getData().getMember().getId() != currModel.getUserId()) {
                currModel = null;
            }
            //修改前先获取一下网络数据
            getWorkDetail();
        }
    }

    /**
     * 获取作品详情信息
     */
    private void getWorkDetail() {
        String baseUrl = "https://api.studio-app.example/";
        // Fetches on the io scheduler and delivers on the main thread, because the callbacks touch
        // views. bindOnDestroy stops delivery once the activity is destroyed.
        Observable observable = HttpApi.getInstance(this, baseUrl).init().getBeautifulDecoratorWorkDetail(workId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BeautifulDecoratorDetailModel>() {
                    @Override
                    public void onSuccess(BeautifulDecoratorDetailModel result) {
                        //没有草稿时，用网络数据给本地草稿赋值
                        if (currModel == null) {
                            currModel = new PublishBeautifulDecoratorModel();
                            if (result != null) {
                                currModel.setUserId(userModel.getData().getMember().getId());
                                currModel.setCoversPath(result.getData().getImage());
                                // Title, category and description are trimmed and stored as ""
                                // when empty, so setDefaultData's isEmpty checks skip them.
                                currModel.setTitle(StringUtil.isEmpty(result.getData().getTitle().trim()) ? "" : result.getData().getTitle().trim());
                                currModel.setCategory(StringUtil.isEmpty(result.getData().getCategory().trim()) ? "" : result.getData().getCategory().trim());
                                currModel.setConstructionDesc1(StringUtil.isEmpty(result.getData().getDescription().trim()) ? "" : result.getData().getDescription().trim());
                                ArrayList<String> imageList = new ArrayList<>();
                                // Only the url of each server image is kept. These strings contain
                                // "http", which later marks them as already uploaded in
                                // onActivityResult and upImage1.
                                for (int i = 0; i < result.getData().getImages().size(); i++) {
                                    imageList.add(result.getData().getImages().get(i).getUrl());
                                }
                                currModel.setSelectedWork1PicList(imageList);
                                //保存到本地草稿
                                SpUtils.put(instance, draftKey, currModel);
                                //再次获取一下保存在本地的草稿
                                currModel = (PublishBeautifulDecoratorModel) SpUtils.getAsObject(instance, draftKey);
                                setDefaultData();
                            }
                        } else if (userModel.getData().getMember().getId() == currModel.getUserId()) {
                            setDefaultData();
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A blank model is left on failure so that a later save or cancel still
                        // has an object to write into.
                        if (currModel == null) {
                            currModel = new PublishBeautifulDecoratorModel();
                        }
                        ToastandLog.uiToast(instance, "获取作品详情失败，请重试!");
                    }

                });
    }

    /**
     * 设置默认数据，草稿或者作品详情
     */
    private void setDefaultData() {
        LogUtil.e("TAG", "返回的数据是===封面" + currModel.getCoversPath());
        LogUtil.e("TAG", "返回的数据是===标题" + currModel.getTitle());
        LogUtil.e("TAG", "返回的数据是===组别" + currModel.getCategory());
        //设置封面信息
        if (!StringUtil.isEmpty(currModel.getCoversPath())) {
            coverPath = currModel.getCoversPath();
            // The cover can be a local path or a url; Glide loads either, rounded by
            // GlideRoundTransform(5).
            Glide.with(this).load(coverPath).transform(new GlideRoundTransform(5)).into(ivCover);
            tvAddCover.setVisibility(View.GONE);
            ivChangeCover.setVisibility(View.VISIBLE);
            // Puts the current cover into selectedCoverPicList, which the cover picker receives as
            // its preselection.
            selectedCoverPicList.clear();
            selectedCoverPicList.add(coverPath);
            LogUtil.e("TAG", "获取到的封面信息是=====" + coverPath);
        }
        if (!StringUtil.isEmpty(currModel.getTitle())) {
            etTitle.setText(currModel.getTitle());
        }
        if (!StringUtil.isEmpty(currModel.getCategory())) {
            tvGroup.setText(currModel.getCategory());
        }
        // Setting the text fires the TextWatcher, so the character counter updates too.
        editTextWork1.setText(currModel.getConstructionDesc1());
        selectedWork1PicList.clear();
        // Cleared and refilled rather than reassigned, so the adapter's list reference stays
        // valid.
        selectedWork1PicList.addAll(currModel.getSelectedWork1PicList());
        publishImagesAdapter1.setNewData(selectedWork1PicList);
        // Switches between the image list and the empty-state tips depending on whether any images
        // came from the model.
        checkRecycleView1Visibility();
    }


    private void setListener() {
        /**
         * 使用TextWatcher，在编辑框内容变化时接收通知
         */
        editTextWork1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw characters, spaces included, while the publish check trims: "  ab "
                // shows 5 here.
                editNumWork1.setText("" + s.toString().length());
            }
        });

        publishImagesAdapter1.setOnCloseClick(new PublishImagesAdapter.OnCloseClickListener() {
            @Override
            public void onCloseClick(View v, int position) {
                // The adapter is told of the removal and then fully refreshed after the item
                // leaves the shared list.
                publishImagesAdapter1.notifyItemRemoved(position);
                selectedWork1PicList.remove(position);
                publishImagesAdapter1.notifyDataSetChanged();

                // After the last image is removed, the list hides and the tips view shows again.
                checkRecycleView1Visibility();
            }
        });
    }

    /***
     * 上传文件
     */
    private void upFile(File file) {
        // The token is read from the stored user at call time and sent with the "Bearer " prefix.
        String user = "Bearer " + ((UserModel) SpUtils.getAsObject(instance, "u_inf")).getData().getToken();
        String Url = "https://api.studio-app.example/api/upload/image";
        // The callback receives the server's string for the uploaded file. It becomes the new
        // coverPath and starts the case-image upload, so the cover always finishes first.
        OkHelp.getInstance(instance).up_file_card(Url, file, user, instance, new OkHelp.Commitfileresult_str() {
            @Override
            public void back(String str) {
                Log.e("str", "coverPath==" + str);
                coverPath = str;
                upImage1();
            }
        });
    }

    /**
     * 设置压缩图片缓存文件夹-Cover
     */
    private String setLuBanPathCover() {
        // Result string left empty until the directory step below sets it.
        String image_save_path = "";
        String path;
        path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/cover";
        File dir = new File(path);
        // mkdirs returns false both when the folder already exists and when it cannot be made, so
        // both branches hand back the same path as Luban's target.
        if (dir.mkdirs()) {// 创建文件夹
            image_save_path = path;
        } else {
            image_save_path = path;
        }
        return image_save_path;
    }

    /**
     * 设置压缩图片缓存文件夹-1
     */
    private String setLuBanPath1() {
        String image_save_path = "";
        String path;
        path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/1";
        File dir = new File(path);
        // Same pattern as the cover folder, with a separate subfolder for case images.
        if (dir.mkdirs()) {// 创建文件夹
            image_save_path = path;
        } else {
            image_save_path = path;
        }
        return image_save_path;
    }

    @OnClick({R.id.iv_cover, R.id.tv_group, R.id.iv_choose_pic, R.id.tv_publish, R.id.view_save, R.id.view_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                // The selector gets the current cover as its preselection, and the crop ratio 0.5
                // (width over height) sets the frame the picked image is cropped to.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .setMaxSelectCount(1) // 图片的最大选择数量
                        .setSelected(selectedCoverPicList) // 把已选的图片传入默认选中。
                        .setCrop(true)//设置裁剪
                        .setCropRatio(0.5f)//设置裁剪比例，值=宽/高。
                        .start(instance, REQUEST_CODE); // 打开图片选择器
                break;
            case R.id.iv_choose_pic:
                WindowUtils.hideInput(this);
                // Up to 20 images can be chosen, with the current list preselected. In edit mode
                // onActivityResult merges the result with the kept server images.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .setMaxSelectCount(20) // 图片的最大选择数量
                        .setSelected(selectedWork1PicList) // 把已选的图片传入默认选中。
                        .start(instance, WORK1_REQUEST_CODE); // 打开图片选择器
                break;
            case R.id.tv_group:
                WindowUtils.hideInput(this);
                // The three group names are rebuilt on every tap; their order fixes the index that
                // pick_result receives.
                cszb_list = new ArrayList();
                cszb_list.add("公寓");
                cszb_list.add("大宅");
                cszb_list.add("别墅");
                // 100009212 comes back as pickType in pick_result, which is how that method
                // recognises this picker.
                PickUtils.add_pickview(instance, "选择参赛组别", cszb_list, null, null, this, 100009212);
                break;
            case R.id.tv_publish:
                WindowUtils.hideInput(this);
                // Checks run in this order and stop at the first failure, each with its own toast.
                // The empty check comes before the under-4 check, so no images and, say, 2 images
                // get different messages.
                if (StringUtil.isEmpty(coverPath)) {
                    ToastandLog.showtext(instance, "请添加封面");
                    return;
                }
                if (StringUtil.isEmpty(etTitle.getText().toString().trim())) {
                    ToastandLog.showtext(instance, "请输入标题");
                    return;
                }
                if (StringUtil.isEmpty(tvGroup.getText().toString().trim())) {
                    ToastandLog.showtext(instance, "请选择参赛组别");
                    return;
                }
                if (StringUtil.isEmpty(editTextWork1.getText().toString().trim())) {
                    ToastandLog.showtext(instance, "请填写设计理念");
                    return;
                }
                if (selectedWork1PicList.size() == 0) {
                    ToastandLog.showtext(instance, "请上传案例图片");
                    return;
                }
                if (selectedWork1PicList.size() < 4) {
                    ToastandLog.showtext(instance, "请至少上传4张案例图片");
                    return;
                }

                // Starts the chain: the cover upload leads to the case image upload, which leads
                // to the publish or update request.
                upCover(coverPath);
                break;
            case R.id.view_save:
                WindowUtils.hideInput(this);
                //将数据保存到草稿
                saveData();
                ToastandLog.showtext(instance, "保存成功！");
                break;
            case R.id.view_cancel:
                WindowUtils.hideInput(this);
                //将数据保存到草稿
                saveData();
                // Cancel also keeps the form as a draft before leaving, rather than discarding it.
                finish();
                break;
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        //修改作品时，作品详情还没返回就没有可保存的草稿
        if (currModel == null) {
            return;
        }
        LogUtil.e("TAG", "获取的数据是=======" + currModel.toString());
        LogUtil.e("TAG", "获取的数据是=======" + userModel.toString());
        // Stamps the signed-in member's id, which initData and getWorkDetail later compare before
        // accepting the draft.
        currModel.setUserId(userModel.getData().getMember().getId());
        // Stores coverPath as it is now, which may be a local path or a url.
        currModel.setCoversPath(coverPath);
        currModel.setTitle(StringUtil.isEmpty(etTitle.getText().toString().trim()) ? "" : etTitle.getText().toString().trim());
        currModel.setConstructionDesc1(StringUtil.isEmpty(editTextWork1.getText().toString().trim()) ? "" : editTextWork1.getText().toString().trim());
        currModel.setSelectedWork1PicList(selectedWork1PicList);
        currModel.setCategory(StringUtil.isEmpty(tvGroup.getText().toString().trim()) ? "" : tvGroup.getText().toString().trim());
        // Persists under draftKey, so an edited work's draft never overwrites the new-work draft.
        SpUtils.put(instance, draftKey, currModel);
        // Re-reads the stored copy so currModel matches what is saved.
        currModel = (PublishBeautifulDecoratorModel) SpUtils.getAsObject(this, draftKey);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {//封面图片
            selectedCoverPicList.clear();
            // Cover result: the picker's paths replace the previous selection entirely.
            ArrayList<String> imageUrls = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            List<ImageInfo> imageInfosCover = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                imageInfosCover.add(new ImageModels(imageUrls.get(i)));
            }
            // The paths are also handed to uploadMultiImageView as ImageModels entries.
            uploadMultiImageView.addNewData(imageInfosCover);
            selectedCoverPicList.addAll(imageUrls);
            //显示封面
            if (selectedCoverPicList.size() > 0) {
                tvAddCover.setVisibility(View.GONE);
                ivChangeCover.setVisibility(View.VISIBLE);
                Glide.with(instance)
                        .load(selectedCoverPicList.get(0))
                        .transform(new GlideRoundTransform(5))
                        .into(ivCover);
                // The first picked path becomes coverPath. A new local path makes upCover compress
                // and upload it instead of skipping, as it does for a url.
                coverPath = selectedCoverPicList.get(0);
            }
        } else if (requestCode == WORK1_REQUEST_CODE && data != null) {//案例图片
            List<String> newImageUrls = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);

            //如果是修改发布的作品，过滤一下原有的图片
            if (publishType == 1) {
                //保留已上传的网络图片
                ArrayList<String> uploadImages = new ArrayList<>();

                for (int i = 0; i < selectedWork1PicList.size(); i++) {
                    if (selectedWork1PicList.get(i).contains("http")) {
                        uploadImages.add(selectedWork1PicList.get(i));
                    }
                }
                selectedWork1PicList.clear();
                selectedWork1PicList.addAll(uploadImages);
            } else {
                //初始化一下
                selectedWork1PicList.clear();
            }
            selectedWork1PicList.addAll(newImageUrls);
            // The server images stay ahead of the new picks in the list the adapter shows.
            publishImagesAdapter1.setNewData(selectedWork1PicList);

            checkRecycleView1Visibility();

            // Builds ImageInfo entries only for the newly picked paths and appends them to
            // uploadMultiImageView1.
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (int i = 0; i < newImageUrls.size(); i++) {
                imageInfos.add(new ImageModels(newImageUrls.get(i)));
            }
            Log.e("imageInfos", "imageInfos " + imageInfos.size());
            uploadMultiImageView1.addNewData(imageInfos);
            Log.e("TAG", "图片大小是====:" + uploadMultiImageView1.getImageInfoList().size());
        }
    }

    private void checkRecycleView1Visibility() {
        // Shows the tips block when the list is empty and the image list otherwise; every change
        // to selectedWork1PicList is followed by this call.
        if (selectedWork1PicList.size() == 0) {
            recyclerViewWork1.setVisibility(View.GONE);
            clTipsWork1.setVisibility(View.VISIBLE);
        } else {
            recyclerViewWork1.setVisibility(View.VISIBLE);
            clTipsWork1.setVisibility(View.GONE);
        }
    }

    /***
     * 发布
     */
    private void publishWork() {
        String title = etTitle.getText().toString().trim();
        String category = tvGroup.getText().toString().trim();
        String constructionDesc1 = editTextWork1.getText().toString().trim();

        // Copied into an array so fastjson writes "images" as a JSON array of strings.
        String[] imageUrls1 = new String[imageUploadData1.size()];
        imageUploadData1.toArray(imageUrls1);

        // JSON keys sent to the server: image, title, category, description, images. The text
        // fields are trimmed again here, matching the validation in onViewClicked.
        Map<String, Object> map = new HashMap<>();
        map.put("image", coverPath);
        map.put("title", title);
        map.put("category", category);
        map.put("description", constructionDesc1);
        map.put("images", imageUrls1);
        RequestBody requestBodymembeinfo = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

        String baseUrl = "https://api.studio-app.example/";
        // The body is posted as application/json with UTF-8 through the publish endpoint.
        Observable observable = HttpApi.getInstance(DesignerPublishBeautifulDecoratorActivity.this, baseUrl).init().publish_beautiful_decorator_info(requestBodymembeinfo);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(DesignerPublishBeautifulDecoratorActivity.this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel result) {
                        //发布成功之后，清空数据
                        SpUtils.deleShare(instance, "beautiful_decorator_designer");
                        ToastandLog.uiToast(instance, result.getMessage());
                        dismissLoading();
                        // Result code 10002 lets the calling screen react to a finished publish.
                        setResult(10002);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "发布失败，请重试!");
                        dismissLoading();
                        // Re-enabling the button lets the user retry; the draft is still stored,
                        // since it is only deleted on success.
                        releaseBtn.setEnabled(true);
                    }

                });
    }

    /***
     * 修改发布
     */
    private void updatePublishWork() {
        String title = etTitle.getText().toString().trim();
        String category = tvGroup.getText().toString().trim();
        String constructionDesc1 = editTextWork1.getText().toString().trim();

        String[] imageUrls1 = new String[imageUploadData1.size()];
        imageUploadData1.toArray(imageUrls1);

        Map<String, Object> map = new HashMap<>();
        map.put("image", coverPath);
        map.put("title", title);
        map.put("category", category);
        map.put("description", constructionDesc1);
        map.put("images", imageUrls1);
        RequestBody requestBodymembeinfo = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

        String baseUrl = "https://api.studio-app.example/";
        // Same body as publishWork, sent to the update endpoint together with workId.
        Observable observable = HttpApi.getInstance(DesignerPublishBeautifulDecoratorActivity.this, baseUrl).init().update_publish_beautiful_decorator_info(workId, requestBodymembeinfo);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(DesignerPublishBeautifulDecoratorActivity.this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel result) {
                        //发布成功之后，清空数据
                        SpUtils.deleShare(instance, draftKey);
                        ToastandLog.uiToast(instance, result.getMessage());
                        dismissLoading();
                        setResult(10002);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "发布失败，请重试!");
                        dismissLoading();
                        releaseBtn.setEnabled(true);
                    }

                });
    }

    /***
     * 上传封面
     */
    private void upCover(final String path) {
        // Reset on every publish attempt.
        imagesCover = new ArrayList<>();
        // A cover containing "http" is already on the server and keeps that address, so the flow
        // goes straight to the case images.
        if (path.contains("http")) {
            upImage1();
        } else {
            // Compresses the single local cover into the cover folder. Luban's ignoreBy(100) is a
            // size threshold in kilobytes, and the filter sends empty paths and .gif files past
            // compression.
            Luban.with(this)
                    .load(new File(path))
                    .ignoreBy(100)
                    .setTargetDir(setLuBanPathCover())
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
                            // 压缩开始前调用
                            Log.d("TAG", "压缩成功前的大小3:" + new File(path).length());
                        }

                        @Override
                        public void onSuccess(File file) {
                            Log.d("TAG", "压缩成功后的大小3:" + new File(path).length());
                            // The compressed file is uploaded. upFile's callback then sets
                            // coverPath and calls upImage1.
                            upFile(new File(file.getAbsolutePath()));
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("TAG", "Throwable:" + e.getMessage());
                            // On compression failure the chain stops here: no upload and no
                            // publish request.
                            ToastandLog.uiToast(instance, "封面压缩失败，请重试!");
                        }
                    }).launch();    //启动压缩
        }
    }

    /***
     * 上传案例图片
     */
    private void upImage1() {
        // The publish button stays disabled while uploads and the request run. It is enabled
        // again when any step fails.
        releaseBtn.setEnabled(false);
        // Fresh buffers per run. origins keeps the entries containing "http", which are sent again
        // without upload, and listfile keeps local paths, which need compressing.
        images1 = new ArrayList<>();
        List<File> listfile = new ArrayList<>();
        List<String> origins = new ArrayList<>();
        for (int i = 0; i < selectedWork1PicList.size(); i++) {
            if (selectedWork1PicList.get(i).contains("http")) {
                origins.add(selectedWork1PicList.get(i));
            } else {
                listfile.add(new File(selectedWork1PicList.get(i)));
            }
        }
        // Local images exist: compress each one, then upload them all in one batch.
        if (listfile.size() > 0) {
            showLoading();
            Luban.with(this)
                    .load(listfile)
                    .ignoreBy(100)
                    .setTargetDir(setLuBanPath1())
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
                            // 压缩开始前调用
                            for (int i = 0; i < listfile.size(); i++) {
                                Log.d("TAG", "压缩成功前的大小1:" + listfile.get(i).length());
                            }
                        }

                        @Override
                        public void onSuccess(File file) {
                            Uri userPickedUri = Uri.fromFile(file);
                            Log.d("TAG", "压缩成功后的大小1:" + file.length());
                            Log.d("TAG", "userPickedUri:" + userPickedUri);
                            images1.add(file.getPath());
                            // 全部压缩完成后再统一上传
                            if (images1.size() == listfile.size()) {
                                OkHelp okHelp = OkHelp.getInstance(instance);
                                // The helper's shared result list is reset before the batch, so
                                // old addresses are not carried into it.
                                okHelp.setResult_img_url_list(new ArrayList());
                                okHelp.seed_list(instance, images1, images1.size(), new OkHelp.SeedlistBack() {
                                    @Override
                                    public void success(ArrayList<String> list) {
                                        // The returned list is reversed, then the kept server
                                        // addresses are appended after it. With two new uploads
                                        // [x, y] and one kept url u, the result is [y, x, u].
                                        Collections.reverse(list);
                                        //案例图片地址赋值，并加上已有的网络图片
                                        imageUploadData1 = list;
                                        imageUploadData1.addAll(origins);

                                        if (publishType == 0) {
                                            //新建的作品
                                            publishWork();
                                        } else {
                                            //修改已经发布的作品
                                            updatePublishWork();
                                        }
                                        releaseBtn.setFocusable(true);
                                    }

                                    @Override
                                    public void error() {
                                        // An upload error puts the button back so publishing can
                                        // be retried.
                                        releaseBtn.setEnabled(true);
                                        dismissLoading();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("TAG", "压缩失败，原因是===:" + e.getMessage());
                            // A failed compression stops the run, restores the button and hides
                            // the loading indicator.
                            releaseBtn.setEnabled(true);
                            dismissLoading();
                            ToastandLog.uiToast(instance, "图片压缩失败，请重试!");
                        }
                    }).launch();    //启动压缩
        } else {
            //只有网络图片，直接使用原地址
            imageUploadData1.clear();
            imageUploadData1.addAll(origins);
            if (publishType == 0) {
                //新建的作品
                publishWork();
            } else {
                //修改已经发布的作品
                updatePublishWork();
            }
        }
    }

    @Override
    public void pick_result(int options1, int options2, int options3, int pickType) {
        // Only the group picker opened from tv_group uses this pickType, so other pick results are
        // ignored here.
        if (pickType == 100009212) {//选择参赛组别
            // options1 is the index of the chosen item in cszb_list, in the order the items were
            // added.
            String group_name = cszb_list.get(options1).toString();
            tvGroup.setText(group_name);
        }
    }

    private void initChooseCover() {
    }
}
