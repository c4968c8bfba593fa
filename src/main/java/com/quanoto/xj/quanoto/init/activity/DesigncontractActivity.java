/*
 * Collects the terms of a design contract and sends them to the server, either as a new contract
 * or as an edit of the one named by the "bid" intent extra. onCreate binds the views, starts the
 * character counters and the amount watcher, and loads the district list. In "updata" mode the
 * district callback then loads the stored contract, so the picker data exists before the form is
 * refilled. pri_index is shared state: the region picker and the stored-contract load each set it
 * together with placeText, and submit sends it as "district". A successful submit posts a
 * "contract" EventResult and closes the screen.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.quanoto.xj.quanoto.data.JsonBean;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.MyEditmaxText;
import com.quanoto.xj.quanoto.utils.CitypicknewqxUtils;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.Mathutils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the callback for both picker kinds: data_pick_result receives the chosen visit date
 * and pick_result receives the chosen region row.
 */
public class DesigncontractActivity extends BaseeventbusActivity implements PickUtils.Pickviewnewdatainterface, PickUtils.Pickviewinterface {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.title_place)
    TextView titlePlace;

    /**
     * Contract or bid id from the intent; it is the path value for loading and updating, and it is
     * sent as bid_id when creating.
     */
    private String bid;
    private String title_str;
    @BindView(R.id.jia_name)
    EditText jiaName;
    @BindView(R.id.yi_name)
    EditText yiName;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.init_space)
    EditText initSpace;
    @BindView(R.id.text33)
    TextView text33;
    @BindView(R.id.area_num)
    EditText areaNum;
    @BindView(R.id.pmtsj_edit)
    EditText pmtsjEdit;
    @BindView(R.id.pmtsj_num)
    TextView pmtsjNum;
    @BindView(R.id.text13)
    TextView text13;
    @BindView(R.id.sgtsj_edit)
    EditText sgtsjEdit;
    @BindView(R.id.sgtsj_num)
    TextView sgtsjNum;
    @BindView(R.id.text14)
    TextView text14;
    @BindView(R.id.xgtsj_edit)
    EditText xgtsjEdit;
    @BindView(R.id.xgtsj_num)
    TextView xgtsjNum;
    @BindView(R.id.text41)
    TextView text41;
    @BindView(R.id.text42)
    TextView text42;
    @BindView(R.id.xczd_edit)
    EditText xczdEdit;
    @BindView(R.id.text44)
    TextView text44;
    @BindView(R.id.smrq_text)
    TextView smrqText;
    @BindView(R.id.text46)
    TextView text46;
    @BindView(R.id.text47)
    TextView text47;
    @BindView(R.id.cgts_edit)
    EditText cgtsEdit;
    @BindView(R.id.text55)
    TextView text55;
    @BindView(R.id.mfcs_edit)
    EditText mfcsEdit;
    @BindView(R.id.text66)
    TextView text66;
    @BindView(R.id.yxsc_edit)
    EditText yxscEdit;
    @BindView(R.id.text77)
    TextView text77;
    @BindView(R.id.gczj_edit)
    EditText gczjEdit;
    @BindView(R.id.pay_text_1)
    TextView payText1;
    @BindView(R.id.pay_text_2)
    TextView payText2;
    @BindView(R.id.pay_text_3)
    TextView payText3;
    @BindView(R.id.qtfy_edit)
    EditText qtfyEdit;
    @BindView(R.id.text88)
    TextView text88;
    @BindView(R.id.jia_weiyue_text1)
    MyEditmaxText jiaWeiyueText1;
    @BindView(R.id.jia_weiyue_text2)
    MyEditmaxText jiaWeiyueText2;
    @BindView(R.id.yi_weiyue_text1)
    MyEditmaxText yiWeiyueText1;
    @BindView(R.id.yi_weiyue_text2)
    MyEditmaxText yiWeiyueText2;
    @BindView(R.id.yi_weiyue_text3)
    MyEditmaxText yiWeiyueText3;

    //选择模板id
    private int mobanid = 4;
    //合同模式
    private String contract_type;

    /**
     * District id sent as "district"; it is assigned only in pick_result and get_his_data, each
     * time together with placeText.
     */
    private String pri_index;


    /**
     * Binds the views, reads the intent extras, fills the counters and starts the district
     * request; the stored-contract load follows only from that request's callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_designcontract);
        ButterKnife.bind(this);
        // beforePage must take the old closePage before closePage is overwritten, or the previous
        // marker is lost.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "contract.store";

        bid = getIntent().getStringExtra("bid");
        title_str = getIntent().getStringExtra("title");
        titlePlace.setText(title_str);

        initedit();
        initAddress();
        // The watchers react only to later edits, so the counters are filled here from whatever
        // text the fields already hold.
        pmtsjNum.setText("" + pmtsjEdit.getText().toString().length());
        sgtsjNum.setText("" + sgtsjEdit.getText().toString().length());
        xgtsjNum.setText("" + xgtsjEdit.getText().toString().length());

        // contract_type is read after initAddress starts, but the district result is delivered on
        // the main thread after onCreate returns, so the callback already sees this value.
        contract_type = getIntent().getStringExtra("type");
    }

    /**
     * Raw district list from the server; pick_result reads it at the picker row plus one.
     */
    private ArrayList<DistrictinitModel.DataBean> city_data;
    /**
     * Top-level list built by CitypicknewqxUtils and shown in the region picker, with its first
     * entry removed.
     */
    private List<JsonBean> options1Items;

    /**
     * Requests region_district("0") on an io thread and handles the result on the main thread;
     * bindOnDestroy drops the result if the activity is destroyed first.
     */
    private void initAddress() {
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .region_district("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<DistrictinitModel>(instance) {
                    @Override
                    public void onNext_(DistrictinitModel data) {

                        CitypicknewqxUtils util = new CitypicknewqxUtils();
                        // The helper returns a map; only its "sheng" list is used here, as the
                        // picker's rows.
                        HashMap cityhm = util.initJsonData(instance, data);

                        city_data = (ArrayList<DistrictinitModel.DataBean>) data.getData();

                        options1Items = (List<JsonBean>) cityhm.get("sheng");
                        // Dropping the first row is why pick_result adds 1 to the row index before
                        // reading city_data.
                        options1Items.remove(0);

                        // The stored contract is fetched only after the district list has arrived,
                        // so its fields and the picker data are both in place before the user can
                        // edit.
                        if ("updata".equals(contract_type)) {
                            commit.setText("确认修改");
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
     * Fetches the saved contract for bid and writes every stored value into the form, including
     * the district name and id.
     */
    private void get_his_data() {
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .edit_contract(bid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<EditcontractModel>(instance) {
                    @Override
                    public void onNext_(EditcontractModel data) {

                        EditcontractModel.DataBean dataBean = data.getData();
                        // Results already arrive on the main thread through observeOn, so
                        // runOnUiThread runs this block at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                titlePlace.setText(dataBean.getTitle());
                                jiaName.setText("" + dataBean.getReal_name());
                                yiName.setText(dataBean.getB_name());
                                initSpace.setText(dataBean.getAddress());
                                areaNum.setText(dataBean.getFloor_area());
                                placeText.setText(dataBean.getDistrict_name());
                                // Keeping the stored district id here lets a submit go through
                                // without reopening the region picker.
                                pri_index = "" + dataBean.getDistrict();

                                EditcontractModel.DataBean.ContractDesignerBean contractDesigner = dataBean.getContract_designer();

                                //设计阶段
                                pmtsjEdit.setText(contractDesigner.getPlan_design());
                                sgtsjEdit.setText(contractDesigner.getProduction_design());
                                xgtsjEdit.setText(contractDesigner.getEffect_design());
                                // The watchers also update these counters during setText; setting
                                // them again leaves them matching the filled text.
                                pmtsjNum.setText("" + pmtsjEdit.getText().toString().length());
                                sgtsjNum.setText("" + sgtsjEdit.getText().toString().length());
                                xgtsjNum.setText("" + xgtsjEdit.getText().toString().length());
                                xczdEdit.setText("" + contractDesigner.getSite_num());
                                smrqText.setText("" + contractDesigner.getDoor_at());
                                cgtsEdit.setText("" + contractDesigner.getFirst_draft_days());
                                mfcsEdit.setText("" + contractDesigner.getExemption_num());
                                yxscEdit.setText("" + contractDesigner.getResponse_time());

                                //计算合同金额
                                //合同总额，输入框只显示整数部分
                                String total_amount = dataBean.getTotal_amount();
                                // Only the integer part is shown, e.g. "12345.67" becomes "12345";
                                // a value with no dot is shown unchanged.
                                String anew_pay = total_amount;
                                if (anew_pay.contains(".")){
                                    anew_pay = anew_pay.substring(0,anew_pay.indexOf("."));
                                }
                                // This setText fires the amount watcher, which computes the three
                                // parts from the truncated value; the lines below then overwrite
                                // them using the full stored total.
                                gczjEdit.setText(anew_pay);

                                //计算金额
                                String one = Mathutils.multiply(total_amount, "0.20").toString();
                                payText1.setText(one+"   元");
                                String two = Mathutils.multiply(total_amount, "0.40").toString();
                                payText2.setText(two+"   元");
                                String three = Mathutils.multiply(total_amount, "0.40").toString();
                                payText3.setText(three+"   元");
                                qtfyEdit.setText("" + contractDesigner.getAnew_pay());

                                //违约金
                                jiaWeiyueText1.setText("" + contractDesigner.getFirst_penal_sum_ratio());
                                // Both first-party ratios are loaded here, and the second-party
                                // penalty fields follow, into the same views that submit reads
                                // them back from.
                                jiaWeiyueText2.setText("" + contractDesigner.getFirst_penal_total_ratio());
                                yiWeiyueText1.setText("" + contractDesigner.getSecond_penal());
                                yiWeiyueText2.setText("" + contractDesigner.getSecond_penal_everyday());
                                yiWeiyueText3.setText("" + contractDesigner.getSecond_penal_two());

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

    /**
     * Registers four watchers: three keep the design-stage length counters in step, and one
     * recomputes the three payment parts whenever the amount text changes.
     */
    private void initedit() {
        pmtsjEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the text length after each change, so deleting all text shows
                // 0.
                pmtsjNum.setText("" + editable.length());
            }
        });

        sgtsjEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same as the floor-plan counter, for the construction-drawing field.
                sgtsjNum.setText("" + editable.length());
            }
        });

        xgtsjEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same counter rule, for the rendering field.
                xgtsjNum.setText("" + editable.length());
            }
        });

        gczjEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A whole-number entry such as "5000" becomes "5000.00" before it is multiplied,
                // giving parts of 5000.00×0.20 and 5000.00×0.40 twice, matching the 20/40/40 split
                // used when loading.
                if (editable != null && editable.length() > 0) {
                    //计算金额
                    String one = Mathutils.multiply(editable.toString() + ".00", "0.20").toString();
                    payText1.setText(one+"   元");
                    String two = Mathutils.multiply(editable.toString() + ".00", "0.40").toString();
                    payText2.setText(two+"   元");
                    String three = Mathutils.multiply(editable.toString() + ".00", "0.40").toString();
                    payText3.setText(three+"   元");
                }else {
                    // An emptied amount leaves only the unit label in each part.
                    payText1.setText("元");
                    payText2.setText("元");
                    payText3.setText("元");
                }
            }
        });

    }

    /**
     * ButterKnife routes clicks on the listed ids here; only back, place_text, smrq_text and
     * commit have cases, and any other id passes through the switch with no effect.
     */
    @OnClick({R.id.back, 2131297927, R.id.place_text, R.id.smrq_text, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.place_text:
                //选择地点
                WindowUtils.hideInput(instance);
                PickUtils.add_pickview(instance,"选择地区",options1Items,null,null,DesigncontractActivity.this,100004);
                break;

            case R.id.smrq_text:
                //预计上门日期
                WindowUtils.hideInput(this.instance);
                // The date picker reports back through data_pick_result.
                PickUtils.check_data(instance, this, true);
                break;

            case R.id.commit:
                //提交合同

                if (jiaName.getText().toString().length() > 0 && yiName.getText().toString().length() > 0 &&
                        placeText.getText().toString().length() > 0 && initSpace.getText().toString().length() > 0 &&
                        areaNum.getText().toString().length() > 0 && pmtsjEdit.getText().toString().length() > 0 &&
                        sgtsjEdit.getText().toString().length() > 0 && xgtsjEdit.getText().toString().length() > 0 &&
                        xczdEdit.getText().toString().length() > 0 && smrqText.getText().toString().length() > 0 &&
                        cgtsEdit.getText().toString().length() > 0 && mfcsEdit.getText().toString().length() > 0 &&
                        yxscEdit.getText().toString().length() > 0 && gczjEdit.getText().toString().length() > 0 &&
                        qtfyEdit.getText().toString().length() > 0 && yiWeiyueText1.getText().toString().length() > 0 &&
                        yiWeiyueText2.getText().toString().length() > 0 && yiWeiyueText3.getText().toString().length() > 0 &&
                        jiaWeiyueText1.getText().toString().length() > 0 && jiaWeiyueText2.getText().toString().length() > 0
                        ) {
                    //信息完整，提交合同

                    if ("updata".equals(contract_type)) {
                        //修改
                        HashMap<String, String> hs = new HashMap<>();
                        // The amount sent is the field text, which holds only the integer part
                        // after a load.
                        hs.put("total_amount", "" + gczjEdit.getText().toString());//合同金额
                        hs.put("real_name", "" + jiaName.getText().toString());//甲方
                        hs.put("b_name", "" + yiName.getText().toString());//乙方
                        hs.put("template", "" + mobanid);//模板id（固定4）
                        hs.put("district", "" + pri_index);//城市id
                        hs.put("address", "" + initSpace.getText().toString());//地址
                        // finish_type, start_at and completed_at are always sent as empty strings,
                        // since no field on this form supplies them.
                        hs.put("finish_type", "");//竣工类型
                        hs.put("start_at", "");//开工日期
                        hs.put("completed_at", "");//完工日期
                        hs.put("floor_area", "" + areaNum.getText().toString());//装修面积
                        hs.put("plan_design", "" + pmtsjEdit.getText().toString());//平面设计
                        hs.put("production_design", "" + sgtsjEdit.getText().toString());//施工图设计
                        hs.put("effect_design", "" + xgtsjEdit.getText().toString());//效果图设计
                        hs.put("site_num", "" + xczdEdit.getText().toString());//现场指导
                        hs.put("door_at", "" + smrqText.getText().toString());//上门日期
                        hs.put("first_draft_days", "" + cgtsEdit.getText().toString());//初稿提送
                        hs.put("exemption_num", "" + mfcsEdit.getText().toString());//免费修改
                        hs.put("response_time", "" + yxscEdit.getText().toString());//响应时长
                        hs.put("first_penal_sum_ratio", "" + jiaWeiyueText1.getText().toString());//第一方违约金
                        hs.put("first_penal_total_ratio", "" + jiaWeiyueText2.getText().toString());//第一方违约金
                        hs.put("second_penal", "" + yiWeiyueText1.getText().toString());//第二方违约金
                        // second_penal_two comes from the third second-party field and
                        // second_penal_everyday from the second, the same pairing get_his_data
                        // uses when filling them.
                        hs.put("second_penal_two", "" + yiWeiyueText3.getText().toString());//第二方违约金
                        hs.put("second_penal_everyday", "" + yiWeiyueText2.getText().toString());//第二方每日违约金
                        hs.put("anew_pay", "" + qtfyEdit.getText().toString());//其他费用

                        // The map is serialized to a JSON object whose values are all strings,
                        // then sent as a UTF-8 JSON body.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(hs));

                        // Sends the update for bid; handling runs on the main thread and is
                        // dropped if the activity is destroyed.
                        HttpApi.getInstance(instance, "https://api.app.example/").init()
                                .updata_design_contract("" + bid, requestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.with(instance).bindOnDestroy())
                                .subscribe(new BaseObserver<ContractModel>(instance) {
                                    @Override
                                    public void onNext_(ContractModel data) {
                                        // Shows the server message, then notifies other screens
                                        // before closing this one.
                                        ToastandLog.uiToast(instance, data.getMessage());
                                        //发送给页面
                                        EventResult er = new EventResult("contract");
                                        // The event carries the returned contract data under the
                                        // "contract" tag.
                                        er.setResult(data.getData());
                                        EventbusCtrUtils.getInstance().seed_event(er);

                                        // Closing only after the event is posted means listeners
                                        // receive the new data even though this screen is gone.
                                        finish();
                                    }

                                    @Override
                                    public void onError_(Throwable e) {

                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                });

                    } else {
                        //创建
                        HashMap<String, String> hs = new HashMap<>();
                        // Create differs from update in its first keys: it sends bid_id, and sends
                        // the amount field's text under budget_product_id instead of total_amount.
                        hs.put("budget_product_id", "" + gczjEdit.getText().toString());
                        hs.put("bid_id", "" + bid);
                        hs.put("real_name", "" + jiaName.getText().toString());//甲方
                        hs.put("b_name", "" + yiName.getText().toString());//乙方
                        hs.put("template", "" + mobanid);//模板id（固定4）
                        hs.put("district", "" + pri_index);//城市id
                        hs.put("address", "" + initSpace.getText().toString());//地址
                        hs.put("finish_type", "");//竣工类型
                        hs.put("start_at", "");//开工日期
                        hs.put("completed_at", "");//完工日期
                        hs.put("floor_area", "" + areaNum.getText().toString());//装修面积
                        hs.put("plan_design", "" + pmtsjEdit.getText().toString());//平面设计
                        hs.put("production_design", "" + sgtsjEdit.getText().toString());//施工图设计
                        hs.put("effect_design", "" + xgtsjEdit.getText().toString());//效果图设计
                        hs.put("site_num", "" + xczdEdit.getText().toString());//现场指导
                        hs.put("door_at", "" + smrqText.getText().toString());//上门日期
                        hs.put("first_draft_days", "" + cgtsEdit.getText().toString());//初稿提送
                        hs.put("exemption_num", "" + mfcsEdit.getText().toString());//免费修改
                        hs.put("response_time", "" + yxscEdit.getText().toString());//响应时长
                        hs.put("first_penal_sum_ratio", "" + jiaWeiyueText1.getText().toString());//第一方违约金
                        hs.put("first_penal_total_ratio", "" + jiaWeiyueText2.getText().toString());//第一方违约金
                        hs.put("second_penal", "" + yiWeiyueText1.getText().toString());//第二方违约金
                        hs.put("second_penal_two", "" + yiWeiyueText3.getText().toString());//第二方违约金
                        hs.put("second_penal_everyday", "" + yiWeiyueText2.getText().toString());//第二方每日违约金
                        hs.put("anew_pay", "" + qtfyEdit.getText().toString());//其他费用

                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(hs));

                        // Creates the contract; success handling is the same as for update: toast,
                        // "contract" event, then finish.
                        HttpApi.getInstance(instance, "https://api.app.example/").init()
                                ._contract(requestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.with(instance).bindOnDestroy())
                                .subscribe(new BaseObserver<ContractModel>(instance) {
                                    @Override
                                    public void onNext_(ContractModel data) {
                                        ToastandLog.uiToast(instance, data.getMessage());
                                        //发送给页面
                                        EventResult er = new EventResult("contract");
                                        er.setResult(data.getData());
                                        EventbusCtrUtils.getInstance().seed_event(er);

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


                } else {
                    // Nothing is sent while any field is empty; the user only gets a toast.
                    ToastandLog.uiToast(instance, "请填写完整的合同信息");
                }

                break;

        }
    }

    /**
     * Overrides the base class event hook; this screen ignores incoming events.
     */
    @Override
    public void reBackToActivity(EventResult er) {

    }

    /**
     * The picked date text is shown as given and later sent unchanged as door_at.
     */
    @Override
    public void data_pick_result(String rs) {
        smrqText.setText(rs);
    }

    @Override
    public void pick_result(int first, int middle, int three, int type) {
        if (type == 100004){
            // first is the picker row index; the picker lists city_data without its first entry,
            // so row N is entry N + 1. placeText and pri_index are set together here and in
            // get_his_data.
            String name = city_data.get(first + 1).getName();
            pri_index = "" + city_data.get(first + 1).getId();
            // When the entry's name equals the catch-all label, a fixed city name is shown
            // instead; pri_index still keeps that entry's id.
            if ("全部".equals(name)) {
                name = "上海市";
            }
            placeText.setText(name);
        }

    }
}
