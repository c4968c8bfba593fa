/*
 * Tops up a stored balance. It fetches the balance details, lets the user type an amount and pick
 * one of two payment methods, then asks the server for a payment order and hands that order to the
 * matching pay utility. initData loads the details and wires the amount watcher and the two check
 * boxes. The pay button goes through onViewClicked to pay, and the outcome comes back either
 * through back, as PayUtils.Result, or as an event in reBackToActivity. Each of these outcome
 * paths posts a move_to_mine event and finishes the activity.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayModel;
import com.quanoto.xj.quanoto.init.usermanager.models.ReserveMoneyModel;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.util.Map;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeActivity extends BaseeventbusActivity implements PayUtils.Result {
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.money_icon)
    TextView moneyIcon;
    @BindView(R.id.input_money)
    EditText inputMoney;
    @BindView(R.id.money_layout)
    LinearLayout moneyLayout;
    @BindView(R.id.ali_check_box)
    CircleCheckBox aliCheckBox;
    @BindView(R.id.wx_check_box)
    CircleCheckBox wxCheckBox;
    @BindView(R.id.pay_bt)
    TextView payBt;
    @BindView(R.id.core_open_toast)
    TextView coreOpenToast;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.balance_money)
    TextView balanceMoney;
    @BindView(R.id.recharge_toast)
    TextView rechargeToast;
    @BindView(R.id.balance_layout)
    RelativeLayout balanceLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_default)
    ImageView ivDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_rechange);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Three tags lead to the same exit: a pay_success, pay_succeeded or pay_fail event posts
        // move_to_mine and closes the screen, even on failure. Any other tag is ignored.
        if (eventResult.getTag().equals("pay_success")) {
            EventResult eventResult1 = new EventResult("返回我的界面");
            eventResult1.setTag("move_to_mine");
            EventbusCtrUtils.getInstance().seed_event(eventResult1);
            finish();
        }
        if (eventResult.getTag().equals("pay_succeeded") || eventResult.getTag().equals("pay_fail")) {
            EventResult eventResult1 = new EventResult("返回我的界面");
            eventResult1.setTag("move_to_mine");
            EventbusCtrUtils.getInstance().seed_event(eventResult1);
            finish();
        }
    }

    /**
     * Starts at 0 and is replaced by the parsed mix_money value when the detail request succeeds.
     */
    private double mixMoney = 0;
    /**
     * Gates the pay button: it is true only while the typed amount parses to a number above zero.
     * initData resets it to false before any input, so the initializer's true never reaches a
     * click.
     */
    private boolean isclicks = true;

    private void initData() {
        // The ali box starts selected, so a user who never touches the boxes pays through the ali
        // path.
        aliCheckBox.setSelected(true);
        wxCheckBox.setEnabled(true);
        tvTip.setVisibility(View.GONE);
        ivDefault.setVisibility(View.GONE);
        // The button starts disabled, in both flag and background, until the text watcher sees a
        // positive amount.
        isclicks=false;
        payBt.setBackground(getResources().getDrawable(R.drawable.common_un_bt_bg1));
        // The request runs on the io scheduler and its result is delivered on the main thread. The
        // subscription is tied to onDestroy, so no callback touches the views after the activity
        // is gone.
        HttpApi.getInstance(this, "https://api.vendor.example/").init().reserve_money_detail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ReserveMoneyModel>() {
                    @Override
                    public void onSuccess(ReserveMoneyModel entity) {
                        dismissLoading();
                        // With is_reserve 0, the hint text goes into coreOpenToast while that view
                        // is hidden. Any other value shows the balance layout with the amount and
                        // hint.
                        if (entity.getData().getIs_reserve() == 0) {
                            coreOpenToast.setVisibility(View.GONE);
                            coreOpenToast.setText(entity.getData().getReserve_hint());
                        } else {
                            balanceLayout.setVisibility(View.VISIBLE);
                            balanceMoney.setText(entity.getData().getReserve_money());
                            rechargeToast.setText(entity.getData().getReserve_hint());
                        }
                        // This parse runs last, after the views are filled, so a text value such
                        // as "12.00" becomes 12.0.
                        mixMoney = Double.parseDouble(entity.getData().getMix_money());
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, e.getMessage());
                    }
                });
        inputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    currentMoney = 0D;
                } else {
                    // The value is parsed from the trimmed text. Text that is not a number, such
                    // as a lone ".", counts as zero. "0" or "0.00" leave the button
                    // disabled.
                    try {
                        currentMoney = Double.parseDouble(s.toString().trim());
                    } catch (NumberFormatException e) {
                        currentMoney = 0D;
                    }
                }
                // Example: "12.5" gives 12.5 and enables the button, while "-5" parses to -5,
                // fails the check and keeps it disabled.
                if (currentMoney > 0) {
                    isclicks = true;
                    payBt.setBackground(getResources().getDrawable(R.drawable.common_bt_bg1));
                } else {
                    isclicks = false;
                    payBt.setBackground(getResources().getDrawable(R.drawable.common_un_bt_bg1));
                }
            }
        });
        aliCheckBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleCheckBox circleCheckBox, boolean checked) {
                // Selecting one box deselects the other. Unchecking does not reselect anything, so
                // both can end up unselected, which onViewClicked reports with a prompt.
                if (checked) {
                    wxCheckBox.setSelected(false);
                }
            }
        });
        wxCheckBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleCheckBox circleCheckBox, boolean checked) {
                if (checked) {
                    aliCheckBox.setSelected(false);
                }
            }
        });
    }

    /**
     * Holds the last amount parsed by the text watcher; only the watcher reads it, to set
     * isclicks.
     */
    private Double currentMoney = 0D;

    @OnClick(R.id.pay_bt)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_bt:
                Log.e("pay_bt", "pay_bt ");
                // The amount sent is this raw text, not currentMoney, so spaces that the watcher
                // trimmed away reach the server as typed.
                String money = inputMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastandLog.uiToast(this, "请输入金额");
                    return;
                }
                // A disabled button returns silently, without a prompt, as it does for zero,
                // negative or non-numeric text.
                if (!isclicks){
                    return;
                }
                // The ali box is checked first, so if both were selected the ali path wins. The
                // type codes are 2 for ali and 1 for wx.
                if (aliCheckBox.isSelected()) {
                    pay(money, "2");
                } else if (wxCheckBox.isSelected()) {
                    pay(money, "1");
                } else {
                    ToastandLog.uiToast(this, "请选择支付方式哦~");
                }
                break;
        }
    }

    private void pay(String money, String type) {
        // The loading indicator is dismissed in both callbacks, so every request started here ends
        // it once.
        showLoading();
        FormBody body = new FormBody.Builder().add("money", money).add("type", type).build();
        HttpApi.getInstance(this, "https://api.vendor.example/").init().reserve_money(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
                    @Override
                    public void onSuccess(BaseDataEntity<PayModel> entity) {
                        dismissLoading();
                        PayModel data = entity.getData();
                        // An order with a non-empty alipay string goes to the ali path, passing
                        // this activity, which is also a PayUtils.Result. Otherwise the fields are
                        // treated as a wx order and handed to the wx builder.
                        if (!TextUtils.isEmpty(data.alipay)) {
                            PayUtils.getInstance().ali2(data.alipay, RechargeActivity.this, data);
                        } else {
                            new WXPayUtils.WXPayBuilder()
                                    .setAppId(data.appid)
                                    .setPartnerId(data.partnerid)
                                    .setPrepayId(data.prepayid)
                                    .setPackageValue(data.packageX)
                                    .setNonceStr(data.noncestr)
                                    .setTimeStamp(data.timestamp)
                                    .setSign(data.sign)
                                    .build().toWXPayNotSign(RechargeActivity.this, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        dismissLoading();
                        ToastandLog.uiToast(RechargeActivity.this, e.getMessage());
                    }
                });
    }

    //pay result
    @Override
    public void back(Map<String, String> result) {
        // Only a non-empty value under the result key closes the screen; a missing or empty one
        // leaves the user on this page to try again.
        String resultStatus = result.get("result");
        if (!TextUtils.isEmpty(resultStatus)) {
            EventResult eventResult1 = new EventResult("返回我的界面");
            eventResult1.setTag("move_to_mine");
            EventbusCtrUtils.getInstance().seed_event(eventResult1);
            finish();
        }
    }
}
