/*
 * Shows the owner's view of a designer contract: three payment stages, completion, evaluation, the
 * contract PDF and four description pages. Each time the screen comes to the foreground, initdata
 * fetches the contract by cid, fills the labels and colours them, and shows or hides the arrow
 * icons. The tap handler then chooses its action from the current label text, so the labels the
 * server sends decide what each row does. The fetched model and the is_change flag are shared
 * between the fetch callback and the tap handler, so most actions depend on a fetch having
 * finished.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.quanoto.xj.quanoto.data.ContractpayacceptModel;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.data.ServicedesignjdModel;
import com.quanoto.xj.quanoto.data.YFKWalletModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.nodemanager.NodeAcceptActivity;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements PayUtils.Result so that a payment result triggers a refresh, and
 * PermissionUtils.permiss_result to receive the storage-permission answer requested by the
 * contract row.
 */
public class OwnerdesignActivity extends BaseActivity implements PayUtils.Result, PermissionUtils.permiss_result {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.money_1)
    TextView money1;
    @BindView(R.id.first_status_text)
    TextView firstStatusText;
    @BindView(R.id.right_img_1)
    ImageView rightImg1;
    @BindView(R.id.money_2)
    TextView money2;
    @BindView(R.id.second_status_text)
    TextView secondStatusText;
    @BindView(R.id.right_img_2)
    ImageView rightImg2;
    @BindView(R.id.money_3)
    TextView money3;
    @BindView(R.id.thread_status_text)
    TextView threadStatusText;
    @BindView(R.id.right_img_3)
    ImageView rightImg3;
    @BindView(R.id.end_pro_text)
    TextView endProText;
    @BindView(R.id.right_img_wg)
    ImageView rightImgWg;
    @BindView(R.id.pingjia_status)
    TextView pingjiaStatus;
    @BindView(R.id.right_img_pj)
    ImageView rightImgPj;
    @BindView(R.id.pingjia_rel)
    RelativeLayout pingjiaRel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.zhuyi_1)
    TextView zhuyi1;
    @BindView(R.id.init_hetong)
    RelativeLayout initHetong;
    @BindView(R.id.hetong_name)
    TextView hetongName;
    @BindView(R.id.zhuyi_2)
    TextView zhuyi2;
    @BindView(R.id.zhuyi_3)
    TextView zhuyi3;
    @BindView(R.id.zhuyi_4)
    TextView zhuyi4;
    @BindView(R.id.line)
    View line;
    /**
     * Contract id from the launching intent's "cid" extra. Every request and every launched screen
     * in this class is keyed by it.
     */
    private String cid;
    private OwnerdesignActivity this_content;
    /**
     * The latest model from initdata. It is null until the first fetch succeeds and is replaced on
     * each refresh. The completion and description taps read it, and it is passed whole to
     * NodeAcceptActivity.
     */
    private ServicedesignjdModel servicedesignjdModel;
    /**
     * True once the fetched status is above 11. While true, taps on the three stages and the
     * completion row return at once; the evaluation, contract and description rows still work.
     */
    private boolean is_change=false;
    /**
     * Designer name from the intent, used only in the acceptance dialog and the success toast.
     */
    private String service_name;
    private String formen_status;

    /**
     * Only binds views and reads the intent extras. Data is not loaded here because onResume does
     * it, and that also covers the first display.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ownerdesign);
        ButterKnife.bind(this);
        cid = getIntent().getStringExtra("cid");
        service_name = getIntent().getStringExtra("service_name");
        formen_status = getIntent().getStringExtra("formen_status");
        this_content = OwnerdesignActivity.this;

    }

    /**
     * initdata runs on every resume, so coming back from the payment, acceptance, evaluation or
     * wallet screens always shows fresh server state without those screens returning a result.
     */
    @Override
    protected void onResume() {
        initdata();
        super.onResume();
    }

    /**
     * May only run after servicedesignjdModel is set, which is the case when called from onNext_.
     * For example, status 12 hides the three stage arrows and returns true, while status 11
     * returns false and leaves the arrows alone. The caller stores the result in is_change.
     */
    private boolean check_sb() {
        boolean result_value = false;
        if (servicedesignjdModel.getData().getStatus() > 11) {
            rightImg1.setVisibility(View.GONE);
            rightImg2.setVisibility(View.GONE);
            rightImg3.setVisibility(View.GONE);
            result_value = true;
        } else {
            result_value = false;
        }
        return result_value;
    }

    /**
     * Runs the request on the IO scheduler and delivers results on the main thread, where views
     * may be changed. The lifecycle binding drops the callbacks once the activity is destroyed.
     */
    private void initdata() {
        HttpApi.getInstance(instance, "https://api.homedesign.example/").init().contractpay_ownerdesigner(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ServicedesignjdModel>(instance) {

                    @Override
                    public void onNext_(ServicedesignjdModel model) {
                        // Stored first so that check_sb, which runs a few lines below, and later
                        // taps see the same model that filled the labels.
                        servicedesignjdModel = model;
                        projectName.setText(model.getData().getTitle());
                        // Concatenating with an empty string turns each amount into text. If a
                        // getter returns an int, passing it straight to setText would select the
                        // setText(int) overload, which takes a string resource id.
                        allMoney.setText("" + model.getData().getTotal_amount());
                        money1.setText("" + model.getData().getFirst_pay());
                        money2.setText("" + model.getData().getSecond_pay());
                        money3.setText("" + model.getData().getThird_pay());
                        firstStatusText.setText(model.getData().getFirst_name());
                        secondStatusText.setText(model.getData().getSecond_name());
                        threadStatusText.setText(model.getData().getThird_name());
                        endProText.setText(model.getData().getFourth_name());
                        pingjiaStatus.setText(model.getData().getEvaluate_name());
                        hetongName.setText(model.getData().getTemplate_name());
                        // Must follow the assignment of servicedesignjdModel, because check_sb
                        // reads the status from it.
                        is_change = check_sb();
                        zhuyi1.setText(model.getData().getDescribe() + "");
                        zhuyi2.setText(model.getData().getSecond_describe() + "");
                        zhuyi3.setText(model.getData().getThird_describe() + "");
                        zhuyi4.setText(model.getData().getFourth_describe() + "");
                        // Each colour is decided from text set a few lines above, so these checks
                        // must stay after the setText calls. "未开始" (not started) and "未评价" (not
                        // evaluated) are shown in grey, and any other label in green.
                        if ("未开始".equals(firstStatusText.getText().toString())) {
                            un_select_text(firstStatusText);
                        } else {
                            select_text(firstStatusText);
                        }
                        if ("未开始".equals(secondStatusText.getText().toString())) {
                            un_select_text(secondStatusText);
                        } else {
                            select_text(secondStatusText);
                        }
                        if ("未开始".equals(threadStatusText.getText().toString())) {
                            un_select_text(threadStatusText);
                        } else {
                            select_text(threadStatusText);
                        }
                        if ("未开始".equals(endProText.getText().toString())) {
                            un_select_text(endProText);
                        } else {
                            select_text(endProText);
                        }
                        if ("未评价".equals(pingjiaStatus.getText().toString())) {
                            un_select_text(pingjiaStatus);
                        } else {
                            select_text(pingjiaStatus);
                        }
                        // An arrow is shown only for labels that onViewClicked acts on: "去付款" for
                        // stage one, "节点验收" or "去付款" for stages two and three, "确认完工" for
                        // completion, and "去评价" or "修改评价" for evaluation.
                        if ("去付款".equals(firstStatusText.getText().toString())) {
                            rightImg1.setVisibility(View.VISIBLE);
                        } else {
                            rightImg1.setVisibility(View.GONE);
                        }
                        if ("节点验收".equals(secondStatusText.getText().toString())||"去付款".equals(secondStatusText.getText().toString())) {
                            rightImg2.setVisibility(View.VISIBLE);
                        } else {
                            rightImg2.setVisibility(View.GONE);
                        }

                        if ("去付款".equals(threadStatusText.getText().toString())||"节点验收".equals(threadStatusText.getText().toString())) {
                            rightImg3.setVisibility(View.VISIBLE);
                        } else {
                            rightImg3.setVisibility(View.GONE);
                        }

                        if ("确认完工".equals(endProText.getText().toString())) {
                            rightImgWg.setVisibility(View.VISIBLE);
                        } else {
                            rightImgWg.setVisibility(View.GONE);
                        }

                        if ("去评价".equals(pingjiaStatus.getText().toString())||"修改评价".equals(pingjiaStatus.getText().toString())) {
                            rightImgPj.setVisibility(View.VISIBLE);
                        } else {
                            rightImgPj.setVisibility(View.GONE);
                        }
                        // Runs after the completion label was coloured green above and turns
                        // "待工长发起竣工" back to grey. Moving it before that block would let the green
                        // win.
                        if ("待工长发起竣工".equals(endProText.getText().toString())) {
                            un_select_text(endProText);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    // On failure only a toast is shown. The labels and servicedesignjdModel keep
                    // whatever the previous successful fetch set.
                    @Override
                    public void onError_(Throwable e) {
                        ToastandLog.uiToast(instance, e.getMessage());
                    }
                });
    }

    /**
     * One handler for every clickable row, dispatched by view id. Except for back and the
     * description rows, the action is chosen by comparing the row's current text with fixed
     * labels, so a label the code does not list makes the tap do nothing.
     */
    @OnClick({R.id.back, R.id.first_status_text, R.id.second_status_text, R.id.thread_status_text, R.id.end_pro_text, R.id.pingjia_status, R.id.pingjia_rel, R.id.init_hetong, R.id.zhuyi_1, R.id.zhuyi_2, R.id.zhuyi_3, R.id.zhuyi_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.first_status_text:
                // Stage taps are ignored while is_change is true. Because is_change is recomputed
                // on every refresh, this follows the latest fetched status.
                if(is_change){
                    break;
                }
                // "去付款" asks the server how stage "1" is to be paid. "确认开工" instead starts work
                // through the wallet flow in startOk.
                if ("去付款".equals(firstStatusText.getText().toString())) {
                    paymentMethod("1");
                }
                if ("确认开工".equals(firstStatusText.getText().toString())) {
                    startOk();
                }
                break;
            case R.id.second_status_text:
                if(is_change){
                    break;
                }
                // Acceptance needs confirmation first. Only the dialog result "确定" sends
                // contractpay_accept, with role "designer" and stage "2"; any other result closes
                // without a request.
                if ("节点验收".equals(secondStatusText.getText().toString())) {
                    new ToastlikeiosDialog(instance, "设计师 " + service_name + " 向你发起验收 ,是否确认验收通过", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String result) {
                            if ("确定".equals(result)) {
                                HttpApi.getInstance(instance, "https://api.homedesign.example/", true).init().contractpay_accept(cid, "designer", "2")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(instance).bindOnDestroy())
                                        .subscribe(new BaseObserver<ContractpayacceptModel>(instance) {

                                            @Override
                                            public void onNext_(ContractpayacceptModel model) {
                                                ToastandLog.uiToast(instance, "设计师 " + service_name + " " + model.getData().getStatus_name() + " 已验收");
                                                // The screen refreshes after both success and error,
                                                // so the labels show the server's view of the
                                                // acceptance either way.
                                                initdata();
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError_(Throwable e) {
                                                initdata();
                                            }
                                        });
                            }
                        }
                    }).show();
                }
                // Checked separately from the acceptance branch; for stage two, "去付款" opens the
                // payment flow with stage "2".
                if ("去付款".equals(secondStatusText.getText().toString())) {
                    paymentMethod("2");
                }
                break;
            case R.id.thread_status_text:
                if(is_change){
                    break;
                }
                // Same acceptance flow as stage two, but it sends stage "3" to contractpay_accept.
                if ("节点验收".equals(threadStatusText.getText().toString())) {
                    new ToastlikeiosDialog(instance, "设计师 " + service_name + " 向你发起验收 ,是否确认验收通过", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String result) {
                            if ("确定".equals(result)) {

                                HttpApi.getInstance(instance, "https://api.homedesign.example/", true).init().contractpay_accept(cid, "designer", "3")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(instance).bindOnDestroy())
                                        .subscribe(new BaseObserver<ContractpayacceptModel>(instance) {

                                            @Override
                                            public void onNext_(ContractpayacceptModel model) {
                                                ToastandLog.uiToast(instance, "设计师 " + service_name + " " + model.getData().getStatus_name() + " 已验收");
                                                initdata();
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError_(Throwable e) {
                                                initdata();
                                            }
                                        });

                            }
                        }
                    }).show();
                }
                // "去付款" on stage three opens the payment flow with stage "3".
                if ("去付款".equals(threadStatusText.getText().toString())) {
                    paymentMethod("3");
                }
                break;
            case R.id.end_pro_text:
                if(is_change){
                    break;
                }
                // When getCompletion_yfk() is 1, completion first goes through the wallet page
                // from moveYFK, and NodeAcceptActivity opens only after that page returns
                // RESULT_OK. Otherwise NodeAcceptActivity opens directly with the same extras:
                // cid, from "designer", step 4 and the fetched model.
                if ("确认完工".equals(endProText.getText().toString())) {
                    if (servicedesignjdModel.getData().getCompletion_yfk() == 1) {
                        moveYFK();
                    } else {
                        Intent intent = new Intent(this, NodeAcceptActivity.class);
                        intent.putExtra("cid", cid);
                        intent.putExtra("from", "designer");
                        intent.putExtra("step", 4);
                        intent.putExtra("data", servicedesignjdModel);
                        startActivity(intent);
                    }
                }
                break;
            // "去评价" (evaluate) and "修改评价" open the edit screen and "已评价" (evaluated) opens the
            // read-only view. Any other label does nothing on tap.
            case R.id.pingjia_status:
                //去评价、修改评价
                if ("去评价".equals(pingjiaStatus.getText().toString()) || "修改评价".equals(pingjiaStatus.getText().toString())) {
                    Intent intent = new Intent(this, ChangeEvaluationActivity.class);
                    intent.putExtra("cid", cid);
                    intent.putExtra("designer", "designer");
                    startActivity(intent);
                }
                //已评价
                if ("已评价".equals(pingjiaStatus.getText().toString())) {
                    Intent intent = new Intent(this, ViewEvaluationActivity.class);
                    intent.putExtra("cid", cid);
                    intent.putExtra("designer", "designer");
                    startActivity(intent);
                }
                break;
            // The contract preview needs storage read access. Without it, a permission request is
            // made with this activity as the callback, and the preview opens on a later tap once
            // the permission is granted.
            case R.id.init_hetong:
                if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, this, "STORAGE");
                } else {
                    Intent intent = new Intent(instance, ShowpdfActivity.class);
                    // The PDF address is built from cid alone. "queren" is passed as an empty
                    // string.
                    intent.putExtra("url", "https://api.homedesign.example/api/contract/" + cid);
                    intent.putExtra("title", "合同预览");
                    intent.putExtra("queren", "");
                    startActivity(intent);
                }
                break;

            // Each description row needs the fetched model for its link, so a tap before the first
            // successful fetch does nothing. The row's own text becomes the title of the web page.
            case R.id.zhuyi_1:
                if (servicedesignjdModel == null) break;
                String describe_url = servicedesignjdModel.getData().getDescribe_url();
                Intent intent_z = new Intent(instance, AllwebActivity.class);
                intent_z.putExtra("url", describe_url);
                intent_z.putExtra("title", zhuyi1.getText().toString() + "");
                startActivity(intent_z);
                break;
            // Same pattern as the first row, using the second description link.
            case R.id.zhuyi_2:
                if (servicedesignjdModel == null) break;
                String second_describe_url = servicedesignjdModel.getData().getSecond_describe_url();
                Intent intent_z2 = new Intent(instance, AllwebActivity.class);
                intent_z2.putExtra("url", second_describe_url);
                intent_z2.putExtra("title", zhuyi2.getText().toString() + "");
                startActivity(intent_z2);
                break;
            // Same pattern, using the third description link.
            case R.id.zhuyi_3:
                if (servicedesignjdModel == null) break;
                String third_describe_url = servicedesignjdModel.getData().getThird_describe_url();
                Intent intent_z3 = new Intent(instance, AllwebActivity.class);
                intent_z3.putExtra("url", third_describe_url);
                intent_z3.putExtra("title", zhuyi3.getText().toString() + "");
                startActivity(intent_z3);
                break;
            // Same pattern, using the fourth description link.
            case R.id.zhuyi_4:
                if (servicedesignjdModel == null) break;
                String fourth_describe_url = servicedesignjdModel.getData().getFourth_describe_url();
                Intent intent_z4 = new Intent(instance, AllwebActivity.class);
                intent_z4.putExtra("url", fourth_describe_url);
                intent_z4.putExtra("title", zhuyi4.getText().toString() + "");
                startActivity(intent_z4);
                break;
        }
    }

    /**
     * Asks the server to start work and opens the returned redirect URL in YuFuKaBaoActivity. No
     * result is awaited here; the refresh happens through onResume on return.
     */
    private void startOk() {
        HttpApi.getInstance(instance, "https://api.homedesign.example/").init().start_work(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<YFKWalletModel>(instance) {
                    @Override
                    public void onNext_(YFKWalletModel model) {
                        startActivity(new Intent(OwnerdesignActivity.this, YuFuKaBaoActivity.class).putExtra("url", model.getData().getRedirectUrl()));
                    }

                    @Override
                    public void onError_(Throwable e) {
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Request code 10111 links this launch to onActivityResult. Request failures are shown as a
     * toast with the exception message.
     */
    private void moveYFK() {
        HttpApi.getInstance(instance, "https://api.homedesign.example/").init().completion_work(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<YFKWalletModel>(instance) {
                    @Override
                    public void onNext_(YFKWalletModel model) {
                        // The "type" extra "complete" marks this as the completion launch. The
                        // launch in startOk sends only the URL.
                        startActivityForResult(new Intent(instance, YuFuKaBaoActivity.class).putExtra("type", "complete").putExtra("url", model.getData().getRedirectUrl()),10111);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                        ToastandLog.uiToast(instance, e.getMessage());
                    }
                });
    }

    /**
     * Continues the completion flow that moveYFK started. Only request 10111 with RESULT_OK opens
     * NodeAcceptActivity, with the same extras as the direct branch in onViewClicked, so both
     * completion paths end on the same screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==10111&resultCode==RESULT_OK){
            Intent intent = new Intent(this, NodeAcceptActivity.class);
            intent.putExtra("cid", cid);
            intent.putExtra("from", "designer");
            intent.putExtra("step", 4);
            intent.putExtra("data", servicedesignjdModel);
            startActivity(intent);
        }
    }

    /**
     * count is the stage number as text, "1" to "3", and is forwarded as the "step" extra. The
     * loading indicator is dismissed in both onNext_ and onError_. Server state 1, 2 or 3 selects
     * ConfirmPaymentActivity, SplitPaymentActivity or BankTransferActivity; any other state
     * dismisses loading and opens nothing.
     */
    private void paymentMethod(String count) {
        showLoading();
        Log.e("cid", "cid " + cid);
        Log.e("cid", "count " + count);
        HttpApi.getInstance(instance, "https://api.homedesign.example/").init().conpay(cid, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<CountPayModel>(instance) {
                    @Override
                    public void onNext_(CountPayModel model) {
                        dismissLoading();
                        if (model.getData().getState() == 1) {
                            startActivity(new Intent(instance, ConfirmPaymentActivity.class).putExtra("data", model).putExtra("step", count).putExtra("cid", cid));
                        } else if (model.getData().getState() == 2) {
                            startActivity(new Intent(instance, SplitPaymentActivity.class).putExtra("data", model).putExtra("step", count).putExtra("cid", cid));
                        } else if (model.getData().getState() == 3) {
                            startActivity(new Intent(instance, BankTransferActivity.class).putExtra("data", model).putExtra("step", count).putExtra("cid", cid));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, e.getMessage());
                    }
                });
    }

    /**
     * Grey text marks rows that have not started or are waiting on someone else.
     */
    private void un_select_text(TextView textView) {
        textView.setTextColor(Color.parseColor("#B4B4B4"));
    }

    /**
     * Green text marks rows with any other label.
     */
    private void select_text(TextView textView) {
        textView.setTextColor(Color.parseColor("#41C97E"));

    }

    /**
     * PayUtils.Result callback. The map is ignored, and the screen simply reloads from the server,
     * so the labels reflect the payment outcome.
     */
    @Override
    public void back(Map<String, String> ret) {
        initdata();
    }

    /**
     * Left empty, so granting storage access does not open the contract by itself.
     */
    @Override
    public void permission_result(boolean is_success, String per_type) {

    }
}
