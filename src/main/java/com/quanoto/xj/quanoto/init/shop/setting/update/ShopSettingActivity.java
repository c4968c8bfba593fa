/*
 * Edits a shop's settings. It takes a ShopManagerModel.DataBean from the launch intent, shows its
 * icon, banner, outdoor photos, address, business hours, workdays and categories, and lets the
 * user change them through image pickers, time pickers and a workday dialog. Picker results arrive
 * in onActivityResult, and workday results arrive through the event bus; both are written back
 * into the shared shopManageModel, and the views are redrawn from it. Saving validates the model,
 * then runs a chain of uploads: icon, banner, then outdoor photos. Each stage uploads only local
 * paths and swaps them for the returned URLs before calling the next stage. The last stage posts
 * everything as JSON and finishes the activity with RESULT_OK on success.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.google.gson.Gson;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.setting.ShopManagerModel;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.init.view.VideoImageView;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.BusinessHourDialog;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;
import com.quanoto.xj.quanoto.utils.BitmapUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.PathUtils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家设置
 */
@Route(path = "/shop/setting")
public class ShopSettingActivity extends BaseeventbusActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.lay_change_icon)
    LinearLayout layChangeIcon;

    @BindView(R.id.et_input_location)
    EditText et_input_location;
    @BindView(R.id.et_input_name)
    EditText et_input_name;
    /**
     * Grid of outdoor photos, bound straight to shopManageModel's images list. Its add button
     * starts a pick with REQUEST_CODE_OUT, and its delete button calls delOut.
     */
    @BindView(R.id.gv_image_out)
    ShopSettingImageGridView gv_image_out;   //外部一览
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.lay_addclass)
    LinearLayout layAddclass;   //添加分类
    @BindView(R.id.tv_addclass)
    TextView tvAddclass;
    @BindView(R.id.tv_not_class)
    TextView tv_not_class;
    @BindView(R.id.lay_location)
    LinearLayout layLocation;
    /**
     * Holds the category list from the most recent REQUEST_CODE_CLASS result; only its categories
     * field is read.
     */
    private BusinessClassifiesModel businessModel;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.tv_input_count)
    TextView tv_input_count;
    @BindView(R.id.start_time_layout)
    LinearLayout startTimeLayout;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_layout)
    LinearLayout endTimeLayout;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.days_layout)
    LinearLayout daysLayout;
    @BindView(R.id.days_tv)
    TextView daysTv;


    @BindView(R.id.iv_image_upload)
    ImageView iv_image_upload;

    @BindView(R.id.video_image)
    VideoImageView video_image;

    /**
     * Set from an event tagged "uri_b". onActivityResult resolves it when a result intent carries
     * no data URI.
     */
    private Uri uriTakePhoto;

    /**
     * The one shared model that every edit writes into and that the upload chain reads from. bind
     * returns early when it is null, but the workday dialog, reBackToActivity and onActivityResult
     * use it without a null check.
     */
    private ShopManagerModel.DataBean shopManageModel; //模型数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);
        ButterKnife.bind(this);

        // The banner's delete button only switches the views back to the upload placeholder
        // through updateBanner(null).
        video_image.showDel();
        video_image.setImageDel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateBanner(null);
            }
        });

        et_input_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Shows the address length, as counted by StringUtil.length, against 500. It fires
                // on every edit, including the setText call in bind.
                tv_input_count.setText(StringUtil.length(sequence.toString()) + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Passes 9 to the grid's add button. Picks use REQUEST_CODE_OUT, so onActivityResult sends
        // the chosen path to addOut.
        gv_image_out.showAddButton(9, new ShopSettingImageGridView.OnAddButtonClickListener() {
            @Override
            public void onAddButtonClick(View view) {
                showSelectImage(view, REQUEST_CODE_OUT);
            }

        });
        gv_image_out.setDelOnClickListener(new ShopSettingImageGridView.OnClickDelImageListener() {
            @Override
            public void onDelImage(ShopManagerModel.DataBean.ImagesBean data) {
                delOut(data);
            }
        });

        // Reads the model from the "data" extra; bind then fills every view from it.
        shopManageModel = (ShopManagerModel.DataBean) getIntent().getSerializableExtra("data");
        bind(shopManageModel);
    }

    @OnClick({R.id.start_time_layout, R.id.end_time_layout, R.id.days_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_time_layout:
                // The picked value and the current end time are both parsed as HH:mm, and the
                // start time is refused only when it is strictly later. For example, with an end
                // of 18:00, picking 19:30 shows a toast and keeps the old start, while 09:00 or
                // 18:00 is accepted. With no end time set, any pick is taken.
                PickUtils.check_data_mm(instance, "开始时间", new PickUtils.Pickviewnewdatainterface() {
                    @Override
                    public void data_pick_result(String data_str) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Log.e("data_str", "data_str " + data_str);
                        String endTime = endTimeTv.getText().toString();


                        try {
                            Date date1 = sdf.parse(data_str);

                            if (endTime.length() > 0) {
                                Date date2 = sdf.parse(endTimeTv.getText().toString());
                                if (date1.getTime() > date2.getTime()) {
                                    ToastandLog.uiToast(instance, "营业开始时间不能大于结束时间");
                                } else {
                                    startTimeTv.setText(data_str);
                                }
                            } else {
                                startTimeTv.setText(data_str);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }
                }, true);
                break;
            case R.id.end_time_layout:
                // Mirror of the start-time check: a new end time is refused when the existing
                // start time is strictly later than it.
                PickUtils.check_data_mm(instance, "结束时间", new PickUtils.Pickviewnewdatainterface() {
                    @Override
                    public void data_pick_result(String data_str) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Log.e("data_str", "data_str " + data_str);
                        String startTime = startTimeTv.getText().toString();
                        try {
                            Date date2 = sdf.parse(data_str);
                            if (startTime.length() > 0) {
                                Date date1 = sdf.parse(startTime);
                                if (date1.getTime() > date2.getTime()) {
                                    ToastandLog.uiToast(instance, "营业开始时间不能大于结束时间");
                                } else {
                                    endTimeTv.setText(data_str);
                                }
                            } else {
                                endTimeTv.setText(data_str);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, true);
                break;
            case R.id.days_layout:
                // Opens the dialog with the model's current workday list. The chosen list comes
                // back as a "setting_time" event to reBackToActivity.
                BusinessHourDialog.OpenDialog(instance, shopManageModel.getBusiness_hours().getWorkday());
                break;
        }
    }

    /**
     * Event-bus callback. "uri_b" stores the camera URI for later path lookup. "setting_time"
     * carries the chosen workday list.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {
        if ("uri_b".equals(eventResult.getTag())) {
            uriTakePhoto = (Uri) eventResult.getResult();
        }

        if ("setting_time".equals(eventResult.getTag())){
            // The unchecked cast expects a list of day indices as strings. An empty list shows the
            // not-set text. The list is written into the model so uploadData sends it.
            List<String> workdayList = (List<String>) eventResult.getResult();
            if (workdayList.size() > 0) {
                daysTv.setText(initDays(workdayList));
            } else {
                daysTv.setText("未设置每周营业日期");
            }
            shopManageModel.getBusiness_hours().setWorkday(workdayList);
        }
    }

    @OnClick(R.id.tv_reservation)  //保存
    public  void  onClickReservation(){
        upload();
    }
    @OnClick(R.id.lay_change_icon) //头像
    public void onClickChangeIcon(View view){
       showSelectImage(view, REQUEST_CODE_ICON);
    }

    @OnClick(R.id.iv_image_upload)
    public  void  onClickImageUpload(View view){
        showSelectImage(view, REQUEST_CODE_BANNER);
    }

    /**
     * Request codes passed to the pickers; onActivityResult switches on them to decide which model
     * field receives the result.
     */
    private final static int REQUEST_CODE_ICON = 1001;
    private final static int REQUEST_CODE_BANNER = 1002;
    private final static int REQUEST_CODE_OUT = 1003;
    private final static int REQUEST_CODE_IN = 1004;
    private final static int REQUEST_CODE_CLASS = 1005;
    private final static int REQUEST_CODE_LOCATION = 1006;


    /**
     * Menu index 0 opens the gallery and index 1 the camera. Both pass requestCode through, so the
     * result is routed back to the matching case in onActivityResult.
     */
    private void showSelectImage(View view, int requestCode) {
        BottomMenu.create(view.getContext(), new String[]{
                "相册", "相机"

        }, null, new MenuSelectView.OnMenuSelectItemListener() {

            @Override
            public void onItemListener(View v, int index) {
                if (index == 0) {
                    BitmapUtils.getInstance().choosePhoto(ShopSettingActivity.this, requestCode);
                } else if (index == 1) {
                    BitmapUtils.getInstance().takePhoto(ShopSettingActivity.this, requestCode);
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and leaves the model unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ICON:
                // The gallery returns a data URI. Otherwise the path is taken from uriTakePhoto.
                // The stored value is a local file path, which uploadIcon later recognises as not
                // yet uploaded because it is not an http or https URL.
                try {
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        shopManageModel.setImg(PathUtils.getPath(this, uri));
                    } else {
                        shopManageModel.setImg(PathUtils.getPath(this, uriTakePhoto));
                    }
                    updateIcon(shopManageModel.getImg());
                } catch (Exception e) {
                    // the picked file could not be resolved, keep the current state
                }
                break;
            case REQUEST_CODE_BANNER:
                // Same resolution as the icon case, stored into the banner field and shown by
                // updateBanner.
                try {
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        shopManageModel.setBanner(PathUtils.getPath(this, uri));
                    } else {
                        shopManageModel.setBanner(PathUtils.getPath(this, uriTakePhoto));
                    }
                    updateBanner(shopManageModel.getBanner());
                } catch (Exception e) {
                    // the picked file could not be resolved, keep the current state
                }
                break;
            case REQUEST_CODE_OUT:
                // The resolved local path is appended to the images list by addOut, and is
                // uploaded later by uploadOutdoor.
                try {
                    String path;
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        path = PathUtils.getPath(this, uri);
                    } else {
                        path = PathUtils.getPath(this, uriTakePhoto);
                    }
                    addOut(path);
                } catch (Exception e) {
                    // the picked file could not be resolved, keep the current state
                }
                break;
            // The returned category list replaces the model's list entirely rather than merging
            // with it. Each cls.id must be numeric text because Integer.valueOf parses it here,
            // and nothing in this case catches a parse failure.
            case REQUEST_CODE_CLASS:
                if (data != null) {
                    businessModel = new BusinessClassifiesModel();
                    businessModel.categories = (ArrayList<BusinessClassifiesModel>) data.getSerializableExtra("KEY_DATAS");
                    shopManageModel.getClassifies().clear();
                    for (BusinessClassifiesModel cls : businessModel.categories) {
                        shopManageModel.getClassifies().add(new ShopManagerModel.DataBean.ClassifiesBean(Integer.valueOf(cls.id), cls.name));
                    }
                    updateClass(shopManageModel.getClassifies());
                }
                break;
            default:
                break;
        }


    }

    /**
     * 添加外部照片
     * @param path  照片地址
     */
    private void addOut(String path) {
        // The new entry holds a local path. uploadOutdoor later uploads it and replaces it with
        // the returned URL.
        ShopManagerModel.DataBean.ImagesBean out = new ShopManagerModel.DataBean.ImagesBean();
        out.setUrl(path);
        shopManageModel.getImages().add(out);
        gv_image_out.bind(shopManageModel.getImages());
    }

    /**
     * 删除外部照片
     * @param out  照片信息
     */
    private void delOut(ShopManagerModel.DataBean.ImagesBean out) {
        if (out == null)
            return;
        // Walks backwards and stops after the first match. remove(out) drops the first element
        // equal to out, so when duplicates exist only one of them goes per call.
        for (int i = ListUtil.sizeOf(shopManageModel.getImages()) - 1; i >= 0; i--) {
            if (shopManageModel.getImages().get(i).equals(out)) {
                shopManageModel.getImages().remove(out); //删除
                break;
            }
        }
        gv_image_out.bind(shopManageModel.getImages());
    }

    /**
     * Fills every view from the model. getBusiness_hours must be non-null, since it is
     * dereferenced without a check.
     */
    private void bind(ShopManagerModel.DataBean shopManageModel) {
        if (shopManageModel == null)
            return;
        this.shopManageModel = shopManageModel;
        updateIcon(shopManageModel.getImg());
        updateBanner(shopManageModel.getBanner());

        if (!TextUtils.isEmpty(shopManageModel.getName())) {
            et_input_name.setText(shopManageModel.getName());
        }
        gv_image_out.bind(shopManageModel.getImages());
        if (!TextUtils.isEmpty(shopManageModel.getFull_address())) {
            et_input_location.setText(shopManageModel.getFull_address());
            tv_input_count.setText(StringUtil.length(et_input_location.getText().toString()) + "/500");
        }

        //开始营业时间和结束营业时间
        startTimeTv.setText(shopManageModel.getBusiness_hours().getStart_time());
        // Start and end times are shown exactly as stored, and the pickers compare against this
        // text as HH:mm.
        endTimeTv.setText(shopManageModel.getBusiness_hours().getEnd_time());

        //设置workday显示时间
        if (shopManageModel.getBusiness_hours().getWorkday().size() > 0) {
            daysTv.setText(initDays(shopManageModel.getBusiness_hours().getWorkday()));
        } else {
            daysTv.setText("未设置每周营业日期");

        }


        updateClass(shopManageModel.getClassifies());
    }

    /**
     * Turns day indices into a label. Each value must be numeric text from 0 to 6, because it
     * indexes weekDay, where 0 is Monday. If the last value minus the first equals size minus 1
     * and there are at least two days, the days are taken as a run: ["0","1","2","3","4"] gives
     * difference 4 and size 5, so the label is 周一至周五. Otherwise the days are joined one by one:
     * ["0","2","4"] gives difference 4, which is not 2, so the label is 周一、周三、周五. This test
     * assumes the list is sorted with no repeats. An empty list makes get(-1) throw, which is
     * caught, leaving difference 0 and returning "".
     */
    private String initDays(List<String> workdayList) {
        String auditRange = "";
        int difference = 0;
        String[] weekDay = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        int size = workdayList.size();
        try {
            difference = Integer.valueOf(workdayList.get(size - 1)) - Integer.valueOf(workdayList.get(0));
        } catch (Exception e) {
            e.printStackTrace();

        }
        if (difference == size - 1 && size > 1) {
            auditRange = weekDay[Integer.valueOf(workdayList.get(0))] + "至" + weekDay[Integer.valueOf(workdayList.get(size - 1))];
        } else {
            for (int i = 0; i < workdayList.size(); i++) {

                if (TextUtils.isEmpty(auditRange)) {

                    auditRange = weekDay[Integer.valueOf(workdayList.get(i))];

                } else {
                    auditRange = auditRange + "、" + weekDay[Integer.valueOf(workdayList.get(i))];
                }
            }


        }
        return auditRange;
    }

    /**
     * Rebuilds the category chips from scratch. removeAllViews comes first so that repeat calls do
     * not stack duplicates. An empty or null list hides the flow layout and shows tv_not_class
     * instead. Each chip has 8dp padding left and right and 4dp top and bottom.
     */
    private void updateClass(List<ShopManagerModel.DataBean.ClassifiesBean> classes) {
        int pdd = DensityUtils.dp2px(this, 4);
        int margin = DensityUtils.dp2px(this, 8);
        int size = ListUtil.sizeOf(classes);
        tv_not_class.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        flowlayout.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        flowlayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            ShopManagerModel.DataBean.ClassifiesBean cls = classes.get(i);
            TextView tv = new TextView(this);
            tv.setBackgroundResource(R.drawable.bg_business_classifies);
            tv.setPadding(margin, pdd, margin, pdd);
            tv.setText(cls.getName());
            tv.setTextColor(0xFF666666);
            tv.setTextSize(12);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, pdd, margin, pdd);
            tv.setLayoutParams(params);
            flowlayout.addView(tv);
        }
    }

    /**
     * An empty or null URL falls back to the bundled default shop icon.
     */
    private void updateIcon(String url) {
        if (TextUtils.isEmpty(url)) {
            ImageLoad.getInstance().glide_load(this, R.mipmap.ic_shop_icon, iv_icon);
        } else {
            ImageLoad.getInstance().glide_load(this, url, iv_icon);
        }
    }

    /**
     * Swaps between the banner preview and the upload placeholder. A non-empty URL is loaded into
     * video_image.
     */
    private void updateBanner(String url) {

        if (TextUtils.isEmpty(url)) {
            video_image.setVisibility(View.GONE);
            iv_image_upload.setVisibility(View.VISIBLE);
        } else {
            iv_image_upload.setVisibility(View.GONE);
            video_image.setVisibility(View.VISIBLE);
            video_image.load(url);
        }

    }


    /**
     * Checks, in order, the icon, the banner, at least one outdoor image and at least one
     * category. The first one missing shows a toast and returns false. A null model returns false
     * without a toast.
     */
    public boolean uploadCheck() {
        if (shopManageModel == null) return false;

        String name = et_input_name.getText().toString();
        if (StringUtil.isEmpty(shopManageModel.getImg())) {
            ToastandLog.uiToast(this, "请选择店铺头像");
            return false;
        }

        if (TextUtils.isEmpty(shopManageModel.getBanner())) {
            ToastandLog.uiToast(this, "请选择店招图");
            return false;
        }
        if (ListUtil.sizeOf(shopManageModel.getImages())<=0){
            ToastandLog.uiToast(this, "请选择店铺图片");
            return false;
        }

        if (ListUtil.sizeOf(shopManageModel.getClassifies())<=0){
            ToastandLog.uiToast(this, "请选择经营类目");
            return false;
        }

        return true;
    }

    private void upload() {
        if (uploadCheck()) {
            uploadIcon(shopManageModel);

        }
    }


    /**
     * Callback for one batch upload. onSuccess receives the list of URLs that the OkHelp upload
     * returns.
     */
    public interface OnUploadListener {
        void onSuccess(ArrayList<String> urls);

        /**
         * 发生错误
         */
        void onFailure();
    }

    /**
     * Treats any URL containing "infos/images" as already uploaded, so the upload stages do not
     * upload it again.
     */
    private boolean isOSSUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        return url.contains("infos/images");
    }


    /**
     * First upload stage. It shows the loading indicator, and every failure path and the final
     * request dismiss it. The icon is uploaded only when it is non-empty and neither an http,
     * https nor OSS URL. For example, an https icon goes straight to uploadBanner, while
     * /storage/emulated/0/a.jpg is uploaded and replaced by the first returned URL.
     */
    private void uploadIcon(ShopManagerModel.DataBean shopData) {
        showLoading();
        ArrayList<String> Images = new ArrayList<>();
        Images.clear();
        String url = shopData.getImg();
        Log.e("url", "url " + url);
        if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url) && !isOSSUrl(url)&& !TextUtils.isEmpty(url)) {
            Log.e("url", "url 111"  +shopData.getImg());
            Images.add(shopData.getImg());
        }
        Log.e("url", "iamges " + Images);
        Log.e("url", "iamges " + Images.size());

        // Nothing is local, so this stage is skipped without a network call.
        if (ListUtil.isEmpty(Images)) {
            uploadBanner(shopData);
            return;
        }

        uploadImage(Images, new OnUploadListener() {
            @Override
            public void onSuccess(ArrayList<String> urls) {
                if (!ListUtil.isEmpty(urls)) {
                    // An empty result list leaves the local path in the model, and the chain
                    // continues anyway.
                    shopData.setImg(urls.get(0));
                }
                uploadBanner(shopData);
            }

            @Override
            public void onFailure() {
                dismissLoading();
                ToastandLog.uiToast(ShopSettingActivity.this, "店铺logo上传失败啦,请重试");
            }
        });
    }

    /**
     * Second stage, with the same local-path test as the icon. It leaves the loading indicator on
     * and hands off to uploadOutdoor, either on success or straight away when there is nothing to
     * upload.
     */
    private void uploadBanner(ShopManagerModel.DataBean shopData) {
        ArrayList<String> Images = new ArrayList<>();
        Images.clear();
        String url = shopData.getBanner();
        if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url) && !isOSSUrl(url)&& !TextUtils.isEmpty(url)) {
            Images.add(shopData.getBanner());
        }

        if (ListUtil.isEmpty(Images)) {
            uploadOutdoor(shopData);
            return;
        }
        uploadImage(Images, new OnUploadListener() {
            @Override
            public void onSuccess(ArrayList<String> urls) {
                if (!ListUtil.isEmpty(urls)) {
                    shopData.setBanner(urls.get(0));
                }
                uploadOutdoor(shopData);
            }

            @Override
            public void onFailure() {
                dismissLoading();
                ToastandLog.uiToast(ShopSettingActivity.this, "店招图上传失败啦,请重试");
            }
        });

    }


    /**
     * Third stage. It collects every outdoor entry that is neither an http, https nor OSS URL.
     * Unlike the earlier stages, it does not exclude empty strings.
     */
    private void uploadOutdoor(ShopManagerModel.DataBean shopData) {

        int size = ListUtil.sizeOf(shopData.getImages());
        ArrayList<String> imgs = new ArrayList<>(size);
        imgs.clear();
        for (int i = 0; i < size; i++) {
            String url = shopData.getImages().get(i).getUrl();
            if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url) && !isOSSUrl(url)) {
                imgs.add(url);
            }
        }
        if (ListUtil.isEmpty(imgs)) {
            uploadData(shopData);
            return;
        }

        uploadImage(imgs, new OnUploadListener() {
            @Override
            public void onSuccess(ArrayList<String> urls) {
                // Returned URLs are appended after the existing entries. Then, for each uploaded
                // path, the first matching entry within the original oldImageSize positions is
                // removed. Example: [https A, /storage/emulated/0/b.jpg] uploads b, which returns
                // B. Appending gives [A, b, B], and removing b leaves [A, B].
                int fileSize = ListUtil.sizeOf(imgs);
                int oldImageSize = ListUtil.sizeOf(shopData.getImages());
                int curImgSize = ListUtil.sizeOf(urls);
                for (int i = 0; i < curImgSize; i++) {
                    ShopManagerModel.DataBean.ImagesBean out = new ShopManagerModel.DataBean.ImagesBean();
                    out.setUrl(urls.get(i));
                    shopData.getImages().add(out);
                }
                // drop the local entries that have just been uploaded
                for (int i = 0; i < curImgSize; i++) {
                    String  path = imgs.get(i);
                    for (int j = oldImageSize - 1; j >= 0; j--) {
                        ShopManagerModel.DataBean.ImagesBean imagesBean = shopData.getImages().get(j);
                        if (TextUtils.equals(path, imagesBean.getUrl())){
                            shopData.getImages().remove(imagesBean);
                            break;
                        }
                    }


                }
                // A final sweep removes any remaining entry whose URL looks like a device path.
                // This covers local entries left over when fewer URLs came back than paths were
                // sent.
                for (int i = shopData.getImages().size() - 1; i >= 0; i--) {
                    if (shopData.getImages().get(i).getUrl().contains("storage/emulated") || shopData.getImages().get(i).getUrl().contains("data/user")) {
                        shopData.getImages().remove(i);
                    }
                }
                uploadData(shopData);
            }

            @Override
            public void onFailure() {
                dismissLoading();
                ToastandLog.showtext(ShopSettingActivity.this, "上传失败啦,请重试");
            }
        });

    }

    /**
     * Last stage. Name and address come from the edit texts and times from the labels, not from
     * the model. Workdays come from shopManageModel, which is the same object that upload() passes
     * down.
     */
    private void uploadData(ShopManagerModel.DataBean data) {
        Gson gson = new Gson();
        ArrayList<String> images = new ArrayList<>();
        int s_c = ListUtil.sizeOf(data.getImages());
        for (int i = 0; i < s_c; i++) {
            images.add(data.getImages().get(i).getUrl());
        }
        //经营类目
        ArrayList<String> classifies = new ArrayList<>();
        int class_len = ListUtil.sizeOf(data.getClassifies());
        for (int i = 0; i < class_len; i++) {
            classifies.add(String.valueOf(data.getClassifies().get(i).getId()));
        }



        ArrayList<String> Images = new ArrayList<>();

        for (int i = 0; i < data.getImages().size(); i++) {
            Images.add(data.getImages().get(i).getUrl());

        }
        // The images are sent in reverse of the model's order. For example, [A, B] is sent as
        // ["B","A"], so URLs appended by uploadOutdoor come first.
        Collections.reverse(Images);

        String[] imgsArray = new String[Images.size()];
        Images.toArray(imgsArray);


        String[] workday = new String[shopManageModel.getBusiness_hours().getWorkday().size()];
        shopManageModel.getBusiness_hours().getWorkday().toArray(workday);

        Log.e("img", "img " + data.getImg());


        HashMap<String, Object> param = new HashMap<>();
        param.put("name", et_input_name.getText().toString());
        param.put("full_address", et_input_location.getText().toString());
        param.put("img", data.getImg());
        param.put("banner", data.getBanner());
        param.put("images",imgsArray);
        param.put("classifies",classifies);
        param.put("workday",workday);
        param.put("start_time",startTimeTv.getText().toString());
        param.put("end_time",endTimeTv.getText().toString());

        // The map is serialized with fastjson and sent as a JSON body. The call runs on an io
        // thread, its callback is delivered on the main thread, and it is bound to onDestroy so
        // that no result reaches a destroyed activity.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(param));
        HttpApi.getInstance(this, "https://api.storefront.example/").init().myself(  body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity data) {
                        // Success closes the screen with RESULT_OK so the caller can refresh.
                        // Failure only dismisses the loader and shows the server's message,
                        // leaving the edits in place.
                        dismissLoading();
                        ToastandLog.uiToast(ShopSettingActivity.this, "设置成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                        ToastandLog.showtext(ShopSettingActivity.this, error.getMessage());
                    }
                });

    }

    /**
     * 上传图片 视频
     * @param uploadImages  文件列表
     * @param onUploadListener  状态监听器
     */
    private void uploadImage(ArrayList<String> uploadImages, OnUploadListener onUploadListener) {
        // Uploads a batch through the shared OkHelp instance. The result list is reset before each
        // batch so that URLs from a previous stage do not leak into this one. A null listener is
        // tolerated on both outcomes.
        int imageSize = ListUtil.sizeOf(uploadImages);
        if (imageSize >= 0) {
            OkHelp okHelp = OkHelp.getInstance(instance);
            okHelp.setResult_img_url_list(new ArrayList<String>());
            okHelp.seed_list(instance, uploadImages, imageSize, new OkHelp.SeedlistBack() {
                @Override
                public void success(ArrayList<String> mResult) {
                    if (onUploadListener != null) {
                        onUploadListener.onSuccess(mResult);
                    }
                }

                @Override
                public void error() {
                    if (onUploadListener != null) {
                        onUploadListener.onFailure();
                    }
                }
            });
        } else {
            if (onUploadListener != null) {
                onUploadListener.onSuccess(uploadImages);
            }
        }
    }
}
