/*
 * Collects an application to become a service provider (foreman, sent as type 4, or designer, type
 * 2), validates the form and posts it as JSON. On success it writes the returned member into the
 * cached user and opens real-name verification. onCreate binds views, preselects foreman and the
 * agreement, shows the masked phone number and starts loading district data for the region picker.
 * Each picker reports back through pick_result, keyed by a picker tag, except the years picker,
 * which uses its own inline callback. State shared between clicks, picker results and the final
 * request lives in street, centerBtn's tag, work_time_text's tag and the picker lists.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.CompanyModel;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.JsonBean;
import com.quanoto.xj.quanoto.data.ServiceEntryModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.init.view.ServiceCheckBox;
import com.quanoto.xj.quanoto.utils.CitypicknewqxUtils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceEntryActivity extends BaseActivity implements PickUtils.Pickviewinterface {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.foreman_check_box)
    ServiceCheckBox foremanCheckBox;
    @BindView(R.id.foreman_layout)
    LinearLayout foremanLayout;
    @BindView(R.id.design_check_box)
    ServiceCheckBox designCheckBox;
    @BindView(R.id.design_layout)
    LinearLayout designLayout;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.input_address)
    EditText inputAddress;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.check_box)
    CircleCheckBox checkBox;
    @BindView(R.id.apply_btn)
    TextView applyBtn;
    @BindView(R.id.work_time_text)
    TextView work_time_text;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.center_btn)
    TextView centerBtn;
    @BindView(R.id.center_rel)
    LinearLayout centerRel;

    /**
     * Overwritten from the checkbox state on every apply click before it is sent as "type", so the
     * default only matters until then.
     */
    private int roleType = 4;//默认为工长2设计师
    /**
     * Id of the district chosen in the region picker (tag 100004); it stays 0 until a pick
     * happens, and the apply check rejects any value <= 0.
     */
    private int street = 0;                    //  当前常驻地址

    /**
     * The first and second picker columns for the region picker, built in initAddress; they stay
     * null until the district response arrives.
     */
    private List<JsonBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    /**
     * Raw district list indexed with the same option1/option2 positions the region picker returns,
     * so pick_result can map a selection back to names and ids.
     */
    private ArrayList<DistrictinitModel.DataBean> city_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_entry);
        ButterKnife.bind(this);

        // Foreman is preselected to match the roleType default; the agreement starts accepted.
        foremanCheckBox.setSelected(true);
        checkBox.setSelected(true);
        // Expects the cached user under "u_inf" to have data and member set, because the chain is
        // dereferenced without checks.
        String name = StringUtil.formatPhoneNumber(((UserModel) SpUtils.getAsObject(instance, "u_inf")).getData().getMember().getMobile());
        phoneNumber.setText(name);
        // An empty tag means no operation center is chosen yet; the apply check and initComment
        // both read this tag, so it must be set before any click.
        centerBtn.setTag("");
        initAddress();
        initListener();
    }

    private void initAddress(){

        // Fetches districts for the region picker; errors are ignored, which leaves the picker
        // lists null.
        HttpApi.getInstance(instance, "https://api.renovation.example/").init()
                .region_district("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<DistrictinitModel>bindOnDestroy())
                .subscribe(new BaseObserver<DistrictinitModel>(instance) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onNext_(DistrictinitModel districtinitModel) {
                        // initJsonData splits the response into a map whose "sheng" entry feeds
                        // the first picker column and "shi" the second.
                        HashMap results = new CitypicknewqxUtils()
                                .initJsonData(instance,districtinitModel);
                        city_data = (ArrayList<DistrictinitModel.DataBean>) districtinitModel.getData();
                        /* 把地区集合拆分出来 */
                        options1Items = (List<JsonBean>) results.get("sheng");
                        options2Items = (ArrayList<ArrayList<String>>)results.get("shi");
                    }

                });
    }

    private void initListener() {
        // Re-evaluates the apply button's look after every edit of the detailed address.
        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkApplyBtnStatus();
            }
        });
    }

    @OnClick({R.id.back, R.id.foreman_check_box, R.id.design_check_box,
            R.id.check_box, R.id.apply_btn, R.id.tv_user_agreement,R.id.address_tv,R.id.center_btn,R.id.work_time_rel})
    public void onClick(View view) {
        // All bound clicks arrive here and are dispatched by view id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.foreman_check_box:
                foremanCheckBox.setSelected(true);
                designCheckBox.setSelected(false);
                applyBtn.setText("申请成为工长");
                break;
            case R.id.design_check_box:
                foremanCheckBox.setSelected(false);
                designCheckBox.setSelected(true);
                applyBtn.setText("申请成为设计师");
                break;
            case R.id.check_box://同意相关协议
                if (checkBox.isSelected()) {
                    checkBox.setSelected(false);
                } else {
                    checkBox.setSelected(true);
                }
                // The agreement state feeds the button's look, so it is recomputed after each
                // toggle.
                checkApplyBtnStatus();
                break;

            case R.id.apply_btn:
                // Checks run in a fixed order (role, region, address, years, center, agreement);
                // the first failure shows a toast and returns before any request is made.
                if (foremanCheckBox.isSelected() || designCheckBox.isSelected()) {

                } else {
                    ToastandLog.uiToast(instance, "请选择服务者身份");
                    return;
                }
                // roleType is derived here so the value sent always matches the checkbox shown at
                // submit time.
                if(foremanCheckBox.isSelected()){
                    roleType = 4;
                }else{
                    roleType = 2;
                }
                if (street <= 0) {
                    ToastandLog.uiToast(instance, "请选择常驻所在地区");
                    return;
                }


                if (TextUtils.isEmpty(inputAddress.getText().toString())) {
                    ToastandLog.uiToast(instance, "请填写详细地址");
                    return;
                }

                if (TextUtils.isEmpty(work_time_text.getText().toString())) {
                    ToastandLog.uiToast(instance, "请选择从业年限");
                    return;
                }

                // The tag is "" both from onCreate and when the placeholder first row of the
                // center picker is chosen, so both count as unselected.
                if (TextUtils.isEmpty(centerBtn.getTag().toString())) {
                    ToastandLog.uiToast(instance, "请选择运营中心");
                    return;
                }

                if (!checkBox.isSelected()) {//请同意协议
                    ToastandLog.uiToast(instance, "请阅读并同意《用户服务协议》");
                    return;
                }
                initComment();
                break;
            case R.id.tv_user_agreement://用户协议
                startActivity(new Intent(ServiceEntryActivity.this, RegisteragreementActivity.class));
                break;
            case R.id.address_tv://常住地址选择
                WindowUtils.hideInput(instance);
                // Tag 100004 routes the selection to pick_result; this picker relies on
                // initAddress having already filled the option lists.
                PickUtils.add_pickview(instance, "选择地区", options1Items, options2Items, null, ServiceEntryActivity.this, 100004);
                break;
            case R.id.center_btn://选择运营中心
                initCenter();
                break;
            case R.id.work_time_rel:      //设置从业年限
                WindowUtils.hideInput(instance);
                final ArrayList<String> list = new ArrayList<>();
                // Lists 50 years counting down from the current year in GMT+8, e.g. current year Y
                // gives "Y年" down to "(Y-49)年".
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
                int curenttime = calendar.get(Calendar.YEAR);
                for (int i = curenttime; i > curenttime - 50; i--) {
                    list.add(i + "年");
                }
                PickUtils.add_pickview(instance, "从业年限", list,null, null, new PickUtils.Pickviewinterface() {
                    @Override
                    public void pick_result(int option1, int option2, int option3, int pickertag) {
                        // option1 + 1 is the count of years shown, so picking index 0 (the current
                        // year) reads as one year; the tag keeps the bare "N年" entry for
                        // initComment.
                        work_time_text.setText(list.get(option1) + "开始," + "至今" + (option1 + 1) + "年");
                        work_time_text.setTag(list.get(option1)+"");
                        checkApplyBtnStatus();
                    }
                }, 100005);
                break;
        }
    }

    /**
     * Only switches the apply button's background; it does not block clicks, and the click handler
     * still runs its full checks. The operation center is not part of this test.
     */
    private void checkApplyBtnStatus() {
        if (StringUtil.isEmpty(addressTv.getText().toString().trim())
                || StringUtil.isEmpty(inputAddress.getText().toString().trim())
                || StringUtil.isEmpty(phoneNumber.getText().toString().trim())
                || StringUtil.isEmpty(work_time_text.getText().toString().trim())
                || !checkBox.isSelected()) {
            applyBtn.setBackground(getResources().getDrawable(R.drawable.common_bt_bg1_unfocus));
        } else {
            applyBtn.setBackground(getResources().getDrawable(R.drawable.common_bt_bg1));
        }
    }

    /**
     * Parallel lists filled in initCenter: index 0 is a placeholder with an empty id, and each
     * later index pairs a company name with its id.
     */
    private ArrayList center_list;
    private ArrayList center_list_id;

    private void initCenter() {
        //查询最近的运营中心
        String longtitude = Commond.longtitude_screen;
        String latitude = Commond.latitude_screen;
        // Queries operation centers near the coordinates stored in Commond; on error the exception
        // message is shown as a toast.
        HttpApi.getInstance(instance, "https://api.renovation.example/").init().company_list(longtitude, latitude,"100", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<CompanyModel>bindOnDestroy())
                .subscribe(new BaseObserver<CompanyModel>(instance) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onNext_(CompanyModel model) {
                        //查询到附近匹配的运营中心
                        center_list = new ArrayList();
                        center_list_id = new ArrayList();
                        center_list.add("请选择运营中心");
                        center_list_id.add("");
                        for (int i = 0; i < model.getData().size(); i++) {
                            center_list.add(model.getData().get(i).getName());
                            center_list_id.add(model.getData().get(i).getId());
                        }

                        // Tag 100009211 routes the chosen index back to pick_result.
                        PickUtils.add_pickview(instance, "选择运营中心", center_list, null, null, ServiceEntryActivity.this,100009211);

                    }

                });

    }


    /**
     * Shows the loader, builds the JSON body (type, street, address, company_id, year) and posts
     * it; the loader is dismissed on both success and failure.
     */
    private void initComment() {
        showLoading();
        Map<String, Object> m = new HashMap<>();
        m.put("type", roleType);
        m.put("street", street);
        m.put("address", inputAddress.getText().toString());
        m.put("company_id", centerBtn.getTag());
        // Strips the year suffix from the stored tag, e.g. "N年" becomes "N".
        m.put("year", work_time_text.getTag().toString().replace("年",""));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(m));
        HttpApi.getInstance(ServiceEntryActivity.this, "https://api.renovation.example/").init().apply_service(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ServiceEntryModel>bindOnDestroy())
                .subscribe(new HttpCallback<ServiceEntryModel>() {
                    @Override
                    public void onSuccess(ServiceEntryModel bean) {
                        dismissLoading();
                        // The member is replaced and re-saved only when the cached user, its data
                        // and its member all exist; the toast, navigation and finish happen either
                        // way.
                        UserModel asObject = (UserModel) SpUtils.getAsObject(instance,"u_inf");
                        if(asObject!=null&&asObject.getData()!=null&&asObject.getData().getMember()!=null){
                            asObject.getData().setMember(bean.getData());
                            SpUtils.put(instance,"u_inf",asObject);
                        }
                        ToastandLog.uiToast(instance, "注册成功");

                        // Passes roleType on so the verification screen knows which role was
                        // applied for.
                        startActivity(new Intent(instance, RealNameActivity.class).putExtra("roleType",roleType));
                        finish();

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Failure only hides the loader; the form stays filled for another try.
                        dismissLoading();
                    }
                });
    }

    @Override
    public void pick_result(int option1, int setting_id, int option3, int pickertag) {
        switch (pickertag) {
            case 100009211:           //选择运营中心
                // option1 indexes both lists in step, so the shown name and the stored id belong
                // to the same company.
                centerBtn.setText(center_list.get(option1).toString());
                centerBtn.setTag(""+center_list_id.get(option1));
                checkApplyBtnStatus();
                break;
            case 100004:
                //选择城市地区
                String city = city_data.get(option1).getName();
                String risk_normal = city_data.get(option1).getCategories().get(setting_id).getName();
                // setting_id is the second-column index within the chosen first-level entry, so it
                // selects a district of that city.
                street = city_data.get(option1).getCategories().get(setting_id).getId();
                // For a "全部" entry, the city name is left out, since the stored select_city value
                // already leads the label. The label is built as select_city + city + district.
                if ("全部".equals(city)) {
                    city = "";
                }
                addressTv.setText(SpUtils.getString(instance, "select_city", "") + city + risk_normal);
                checkApplyBtnStatus();
                break;
        }
    }

    /**
     * Also bound to center_btn; the binding calls it right after onClick(View), and it does
     * nothing.
     */
    @OnClick(R.id.center_btn)
    public void onClick() {
    }
}
