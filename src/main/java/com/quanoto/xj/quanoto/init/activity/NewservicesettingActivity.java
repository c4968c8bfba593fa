/*
 * Lets a service provider edit a profile form (avatar, region, detailed address, coordinates, work
 * start year and self-introduction) and submit it. onCreate fires three independent requests: one
 * fills the form through init_defate, one loads the two-level district data behind the region
 * picker, and one shows an explanation text. The pickers, the image-picking results and the Baidu
 * suggestion search each write into views and shared fields, chiefly title_img_url and jd_id.
 * commit then reads everything back from the views, validates it in a fixed order and sends it in
 * one request.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.DatainforModel;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.ExplaintextModel;
import com.quanoto.xj.quanoto.data.JsonBean;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.Userinfo;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.view.ChangeheaderDialog;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.CitypicknewqxUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.Initservice;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implementing Pickviewinterface lets the region picker opened with request code 100004 report
 * back through pick_result on this activity; the work-year picker passes its own anonymous
 * listener instead.
 */
public class NewservicesettingActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.updata_head)
    RelativeLayout updataHead;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.commit_updata)
    TextView commitUpdata;
    @BindView(R.id.nicheng_edit)
    TextView nichengEdit;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.place_rel)
    RelativeLayout placeRel;
    @BindView(R.id.address_str_text)
    EditText addressStrText;
    @BindView(R.id.address_str_rel)
    RelativeLayout addressStrRel;
    @BindView(R.id.shanghai_text)
    TextView shanghaiText;
    @BindView(R.id.loction_text)
    TextView loctionText;
    @BindView(R.id.loction_rel)
    RelativeLayout loctionRel;
    @BindView(R.id.work_time_text)
    TextView workTimeText;
    @BindView(R.id.work_time_rel)
    RelativeLayout workTimeRel;
    @BindView(R.id.jieshao_edit)
    EditText jieshaoEdit;
    @BindView(R.id.real_name_text)
    TextView realNameText;
    @BindView(R.id.real_name_rel)
    RelativeLayout realNameRel;
    @BindView(R.id.mine_layout_text)
    TextView mineLayoutText;
    @BindView(R.id.mine_layout_rel)
    RelativeLayout mineLayoutRel;
    @BindView(R.id.service_type_text)
    TextView serviceTypeText;
    @BindView(R.id.service_type_rel)
    RelativeLayout serviceTypeRel;
    @BindView(R.id.sign_sm_text)
    TextView signSmText;
    @BindView(R.id.edit_num)
    TextView editNum;

    /**
     * Set only by reBackToActivity when an event tagged "uri_b" arrives; request 12542 falls back
     * to this URI when its result intent carries no data URI.
     */
    private Uri uri;
    //图片路径
    private String title_img_url =  "";
    /**
     * These strings mirror what the form shows: init_defate and initdata fill them from server
     * data, and commit overwrites them from the views before validating, so at submit time the
     * views are what count.
     */
    private String place_city_=  "";
    private String place_init_=  "";
    private String location_index_str=  "";
    private String work_time_str=  "";
    private String jieshao_str=  "";
    /**
     * The result for this code carries KEY_LATITUDE and KEY_LONGITUDE extras, which
     * onActivityResult formats to six decimals.
     */
    private static final int REQUEST_CODE_LOCATION = 1006;
    /**
     * Null until the datainfor request returns; init_defate dereferences it and its data without
     * checks, so it must only run after this is assigned.
     */
    private DatainforModel mdatainforModel;

    /**
     * Holds the id of the picked first-level district entry, or the district from the user info in
     * initdata.
     */
    private String qx_id;
    /**
     * Sent as the first argument of myself_change; set from the profile street, the user info
     * street, or the picked second-level entry, always via + "" so a null id becomes the text
     * "null".
     */
    private String jd_id;
    /**
     * pick_result indexes this list with the same positions i and i1 that the picker reports for
     * options1Items and options2Items; while it is still null the resulting exception is swallowed
     * by pick_result's catch-all.
     */
    private ArrayList<DistrictinitModel.DataBean> city_data;
    /**
     * Read from stored preferences under "u_inf" in onCreate; initdata only runs its request when
     * this is non-null, while show_service dereferences it directly.
     */
    private UserModel userModel;
    /**
     * At most one live search: pick_result destroys the previous instance before creating a new
     * one, and onDestroy releases the last.
     */
    private SuggestionSearch mSuggestionSearch;

    /**
     * First- and second-level labels for the region picker, filled from the region_district
     * result; they are still null if the picker opens before that result arrives.
     */
    private List<JsonBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    /**
     * Keeps the character counter under the introduction field in step with its text; it is
     * attached in init_defate only after the initial text is set, so loading the profile does not
     * trigger its toast.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The watcher only warns and does not cut the text: every edit that leaves the length
            // at 200 or more shows the toast again.
            if (editable.toString().length() >= 200) {
                ToastandLog.uiToast(instance, "自我介绍最多可输入200字");
            }
            // The counter shows the raw length, e.g. "57" for 57 characters.
            editNum.setText(editable.toString().length() + "");
        }
    };

    /**
     * The three requests below run in parallel and may finish in any order, so each callback
     * touches only its own views and fields; all are bound to destroy so callbacks stop once the
     * screen is gone.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newservicesetting);
        // Views must be bound before any request callback can reach them.
        ButterKnife.bind(this);

        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");


        // The empty error and completion handlers mean this screen itself shows nothing when
        // loading fails; the form simply stays empty.
        HttpApi.getInstance(instance,"https://api.app.example/").init()
                .datainfor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<DatainforModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(DatainforModel datainforModel) {
                        // Stored before init_defate runs, because init_defate reads the field
                        // rather than a parameter.
                        mdatainforModel = datainforModel;
                        init_defate();
                    }
                });

        HttpApi.getInstance(instance,"https://api.app.example/").init()
                .region_district("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<DistrictinitModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(DistrictinitModel districtinitModel) {
                        // initJsonData returns a map whose "sheng" and "shi" entries are the
                        // picker's first- and second-level lists, unpacked below with unchecked
                        // casts.
                        CitypicknewqxUtils cu = new CitypicknewqxUtils();

                        HashMap<String,Object> obj = cu.initJsonData(instance,districtinitModel);

                        // Kept alongside the picker lists because pick_result needs the ids and
                        // names from these raw entries, not just the labels.
                        city_data = (ArrayList<DistrictinitModel.DataBean>) districtinitModel.getData();
                        options1Items = (List<JsonBean>) obj.get("sheng");
                        /**
                         * 添加城市数据
                         */
                        options2Items = (ArrayList<ArrayList<String>>)obj.get("shi");
                    }
                });

        // Loads the explanation text shown in signSmText.
        HttpApi.getInstance(instance,"https://api.app.example/").init()
                .member_explain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ExplaintextModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(ExplaintextModel explaintextModel) {
                        // Html.fromHtml turns the content's markup into styled text rather than
                        // showing the tags.
                        signSmText.setText(Html.fromHtml(explaintextModel.getData().getContent()));
                    }
                });
    }

    /**
     * Copies the loaded profile into the form fields and views, then starts the introduction
     * counter; needs mdatainforModel to be set.
     */
    private void init_defate() {
        nichengEdit.setText(mdatainforModel.getData().getReal_name());
        serviceTypeText.setText(mdatainforModel.getData().getType_label());

        // Appending "" turns a null avatar into the text "null". commit treats that text as no
        // avatar.
        title_img_url =  mdatainforModel.getData().getAvatar() + "" ;
        place_city_=  mdatainforModel.getData().getRegion_label();
        place_init_=  mdatainforModel.getData().getAddress();

        // Produces the same shape the work-year picker writes, e.g. work_year 2015 and work_num 9
        // give "2015年开始,至今9年"; commit later splits on "年开始" to send back "2015".
        work_time_str=  mdatainforModel.getData().getWork_year() + "年开始,至今" + mdatainforModel.getData().getWork_num() + "年";
        jieshao_str=  mdatainforModel.getData().getIntroduce();
        // A null street becomes the text "null", which commit would send as is.
        jd_id = mdatainforModel.getData().getStreet() + "";

        /**
         * [description]图片
         */
        ImageLoad.getInstance().glide_load(instance,title_img_url,imgHeader);

        /**
         * 所在地区
         */
        placeText.setText(place_city_);

        /**
         * 详细地址
         */
        addressStrText.setText(place_init_);

        workTimeText.setText(work_time_str);
        jieshaoEdit.setText(jieshao_str);

        // The counter is set once by hand before the watcher is attached; after that the watcher
        // keeps it current.
        editNum.setText(jieshaoEdit.getText().length() + "");
        jieshaoEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Detaching the watcher and destroying the suggestion search drop the references they hold to
     * this screen's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        jieshaoEdit.removeTextChangedListener(textWatcher);
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
            mSuggestionSearch = null;
        }
    }

    /**
     * Receives results posted over the event bus; only the "uri_b" tag is stored, other tags are
     * ignored here.
     */
    @Override
    public void reBackToActivity(EventResult event) {
        if("uri_b".equals(event.getTag())){
            uri = (Uri) event.getResult();
        }
    }

    /**
     * Refreshes the form from the user info request, but only when a stored user exists; which
     * fields are overwritten depends on the getEmail_auth value.
     */
    private void initdata() {
        if(null != userModel){
            HttpApi.getInstance(instance,"https://api.app.example/").init()
                    .my_self()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).bindOnDestroy())
                    .subscribe(new BaseObserver<Userinfo>(instance) {
                        @Override
                        public void onError_(Throwable e) {

                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext_(Userinfo userinfo) {
                            // Both ids are overwritten unconditionally, before the status switch,
                            // so even statuses that change no views replace any ids picked
                            // earlier.
                            jd_id = userinfo.getData().getAddress().getStreet() + "";
                            qx_id = userinfo.getData().getAddress().getDistrict() + "";

                            /**
                             * [description] 认证时间
                             */
                            mineLayoutText.setText("更新时间：" + userinfo.getData().getData_auth_time());
                            // The label text is set first either way; an empty auth time only
                            // hides it.
                            if(userinfo.getData().getData_auth_time().equals("")){
                                mineLayoutText.setVisibility(View.GONE);
                            } else {
                                mineLayoutText.setVisibility(View.VISIBLE);
                            }

                            /**
                             * [description]真实姓名
                             */
                            nichengEdit.setText(userinfo.getData().getReal_name());

                            /**
                             * [description] 用户类型
                             */
                            switch (userinfo.getData().getType()){
                                case 2:
                                    serviceTypeText.setText("设计师");
                                    break;
                                case 4:
                                    serviceTypeText.setText("工长");
                                    break;
                            }

                            /**
                             * [description] 认证状态
                             */
                            switch (userinfo.getData().getEmail_auth()){
                                case 0:
                                    title_img_url =  userinfo.getData().getAvatar() + "" ;
                                    /**
                                     * [description]图片
                                     */
                                    ImageLoad.getInstance().glide_load(instance,title_img_url,imgHeader);

                                    /**
                                     * 自我介绍
                                     */
                                    jieshaoEdit.setText(userinfo.getData().getIntroduce());
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    title_img_url =  userinfo.getData().getAvatar() + "" ;
                                    // The region label is the three name parts joined with no
                                    // separator.
                                    place_city_=  userinfo.getData().getAddress().getCity_name() + userinfo.getData().getAddress().getDistrict_name() + userinfo.getData().getAddress().getStreet_name();
                                    place_init_=  userinfo.getData().getAddress().getAddress();
                                    // Uses the same "lat,lng" form that the location results write
                                    // into loctionText.
                                    location_index_str=  userinfo.getData().getLatitude() + "," + userinfo.getData().getLongitude() ;
                                    // A work_num of 0 or less keeps the earlier work time text
                                    // instead of writing "…至今0年".
                                    if(userinfo.getData().getWork_num() > 0){
                                        work_time_str=  userinfo.getData().getWork_year() + "年开始,至今" + userinfo.getData().getWork_num() + "年";
                                    }
                                    jieshao_str=  userinfo.getData().getIntroduce();

                                    /**
                                     * [description]图片
                                     */
                                    ImageLoad.getInstance().glide_load(instance,title_img_url,imgHeader);

                                    /**
                                     * 所在地区
                                     */
                                    placeText.setText(place_city_);

                                    // shanghaiText shows only when the region text has more than
                                    // one character, so an empty or one-character label hides it;
                                    // pick_result repeats this rule.
                                    if(placeText.getText().toString().length() > 1){
                                        shanghaiText.setVisibility(View.VISIBLE);
                                    } else {
                                        shanghaiText.setVisibility(View.GONE);
                                    }

                                    /**
                                     * 详细地址
                                     */
                                    addressStrText.setText(place_init_);
                                    /**
                                     * 经纬度
                                     */
                                    loctionText.setText(location_index_str);

                                    workTimeText.setText(work_time_str);
                                    jieshaoEdit.setText(jieshao_str);
                                    break;
                                case 3:
                                    break;
                            }
                        }
                    });
        }

    }

    /**
     * Clicks from bound views with no matching case below reach the switch and do nothing.
     */
    @OnClick({R.id.back, R.id.commit_updata, R.id.mine_layout_rel,R.id.work_time_text,
            R.id.place_text, R.id.updata_head, R.id.mine_layout_text, 2131297927, 2131298025})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_updata:
                commit();
                break;
            case R.id.mine_layout_text:
                show_service();
                break;
            case R.id.mine_layout_rel:
                show_service();
                break;
            case R.id.place_text:
                WindowUtils.hideInput(this);
                // Request code 100004 routes the choice back to this activity's pick_result; the
                // option lists may still be null if the district data has not arrived yet.
                PickUtils.add_pickview(instance,"选择地区",options1Items,options2Items,null,this,100004);
                break;
            case R.id.updata_head:
                ToastandLog.showtext(this,"修改头像");
                // The header dialog opens only after the CAMERA group is granted; a denial does
                // nothing beyond the toast already shown.
                PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.CAMERA, new PermissionUtils.permiss_result() {
                    @Override
                    public void permission_result(boolean result, String group_name) {
                        switch (group_name){
                            case "CAMERA":
                                if(result){
                                    new ChangeheaderDialog(instance).show();
                                }
                                break;
                        }
                    }
                },"CAMERA");
                break;
            case R.id.work_time_text:
                WindowUtils.hideInput(instance);
                ArrayList<String> list = new ArrayList<>();
                // The year is taken in the GMT+08:00 zone, so around New Year it can differ from
                // the device's local year.
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
                int now = c.get(Calendar.YEAR);
                // Builds 50 entries from the current year downward, so index 0 is the current year
                // and index 49 is the year 49 years earlier.
                for (int i = now; i > (now - 50); i--) {
                    list.add(i + "年");
                }
                PickUtils.add_pickview(instance,"从业年限",list,null,null, new PickUtils.Pickviewinterface() {
                    @Override
                    public void pick_result(int i, int i1, int i2, int random) {
                        // The picked index doubles as the span: index 0 gives the current year
                        // with "至今1年", and index 4 gives the year four years back with "至今5年".
                        workTimeText.setText(list.get(i) + "开始,至今" + (i + 1) + "年");
                    }
                },100005);
                break;
        }
    }

    /**
     * Depends on userModel loaded in onCreate; there is no null check here.
     */
    private void show_service() {
        Initservice.init_service_show(instance,userModel.getData().getMember().getId() + "");
    }

    /**
     * Validates in a fixed order (avatar, region, work time, introduction) and stops at the first
     * empty one with a toast; the detailed address and coordinates are not checked.
     */
    private void commit() {
        place_init_ = addressStrText.getText().toString();
        jieshao_str = jieshaoEdit.getText().toString();
        place_city_ = placeText.getText().toString();
        location_index_str = loctionText.getText().toString();
        work_time_str = workTimeText.getText().toString();
        // "null" appears when a null avatar was turned into text with + "", so it counts as no
        // avatar, just like an empty string.
        if ("".equals(title_img_url) || "null".equals(title_img_url)) {
            ToastandLog.uiToast(instance,"请设置用户头像");
            return;
        }

        if ("".equals(place_city_)) {
            ToastandLog.uiToast(instance,"请设置所在地区");
            return;
        }

        if ("".equals(work_time_str)) {
            ToastandLog.uiToast(instance,"请设置从业年限");
            return;
        }

        if ("".equals(jieshao_str)) {
            ToastandLog.uiToast(instance,"请设置自我介绍");
            return;
        }

        // Sends the part of the avatar URL after "app.example/", e.g. ".../uploads/a.jpg" becomes
        // "uploads/a.jpg", and the text before "年开始" as the start year, e.g. "2015".
        HttpApi.getInstance(instance,"https://api.app.example/").init().myself_change( jd_id + "", place_init_ + "",jieshao_str + "",work_time_str.split("年开始")[0] + "",title_img_url.split("app.example/")[1] + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(ChangebindphoneModel changebindphoneModel) {
                        // On success the server's message is shown and the screen closes; failures
                        // keep the screen open with the form unchanged.
                        ToastandLog.uiToast(instance,changebindphoneModel.getMessage());
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code delivers its result in its own form: 200 brings a ready location
        // string, REQUEST_CODE_LOCATION brings separate coordinates, and 12342 and 12542 bring
        // images to compress and upload.
        switch (requestCode) {
            case 200:
                // Without data the location text stays as it was.
                if(null != data) {
                    String location_res = data.getStringExtra("location");
                    loctionText.setText(location_res);
                }
                break;
            case REQUEST_CODE_LOCATION:
                try {
                    // If data or an extra is missing, the exception is printed and the location
                    // text keeps its old value.
                    Double latitude = NumberUtil.parseDouble(data.getStringExtra("KEY_LATITUDE"));
                    Double longitude = NumberUtil.parseDouble(data.getStringExtra("KEY_LONGITUDE"));
                    // The pattern always writes six decimals, e.g. 31.2 becomes "31.200000" and
                    // 121.47 becomes "121.470000".
                    DecimalFormat decimalFormat=new DecimalFormat("#.000000");
                    String latitude_s = decimalFormat.format(latitude);
                    String longitude_s = decimalFormat.format(longitude);
                    loctionText.setText(latitude_s + "," + longitude_s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A cancelled pick brings no data and does nothing. Other errors here show a toast.
            case 12342:
                if (data == null) break;
                try {
                    //根据路径拿到图片
                    String source_c = PathUtils.getPath(this,data.getData());
                    if (!TextUtils.isEmpty(source_c)) {
                        final String source = source_c;
                        // Any path containing "webp" anywhere is rejected with a toast before
                        // compression.
                        if(source.contains("webp")){
                            //图片格式不支持
                            ToastandLog.uiToast(instance,"图片格式不支持!");
                        } else {
                            // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter
                            // passes a path to compression unless it is empty or ends in .gif.
                            Luban.with(this)
                                .load(new File(source))
                                .ignoreBy(100) //低于排序值的图片不压缩
                                .setTargetDir(setLuBanPath()) // 设置压缩后文件存储位置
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
                                        // 压缩开始前调用
                                        Log.d("TAG", "压缩成功前的大小:" + new File(source).length());
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // 压缩成功后调用，返回压缩后的图片文件
                                        Log.d("TAG", "压缩成功后的大小:" + file.length());
                                        // Either branch ends in seed_header, so the avatar is
                                        // uploaded whether or not compression succeeds.
                                        seed_header(new File(file.getAbsolutePath()));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // 压缩失败时上传原图
                                        Log.d("TAG", "Throwable:" + e.getMessage());
                                        seed_header(new File(source));
                                    }
                                }).launch();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastandLog.uiToast(instance,"图片选择失败");
                }
                break;
            case 12542:
                try {
                    String url;
                    // A result with a data URI wins; otherwise the file behind the URI stored by
                    // reBackToActivity is used.
                    if (data != null && data.getData() != null) {
                        url = PathUtils.getPath(this, data.getData());
                    } else {
                        url = PathUtils.getPath(this, uri);
                        File file = new File(url);
                        Log.e("file", "file " + file.length());
                        // An empty file there means there is no image, so the method returns
                        // without uploading; a null URI ends in the catch below instead.
                        if (file.length() == 0) {
                            return;
                        }
                    }

                    Log.e("url", "url " + url);
                    final String finalUrl = url;
                    // Same compress-then-upload chain as request 12342, but without the webp check
                    // and without a failure toast.
                    Luban.with(this)
                            .load(new File(url))
                            .ignoreBy(100) //低于排序值的图片不压缩
                            .setTargetDir(setLuBanPath()) // 设置压缩后文件存储位置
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
                                    // 压缩开始前调用
                                    Log.d("TAG", "压缩成功前的大小:" + new File(finalUrl).length());
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    Log.d("TAG", "压缩成功后的大小:" + file.length());
                                    seed_header(new File(file.getAbsolutePath()));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 压缩失败时上传原图
                                    Log.d("TAG", "Throwable:" + e.getMessage());
                                    seed_header(new File(finalUrl));
                                }
                            }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 获取鲁班图片存储路径
     */
    private String setLuBanPath() {
        // The same path is returned whether mkdirs created the folders or they already existed; a
        // failed mkdirs is not reported.
        String path = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Uploads the image with the stored user's bearer token and, on the callback, shows the
     * returned URL and stores it in title_img_url so commit's avatar check passes and its URL
     * split can run.
     */
    private void seed_header(File f){
        /**
         * [description] 获取登录用户信息
         */
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        String Authorization = "Bearer " + userModel.getData().getToken();
        OkHelp.getInstance(instance).commit_file("https://api.app.example/api/upload/image", f, Authorization, instance,new OkHelp.Commitfileresult_str() {
            @Override
            public void back(String url) {
                ImageLoad.getInstance().glide_load(instance, url, imgHeader);
                title_img_url = url;
            }
        });
    }

    /**
     * Encodes the bitmap as JPEG at quality 50 in memory, then copies it in 100 KB chunks to
     * temp.jpg on external storage; the file is returned even when writing threw, in which case it
     * may be empty or missing.
     */
    public File getFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        File file = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            int len = 0;
            byte[] buffer = new byte[1024 * 100];
            while ((len = isBm.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;

    }

    @Override
    public void pick_result(int i, int i1, int i2, int random) {
        try {
            String shi = city_data.get(i).getCategories().get(i1).getName();
            String sheng = city_data.get(i).getName();
            placeText.setText(sheng + shi);
            if(placeText.getText().toString().length() > 1){
                shanghaiText.setVisibility(View.VISIBLE);
            } else {
                shanghaiText.setVisibility(View.GONE);
            }
            if(! "全部".equals(sheng) && "全部".equals(shi)){
                shi = sheng;
            }
            // When both levels are "全部", the label falls back to the text stored under
            // "select_city", or an empty string if none is stored.
            if("全部".equals(sheng) && "全部".equals(shi)){
                String oldCity = SpUtils.getString(instance, "select_city", "");
                placeText.setText(oldCity);
                if(placeText.getText().toString().length() > 1){
                    shanghaiText.setVisibility(View.VISIBLE);
                } else {
                    shanghaiText.setVisibility(View.GONE);
                }
            }
            // Ids come from the picked entries even when the label was replaced by the stored
            // city.
            qx_id = city_data.get(i).getId() + "";
            jd_id = city_data.get(i).getCategories().get(i1).getId() + "";
            /**
             * [description]调用百度地图获取地址
             */
            if (mSuggestionSearch != null) {
                mSuggestionSearch.destroy();
            }
            mSuggestionSearch = SuggestionSearch.newInstance();
            OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
                public void onGetSuggestionResult(SuggestionResult res) {
                    // No result or an empty suggestion list leaves the location text untouched.
                    if (res == null || ListUtil.isEmpty(res.getAllSuggestions())) {
                        return;
                    }
                    String lat_str = "";
                    String lng_str = "";
                    try {
                        LatLng latlng = res.getAllSuggestions().get(0).pt;
                        lat_str = latlng.latitude + "";
                        // Cutting at the dot plus six keeps five decimals, e.g. "31.2304161"
                        // becomes "31.23041"; a value with fewer decimals makes substring throw,
                        // which leaves that part unshortened and the longitude empty.
                        lat_str = lat_str.substring(0, lat_str.indexOf(".") + 6);
                        lng_str = latlng.longitude + "";
                        lng_str = lng_str.substring(0, lng_str.indexOf(".") + 6);
                    } catch (Exception e) {

                    }
                    loctionText.setText(lat_str + "," + lng_str);
                }
            };
            mSuggestionSearch.setOnGetSuggestionResultListener(listener);
            SuggestionSearchOption suggestionSearchOption = new SuggestionSearchOption();
            // The search keyword is the label now shown, including a restored "select_city" text,
            // and the city is left empty.
            suggestionSearchOption.keyword(placeText.getText().toString()).city("");
            mSuggestionSearch.requestSuggestion(suggestionSearchOption);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 监听返回键，1.5秒内按两次关闭页面
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (new Date().getTime() - back_time < 1500) {
                finish();
            } else {
                ToastandLog.uiToast(instance, "在按一次退出资料设置");
            }
            // The time is recorded on every press, so two presses 1000 ms apart close the screen
            // while presses 2000 ms apart only toast again.
            back_time = new Date().getTime();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starting at 0 makes the first press always fail the 1500 ms check and show the toast.
     */
    private Long back_time = 0L;
}
