/*
 * Loads a shop's certification details into an editable form, lets the user replace the front and
 * back ID card photos and add certification images, and posts the whole form back as JSON. After
 * the initial fetch, bind fills the fields. Images arrive through onActivityResult from the album,
 * the ID card camera or a crop step, and are compressed with Luban. Card photos are uploaded right
 * away through upImg, while grid images stay local until submit. On submit, seed uploads any card
 * photo that is still a local path through seedCard, which calls seed again. It then uploads the
 * new grid images and posts the form. cardUp and cardDown are shared by all these steps, and
 * upload_img blocks a second submit while one is running.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ImagegridviewModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.shop.ShopCertificationModel;
import com.quanoto.xj.quanoto.init.view.ChangeheaderDialog;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.init.view.Scrollgridview;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.BitmapUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.PathUtils;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.yalantis.ucrop.UCrop;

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
 * The screen is driven by view clicks, activity results and event-bus events, all delivered on the
 * main thread. The upload and network callbacks write back into the same fields.
 */
public class ShopCertificationActivity extends BaseeventbusActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    TextView ivRight;
    @BindView(R.id.pp_edit)
    MyEditText ppEdit;
    @BindView(R.id.pp_text_length)
    TextView ppTextLength;
    @BindView(R.id.pp_construction_layout)
    RelativeLayout ppConstructionLayout;
    @BindView(R.id.jy_edit)
    MyEditText jyEdit;
    @BindView(R.id.jy_text_length)
    TextView jyTextLength;
    @BindView(R.id.jy_construction_layout)
    RelativeLayout jyConstructionLayout;
    @BindView(R.id.fw_construction_layout)
    RelativeLayout fwConstructionLayout;
    @BindView(R.id.grid_view)
    Scrollgridview gridView;
    @BindView(R.id.gs_edit)
    MyEditText gsEdit;
    @BindView(R.id.gs_construction_layout)
    RelativeLayout gsConstructionLayout;

    /**
     * Set by the "uri_b" event. It is read in onActivityResult for the 12542 result, and for card
     * picks whose result Intent carries no data.
     */
    private Uri uri;
    private ChangeheaderDialog changeheaderDialog;
    /**
     * Backs the certification grid. Its first entry has is_add false, and seed skips every entry
     * like that when it collects images to send.
     */
    private ArrayList<ImagegridviewModel> modelArrayList;
    private ShopCertimageAdapter releaseimageAdapter;
    private LoadingDialog loadingDialod;
    @BindView(R.id.id_card_up)
    ImageView idCardUp;
    @BindView(R.id.id_card_down)
    ImageView idCardDown;

    /**
     * Request codes for album picks. They let onActivityResult tell whether a picked image belongs
     * to the front or the back of the card.
     */
    public static final int SELETE_CARD_UP = 10112;
    public static final int SELETE_CARD_DOWN = 10113;
    @BindView(R.id.fw_edit)
    MyEditText fwEdit;
    @BindView(R.id.fw_text_length)
    TextView fwTextLength;
    @BindView(R.id.company_name)
    MyEditText companyName;
    /**
     * True from the start of seed until a failure resets it. iv_right ignores taps while it is
     * set. A successful post finishes the activity, so it is not reset there.
     */
    private boolean upload_img = false;

    /**
     * Holds the server URL after bind, a local file path after a capture or pick, and then the URL
     * returned by the upload. seed re-uploads any non-empty value that is neither an https URL nor
     * contains "infos/images".
     */
    private String cardUp;

    private String cardDown;
    /**
     * Taken from the "id" Intent extra and sent as shop_id.
     */
    private String shopId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_certification);
        ButterKnife.bind(this);
        initview();
        initData();
    }

    private void initview() {
        shopId = getIntent().getStringExtra("id");
        ppEdit.addTextChangedListener(textWatcher);
        jyEdit.addTextChangedListener(jyWatcher);
        fwEdit.addTextChangedListener(fwWatcher);

        // The grid starts with one entry marked not added, and fetched or picked images are
        // appended after it.
        modelArrayList = new ArrayList<>();
        ImagegridviewModel imagegridviewModel = new ImagegridviewModel();
        imagegridviewModel.setIs_add(false);
        modelArrayList.add(imagegridviewModel);
        releaseimageAdapter = new ShopCertimageAdapter(modelArrayList, instance, new int[9], 1);
        gridView.setAdapter(releaseimageAdapter);
        changeheaderDialog = new ChangeheaderDialog(instance);
    }


    private void initData() {
        // Failures are ignored, so the form stays empty and can still be submitted.
        HttpApi.getInstance(this, "https://api.appserver.example/").init().shop_certification_detail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ShopCertificationModel>() {
                    @Override
                    public void onSuccess(ShopCertificationModel model) {
                        if (model != null) {
                            if (model.getData() != null) {
                                bind(model.getData());
                            }
                        }

                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    private void bind(ShopCertificationModel.DataBean data) {

        // Server images are marked as added and carry only url_web. seed therefore sends them back
        // unchanged as old images.
        List<String> images = data.getCertifications();
        for (String url : images) {
            ImagegridviewModel imagegridviewModel = new ImagegridviewModel();
            imagegridviewModel.setUrl_web(url);
            imagegridviewModel.setIs_add(true);
            releaseimageAdapter.add(imagegridviewModel);
        }

        companyName.setText(data.getName());

        ppEdit.setText(data.getIntroduce());

        jyEdit.setText(data.getBusiness_scope());

        fwEdit.setText(data.getGuarantee());

        gsEdit.setText(data.getAddress());

        // Server values are normally URLs. When they pass seed's https or "infos/images" test,
        // they are not uploaded again.
        cardUp = data.getId_card_portrait();

        cardDown = data.getId_card_badge();

        // Glide previews are only loaded for non-empty values, so an empty field keeps the
        // layout's default image.
        if (!TextUtils.isEmpty(data.getId_card_badge())) {
            ImageLoad.getInstance().glide_load(this, data.getId_card_badge(), idCardDown);
        }

        if (!TextUtils.isEmpty(data.getId_card_portrait())) {
            ImageLoad.getInstance().glide_load(this, data.getId_card_portrait(), idCardUp);
        }
    }


    private int cameraType = 1;   // 1 正面

    @OnClick({R.id.iv_left, R.id.id_card_down, R.id.id_card_up, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            // cameraType can be set after the menu is shown because the menu callback runs later,
            // on the user's tap, and reads the value then.
            case R.id.id_card_down:
                showSelectImage(view, SELETE_CARD_DOWN);
                cameraType = 2;
                break;

            case R.id.id_card_up:

                showSelectImage(view, SELETE_CARD_UP);

                cameraType = 1;

                break;

            case R.id.iv_right:
                // Ignores repeat taps while a submit is in progress.
                if (!upload_img) {
                    seed();
                }
                break;

        }
    }

    private void showSelectImage(View view, int code) {
        BottomMenu.create(view.getContext(), new String[]{"相册", "相机"}, null, new MenuSelectView.OnMenuSelectItemListener() {

            @Override
            public void onItemListener(View view, int position) {
                if (position == 0) {
                    // The album pick passes the request code, so the result arrives under
                    // SELETE_CARD_UP or SELETE_CARD_DOWN.
                    BitmapUtils.getInstance().choosePhoto(ShopCertificationActivity.this, code);
                } else if (position == 1) {
                    // The camera option ignores code and uses cameraType to choose the front or
                    // back capture mode.
                    if (cameraType == 1) {
                        IDCardCamera.create(ShopCertificationActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                    } else {
                        IDCardCamera.create(ShopCertificationActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                    }

                }
            }
        }).show();
    }



    @Override
    public void reBackToActivity(EventResult bean) {
        // Stores the file Uri that a later capture result reads from.
        if ("uri_b".equals(bean.getTag())) {
            uri = (Uri) bean.getResult();
        }

        // Shows the image source dialog from inside the camera permission callback. It is only
        // shown if it is not already showing.
        if ("imagemeeage_add".equals(bean.getTag())) {
            PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.CAMERA, new PermissionUtils.permiss_result() {
                @Override
                public void permission_result(boolean is_pass, String code) {
                    if (changeheaderDialog != null && !changeheaderDialog.isShowing()) {
                        changeheaderDialog.show();
                    }
                }
            }, "CAMERA");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ID card captures are handled before the switch. The request code is compared with the
        // front and back type constants to choose which card field to update.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            String imgPath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imgPath)) {
                if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT) {
                    cardUp = imgPath;
                    addImage(cardUp, 1);

                } else if (requestCode == IDCardCamera.TYPE_IDCARD_BACK) {
                    cardDown = imgPath;
                    addImage(cardDown, 2);

                }
            }
        }
        // Each case handles one image source. Card picks go to addImage, photo results go to
        // addImageGrid, and crop output goes straight into the grid.
        switch (requestCode) {

            // Runs only for a successful pick. When the Intent has no data, the stored uri is used
            // instead.
            case SELETE_CARD_UP:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                try {
                    if (data != null && data.getData() != null) {
                        cardUp = PathUtils.getPath(this, data.getData());
                    } else {
                        cardUp = PathUtils.getPath(this, uri);
                    }
                    addImage(cardUp, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Works like the front-card case, but an exception here is discarded without logging.
            case SELETE_CARD_DOWN:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                try {
                    if (data != null && data.getData() != null) {
                        cardDown = PathUtils.getPath(this, data.getData());
                    } else {
                        cardDown = PathUtils.getPath(this, uri);
                    }
                    addImage(cardDown, 2);
                } catch (Exception e) {

                }

                break;

            // The path comes from the stored uri rather than the Intent, so it depends on an
            // earlier "uri_b" event having set uri.
            case 12542: {//拍照结果，图片在 uri 中
                try {
                    String realPathFromURI = PathUtils.getPath(this, uri);
                    addImageGrid(realPathFromURI);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 12342: //选择图片结果
                try {
                    // If data is null this throws, and the catch below shows no toast because the
                    // toast is guarded on data.
                    String path = PathUtils.getPath(this, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        // Any path that contains "webp" anywhere is rejected, not only files with
                        // that extension.
                        if (path.contains("webp")) {
                            ToastandLog.uiToast(instance, "图片格式不支持!");
                        } else {
                            addImageGrid(path);
                        }
                    }
                } catch (Exception e) {
                    if (data != null) ToastandLog.uiToast(instance, "图片处理出错啦 , 请重新选择~");
                }

                break;

            // The crop output is added to the grid as a local file without going through Luban,
            // and seed uploads it on submit.
            case UCrop.REQUEST_CROP: //裁剪结果回调
                if (data == null) {
                    return;
                }
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        final Uri resultUri = UCrop.getOutput(data);
                        if (resultUri == null) {
                            return;
                        }
                        ImagegridviewModel imagegridviewModel = new ImagegridviewModel();
                        imagegridviewModel.setUrl_phone(resultUri.getPath());
                        imagegridviewModel.setIs_add(true);
                        releaseimageAdapter.add(imagegridviewModel);
                        break;
                    case UCrop.RESULT_ERROR:
                        final Throwable cropError = UCrop.getError(data);
                        // The empty string concatenation keeps a null error message from reaching
                        // the toast as null.
                        ToastUtil.show(this, cropError.getMessage() + "");
                        break;
                    default:
                        break;
                }

                break;
            default:
        }
    }


    /**
     * Compresses a card photo and, on success, previews it and uploads it at once. i selects the
     * field: 1 is the front and any other value is the back. The compressed path first replaces
     * the field, and then upImg replaces it with the uploaded URL.
     */
    private void addImage(String imagePath, int i) {
        Luban.with(this)
                .load(new File(imagePath))                     //传人要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(setLuBanPath())                        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        Log.d("TAG", "path:" + path);
                        // Returns false for empty paths and for names ending in .gif (in any
                        // letter case), so Luban does not compress those files.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })         //设置压缩监听
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Logs the size of the source file before compression.
                        Log.d("TAG", "压缩成功前的大小:" + new File(imagePath).length());
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (i == 1) {
                            cardUp = file.getAbsolutePath();
                            ImageLoad.getInstance().glide_load(ShopCertificationActivity.this, cardUp, idCardUp);
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(cardUp);
                            upImg(strings, 1);

                        } else {
                            cardDown = file.getAbsolutePath();
                            ImageLoad.getInstance().glide_load(ShopCertificationActivity.this, cardDown, idCardDown);
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(cardDown);
                            upImg(strings, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "Throwable:" + e.getMessage());
                    }
                }).launch();
    }

    /**
     * Uploads a single card image and stores the first returned URL in the field chosen by type.
     * The loading dialog covers the upload, and the field keeps the local path if the upload
     * fails.
     */
    private void upImg(ArrayList<String> strings, int type) {
        showLoading();
        int size = ListUtil.sizeOf(strings);
        OkHelp instance = OkHelp.getInstance(this.instance);
        // Clears the helper's result list before the upload starts. Without this, the helper
        // instance from getInstance could still hold URLs from an earlier batch.
        instance.setResult_img_url_list(new ArrayList<String>());
        instance.seed_list(this.instance, strings, size, new OkHelp.SeedlistBack() {
            @Override
            public void success(ArrayList<String> objects) {
                if (type == 1) {
                    cardUp = objects.get(0);
                } else {
                    cardDown = objects.get(0);
                }
                dismissLoading();
            }

            @Override
            public void error() {
                dismissLoading();
            }
        });
    }

    /**
     * Only checks whether the string contains "infos/images". Together with the https check, this
     * decides whether seed treats a card value as already uploaded.
     */
    private boolean isOSSUrl(String img_url) {
        if (TextUtils.isEmpty(img_url)) return false;
        return img_url.contains("infos/images");
    }

    /**
     * Grid entries with url_phone are local files to upload, and other added entries resend their
     * url_web. For example, a grid of [first tile, web A, local B, web C] gives old [A, C] and new
     * [B], and certifications becomes [A, C, uploaded B]. Local card images are uploaded first.
     * Then, with no new entries the form is posted at once, otherwise only after the batch upload
     * succeeds.
     */
    private void seed() {
        // Set before any work starts, so taps during uploads or re-entry through seedCard do
        // nothing.
        upload_img = true;
        loadingDialod = new LoadingDialog(instance);
        loadingDialod.show();
        ArrayList<ImagegridviewModel> mdata = releaseimageAdapter.getMdata();
        ArrayList<String> img_arr_new = new ArrayList<>();
        ArrayList<String> img_arr_old = new ArrayList<>();
        // Added entries with a local path are new, and the other added entries are old. For a grid
        // of [first tile, web A, local B], this gives new [B] and old [A].
        for (int e = 0; e < mdata.size(); e++) {
            if (mdata.get(e).isIs_add()) {
                if (!TextUtils.isEmpty(mdata.get(e).getUrl_phone())) {
                    img_arr_new.add(mdata.get(e).getUrl_phone());
                } else {
                    img_arr_old.add(mdata.get(e).getUrl_web());
                }
            }
        }

        // Uploads at most one card per call and returns. seedCard calls seed again after success,
        // so with both cards local the order is front, then back, then the form.
        if (!TextUtils.isEmpty(cardUp)) {
            if (!URLUtil.isHttpsUrl(cardUp) && !isOSSUrl(cardUp)) {
                ArrayList<String> list = new ArrayList<>();
                list.add(cardUp);
                seedCard(list, 1);
                return;
            }
        }

        if (!TextUtils.isEmpty(cardDown)) {
            if (!URLUtil.isHttpsUrl(cardDown) && !isOSSUrl(cardDown)) {
                ArrayList<String> list = new ArrayList<>();
                list.add(cardDown);
                seedCard(list, 2);
                return;
            }
        }


        // When no new grid images exist, the form is posted straight away with only the old URLs.
        if (ListUtil.isEmpty(img_arr_new)) {
            String[] images = new String[img_arr_old.size()];
            img_arr_old.toArray(images);

            HashMap<String, Object> map = new HashMap<>();
            map.put("name", companyName.getText().toString());
            map.put("shop_id", shopId);
            map.put("introduce", ppEdit.getText().toString());
            map.put("business_scope", jyEdit.getText().toString());
            map.put("address", gsEdit.getText().toString());
            map.put("guarantee", fwEdit.getText().toString());
            map.put("id_card_portrait", cardUp);
            map.put("id_card_badge", cardDown);
            map.put("certifications", images);
            // fastjson serializes the map, including the String array, as a JSON body with the
            // UTF-8 content type.
            RequestBody param = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

            HttpApi.getInstance(this, "https://api.appserver.example/").init().shop_certification(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel phonecodeModel) {
                            ToastandLog.uiToast(ShopCertificationActivity.this, phonecodeModel.getMessage());
                            finish();
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            // Re-enables submit and closes the dialog so the user can try again.
                            upload_img = false;
                            loadingDialod.dismiss();
                        }
                    });


        } else {
            // Uploads all new local images in one batch and builds the form only after every
            // upload succeeds.
            OkHelp instance = OkHelp.getInstance(ShopCertificationActivity.this.instance);
            instance.setResult_img_url_list(new ArrayList<String>());
            instance.seed_list(ShopCertificationActivity.this.instance, img_arr_new, img_arr_new.size(), new OkHelp.SeedlistBack() {
                @Override
                public void success(ArrayList<String> objects) {
                    loadingDialod.dismiss();
                    ArrayList<String> strings = new ArrayList<>();
                    // Old URLs go first and uploaded ones follow, so certifications keeps the
                    // existing images ahead of the new ones.
                    strings.addAll(img_arr_old);
                    for (int i = 0; i < objects.size(); i++) {
                        strings.add(objects.get(i));
                    }
                    String[] images = new String[strings.size()];
                    strings.toArray(images);


                    HashMap<String, Object> map = new HashMap<>();
                    map.put("name", companyName.getText().toString());
                    map.put("shop_id", shopId);
                    map.put("introduce", ppEdit.getText().toString());
                    map.put("business_scope", jyEdit.getText().toString());
                    map.put("address", gsEdit.getText().toString());
                    map.put("guarantee", fwEdit.getText().toString());
                    map.put("id_card_portrait", cardUp);
                    map.put("id_card_badge", cardDown);
                    map.put("certifications", images);
                    RequestBody param = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

                    HttpApi.getInstance(ShopCertificationActivity.this, "https://api.appserver.example/").init().shop_certification(param)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(ShopCertificationActivity.this).bindOnDestroy())
                            .subscribe(new HttpCallback<PhonecodeModel>() {
                                @Override
                                public void onSuccess(PhonecodeModel phonecodeModel) {
                                    ToastandLog.uiToast(ShopCertificationActivity.this, phonecodeModel.getMessage());
                                    finish();
                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    // Re-enables submit after a failed post.
                                    upload_img = false;
                                }
                            });

                }

                @Override
                public void error() {
                    // A failed batch upload re-enables submit and leaves the grid entries as local
                    // paths for the next attempt.
                    upload_img = false;
                    loadingDialod.dismiss();
                }
            });
        }
    }

    /**
     * Uploads one card image for seed and stores the returned URL in the field selected by type.
     * It then calls seed again so the next local card, the grid images or the form post can
     * follow.
     */
    private void seedCard(ArrayList<String> strings, int type) {
        OkHelp okHelp = OkHelp.getInstance(this.instance);
        okHelp.setResult_img_url_list(new ArrayList<String>());
        okHelp.seed_list(this.instance, strings, strings.size(), new OkHelp.SeedlistBack() {
            @Override
            public void success(ArrayList<String> objects) {
                if (type == 1) {
                    cardUp = objects.get(0);
                } else {
                    cardDown = objects.get(0);
                }
                // Dismissed before re-entering seed, because seed creates and shows a new
                // LoadingDialog.
                loadingDialod.dismiss();
                seed();
            }

            @Override
            public void error() {
                upload_img = false;
                loadingDialod.dismiss();
            }
        });
    }

    /**
     * Builds the Luban output folder under external storage and tries to create it. mkdirs returns
     * false when the folder already exists, and both branches return the same path.
     */
    private String setLuBanPath() {
        String path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        if (new File(path).mkdirs()) {
            return path;
        } else {
            return path;
        }
    }

    /**
     * Compresses a picked or captured image and appends it to the grid as a local added entry.
     * seed uploads it on submit. Compression errors are only logged, so the image is not added.
     */
    private void addImageGrid(String srnc_path) {
        Luban.with(this)
                .load(new File(srnc_path))                     //传人要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(setLuBanPath())                        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        Log.d("TAG", "path:" + path);
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })         //设置压缩监听
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        ImagegridviewModel imagegridviewModel = new ImagegridviewModel();
                        imagegridviewModel.setUrl_phone(file.getAbsolutePath());
                        imagegridviewModel.setIs_add(true);
                        releaseimageAdapter.add(imagegridviewModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "Throwable:" + e.getMessage());
                    }
                }).launch();
    }

    /**
     * Shows the business scope length against 500. The count is only displayed, not enforced here.
     */
    private TextWatcher jyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            jyTextLength.setText(s.toString().length() + "/500");
        }
    };

    /**
     * Shows the guarantee text length against 1000.
     */
    private TextWatcher fwWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            fwTextLength.setText(s.toString().length() + "/1000");
        }
    };


    /**
     * Shows the introduction length against 500.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            ppTextLength.setText(s.toString().length() + "/500");
        }
    };

    /**
     * Removes the three watchers that were attached in initview.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ppEdit.removeTextChangedListener(textWatcher);
        jyEdit.removeTextChangedListener(jyWatcher);
        fwEdit.removeTextChangedListener(fwWatcher);
    }
}
