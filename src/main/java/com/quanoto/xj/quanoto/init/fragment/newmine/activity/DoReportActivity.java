/*
 * Collects a complaint report: the user picks a target category, types a title, a description, a
 * contact name and a phone number, and attaches up to four photos from the album or the camera.
 * Photos arrive in onActivityResult, are compressed with Luban, and are inserted by addImages
 * before a trailing empty entry that acts as the add tile, so while editing, imageVideoList holds
 * one more entry than there are photos. On submit, onClick validates the fields and drops the
 * tile. It uploads the photo paths through OkHelp when any exist, and initComment then posts
 * everything as JSON. A failure in either step puts the tile back and clears the uploading flag so
 * the user can submit again.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine.activity;

import android.content.Intent;
import android.graphics.Typeface;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.adapter.FeedBackImgAdapter;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.BitmapUtils;
import com.quanoto.xj.quanoto.utils.PathUtils;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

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

/**
 * Implements the picker callback so the category picker opened from the report-name row can hand
 * the chosen index back to pick_result.
 */
public class DoReportActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface {

    @BindView(R.id.tv_report_name)
    TextView tvReportName;
    @BindView(R.id.et_report_title)
    EditText etReportTitle;
    @BindView(R.id.content_edit)
    MyEditText contentEdit;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.img_list)
    RecyclerView imgList;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Picker labels; their order must match the switch in pick_result, because one chosen index
     * selects both the label shown and the category code sent.
     */
    private ArrayList feedTypeList = new ArrayList();

    private FeedBackImgAdapter imgAdapter;
    private Uri uriTakePhoto;
    /**
     * Entries shown by the grid; the last entry is an empty BusinessImageModel used as the add
     * tile, and real photos are inserted in front of it.
     */
    private List<BusinessImageModel> imageVideoList = new ArrayList<>();
    /**
     * Set true once the upload starts and kept true after it succeeds. A failed upload or submit
     * clears it, so a retry uploads the current images again.
     */
    private boolean uploading = false;//图片是否上传完
    /**
     * Server URLs returned by the upload, sent as the images array; it stays empty when no photos
     * are attached.
     */
    private ArrayList<String> imageUploadData = new ArrayList<>();
    /**
     * Category code sent to the server; it is empty until a choice is made, and the submit check
     * rejects an empty value.
     */
    private String category = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_report);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        etName.addTextChangedListener(textWatcher);
        feedTypeList.add("运营中心");
        feedTypeList.add("工长");
        feedTypeList.add("设计师");
        feedTypeList.add("店铺");
        feedTypeList.add("其它");

        // Four columns, so four photos plus the add tile wrap onto a second row.
        imgList.setLayoutManager(new GridLayoutManager(instance, 4));
        // Seeds the add tile before the adapter is given the list.
        imageVideoList.add(new BusinessImageModel());
        imgAdapter = new FeedBackImgAdapter(instance, imageVideoList);
        imgList.setAdapter(imgAdapter);

        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.feed_img://图片 + 号
                        // Only the last item, the add tile, opens the menu, and only while size is
                        // at most 4: with three photos the list holds four entries and one more
                        // may be added, while with four photos (size 5) taps are ignored, which
                        // caps the grid at four.
                        if (imageVideoList.size() <= 4 && position == imageVideoList.size() - 1) {
                            BottomMenu.create(view.getContext(), new String[]{"相册", "相机"}, null, new MenuSelectView.OnMenuSelectItemListener() {
                                @Override
                                public void onItemListener(View v, int p) {
                                    // Index 0 opens the album and index 1 the camera, each only
                                    // after its permission is granted; a denied request does
                                    // nothing.
                                    if (p == 0) {
                                        //相册
                                        PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                            @Override
                                            public void permission_result(boolean is_, String permission_group) {
                                                if (is_)
                                                    BitmapUtils.getInstance().choosePhoto(DoReportActivity.this);
                                            }
                                        }, "STORAGE");
                                    } else if (p == 1) {
                                        //相机
                                        PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.CAMERA, new PermissionUtils.permiss_result() {
                                            @Override
                                            public void permission_result(boolean is_, String permission_group) {
                                                if (is_)
                                                    BitmapUtils.getInstance().takePhoto(DoReportActivity.this);
                                            }
                                        }, "CAMERA");
                                    }
                                }
                            }).show();
                        }
                        break;
                    case R.id.delete_btn://删除
                        // Removes the tapped entry and redraws; the counter subtracts one for the
                        // add tile, so [photo, photo, tile] minus one photo shows 1/4.
                        imageVideoList.remove(position);
                        imgAdapter.setList(imageVideoList);
                        tvPicNum.setText(imageVideoList.size() - 1 + "/4");
                        break;

                }
            }
        });


    }

    @OnClick({R.id.back, R.id.tv_report_name, R.id.view_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_report_name:
                // Opens the category picker over feedTypeList; the choice comes back through
                // pick_result.
                PickUtils.add_pickview(instance, "投诉对象", feedTypeList, null, null, this, 100009223);
                break;
            case R.id.view_report:
                // The checks run in the order shown and stop at the first empty field with its own
                // prompt, so each tap shows at most one message.
                if (StringUtil.isEmpty(category)) {
                    ToastandLog.uiToast(instance, "请选择投诉对象");
                    return;
                }

                if (StringUtil.isEmpty(etReportTitle.getText().toString().trim())) {
                    ToastandLog.uiToast(instance, "请简短概括投诉内容");
                    return;
                }
                if (StringUtil.isEmpty(contentEdit.getText().toString().trim())) {
                    ToastandLog.uiToast(instance, "请填写详细描述");
                    return;
                }
                if (StringUtil.isEmpty(etName.getText().toString().trim())) {
                    ToastandLog.uiToast(instance, "请填写联系人姓名");
                    return;
                }
                if (StringUtil.isEmpty(etPhone.getText().toString().trim())) {
                    ToastandLog.uiToast(instance, "请输入手机号");
                    return;
                }

                // Ignored while an upload and its submission run, e.g. after back closed the
                // loading dialog.
                if (uploading) return;
                showLoading();
                int size = ListUtil.sizeOf(imageVideoList);
                // size > 1 means at least one real image besides the tile.
                if (size > 1 && !uploading) {
                    // Drops the add tile so only photo entries remain to be collected; the upload
                    // error handler or initComment's failure handler adds it back.
                    imageVideoList.remove(imageVideoList.size() - 1);

                    uploading = true;
                    // Collects the local file paths of the remaining photos in display order.
                    ArrayList<String> upuirls = new ArrayList<>(size);
                    for (int i = 0; i < imageVideoList.size(); i++)
                        upuirls.add(imageVideoList.get(i).url);
                    uploadImage(upuirls);
                } else {
                    // The tile is removed in this branch too, so both branches leave the list in
                    // the same state for the failure handler, which re-adds it.
                    imageVideoList.remove(imageVideoList.size() - 1);
                    initComment();
                }
                break;
        }
    }


    /**
     * Builds the request from the trimmed fields and imageUploadData, serialises it with fastjson
     * and posts it; success shows the server message and closes the screen, while failure resets
     * state for another attempt.
     */
    private void initComment() {
        // Copies the URL list into an array so the images field is serialised as a JSON array;
        // with no photos it is an empty array.
        String[] imgArr = new String[imageUploadData.size()];
        imageUploadData.toArray(imgArr);
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("name", etName.getText().toString().trim());
        params.put("mobile", etPhone.getText().toString().trim());
        params.put("category", category);
        params.put("description", contentEdit.getText().toString().trim());
        params.put("title", etReportTitle.getText().toString().trim());
        params.put("images", imgArr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(params));

        // Runs the call on an IO thread, delivers the result on the main thread and drops it if
        // the activity is destroyed first.
        HttpApi.getInstance(this, "https://api.report-service.example/").init().doReport(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, model.getMessage());
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                        uploading = false;
                        // Clears the uploaded URLs so a retry without photos does not send the
                        // URLs from this attempt.
                        imageUploadData = new ArrayList<>();
                        imageVideoList.add(new BusinessImageModel());//提交失败后补回 + 号
                    }
                });

    }

    /**
     * Sends every path and their count through the shared OkHelp instance and submits on success;
     * on error it restores the add tile and closes the loading dialog without submitting.
     */
    private void uploadImage(ArrayList<String> uploadUrls) {
        int sized = ListUtil.sizeOf(uploadUrls);
        Log.e("size", "size " + sized);
        OkHelp ok = OkHelp.getInstance(instance);
        // Gives the helper an empty result list before the batch starts.
        ok.setResult_img_url_list(new ArrayList<String>());
        ok.seed_list(instance, uploadUrls, sized, new OkHelp.SeedlistBack() {
            @Override
            public void success(ArrayList<String> result_url) {
                // The returned URLs are sent in the order the helper delivers them.
                imageUploadData = result_url;
                uploading = true;
                initComment();
            }

            @Override
            public void error() {
                uploading = false;
                imageVideoList.add(new BusinessImageModel());//多图上传错误后补齐数据
                dismissLoading();
            }
        });
    }


    /**
     * The first index selects both the label shown in the row and the category code; for example,
     * choosing the second entry (index 1) shows its label and sets category to foreman. The other
     * picker arguments are not used.
     */
    @Override
    public void pick_result(int a, int b, int c, int page) {
        tvReportName.setText(feedTypeList.get(a).toString());
        switch (a) {
            case 0:
                category = "company";
                break;
            case 1:
                category = "foreman";
                break;
            case 2:
                category = "designer";
                break;
            case 3:
                category = "shop";
                break;
            case 4:
                category = "other";
                break;
            default:
                category = "";
                break;
        }
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // The camera's output Uri comes with this tag before the camera opens; its result carries
        // no data, so the photo is read from here.
        if ("uri_b".equals(result.getTag())) {
            uriTakePhoto = (Uri) result.getResult();
        }
    }

    /**
     * Handles both photo sources the same way: resolve a file path, compress the file into the
     * directory from setLuBanPath, and add the result through addImages.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case BitmapUtils.REQUEST_CHOOSE_PHOTO://相册
                try {
                    // A cancelled album pick leaves data null, so data.getData() throws and the
                    // catch below handles it without a toast.
                    String thepath = PathUtils.getPath(this, data.getData());
                    Luban.with(this)
                            .load(new File(thepath))
                            .ignoreBy(100)
                            .setTargetDir(setLuBanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    Log.d("TAG", "path:" + path);
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    Log.d("TAG", "压缩成功前的大小:" + new File(thepath).length());
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.d("TAG", "压缩成功后的大小:" + file.length());
                                    addImages(file.getAbsolutePath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("TAG", "Throwable:" + e.getMessage());
                                    // If compression fails, the original file path is added
                                    // instead, so the photo is still attached.
                                    addImages(thepath);
                                }
                            }).launch();   //启动压缩
                } catch (Exception e) {
                    if (data != null) ToastandLog.uiToast(instance, "图片处理出错啦 , 请重新选择~");
                }
                break;
            case BitmapUtils.REQUEST_TAKE_PHOTO://拍照
                try {
                    String thepath = "";
                    // When the result carries a Uri it is used; otherwise the photo is read from
                    // the Uri received earlier in reBackToActivity.
                    if (data != null && data.getData() != null) {
                        thepath = PathUtils.getPath(this, data.getData());
                    } else {
                        thepath = PathUtils.getPath(this, uriTakePhoto);
                        File file = new File(thepath);
                        Log.e("file", "file " + file.length());
                        // File.length returns 0 for an empty or missing file, so no photo was
                        // written and nothing is added.
                        if (file.length() == 0) {
                            return;
                        }
                    }
                    Log.e("url", "url " + thepath);
                    // Copied into a final local so the compression callbacks can use it for
                    // logging and as the fallback path.
                    final String url = thepath;
                    Luban.with(this)
                            .load(new File(thepath))
                            .ignoreBy(100)
                            .setTargetDir(setLuBanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    Log.d("TAG", "path:" + path);
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() { //设置回调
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
                                    Log.d("TAG", "Throwable:" + e.getMessage());
                                    addImages(url);
                                }
                            }).launch();   //启动压缩
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Returns the compression output directory under external storage and creates it when absent;
     * mkdirs returns false when the directory already exists, and the same path is returned in
     * both cases.
     */
    private String setLuBanPath() {
        String dir = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File file = new File(dir);
        boolean mk = file.mkdirs();
        if (mk) {
            return dir;
        } else {
            return dir;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        etName.removeTextChangedListener(textWatcher);
    }

    /**
     * Inserts the photo just before the add tile, then refreshes the grid and the counter; for
     * example, [photo, tile] becomes [photo, new, tile] and the counter reads 2/4. Empty paths are
     * ignored.
     */
    private void addImages(String url) {
        if (TextUtils.isEmpty(url)) return;
        if (imageVideoList == null)
            imageVideoList = new ArrayList<>();
        BusinessImageModel imageModel = new BusinessImageModel();
        imageModel.image_type = 0;
        imageModel.url = url;
        imageVideoList.add(imageVideoList.size() - 1, imageModel);
        imgAdapter.setList(imageVideoList);
        tvPicNum.setText(imageVideoList.size() - 1 + "/4");
    }

    /**
     * Bolds the contact name once it has text and returns to normal weight when it is cleared; it
     * is registered in initView and removed in onDestroy.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0)
                etName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            else
                etName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    };

    /**
     * 点击EditText之外区域隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //重写dispatchTouchEvent方法，其作用是对MotionEvent事件进行分发，由view或ViewGroup进行处理，
        //事件都是从activity的dispathTouchEvent方法开始
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();//获取焦点
            // Runs only on touch-down, so the keyboard hides as a new touch starts outside the
            // focused field, and the event is still dispatched normally afterwards.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true, and clears focus, only when the focused view is an EditText and the touch
     * falls outside its window rectangle; the bounds are strict, so with left 20 and width 100 a
     * touch at x 120 counts as outside.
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
                //点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    public void hideKeyboard(IBinder token) {
        // Skips the call when there is no window token, as for a view that is not attached.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
