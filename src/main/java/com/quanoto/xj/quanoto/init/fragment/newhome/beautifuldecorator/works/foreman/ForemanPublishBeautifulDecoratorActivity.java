/*
 * Collects a cover image, a title and two works (each a construction description plus a list of
 * images) and either publishes them as a new entry or updates an existing one chosen by the
 * intent's publish_type and work_id. The form state lives in the fields and is saved as a draft
 * object stored under the key beautiful_decorator, tagged with the current user's id, and the
 * draft is shown again only to that user. Publishing runs as a chain of callbacks: upCover, then
 * upFile when the cover is a local file, then upImage1, then upImage2, then publishWork or
 * updatePublishWork. Each step writes its server addresses into shared fields (coverPath,
 * imageUploadData1, imageUploadData2) that the final request reads. Entries whose text contains
 * "http" count as already on the server and are passed through unchanged. Local paths are
 * compressed and uploaded first.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman;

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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen where a foreman fills in and submits two works. Image picks come back through
 * onActivityResult, and any failure in the upload chain re-enables the publish button so the chain
 * can be started again from the first step.
 */
public class ForemanPublishBeautifulDecoratorActivity extends BaseActivity {
    /**
     * Request code for the cover picker. onActivityResult uses it to send the result into the
     * cover branch.
     */
    private static final int REQUEST_CODE = 11;
    /**
     * Request code for the work 1 picker. It sends picked paths into selectedWork1PicList.
     */
    private static final int WORK1_REQUEST_CODE = 9;
    /**
     * Request code for the work 2 picker. It sends picked paths into selectedWork2PicList.
     */
    private static final int WORK2_REQUEST_CODE = 10;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_add_cover)
    TextView tvAddCover;
    @BindView(R.id.tv_publish)
    TextView releaseBtn;
    @BindView(R.id.tv_work1)
    TextView tvWork1;
    @BindView(R.id.view_work1)
    View viewWork1;
    @BindView(R.id.tv_work2)
    TextView tvWork2;
    @BindView(R.id.view_work2)
    View viewWork2;
    @BindView(R.id.cl_tips_work1)
    ConstraintLayout clTipsWork1;
    @BindView(R.id.recyclerView_work1)
    RecyclerView recyclerViewWork1;
    @BindView(R.id.edit_num_work1)
    TextView editNumWork1;
    @BindView(R.id.edit_text_work1)
    EditText editTextWork1;
    @BindView(R.id.cl_work1)
    ConstraintLayout clWork1;
    @BindView(R.id.cl_tips_work2)
    ConstraintLayout clTipsWork2;
    @BindView(R.id.recyclerView_work2)
    RecyclerView recyclerViewWork2;
    @BindView(R.id.edit_num_work2)
    TextView editNumWork2;
    @BindView(R.id.edit_text_work2)
    EditText editTextWork2;
    @BindView(R.id.cl_work2)
    ConstraintLayout clWork2;
    @BindView(R.id.iv_change_cover)
    ImageView ivChangeCover;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.max_num_work1)
    TextView maxNumWork1;
    @BindView(R.id.max_num_work2)
    TextView maxNumWork2;
    /**
     * Image grids that receive every picked batch as ImageModels items through addNewData. The
     * first grid is fed by cover picks, and the grids suffixed 1 and 2 by work 1 and work 2 picks.
     */
    @BindView(R.id.uploadMultiImageView)
    UploadMultiImageView uploadMultiImageView;
    @BindView(R.id.uploadMultiImageView1)
    UploadMultiImageView uploadMultiImageView1;
    @BindView(R.id.uploadMultiImageView2)
    UploadMultiImageView uploadMultiImageView2;
    /**
     * Draft being edited. It is null only until initData or the detail callback assigns it, and
     * saveData dereferences it without a check.
     */
    private PublishBeautifulDecoratorModel currModel;
    /**
     * Cover location. It holds a local path after a pick and the server address after upFile
     * succeeds, and publishWork and updatePublishWork send whatever it holds at that moment.
     */
    private String coverPath = "";
    /**
     * Tab that is shown, 1 or 2. It decides which picker request code iv_choose_pic starts.
     */
    private int activeWork = 1;
    /**
     * Cover path handed to the picker as its preselected entry. It holds at most the one path from
     * the last pick or from the draft.
     */
    private ArrayList<String> selectedCoverPicList = new ArrayList<>();
    /**
     * Final ordered addresses for work 1, sent as "images". It is rebuilt by upImage1 on every
     * publish attempt.
     */
    private List<String> imageUploadData1 = new ArrayList<>();
    private List<String> imageUploadData2 = new ArrayList<>();
    /**
     * Live list shared with publishImagesAdapter1, which is built from this same reference.
     * Mutating it and then notifying the adapter is how the grid changes, and setDefaultData and
     * onActivityResult clear and refill it rather than replacing it.
     */
    private ArrayList<String> selectedWork1PicList = new ArrayList<>();
    private ArrayList<String> selectedWork2PicList = new ArrayList<>();
    private PublishImagesAdapter publishImagesAdapter1;
    private PublishImagesAdapter publishImagesAdapter2;
    /**
     * Compressed file paths for work 1, collected one per compression callback until their count
     * reaches the number of local files.
     */
    private ArrayList<String> images1;
    private ArrayList<String> images2;
    private ArrayList<String> imagesCover;
    private UserModel userModel;
    private int publishType = 0;  //发布方式，（0，正常发布，1，修改发布 ）
    /**
     * Id of the work being edited. It is read from the intent only in edit mode and is passed to
     * the detail and update calls.
     */
    private int workId = 0;
    private List<ImageInfo> imageInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foreman_publish_beautiful_decorator);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Stored user is read first because initData and the draft logic compare its member id.
     * Adapters are created before setListener attaches close handlers to them and before initData
     * may fill them through setDefaultData.
     */
    private void initView() {
        // Deserialised user info stored under "u_inf". Later calls go through
        // getData().getMember(), so this code needs it present.
        userModel= (UserModel) SpUtils.getAsObject(this,"u_inf");
        imageInfos = new ArrayList<>();
        /*初始化九宫格图片及其点击事件*/
        publishImagesAdapter1 = new PublishImagesAdapter(this, selectedWork1PicList);
        // The list is passed by reference, so later edits to selectedWork2PicList show up after a
        // notify or setNewData call.
        publishImagesAdapter2 = new PublishImagesAdapter(this, selectedWork2PicList);

        // Vertical list layouts, so each work's picked images are stacked one per row.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false);
        recyclerViewWork1.setLayoutManager(layoutManager1);
        recyclerViewWork1.setAdapter(publishImagesAdapter1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false);
        recyclerViewWork2.setLayoutManager(layoutManager2);
        recyclerViewWork2.setAdapter(publishImagesAdapter2);
        //默认选择的是作品1
        setWorkDefault();
        initChooseCover();
        setListener();
        // Runs last, because it may call setDefaultData, which writes into the views, adapters and
        // lists set up above.
        initData();
    }

    private void initData() {
        //初始化显示发布还是修改 1
        publishType = getIntent().getIntExtra("publish_type", 0);
        // Draft saved by an earlier session through saveData or getWorkDetail. It is null when
        // none was stored.
        currModel = (PublishBeautifulDecoratorModel) SpUtils.getAsObject(this, "beautiful_decorator");
        // Publish mode never contacts the server. A stored draft is shown only when its userId
        // matches the logged-in member; otherwise it stays as currModel unseen and is overwritten
        // with this user's data on the next saveData.
        if (publishType == 0) {
            if (currModel == null) {
                currModel = new PublishBeautifulDecoratorModel();
            } else {
                // Example: a draft saved by member 7 and opened by member 7 refills the form,
                // while the same draft opened by member 9 leaves every field empty.
                if (userModel.getData().getMember().getId() == currModel.getUserId()) {
                    setDefaultData();
                }
            }
        } else {
            // Defaults to 0 when the extra is missing, and that value is then sent to the detail
            // request unchanged.
            workId = getIntent().getIntExtra("work_id", 0);
            // Another user's draft is set aside, so the server copy fills the form.
            if (currModel != null && userModel.getData().getMember().getId() != currModel.getUserId()) {
                currModel = null;
            }
            getWorkDetail();
        }
    }

    /*获取作品详情*/
    private void getWorkDetail() {
        // Loads the work being edited. It runs only in edit mode, and its result is used only when
        // no draft of the current user was found in local storage.
        HttpApi.getInstance(this, "https://api.decorator.example/").init()
                .getBeautifulDecoratorWorkDetail(workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BeautifulDecoratorDetailModel>() {
                    // Runs on the main thread because of observeOn, so it may touch views directly
                    // through setDefaultData.
                    @Override
                    public void onSuccess(BeautifulDecoratorDetailModel result) {
                        // A draft of the current user read in initData takes priority over the
                        // server copy, even in edit mode. The detail is copied into a new model
                        // only when there is no such draft.
                        if (null == currModel ) {
                            // A fresh model is made even when result is null, so saveData later
                            // has an object to write into.
                            currModel = new PublishBeautifulDecoratorModel();
                            // The server detail is mapped field by field: image to cover,
                            // description and images to work 1, reserve_description and
                            // reserve_images to work 2. Only each image's url is kept, so both
                            // work lists start as "http" entries that the upload steps pass
                            // through untouched.
                            if (null!=result) {
                                currModel.setUserId(userModel.getData().getMember().getId());
                                // The cover becomes an address, so upCover will skip compression
                                // and go straight to upImage1 unless the user picks a new cover.
                                currModel.setCoversPath(result.getData().getImage());
                                currModel.setTitle(StringUtil.isEmpty(result.getData().getTitle().trim())?"":result.getData().getTitle().trim());
                                currModel.setConstructionDesc1(StringUtil.isEmpty(result.getData().getDescription().trim())?"":result.getData().getDescription().trim());
                                ArrayList<String> images = new ArrayList<>();
                                // Copies image urls in server order. Example: two images a and b
                                // yield [a, b] for work 1.
                                for (int i = 0; i < result.getData().getImages().size(); i++) {
                                    images.add(result.getData().getImages().get(i).getUrl());
                                }
                                currModel.setSelectedWork1PicList(images);
                                currModel.setConstructionDesc2(StringUtil.isEmpty(result.getData().getReserve_description().trim())?"":result.getData().getReserve_description().trim());
                                ArrayList<String> reserve_images = new ArrayList<>();
                                for (int i = 0; i < result.getData().getReserve_images().size(); i++) {
                                    reserve_images.add(result.getData().getReserve_images().get(i).getUrl());
                                }
                                currModel.setSelectedWork2PicList(reserve_images);
                                // The server copy is saved as this user's draft right away, so
                                // leaving without saving still keeps it under the draft key.
                                SpUtils.put(instance,"beautiful_decorator",currModel);
                                // currModel is replaced by the object read back under the same
                                // key, matching what saveData does after each put.
                                currModel= (PublishBeautifulDecoratorModel) SpUtils.getAsObject(instance,"beautiful_decorator");
                                setDefaultData();
                            }

                        } else {
                            // A stored draft exists. It is shown only if it belongs to the current
                            // user; initData already cleared other users' drafts in this mode.
                            if (userModel.getData().getMember().getId() == currModel.getUserId()) {
                                setDefaultData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Leaves any existing draft untouched and only guarantees a non-null model
                        // for saveData.
                        if (null == currModel) {
                            currModel = new PublishBeautifulDecoratorModel();
                        }
                    }
                });
    }

    /*读取缓存信息 赋值*/
    private void setDefaultData() {
        //封面
        if (!StringUtil.isEmpty(currModel.getCoversPath())) {
            // A stored cover may be a local path or a server address, and both are loaded by Glide
            // and later told apart by upCover.
            coverPath = currModel.getCoversPath();
            Glide.with(this).load(coverPath).transform(new GlideRoundTransform(5)).into(ivCover);
            tvAddCover.setVisibility(View.GONE);
            ivChangeCover.setVisibility(View.VISIBLE);
            // The cover is also preselected so the picker opens with it marked.
            selectedCoverPicList.clear();
            selectedCoverPicList.add(coverPath);
            LogUtil.e("TAG", "获取到的封面信息是=====" + coverPath);
        }
        // An empty stored title leaves whatever the field already holds.
        if (!StringUtil.isEmpty(currModel.getTitle())) {
            etTitle.setText(currModel.getTitle());
        }
        //作品1
        editTextWork1.setText(currModel.getConstructionDesc1());
        // Cleared and refilled in place instead of reassigned, so the adapter and the upload steps
        // keep working on the same list object.
        selectedWork1PicList.clear();
        selectedWork1PicList.addAll(currModel.getSelectedWork1PicList());
        // The adapter receives the same list reference it already holds, which makes it refresh
        // from the new contents.
        publishImagesAdapter1.setNewData(selectedWork1PicList);
        // Switches between the image list and the empty-state tips to match the refilled list.
        checkRecycleView1Visibility();

        //作品2
        editTextWork2.setText(currModel.getConstructionDesc2());
        selectedWork2PicList.clear();
        selectedWork2PicList.addAll(currModel.getSelectedWork2PicList());
        publishImagesAdapter2.setNewData(selectedWork2PicList);
        checkRecycleView2Visibility();
    }

    /**
     * Wires the live character counters and the per-image remove buttons. It must run after the
     * adapters exist.
     */
    private void setListener() {
        editTextWork1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows the full text length after each edit, spaces included. Example:
                // "ab c" shows 4.
                editNumWork1.setText("" + s.toString().length());
            }
        });

        editTextWork2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editNumWork2.setText("" + s.toString().length());
            }
        });
        /*作品一中的图片有叉号的点击事件*/
        publishImagesAdapter1.setOnCloseClick(new PublishImagesAdapter.OnCloseClickListener() {
            @Override
            public void onCloseClick(View v, int position) {
                // Removes the entry at the tapped position from the shared list, refreshes the
                // whole adapter and swaps to the tips view when the list becomes empty.
                publishImagesAdapter1.notifyItemRemoved(position);
                selectedWork1PicList.remove(position);
                publishImagesAdapter1.notifyDataSetChanged();
                checkRecycleView1Visibility();
            }
        });
        /*作品二中的图片有叉号的点击事件*/
        publishImagesAdapter2.setOnCloseClick(new PublishImagesAdapter.OnCloseClickListener() {
            @Override
            public void onCloseClick(View v, int position) {
                publishImagesAdapter2.notifyItemRemoved(position);
                selectedWork2PicList.remove(position);
                publishImagesAdapter2.notifyDataSetChanged();
                checkRecycleView2Visibility();
            }
        });
    }


    private void initChooseCover() {

    }

    /**
     * Single click handler for every action on the screen, dispatched on view id.
     */
    @OnClick({R.id.iv_cover, R.id.view_left, R.id.view_right, R.id.iv_choose_pic, R.id.tv_publish, R.id.view_cancel, R.id.view_save})
    public void onViewClicked(View view) {
        // Each branch that opens a picker or saves hides the soft keyboard first.
        switch (view.getId()) {
            // Single-image picker with camera and crop. Its result arrives with REQUEST_CODE and
            // becomes the new cover.
            case R.id.iv_cover:
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .setMaxSelectCount(1) // 图片的最大选择数量，小于等于0时，不限数量。
                        .setSelected(selectedCoverPicList) // 把已选的图片传入默认选中。
                        .setCrop(true)  // 设置是否使用图片剪切功能。
                        .setCropRatio(0.5f)
                        .start(instance, REQUEST_CODE); // 打开相册
                break;
            // Back to work 1, which resets activeWork and the tab styling through setWorkDefault.
            case R.id.view_left:
                WindowUtils.hideInput(this);
                setWorkDefault();
                break;
            // Shows work 2 and hides work 1, and sets activeWork so later picks go to the work 2
            // list.
            case R.id.view_right:
                activeWork = 2;
                WindowUtils.hideInput(this);

                tvWork1.setTextColor(Color.parseColor("#505050"));
                viewWork1.setVisibility(View.INVISIBLE);
                clWork1.setVisibility(View.GONE);

                tvWork2.setTextColor(Color.parseColor("#41C97E"));
                viewWork2.setVisibility(View.VISIBLE);
                clWork2.setVisibility(View.VISIBLE);
                // Same empty-state switch as checkRecycleView2Visibility, applied when the tab
                // opens.
                if (selectedWork2PicList.size() == 0) {
                    recyclerViewWork2.setVisibility(View.GONE);
                    clTipsWork2.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewWork2.setVisibility(View.VISIBLE);
                    clTipsWork2.setVisibility(View.GONE);
                }
                break;
            // Opens a multi-select picker of up to 20 images for the visible work and preselects
            // that work's current entries.
            case R.id.iv_choose_pic:
                WindowUtils.hideInput(this);

                // activeWork picks the request code, and with it which list onActivityResult
                // fills.
                if (activeWork == 1) {
                    ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setSingle(false)  //设置是否单选
                            .canPreview(true) //是否可以预览图片
                            .setMaxSelectCount(20) // 图片的最大选择数量，小于等于0时，不限数量。
                            .setSelected(selectedWork1PicList) // 把已选的图片传入默认选中。
                            .start(instance, WORK1_REQUEST_CODE); // 打开相册
                } else if (activeWork == 2) {
                    ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setSingle(false)  //设置是否单选
                            .canPreview(true) //是否可以预览图片
                            .setMaxSelectCount(20) // 图片的最大选择数量，小于等于0时，不限数量。
                            .setSelected(selectedWork2PicList) // 把已选的图片传入默认选中。
                            .start(instance, WORK2_REQUEST_CODE); // 打开相册
                }
                break;
            // Validates in order and stops at the first failure with a toast. Only when every
            // check passes does the upload chain start.
            case R.id.tv_publish:
                WindowUtils.hideInput(this);
                // coverPath is empty until a cover is picked or loaded from a draft or the server.
                if (StringUtil.isEmpty(coverPath)) {
                    ToastandLog.showtext(instance, "请添加封面");
                    return;
                }
                if (StringUtil.isEmpty(etTitle.getText().toString().trim())) {
                    ToastandLog.showtext(instance, "请输入标题");
                    return;
                }
                if (StringUtil.isEmpty(editTextWork1.getText().toString().trim())) {
                    ToastandLog.showtext(instance, "请填写作品1施工说明");
                    return;
                }
                // The empty check comes before the minimum check, so an empty list gets the
                // "please upload" message instead of the minimum message.
                if ( selectedWork1PicList.size() == 0) {
                    ToastandLog.showtext(instance, "请上传作品1图片");
                    return;
                }

                // Each work needs at least 6 entries, server addresses and local paths counted
                // together. Example: 5 picks show the "at least 6" message and nothing is
                // uploaded.
                if ( selectedWork1PicList.size()<6) {
                    ToastandLog.showtext(instance, "请至少上传6张作品1图片");
                    return;
                }

                if (StringUtil.isEmpty(editTextWork2.getText().toString().trim())) {
                    ToastandLog.showtext(instance, "请填写作品2施工说明");
                    return;
                }

                if (selectedWork2PicList.size() == 0) {
                    ToastandLog.showtext(instance, "请上传作品2图片");
                    return;
                }
                // Same minimum of 6 for work 2. Example: 6 entries pass, 5 stop here.
                if (selectedWork2PicList.size() < 6) {
                    ToastandLog.showtext(instance, "请至少上传6张作品2图片");
                    return;
                }
                //先上传封面，再依次上传作品图片并提交
                upCover(coverPath);
                // Control continues asynchronously in the callback chain that starts at upCover.
                break;
            // Writes the current form to the draft key and stays on the screen.
            case R.id.view_save:
                WindowUtils.hideInput(this);
                //保存
                saveData();
                ToastandLog.showtext(instance, "保存成功！");
                break;
            // Cancelling also saves, so leaving this way keeps the draft for the next visit.
            case R.id.view_cancel:
                WindowUtils.hideInput(this);
                saveData();
                finish();
                break;
        }
    }

    /*保存所有信息*/
    private void saveData() {
        // Tags the draft with the current member id. initData and getWorkDetail compare this id
        // before showing the draft.
        currModel.setUserId(userModel.getData().getMember().getId());
        currModel.setCoversPath(coverPath);
        // Trimmed text is stored, and text that is empty after trimming is stored as "".
        currModel.setTitle(StringUtil.isEmpty(etTitle.getText().toString().trim())?"":etTitle.getText().toString().trim());
        currModel.setConstructionDesc1(StringUtil.isEmpty(editTextWork1.getText().toString().trim())?"":editTextWork1.getText().toString().trim());
        // The live image lists are handed to the model. They hold a mix of local paths and "http"
        // addresses, so a restored draft can still tell the two apart.
        currModel.setSelectedWork1PicList(selectedWork1PicList);
        currModel.setConstructionDesc2(StringUtil.isEmpty(editTextWork2.getText().toString().trim())?"":editTextWork2.getText().toString().trim());
        currModel.setSelectedWork2PicList(selectedWork2PicList);
        // Persisted under the same key that initData reads and that a successful publish deletes.
        SpUtils.put(instance, "beautiful_decorator", currModel);
        // Re-read after the put so currModel is the stored object. A missing key would leave it
        // null.
        currModel = (PublishBeautifulDecoratorModel) SpUtils.getAsObject(this, "beautiful_decorator");
    }

    /*设置默认作品1*/
    private void setWorkDefault() {
        // Marks work 1 as active and shows its panel while hiding work 2's. It does not change the
        // empty-state views of either list.
        activeWork = 1;
        tvWork1.setTextColor(Color.parseColor("#41C97E"));
        viewWork1.setVisibility(View.VISIBLE);
        clWork1.setVisibility(View.VISIBLE);

        tvWork2.setTextColor(Color.parseColor("#505050"));
        viewWork2.setVisibility(View.INVISIBLE);
        clWork2.setVisibility(View.GONE);
    }


    /**
     * Routes picker results by request code. A null intent, as when the picker is closed without a
     * result, leaves all state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's "select_result" list replaces the cover selection; its first entry becomes
        // the new cover.
        if (requestCode == REQUEST_CODE && data != null) {
            selectedCoverPicList.clear();
            // Local paths chosen in the picker. The loops below dereference it, so it must be
            // present whenever data is non-null.
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            List<ImageInfo> list = new ArrayList<>();
            for (int i = 0; i < select_result.size(); i++) {
                ImageModels imageModels = new ImageModels(select_result.get(i));
                list.add(imageModels);
            }
            // The picked paths are also wrapped as ImageModels and added to the cover grid.
            uploadMultiImageView.addNewData(list);
            selectedCoverPicList.addAll(select_result);
            // An empty result clears the selection but keeps the previous coverPath and the image
            // shown.
            if (selectedCoverPicList.size() > 0) {
                tvAddCover.setVisibility(View.GONE);
                ivChangeCover.setVisibility(View.VISIBLE);
                Glide.with(instance).load(selectedCoverPicList.get(0)).transform(new GlideRoundTransform(5)).into(ivCover);
                // coverPath now holds a local path, which upCover will compress and upload.
                coverPath = selectedCoverPicList.get(0);
            }

        } else if (requestCode == WORK1_REQUEST_CODE && data != null) {
            // Rebuilds the work 1 list from the pick. How it is rebuilt depends on the mode.
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            // In edit mode, server addresses already in the list survive a new pick and picked
            // paths are appended after them. Example: [http a, /p1] and a pick of [/p1, /p2] give
            // [http a, /p1, /p2].
            if (publishType == 1) {
                //修改时保留已上传的网络图片
                ArrayList<String> li = new ArrayList<>();
                for (int i = 0; i < selectedWork1PicList.size(); i++) {
                    if (selectedWork1PicList.get(i).contains("http")) {
                        li.add(selectedWork1PicList.get(i));
                    }
                }
                // Clear then addAll keeps the adapter's list reference intact.
                selectedWork1PicList.clear();
                selectedWork1PicList.addAll(li);
            } else {
                // In publish mode the pick replaces the whole list, because preselected entries
                // come back in select_result.
                selectedWork1PicList.clear();
            }
            // Picked entries are appended after any kept addresses, so kept server images come
            // first in the list.
            selectedWork1PicList.addAll(select_result);

            // Refreshes the adapter from the rebuilt list and switches off the tips view if images
            // now exist.
            publishImagesAdapter1.setNewData(selectedWork1PicList);
            checkRecycleView1Visibility();
            // Only the newly picked paths go to the work 1 grid, not the kept addresses.
            List<ImageInfo> list = new ArrayList<>();
            for (int i = 0; i < select_result.size(); i++) {
                ImageModels imageModels = new ImageModels(select_result.get(i));
                list.add(imageModels);
            }
            Log.e("imageInfos", "imageInfos " + list.size());
            // addNewData adds these items to the work 1 grid.
            uploadMultiImageView1.addNewData(list);

        } else if (requestCode == WORK2_REQUEST_CODE && data != null) {
            // Same rebuild as work 1, applied to the work 2 list and its adapter and grid.
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            // Edit mode keeps entries containing "http" and drops earlier local paths before the
            // new pick is appended.
            if (publishType == 1) {
                //修改时保留已上传的网络图片
                ArrayList<String> li = new ArrayList<>();
                for (int i = 0; i < selectedWork2PicList.size(); i++) {
                    if (selectedWork2PicList.get(i).contains("http")) {
                        li.add(selectedWork2PicList.get(i));
                    }
                }
                selectedWork2PicList.clear();
                selectedWork2PicList.addAll(li);
            } else {
                selectedWork2PicList.clear();
            }

            selectedWork2PicList.addAll(select_result);
            //刷新数据
            publishImagesAdapter2.setNewData(selectedWork2PicList);
            checkRecycleView2Visibility();
            List<ImageInfo> list = new ArrayList<>();
            for (int i = 0; i < select_result.size(); i++) {
                ImageModels imageModels = new ImageModels(select_result.get(i));
                list.add(imageModels);
            }
            uploadMultiImageView2.addNewData(list);
        }
    }

    /**
     * Shows the work 1 list when it has entries and the tips layout when it is empty. It is called
     * after every change to the list.
     */
    private void checkRecycleView1Visibility() {
        if ( selectedWork1PicList.size() == 0) {
            recyclerViewWork1.setVisibility(View.GONE);
            clTipsWork1.setVisibility(View.VISIBLE);
        } else {
            recyclerViewWork1.setVisibility(View.VISIBLE);
            clTipsWork1.setVisibility(View.GONE);
        }
    }

    /**
     * Same empty-state switch for work 2.
     */
    private void checkRecycleView2Visibility() {
        if (selectedWork2PicList.size() == 0) {
            recyclerViewWork2.setVisibility(View.GONE);
            clTipsWork2.setVisibility(View.VISIBLE);
        } else {
            recyclerViewWork2.setVisibility(View.VISIBLE);
            clTipsWork2.setVisibility(View.GONE);
        }
    }

    //发布
    private void publishWork() {
        /*
        {
            "image":"封面",
                "title":"标题",
                "description":"施工描述",
                "images":["url1","url2"],
                "reserve_description":"保留描述",
                "reserve_images":["url1","url2"]
        }
        * */
        String title = etTitle.getText().toString().trim();
        // Descriptions are read again from the fields at send time, so edits made while images
        // uploaded are included.
        String desc1 = editTextWork1.getText().toString().trim();
        // The upload results are converted to arrays so the JSON body carries them as arrays of
        // strings.
        String[] images = new String[imageUploadData1.size()];
        imageUploadData1.toArray(images);

        String desc2 = editTextWork2.getText().toString().trim();
        String[] images2 = new String[imageUploadData2.size()];
        imageUploadData2.toArray(images2);

        // Keys match the request layout in the comment above. The cover is the address set by
        // upFile, or the original address when no upload was needed.
        Map<String, Object> map = new HashMap<>();
        // By this point coverPath holds the server address from upFile, or the "http" address that
        // upCover let through unchanged.
        map.put("image", coverPath);
        map.put("title", title);
        map.put("description", desc1);
        map.put("images", images);
        map.put("reserve_description", desc2);
        map.put("reserve_images", images2);
        // The map is serialised with fastjson and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        HttpApi.getInstance(this, "https://api.decorator.example/").init()
                .publish_beautiful_decorator_info(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(ForemanPublishBeautifulDecoratorActivity.this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {

                    @Override
                    public void onSuccess(PhonecodeModel result) {
                        //发布成功删除缓存
                        SpUtils.deleShare(instance, "beautiful_decorator");
                        // Success removes the draft key, shows the server message, closes the
                        // loading view and returns 10002 to the caller before closing.
                        ToastandLog.uiToast(instance, result.getMessage());
                        dismissLoading();
                        // Result code 10002 is what the calling screen receives.
                        setResult(10002);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure the draft and the upload results are kept, the loading view
                        // is closed and the button enabled, so the user can tap publish again.
                        ToastandLog.uiToast(instance, "发布失败，请重试!");
                        dismissLoading();
                        releaseBtn.setEnabled(true);
                    }
                });
    }

    /**
     * 编辑
     */
    private void updatePublishWork() {
        // Builds the same JSON body as publishWork from the same shared fields. The only
        // difference is that workId selects which entry is updated.
        String title = etTitle.getText().toString().trim();
        String desc1 = editTextWork1.getText().toString().trim();
        // imageUploadData1 here already holds the new uploads followed by the kept server
        // addresses.
        String[] images = new String[imageUploadData1.size()];
        imageUploadData1.toArray(images);

        String desc2 = editTextWork2.getText().toString().trim();
        String[] images2 = new String[imageUploadData2.size()];
        imageUploadData2.toArray(images2);

        Map<String, Object> map = new HashMap<>();
        // Same field mapping as publishWork, so both requests stay in step when a field changes.
        map.put("image", coverPath);
        map.put("title", title);
        map.put("description", desc1);
        map.put("images", images);
        map.put("reserve_description", desc2);
        map.put("reserve_images", images2);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        // Update endpoint keyed by workId, which initData read from the intent.
        HttpApi.getInstance(this, "https://api.decorator.example/").init()
                .update_publish_beautiful_decorator_info(workId,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(ForemanPublishBeautifulDecoratorActivity.this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {

                    // Success clears the draft and returns the same 10002 result code as a new
                    // publish.
                    @Override
                    public void onSuccess(PhonecodeModel result) {
                        //发布成功删除缓存
                        SpUtils.deleShare(instance, "beautiful_decorator");
                        ToastandLog.uiToast(instance, result.getMessage());
                        dismissLoading();
                        setResult(10002);
                        finish();
                    }

                    // On failure the draft and upload results stay and the publish button is
                    // enabled again for a retry.
                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "发布失败，请重试!");
                        dismissLoading();
                        releaseBtn.setEnabled(true);
                    }
                });
    }


    /**
     * First step of the chain. A cover that is already an address goes straight to upImage1; a
     * local file is compressed and then uploaded by upFile.
     */
    private void upCover(String path) {
        imagesCover = new ArrayList<>();
        // The "http" substring test is the only check for whether a cover is already on the
        // server.
        if (path.contains("http")) {
            //封面已是网络图片，无需再上传
            upImage1();
        } else {
            // Compresses the single cover file into the cover folder. ignoreBy(100) leaves files
            // under about 100 KB uncompressed.
            Luban.with(ForemanPublishBeautifulDecoratorActivity.this).load(new File(path)).ignoreBy(100).setTargetDir(setLuBanPathCover()).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    Log.d("TAG", "path:" + path);
                    //图片只有不是gif的时候才压缩
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
                // onStart logs the original file size before compression.
                @Override
                public void onStart() {
                    Log.d("TAG", "压缩成功前的大小3:" + new File(path).length());
                }

                // Receives the compressed or passed-through file and hands it to upFile, which
                // continues the chain.
                @Override
                public void onSuccess(File file) {
                    // Both size logs read the original path, not the compressed result.
                    Log.d("TAG", "压缩成功后的大小3:" + new File(path).length());
                    //开始上传封面
                    upFile(new File(file.getAbsolutePath()));
                }

                // A cover compression failure shows a toast and ends the chain at this step.
                @Override
                public void onError(Throwable e) {
                    Log.d("TAG", "Throwable:" + e.getMessage());
                    ToastandLog.uiToast(instance, "发布失败，请重试!");
                }
            }).launch();
        }
    }

    /**
     * Uploads the cover with the stored user's token in a Bearer header, then continues with the
     * work images.
     */
    private void upFile(File path) {
        //封面上传
        String bearerToken = "Bearer " + ((UserModel) SpUtils.getAsObject(instance, "u_inf")).getData().getToken();
        // The callback's response string is used as the cover's new address.
        OkHelp.getInstance(instance).up_file_card("https://api.decorator.example/api/upload/image", path, bearerToken, instance,
                new OkHelp.Commitfileresult_str() {
                    // Runs once the upload returns. It overwrites coverPath, so a retry sees an
                    // "http" value and skips the upload.
                    @Override
                    public void back(String response) {
                        Log.e("str", "coverPath==" + response);
                        // From here on publishWork and updatePublishWork send this address as
                        // "image".
                        coverPath = response;
                        //继续上传图片
                     upImage1();
                    }
                });
    }

    /**
     * Returns the cover compression folder under external storage and tries to create it first.
     * mkdirs returns false when the folder already exists, and the same path is returned either
     * way.
     */
    private String setLuBanPathCover() {
        String imgPath = Environment.getExternalStorageDirectory() + "/MyLuBan/image/cover";
        File mPath = new File(imgPath);
        // The result of mkdirs does not change the return value.
        if (mPath.mkdirs()) {
            return imgPath;
        } else {
            return imgPath;
        }
    }

    /**
     * Folder for compressed work 1 images, kept apart from the cover and work 2 folders.
     */
    private String setLuBanPath1() {
        String imgPath = Environment.getExternalStorageDirectory() + "/MyLuBan/image/" + 1;
        File mPath = new File(imgPath);
        if (mPath.mkdirs()) {
            return imgPath;
        } else {
            return imgPath;
        }
    }

    /**
     * Folder for compressed work 2 images.
     */
    private String setLuBanPath2() {
        String imgPath = Environment.getExternalStorageDirectory() + "/MyLuBan/image/" + 2;
        File mPath = new File(imgPath);
        if (mPath.mkdirs()) {
            return imgPath;
        } else {
            return imgPath;
        }
    }

    /**
     * 作品图片1
     */
    private void upImage1() {
        // The publish button stays disabled while uploads and the request run. It is enabled
        // again when any step fails.
        releaseBtn.setEnabled(false);

        // Starts each attempt with an empty compressed-path list, so the count check below
        // compares only this run's files.
        images1 = new ArrayList<>();
        List<File> files = new ArrayList<>();
        ArrayList<String> li = new ArrayList<>();
        // Splits the list: "http" entries are kept as addresses in li, local paths become files to
        // compress and upload.
        for (int i = 0; i < selectedWork1PicList.size(); i++) {
            if (selectedWork1PicList.get(i).contains("http")) {
                //说明是从编辑中获取的原图无需上传原封不动的添加即可
                li.add(selectedWork1PicList.get(i));
            } else {
                //证明是刚选的照片
                files.add(new File(selectedWork1PicList.get(i)));
            }
        }
        // Loading is shown only when there is something to upload. With nothing local, the chain
        // moves on at once.
        if (files.size() > 0) {
            //说明有需要上传的图片
            showLoading();
            // Compresses every local file into the work 1 folder. GIFs and empty paths are
            // excluded from compression by the filter.
            Luban.with(ForemanPublishBeautifulDecoratorActivity.this).load(files).ignoreBy(100).setTargetDir(setLuBanPath1()).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    Log.d("TAG", "path:" + path);
                    //图片只有不是gif的时候才压缩
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    for (int i = 0; i < files.size(); i++) {
                        Log.d("TAG", "压缩成功前的大小1:" + files.get(i).length());
                    }
                }

                // Called once per finished file. Uploading waits until every file has reported
                // back.
                @Override
                public void onSuccess(File file) {
                    Uri userPickedUri = Uri.fromFile(file);
                    Log.d("TAG", "压缩成功后的大小1:" + file.length());
                    Log.d("TAG", "userPickedUri:" + userPickedUri);
                    // Compressed paths are gathered in the order their callbacks arrive.
                    images1.add(file.getPath());
                    // Example: 3 local files give three callbacks, and only the third, with size 3
                    // == 3, starts the upload.
                    if (images1.size() == files.size()) {
                        OkHelp ok_help = OkHelp.getInstance(instance);
                        // Gives the shared uploader an empty result list before this batch is
                        // uploaded.
                        ok_help.setResult_img_url_list(new ArrayList<>());
                        // Uploads the compressed paths as one batch. The callback supplies the
                        // list of resulting addresses.
                        ok_help.seed_list(instance, images1, images1.size(), new OkHelp.SeedlistBack() {
                            @Override
                            public void success(ArrayList<String> result) {
                                // The returned list is reversed in place and then the kept
                                // addresses are appended. Example: uploads [u1, u2] with kept
                                // [http a] become [u2, u1, http a].
                                Collections.reverse(result);
                                imageUploadData1 = result;
                                //原封不动的添加
                                imageUploadData1.addAll(li);
                                // Work 1 is done, so the chain continues with work 2.
                                upImage2();
                            }

                            @Override
                            public void error() {
                                // A batch upload failure closes the loading view and re-enables
                                // publishing.
                                dismissLoading();
                                releaseBtn.setEnabled(true);
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A compression failure ends the chain with a toast and re-enables the button.
                    dismissLoading();
                    ToastandLog.uiToast(instance, "发布失败，请重试!");
                    releaseBtn.setEnabled(true);
                }
            }).launch();
        } else {
            //直接进入下一流程
            imageUploadData1 = li;
            // Nothing new to upload, so the kept addresses are the whole work 1 result. Example:
            // [http a, http b] are sent as they are.
            upImage2();
        }
    }

    /**
     * Last upload step. It builds imageUploadData2 the same way upImage1 builds its list and then
     * sends the final request, new or update depending on publishType.
     */
    private void upImage2() {
        /*
         * 需要考虑编辑过程中再不修改第一张图的情况下不需要再次上传图片
         */
        images2 = new ArrayList<>();
        // Kept server addresses for work 2, appended after the new uploads.
        ArrayList<String> li = new ArrayList<>();
        List<File> files = new ArrayList<>();
        // Same split as work 1: "http" entries pass through and local paths are compressed and
        // uploaded.
        for (int i = 0; i < selectedWork2PicList.size(); i++) {
            if (selectedWork2PicList.get(i).contains("http")) {
                //说明是从编辑中获取的原图无需上传原封不动的添加即可
                li.add(selectedWork2PicList.get(i));
            } else {
                //证明是刚选的照片
                files.add(new File(selectedWork2PicList.get(i)));
            }
        }
        // Shows loading again even if upImage1 already did. The request callbacks close it.
        if (files.size() > 0) {
            //说明有需要上传的图片
            showLoading();
            // Compresses work 2's local files into their own folder with the same size threshold
            // and GIF filter.
            Luban.with(ForemanPublishBeautifulDecoratorActivity.this).load(files).ignoreBy(100).setTargetDir(setLuBanPath2()).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    Log.d("TAG", "path:" + path);
                    //图片只有不是gif的时候才压缩
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    for (int i = 0; i < files.size(); i++) {
                        Log.d("TAG", "压缩成功前的大小2:" + files.get(i).length());
                    }
                }

                // Waits for every file's callback before starting the batch upload.
                @Override
                public void onSuccess(File file) {
                    Uri userPickedUri = Uri.fromFile(file);
                    Log.d("TAG", "userPickedUri:" + userPickedUri);
                    // Compressed work 2 paths, gathered in callback order.
                    images2.add(file.getPath());
                    // The batch is uploaded only after the last local file finishes.
                    if (images2.size() == files.size()) {
                        OkHelp ok_help = OkHelp.getInstance(instance);
                        ok_help.setResult_img_url_list(new ArrayList<>());
                        // Same shared uploader as work 1. Its result list is reset just above
                        // before this batch.
                        ok_help.seed_list(instance, images2, images2.size(), new OkHelp.SeedlistBack() {
                            @Override
                            public void success(ArrayList<String> result) {
                                // Same reversal and appending as work 1, so new uploads come first
                                // and kept addresses last.
                                Collections.reverse(result);
                                imageUploadData2 = result;
                                //原封不动的添加
                                imageUploadData2.addAll(li);
                                //上传整个数据
                                if (publishType == 0) {
                                    // Publish mode creates a new entry; any other publishType
                                    // updates the entry identified by workId.
                                    publishWork();
                                } else {
                                    //修改
                                    updatePublishWork();
                                }
                                // Called after the request has been started; the button's enabled
                                // state is unchanged here.
                                releaseBtn.setFocusable(true);
                            }

                            @Override
                            public void error() {
                                // Upload failure stops the chain before any publish request is
                                // made.
                                dismissLoading();
                                releaseBtn.setEnabled(true);
                            }
                        });
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Compression failure for work 2 also stops the chain and allows a retry.
                    dismissLoading();
                    ToastandLog.uiToast(instance, "发布失败，请重试!");
                    releaseBtn.setEnabled(true);
                }
            }).launch();
        } else {
            // No local work 2 images, so the kept addresses go straight into the request.
            imageUploadData2 = li;
            // Same choice between a new publish and an update, made without any upload.
            if (publishType == 0) {
                publishWork();
            } else {
                updatePublishWork();
            }
        }

    }
}
