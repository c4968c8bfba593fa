/*
 * Collects a complaint about the other party to a contract, optionally with pictures, and posts it
 * as JSON. initView reads the contract id, name and type from the launching Intent and sets up the
 * picture grid. Pictures chosen in the selector come back through onActivityResult and are added
 * to the grid. Submitting runs onClick, then upImage, then confirm: pictures are compressed,
 * uploaded as one batch through OkHelp, and the returned URLs are stored in imageUploadData before
 * confirm builds the request. Without pictures, onClick calls confirm directly, and each failure
 * path hides loading and re-enables submit.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dhh.rxlifecycle.RxLifecycle;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ImageModels;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageAddClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageDeleteClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageInfo;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageItemClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageViewLoader;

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
 * 发布投诉
 */
public class PublishComplaintActivity extends BaseActivity {
    @BindView(R.id.tv_complaint_name_value)
    TextView tvComplaintNameValue;      //投诉对象姓名
    @BindView(R.id.et_complaint_content)
    EditText etComplaintContent;        //投诉内容
    @BindView(R.id.uploadMultiImageView)
    UploadMultiImageView uploadMultiImageView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * 合同id
     */
    private String contractId;
    /**
     * 投诉对象姓名
     */
    private String serverName;
    //选择图片的请求码
    private static final int REQUEST_CODE = 9;
    // 记录所有的已经选择的图片信息
    private List<ImageInfo> imageInfos;  //九宫格
    /**
     * 合同类型
     */
    private int contractType;
    /**
     * 压缩后的图片路径
     */
    private List<String> images;
    /**
     * URLs returned by the picture upload, which confirm copies into the "images" array of the
     * request. Each submit replaces this list rather than adding to it.
     */
    private List<String> imageUploadData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_complaint);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * contract_type 2 labels the name as designer and 4 as foreman. Any other type, including the
     * default 0 when the extra is absent, leaves the label as the layout set it.
     */
    private void initView() {
        imageInfos = new ArrayList<>();
        contractId = getIntent().getStringExtra("contract_id");
        serverName = getIntent().getStringExtra("server_name");
        contractType = getIntent().getIntExtra("contract_type", 0);
        if (contractType == 2) {
            tvComplaintNameValue.setText(serverName + "（设计师）");
        } else if (contractType == 4) {
            tvComplaintNameValue.setText(serverName + "（工长）");
        }
        //调用mScrollView之前的点击事件设置getParent().requestDisallowInterceptTouchEvent(true)
        etComplaintContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every touch phase asks the parent not to intercept, so a drag inside the
                // multi-line field scrolls its text instead of the enclosing scroll view.
                // Returning false still lets the EditText handle the event itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        // The grid is backed by the empty imageInfos list and shows three columns with an add tile
        // and drag reordering.
        uploadMultiImageView.setImageInfoList(imageInfos)
                .setDrag(true)
                .setColumns(3)
                .setShowAdd(true)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setImageItemClickListener(new ImageItemClickListener() {
                    @Override
                    public void ImageItemClick(int currentposition) {
                        // currentposition为点击位置
                    }
                }).setDeleteClickListener(new ImageDeleteClickListener() {
            @Override
            public void ImageDeleteClick(UploadMultiImageView uploadMultiImageView, int position) {
                // 删除图片
                // 当删除图片后，必须调用次函数，由于自定义回调函数，将某些响应交给了用户，所以会出现相应缓慢
                // 或者无法删除的问题都有可能，此时我们可以让用户进行回调来决定是否删除图片
                uploadMultiImageView.deleteItem(position);
            }
        }).setImageViewLoader(new ImageViewLoader() {
            @Override
            public void displayImage(Context context, Object imagePath, ImageView imageView) {
                // 必须要设置的
                Glide.with(context).load(imagePath).into(imageView);
            }
        }).setAddClickListener(new ImageAddClickListener() {
            @Override
            public void ImageAddClick() {
                // Paths already in the grid are passed to the selector as preselected, so it opens
                // with them ticked.
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < uploadMultiImageView.getImageInfoList().size(); i++) {
                    images.add(String.valueOf(uploadMultiImageView.getImageInfoList().get(i).getImagePath()));
                }
                // 打开多选图片的op
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .canPreview(true) //是否点击放大图片查看
                        .setMaxSelectCount(9)
                        .setSelected(images) // 把已选的图片传入默认选中。
                        .start(instance, REQUEST_CODE); // 打开相册
            }
        }).show();
    }

    /**
     * Runs for the four views bound by the view binding class. tv_back and back both close the
     * screen, and title is bound but takes no action.
     */
    @OnClick({R.id.tv_back, R.id.tv_submit, R.id.title, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                WindowUtils.hideInput(this);
                // Blank or whitespace-only text stops here, before submit is disabled, so the
                // button stays usable.
                if (TextUtils.isEmpty(etComplaintContent.getText().toString().trim())) {
                    ToastandLog.showtext(instance, "请输入投诉内容");
                    return;
                }
                // Submit is disabled while a request is in flight. The success and failure paths
                // of confirm enable it again.
                tvSubmit.setEnabled(false);
                // With no pictures the complaint is posted at once. imageUploadData is reset to an
                // empty list, so "images" is sent as an empty array.
                if (uploadMultiImageView.getImageInfoList().size() == 0) {
                    imageUploadData = new ArrayList<>();
                    confirm();
                } else {
                    upImage();  //先上传图片
                }
                break;
            case R.id.title:
                break;
            default:
                break;
        }
    }

    /**
     * Compresses the grid pictures with Luban into the folder from setLuBanPath, then uploads them
     * in one batch. Luban reports each file through its own onSuccess call. The compressed paths
     * therefore collect in images, and the upload starts only when their count reaches the number
     * of source files.
     */
    private void upImage() {
        // images is recreated on each call, so a retry after a failure does not keep paths from
        // the earlier attempt.
        images = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        for (int i = 0; i < uploadMultiImageView.getImageInfoList().size(); i++) {
            // Grid entries hold their path as an Object, and the cast to String requires each
            // entry's path to be a String.
            files.add(new File((String) uploadMultiImageView.getImageInfoList().get(i).getImagePath()));
        }
        showLoading();
        //进行压缩
        Luban.with(this)
                .load(files)//传人要压缩的图片集合
                .ignoreBy(100)//小于100KB的图片不压缩
                .setTargetDir(setLuBanPath())//保存压缩图片的路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        Log.d("TAG", "path:" + path);
                        // Empty paths and GIFs are kept out of compression, and the lower-casing
                        // makes the check catch ".GIF" as well.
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
                        images.add(file.getPath());
                        // Only the call that brings the count up to files.size() starts the
                        // upload. With three pictures, for example, the first two onSuccess calls
                        // just record their paths and the third calls seed_list.
                        if (images.size() == files.size()) {
                            OkHelp upload = OkHelp.getInstance(instance);
                            //清空集合
                            upload.setResult_img_url_list(new ArrayList<String>());
                            //上传图片
                            upload.seed_list(instance, (ArrayList<String>) images, images.size(), new OkHelp.SeedlistBack() {
                                @Override
                                public void success(ArrayList<String> result_img_url_list) {
                                    // Loading stays visible here, because the callbacks in confirm
                                    // dismiss it after the complaint request finishes.
                                    imageUploadData = result_img_url_list;  //图片集合
                                    confirm();
                                }

                                @Override
                                public void error() {
                                    ToastandLog.uiToast(instance, "发布失败，请重试!");
                                    dismissLoading();
                                    tvSubmit.setEnabled(true);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastandLog.uiToast(instance, "发布失败，请重试!");
                        // A compression error ends the submit: loading is hidden and the button is
                        // re-enabled so the user can try again.
                        dismissLoading();
                        tvSubmit.setEnabled(true);
                    }
                }).launch();//启动压缩
    }

    /**
     * 设置保存压缩图片的路径
     */
    private String setLuBanPath() {
        // mkdirs returns false when the folder already exists or cannot be made. Both branches
        // return the same path, so the caller gets it either way.
        String lubanSDCardDir = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File file = new File(lubanSDCardDir);
        if (file.mkdirs()) {
            return lubanSDCardDir;
        }
        return lubanSDCardDir;
    }

    /**
     * Builds the body from contract_id, the content text and imageUploadData, serialises it with
     * fastjson and posts it with send_complaint. The call runs on an IO thread and delivers its
     * result on the main thread. The subscription is bound to onDestroy, so a destroyed screen
     * receives no callbacks.
     */
    private void confirm() {
        // The content is sent untrimmed; only the emptiness check in onClick trims it.
        String str = etComplaintContent.getText().toString();
        // Copying the list into an array makes fastjson write "images" as a JSON array, and an
        // empty list yields [].
        String[] strings = new String[imageUploadData.size()];
        imageUploadData.toArray(strings);
        Log.e("strings", "strings2 " + strings);
        Map<String, Object> map = new HashMap<>();
        map.put("contract_id", contractId); //合同id
        map.put("content", str);
        map.put("images", strings);

        final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        final String param = JSON.toJSONString(map);
        Log.e("param", "param " + param);
        RequestBody body = RequestBody.create(mediaType, param);
        HttpApi.getInstance(this, "https://api.app.example/").init().send_complaint(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        // On success this screen finishes after opening ComplaintSuccessActivity,
                        // so Back from that page does not return to the filled form.
                        dismissLoading();
                        tvSubmit.setEnabled(true);
                        startActivity(new Intent(instance, ComplaintSuccessActivity.class));
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "发布失败，请重试!");
                        dismissLoading();
                        tvSubmit.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取选择器返回的数据
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // 是否是来自于相机拍照的图片，
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            // Each selected path is wrapped in an ImageModels and handed to the grid through
            // addNewData.
            List<ImageInfo> infos = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                infos.add(new ImageModels(images.get(i)));
            }
            Log.e("imageInfos", "imageInfos " + infos.size());
            uploadMultiImageView.addNewData(infos);
        }
    }
}
