/*
 * Lets the user compose and publish a post that is either a set of images or one video, together
 * with text, labels, a topic, a shop, related goods and brands, and an "original" flag. The
 * "category" extra read in onCreate decides which media widget is shown. It also decides which
 * path the release button takes. In image mode, upImage compresses the grid's files with Luban,
 * uploads them through OkHelp, and then calls confirm. In the other mode, executeScaleVideo
 * compresses the video on a worker thread and upVideo uploads it before calling confirm. The
 * picker screens fill labels, shopModel, topicModel and goodsModels through onActivityResult, and
 * confirm reads all of them into one JSON request.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AboutBrandModel;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;
import com.quanoto.xj.quanoto.data.AboutShopModel;
import com.quanoto.xj.quanoto.data.ImageModels;
import com.quanoto.xj.quanoto.data.LabelsModel;
import com.quanoto.xj.quanoto.data.OriginalModel;
import com.quanoto.xj.quanoto.data.TopicCategoryListModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicCategoryActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.videohelp.TimeUtils;
import com.quanoto.xj.quanoto.init.videohelp.VideoLocalAllActivity;
import com.quanoto.xj.quanoto.init.view.OriginalstatementDialog;
import com.quanoto.xj.quanoto.utils.ArcSeekBar;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageAddClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageDeleteClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageInfo;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageItemClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageViewLoader;

import java.io.File;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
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
 * The activity's own onBackPressed is empty, so leaving goes through the back_ button or
 * superOnBackPressed. The release button stays disabled while a publish run is in progress, and
 * every failure branch enables it again.
 */
