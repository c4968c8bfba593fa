/*
 * Builds and submits a post describing a house: a cropped cover image, a style, a region, a
 * neighbourhood name, a floor area and a room/hall layout picked from dialogs, a rich-text body
 * with inline images, and a list of related brands. Picked images come back through
 * onActivityResult into two grid views. The cover grid's loader compresses and uploads the cover
 * through addCover and upFile, and the returned string becomes coverPath; body images are
 * compressed and uploaded in addImage and then inserted into the editor. Form state lives in the
 * view texts plus room, hall, dis_index, mainBodyStr, coverPath and goodsModels. saveData stores
 * these as a draft under "owner_house", and initData restores that draft only for the same user
 * id. publishInfo checks the required fields in a fixed order, sends them as JSON, and on success
 * deletes the draft and closes the screen.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.utils.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.AboutBrandModel;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;
import com.quanoto.xj.quanoto.data.CityModel;
import com.quanoto.xj.quanoto.data.GetTenderTypeModel;
import com.quanoto.xj.quanoto.data.HousingStyleModel;
import com.quanoto.xj.quanoto.data.ImageModels;
import com.quanoto.xj.quanoto.data.JsonBean;
import com.quanoto.xj.quanoto.data.PublishOwnerHouseModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter.OwnerDetailRelationBrandAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.view.OwnerHousingRoomtypepickDialog;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.quanoto.xj.quanoto.init.view.RoomtypepickDialog;
import com.quanoto.xj.quanoto.init.view.ScrollViewForWebView;
import com.quanoto.xj.quanoto.utils.CitypickUtils;
import com.quanoto.xj.quanoto.utils.GlideRoundTransform;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageAddClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageDeleteClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageInfo;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageItemClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageViewLoader;

import java.io.File;
import java.io.Serializable;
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

public class PublishOwnerHomeActivity extends BaseActivity implements RoomtypepickDialog.Result2, PickUtils.Pickviewinterface {
    /**
     * Request code for the single, cropped cover pick; onActivityResult routes that result into
     * uploadMultiImageView.
     */
    private final static int REQUEST_CODE = 9;
    /**
     * Request code for the multi-image body pick (up to 9); onActivityResult routes that result
     * into ivChoosePic and addImage.
     */
    private final static int MAIN_BODY_REQUEST_CODE = 10;
    /**
     * Raw list of style names filled by getHousingStyleList; pick_result reads an entry by the
     * picker's first index, so it stays empty until that request succeeds.
     */
    private List houseStyleList = new ArrayList();
    /**
     * Layout dialog; it reports back through backfrom_roomtype_pick because this activity is
     * passed as its result listener.
     */
    private OwnerHousingRoomtypepickDialog roomtypepickDialog;
    /**
     * Room and hall counts stay 0 until the layout dialog or a restored draft sets them; they are
     * sent as numbers, separate from the layout label text.
     */
    private int room = 0;
    private int hall = 0;
    /**
     * Related brands shown by listAdapter, saved in the draft and sent as brand_ids;
     * onActivityResult adds new brands at the front.
     */
    private List<AboutGoodsModel.DataBean> goodsModels = new ArrayList<>();
    /**
     * HTML of the body, kept current by the editor's text-change listener and restored from the
     * draft; saveData stores it, but publishInfo reads the editor directly.
     */
    private String mainBodyStr = "";
    /**
     * Holds the string returned by the cover upload, or the restored draft value; publishInfo
     * blocks publishing while it is empty.
     */
    private String coverPath = "";
    private UserModel userModel;
    /**
     * Region tree cached under "city_data."; pick_result resolves the picker's three indices
     * against this tree rather than against the option lists.
     */
    private ArrayList<CityModel.DataBean> city_data;
    /**
     * Three-level option lists for the region picker, taken from the map that
     * CitypickUtils.initJsonData returns.
     */
    private List<JsonBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    /**
     * Ids of the picked region levels as strings; only dis_index is saved in the draft and sent.
     */
    private String pri_index;
    private String city_index;
    private String dis_index;

    /**
     * Local paths of compressed body images, reset at the start of each addImage run.
     */
    private ArrayList<String> images1;
    /**
     * Paths from the latest body-image pick; addImage compresses exactly this list.
     */
    private ArrayList<String> selectedWork1PicList = new ArrayList<>();
    private List<String> images;
    private List<ImageInfo> imageInfos;
    private OwnerDetailRelationBrandAdapter listAdapter;
    /**
     * Draft model; initData loads it or creates an empty one, and saveData fills and stores it.
     */
    private PublishOwnerHouseModel publishOwnerHouseModel;


    /**
     * Views bound by ButterKnife.bind in onCreate; none of them can be used before that call.
     */
    @BindView(R.id.iv_choose_pic)
    UploadMultiImageView ivChoosePic;
    @BindView(R.id.scroll_layout)
    NestedScrollView scrollLayout;
    @BindView(R.id.main_body_scroll_layout)
    ScrollViewForWebView mainBodyScrollLayout;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.view_main_body)
    View viewMainBody;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_housing_style_value)
    TextView tvHousingStyleValue;
    @BindView(R.id.tv_housing_area_value)
    TextView tvHousingAreaValue;
    @BindView(R.id.et_neighbourhoods_value)
    EditText etNeighbourhoodsValue;
    @BindView(R.id.et_housing_space_value)
    EditText etHousingSpaceValue;
    @BindView(R.id.brand_recyclerView)
    RecyclerView brandRecyclerView;
    @BindView(R.id.choose_pic)
    ImageView choosePic;
    @BindView(R.id.re_main_editor)
    RichEditor mEditor;
    @BindView(R.id.cl_main_style)
    ConstraintLayout clMainStyle;
    @BindView(R.id.cl_edit_icon)
    ConstraintLayout clEditIcon;
    @BindView(R.id.tv_house_type_value)
    TextView tvHouseTypeValue;
    @BindView(R.id.iv_change_cover)
    ImageView ivChangeCover;
    @BindView(R.id.tv_cover_info)
    TextView tvCoverInfo;
    @BindView(R.id.tv_main_body)
    TextView tvMainBody;
    @BindView(R.id.tv_add_cover)
    TextView tvAddCover;
    @BindView(R.id.uploadMultiImageView)
    UploadMultiImageView uploadMultiImageView;
    @BindView(R.id.cl_brand)
    ConstraintLayout clBrand;
    @BindView(R.id.tv_add_brand)
    TextView tvAddBrand;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Holds the cover path restored by setDefaultData.
     */
    private List<String> imageUploadData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding has to come before initView, because initView and everything it calls use the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_owner_home);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Order matters here: userModel is read first because initData compares its id with the
     * draft's owner; the editor and the adapter are created before initData, because
     * setDefaultData calls mEditor.setHtml and listAdapter.replaceData.
     */
    private void initView() {
        userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        // Reads the cached region tree; if no CityModel is stored under this key, the getData call
        // on the null result throws.
        city_data = (ArrayList) ((CityModel) SpUtils.getAsObject(instance, "city_data.")).getData();
        HashMap<String, Object> ad_info = new CitypickUtils().initJsonData(this);
        // The three levels come from the map under fixed keys and are passed unchanged as the
        // picker's options.
        options1Items = (List<JsonBean>) ad_info.get("sheng");
        options2Items = (ArrayList<ArrayList<String>>) ad_info.get("shi");
        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) ad_info.get("qu");

        imageInfos = new ArrayList<>();
        // The activity passes itself twice, once as context and once as the listener for the
        // chosen layout.
        roomtypepickDialog = new OwnerHousingRoomtypepickDialog(this, this);
        //默认展示封面选项卡
        tvCoverInfo.setTextColor(Color.parseColor("#41C97E"));
        tvCoverInfo.setTypeface(Typeface.DEFAULT_BOLD);
        viewCover.setVisibility(View.VISIBLE);
        tvMainBody.setTextColor(Color.parseColor("#505050"));
        tvMainBody.setTypeface(Typeface.DEFAULT);
        viewMainBody.setVisibility(View.INVISIBLE);
        ivChangeCover.setVisibility(View.GONE);
        clEditIcon.setVisibility(View.GONE);
        initEditor();
        initChooseCover();
        listAdapter = new OwnerDetailRelationBrandAdapter(instance, goodsModels);
        brandRecyclerView.setAdapter(listAdapter);
        initData();
    }

    //编辑富文本属性
    private void initEditor() {
        // Sets the editor's look and placeholder; the listener below copies every change into
        // mainBodyStr, which saveData stores.
        mEditor.setEditorFontSize(15);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setEditorBackgroundColor(Color.WHITE);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入文章内容");
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Log.d("mEditor", "html文本：" + text);
                mainBodyStr = text;
            }
        });
    }

    //选择封面
    private void initChooseCover() {
        // The cover grid shows one column and allows one cropped pick with a 1:1 ratio; the picked
        // paths come back through onActivityResult with REQUEST_CODE.
        uploadMultiImageView
                .setImageInfoList(imageInfos)    //设置显示的数据
                .setDrag(true)                  //是否开启拖拽模式
                .setColumns(1)                  //设置显示列数
                // The add tile is the only way to open the cover picker (its listener below).
                .setShowAdd(true)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setImageItemClickListener(new ImageItemClickListener() {    //图片点击事件监听
                    @Override
                    public void ImageItemClick(int position) {
                        // Collects the paths already in the grid so the picker opens with them
                        // preselected; tapping an existing image reopens the same single picker as
                        // the add tile.
                        ArrayList<String> selectedWork1List = new ArrayList<>();
                        for (int j = 0; j < uploadMultiImageView.getImageInfoList().size(); j++) {
                            selectedWork1List.add(String.valueOf(uploadMultiImageView.getImageInfoList().get(j).getImagePath()));
                        }
                        ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                                .setSingle(true)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .setMaxSelectCount(1) //图片的最大选择数量
                                .setSelected(selectedWork1List) // 把已选的图片传入默认选中。
                                .setCrop(true)  //设置是否使用图片剪切功能。
                                .setCropRatio(1)  //设置剪切比例
                                .start(instance, REQUEST_CODE); // 打开相册
                    }
                })
                .setDeleteClickListener(new ImageDeleteClickListener() {  //删除点击事件监听
                    @Override
                    public void ImageDeleteClick(UploadMultiImageView v, int position) {
                        // Deleting removes the item only from the grid; coverPath and ivCover keep
                        // their current values.
                        v.deleteItem(position);
                    }
                })
                .setImageViewLoader(new ImageViewLoader() {         //图片加载监听
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Draws the path into ivCover with corners rounded by 5 and, through
                        // addCover, starts compression and upload, so showing a cover in this grid
                        // is the step that ends up setting coverPath.
                        GlideRoundTransform transform = new GlideRoundTransform(5);
                        Glide.with(context).load(path).transform(transform).into(ivCover);
                        addCover(path.toString());
                    }
                })
                .setAddClickListener(new ImageAddClickListener() {       //点击添加按钮
                    @Override
                    public void ImageAddClick() {
                        // Same picker setup as the item click above, so the add tile and existing
                        // items both lead to REQUEST_CODE.
                        ArrayList<String> selectedWork1List = new ArrayList<>();
                        for (int j = 0; j < uploadMultiImageView.getImageInfoList().size(); j++) {
                            selectedWork1List.add(String.valueOf(uploadMultiImageView.getImageInfoList().get(j).getImagePath()));
                        }
                        ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                                .setSingle(true)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .setMaxSelectCount(1) //图片的最大选择数量
                                .setSelected(selectedWork1List) // 把已选的图片传入默认选中。
                                .setCrop(true)  //设置是否使用图片剪切功能。
                                .setCropRatio(1)  //设置剪切比例
                                .start(instance, REQUEST_CODE); // 打开相册
                    }
                })
                .show();
        // The body grid allows up to 9 images without cropping; the results come back with
        // MAIN_BODY_REQUEST_CODE and are uploaded and inserted into the editor by addImage.
        ivChoosePic
                .setImageInfoList(imageInfos)    //设置显示的数据
                .setDrag(true)                  //是否开启拖拽模式
                .setColumns(1)                  //设置显示列数
                .setShowAdd(true)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setImageItemClickListener(new ImageItemClickListener() {    //图片点击事件监听
                    @Override
                    public void ImageItemClick(int position) {
                        // Paths already in the body grid are preselected, so they count toward the
                        // limit of 9.
                        ArrayList<String> selectedWork1List = new ArrayList<>();
                        for (int j = 0; j < ivChoosePic.getImageInfoList().size(); j++) {
                            selectedWork1List.add(String.valueOf(ivChoosePic.getImageInfoList().get(j).getImagePath()));
                        }
                        ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .setMaxSelectCount(9) //图片的最大选择数量
                                .setSelected(selectedWork1List) // 把已选的图片传入默认选中。
                                .start(instance, MAIN_BODY_REQUEST_CODE); // 打开相册
                    }
                })
                .setDeleteClickListener(new ImageDeleteClickListener() {  //删除点击事件监听
                    @Override
                    public void ImageDeleteClick(UploadMultiImageView v, int position) {
                        v.deleteItem(position);
                    }
                })
                .setImageViewLoader(new ImageViewLoader() {         //图片加载监听
                    // The loader draws nothing, so the images picked for the body are not shown in
                    // this grid; they appear only where addImage inserts them into the editor.
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                    }
                })
                .setAddClickListener(new ImageAddClickListener() {       //点击添加按钮
                    @Override
                    public void ImageAddClick() {
                        ArrayList<String> selectedWork1List = new ArrayList<>();
                        for (int j = 0; j < ivChoosePic.getImageInfoList().size(); j++) {
                            selectedWork1List.add(String.valueOf(ivChoosePic.getImageInfoList().get(j).getImagePath()));
                        }
                        ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .setMaxSelectCount(9) //图片的最大选择数量
                                .setSelected(selectedWork1List) // 把已选的图片传入默认选中。
                                .start(instance, MAIN_BODY_REQUEST_CODE); // 打开相册
                    }
                })
                .show();
    }

    /**
     * Restores the draft only when its stored user id equals the logged-in member's id, so a draft
     * left by another account on this device stays hidden; both lookup requests run either way.
     */
    private void initData() {
        //判断本地是否有数据，有则显示出来
        publishOwnerHouseModel = (PublishOwnerHouseModel) SpUtils.getAsObject(PublishOwnerHomeActivity.this, "owner_house");
        // No stored draft: start with an empty model so saveData has an object to fill.
        if (publishOwnerHouseModel == null) {
            publishOwnerHouseModel = new PublishOwnerHouseModel();
        } else {//只有同一用户才恢复本地草稿

            if (userModel.getData().getMember().getId() == (publishOwnerHouseModel.getUserId())) {
                setDefaultData();
            }
        }
        getHousingStyleList();
        initGetInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills each text field only when its draft value is non-empty, so empty draft values leave
     * the views as they are; room, hall and district are copied in every case, even when 0 or
     * null.
     */
    private void setDefaultData() {
        if (!StringUtil.isEmpty(publishOwnerHouseModel.getCoversPath())) {
            // The restored cover is a string that came back from an earlier upload; it is loaded
            // straight into ivCover and bypasses the grid, so this path triggers no new upload.
            coverPath = publishOwnerHouseModel.getCoversPath();
            GlideRoundTransform transform = new GlideRoundTransform(5);
            Glide.with(PublishOwnerHomeActivity.this).load(coverPath).transform(transform).into(ivCover);
            tvAddCover.setVisibility(View.GONE);
            ivChangeCover.setVisibility(View.VISIBLE);
            imageUploadData.clear();
            imageUploadData.add(coverPath);
            LogUtil.e("TAG", "获取到的封面信息是=====" + coverPath);
        }
        if (!StringUtil.isEmpty(publishOwnerHouseModel.getTitle())) {
            etTitle.setText(publishOwnerHouseModel.getTitle());
        }
        if (!StringUtil.isEmpty(publishOwnerHouseModel.getHousingStyle())) {
            tvHousingStyleValue.setText(publishOwnerHouseModel.getHousingStyle());
        }
        if (!StringUtil.isEmpty(publishOwnerHouseModel.getHousingAria())) {
            tvHousingAreaValue.setText(publishOwnerHouseModel.getHousingAria());
        }
        if (!StringUtil.isEmpty(publishOwnerHouseModel.getHousingAddress())) {
            etNeighbourhoodsValue.setText(publishOwnerHouseModel.getHousingAddress());
        }
        if (!StringUtil.isEmpty(publishOwnerHouseModel.getHousingSpace())) {
            etHousingSpaceValue.setText(publishOwnerHouseModel.getHousingSpace());
        }
        if (!StringUtil.isEmpty(publishOwnerHouseModel.getHousingType())) {
            tvHouseTypeValue.setText(publishOwnerHouseModel.getHousingType());
        }
        if (!StringUtil.isEmpty(publishOwnerHouseModel.getHtmlStr())) {
            // mainBodyStr is set before setHtml, so the body is kept even if the editor never
            // fires a change event.
            mainBodyStr = publishOwnerHouseModel.getHtmlStr();
            mEditor.setHtml(mainBodyStr);
        }
        if (publishOwnerHouseModel.getBrandList() != null && publishOwnerHouseModel.getBrandList().size() > 0) {
            // The draft's list replaces goodsModels itself, so later brand additions go into that
            // list.
            goodsModels = publishOwnerHouseModel.getBrandList();
            listAdapter.replaceData(goodsModels);
            listAdapter.notifyDataSetChanged();
        }
        room = publishOwnerHouseModel.getRoom();
        hall = publishOwnerHouseModel.getHall();
        dis_index = publishOwnerHouseModel.getDistrict();
    }

    @OnClick({R.id.choose_pic, R.id.tv_add_brand, R.id.tv_cover_info, R.id.tv_main_body, R.id.tv_house_type_value, R.id.tv_housing_area_value, R.id.tv_housing_style_value, R.id.tv_preview, R.id.tv_publish, R.id.view_cancel, R.id.view_save})
    public void onViewClicked(View view) {
        // The view id picks the action; the tab cases switch which container is visible, and the
        // save, cancel and preview cases all go through saveData.
        switch (view.getId()) {
            //关联品牌
            case R.id.tv_add_brand:
                // Passes the current brands to the brand screen; its result returns with code
                // 10011 and is handled in onActivityResult.
                Intent intent = new Intent(PublishOwnerHomeActivity.this, RelationBrandActivity.class);
                intent.putExtra("models", (Serializable) goodsModels);
                startActivityForResult(intent, 10011);
                break;
            //选择正文配图
            case R.id.choose_pic:
                // Opens the same multi-image picker as the body grid, with its current paths
                // preselected.
                ArrayList<String> selectedWork1List = new ArrayList<>();
                for (int j = 0; j < ivChoosePic.getImageInfoList().size(); j++) {
                    selectedWork1List.add(String.valueOf(ivChoosePic.getImageInfoList().get(j).getImagePath()));
                }
                ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .setMaxSelectCount(9) //图片的最大选择数量
                        .setSelected(selectedWork1List) // 把已选的图片传入默认选中。
                        .start(instance, MAIN_BODY_REQUEST_CODE); // 打开相册
                break;
            //主体风格
            case R.id.tv_housing_style_value:
                // The code 100009223 routes the choice to the style case of pick_result; only one
                // option level is given.
                PickUtils.add_pickview(PublishOwnerHomeActivity.this, "选择房屋风格", houseStyleList, null, null, PublishOwnerHomeActivity.this, 100009223);
                break;
            //选择房屋地区
            case R.id.tv_housing_area_value:
                // The code 100004 routes the three indices to the region case of pick_result.
                PickUtils.add_pickview(PublishOwnerHomeActivity.this, "选择房屋地区", options1Items, options2Items, options3Items, PublishOwnerHomeActivity.this, 100004);
                break;
            //房屋户型
            case R.id.tv_house_type_value:
                roomtypepickDialog.show();
                break;
            //展示封面选项卡
            case R.id.tv_cover_info:
                // Hides the keyboard, then shows the cover form and hides the body editor and its
                // controls.
                WindowUtils.hideInput(PublishOwnerHomeActivity.this);
                tvCoverInfo.setTextColor(Color.parseColor("#41C97E"));
                tvCoverInfo.setTypeface(Typeface.DEFAULT_BOLD);
                viewCover.setVisibility(View.VISIBLE);
                tvMainBody.setTextColor(Color.parseColor("#505050"));
                tvMainBody.setTypeface(Typeface.DEFAULT);
                viewMainBody.setVisibility(View.INVISIBLE);
                scrollLayout.setVisibility(View.VISIBLE);
                clMainStyle.setVisibility(View.GONE);
                clEditIcon.setVisibility(View.GONE);
                mainBodyScrollLayout.setVisibility(View.GONE);
                break;
            //展示正文
            case R.id.tv_main_body:
                // Shows the body editor and its controls and hides the cover form; the labels swap
                // their highlight and bold styles.
                tvCoverInfo.setTextColor(Color.parseColor("#505050"));
                tvCoverInfo.setTypeface(Typeface.DEFAULT);
                viewCover.setVisibility(View.INVISIBLE);
                tvMainBody.setTextColor(Color.parseColor("#41C97E"));
                tvMainBody.setTypeface(Typeface.DEFAULT_BOLD);
                viewMainBody.setVisibility(View.VISIBLE);
                scrollLayout.setVisibility(View.GONE);
                clMainStyle.setVisibility(View.VISIBLE);
                clEditIcon.setVisibility(View.VISIBLE);
                mainBodyScrollLayout.setVisibility(View.VISIBLE);
                break;
            //取消
            case R.id.view_cancel:
                // Leaving through cancel still stores the draft before closing.
                saveData();
                this.finish();
                break;
            //保存信息
            case R.id.view_save:
                WindowUtils.hideInput(PublishOwnerHomeActivity.this);
                saveData();
                ToastandLog.showtext(instance, "保存成功！");
                break;
            //预览
            case R.id.tv_preview:
                WindowUtils.hideInput(PublishOwnerHomeActivity.this);
                // Preview acts only when at least one field has content; otherwise it shows a
                // hint. In that case it stores the draft and does nothing else.
                if (StringUtil.isEmpty(coverPath) && StringUtil.isEmpty(etTitle.getText().toString().trim()) && StringUtil.isEmpty(tvHousingStyleValue.getText().toString().trim())
                        && StringUtil.isEmpty(tvHousingAreaValue.getText().toString().trim()) && StringUtil.isEmpty(etNeighbourhoodsValue.getText().toString().trim())
                        && StringUtil.isEmpty(etHousingSpaceValue.getText().toString().trim()) && StringUtil.isEmpty(tvHouseTypeValue.getText().toString().trim()) && StringUtil.isEmpty(mainBodyStr)
                        && (goodsModels.size() == 0)
                ) {
                    ToastandLog.showtext(instance, "请先填写发布信息");
                } else {
                    saveData();
                }
                break;
            //发布
            case R.id.tv_publish:
                WindowUtils.hideInput(PublishOwnerHomeActivity.this);
                publishInfo();
                break;
        }
    }


    //保存草稿数据到本地，并记录当前用户Id
    private void saveData() {
        // Stamps the current member id on the draft, and initData later uses that id to decide
        // whether to restore it. Each text field is trimmed and stored, with empty stored as an
        // empty string.
        publishOwnerHouseModel.setUserId(userModel.getData().getMember().getId());
        publishOwnerHouseModel.setCoversPath(coverPath);
        publishOwnerHouseModel.setTitle(StringUtil.isEmpty(etTitle.getText().toString().trim()) ? "" : etTitle.getText().toString().trim());
        publishOwnerHouseModel.setHousingStyle(StringUtil.isEmpty(tvHousingStyleValue.getText().toString().trim()) ? "" : tvHousingStyleValue.getText().toString().trim());
        publishOwnerHouseModel.setHousingAria(StringUtil.isEmpty(tvHousingAreaValue.getText().toString().trim()) ? "" : tvHousingAreaValue.getText().toString().trim());
        publishOwnerHouseModel.setHousingAddress(StringUtil.isEmpty(etNeighbourhoodsValue.getText().toString().trim()) ? "" : etNeighbourhoodsValue.getText().toString().trim());
        publishOwnerHouseModel.setHousingSpace(StringUtil.isEmpty(etHousingSpaceValue.getText().toString().trim()) ? "" : etHousingSpaceValue.getText().toString().trim());
        publishOwnerHouseModel.setHousingType(StringUtil.isEmpty(tvHouseTypeValue.getText().toString().trim()) ? "" : tvHouseTypeValue.getText().toString().trim());
        publishOwnerHouseModel.setHtmlStr(mainBodyStr);
        publishOwnerHouseModel.setBrandList(goodsModels);
        publishOwnerHouseModel.setRoom(room);
        publishOwnerHouseModel.setHall(hall);
        publishOwnerHouseModel.setDistrict(dis_index);
        SpUtils.put(instance, "owner_house", publishOwnerHouseModel);
        // Reads the stored draft back into the field, so the log line and later saves use what is
        // in storage.
        publishOwnerHouseModel = (PublishOwnerHouseModel) SpUtils.getAsObject(PublishOwnerHomeActivity.this, "owner_house");
        LogUtil.e("TAG", "本地数据是2===" + publishOwnerHouseModel.getTitle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cover result: every returned path is wrapped as an ImageModels and added to the
        // cover grid. The grid's loader then displays the image and starts the upload; here the
        // add hint is swapped for the change icon.
        if (requestCode == REQUEST_CODE && data != null) {
            // 图片选择结果回调
            ArrayList<String> selectList = data.getStringArrayListExtra("select_result");

            // Reads the camera flag but does nothing with it.
            data.getBooleanExtra("is_camera_image", false);
            List<ImageModels> imageInfos = new ArrayList<>();
            // Throws if the result has no "select_result" list.
            for (int i = 0; i < selectList.size(); i++) {
                imageInfos.add(new ImageModels(selectList.get(i)));
            }
            Log.e("imageInfos", "imageInfos " + imageInfos.size());
            uploadMultiImageView.addNewData(imageInfos);
            if (imageInfos.size() > 0) {
                tvAddCover.setVisibility(View.GONE);
                ivChangeCover.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == MAIN_BODY_REQUEST_CODE && data != null) {
            //页面正文多图选择
            ArrayList<String> selectList = data.getStringArrayListExtra("select_result");
            // Non-empty body picks are added to the body grid; the list then replaces
            // selectedWork1PicList, and addImage compresses and uploads those files.
            if (selectList.size() > 0) {
                data.getBooleanExtra("is_camera_image", false);
                List<ImageModels> oldImageInfos = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    oldImageInfos.add(new ImageModels(selectList.get(i)));
                }
                Log.e("imageInfos", "imageInfos " + oldImageInfos.size());
                ivChoosePic.addNewData(oldImageInfos);
            }
            //添加到一个数组里面
            selectedWork1PicList.clear();
            selectedWork1PicList.addAll(selectList);
            addImage();
        } else if (requestCode == 10011 && resultCode == RESULT_OK) {//点击的关联的品牌
            AboutBrandModel.DataBean models = (AboutBrandModel.DataBean) data.getSerializableExtra("brand");
            if (models != null) {
                // Any brand returned is added again, with no check for duplicates.
                goodsModels.add(0, new AboutGoodsModel.DataBean(models.getId(), models.getName(), models.getLogo(), String.valueOf(models.getGoods_count()), false, models.getIs_vip() == 1));
            }
            Log.e("getData", "getData " + goodsModels.size());
            // The list is redrawn even when no brand came back.
            listAdapter.replaceData(goodsModels);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pick_result(int options1, int option2, int options3, int from_code) {
        switch (from_code) {
            //地区
            case 100004:
                try {
                    // For example, indices 0, 1, 2 read city_data[0], its category 1, and that
                    // category's category 2. The three names are joined with no separator for
                    // display, and the three ids are kept as strings.
                    String province = city_data.get(options1).getName();
                    String city = city_data.get(options1).getCategories().get(option2).getName();
                    String district = city_data.get(options1).getCategories().get(option2).getCategories().get(options3).getName();
                    pri_index = "" + city_data.get(options1).getId();
                    city_index = "" + city_data.get(options1).getCategories().get(option2).getId();
                    dis_index = "" + city_data.get(options1).getCategories().get(option2).getCategories().get(options3).getId();
                    String address = province + city + district;
                    tvHousingAreaValue.setText(address);
                } catch (Exception e) {
                    Log.e("TAG", "area pick: " + e.getMessage());
                    ToastandLog.showtext(instance, "地区选择失败，请重试");
                }
                break;
            case 100009223:
                // Shows the style name at the chosen index; the style request must have succeeded
                // first, or the empty list throws.
                tvHousingStyleValue.setText(houseStyleList.get(options1).toString());
                break;
        }
    }

    //户型接口对比
    private ArrayList hx_list;
    private ArrayList hx_list_id;

    //风格接口对比
    private ArrayList qwfg_list;
    private ArrayList qwfg_list_id;
    //装修方式
    private ArrayList zxfs_list;
    private ArrayList zxfs_list_id;
    //装修预算
    private ArrayList zxys_list;
    private ArrayList zxys_list_id;

    /**
     * Adds style names to houseStyleList on the main thread; the lifecycle binding stops the
     * request when the activity is destroyed, and failures are ignored, which leaves the list
     * empty.
     */
    private void getHousingStyleList() {
        HttpApi.getInstance(this, "https://api.homeapp.example/").init().getHousingStyle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<HousingStyleModel>bindOnDestroy())
                .subscribe(new HttpCallback<HousingStyleModel>() {
                    @Override
                    public void onSuccess(HousingStyleModel model) {
                        // Names are appended to the list and it is never cleared, so it gains more
                        // entries each time this succeeds.
                        for (int i = 0; i < model.getData().size(); i++) {
                            houseStyleList.add(model.getData().get(i).getName());
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    //获取招标信息（户型，风格，装修方式，装修预算）
    private void initGetInfo() {
        // The request sends the screen longitude and latitude held in Commond.
        Log.e("longtitude_screen", "Commond.longtitude_screen " + Commond.longtitude_screen);
        HttpApi.getInstance(this, "https://api.homeapp.example/").init()
                .get_bidproj_publish(Commond.longtitude_screen, Commond.latitude_screen)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<GetTenderTypeModel>bindOnDestroy())
                .subscribe(new BaseObserver<GetTenderTypeModel>(this) {

                    @Override
                    public void onNext_(GetTenderTypeModel getTenderTypeModel) {

                        // Each of the four groups becomes a name list and an id list of the same
                        // length, built in the order the response gives them.
                        List<GetTenderTypeModel.DataBean.HousetypesBean> housetypes = getTenderTypeModel.getData().getHousetypes();
                        hx_list = new ArrayList();
                        hx_list_id = new ArrayList();
                        for (GetTenderTypeModel.DataBean.HousetypesBean h : housetypes) {
                            hx_list.add(h.getName());
                            hx_list_id.add(h.getId() + "");
                        }

                        List<GetTenderTypeModel.DataBean.DesignstylesBean> designstyles = getTenderTypeModel.getData().getDesignstyles();
                        qwfg_list = new ArrayList();
                        qwfg_list_id = new ArrayList();
                        for (GetTenderTypeModel.DataBean.DesignstylesBean h : designstyles) {
                            qwfg_list.add(h.getName());
                            qwfg_list_id.add(h.getId() + "");
                        }

                        List<GetTenderTypeModel.DataBean.DecorateWaysBean> decorate_ways = getTenderTypeModel.getData().getDecorate_ways();
                        zxfs_list = new ArrayList();
                        zxfs_list_id = new ArrayList();
                        for (GetTenderTypeModel.DataBean.DecorateWaysBean h : decorate_ways) {
                            zxfs_list.add(h.getName());
                            zxfs_list_id.add(h.getId() + "");
                        }

                        List<GetTenderTypeModel.DataBean.BudgetsBean> budgets = getTenderTypeModel.getData().getBudgets();
                        zxys_list = new ArrayList();
                        zxys_list_id = new ArrayList();
                        for (GetTenderTypeModel.DataBean.BudgetsBean h : budgets) {
                            zxys_list.add(h.getName());
                            // The budget ids are added as returned, while the other groups convert
                            // their ids to strings.
                            zxys_list_id.add(h.getId());
                        }
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void backfrom_roomtype_pick(String msg, int room1, int hall1) {
        // A 0/0 choice clears the label but leaves room and hall at their previous values; any
        // other choice updates the label and both counts.
        if (room1 == 0 && hall1 == 0) {
            tvHouseTypeValue.setText("");
        } else {
            tvHouseTypeValue.setText(msg);
            room = room1;
            hall = hall1;
        }
    }

    /**
     * 得到LuBan压缩后文件存放的位置
     */
    private String setLuBanPath() {
        // The compression target directory sits under external storage; mkdirs creates it if
        // needed, and the same path is returned either way.
        String str = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        if (new File(str).mkdirs()) {
            return str;
        } else {
            return str;
        }
    }

    /**
     * Compresses each path in selectedWork1PicList with Luban and uploads every compressed file;
     * each upload's returned string is inserted into the editor as an image.
     */
    private void addImage() {
        images1 = new ArrayList<>();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < selectedWork1PicList.size(); i++) {
            files.add(new File(selectedWork1PicList.get(i)));
        }
        // Luban leaves files under the ignoreBy size (100, in kilobytes) uncompressed and writes
        // its output to the directory from setLuBanPath.
        Luban.with(this)
                .load(files)
                .ignoreBy(100)
                .setTargetDir(setLuBanPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        Log.d("TAG", "path:" + path);
                        // The predicate returns false for empty paths and for paths ending in
                        // .gif, in any letter case, so those are not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Logs the size of every input file before compression starts.
                        for (int i = 0; i < files.size(); i++) {
                            Log.d("TAG", "压缩成功前的大小1:" + files.get(i).length());
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后的Url
                        Uri uri = Uri.fromFile(file);
                        Log.d("TAG", "压缩成功后的大小1:" + file.length());
                        Log.d("TAG", "userPickedUri:" + uri);
                        // Runs once for each compressed file; the token is read again for every
                        // upload and sent as a Bearer header.
                        images1.add(file.getPath());
                        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                        String token = "Bearer " + userModel.getData().getToken();

                        OkHelp.getInstance(instance).up_file_card("https://api.homeapp.example/api/upload/image", file, token, instance, new OkHelp.Commitfileresult_str() {
                            @Override
                            public void back(String str) {
                                Log.e("str", "str " + str);
                                // The string returned by the upload is used as the image source in
                                // the editor, inserted at the editor's current position.
                                mEditor.insertImage(str, "dachshund");
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error is only logged, so that image is not uploaded or
                        // inserted.
                        Log.d("TAG", "Throwable:" + e.getMessage());
                    }
                }).launch();
    }

    /**
     * Compresses the picked cover the same way as the body images and hands the result to upFile.
     */
    private void addCover(String pathFile) {
        Luban.with(this)
                .load(new File(pathFile))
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
                        Log.d("TAG", "压缩成功前的大小:" + new File(pathFile).length());

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("TAG", "压缩成功后的大小:" + file.length());
                        // Uploads the compressed file; the upload's callback is what sets
                        // coverPath.
                        upFile(new File(file.getAbsolutePath()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "Throwable:" + e.getMessage());
                        // Compression failed, so the picked file is uploaded as it is.
                        upFile(new File(pathFile));
                    }
                }).launch();
    }

    //上传封面路径
    private void upFile(File file) {
        // Uploads using the stored user's token as a Bearer header; the returned string replaces
        // coverPath, so until this callback runs, publishInfo still reports a missing cover.
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        String token = "Bearer " + userModel.getData().getToken();

        OkHelp.getInstance(instance).up_file_card("https://api.homeapp.example/api/upload/image", file, token, instance, new OkHelp.Commitfileresult_str() {
            @Override
            public void back(String str) {
                Log.e("str", "str " + str);
                coverPath = str;
            }
        });
    }

    //发布验证
    private void publishInfo() {
        // Collects the trimmed field values; the title is sent but not checked.
        String title = etTitle.getText().toString().trim();
        String style = tvHousingStyleValue.getText().toString().trim();
        String neighbourhood = etNeighbourhoodsValue.getText().toString().trim();
        String housingSpace = etHousingSpaceValue.getText().toString().trim();
        String housingArea = tvHousingAreaValue.getText().toString().trim();
        String houseType = tvHouseTypeValue.getText().toString().trim();
        //框框内容文本
        String content = mEditor.getHtml().trim();
        LogUtil.e("TAG", "获取到的文本内容是=====" + content);
        List<String> brand_datas = new ArrayList<>();
        // Brand ids are copied into a String array, which fastjson writes as a JSON array under
        // brand_ids.
        for (int i = 0; i < goodsModels.size(); i++) {
            brand_datas.add(String.valueOf(goodsModels.get(i).getId()));
        }
        //品牌id转成字符串数组
        String[] brand_id = new String[brand_datas.size()];
        brand_datas.toArray(brand_id);
        // Fields are checked in this order, and only the first empty one gets a toast, so the user
        // fixes one field per attempt.
        if (StringUtil.isEmpty(coverPath)) {
            ToastandLog.showtext(instance, "请添加封面");
        } else if (StringUtil.isEmpty(style)) {
            ToastandLog.showtext(instance, "请选择装修风格");
        } else if (StringUtil.isEmpty(housingArea)) {
            ToastandLog.showtext(instance, "请选择房屋地区");
        } else if (StringUtil.isEmpty(neighbourhood)) {
            ToastandLog.showtext(instance, "请填写小区名称");
        } else if (StringUtil.isEmpty(housingSpace)) {
            ToastandLog.showtext(instance, "请填写房屋面积");
        } else if (StringUtil.isEmpty(houseType)) {
            ToastandLog.showtext(instance, "请选择房屋户型");
        } else {
            // room and hall are sent as numbers and district as the picked id, or null if no
            // region was ever picked or restored.
            HashMap<String, Object> map = new HashMap<>();
            map.put("title", title);
            map.put("cover", coverPath);
            map.put("style", style);
            map.put("address", neighbourhood);
            map.put("area", housingSpace);
            map.put("room", room);
            map.put("hall", hall);
            map.put("district", dis_index);
            map.put("content", content);
            map.put("brand_ids", brand_id);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            String param = JSON.toJSONString(map);
            Log.e("param", "param " + param);
            RequestBody rbody = RequestBody.create(mediaType, param);

            HttpApi.getInstance(PublishOwnerHomeActivity.this, "https://api.homeapp.example/").init()
                    .send_owner_house_info(rbody)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(PublishOwnerHomeActivity.this).<PhonecodeModel>bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel phonecodeModel) {
                            // On success the stored draft is removed, so the next visit starts
                            // empty; the server's message is shown and the screen closes.
                            SpUtils.deleShare(instance, "owner_house");
                            ToastandLog.uiToast(instance, phonecodeModel.getMessage());
                            dismissLoading();
                            finish();
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            // On failure the draft and the form stay as they are, so the user can
                            // retry.
                            ToastandLog.uiToast(instance, "发布失败，请重试!");
                            dismissLoading();
                        }
                    });
        }
    }
}
