/*
 * Loads one contract's payment schedule from the server and shows it as up to four payment rows, a
 * warranty-deposit row, an evaluation row and a block of notes. Each status is coloured green or
 * grey, and an arrow appears beside rows whose status is an action label. onCreate reads cid,
 * initdata fetches a ContractpayModel, and onNext_ fills the views, stores the model and computes
 * is_change through check_sb. onViewClicked depends on that stored state: the status rows start a
 * collection, an acceptance screen or a completion request after a dialog confirms it, and each
 * request reloads the screen through initdata. The template value 1, 2 or 3 picks the row layout,
 * labels and summary text, and type_mb carries it into the completion request.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.ContractpayModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen bound by ButterKnife. Every field below is filled by ButterKnife.bind in onCreate, so
 * none of them may be touched before that call.
 */
public class FormenjbserviceActivity extends BaseActivity implements PermissionUtils.permiss_result {


    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.init_hetong)
    RelativeLayout initHetong;
    @BindView(R.id.hetong_name)
    TextView hetongName;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.first_pay_num)
    TextView firstPayNum;
    @BindView(R.id.first_status)
    TextView firstStatus;
    @BindView(R.id.pay1_percent_text)
    TextView pay1PercentText;
    @BindView(R.id.second_pay_num)
    TextView secondPayNum;
    @BindView(R.id.second_status)
    TextView secondStatus;
    @BindView(R.id.pay2_percent_text)
    TextView pay2PercentText;
    @BindView(R.id.right_img_1)
    ImageView rightImg1;
    @BindView(R.id.second_pay_rel)
    RelativeLayout secondPayRel;
    @BindView(R.id.thried_pay_num)
    TextView thriedPayNum;
    @BindView(R.id.thread_status)
    TextView threadStatus;
    @BindView(R.id.pay3_percent_text)
    TextView pay3PercentText;
    @BindView(R.id.right_img_2)
    ImageView rightImg2;
    @BindView(R.id.threid_pay_rel)
    RelativeLayout threidPayRel;
    @BindView(R.id.four_pay_num)
    TextView fourPayNum;
    @BindView(R.id.four_pay_yuan)
    TextView fourPayYuan;
    @BindView(R.id.fours_status)
    TextView foursStatus;
    @BindView(R.id.jungong_percent_text)
    TextView jungongPercentText;
    @BindView(R.id.right_img_3)
    ImageView rightImg3;
    @BindView(R.id.zbj_num)
    TextView zbjNum;
    @BindView(R.id.zbj_status)
    TextView zbjStatus;
    @BindView(R.id.zbj_text)
    TextView zbjText;
    @BindView(R.id.right_img_4)
    ImageView rightImg4;
    @BindView(R.id.zbj_rel)
    RelativeLayout zbjRel;
    @BindView(R.id.pingjia_text)
    TextView pingjiaText;
    @BindView(R.id.pingjia_status)
    TextView pingjiaStatus;
    @BindView(R.id.pingjia_rel)
    RelativeLayout pingjiaRel;
    @BindView(R.id.zhuyi_1)
    TextView zhuyi1;
    @BindView(R.id.zhuyi_2)
    TextView zhuyi2;
    @BindView(R.id.zhuyi_3)
    TextView zhuyi3;
    @BindView(R.id.zhuyi_4)
    TextView zhuyi4;
    @BindView(R.id.jiedian_title)
    TextView jiedianTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.jiedian_content)
    TextView jiedianContent;
    /**
     * Contract id from the launching Intent's cid extra. It is passed to every request and to each
     * screen opened from here, so a missing extra reaches those requests as null.
     */
    private String cid;
    /**
     * Null until the first response arrives. check_sb reads it without a check, so it relies on a
     * completed load. The note click handlers do nothing while it is null.
     */
    private ContractpayModel contractpayModel;
    /**
     * Template number as text. It stays "1" until a load finishes, after which it follows
     * getTemplate; values outside 1 to 3 are kept as their plain number. It is sent as the second
     * argument of contractpay_startcompleted.
     */
    private String type_mb = "1";
    /**
     * True after a load whose contract status is above 11. The three status-row click branches do
     * nothing while it is true.
     */
    private boolean is_change = false;//是否变更
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content view and binding come before initdata, because the response handler writes
        // straight into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formenjbservice);
        ButterKnife.bind(this);
        cid = getIntent().getStringExtra("cid");
        // Read from the launching Intent's service_name extra.
        service_name = getIntent().getStringExtra("service_name");

        initdata();
    }
    private String service_name;
    /**
     * Fetches the contract on an IO thread and delivers it on the main thread, since onNext_
     * writes to views. bindOnDestroy ties the subscription to this activity's lifetime, so a late
     * response after destroy does not reach the views. This is called again after every collection
     * or completion request, so each call redraws the whole screen from fresh data.
     */
    private void initdata() {
        HttpApi.getInstance(instance,"https://api.app.example/").init().contractpaydesigner(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ContractpayModel>(instance) {
                    @Override
                    public void onNext_(ContractpayModel contractpayModels) {
                        // Saved before any view work so check_sb and the note click handlers can
                        // read it.
                        contractpayModel = contractpayModels;
                        // Concatenating with an empty string turns whatever type the getter
                        // returns into a String for setText.
                        projectName.setText("" + contractpayModels.getData().getTitle());//项目名称
                        hetongName.setText("" + contractpayModels.getData().getTemplate_name());//合同名称
                        allMoney.setText("" + contractpayModels.getData().getTotal_amount());//总金额

                        firstPayNum.setText(contractpayModels.getData().getFirst_pay());
                        secondPayNum.setText(contractpayModels.getData().getSecond_pay());
                        thriedPayNum.setText(contractpayModels.getData().getThird_pay());
                        fourPayNum.setText(contractpayModels.getData().getFourth_pay());

                        firstStatus.setText(contractpayModels.getData().getFirst_name());
                        secondStatus.setText(contractpayModels.getData().getSecond_name());
                        threadStatus.setText(contractpayModels.getData().getThird_name());
                        foursStatus.setText(contractpayModels.getData().getFourth_name());

                        zbjStatus.setText(contractpayModels.getData().getQuality());
                        pingjiaStatus.setText(contractpayModels.getData().getEvaluate_name());
                        // Only the exact text "已评价" turns the evaluation status green; any other
                        // text, including an empty one, stays grey.
                        if (pingjiaStatus.getText().toString().equals("已评价")) {
                            select_text(pingjiaStatus);
                        } else {
                            un_select_text(pingjiaStatus);
                        }


                        pingjiaText.setText(contractpayModels.getData().getEvaluate_ct());
                        // The deposit status starts green here. It turns grey further down only if
                        // its text contains "未开始".
                        select_text(zbjStatus);
                        zbjNum.setText(contractpayModels.getData().getQuality_pay());

                        // zhuyi1 and zhuyi2 always show the first and second descriptions. Which
                        // description goes into zhuyi3 and zhuyi4 depends on the template switch
                        // below.
                        zhuyi1.setText(""+contractpayModels.getData().getDescribe());
                        zhuyi2.setText(""+contractpayModels.getData().getSecond_describe());
                        // Both views are made visible on every load so that only template 3 hides
                        // them. Without this reset, an earlier template 3 result would leave them
                        // hidden on a later load.
                        fourPayNum.setVisibility(View.VISIBLE);
                        fourPayYuan.setVisibility(View.VISIBLE);
                        // Template 1 fills zhuyi3 and zhuyi4 with the third and fourth
                        // descriptions. Templates 2 and 3 put the third description into zhuyi4
                        // and leave zhuyi3 as it was. Any other template value leaves both
                        // unchanged.
                        switch (contractpayModels.getData().getTemplate()){
                            case 1:
                                zhuyi3.setText(""+contractpayModels.getData().getThird_describe());
                                zhuyi4.setText(""+contractpayModels.getData().getFourth_describe());
                                break;
                            case 2:

                                zhuyi4.setText(""+contractpayModels.getData().getThird_describe());
                                break;

                            case 3:

                                zhuyi4.setText(""+contractpayModels.getData().getThird_describe());
                                fourPayNum.setVisibility(View.GONE);
                                fourPayYuan.setVisibility(View.GONE);
                                break;
                        }

                        // The first row is grey only for the exact "待业主付款" text. Rows two to four
                        // are grey only for "未开始"; every other text makes them green.
                        if ("待业主付款".equals(contractpayModels.getData().getFirst_name())) {
                            un_select_text(firstStatus);
                        } else {
                            select_text(firstStatus);
                        }
                        if ("未开始".equals(contractpayModels.getData().getSecond_name())) {
                            un_select_text(secondStatus);
                        } else {
                            select_text(secondStatus);
                        }
                        if ("未开始".equals(contractpayModels.getData().getThird_name())) {
                            un_select_text(threadStatus);
                        } else {
                            select_text(threadStatus);
                        }
                        if ("未开始".equals(contractpayModels.getData().getFourth_name())) {
                            un_select_text(foursStatus);
                        } else {
                            select_text(foursStatus);
                        }
                        // The first row's arrow is always hidden. Each later arrow shows only when
                        // that row's status is the action a tap can start: "发起收款" for rows two and
                        // three, "发起竣工" for row four.
                        rightImg1.setVisibility(View.GONE);
                        if("发起收款".equals(contractpayModels.getData().getSecond_name())){
                            rightImg2.setVisibility(View.VISIBLE);
                        }else {
                            rightImg2.setVisibility(View.GONE);
                        }
                        if("发起收款".equals(contractpayModels.getData().getThird_name())){
                            rightImg3.setVisibility(View.VISIBLE);
                        }else {
                            rightImg3.setVisibility(View.GONE);
                        }
                        if("发起竣工".equals(contractpayModels.getData().getFourth_name())){
                            rightImg4.setVisibility(View.VISIBLE);
                        }else {
                            rightImg4.setVisibility(View.GONE);
                        }
                        // Stored once from the raw number. The switch below then sets the same
                        // text again for templates 1 to 3.
                        type_mb = ""+contractpayModels.getData().getTemplate();
                        // Template 1 keeps all four rows and only sets the summary. Templates 2
                        // and 3 hide the third row and reuse the fourth row to show the third
                        // payment amount and status, so the completion row stands in for the third
                        // node. For example, with template 2 the labels read 20%, 60% and 20%, and
                        // fourPayNum shows getThird_pay.
                        switch (contractpayModels.getData().getTemplate()){


                                case 1:
                                    type_mb="1";
                                    jiedianTitle.setText("《家装整装施工合同》节点摘要");
                                    jiedianContent.setText("1. 以下除了担保金和质保金，其他支付在平台的合同款，全部会直接结算给工长；\n" +
                                            "2. 业主确认合同后需支付20%预付款，这笔20%将在平台作为担保金；\n" +
                                            "3. 业主确认验收水电施工后，需支付35%的合同款；\n" +
                                            "4. 业主确认验收泥木施工后，需支付35%的合同款；\n" +
                                            "5. 由工长发起竣工，业主确认竣工后，需支付10%的合同尾款；\n" +
                                            "6. 业主确认竣工时，可设置合同款的0~6%作为质保金，从竣工日起享受1年工长提供的质保服务，满1年质保服务期后，将质保金结算给工长；\n" +
                                            "7. 工程竣工后，平台将会在担保金中保留业主设置的质保金，将剩余部分结算给工长。");
                                    break;
                                case 2:
                                    type_mb="2";
                                    threidPayRel.setVisibility(View.GONE);
                                    pay1PercentText.setText("第一次付款（20%）");
                                    pay2PercentText.setText("第二次付款（60%）");
                                    jungongPercentText.setText("工程竣工（20%）");
                                    fourPayNum.setText(contractpayModels.getData().getThird_pay());
                                    foursStatus.setText(contractpayModels.getData().getThird_name());
                                    // The fourth row's colour is recomputed here because its text
                                    // has just been replaced with the third status. The colour set
                                    // earlier was based on getFourth_name.
                                    if ("未开始".equals(foursStatus.getText())) {
                                        un_select_text(foursStatus);
                                    } else {
                                        select_text(foursStatus);
                                    }


                                    jiedianTitle.setText("《家装局改施工合同》节点摘要");
                                    jiedianContent.setText("1. 以下除了担保金和质保金，其他支付在平台的合同款，全部会直接结算给工长；\n" +
                                            "2. 业主确认合同后需支付40%预付款，其中20%将在平台作为担保金；\n" +
                                            "3. 工长开工的3天内，业主需要支付40%的合同款；\n" +
                                            "4. 由工长发起竣工，业主需支付20%的合同尾款，才能确认竣工；\n" +
                                            "5. 业主确认竣工时，可设置合同款的0~6%作为质保金，从竣工日起享受1年工长提供的质保服务，满1年质保服务期后，将质保金结算给工长；\n" +
                                            "6. 工程竣工后，平台将会在担保金中保留业主设置的质保金，将剩余部分结算给工长。");
                                    break;
                                case 3:

                                    type_mb="3";
                                    threidPayRel.setVisibility(View.GONE);
                                    pay1PercentText.setText("第一次付款（60%）");
                                    pay2PercentText.setText("第二次付款（40%）");
                                    jungongPercentText.setText("工程竣工");
                                    fourPayNum.setText(contractpayModels.getData().getThird_pay());
                                    foursStatus.setText(contractpayModels.getData().getThird_name());
                                    if ("未开始".equals(foursStatus.getText())) {
                                        un_select_text(foursStatus);
                                    } else {
                                        select_text(foursStatus);
                                    }
                                    jiedianTitle.setText("《家装局改施工合同》节点摘要");
                                    jiedianContent.setText("1. 以下除了担保金和质保金，其他支付在平台的合同款，全部会直接结算给工长；\n" +
                                            "2. 业主确认合同后需支付60%预付款，其中20%将在平台作为担保金；\n" +
                                            "3. 工长开工的3天内，业主需要支付40%的合同尾款；\n" +
                                            "4. 由工长发起竣工，业主确认竣工时，可设置合同款的0~6%作为质保金，从竣工日起享受1年工长提供的质保服务，满1年质保服务期后，将质保金结算给工长；\n" +
                                            "5. 工程竣工后，平台将会在担保金中保留业主设置的质保金，将剩余部分结算给工长。");
                                    break;
                            }


                        // Runs after every earlier colour choice, so any row whose text contains
                        // "待业主" ends up grey. For example, a second status of "待业主付款" first turns
                        // green because it is not "未开始", and is then turned grey here.
                        if(firstStatus.getText().toString().contains("待业主")){
                            un_select_text(firstStatus);
                        }

                        if(secondStatus.getText().toString().contains("待业主")){
                            un_select_text(secondStatus);
                        }

                        if(threadStatus.getText().toString().contains("待业主")){
                            un_select_text(threadStatus);
                        }

                        if(foursStatus.getText().toString().contains("待业主")){
                            un_select_text(foursStatus);
                        }
                        // Evaluated after the arrow visibility is set, so check_sb's hiding of all
                        // four arrows overrides the per-row choices above.
                        is_change = check_sb();
                        if(zbjStatus.getText().toString().contains("未开始")){
                            un_select_text(zbjStatus);
                        }

                        // Placed last so it wins over the "待业主" grey rule. It tests getFourth_name
                        // rather than the displayed fourth text, which under templates 2 and 3
                        // shows the third status.
                        if("待确认竣工".equals(contractpayModels.getData().getFourth_name())){
                            select_text(foursStatus);
                        }
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                })
        ;
    }

    // Once the contract status passes 11, hides all action arrows and locks the payment steps
    private boolean check_sb(){
        // Requires contractpayModel to be set, which holds because it is only called from onNext_
        // after the model is stored. At status 12 all four arrows are hidden and true is returned;
        // at status 11 it returns false and leaves the arrows as onNext_ set them.
        if(contractpayModel.getData().getStatus()>11){
            rightImg1.setVisibility(View.GONE);
            rightImg2.setVisibility(View.GONE);
            rightImg3.setVisibility(View.GONE);
            rightImg4.setVisibility(View.GONE);
            return true;
        }else {
            return false;
        }

    }
    /**
     * Each listed view is routed into onViewClicked, which dispatches on the clicked view's id.
     */
    @OnClick({2131296475, 2131297927, 2131297301, 2131298829, 2131299182, 2131297391, 2131297609, 2131300095,
            2131300096, 2131300097, 2131300098, 2131298458})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.init_hetong:

                // Without read-storage permission the tap only asks for it, with this activity as
                // the callback. Because permission_result does nothing, the preview opens only on
                // a tap made while the permission is already held.
                if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, this, "STORAGE");
                } else {
                    Intent intent_pdf = new Intent(instance, ShowpdfActivity.class);
                    // The preview screen receives a contract URL built from cid, a fixed title and
                    // an empty queren extra.
                    intent_pdf.putExtra("url", "https://api.app.example/api/contract/" + cid);
                    intent_pdf.putExtra("title", "合同预览");
                    intent_pdf.putExtra("queren", "");
                    startActivity(intent_pdf);
                }
                break;

            //收款
            case R.id.second_status:
                // The dialog callback opens the acceptance screen for step 2 only when the result
                // is "确定".
                if(!is_change){
                    // The tap does anything only when the displayed text is exactly the collection
                    // action. Other texts, such as "未开始", fall through silently, as in the third
                    // and fourth rows.
                    if ("发起收款".equals(secondStatus.getText().toString())) {
                        new ToastlikeiosDialog(instance, "是否发起收款", new ToastlikeiosDialog.Result() {
                            @Override
                            public void back_str(String type) {
                                if ("确定".equals(type)) {
                                    startActivity(new Intent(instance,CheckAcceptActivity.class).putExtra("step",2).putExtra("cid",cid));
                                }
                            }
                        }).show();
                    }
                }

                break;
            //收款
            case R.id.thread_status:
                // Unlike the second row, confirming here sends a collection request for node "3"
                // instead of opening another screen.
                if(!is_change){
                    if ("发起收款".equals(threadStatus.getText().toString())) {
                        new ToastlikeiosDialog(instance, "是否发起收款", new ToastlikeiosDialog.Result() {
                            @Override
                            public void back_str(String type) {
                                // The hash switch only narrows the choice; the equals check
                                // decides, so any dialog result other than "确定" sends nothing.
                                switch (type.hashCode()) {
                                    case 979180:
                                        if (type.equals("确定")) {
                                            HttpApi.getInstance(instance, "https://api.app.example/").init().contractpay_collection(cid,
                                                    "3"
                                            )
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .compose(RxLifecycle.with(instance).bindOnDestroy())
                                                    .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                                                        @Override
                                                        public void onNext_(ChangebindphoneModel changebindphoneModel) {
                                                            ToastandLog.uiToast(instance, changebindphoneModel.getMessage());
                                                            // The screen reloads after both success and failure,
                                                            // so the status texts, arrows and is_change always
                                                            // reflect the server's state after the attempt.
                                                            initdata();

                                                        }

                                                        @Override
                                                        public void onError_(Throwable e) {
                                                            initdata();
                                                        }

                                                        @Override
                                                        public void onCompleted() {

                                                        }
                                                    })
                                            ;
                                        }
                                        break;
                                }
                            }
                        }).show();
                    }
                }

                break;
            //竣工
            case R.id.fours_status:
                // Completion can be started only while is_change is false and the fourth status
                // reads exactly "发起竣工". Under templates 2 and 3 that text comes from
                // getThird_name.
                if(!is_change){
                    if ("发起竣工".equals(foursStatus.getText().toString())) {


                        //是否发起竣工
                        new ToastlikeiosDialog(instance, "是否发起竣工", new ToastlikeiosDialog.Result() {
                            @Override
                            public void back_str(String type) {
                                switch (type.hashCode()) {
                                    case 979180:
                                        // type_mb tells the server which template's completion is
                                        // being started; it holds the value from the most recent
                                        // successful load.
                                        if (type.equals("确定")) {
                                            //发起竣工
                                            HttpApi.getInstance(instance, "https://api.app.example/").init().contractpay_startcompleted(cid,
                                                    type_mb
                                            )
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .compose(RxLifecycle.with(instance).bindOnDestroy())
                                                    .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                                                        @Override
                                                        public void onNext_(ChangebindphoneModel changebindphoneModel) {
                                                            ToastandLog.uiToast(instance, changebindphoneModel.getMessage());
                                                            initdata();


                                                        }

                                                        @Override
                                                        public void onError_(Throwable e) {
                                                            initdata();
                                                        }

                                                        @Override
                                                        public void onCompleted() {

                                                        }
                                                    })
                                            ;
                                        }
                                        break;
                                }
                            }
                        }).show();

                    }
                }else {
                    break;
                }

                break;

            case R.id.pingjia_status:
                // Opens the evaluation screen for this contract whatever the evaluation status
                // says, even before any load has finished.
                Intent intent = new Intent(this, ViewEvaluationActivity.class);
                intent.putExtra("cid", cid);
                startActivity(intent);
                break;
            case R.id.zhuyi_1:
                //这是第一条注意事项
                if (contractpayModel == null) break;
                String describe_url = contractpayModel.getData().getDescribe_url();
                Intent intent_zhuyi1 = new Intent(instance, AllwebActivity.class);
                intent_zhuyi1.putExtra("url",describe_url);
                // The opened page's title is the note text currently on screen.
                intent_zhuyi1.putExtra("title",""+zhuyi1.getText().toString());
                startActivity(intent_zhuyi1);
                break;
            case R.id.zhuyi_2://二
                if (contractpayModel == null) break;
                String second_describe_url = contractpayModel.getData().getSecond_describe_url();
                Intent intent_zhuyi2 = new Intent(instance, AllwebActivity.class);
                intent_zhuyi2.putExtra("url",second_describe_url);
                intent_zhuyi2.putExtra("title",""+zhuyi2.getText().toString());
                startActivity(intent_zhuyi2);
                break;
            case R.id.zhuyi_3://三
                if (contractpayModel == null) break;
                String third_describe_url = contractpayModel.getData().getThird_describe_url();
                Intent intent_zhuyi3 = new Intent(instance, AllwebActivity.class);
                intent_zhuyi3.putExtra("url",third_describe_url);
                intent_zhuyi3.putExtra("title",""+zhuyi3.getText().toString());
                startActivity(intent_zhuyi3);
                break;
            case R.id.zhuyi_4:
                if (contractpayModel == null) break;
                String fourth_describe_url = contractpayModel.getData().getFourth_describe_url();
                Intent intent_zhuyi4 = new Intent(instance, AllwebActivity.class);
                // The link follows the same template mapping used to fill zhuyi4's text: template
                // 1 uses the fourth description link, and templates 2 and 3 use the third. For any
                // other template no url extra is set.
                switch (contractpayModel.getData().getTemplate()){

                    case 1:

                        intent_zhuyi4.putExtra("url",fourth_describe_url);
                        break;
                    case 2:
                        intent_zhuyi4.putExtra("url",contractpayModel.getData().getThird_describe_url());
                        break;

                    case 3:
                        intent_zhuyi4.putExtra("url",contractpayModel.getData().getThird_describe_url());

                        break;
                }

                intent_zhuyi4.putExtra("title",""+zhuyi4.getText().toString());
                startActivity(intent_zhuyi4);
                break;
            default:
                break;
        }
    }

    /**
     * Grey text marks a status that is not yet reached or is waiting on the owner.
     */
    private void un_select_text(TextView accept_btn) {
        accept_btn.setTextColor(Color.parseColor("#ffb4b4b4"));
    }

    /**
     * Green text marks a status that is active or done.
     */
    private void select_text(TextView accept_btn) {
        accept_btn.setTextColor(Color.parseColor("#ff41c97e"));
    }

    /**
     * Receives the outcome of the storage request made for the contract preview. The outcome is
     * ignored here, so a grant does not open the preview by itself.
     */
    @Override
    public void permission_result(boolean granted, String permission_flag) {

    }
}
