/*
 * Lets the user view and edit their own profile, then sends the changes back to the server. The
 * profile is fetched on every resume and held in userinfo; the form fields are filled only on the
 * first successful fetch. The sex and region pickers report back through pick_result, which
 * updates the labels and the three region ids that save_data later sends with the typed fields.
 * The avatar flow runs in order: a camera permission request, then a dialog, then an image result
 * in onActivityResult. The image is compressed with Luban and uploaded, and the upload callback
 * back() fetches the profile again so the new avatar shows.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.CityModel;
import com.quanoto.xj.quanoto.data.JsonBean;
import com.quanoto.xj.quanoto.data.UpdatainfoModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.Userinfo;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.view.ChangeheaderDialog;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.CitypickUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.PathUtils;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements three callback interfaces, so picker selections, permission answers and the avatar
 * upload result all come back into this activity.
 */
public class PersonaldatasettingsActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface, PermissionUtils.permiss_result, OkHelp.Commitfileresult {
    @BindView(R.id.back_btn)
    View backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save_view)
    View saveView;
    @BindView(R.id.updata_head)
    RelativeLayout updataHead;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.nicheng_edit)
    EditText nichengEdit;
    @BindView(R.id.del_nicheng)
    ImageView delNicheng;
    @BindView(R.id.updata_nicheng)
    RelativeLayout updataNicheng;
    @BindView(R.id.real_name)
    EditText realName;
    @BindView(R.id.updata_name)
    RelativeLayout updataName;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.updata_phone)
    RelativeLayout updataPhone;
    @BindView(R.id.sex_text)
    TextView sexText;
    @BindView(R.id.updata_sex)
    RelativeLayout updataSex;
    @BindView(R.id.plac_text)
    TextView placText;
    @BindView(R.id.updata_place)
    RelativeLayout updataPlace;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.place_all)
    EditText placeAll;
    @BindView(R.id.updata_place_init)
    RelativeLayout updataPlaceInit;
    @BindView(R.id.wheel_framelayout)
    FrameLayout wheelFramelayout;
    private OptionsPickerView pvOptions;

    /**
     * Stays null until the first profile fetch succeeds. initdata uses it to tell the first load
     * from later ones, and save_data refuses to run while it is null.
     */
    private Userinfo userinfo;
    /**
     * Set only by reBackToActivity from an event tagged "uri_b". The camera branch of
     * onActivityResult falls back to it when the returned intent carries no data Uri.
     */
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personaldatasettings);
        ButterKnife.bind(this);
        // Must be assigned before initview and the first initdata, because both use instance as
        // their context.
        instance = this;
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the camera or gallery. Only the
        // first load fills the fields, so text typed before leaving the screen is kept.
        initdata();
    }

    private void initdata() {
        HttpApi.getInstance(instance, "https://api.example/")
                .init()
                .my_self()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<Userinfo>bindOnDestroy())
                .subscribe(new BaseObserver<Userinfo>(instance) {
                    @Override
                    public void onNext_(Userinfo userinfo_) {
                        // Computed before userinfo is overwritten on the next line; once
                        // overwritten, userinfo can no longer show whether this is the first load.
                        boolean first_load = userinfo == null;
                        userinfo = userinfo_;//保存个人信息

                        // The avatar is reloaded on every fetch, not only the first, so the
                        // refresh triggered by back() after an upload shows the new picture.
                        String header = userinfo.getData().getAvatar();
                        ImageLoad.getInstance().glide_load(instance, header, imgHeader);//获取头像
                        if (!first_load) {
                            return;
                        }
                        nichengEdit.setText(userinfo.getData().getUsername());//昵称
                        realName.setText(userinfo.getData().getReal_name());//姓名
                        phoneNum.setText(userinfo.getData().getPhone());//手机号
                        String sexstr = "";
                        // Server codes are 0 female, 1 male, 2 unknown. Any other code leaves the
                        // label empty. save_data sends "1" for 男, "0" for 女 and the loaded code
                        // for anything else, including 未知 and an empty label.
                        switch (userinfo.getData().getSex()) {
                            case 0:
                                sexstr = "女";
                                break;
                            case 1:
                                sexstr = "男";
                                break;
                            case 2:
                                sexstr = "未知";
                                break;
                        }
                        sexText.setText(sexstr);//性别
                        placeAll.setText(userinfo.getData().getAddress().getAddress());//默认地址
                        String plac_str = userinfo.getData().getAddress().getProvince_name() + userinfo.getData().getAddress().getCity_name() + userinfo.getData().getAddress().getDistrict_name();
                        // The server's numeric ids are kept as strings because save_data passes
                        // them as strings; for example, province id 11 becomes "11". If the user
                        // never opens the region picker, these loaded ids are sent back unchanged.
                        pri_index = userinfo.getData().getAddress().getProvince() + "";
                        city_index = userinfo.getData().getAddress().getCity() + "";
                        dis_index = userinfo.getData().getAddress().getDistrict() + "";
                        placText.setText(plac_str);//省市区
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError_(Throwable e) {
                        // A failed fetch leaves userinfo as it was. If no fetch has ever
                        // succeeded, saving stays blocked.
                        ToastandLog.uiToast(instance, "个人信息加载失败");
                    }
                });
    }

    /**
     * Region tree read from the stored "city_data." object. pick_result indexes it with the
     * positions chosen in the picker, which displays options1Items to options3Items, so both
     * sources must list regions in the same order.
     */
    private ArrayList<CityModel.DataBean> city_data;
    private List<JsonBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;

    private void initview() {
        //解析地址数据
        city_data = (ArrayList) ((CityModel) SpUtils.getAsObject(instance, "city_data.")).getData();
        CitypickUtils citypickUtils = new CitypickUtils();
        HashMap data = citypickUtils.initJsonData(PersonaldatasettingsActivity.this);
        options1Items = (List) data.get("sheng");
        options2Items = (ArrayList) data.get("shi");
        options3Items = (ArrayList) data.get("qu");
        //添加清除昵称按钮
        String nicheng_index = nichengEdit.getText().toString();
        if (nicheng_index != null && nicheng_index.length() > 0) {
            delNicheng.setVisibility(View.VISIBLE);
            nichengEdit.setSelection(nicheng_index.length());
        } else {
            delNicheng.setVisibility(View.GONE);
        }
        nichengEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    delNicheng.setVisibility(View.VISIBLE);
                    // Keeps the cursor at the end after every change, including the setText done
                    // by the first load.
                    nichengEdit.setSelection(editable.length());
                } else {
                    delNicheng.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.updata_head, R.id.del_nicheng, R.id.updata_nicheng, R.id.updata_name, R.id.updata_phone, R.id.updata_sex, R.id.updata_place, R.id.updata_place_init, R.id.save_view, 2131297927})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.save_view://保存信息
                ToastandLog.showtext(PersonaldatasettingsActivity.this, "正在保存");
                save_data();
                break;
            case R.id.del_nicheng://清除昵称
                nichengEdit.setText("");
                delNicheng.setVisibility(View.GONE);
                break;
            case R.id.updata_head://修改头像
                ToastandLog.showtext(PersonaldatasettingsActivity.this, "修改头像");
                // The tag "CAMERA" is what permission_result switches on, so the two strings must
                // match.
                PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.CAMERA, this, "CAMERA");
                break;
            // These rows only show a toast. The nickname, name and phone are edited directly in
            // their EditTexts and read when saving.
            case R.id.updata_nicheng://修改昵称
                ToastandLog.showtext(PersonaldatasettingsActivity.this, "昵称修改");
                break;
            case R.id.updata_name://修改真实姓名
                ToastandLog.showtext(PersonaldatasettingsActivity.this, "姓名修改");
                break;
            case R.id.updata_phone://修改电话
                ToastandLog.showtext(PersonaldatasettingsActivity.this, "电话修改");
                break;
            case R.id.updata_sex://修改性别
                ToastandLog.showtext(PersonaldatasettingsActivity.this, "性别修改");
                WindowUtils.hideInput(PersonaldatasettingsActivity.this);
                List<String> sexlist = new ArrayList<>();
                sexlist.add("男");
                sexlist.add("女");
                // The list order fixes the mapping in pick_result: position 0 is 男 and position 1
                // is 女. The type 100005 routes the result to the sex branch.
                PickUtils.add_pickview(instance, "选择性别", sexlist, null, null, this, 100005);
                break;
            case R.id.updata_place://修改所在地
                WindowUtils.hideInput(PersonaldatasettingsActivity.this);
                ToastandLog.showtext(PersonaldatasettingsActivity.this, "区域修改");
                // Type 100004 sends the three chosen positions to the region branch of
                // pick_result.
                PickUtils.add_pickview(instance, "选择地区", options1Items, options2Items, options3Items, this, 100004);
                break;
            case R.id.updata_place_init://修改默认收获地址
                ToastandLog.showtext(PersonaldatasettingsActivity.this, "地址修改");
                break;
        }
    }

    /**
     * Sends the typed nickname and phone, the current sex and region, and the address text. The id
     * card, reside status and email are copied unchanged from the loaded profile. The sex label is
     * mapped back to a code: "男" gives "1" and "女" gives "0". Any other label sends the loaded
     * code, so a profile loaded with code 2 and shown as 未知 sends "2". The screen closes only when
     * the save succeeds.
     */
    private void save_data() {
        if (userinfo == null) {
            ToastandLog.uiToast(instance, "个人信息未加载");
            return;
        }
        HttpApi.getInstance(instance, "https://api.example/")
                .init()
                .updata_info(nichengEdit.getText().toString(), phoneNum.getText().toString(), userinfo.getData().getIdcard(), userinfo.getData().getResidestatus() + "", sexText.getText().toString().equals("男") ? "1" : sexText.getText().toString().equals("女") ? "0" : userinfo.getData().getSex() + "", userinfo.getData().getEmail(), pri_index, city_index, dis_index, placeAll.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<UpdatainfoModel>bindOnDestroy())
                .subscribe(new BaseObserver<UpdatainfoModel>(instance) {
                    @Override
                    public void onNext_(UpdatainfoModel updatainfoModel) {
                        ToastandLog.uiToast(instance, "已保存");
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError_(Throwable e) {
                        ToastandLog.uiToast(instance, "保存失败");
                    }
                });
    }

    /**
     * Despite the names, these hold server region ids, not picker positions. They are set by the
     * first profile load and by the region picker.
     */
    private String pri_index, city_index, dis_index;
    @Override
    public void pick_result(int op0, int op1, int op2, int type) {
        switch (type) {
            case 100004://地址
                // All three names are looked up before any id is assigned. An out-of-range
                // position therefore throws before the ids change, so the ids are either all
                // replaced or all kept, together with the label.
                try {
                    String te_pri = city_data.get(op0).getName();
                    String te_city = city_data.get(op0).getCategories().get(op1).getName();
                    String te_dis = city_data.get(op0).getCategories().get(op1).getCategories().get(op2).getName();
                    // Example: positions (0, 1, 2) store the id of city_data[0], of its category
                    // 1, and of that category's category 2.
                    pri_index = city_data.get(op0).getId() + "";
                    city_index = city_data.get(op0).getCategories().get(op1).getId() + "";
                    dis_index = city_data.get(op0).getCategories().get(op1).getCategories().get(op2).getId() + "";
                    String plac_str = te_pri + te_city + te_dis;
                    placText.setText(plac_str);
                } catch (Exception e) {}
                break;
            case 100005://性别
                // Mirrors the list built in onViewClicked: op0 0 is 男 and op0 1 is 女.
                sexText.setText(op0 == 0 ? "男" : "女");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch resolves a path from the returned data Uri. The webp test is a substring
        // match on the whole path, so a file such as a.jpg inside a folder whose name contains
        // "webp" is refused as well.
        if (requestCode == 12342) {
            try {
                String path = PathUtils.getPath(PersonaldatasettingsActivity.this, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    if (path.contains("webp")) {
                        ToastandLog.uiToast(instance, "图片格式不支持!");
                    } else {
                        //上传头像
                        Luban.with(this)
                                .load(new File(path))
                                .ignoreBy(100)
                                .setTargetDir(setLuBanPath())
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        Log.d("TAG", "path:" + path);
                                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                    }
                                }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.d("TAG", "压缩成功前的大小:" + new File(path).length());
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.d("TAG", "压缩成功后的大小:" + file.length());
                                // Both the success and the error path end in seed_header, so a
                                // picture is uploaded either way; on error the original
                                // uncompressed file is sent.
                                seed_header(new File(file.getAbsolutePath()));
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d("TAG", "Throwable:" + e.getMessage());
                                seed_header(new File(path));
                            }
                        }).launch();
                    }
                }
            } catch (Exception e) {
            }
        } else if (requestCode == 12542) {//相机
            try {
                String path;
                if (data == null || data.getData() == null) {
                    path = PathUtils.getPath(PersonaldatasettingsActivity.this, uri);
                    File file = new File(path);
                    Log.e("file", "file " + file.length());
                    if (file.length() == 0) {
                        return;
                    }
                } else
                    path = PathUtils.getPath(PersonaldatasettingsActivity.this, data.getData());
                Log.e("url", "url " + path);
                Luban.with(PersonaldatasettingsActivity.this)
                        .load(new File(path))
                        .ignoreBy(100)
                        .setTargetDir(setLuBanPath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                Log.d("TAG", "path:" + path);
                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                            }
                        }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.d("TAG", "压缩成功前的大小:" + new File(path).length());
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("TAG", "压缩成功后的大小:" + file.length());
                        seed_header(new File(file.getAbsolutePath()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "Throwable:" + e.getMessage());
                        seed_header(new File(path));
                    }
                }).launch();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the same path whether or not mkdirs created the folder; mkdirs also returns false
     * when the folder already exists.
     */
    private String setLuBanPath() {
        String path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Builds the authorization header from the token stored under "u_inf", as "Bearer " followed
     * by the token. The upload result comes back through back(), because this activity is passed
     * as the callback.
     */
    private void seed_header(File file) {
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        sb.append(((UserModel) SpUtils.getAsObject(instance, "u_inf")).getData().getToken());
        OkHelp.getInstance(instance).commit_file("https://api.example/api/member/avatar", file, sb.toString(), instance, this);
    }

    /**
     * Only events tagged "uri_b" are handled; every other event is ignored here.
     */
    @Override
    public void reBackToActivity(EventResult result) {
        if ("uri_b".equals(result.getTag())) {
            uri = (Uri) result.getResult();
        }
    }

    @Override
    public void permission_result(boolean success, String permiss) {
        switch (permiss) {
            case "CAMERA"://请求相机权限
                if (success) {
                    new ChangeheaderDialog(instance).show();
                }
                break;
        }
    }

    //压缩调用

    public File getFile(Bitmap bitmap) {
        // Encodes the bitmap as JPEG at quality 50, then copies the bytes through a 100 KB buffer
        // into temp.jpg at the external storage root. A later call overwrites the same file, and
        // the File is returned even if writing failed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

        File f = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
        try {
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return f;
    }

    //头像上传完成后刷新个人信息
    @Override
    public void back() {
        // Because userinfo is already set by this point, the reload only refreshes the avatar and
        // userinfo and leaves the edited fields as they are.
        initdata();
    }
}
