/*
 * Shows the payment schedule of one renovation contract, picked by the "cid" intent extra, and
 * lets the owner act on each stage. initdata loads the contract-pay model, and its onNext fills
 * the labels, colours each status text, shows or hides the arrows, sets is_change through check_sb
 * and relabels the rows for template 1, 2 or 3. onViewClicked then reads those status texts back
 * to decide what a tap does, so the text on screen is the state that drives every action. Data
 * reloads on every onResume, on event tag "232244", on the PayUtils result callback and after each
 * acceptance call.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ContractpayModel;
import com.quanoto.xj.quanoto.data.ContractpayacceptModel;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.data.YFKWalletModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.nodemanager.NodeAcceptActivity;
import com.quanoto.xj.quanoto.init.view.QualityratentinmoneyDialog;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//百分比设置界面
public class GongzpercentsettingActivity extends BaseeventbusActivity implements PayUtils.Result, PermissionUtils.permiss_result {

    /**
     * Holds the activity itself, set in onCreate; used as the Intent context and to finish the
     * screen.
     */
    private GongzpercentsettingActivity this_content;
    /**
     * Contract id from the intent; sent with every API call and forwarded to each screen opened
     * from here. getStringExtra gives null when the extra is absent.
     */
    private String cid;
    /**
     * Kept as a String and parsed with Integer.parseInt only when completion is confirmed, so it
     * must be numeric by then.
     */
    private String design_status;
    /**
     * Only inserted into the acceptance dialog and its toast text.
     */
    private String service_name;
    /**
     * Set from check_sb after each load; while true, taps on the four payment status rows return
     * at once. The quality-deposit and evaluation rows ignore it.
     */
    private boolean is_change;
    /**
     * Latest loaded model, stored before any view is filled; null until the first response
     * arrives, which is why the zhuyi taps check it.
     */
    private ContractpayModel contractpayModel;
    /**
     * Template number as a String, "1" until the first load; the fourth-row tap uses it to choose
     * which payment stage to request.
     */
    private String type_mb = "1";


    /**
     * ButterKnife fills these fields in onCreate; they stay null until ButterKnife.bind has run.
     */
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kf_btn)
    View kfBtn;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.init_hetong)
    RelativeLayout initHetong;
    @BindView(R.id.hetong_name)
    TextView hetongName;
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
    @BindView(R.id.thried_pay_num)
    TextView thriedPayNum;
    @BindView(R.id.thread_status)
    TextView threadStatus;
    @BindView(R.id.pay3_percent_text)
    TextView pay3PercentText;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.jiedian_title)
    TextView jiedianTitle;
    @BindView(R.id.jiedian_content)
    TextView jiedianContent;
    /**
     * Row for the third payment; hidden for templates 2 and 3, which have only two payments before
     * completion.
     */
    @BindView(R.id.threid_pay_rel)
    RelativeLayout threidPayRel;
    @BindView(R.id.second_pay_rel)
    RelativeLayout secondPayRel;
    /**
     * For template 1 this row shows the fourth payment; templates 2 and 3 overwrite it with the
     * third payment, so it always holds the completion payment.
     */
    @BindView(R.id.four_pay_num)
    TextView fourPayNum;
    /**
     * Its text decides what the completion tap does: "去付款" starts a payment and "确认竣工" starts the
     * completion flow.
     */
    @BindView(R.id.fours_status)
    TextView foursStatus;
    @BindView(R.id.jungong_percent_text)
    TextView jungongPercentText;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.zbj_num)
    TextView zbjNum;
    @BindView(R.id.zbj_status)
    TextView zbjStatus;
    @BindView(R.id.zbj_text)
    TextView zbjText;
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
    @BindView(R.id.four_pay_yuan)
    TextView fourPayYuan;
    /**
     * Arrows mark rows whose status leads somewhere; check_sb hides the first four once the
     * contract status passes 11.
     */
    @BindView(R.id.right_img_1)
    ImageView rightImg1;
    @BindView(R.id.right_img_2)
    ImageView rightImg2;
    @BindView(R.id.right_img_3)
    ImageView rightImg3;
    @BindView(R.id.right_img_4)
    ImageView rightImg4;
    @BindView(R.id.right_img_zb)
    ImageView rightImgZb;
    @BindView(R.id.right_img_pj)
    ImageView rightImgPj;


    /**
     * Only binds views and reads extras; the first load happens in onResume, which follows
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongzpercentsetting);
        // Must come after setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        this_content = this;

        cid = getIntent().getStringExtra("cid");
        design_status = getIntent().getStringExtra("design_status");
        service_name = getIntent().getStringExtra("service_name");
    }

    /**
     * Events come in through the event-bus base class; only tag "232244" triggers a reload, and
     * every other tag is ignored.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {
        if ("232244".equals(eventResult.getTag())) {
            initdata();
        }
    }


    /**
     * Reloads each time the screen returns to the front, so payments, acceptances and evaluations
     * made on child screens show up when the user comes back.
     */
    @Override
    protected void onResume() {
        initdata();
        super.onResume();
    }

    /**
     * Runs contractpay_ on the io scheduler and delivers on the main thread. The lifecycle binding
     * drops callbacks once the activity is destroyed. Errors are ignored, so the views keep
     * whatever the last successful load set.
     */
    private void initdata() {
        HttpApi.getInstance(instance, "https://api.renovation-service.example/")
                .init().
                contractpay_(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ContractpayModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(ContractpayModel model) {

                        // Stored first because check_sb and every later tap read this field.
                        contractpayModel = model;

                        // The empty-string prefix turns a non-String value, such as a numeric
                        // total, into text that setText can take.
                        projectName.setText("" + model.getData().getTitle());//项目名名称
                        hetongName.setText("" + model.getData().getTemplate_name());//合同模版名称
                        allMoney.setText("" + model.getData().getTotal_amount());//全款金额

                        firstPayNum.setText(model.getData().getFirst_pay());//第一次付款
                        secondPayNum.setText(model.getData().getSecond_pay());//第二次付款

                        thriedPayNum.setText(model.getData().getThird_pay());//第三次付款
                        fourPayNum.setText(model.getData().getFourth_pay());//第四次付款
                        firstStatus.setText(model.getData().getFirst_name());
                        secondStatus.setText(model.getData().getSecond_name());
                        threadStatus.setText(model.getData().getThird_name());
                        foursStatus.setText(model.getData().getFourth_name());
                        //质保金
                        zbjStatus.setText(model.getData().getQuality());
                        zbjNum.setText(model.getData().getQuality_pay());
                        // Only a non-empty description replaces the text, so the layout's default
                        // text stays when the server sends none.
                        if (!TextUtils.isEmpty(model.getData().getQuality_ct()))
                            zbjText.setText(model.getData().getQuality_ct());
                        //评价
                        pingjiaStatus.setText(model.getData().getEvaluate_name());
                        pingjiaText.setText(model.getData().getEvaluate_ct());

                        //注意事项
                        zhuyi1.setText("" + model.getData().getDescribe());
                        zhuyi2.setText("" + model.getData().getSecond_describe());


                        // Reset on every load before the template switch, so the row is hidden
                        // only while the template is 3.
                        fourPayNum.setVisibility(View.VISIBLE);
                        fourPayYuan.setVisibility(View.VISIBLE);
                        //合同模板
                        switch (model.getData().getTemplate()) {
                            case 1://家装整装
                                zhuyi3.setText("" + model.getData().getThird_describe());
                                zhuyi4.setText("" + model.getData().getFourth_describe());
                                break;
                            case 2://家装局改
                                zhuyi4.setText("" + model.getData().getThird_describe());
                                break;
                            case 3://家装局改，无第四次付款
                                zhuyi4.setText("" + model.getData().getThird_describe());
                                fourPayNum.setVisibility(View.GONE);
                                fourPayYuan.setVisibility(View.GONE);
                                break;
                        }

                        //不可点击文字
                        if ("未开始".equals(model.getData().getFirst_name())) {
                            un_select_text(firstStatus);
                        } else {
                            select_text(firstStatus);
                        }
                        //不可点击文字
                        if ("未开始".equals(model.getData().getSecond_name())) {
                            un_select_text(secondStatus);
                        } else {
                            select_text(secondStatus);
                        }
                        //不可点击文字
                        if ("未开始".equals(model.getData().getThird_name())) {
                            un_select_text(threadStatus);
                        } else {
                            select_text(threadStatus);
                        }
                        //不可点击文字
                        if ("未开始".equals(model.getData().getFourth_name())) {
                            un_select_text(foursStatus);
                        } else {
                            select_text(foursStatus);
                        }
                        //质保金变色
                        if ("质保中".equals(model.getData().getQuality()) || "设置质保金".equals(zbjStatus.getText().toString())) {
                            select_text(zbjStatus);
                        } else {
                            un_select_text(zbjStatus);
                        }
                        //评价变色
                        if ("未评价".equals(pingjiaStatus.getText().toString())) {
                            un_select_text(pingjiaStatus);
                        } else {
                            select_text(pingjiaStatus);
                        }

                        //设置箭头显示
                        if ("去付款".equals(model.getData().getFirst_name())) {
                            rightImg1.setVisibility(View.VISIBLE);
                        } else {
                            rightImg1.setVisibility(View.GONE);
                        }
                        if ("节点验收".equals(model.getData().getSecond_name()) || "去付款".equals(model.getData().getSecond_name())) {
                            rightImg2.setVisibility(View.VISIBLE);
                        } else {
                            rightImg2.setVisibility(View.GONE);
                        }
                        if ("节点验收".equals(model.getData().getThird_name()) || "去付款".equals(model.getData().getThird_name())) {
                            rightImg3.setVisibility(View.VISIBLE);
                        } else {
                            rightImg3.setVisibility(View.GONE);
                        }
                        if ("确认竣工".equals(model.getData().getFourth_name()) || "去付款".equals(model.getData().getFourth_name())) {
                            rightImg4.setVisibility(View.VISIBLE);
                        } else {
                            rightImg4.setVisibility(View.GONE);
                        }
                        // The quality-deposit arrow matches the only text that opens its dialog.
                        if ("设置质保金".equals(zbjStatus.getText().toString())) {
                            rightImgZb.setVisibility(View.VISIBLE);
                        } else {
                            rightImgZb.setVisibility(View.GONE);
                        }
                        //评价箭头
                        if ("去评价".equals(pingjiaStatus.getText().toString()) || "修改评价".equals(pingjiaStatus.getText().toString())) {
                            rightImgPj.setVisibility(View.VISIBLE);
                        } else {
                            rightImgPj.setVisibility(View.GONE);
                        }
                        // Must run after the arrow block, because check_sb hides the first four
                        // arrows; running it earlier would let the block above show them again.
                        is_change = check_sb();

                        // Kept as text for the switch in the fourth-row tap. For example, template
                        // 2 gives "2", so a tap on "去付款" there requests stage "3".
                        type_mb = model.getData().getTemplate() + "";
                        // Relabels the rows by template. Templates 2 and 3 hide the third row and
                        // move the third payment's amount and status into the fourth row. The
                        // fourth status is then coloured again, because its text was replaced
                        // after the colouring above.
                        switch (model.getData().getTemplate()) {
                            case 1://家装整装

                                // Template 1 has three payments of 20, 35 and 35 percent plus the
                                // 10 percent tail shown in the fourth row, which the summary text
                                // describes.
                                pay1PercentText.setText("第一次付款（20%）");
                                pay2PercentText.setText("第二次付款（35%）");
                                pay3PercentText.setText("第三次付款（35%）");


                                jiedianTitle.setText("《家装整装施工合同》节点摘要");
                                jiedianContent.setText("1. 以下除了担保金和质保金，其他支付在平台的合同款，全部会直接结算给工长；\n" +
                                        "2. 业主确认合同后需支付20%预付款，这笔20%将在平台作为担保金；\n" +
                                        "3. 业主确认验收水电施工后，需支付35%的合同款；\n" +
                                        "4. 业主确认验收泥木施工后，需支付35%的合同款；\n" +
                                        "5. 由工长发起竣工，业主确认竣工后，需支付10%的合同尾款；\n" +
                                        "6. 业主确认竣工时，可设置合同款的0~6%作为质保金，从竣工日起享受1年工长提供的质保服务，满1年质保服务期后，将质保金结算给工长；\n" +
                                        "7. 工程竣工后，平台将会在担保金中保留业主设置的质保金，将剩余部分结算给工长。");
                                break;
                            case 2://家装局改
                                type_mb = "2";
                                threidPayRel.setVisibility(View.GONE);
                                pay1PercentText.setText("第一次付款（40%）");
                                pay2PercentText.setText("第二次付款（40%）");

                                jungongPercentText.setText("工程竣工（20%）");

                                // The completion row now shows the third payment's amount and
                                // status in place of a fourth payment.
                                fourPayNum.setText(model.getData().getThird_pay());
                                foursStatus.setText(model.getData().getThird_name());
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
                            case 3://家装局改，两次付款

                                // Template 3 has two payments of 60 and 40 percent; its completion
                                // row shows no percentage.
                                type_mb = "3";
                                threidPayRel.setVisibility(View.GONE);
                                pay1PercentText.setText("第一次付款（60%）");
                                pay2PercentText.setText("第二次付款（40%）");
                                jungongPercentText.setText("工程竣工");
                                fourPayNum.setText(model.getData().getThird_pay());
                                foursStatus.setText(model.getData().getThird_name());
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
                    }
                });
    }

    /**
     * Requires contractpayModel to be set; it is only called from onNext after the assignment. For
     * example, status 12 hides the first four arrows and returns true, which locks the four
     * payment taps, while status 11 returns false and leaves the arrows as set.
     */
    private boolean check_sb() {
        if (contractpayModel.getData().getStatus() > 11) {
            rightImg1.setVisibility(View.GONE);
            rightImg2.setVisibility(View.GONE);
            rightImg3.setVisibility(View.GONE);
            rightImg4.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.back, 2131297927, R.id.first_status, R.id.second_status, R.id.thread_status,
            R.id.fours_status, R.id.zbj_status, R.id.pingjia_status,
            R.id.kf_btn, R.id.init_hetong,
            R.id.zhuyi_1, R.id.zhuyi_2, R.id.zhuyi_3, R.id.zhuyi_4})
    public void onViewClicked(View view) {
        // Each branch decides from the status text currently on screen, so any change to the
        // server's status wording changes what a tap does.
        switch (view.getId()) {
            case R.id.back:
                this_content.finish();
                break;
            case R.id.first_status:
                // Contract is past status 11, so the payment rows no longer react.
                if (is_change) {
                    return;
                }
                // The two texts exclude each other, so at most one call runs: "去付款" requests stage
                // 1 and "确认开工" calls startOk.
                if ("去付款".equals(firstStatus.getText().toString())) {
                    paymentMethod("1");
                }
                if ("确认开工".equals(firstStatus.getText().toString())) {
                    startOk();
                }
                break;
            case R.id.second_status:
                if (is_change) {
                    return;
                }
                // Template 1 opens the node-acceptance screen for step 2 and passes the whole
                // model. Other templates ask for confirmation in a dialog and post the acceptance
                // of step "2" only when the dialog returns "确定".
                if ("节点验收".equals(secondStatus.getText().toString())) {
                    if (contractpayModel.getData().getTemplate() == 1) {
                        startActivity(new Intent(this_content, NodeAcceptActivity.class).putExtra("cid", cid).putExtra("from", "worker")
                                .putExtra("data", contractpayModel).putExtra("step", 2));
                    } else {
                        new ToastlikeiosDialog(instance, "工长 " + service_name + " 向你发起验收 ,是否确认验收通过",
                                new ToastlikeiosDialog.Result() {
                                    @Override
                                    public void back_str(String result) {
                                        if ("确定".equals(result)) {
                                            HttpApi.getInstance(instance, "https://api.renovation-service.example/", true)
                                                    .init()
                                                    .contractpay_accept(cid, "worker", "2")
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .compose(RxLifecycle.with(instance).bindOnDestroy())
                                                    .subscribe(new BaseObserver<ContractpayacceptModel>(instance) {
                                                        @Override
                                                        public void onError_(Throwable e) {

                                                            // Reloads even on failure, so the rows show the
                                                            // server's current state instead of the pre-tap
                                                            // state.
                                                            initdata();
                                                        }

                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onNext_(ContractpayacceptModel model) {
                                                            ToastandLog.uiToast(instance, "设计师 " + service_name + " " + model.getData().getStatus_name() + " 已验收");
                                                            // Reloading refreshes the second row's status so it
                                                            // can move on, for example to "去付款".
                                                            initdata();
                                                        }
                                                    });
                                        }


                                    }
                                }).show();
                    }
                }
                // Acceptance and payment texts exclude each other, so only one of the two branches
                // ever runs for a tap.
                if ("去付款".equals(secondStatus.getText().toString())) {
                    paymentMethod("2");
                }
                break;
            case R.id.thread_status:
                if (is_change) {
                    return;
                }
                // Same flow as the second row, with step 3 for both the node-acceptance screen and
                // the acceptance call.
                if ("节点验收".equals(threadStatus.getText().toString())) {
                    if (contractpayModel.getData().getTemplate() == 1) {
                        startActivity(new Intent(this_content, NodeAcceptActivity.class).putExtra("cid", cid).putExtra("data", contractpayModel).putExtra("from", "worker")
                                .putExtra("step", 3));
                    } else {
                        new ToastlikeiosDialog(instance, "工长 " + service_name + " 向你发起验收 ,是否确认验收通过",
                                new ToastlikeiosDialog.Result() {
                                    @Override
                                    public void back_str(String result) {
                                        if ("确定".equals(result)) {
                                            HttpApi.getInstance(instance, "https://api.renovation-service.example/", true)
                                                    .init()
                                                    .contractpay_accept(cid, "worker", "3")
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .compose(RxLifecycle.with(instance).bindOnDestroy())
                                                    .subscribe(new BaseObserver<ContractpayacceptModel>(instance) {
                                                        @Override
                                                        public void onError_(Throwable e) {

                                                            initdata();
                                                        }

                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onNext_(ContractpayacceptModel model) {
                                                            ToastandLog.uiToast(instance, "设计师 " + service_name + " " + model.getData().getStatus_name() + " 已验收");
                                                            initdata();
                                                        }
                                                    });
                                        }


                                    }
                                }).show();
                    }
                }
                if ("去付款".equals(threadStatus.getText().toString())) {
                    paymentMethod("3");
                }
                break;
            case R.id.fours_status:
                if (is_change) {
                    return;
                }
                // The stage number depends on the template: "1" requests stage 4, and "2" requests
                // stage 3 because this row holds the third payment there. "3" requests nothing.
                if ("去付款".equals(foursStatus.getText().toString())) {
                    switch (type_mb) {
                        case "1"://家装整装
                            paymentMethod("4");
                            break;
                        case "2"://家装局改
                            paymentMethod("3");
                            break;
                        case "3":

                            break;
                    }
                }
                // When getCompletion_yfk() is 1, the completion first goes through moveYFK, whose
                // screen returns to onActivityResult with code 10111 before node acceptance opens.
                // Otherwise node acceptance opens directly for step 4.
                if ("确认竣工".equals(foursStatus.getText().toString())) {
                    if (contractpayModel.getData().getCompletion_yfk() == 1) {
                        moveYFK();
                    } else {
                        Intent acceptIntent = new Intent(this_content, NodeAcceptActivity.class).putExtra("cid", cid).putExtra("from", "worker")
                                .putExtra("step", 4).putExtra("data", contractpayModel);
                        Log.e("design_status", "design_status " + design_status);
                        // design_status is forwarded only when it lies from -1 to 14 inclusive,
                        // otherwise as an empty string. For example, "14" is passed on and "15"
                        // becomes "".
                        if (Integer.parseInt(design_status) >= -1 && Integer.parseInt(design_status) < 15) {
                            acceptIntent.putExtra("design_status", design_status);
                        } else {
                            acceptIntent.putExtra("design_status", "");
                        }
                        startActivity(acceptIntent);
                    }
                }
                break;

            case R.id.zbj_status:
                // The dialog receives the contract total and cid. Any exception while building or
                // showing it is caught, so the tap then does nothing.
                if ("设置质保金".equals(zbjStatus.getText().toString())) {
                    try {
                        new QualityratentinmoneyDialog(instance, contractpayModel.getData().getTotal_amount(), cid).show();
                    } catch (Exception e) {

                    }
                }
                break;
            case R.id.pingjia_status:
                // "去评价" and "修改评价" open editing and "已评价" opens the read-only view. Other
                // statuses open nothing here.
                if ("去评价".equals(pingjiaStatus.getText().toString()) || "修改评价".equals(pingjiaStatus.getText().toString())) {
                    startActivity(new Intent(this_content, ChangeEvaluationActivity.class).putExtra("cid", cid)
                            .putExtra("designer", "worker"));
                }
                // The three texts exclude each other, so at most one of the two screens opens.
                if ("已评价".equals(pingjiaStatus.getText().toString())) {
                    startActivity(new Intent(this_content, ViewEvaluationActivity.class).putExtra("cid", cid)
                            .putExtra("designer", "worker"));
                }


                break;
            case R.id.kf_btn:
                // ACTION_DIAL only fills in the dialer and places no call, so no call permission
                // is needed. With no stored number, the URI is just "tel:".
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                        SpUtils.getString(instance, "phone_numaa", "")));
                // Starts the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.init_hetong:
                // Without storage permission, the request is made with this activity as the
                // callback. permission_result is empty, so after granting, the user has to tap
                // again to open the preview.
                if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    PermissionUtils.getInstance().getPermission(instance, true,
                            PermissionGroup.STORAGE, this, "STORAGE");
                } else {

                    // The contract PDF address is built from cid; "queren" is passed empty.
                    startActivity(new Intent(instance, ShowpdfActivity.class)
                            .putExtra("url", "https://api.renovation-service.example/api/contract/" + cid
                            ).putExtra("title", "合同预览").
                                    putExtra("queren", ""));
                }
                break;
            case R.id.zhuyi_1:
                // The notice URLs come from the loaded model, so a tap before the first load does
                // nothing.
                if (contractpayModel == null) {
                    break;
                }
                String ziliaoshengming = contractpayModel.getData().getDescribe_url();
                startActivity(new Intent(instance, AllwebActivity.class).putExtra("url", ziliaoshengming)
                        .putExtra("title", "" + zhuyi1.getText().toString()));
                break;
            case R.id.zhuyi_2:
                if (contractpayModel == null) {
                    break;
                }
                String jungongyanshi = contractpayModel.getData().getSecond_describe_url();
                startActivity(new Intent(instance, AllwebActivity.class).putExtra("url", jungongyanshi)
                        .putExtra("title", "" + zhuyi2.getText().toString()));
                break;
            case R.id.zhuyi_3:
                if (contractpayModel == null) {
                    break;
                }
                String jungongzhuyishixiang = contractpayModel.getData().getThird_describe_url();
                startActivity(new Intent(instance, AllwebActivity.class).putExtra("url", jungongzhuyishixiang)
                        .putExtra("title", "" + zhuyi3.getText().toString()));
                break;
            case R.id.zhuyi_4:
                if (contractpayModel == null) {
                    break;
                }

                String fourth_describe_url = contractpayModel.getData().getFourth_describe_url();
                Intent noteIntent = new Intent(instance, AllwebActivity.class);
                // Picks the URL that matches the text initdata put into zhuyi4: the fourth
                // description for template 1 and the third for templates 2 and 3. Any other
                // template leaves the url extra unset.
                switch (contractpayModel.getData().getTemplate()) {
                    case 1://家装整装
                        noteIntent.putExtra("url", fourth_describe_url);
                        break;
                    case 2://家装局改
                        noteIntent.putExtra("url", contractpayModel.getData().getThird_describe_url());
                        break;
                    case 3:
                        noteIntent.putExtra("url", contractpayModel.getData().getThird_describe_url());
                        break;
                }

                noteIntent.putExtra("title", "" + zhuyi4.getText().toString());
                startActivity(noteIntent);
                break;
        }
    }


    /**
     * Only request 10111, started from moveYFK, with RESULT_OK goes on to node acceptance for step
     * 4. It builds the same extras as the direct completion path in onViewClicked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10111 && resultCode == RESULT_OK) {
            Intent acceptIntent = new Intent(this_content, NodeAcceptActivity.class).putExtra("cid", cid).putExtra("from", "worker")
                    .putExtra("step", 4).putExtra("data", contractpayModel);
            Log.e("design_status", "design_status " + design_status);
            if (Integer.parseInt(design_status) >= -1 && Integer.parseInt(design_status) < 15) {
                acceptIntent.putExtra("design_status", design_status);
            } else {
                acceptIntent.putExtra("design_status", "");
            }
            startActivity(acceptIntent);
        }
    }

    //确认竣工后跳转到预付卡包
    private void moveYFK() {
        // Posts completion for cid. On success it opens the prepaid-card screen in "complete" mode
        // for result 10111 with the server's redirect URL; on error it shows the error message as
        // a toast.
        HttpApi.getInstance(instance, "https://api.renovation-service.example/")
                .init()
                .completion_work(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<YFKWalletModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(YFKWalletModel model) {
                        startActivityForResult(new Intent(instance, YuFuKaBaoActivity.class).putExtra("type", "complete").
                                        putExtra("url", model.getData().getRedirectUrl()),
                                10111);
                    }
                });
    }

    /**
     * Posts the start of work for cid and opens the prepaid-card screen with the returned redirect
     * URL. No result is expected, so the refresh comes from onResume when the user returns.
     */
    private void startOk() {
        HttpApi.getInstance(instance, "https://api.renovation-service.example/")
                .init()
                .start_work(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<YFKWalletModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(YFKWalletModel model) {
                        startActivity(new Intent(GongzpercentsettingActivity.this, YuFuKaBaoActivity.class)
                                .putExtra("url", model.getData().getRedirectUrl()));
                    }
                });
    }

    /**
     * s is the stage number, from "1" to "4", and is forwarded as the "step" extra. The loading
     * view shows until a response or error arrives. State 1 opens ConfirmPaymentActivity, 2 opens
     * SplitPaymentActivity and 3 opens BankTransferActivity; any other state only hides the
     * loading view.
     */
    private void paymentMethod(String s) {
        showLoading();
        Log.e("cid", "cid " + cid);
        Log.e("cid", "count " + s);
        HttpApi.getInstance(instance, "https://api.renovation-service.example/")
                .init()
                .conpay(cid, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<CountPayModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(CountPayModel model) {
                        dismissLoading();
                        Log.e("contractpayModel", "contractpayModel " + model.getData().getState());
                        if (model.getData().getState() == 1) {
                            startActivity(new Intent(instance, ConfirmPaymentActivity.class).putExtra("data", model).
                                    putExtra("step", s).putExtra("cid", cid));
                        } else if (model.getData().getState() == 2) {
                            startActivity(new Intent(instance, SplitPaymentActivity.class).putExtra("data", model).
                                    putExtra("step", s).putExtra("cid", cid));
                        } else if (model.getData().getState() == 3) {
                            startActivity(new Intent(instance, BankTransferActivity.class).putExtra("data", model).
                                    putExtra("step", s).putExtra("cid", cid));
                        }

                    }


                });
    }


    /**
     * Grey marks statuses that are not started or not available to act on.
     */
    private void un_select_text(TextView textView) {
        textView.setTextColor(Color.parseColor("#B4B4B4"));
    }

    /**
     * Green marks statuses that are active or finished.
     */
    private void select_text(TextView textView) {
        textView.setTextColor(Color.parseColor("#41C97E"));
    }


    /**
     * PayUtils.Result callback; a finished payment reloads the schedule so the row's status moves
     * on.
     */
    @Override
    public void back(Map<String, String> bundle) {
        initdata();
    }

    /**
     * Left empty: granting storage permission does not open the contract preview by itself.
     */
    @Override
    public void permission_result(boolean isreal, String type) {

    }
}
