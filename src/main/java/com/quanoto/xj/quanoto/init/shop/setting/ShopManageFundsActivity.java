/*
 * Shows a shop's funds screen. Each time the screen resumes, it fetches the shop account with
 * my_shop, fills in the balance and deposit labels, and shows a warning with the required deposit
 * amount highlighted when the deposit falls short. The fetch callback is the only place that sets
 * the shared fields money, deposit and managerModel. Before the first successful fetch they hold 0
 * and null, so withdraw and refund show toasts and the deposit top-up does nothing. Button clicks
 * open related screens, either directly or after a recharge-order request. An event tagged
 * move_to_shop_service closes the screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.ProductOrderModel;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.ShopBalanceActivity;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.TransferRecordActivity;
import com.quanoto.xj.quanoto.init.shop.setting.withdraw.ShopManageWithdrawActivity;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopManageFundsActivity extends BaseeventbusActivity {
    private static final String KEY_MONEY = "money";
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lay_withdraw_record)
    LinearLayout layWithdrawRecord;
    @BindView(R.id.bond_money)
    TextView bondMoney;
    @BindView(R.id.bond_refund)
    TextView bondRefund;
    @BindView(R.id.shop_bond_layout)
    LinearLayout shopBondLayout;
    @BindView(R.id.toast_line)
    View toastLine;
    @BindView(R.id.bond_money_toast)
    TextView bondMoneyToast;
    @BindView(R.id.toast_layout)
    LinearLayout toastLayout;
    @BindView(R.id.top_up)
    TextView topUp;
    @BindView(R.id.balance_btn)
    LinearLayout balanceBtn;
    @BindView(R.id.transfer_btn)
    LinearLayout transferBtn;
    @BindView(R.id.bond_top_up)
    TextView bondTopUp;
    @BindView(R.id.bond_tv_detail)
    TextView bondTvDetail;
    /**
     * Shop balance parsed from the last successful fetch; it stays 0 until then, which makes the
     * withdraw button show its zero-balance toast.
     */
    private double money;
    /**
     * Deposit parsed from the last successful fetch; it gates the refund button the same way money
     * gates withdrawal.
     */
    private double deposit;
    /**
     * Data bean from the last successful fetch, passed whole to the refund and withdraw screens;
     * moveToPay returns early while it is null.
     */
    private ShopManagerModel.DataBean managerModel;

    /**
     * Puts the money string under the "money" extra, but the amounts on screen come from
     * initData's fetch, not from this extra.
     */
    public static Intent getIntet(final Context context, String money) {
        Intent intent = new Intent(context, ShopManageFundsActivity.class);
        intent.putExtra("money", money);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage_funds);
        ButterKnife.bind(this);
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        //从打开服务过来
        if ("move_to_shop_service".equals(eventResult.getTag())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume lets balances changed on the charge, refund or withdraw
        // screens appear when the user comes back.
        initData();
    }

    /**
     * Runs the request on the IO scheduler and handles the result on the main thread;
     * bindOnDestroy ends the subscription when the activity is destroyed, so no callback reaches
     * views after that.
     */
    private void initData() {
        HttpApi.getInstance(this, "https://api.shop.example/").init().my_shop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ShopManagerModel>bindOnDestroy())
                .subscribe(new HttpCallback<ShopManagerModel>() {
                    @Override
                    public void onSuccess(ShopManagerModel model) {
                        // The parsed numbers drive the click checks, while the labels get the raw
                        // strings, so the shown text keeps the server's formatting.
                        money = NumberUtil.parseDouble(model.getData().getMoney());
                        deposit = NumberUtil.parseDouble(model.getData().getDeposit());
                        tv_money.setText(model.getData().getMoney() + "");
                        bondMoney.setText(model.getData().getDeposit() + "");
                        managerModel = model.getData();
                        //判断保证金是否不足
                        double needDeposit = Double.valueOf(model.getData().getDeposit()) - Double.valueOf(model.getData().getNeed_deposit());
                        // A negative difference means the deposit is short: deposit "200" and
                        // need_deposit "500" give -300, so the warning shows; an equal or larger
                        // deposit hides it.
                        if (needDeposit < 0) {
                            toastLayout.setVisibility(View.VISIBLE);
                            String toast = "您的店铺应缴保证金为" + model.getData().getNeed_deposit() + "元，保证金余额不足，请缴齐保证金，店铺才能正常开启。";
                            // The highlight length is the character length of need_deposit as
                            // sent, so "500" gives 3.
                            int needDepositLenth = model.getData().getNeed_deposit().length();
                            //保证金数字颜色高亮
                            SpannableStringBuilder style = new SpannableStringBuilder(toast);
                            // Start index 10 is the length of the fixed prefix 您的店铺应缴保证金为, so with
                            // "500" the span covers indexes 10 to 13, the digits only.
                            style.setSpan(new ForegroundColorSpan(0xff41c97e), 10, 10 + needDepositLenth,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            bondMoneyToast.setText(style);

                        } else {
                            // The warning has to be hidden here because the fetch reruns on every
                            // resume, and a shortfall paid off since the last check should
                            // disappear.
                            toastLayout.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // On failure money, deposit and managerModel keep their previous values,
                        // so the buttons keep acting on the last good data.
                        ToastUtil.show(ShopManageFundsActivity.this, e.getMessage());
                    }
                });
    }

    @OnClick(R.id.bond_refund)
    public void onRefundClick() {
        // A zero or negative deposit, including before the first load, gets a toast instead of the
        // refund screen.
        if (deposit > 0) {
            startActivity(new Intent(this, BondMoneyRefundActivity.class).putExtra("data", managerModel));
        } else {
            ToastandLog.uiToast(instance, "保证金金额为0元\n无法申请退款");
        }
    }

    /**
     * One handler for six views, switched on view id; withdraw and deposit top-up depend on
     * fetched state, while the others only open screens.
     */
    @OnClick({R.id.top_up, R.id.balance_btn, R.id.transfer_btn, R.id.bond_top_up, R.id.bond_tv_detail, R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_up://余额
                startActivity(new Intent(this, BalanceChargeActivity.class));
                break;
            case R.id.balance_btn://余额明细
                startActivity(new Intent(this, ShopBalanceActivity.class));
                break;
            case R.id.transfer_btn://转账记录
                startActivity(new Intent(this, TransferRecordActivity.class));
                break;
            case R.id.bond_top_up://保证金充值

                moveToPay();
                break;
            case R.id.tv_withdraw:
                // money above 0 means a fetch has succeeded, and managerModel is set in that same
                // callback, so the dereference below has data.
                if (money > 0) {
                    // Withdrawal needs a mallbook with a bank entry; otherwise the toast tells the
                    // user to complete the supervised bank account on the PC site.
                    if (managerModel.getMallbook() != null && managerModel.getMallbook().getBank() != null) {
                        startActivity(ShopManageWithdrawActivity.getIntet(instance).putExtra("ShopManagerModel", managerModel));
                    } else {
                        ToastandLog.uiToast(instance, "请到pc端完善银行监管账户！");
                    }
                } else {
                    ToastandLog.uiToast(instance, "店铺金额为0元\n无法申请提现");
                }
                break;
            case R.id.bond_tv_detail:
                startActivity(new Intent(instance, ShopDepositActivity.class));
                break;
        }
    }

    /**
     * 跳转到支付界面
     */
    private void moveToPay() {
        // The offline-payment flag is read from fetched data, so nothing happens until a fetch has
        // succeeded.
        if (managerModel == null) {
            return;
        }
        if (managerModel.getIs_deposit_offlinepayment() == 1) {//Int 1支持 0不支持 | 保证金是否支持线下打款
            showLoading();
            HashMap<String, String> params = new HashMap<>();
            params.put("product_id", "4");
            // fastjson turns the map into a JSON object, posted with a UTF-8 JSON media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
            showLoading();
            HttpApi.getInstance(this, "https://api.shop.example/").init().recharge_url(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<ProductOrderModel>bindOnDestroy())
                    .subscribe(new HttpCallback<ProductOrderModel>() {
                        @Override
                        public void onSuccess(ProductOrderModel model) {
                            // The returned order data opens the pay screen in charge mode with the
                            // margin extra; the loading indicator is dismissed on success and on
                            // failure alike.
                            startActivity(new Intent(instance, OpenServicePayActivity.class)
                                    .putExtra("data",model.getData())
                                    .putExtra("type","charge")
                                    .putExtra("margin","margin"));
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(HttpError e) {
                            ToastUtil.show(instance, e.getMessage());
                            dismissLoading();
                        }
                    });
        } else {
            // Without offline payment, the deposit top-up opens the same charge screen as the
            // balance top-up, told apart only by the margin extra.
            startActivity(new Intent(instance, BalanceChargeActivity.class).putExtra("margin","margin"));
        }
    }
}
