/*
 * Runs the wallet screen: the balance, bill and balance record counts, the withdrawal-account
 * status, and a reserve row that only member type 4 sees. Each onResume starts two independent
 * requests through HttpApi, one for wallet data and one for auth status. Their results are cached
 * in mywalletModel and mauthinforModel, and the callbacks may arrive in either order. Clicks read
 * those cached models to decide whether to allow withdrawal or open account screens, so a click
 * that arrives before a response is treated as not verified or not opened. Pull-to-refresh repeats
 * only the wallet request, and onResume also records this screen in MainActivity's static page
 * fields.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.AuthinforModel;
import com.quanoto.xj.quanoto.data.MywalletModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.mallbook.CardInfoActivity;
import com.quanoto.xj.quanoto.init.mallbook.NewBindCardActivity;
import com.quanoto.xj.quanoto.init.mallbook.RegisterMallBookActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ToastrealnamecheckDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnRefreshListener so that the refresh layout calls onRefresh here. The annotated view
 * fields are filled by MywalletActivity_ViewBinding when ButterKnife.bind runs.
 */
public class MywalletActivity extends BaseActivity implements OnRefreshListener {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tixian_btn)
    TextView tixianBtn;
    @BindView(R.id.zdjl_rel)
    RelativeLayout zdjlRel;
    @BindView(R.id.yejl_rel)
    RelativeLayout yejlRel;
    @BindView(R.id.txzh_rel)
    RelativeLayout txzhRel;
    @BindView(R.id.cjwt_rel)
    RelativeLayout cjwtRel;
    @BindView(R.id.ye_money)
    TextView yeMoney;
    @BindView(R.id.zdjl_text)
    TextView zdjlText;
    @BindView(R.id.yejl_text)
    TextView yejlText;
    @BindView(R.id.txzh_text)
    TextView txzhText;
    @BindView(R.id.wdz_text)
    TextView wdzText;
    @BindView(R.id.bfj_text)
    TextView bfjText;
    @BindView(R.id.bfj_rel)
    RelativeLayout bfjRel;
    @BindView(R.id.bfj_line)
    View bfjLine;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Member type copied from the stored user each time initView runs.
     */
    private int type;//会员类型


    /**
     * Reserve amount string, assigned only when the wallet response belongs to a type-4 member. It
     * stays null until then and is passed unchanged as the "balance" extra.
     */
    private String beiFuJin;
    /**
     * Last successful wallet response; null until the first success. A failed refresh does not
     * clear it, so click gating keeps using the previous data.
     */
    private MywalletModel mywalletModel;
    private UserModel userModel;
    /**
     * Last auth-status response; null until the request succeeds. It is package-private because
     * UsercardCallback reads its feedback directly.
     */
    AuthinforModel mauthinforModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallet);
        // Must follow setContentView, because the binding looks views up in the window's decor
        // view and throws if a required id is missing. Data loading is left to onResume so it
        // repeats each time the screen returns.
        ButterKnife.bind(this);


    }

    /**
     * Reloads the stored user under "u_inf" and expects it to carry member data; calling getType
     * on a missing user or member would throw.
     */
    private void initView() {

        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        refreshLayout.setOnRefreshListener(MywalletActivity.this);
        type = userModel.getData().getMember().getType();



        // Runs on the io scheduler, delivers on the main thread, and is dropped once the activity
        // is destroyed. On failure the previous mauthinforModel is kept, so the gates use the last
        // known status.
        HttpApi.getInstance(instance, "https://api.wallet-service.example/")
                .init()
                .authinfor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<AuthinforModel>() {
                    @Override
                    public void onSuccess(AuthinforModel model) {
                        mauthinforModel = model;
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // initdata runs before initView, yet the wallet callback still sees the fresh userModel.
        // The callback is posted to the main thread, so it only runs after this method, and
        // therefore initView, has returned.
        initdata();
        initView();

        // Shifts the page history by one: if closePage held a previous page, that value moves to
        // beforePage and "my.wallet" becomes closePage.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "my.wallet";

    }

    /**
     * Pull-to-refresh reloads only the wallet data, not auth status. The wallet request's callbacks
     * end the refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        initdata();

    }


    /**
     * Both callbacks end the refresh, so the spinner stops on failure too; finishRefresh(false)
     * marks that refresh as failed.
     */
    private void initdata() {

        HttpApi.getInstance(instance, "https://api.wallet-service.example/")
                .init()
                .my_wallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<MywalletModel>() {
                    @Override
                    public void onSuccess(MywalletModel model) {
                        refreshLayout.finishRefresh();

                        mywalletModel = model;

                        // Parses the reserve amount before any view is updated. A null or
                        // non-numeric string throws here, so none of the labels below change for
                        // that response.
                        Double aDouble = Double.valueOf(model.getData().getReserve_money());


                        // Reads the member type from userModel at callback time. Types other than
                        // 4 hide both the reserve row and its divider; for type 4 the divider's
                        // visibility is left as the layout sets it.
                        if (userModel != null && userModel.getData() != null
                                && userModel.getData().getMember().getType() == 4) {
                            bfjRel.setVisibility(View.VISIBLE);
                            bfjText.setText(model.getData().getReserve_message());
                            beiFuJin = model.getData().getReserve_money();
                            bfjText.setTextColor(Color.parseColor("#E52828"));
                        } else {
                            bfjRel.setVisibility(View.GONE);
                            bfjLine.setVisibility(View.GONE);
                        }


                        yeMoney.setText(model.getData().getMoney());
                        // Counts are written only when nonzero, so a count of 5 shows "5条". A
                        // count of 0 leaves whatever the TextView already showed, either the
                        // layout default or an earlier value.
                        if (model.getData().getBill_record() != 0) {
                            zdjlText.setText(model.getData().getBill_record() + "条");
                        }
                        if (model.getData().getBalance_record() != 0) {
                            yejlText.setText(model.getData().getBalance_record() + "条");
                        }

                        // A missing account object means not opened. Status 1 splits on whether a
                        // bank is bound, and statuses 2 and 3 each get their own label. Any other
                        // status value leaves the label unchanged.
                        if (model.getData().getMallbook() != null) {//开通了网银

                            if (model.getData().getMallbook().getStatus() == 1)//审核成功
                            {
                                if (model.getData().getMallbook().getBank() != null) {//绑了卡
                                    txzhText.setText("已绑卡");
                                    txzhText.setTextColor(Color.parseColor("#41C97E"));
                                } else {//审核成功，但是未绑卡
                                    txzhText.setText("未绑卡");
                                    txzhText.setTextColor(Color.parseColor("#B4B4B4"));
                                }
                            } else if (model.getData().getMallbook().getStatus() == 2)//审核中
                            {
                                txzhText.setText("审核中");
                                txzhText.setTextColor(Color.parseColor("#B4B4B4"));
                            } else if (model.getData().getMallbook().getStatus() == 3)//被拒绝
                            {
                                txzhText.setText("未通过");
                                txzhText.setTextColor(Color.parseColor("#B4B4B4"));
                            }
                        } else {
                            txzhText.setText("未开通");
                            txzhText.setTextColor(Color.parseColor("#B4B4B4"));

                        }

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        refreshLayout.finishRefresh(false);

                    }
                });

    }

    /**
     * The ids listed here must match the views the binding wires to this method. The title is
     * included but has no case, so tapping it only reloads userModel.
     */
    @OnClick({R.id.back, R.id.tixian_btn, R.id.zdjl_rel, R.id.yejl_rel, R.id.txzh_rel, R.id.cjwt_rel, R.id.bfj_rel, R.id.title})
    public void onViewClicked(View view) {

        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tixian_btn://提现

                // Withdrawal opens only when the feedback equals the approved string, the account
                // status is 1 and a bank is bound. A missing response, a pending or rejected
                // account, or an unbound card all show the same toast, and a status other than 1,
                // 2 or 3 shows nothing.
                if (mauthinforModel != null && "认证通过".equals(mauthinforModel.getData().getFeedback())) {

                    if (mywalletModel != null && mywalletModel.getData().getMallbook() != null) {
                        if (mywalletModel.getData().getMallbook().getStatus() == 1)//审核成功
                        {
                            if (mywalletModel.getData().getMallbook().getBank() != null) {//绑了卡
                                startActivity(new Intent(MywalletActivity.this, WithdrawalActivity.class).putExtra("MywalletModel", mywalletModel));
                            } else {//审核成功，但是未绑卡
                                ToastandLog.uiToast(instance, "请完善银行监管账户");
                            }
                        } else if (mywalletModel.getData().getMallbook().getStatus() == 2)//审核中
                        {
                            ToastandLog.uiToast(instance, "请完善银行监管账户");
                        } else if (mywalletModel.getData().getMallbook().getStatus() == 3)//被拒绝
                        {
                            ToastandLog.uiToast(instance, "请完善银行监管账户");
                        }
                    } else {
                        ToastandLog.uiToast(instance, "请完善银行监管账户");
                    }
                } else {
                    ToastandLog.uiToast(instance, "请完善银行监管账户");


                }
                break;
            case R.id.zdjl_rel:
                startActivity(new Intent(MywalletActivity.this, BillRecordsActivity.class));
                break;
            case R.id.yejl_rel:
                // Shows a short text, then opens the balance records screen.
                ToastandLog.showtext(MywalletActivity.this, "余额记录");
                startActivity(new Intent(MywalletActivity.this, BalancerecordActivity.class));
                break;
            case R.id.txzh_rel://提现账户
                moveToBank();
                break;
            case R.id.cjwt_rel://常见问题
                // Only shows a text; there is no navigation for this row.
                ToastandLog.showtext(MywalletActivity.this, "常见问题");
                break;
            case R.id.bfj_rel://备付金

                // beiFuJin is null unless a type-4 wallet response has arrived, so the extra can
                // be null.
                Intent intent = new Intent(instance, ReservePaymentActivity.class);
                intent.putExtra("balance", beiFuJin);
                intent.putExtra("title", "待支付广告费");
                startActivity(intent);
                break;
        }
    }

    /**
     * Does nothing until the wallet and auth responses have arrived. Unverified users get the real-name dialog.
     * No account or a rejected one leads to registration. Approved with a card opens card info
     * with unbinding allowed, and approved without a card opens card binding. A pending account
     * (status 2) does nothing.
     */
    private void moveToBank() {

        if (mywalletModel != null && mauthinforModel != null) {
            if ("认证通过".equals(mauthinforModel.getData().getFeedback())) {

                if (mywalletModel.getData().getMallbook() != null) {
                    if (mywalletModel.getData().getMallbook().getStatus() == 1)//审核成功
                    {
                        if (mywalletModel.getData().getMallbook().getBank() != null) {//绑了卡
                            MywalletModel.DataBean.MallBookBean.BankBean bankBean = mywalletModel.getData().getMallbook().getBank();
                            startActivity(new Intent(instance, CardInfoActivity.class).putExtra("BankBean", bankBean).putExtra("BankBean", bankBean).putExtra("CanUnBind", true));
                        } else {//审核成功，但是未绑卡
                            startActivity(new Intent(instance, NewBindCardActivity.class));
                        }
                    } else if (mywalletModel.getData().getMallbook().getStatus() == 3)//被拒绝
                    {
                        startActivity(new Intent(instance, RegisterMallBookActivity.class));
                    }


                } else {
                    startActivity(new Intent(instance, RegisterMallBookActivity.class));
                }
            } else {

                moveToRealName();

            }

        }
    }

    /**
     * Package-private so UsercardCallback can reuse it. The dialog passes back the text of the
     * chosen button, and only the confirm label opens real-name verification.
     */
    void moveToRealName() {
        ToastrealnamecheckDialog toastrealnamecheckDialog = new ToastrealnamecheckDialog(instance, "你还没有进行实名认证,无法绑卡。", new ToastrealnamecheckDialog.Result() {
            @Override
            public void back_str(String str) {
                if ("去认证".equals(str)) {
                    startActivity(new Intent(MywalletActivity.this.instance, RealNameActivity.class));
                }
            }
        });
        toastrealnamecheckDialog.show();
    }
}
