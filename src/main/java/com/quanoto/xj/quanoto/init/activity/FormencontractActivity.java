/*
 * Lets a user fill in and submit a contract form in one of three payment templates, or, when
 * started in edit mode, load a saved contract, change it and send it back. On start it requests
 * the template list and the top-level districts in parallel. In edit mode, whichever response
 * arrives second loads the saved contract, so both lists are ready when its values are mapped.
 * Typing a total in the visible template's box recomputes that template's instalment shares, and
 * pickers fill the district, decoration type, template and dates through pick_result, keyed by
 * request code. Submitting checks the required fields and builds a JSON body from the form; on
 * success it posts a contract event and closes the screen.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ContractModel;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.EditcontractModel;
import com.quanoto.xj.quanoto.data.HousetypeModel;
import com.quanoto.xj.quanoto.data.JsonBean;
import com.quanoto.xj.quanoto.data.TemplateModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.MymoneyText;
import com.quanoto.xj.quanoto.utils.CitypicknewqxUtils;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.Mathutils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the picker callback, so every list picker opened here reports back to pick_result.
 */
public class FormencontractActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.moban_text)
    TextView mobanText;
    @BindView(R.id.moban_rel)
    RelativeLayout mobanRel;
    @BindView(R.id.jia_name)
    EditText jiaName;
    @BindView(R.id.yi_name)
    EditText yiName;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.init_space)
    EditText initSpace;
    @BindView(R.id.area_num)
    MymoneyText areaNum;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.zhengzhuan_edit)
    EditText zhengzhuanEdit;
    @BindView(R.id.zhengzhuan_text1)
    TextView zhengzhuanText1;
    @BindView(R.id.zhengzhuan_text2)
    TextView zhengzhuanText2;
    @BindView(R.id.zhengzhuan_text3)
    TextView zhengzhuanText3;
    @BindView(R.id.zhengzhuan_text4)
    TextView zhengzhuanText4;
    @BindView(R.id.moban1_rel)
    LinearLayout moban1Rel;
    @BindView(R.id.dayu_edit)
    EditText dayuEdit;
    @BindView(R.id.dayu_text1)
    TextView dayuText1;
    @BindView(R.id.dayu_text2)
    TextView dayuText2;
    @BindView(R.id.dayu_text3)
    TextView dayuText3;
    @BindView(R.id.moban2_rel)
    LinearLayout moban2Rel;
    @BindView(R.id.xiaoyu_edit)
    EditText xiaoyuEdit;
    @BindView(R.id.xiaoyu_text1)
    TextView xiaoyuText1;
    @BindView(R.id.xiaoyu_text2)
    TextView xiaoyuText2;
    @BindView(R.id.moban3_rel)
    LinearLayout moban3Rel;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Record id from the launching intent: in edit mode it names the contract to load and update,
     * and in create mode it is sent as bid_id.
     */
    private String bid;
    @BindView(R.id.title_place)
    TextView titlePlace;
    /**
     * Title from the intent, shown until edit mode replaces it with the saved title.
     */
    private String title_str;
    @BindView(R.id.zx_style)
    TextView zxStyle;
    @BindView(R.id.zx_fangshi_rel)
    RelativeLayout zxFangshiRel;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Reference to this activity, used as the picker callback and toast context inside anonymous
     * classes.
     */
    private FormencontractActivity instances;
    /**
     * District id of the chosen area as text, set by the district picker or from the saved
     * contract and sent as district.
     */
    private String pri_index;
    /**
     * Decoration-type id as text, set by the type picker or from the saved contract and sent as
     * finish_type.
     */
    private String now_style_id;
    /**
     * Server id of the selected template; it starts at 1 to go with the first layout shown by
     * onCreate, and commit_ requires a decoration type only while it equals 1.
     */
    private int mobanid = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formencontract);
        ButterKnife.bind(this);
        // The intent extras decide the mode: a type equal to updata switches the screen to editing
        // the contract named by bid.
        bid = getIntent().getStringExtra("bid");
        title_str = getIntent().getStringExtra("title");
        contract_type = getIntent().getStringExtra("type");
        // Keeps the previous value of the shared static page marker before marking this screen as
        // the current one.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "contract.store";
        titlePlace.setText(title_str);
        instances = this;
        // Starts on the first template layout, matching the default mobanid.
        moban1Rel.setVisibility(View.VISIBLE);
        moban2Rel.setVisibility(View.GONE);
        moban3Rel.setVisibility(View.GONE);
        // Watchers are attached before any request, so amounts restored in edit mode also pass
        // through them.
        initedit();
        // The district request runs alongside the template request below, and either may answer
        // first.
        initAddress();
        // Template list request; it runs on the IO scheduler, delivers on the main thread and is
        // disposed with the activity.
        HttpApi.getInstance(instance,"https://api.decor-service.example/")
                .init()
                .template()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<TemplateModel>(instance) {
                    @Override
                    public void onNext_(TemplateModel o) {
                        template_data_list = o.getData();
                        // Edit mode needs both lists: if the districts are already in, this
                        // callback is the second one and loads the saved contract, otherwise the
                        // district callback does it. Both callbacks run on the main thread, so
                        // when both succeed the load happens once.
                        if ("updata".equals(contract_type) && options1Items != null) {
                            get_his_data();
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

    /**
     * Full district entries from the server; district picker row N refers to entry N + 1 here.
     */
    private ArrayList<DistrictinitModel.DataBean> city_data;
    /**
     * Names shown in the district picker; null until the district response arrives, which the
     * district click handler checks.
     */
    private List<JsonBean> options1Items ;
    /**
     * Loads the top-level districts (parent "0") for the area picker. In edit mode the saved
     * contract is loaded only after this response and the template list have both arrived, so the
     * district data and the templates are in place first.
     */
    private void initAddress() {
        HttpApi.getInstance(instance,"https://api.decor-service.example/")
                .init()
                .region_district("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<DistrictinitModel>(instance) {
                    @Override
                    public void onNext_(DistrictinitModel districtinitModel) {
                        // Builds the picker lists from the response, and the list stored under the
                        // sheng key becomes the district picker's rows.
                        HashMap<String, List> stringListHashMap = new CitypicknewqxUtils().initJsonData(instance,districtinitModel);
                        city_data =  (ArrayList<DistrictinitModel.DataBean>) districtinitModel.getData();
                        options1Items = stringListHashMap.get("sheng");
                        // The first name is dropped from the picker rows, which is why pick_result
                        // adds one to the chosen row.
                        options1Items.remove(0);
                        // The button text and the loading of saved data depend on "updata" mode,
                        // so they run once here rather than in onCreate; the saved data is loaded
                        // from the template callback instead when the templates are not in yet.
                        if("updata".equals(contract_type)){
                            commit.setText("确认修改");
                            if (template_data_list != null) {
                                get_his_data();
                            }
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

    /**
     * Fetches the saved contract by bid and copies it into the form. It runs only after both the
     * templates and the districts are loaded, because the template title is looked up by position
     * and check_moban reads the template list.
     */
    private void get_his_data() {
        HttpApi.getInstance(instance,"https://api.decor-service.example/")
                .init()
                .edit_contract(bid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<EditcontractModel>(instance) {
                    @Override
                    public void onNext_(EditcontractModel data) {
                        EditcontractModel.DataBean dataBean = data.getData();
                        Log.e("dataBean","dataBean "+dataBean.getB_name());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The saved title replaces the one taken from the intent.
                                titlePlace.setText(dataBean.getTitle());


                                // The saved template number is used as a 1-based position:
                                // template 2 selects template_data_list entry 1 and, through
                                // check_moban, its layout and mobanid.
                                mobanText.setText(template_data_list.get(dataBean.getTemplate()-1).getTitle());
                                check_moban(dataBean.getTemplate()-1);
                                jiaName.setText(dataBean.getReal_name()+"");
                                yiName.setText(dataBean.getB_name());
                                initSpace.setText(dataBean.getAddress());
                                areaNum.setText(dataBean.getFloor_area());
                                startTime.setText(dataBean.getStart_at());
                                endTime.setText(dataBean.getCompleted_at());
                                placeText.setText(dataBean.getDistrict_name());
                                zxStyle.setText(dataBean.getFinish_type_name());
                                // Ids are kept as text because go_contract sends every field as a
                                // string.
                                pri_index = dataBean.getDistrict()+"";
                                now_style_id = dataBean.getFinish_type()+"";
                                String ammount = dataBean.getTotal_amount();
                                // whole-yuan part for the edit box; the shares use the full amount
                                String integerAmmount = ammount;

                                // Only the part before the decimal point goes into the box:
                                // 12345.67 becomes 12345.
                                if(ammount.contains(".")){
                                    integerAmmount = ammount.substring(0,ammount.indexOf("."));
                                }
                                // Fills the box and share labels of the saved template number:
                                // 20/35/35/10 percent for 1, 20/60/20 for 2 and 60/40 for 3, each
                                // adding up to the whole; any other number fills none.
                                switch (dataBean.getTemplate()){
                                    case 1:
                                        // Setting the box text fires its watcher, which fills the
                                        // shares from the whole-yuan value. The lines after it
                                        // then overwrite them with shares of the full amount, so
                                        // this order keeps the cents: for 12345.67 the first share
                                        // is 20 percent, 2469.134 in value.
                                        zhengzhuanEdit.setText(integerAmmount);
                                        String h0 = Mathutils.multiply(""+ ammount+"", "0.20").toString();
                                        zhengzhuanText1.setText(h0+"   元");
                                        String h1 = Mathutils.multiply(""+ ammount+"", "0.35").toString();
                                        zhengzhuanText2.setText(h1+"   元");
                                        String h2 = Mathutils.multiply(""+ ammount+"", "0.35").toString();
                                        zhengzhuanText3.setText(h2+"   元");
                                        String h3 = Mathutils.multiply(""+ ammount+"", "0.10").toString();
                                        zhengzhuanText4.setText(h3+"   元");

                                        break;
                                    case 2:
                                        dayuEdit.setText(integerAmmount);


                                        String s0 = Mathutils.multiply(""+ ammount+"", "0.20").toString();
                                        dayuText1.setText(s0+"   元");
                                        String s1 = Mathutils.multiply(""+ ammount+"", "0.60").toString();
                                        dayuText2.setText(s1+"   元");
                                        String s2 = Mathutils.multiply(""+ ammount+"", "0.20").toString();
                                        dayuText3.setText(s2+"   元");

                                        break;
                                    case 3:
                                        xiaoyuEdit.setText(integerAmmount);
                                        String st0 = Mathutils.multiply(""+ ammount+"", "0.60").toString();
                                        xiaoyuText1.setText(st0+"   元");
                                        String st1 = Mathutils.multiply(""+ ammount+"", "0.40").toString();
                                        xiaoyuText2.setText(st1+"   元");
                                        break;
                                        default:
                                            break;
                                }

                            }
                        });
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    private String contract_type;
    /**
     * Attaches one watcher per template box; each recomputes that template's share labels on every
     * edit, with the same percentages as the saved-contract load.
     */
    private void initedit() {
        zhengzhuanEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears the amounts and leaves only the currency unit in each label.
                if(editable!=null&&editable.length()>0) {


                    // The typed whole number gets .00 appended before multiplying, so 10000
                    // becomes 10000.00 and the four shares are 2000, 3500, 3500 and 1000 in value.
                    String h0 = Mathutils.multiply(editable.toString() + ".00", "0.20").toString();
                    zhengzhuanText1.setText(h0+"   元");
                    String h1 = Mathutils.multiply(editable.toString() + ".00", "0.35").toString();
                    zhengzhuanText2.setText(h1+"   元");
                    String h2 = Mathutils.multiply(editable.toString() + ".00", "0.35").toString();
                    zhengzhuanText3.setText(h2+"   元");
                    String h3 = Mathutils.multiply(editable.toString() + ".00", "0.10").toString();
                    zhengzhuanText4.setText(h3+"   元");
                }else{
                    zhengzhuanText1.setText("元");
                    zhengzhuanText2.setText("元");
                    zhengzhuanText3.setText("元");
                    zhengzhuanText4.setText("元");
                }
            }
        });
        dayuEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable!=null&&editable.length()>0){
                    // Template 2 splits 20, 60 and 20 percent: 5000 gives 1000, 3000 and 1000 in
                    // value.
                    String s0 = Mathutils.multiply(""+editable.toString()+".00", "0.20").toString();
                    dayuText1.setText(s0+"   元");
                    String s1 = Mathutils.multiply(""+editable.toString()+".00", "0.60").toString();
                    dayuText2.setText(s1+"   元");
                    String s2 = Mathutils.multiply(""+editable.toString()+".00", "0.20").toString();
                    dayuText3.setText(s2+"   元");
                }else{
                    dayuText1.setText("元");
                    dayuText2.setText("元");
                    dayuText3.setText("元");
                }

            }
        });
        xiaoyuEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable!=null&&editable.length()>0) {
                    // Template 3 splits 60 and 40 percent: 5000 gives 3000 and 2000 in value.
                    String st0 = Mathutils.multiply(editable.toString() + ".00", "0.60").toString();
                    xiaoyuText1.setText(st0+"   元");
                    String st1 = Mathutils.multiply(editable.toString() + ".00", "0.40").toString();
                    xiaoyuText2.setText(st1+"   元");
                }else{
                    xiaoyuText1.setText("元");
                    xiaoyuText2.setText("元");
                }
            }
        });
    }


    /**
     * Dispatches taps on the bound views; each picker opened here answers through pick_result with
     * its own request code.
     */
    @OnClick({R.id.back, R.id.moban_rel, R.id.commit, R.id.start_time, R.id.place_text, R.id.end_time,R.id.zx_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                commit_();
                break;
            case R.id.end_time:
                // The end date can only be picked once a start date exists, and the parsed start
                // date is handed to the date picker.
                String s = startTime.getText().toString();
                if(s==null||"".equals(s)){
                    ToastandLog.uiToast(instance,"请先填写开工时间");
                }else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // A start date not in yyyy-MM-dd form throws here, and then no picker
                        // opens.
                        Date parse = sdf.parse(s);
                        WindowUtils.hideInput(instance);
                        PickUtils.check_data(instance, new PickUtils.Pickviewnewdatainterface() {
                            @Override
                            public void data_pick_result(String data) {
                                endTime.setText(data);
                            }
                        },parse);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.start_time:


                // The start date is checked against an existing end date inside the callback: a
                // start later than the end is rejected with a toast and not shown, while an equal
                // date is accepted.
                WindowUtils.hideInput(instance);
                    PickUtils.check_data(instance, new PickUtils.Pickviewnewdatainterface() {
                        @Override
                        public void data_pick_result(String data) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String s1 = endTime.getText().toString();
                            try{
                                Date parse = sdf.parse(data);

                                // With no end date yet, any start date is accepted.
                                if (s1.length() > 0) {
                                    Date parse1 = sdf.parse(endTime.getText().toString());
                                    if(parse.getTime()>parse1.getTime()){
                                        ToastandLog.uiToast(instances,"开工日期不能大于竣工日期");
                                    }else{
                                        startTime.setText(data);
                                    }
                                } else {
                                    startTime.setText(data);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    },true);
                break;
            case R.id.place_text:
                // The districts are not in yet, so there is nothing to pick.
                if (options1Items == null) {
                    break;
                }
                WindowUtils.hideInput(instance);
                PickUtils.add_pickview(instance,"选择地区",options1Items,null,null,FormencontractActivity.this,100004);
                break;
            case R.id.moban_rel:
                // The templates are not in yet, so there is nothing to pick.
                if (template_data_list == null) {
                    break;
                }
                WindowUtils.hideInput(instance);
                ArrayList<String> strings1 = new ArrayList<>();
                // Adds every template title except the last one, so picker rows match
                // template_data_list positions one to one.
                for (int i = 0; i < template_data_list.size(); i++) {
                    if(i!=template_data_list.size()-1) {
                        strings1.add(template_data_list.get(i).getTitle());
                    }
                }
                // 10237 is the request code that pick_result maps back to the template choice.
                PickUtils.add_pickview(instance, "合同模板", strings1, null, null, instances, 10237);
                break;

            case R.id.zx_style:
                WindowUtils.hideInput(instance);
                // The decoration types are requested again on every tap, and the picker opens only
                // after they arrive.
                HttpApi.getInstance(instance,"https://api.decor-service.example/")
                        .init()
                        .design_way()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).bindOnDestroy())
                        .subscribe(new BaseObserver<HousetypeModel>(instance) {
                            @Override
                            public void onNext_(HousetypeModel o) {
                                List<HousetypeModel.DataBean> data = o.getData();
                                // Names and ids are rebuilt as parallel lists, so a picker row
                                // selects the id at the same position.
                                zxfs_list = new ArrayList<>();
                                zxfs_list_id = new ArrayList<>();
                                for(HousetypeModel.DataBean datum : data){
                                    zxfs_list.add(datum.getName());
                                    zxfs_list_id.add(""+datum.getId());
                                }
                                PickUtils.add_pickview(instance,"选择装修方式",zxfs_list,null,null,instances,100007);
                            }

                            @Override
                            public void onError_(Throwable e) {

                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
        }
    }

    /**
     * Decoration-type names for the picker, kept parallel to zxfs_list_id.
     */
    private ArrayList zxfs_list;
    private ArrayList<String> zxfs_list_id;
    /**
     * Templates from the server; null until the template response arrives, which the template
     * click handler checks.
     */
    private List<TemplateModel.DataBean> template_data_list;

    /**
     * Validates the form and passes the amount of the visible template to go_contract. A
     * decoration type is required only while mobanid is 1. After that, all seven shared fields
     * must be non-empty, and the first template layout that is visible and has an amount decides
     * what is sent; otherwise a toast asks for the complete contract.
     */
    private void commit_() {
        switch (mobanid){
            case 1:
                if(zxStyle.getText().toString().length()<=0){
                    ToastandLog.uiToast(instance,"请填写完整的合同信息");
                    return;
                }
                break;
        }
        if (jiaName.getText().toString().length() > 0 &&
                yiName.getText().toString().length() > 0 &&
                placeText.getText().toString().length() > 0 &&
                initSpace.getText().toString().length() > 0 &&
                areaNum.getText().toString().length() > 0 &&
                startTime.getText().toString().length() > 0 &&
                endTime.getText().toString().length() > 0 ) {
            // Template 1 sends the box text as typed, while templates 2 and 3 pass it through
            // Integer.parseInt, which turns 007 into 7.
            if (zhengzhuanEdit.getText().toString().length() > 0&&moban1Rel.getVisibility()==View.VISIBLE) {
                ToastandLog.showtext(instance,"上传....");
                go_contract(zhengzhuanEdit.getText().toString());
            } else if (dayuEdit.getText().toString().length() > 0&&moban2Rel.getVisibility()==View.VISIBLE) {
                ToastandLog.showtext(instance,"上传....");
                go_contract(""+Integer.parseInt(dayuEdit.getText().toString()));
            } else if (xiaoyuEdit.getText().toString().length() > 0&&moban3Rel.getVisibility()==View.VISIBLE) {
                // This branch sends without the uploading toast that the other two show.
                go_contract(""+Integer.parseInt(xiaoyuEdit.getText().toString()));
            } else {
                ToastandLog.uiToast(instance,"请填写完整的合同信息");
            }
        }else{
            ToastandLog.uiToast(instance,"请填写完整的合同信息");
        }
    }

    /**
     * Sends the form as a JSON object of string fields. Edit mode sends it to the update call,
     * with bid in the request and no bid_id field; create mode puts bid into the body as bid_id
     * and uses the create call. Any field still null, such as now_style_id when no decoration type
     * was picked, is sent as the text null because each value is concatenated to a string.
     */
    private void go_contract(String ammount) {
        if("updata".equals(contract_type)){
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("total_amount",""+ammount);
            hashMap.put("real_name",""+jiaName.getText().toString());
            hashMap.put("b_name",""+yiName.getText().toString());
            hashMap.put("template",""+mobanid);
            hashMap.put("district",""+pri_index);
            hashMap.put("address",""+initSpace.getText().toString());
            hashMap.put("finish_type",""+now_style_id);
            hashMap.put("start_at",""+startTime.getText().toString());
            hashMap.put("completed_at",""+endTime.getText().toString());
            hashMap.put("floor_area",""+areaNum.getText().toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    JSON.toJSONString(hashMap));
            HttpApi.getInstance(instance,"https://api.decor-service.example/")
                    .init()
                    .updata_formen_contract(bid,requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance)
                    .bindOnDestroy())
                    .subscribe(new BaseObserver<ContractModel>(instance) {
                        @Override
                        public void onNext_(ContractModel o) {
                            // On success the server message is shown, a contract event carrying
                            // the response data is sent to listeners, and the screen closes.
                            ToastandLog.uiToast(instance,o.getMessage());
                            EventResult eventResult = new EventResult("contract");
                            eventResult.setResult(o.getData());
                            EventbusCtrUtils.getInstance().seed_event(eventResult);
                            finish();
                        }

                        @Override
                        public void onError_(Throwable e) {

                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }else {
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("total_amount",""+ammount);
            hashMap.put("bid_id",""+bid);
            hashMap.put("real_name",""+jiaName.getText().toString());
            hashMap.put("b_name",""+yiName.getText().toString());
            hashMap.put("template",""+mobanid);
            hashMap.put("district",""+pri_index);
            hashMap.put("address",""+initSpace.getText().toString());
            hashMap.put("finish_type",""+now_style_id);
            hashMap.put("start_at",""+startTime.getText().toString());
            hashMap.put("completed_at",""+endTime.getText().toString());
            hashMap.put("floor_area",""+areaNum.getText().toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    JSON.toJSONString(hashMap));
            HttpApi.getInstance(instance,"https://api.decor-service.example/")
                    .init()
                    ._contract_2(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance)
                    .bindOnDestroy())
                    .subscribe(new BaseObserver<ContractModel>(instance) {
                        @Override
                        public void onNext_(ContractModel o) {
                            // Same success handling as in edit mode, so listeners receive the same
                            // event whichever call was made.
                            ToastandLog.uiToast(instance,o.getMessage());
                            EventResult eventResult = new EventResult("contract");
                            eventResult.setResult(o.getData());
                            EventbusCtrUtils.getInstance().seed_event(eventResult);
                            finish();
                        }

                        @Override
                        public void onError_(Throwable e) {

                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }

    @Override
    public void pick_result(int option1, int option2, int option3,int type) {
        switch (type){
            case 10237:
                mobanText.setText(template_data_list.get(option1).getTitle());
                check_moban(option1);
                break;
            case 100007:
                // The positions of the two parallel lists match, so the id and the name come from
                // the same entry.
                now_style_id = zxfs_list_id.get(option1);
                zxStyle.setText((String) zxfs_list.get(option1));
                break;
            case 100004:
                // The picker lists city_data without its first entry, so row N is entry N + 1.
                String city_text = city_data.get(option1 + 1).getName();
                pri_index = city_data.get(option1 + 1).getId()+"";
                // One particular entry name is shown as a fixed city name instead, while pri_index
                // keeps that entry's own id.
                city_text = "全部".equals(city_text)?"上海市":city_text;
                placeText.setText(city_text);
                break;
        }
    }

    /**
     * Maps a template list position to its server id and to the layout that shows its shares. Only
     * positions 0 to 2 are handled; any other position leaves mobanid and the visible layout
     * unchanged.
     */
    private void check_moban(int option1) {
        switch (option1){
            case 0: {
                mobanid = template_data_list.get(option1).getId();
                moban1Rel.setVisibility(View.VISIBLE);
                moban2Rel.setVisibility(View.GONE);
                moban3Rel.setVisibility(View.GONE);
                // Only the first template position shows the decoration-type row; the other two
                // hide it.
                zxFangshiRel.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                mobanid = template_data_list.get(option1).getId();
                moban1Rel.setVisibility(View.GONE);
                moban2Rel.setVisibility(View.VISIBLE);
                moban3Rel.setVisibility(View.GONE);
                zxFangshiRel.setVisibility(View.GONE);
                break;
            }
            case 2: {
                mobanid = template_data_list.get(option1).getId();
                moban1Rel.setVisibility(View.GONE);
                moban2Rel.setVisibility(View.GONE);
                moban3Rel.setVisibility(View.VISIBLE);
                zxFangshiRel.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Takes no action on events delivered through the base class.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {

    }
}