public class PublishImgActivity extends BaseeventbusActivity {
    @BindView(R.id.back_)
    View back;
    @BindView(R.id.release_btn)
    TextView releaseBtn;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.edit_num)
    TextView editNum;
    @BindView(R.id.max_num)
    TextView maxNum;
    @BindView(R.id.uploadMultiImageView)
    UploadMultiImageView uploadMultiImageView;
    /**
     * Request code for the image selector. onActivityResult matches it only by code and a non-null
     * Intent, without checking resultCode.
     */
    private static final int REQUEST_CODE = 9;
    /**
     * Empty list handed to the nine-grid in initView. Later code reads the grid's
     * getImageInfoList() rather than this field.
     */
    private List<ImageInfo> imageInfos;
    @BindView(R.id.about_label_btn)
    TextView aboutLabelBtn;
    /**
     * Replaced as a whole by the list returned under request 10010. Publishing in either mode is
     * refused while it is empty.
     */
    private List<LabelsModel.DataBean.LabelsBean> labels = new ArrayList<>();
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    /**
     * Holds both goods and brands, each newest first. It is the list backing listAdapter, so every
     * change to it is followed by notifyDataSetChanged. confirm splits it by isGoods().
     */
    private List<AboutGoodsModel.DataBean> goodsModels = new ArrayList<>();
    private PublishGoodsListAdapter listAdapter;
    @BindView(R.id.original_btn)
    RelativeLayout originalBtn;
    @BindView(R.id.show_warning)
    ImageView showWarning;
    /**
     * Toggled by original_btn and sent as is_original, with 1 for true and 0 for false.
     */
    private boolean isOriginal = true;
    @BindView(R.id.original_img)
    ImageView originalImg;
    @BindView(R.id.yuanchuang_text)
    TextView yuanchuangText;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.arc_seek_bar)
    ArcSeekBar arcSeekBar;
    @BindView(R.id.bar_name)
    TextView barName;
    /**
     * Rebuilt empty on each upImage call and filled with one compressed file path per Luban
     * success callback.
     */
    private List<String> images;
    @BindView(R.id.title)
    RelativeLayout title;
    /**
     * Stays null until initShow succeeds, and the warning dialog receives it either way.
     */
    private OriginalModel originalModel;
    @BindView(R.id.add_topic_btn)
    TextView addTopicBtn;
    /**
     * Null means no topic was chosen. confirm then sends an empty string as topic_id.
     */
    private TopicCategoryListModel.DataBean topicModel;
    @BindView(R.id.topic_img)
    ImageView topicImg;
    @BindView(R.id.about_shop_btn)
    TextView aboutShopBtn;
    @BindView(R.id.about_goods_btn)
    TextView aboutGoodsBtn;
    /**
     * Null until a shop is picked under request 10013. confirm then sends an empty shop_id.
     */
    private AboutShopModel.DataBean shopModel;
    @BindView(R.id.select_video_btn)
    ImageView selectVideoBtn;
    @BindView(R.id.video_layout)
    RelativeLayout videoLayout;
    /**
     * Request code for VideoLocalAllActivity, whose result carries "video_path" and "poster_path".
     */
    private static final int VIDEO_REQUESTCODE = 101;
    /**
     * Reset to "" by the iv_delete button. The release check treats "" as no video chosen.
     */
    private String video_path; // 原视频地址
    /**
     * Assigned by executeScaleVideo before the worker thread starts, so the output path is already
     * set when upVideo reads it.
     */
    private String video_compress; // 压缩视频地址
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.video_time)
    TextView videoTime;
    /**
     * Cover image path from the video picker. Cleared to "" together with video_path.
     */
    private String poster_path;
    /**
     * Overwritten in onCreate by the intent extra. Only the exact value "image" selects the image
     * layout, and every other value uses the video layout.
     */
    private String category = "image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_img);
        ButterKnife.bind(this);
        // The whole screen depends on this extra: the visible media widget, the text limit and the
        // release path.
        category = getIntent().getStringExtra("category");
        if (category.equals("image")) {
            videoLayout.setVisibility(View.GONE);
        } else {
            // Video mode hides the image grid and raises the text limit to 500. The counter label
            // reads "/500", and LengthFilter actually blocks input past 500 characters.
            uploadMultiImageView.setVisibility(View.GONE);
            maxNum.setText("/500");
            editText.setMaxEms(500);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        }
        // Must run after ButterKnife.bind, because initView configures the bound views.
        initView();
        initData();
        // Loads the original-statement text asynchronously. Until it arrives, originalModel is
        // null.
        initShow();
    }

    /**
     * 接受事件总线
     *
     * @param eventResult
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {
        //监听上传进度
        if ("up_progress".equals(eventResult.getTag())) {
            // Upload progress events are applied only while the overlay is visible, which means
            // during a publish run.
            if (barLayout.getVisibility() == View.VISIBLE) {
                int progress = (int) eventResult.getResult();
                Log.e("progress", "progress111  " + progress);
                Log.e("progress", "getProgress  " + arcSeekBar.getProgress());
                // The bar only moves forward and stays below 98 from these events; the video
                // success branch of confirm sets 100. For example, events 40, 30 and 99 leave the
                // bar at 40, because 30 is lower and 99 is over the cap.
                if (progress < 98 && arcSeekBar.getProgress() < progress) {
                    arcSeekBar.setProgress(progress);
                }
            }
        }
    }

    /**
     * 上传视频
     */
    private void upVideo() {
        // Gives OkHelp a new empty result URL list before this upload starts.
        OkHelp.getInstance(instance).setResult_img_url_list(new ArrayList<String>());
        OkHelp.seed_video_to(instance, video_compress, new OkHelp.seedvide0Back() {
            @Override
            public void success(String flag) {
                // The returned string becomes the "video" field of the post. confirm reads it from
                // this field.
                videoUploadData = flag;
                confirm();
            }

            @Override
            public void error() {
                Log.e("error", "error 上传失败");
                // The UI updates are posted to the main thread so the views can be touched
                // whatever thread the callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        barLayout.setVisibility(View.GONE);
                        ToastandLog.uiToast(instance, "上传失败，请重试!");
                        // Enabling the button again lets the user retry the whole publish.
                        releaseBtn.setEnabled(true);
                    }
                });
            }
        });
    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        // Asks for the STORAGE permission group. The callback then opens the video picker with the
        // boolean result b in hand.
        PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
            @Override
            public void permission_result(boolean b, String s) {
                Intent openCameraIntent = new Intent(instance, VideoLocalAllActivity.class);
                // The picker's answer comes back to onActivityResult under VIDEO_REQUESTCODE.
                PublishImgActivity.this.startActivityIfNeeded(openCameraIntent, VIDEO_REQUESTCODE);
            }
        }, "CAMERA");
    }

    /**
     * 获取原创声明内容
     */
    private void initShow() {
        HttpApi httpApi = HttpApi.getInstance(this, "https://api.app.example/");
        // The request runs on the io scheduler and delivers on the main thread. bindOnDestroy
        // stops delivery once the activity is destroyed, so no callback touches views afterwards.
        httpApi.init().original().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<OriginalModel>bindOnDestroy())
                .subscribe(new HttpCallback<OriginalModel>() {
                    @Override
                    public void onSuccess(OriginalModel model) {
                        originalModel = model;
                    }

                    // On failure originalModel stays null, and the warning dialog is still created
                    // with that null.
                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }

    /**
     * Filled with the uploaded image URLs in upImage before confirm runs. In video mode it stays
     * empty, so images is sent as an empty array.
     */
    private List<String> imageUploadData = new ArrayList<>();
    /**
     * Stays "" for image posts. upVideo sets it just before calling confirm.
     */
    private String videoUploadData = "";

    /**
     * 设置默认数据
     */
    private void initView() {
        imageInfos = new ArrayList<>();
        //设置推荐关联商品列表
        goodsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares goodsModels, so this list's contents are what the horizontal list
        // shows.
        listAdapter = new PublishGoodsListAdapter(instance, goodsModels);
        goodsList.setAdapter(listAdapter);
        //设置选品item的点击事件
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // click_layout is matched but does nothing. delete_btn removes the item at
                // position from the shared list and redraws it.
                switch (view.getId()) {
                    case R.id.click_layout:
                        break;
                    case R.id.delete_btn:
                        goodsModels.remove(position);
                        listAdapter.notifyDataSetChanged();
                        goodsNumberSet();
                        break;
                }
            }
        });
        //编辑输入框 事件
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 解决scrollView中嵌套EditText导致EditText不能滑动的问题
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // On down, move and up alike, the parent is told not to intercept touches.
                    // That lets the EditText scroll its own text inside a scrolling container.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                // Returning false leaves the event to the EditText's own handling, so cursor
                // placement and selection still work.
                return false;
            }
        });
        //编辑输入框 及文字个数多少
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count, for example "hello" shows 5, next to the
                // "/500" or default max label.
                editNum.setText(s.toString().length() + "");
            }
        });

        //九宫格
        uploadMultiImageView.setImageInfoList(imageInfos)          //传入图片集合
                .setDrag(true)
                .setColumns(3)
                .setShowAdd(true)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setImageItemClickListener(new ImageItemClickListener() {
                    @Override
                    public void ImageItemClick(int position) {

                    }
                })
                .setDeleteClickListener(new ImageDeleteClickListener() {
                    @Override
                    public void ImageDeleteClick(UploadMultiImageView view, int position) {
                        // Removes the tile from the grid. The grid's list is what upImage later
                        // compresses and uploads.
                        view.deleteItem(position);
                    }
                })
                .setImageViewLoader(new ImageViewLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Glide loads the stored path object as is, whether it came from the
                        // selector or from ImageModels.
                        Glide.with(context)
                                .load(path)
                                .into(imageView);
                    }
                })
                .setAddClickListener(new ImageAddClickListener() {
                    @Override
                    public void ImageAddClick() {
                        // Collects the grid's current paths so the selector opens with them
                        // already checked.
                        ArrayList<String> selectImages = new ArrayList<>();
                        for (int i = 0; i < uploadMultiImageView.getImageInfoList().size(); i++) {
                            Object path = uploadMultiImageView.getImageInfoList().get(i).getImagePath();
                            selectImages.add(String.valueOf(path));
                        }
                        // Multi-select with camera, capped at 9 images. The chosen paths come back
                        // under REQUEST_CODE as SELECT_RESULT.
                        ImageSelector.builder()
                                .useCamera(true)  // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .setMaxSelectCount(9)  // 图片的最大选择数量
                                .setSelected(selectImages)
                                .start(instance, REQUEST_CODE); // 打开相册
                    }
                })
                .show();
    }

    /**
     * 初始化数据
     */
    private void initData() {
    }

    private void goodsNumberSet() {

    }

    /**
     * 确定提交
     */
    private void confirm() {
        // TextUtils.isEmpty is true for null and "", so the "video" field is always a non-null
        // string.
        String strings1 = videoUploadData;
        if (TextUtils.isEmpty(videoUploadData)) {
            strings1 = "";
        }
        // The title is always sent as an empty string.
        String titleString = "";
        //创建一个Map
        HashMap<String, Object> map = new HashMap<>();
        String contentString = editText.getText().toString();
        int isOriginal_ = isOriginal ? 1 : 0;
        // The array is pre-sized to the list, so toArray fills it in place rather than allocating
        // a new one.
        String image_strings[] = new String[imageUploadData.size()];
        int i;
        imageUploadData.toArray(image_strings);//imageUploadData转换为string[]
        Log.e("strings", "video " + strings1);
        Log.e("strings", "strings2 " + image_strings);
        List<String> labe_list = new ArrayList<>();
        // Label IDs are sent as strings. For example, ids 3 and 7 give ["3","7"].
        for (i = 0; i < labels.size(); i++) {
            labe_list.add(String.valueOf(labels.get(i).getId()));
        }
        String labe_strings[] = new String[labels.size()];
        labe_list.toArray(labe_strings);//labe_list转换为string[]
        //商品 品牌的选取
        List<String> goods_list = new ArrayList<>();
        List<String> brand_list = new ArrayList<>();
        // Entries whose isGoods() is false go to brand_ids. For example, [goods 5, brand 2, goods
        // 9] gives goods_ids ["5","9"] and brand_ids ["2"].
        for (i = 0; i < goodsModels.size(); i++) {
            if (goodsModels.get(i).isGoods())
                goods_list.add(String.valueOf(goodsModels.get(i).getId()));
            else
                brand_list.add(String.valueOf(goodsModels.get(i).getId()));
        }
        String goods_strings[] = new String[goods_list.size()];
        goods_list.toArray(goods_strings);//goods_list转换为string[]
        String brand_strings[] = new String[brand_list.size()];
        brand_list.toArray(brand_strings);//brand_list转换为string[]

        map.put("category", category);//类型
        map.put("title", titleString);//标题
        map.put("content", contentString);//内容
        map.put("video", strings1);//视频，图片类型的为空
        map.put("images", image_strings);//图片
        map.put("is_original", isOriginal_);//是否原创 1是 0否
        // A null topic or shop is sent as an empty string rather than omitted from the map.
        map.put("topic_id", topicModel != null ? topicModel.getId() : "");//话题id
        map.put("shop_id", shopModel != null ? shopModel.getId() : "");//店铺id
        map.put("label_ids", labe_strings);//资讯标签
        map.put("goods_ids", goods_strings);//关联商品
        map.put("brand_ids", brand_strings);//关联品牌

        MediaType jsonType = MediaType.parse("application/json; charset=utf-8"); // 数据类型为json格式，
        // fastjson serialises the HashMap, including the String arrays, into the request's JSON
        // object.
        String data = JSON.toJSONString(map); // 将Map转换为json
        Log.e("param", "param " + data);
        RequestBody body = RequestBody.create(jsonType, data); // 创建RequestBody
        HttpApi httpApi = HttpApi.getInstance(this, "https://api.app.example/");
        httpApi.init().send_info(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        // The server's message is shown whatever its content. The activity then
                        // closes.
                        ToastandLog.uiToast(instance, model.getMessage());
                        // Only video posts fill the bar to 100, because image uploads do not drive
                        // this bar.
                        if (category.equals("video"))
                            arcSeekBar.setProgress(100);
                        barLayout.setVisibility(View.GONE);
                        dismissLoading();
                        finish();//发帖成功 返回
                        releaseBtn.setEnabled(true);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Failure keeps the screen and its entered data, hides the overlay, and
                        // re-enables release for another try.
                        barLayout.setVisibility(View.GONE);
                        ToastandLog.uiToast(instance, "发布失败，请重试!");
                        dismissLoading();
                        releaseBtn.setEnabled(true);
                    }
                });
    }

    /**
     * 接受回调信息
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each branch is chosen by request code. All branches except the image selector's also
        // require RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            //调用相册返回
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            List<ImageInfo> imageInfoList = new ArrayList<>();
            // Each returned path is wrapped in an ImageModels, which the grid accepts as an
            // ImageInfo, and then handed to addNewData.
            for (int i = 0; i < images.size(); i++) {
                imageInfoList.add(new ImageModels(images.get(i)));
            }
            Log.e("imageInfos", "imageInfos " + imageInfoList.size());

            uploadMultiImageView.addNewData(imageInfoList);
        } else if (requestCode == 10010 && resultCode == RESULT_OK) {
            //设置资讯标签返回
            labels = (List) data.getSerializableExtra("label");
            // No labels clear the button text. One label shows its name. Several labels show a
            // count, for example 3 labels show "已选(3)个标签".
            if (labels.size() == 0)
                aboutLabelBtn.setText("");
            else
                aboutLabelBtn.setText(labels.size() > 1 ? "已选(" + labels.size() + ")个标签" : labels.get(0).getName());
        } else if (requestCode == 10013 && resultCode == RESULT_OK) {
            //选择店铺返回
            shopModel = (AboutShopModel.DataBean) data.getSerializableExtra("shop");
            // The shop is read from the "shop" extra and its name is shown on the button.
            aboutShopBtn.setText(shopModel.getName());
        } else if (requestCode == 10011 && resultCode == RESULT_OK) {
            //关联商品或品牌返回
            Log.e("getData", "getData " + data.getData());
            // Both extras are read and either may be null. Each non-null one is inserted at index
            // 0, so the newest pick shows first.
            AboutGoodsModel.DataBean goods_model = (AboutGoodsModel.DataBean) data.getSerializableExtra("goods");
            AboutBrandModel.DataBean brand_model = (AboutBrandModel.DataBean) data.getSerializableExtra("brand");
            if (goods_model != null) {
                goodsModels.add(0, goods_model);
            }
            if (brand_model != null) {
                // A brand is converted into the goods bean type so the single list and adapter can
                // hold it. Its goods_count becomes a string, and is_vip == 1 becomes a boolean.
                goodsModels.add(0, new AboutGoodsModel.DataBean(brand_model.getId(), brand_model.getName(), brand_model.getLogo(), String.valueOf(brand_model.getGoods_count()), false, brand_model.getIs_vip() == 1));
            }
            listAdapter.notifyDataSetChanged();
            goodsNumberSet();
        } else if (requestCode == 11081 && resultCode == RESULT_OK) {
            //设置话题类型返回
            topicModel = (TopicCategoryListModel.DataBean) data.getSerializableExtra("topic");
            // A null topic restores the default "添加话题" text and the unselected icon.
            addTopicBtn.setText(topicModel != null ? topicModel.getTitle() : "添加话题");
            topicImg.setImageResource(topicModel != null ? R.mipmap.added_topic_logo : R.mipmap.add_topic_logo);
        } else if (requestCode == VIDEO_REQUESTCODE && resultCode == RESULT_OK) {
            // Returns early only for a null Intent on the video request.
            if (data == null) {
                Log.e("poster_path", "data " + data);
                return;
            }
            video_path = data.getStringExtra("video_path");
            poster_path = data.getStringExtra("poster_path");
            Log.e("poster_path", "poster_path " + poster_path);
            //bindImage视频封面设置
            Glide.with(this).load(poster_path).into(selectVideoBtn);
            ivDelete.setVisibility(View.VISIBLE);
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(video_path);
            // The duration metadata is a millisecond string. For example, "75300" parses to 75300,
            // and 75300 / 1000 gives 75 seconds for the time label.
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // release is wrapped so that a failure while freeing the retriever is only logged and
            // does not stop the duration display.
            try {
                mmr.release();
            } catch (Exception e) {
                Log.e("duration", "release " + e);
            }
            int video_length = Integer.parseInt(duration);
            Log.e("duration", "duration " + video_length);
            videoTime.setText(TimeUtils.convertSecondsToTime(video_length / 1000));
            videoTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 压缩视频
     */
    private void executeScaleVideo() {
        // The overlay is reset to 0 and shown. Its visibility is also what lets reBackToActivity
        // apply upload progress.
        arcSeekBar.setProgress(0);
        barLayout.setVisibility(View.VISIBLE);
        barName.setText("正在压缩");
        File mPhotoDir = getTempMovieDir();
        int i = 0;
        // Picks the first unused name in the cache folder: scale_video.mp4, then scale_video1.mp4,
        // then scale_video2.mp4, and so on.
        File mPhotoFile = new File(mPhotoDir, "scale_video" + ".mp4");
        while (mPhotoFile.exists()) {
            mPhotoFile = new File(mPhotoDir, "scale_video" + (++i) + ".mp4");
        }
        video_compress = mPhotoFile.getAbsolutePath();
        // Compression blocks until done, so it runs on a new thread, and every view change inside
        // it goes through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = true;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                try {
                    Uri videoUri = Uri.parse(video_path);
                    retriever.setDataSource(PublishImgActivity.this, videoUri);
                    int originalWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int originalHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int bit = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    int rotate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    Log.e("outHeight", "originWidth " + originalWidth);
                    Log.e("outHeight", "originHeight " + originalHeight);
                    Log.e("outHeight", "bitrate " + bit);
                    Log.e("outHeight", "orientation " + rotate);
                    // Both sides are scaled so the height becomes about 1280 pixels, which
                    // enlarges smaller videos too. For example, 1920x1080 uses scale 1280/1080 ≈
                    // 1.185, giving 2275x1280, and a 720-high video is enlarged by about 1.78. The
                    // rotation value is only logged.
                    double scale = Float.valueOf(1280) / originalHeight;
                    VideoProcessor.processor(getApplicationContext())
                            .input(videoUri)
                            .output(video_compress)
                            .outWidth((int) (originalWidth * scale))
                            .outHeight((int) (originalHeight * scale))
                            .bitrate(bit / 2)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    // The processor reports a fraction, which is turned into a
                                    // whole percent. For example, 0.427 becomes 42.
                                    final int pr = (int) (progress * 100);
                                    Log.e("progress", "progress " + pr);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            arcSeekBar.setProgress(pr);
                                        }
                                    });
                                }
                            })
                            .process();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure stops the upload and hides the overlay.
                    success = false;
                    ToastandLog.uiToast(instance, "视频压缩失败，请重试!");
                    StringWriter errors1 = new StringWriter();
                    e.printStackTrace(new PrintWriter(errors1, true));
                    Log.e("outHeight", "视频压缩失败 " + errors1.toString());

                    dismissLoading();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            barLayout.setVisibility(View.GONE);
                            releaseBtn.setEnabled(true);
                        }
                    });
                } finally {
                    // The retriever is released on both the success and failure paths, and errors
                    // from release are only printed.
                    try {
                        retriever.release();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Only after a successful compression does the overlay switch to "正在发布" at 0 and
                // the upload start. The upload is started from this worker thread.
                if (success) {
                    dismissLoading();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            barName.setText("正在发布");
                            arcSeekBar.setProgress(0);
                        }
                    });
                    upVideo();
                }
            }
        }).start();
    }

    private File getTempMovieDir() {
        // Lives under the app cache folder. mkdirs returns false when the folder already exists,
        // so its result is ignored.
        File photoDir = new File(getCacheDir(), "movie");
        photoDir.mkdirs();
        return photoDir;
    }

    private void upImage() {
        images = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        for (int i = 0; i < uploadMultiImageView.getImageInfoList().size(); i++) {
            // Assumes every grid item holds a String path. Each path becomes a File for Luban.
            String path = (String) uploadMultiImageView.getImageInfoList().get(i).getImagePath();
            files.add(new File(path));
        }
        // The label check comes before the image check, and the button is re-enabled so the user
        // can fix the form and tap again.
        if (labels.size() <= 0) {
            ToastandLog.uiToast(instance, "至少选择1个资讯标签");
            releaseBtn.setEnabled(true);
            return;
        }
        if (category.equals("image") && files.size() <= 0) {
            ToastandLog.uiToast(instance, "最少上传一张图片");
            releaseBtn.setEnabled(true);
            dismissLoading();
            return;
        }
        // Paired with the dismissLoading calls in the upload and compression failure callbacks.
        showLoading();
        // Luban leaves files smaller than 100 KB uncompressed and writes its output to the folder
        // from setLuBanPath.
        Luban.with(this)
                .load(files)                     //传入要压缩的图片list
                .ignoreBy(100)                  //忽略不压缩图片的大小

                .setTargetDir(setLuBanPath())                        //设置压缩后文件存储位置

                .filter(new CompressionPredicate() {//设置哪些图片不进行压缩
                    @Override
                    public boolean apply(String path) {
                        Log.d("TAG", "path:" + path);
                        // Returns false for empty paths and for .gif files, so Luban leaves those
                        // uncompressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })

                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        for (int i = 0; i < files.size(); i++) {
                            Log.d("TAG", "压缩成功前的大小:" + files.get(i).length());
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Uri userPickedUri = Uri.fromFile(file);


                        Log.d("TAG", "压缩成功后的大小:" + file.length());
                        Log.d("TAG", "userPickedUri:" + userPickedUri);
                        // Luban calls onSuccess once per file, so the upload starts only when
                        // every file has reported. For example, with 3 files the third callback
                        // triggers it.
                        images.add(file.getPath());
                        if (images.size() == files.size()) {
                            OkHelp okHelp = OkHelp.getInstance(instance);
                            okHelp.setResult_img_url_list(new ArrayList<String>());
                            okHelp.seed_list(instance, (ArrayList) images, images.size(), new OkHelp.SeedlistBack() {
                                @Override
                                public void success(ArrayList<String> result) {
                                    // The returned URL list is reversed in place before it becomes
                                    // imageUploadData for confirm.
                                    Collections.reverse(result);
                                    imageUploadData = result;
                                    confirm();
                                }

                                @Override
                                public void error() {
                                    dismissLoading();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastandLog.uiToast(instance, "上传失败，请重试!");
                                            releaseBtn.setEnabled(true);
                                        }
                                    });
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        dismissLoading();
                        ToastandLog.uiToast(instance, "图片压缩失败，请重试!");
                        releaseBtn.setEnabled(true);
                    }
                }).launch();    //启动压缩
    }

    /**
     * 路径设置
     *
     * @return
     */
    private String setLuBanPath() {
        // The folder on shared external storage is created if missing. The same path is returned
        // whether mkdirs succeeds or the folder already exists.
        String path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * 重写返回键
     *
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.back_, R.id.release_btn, R.id.save_btn, R.id.add_topic_btn, R.id.show_warning
            , R.id.select_video_btn, R.id.iv_delete, R.id.original_btn, R.id.about_label_btn, R.id.about_shop_btn, R.id.about_goods_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.show_warning:
                // The dialog is built with whatever originalModel holds at this moment, which may
                // still be null.
                OriginalstatementDialog dialog = new OriginalstatementDialog(instance, originalModel);
                dialog.show();
                break;
            case R.id.original_btn:
                // Each tap flips the flag and swaps the icon and text colour to match.
                if (isOriginal) {
                    isOriginal = false;
                    originalImg.setImageResource(R.mipmap.original_un_selected_icon);
                    yuanchuangText.setTextColor(Color.parseColor("#C8C8C8"));
                } else {
                    isOriginal = true;
                    originalImg.setImageResource(R.mipmap.original_selected_icon);
                    yuanchuangText.setTextColor(Color.parseColor("#141414"));
                }
                break;
            case R.id.back_:
                // The keyboard is hidden before finish so it does not stay up over the previous
                // screen.
                WindowUtils.hideInput(this);
                finish();
                break;
            case R.id.release_btn:
                //执行发布
                WindowUtils.hideInput(this);
                // The trimmed text must be at least 5 characters. For example, "  abcd " trims to
                // 4 characters and is rejected.
                if (editText.getText().toString().trim().length() < 5) {
                    Toast.makeText(this, "发布内容不得低于5个字", Toast.LENGTH_SHORT).show();
                    return;
                } else if (category.equals("image")) {
                    // The button is disabled before upImage, so repeated taps cannot start a
                    // second upload. upImage's own failure checks enable it again.
                    releaseBtn.setEnabled(false);
                    upImage();
                } else {
                    // The "video chosen" check applies only when category is exactly "video". The
                    // label check applies to every non-image category.
                    if (category.equals("video") && TextUtils.isEmpty(video_path)) {
                        ToastandLog.uiToast(instance, "请选择视频");
                        return;
                    } else if (labels.size() <= 0) {
                        ToastandLog.uiToast(instance, "至少选择1个资讯标签");
                        return;
                    }
                    releaseBtn.setEnabled(false);
                    executeScaleVideo();
                }
                break;
            case R.id.about_label_btn:
                // The current labels are sent under "label", and the returned selection replaces
                // them under request 10010.
                startActivityForResult(new Intent(this, AboutLabelActivity.class).putExtra("label", (Serializable) labels), 10010);
                break;
            case R.id.about_shop_btn:
                startActivityForResult(new Intent(this, AboutShopActivity.class), 10013);
                break;
            case R.id.add_topic_btn:
                startActivityForResult(new Intent(instance, TopicCategoryActivity.class).putExtra("publish", "publish"), 11081);
                break;
            case R.id.about_goods_btn:
                // The current goods and brand list is passed along. Picks come back one at a time
                // under request 10011 and are prepended.
                startActivityForResult(new Intent(this, GoodBrandActivity.class).putExtra("models", (Serializable) goodsModels), 10011);
                break;
            case R.id.select_video_btn:
                //相机权限获取 选择视频
                selectVideo();
                break;
            case R.id.iv_delete:
                // Clears both paths so the release check sees no video, and restores the picker
                // icon while hiding delete and duration.
                video_path = "";
                poster_path = "";
                selectVideoBtn.setImageResource(R.drawable.shelect_video_icon);
                ivDelete.setVisibility(View.GONE);
                videoTime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Calls the default back handling that the empty onBackPressed override above does not run.
     */
    void superOnBackPressed() {
        super.onBackPressed();
    }
}
