/*
 * Lets the user pay one installment of a contract. It reads the amount still owed and past
 * payments from the launching intent, then shows them. The amount field's watcher recomputes the
 * remaining balance on every edit, and it caps input at the amount owed. Three selectable boxes
 * act as one choice among Alipay, WeChat and a prepaid card. The pay button posts the amount and
 * choice to the contract payment endpoint. The reply picks which of three flows continues the
 * payment, and an activity result, a PayUtils callback or an event-bus message closes the screen.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.init.adapter.SlitPaymentAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayModel;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.init.view.ClearEditText;
import com.quanoto.xj.quanoto.init.view.MoneyValueFilter;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplitPaymentActivity extends BaseeventbusActivity implements PayUtils.Result {
    @BindView(R.id.node_name)
    TextView nodeName;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.wx_check_box)
    CircleCheckBox wxCheckBox;
    @BindView(R.id.ali_check_box)
    CircleCheckBox aliCheckBox;
    @BindView(R.id.pay_bt)
    TextView payBt;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.step_list)
    RecyclerView stepList;
    @BindView(R.id.step_view)
    TextView stepView;
    @BindView(R.id.create_date)
    TextView createDate;
    @BindView(R.id.yufu_check_box)
    CircleCheckBox yufuCheckBox;
    @BindView(R.id.wx_ali_layout)
    LinearLayout wxAliLayout;
    @BindView(R.id.pay_amount_edit)
    ClearEditText payAmountEdit;
    @BindView(R.id.pay_icon)
    TextView payIcon;
    @BindView(R.id.remaining_amount)
    TextView remainingAmount;
    @BindView(R.id.put_all)
    TextView putAll;
    @BindView(R.id.yufu_layout)
    LinearLayout yufuLayout;
    @BindView(R.id.yufu_line)
    View yufuLine;

    private SlitPaymentAdapter slitPaymentAdapter;
    private CountPayModel countPayModel;
    /**
     * Starts empty and is replaced by the model's own list only when earlier payments exist; the
     * adapter then shows that same list.
     */
    private List<CountPayModel.DataBean.PaymentsArrayBean> paymentsArrayBeans = new ArrayList<>();
    private String cid;
    /**
     * Amount still owed, read once from the intent data; every remaining-balance figure and the
     * clamp and fill-all actions work from it.
     */
    private Double remainMoney;
    /**
     * Installment number from the intent; it is sent as the request's "count" field, and only the
     * value "1" keeps the prepaid option visible.
     */
    private String step;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_payment);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Alipay starts selected, so pressing pay without touching the boxes sends type 2.
        aliCheckBox.setSelected(true);
        wxCheckBox.setEnabled(true);
        tvTip.setVisibility(View.GONE);
        ivDefault.setVisibility(View.GONE);

        // The "data" extra is used without a null check below, so callers must always supply it.
        countPayModel = (CountPayModel) getIntent().getSerializableExtra("data");
        cid = getIntent().getStringExtra("cid");
        step = getIntent().getStringExtra("step");
        if (!"1".equals(step)){
            yufuLine.setVisibility(View.GONE);
            yufuLayout.setVisibility(View.GONE);
        }

        remainMoney = countPayModel.getData().getRemain_money();
        nodeName.setText(countPayModel.getData().getName());
        moneyNumber.setText("¥ " + countPayModel.getData().getMoney());
        goodsName.setText(countPayModel.getData().getGood_name());
        orderNumber.setText(countPayModel.getData().getOrder_sn());
        Log.e("remainMoney", "remainMoney " + remainMoney);

        // Pattern "#0.00" always gives two decimals and at least one integer digit, e.g. 5 becomes
        // "5.00" and 0.5 becomes "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String moneyAmount = decimalFormat.format(remainMoney);
        remainingAmount.setText("¥" + moneyAmount);
        Log.e("remainMoney", "getPrevious_type " + countPayModel.getData().getPrevious_type());
        // A previous type of 1 hides the prepaid option. A type of 4 leaves only the prepaid
        // option and moves the selection onto it, so pay_bt sends type 4.
        if (countPayModel.getData().getPrevious_type() == 1) {
            yufuLayout.setVisibility(View.GONE);
            yufuLine.setVisibility(View.GONE);
        } else if (countPayModel.getData().getPrevious_type() == 4) {
            wxAliLayout.setVisibility(View.GONE);
            yufuLine.setVisibility(View.GONE);
            aliCheckBox.setSelected(false);
            wxCheckBox.setSelected(false);
            yufuCheckBox.setSelected(true);
        }

        if (countPayModel.getData().getPayments_array().size() == 0) {
            stepView.setText("第1笔");
        } else if (countPayModel.getData().getPayments_array().size() > 0) {
            // The label numbers the installment about to be paid, e.g. two earlier payments give
            // count 3.
            int count = countPayModel.getData().getPayments_array().size() + 1;
            stepView.setText("第" + count + "笔");
            paymentsArrayBeans = countPayModel.getData().getPayments_array();
            stepList.setNestedScrollingEnabled(false);
            stepList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            slitPaymentAdapter = new SlitPaymentAdapter(this, paymentsArrayBeans);
            stepList.setAdapter(slitPaymentAdapter);
        }

        // The filter limits what can be typed before the watcher sees it; the watcher is added
        // last so the setup above triggers no recalculation.
        payAmountEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
        payAmountEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Only afterTextChanged acts; it runs once the text has settled and can safely rewrite the
     * field.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @SuppressLint({"SetTextI18n", "DefaultLocale"})
        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field shows the full remaining amount again and brings back the
            // fill-all button.
            if (TextUtils.isEmpty(s.toString())) {
                payIcon.setVisibility(View.GONE);
                remainingAmount.setText("¥" + String.valueOf(remainMoney));
                putAll.setVisibility(View.VISIBLE);
            } else {
                payIcon.setVisibility(View.VISIBLE);
                // E.g. 100.0 owed and "30.5" typed gives 69.5, shown as "¥69.50" with fill-all
                // visible; typing "120" gives -20, which takes the clamp branch.
                Double remain = remainMoney - Double.valueOf(s.toString());
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                String moneyAmount = decimalFormat.format(remain);
                if (remain > 0) {
                    remainingAmount.setText("¥" + moneyAmount);
                    putAll.setVisibility(View.VISIBLE);
                } else if (remain == 0) {
                    remainingAmount.setText("¥0.00");
                    putAll.setVisibility(View.GONE);
                } else {
                    // Amount exceeds what is left: clamp it to the remaining money
                    ToastandLog.uiToast(instance,"当前已经是您能输入的最大付款金额了");
                    remainingAmount.setText("¥0.00");
                    // The watcher is detached while the field is rewritten; otherwise this setText
                    // would re-enter afterTextChanged.
                    payAmountEdit.removeTextChangedListener(textWatcher);
                    payAmountEdit.setText("" + remainMoney);
                    payAmountEdit.addTextChangedListener(textWatcher);
                    Editable et = payAmountEdit.getText();
                    // Moves the cursor to the end of the replaced text so further typing appends.
                    Selection.setSelection(et, et.length());
                    putAll.setVisibility(View.GONE);


                }

            }

        }
    };

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ali_check_box, R.id.wx_check_box, R.id.pay_bt, R.id.put_all, R.id.yufu_check_box})
    public void onViewClicked(View view) {
        // The three boxes behave as one choice: each branch selects its box and clears the other
        // two, and pay_bt reads the result through isSelected.
        switch (view.getId()) {
            case R.id.ali_check_box:
                aliCheckBox.setSelected(true);
                wxCheckBox.setSelected(false);
                yufuCheckBox.setSelected(false);
                break;
            case R.id.wx_check_box:
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(true);
                yufuCheckBox.setSelected(false);
                break;
            case R.id.yufu_check_box:
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(false);
                yufuCheckBox.setSelected(true);
                break;

            case R.id.pay_bt:
                // The typed text is sent as is; an empty field prompts for an amount instead.
                String money = payAmountEdit.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastandLog.uiToast(this, "请输入付款金额");
                    break;
                }
                // Pay type codes: 2 = Alipay, 1 = WeChat, 4 = prepaid card
                if (aliCheckBox.isSelected()) {
                    pay(money, "2");
                } else if (wxCheckBox.isSelected()) {
                    pay(money, "1");
                } else if (yufuCheckBox.isSelected()) {
                    pay(money, "4");
                } else {
                    ToastandLog.uiToast(this, "请选择支付方式哦~");
                }

                break;
            case R.id.put_all:
                // Fills in the whole remainder with the watcher detached, so the remaining label
                // is set to zero directly instead of recomputed.
                payAmountEdit.removeTextChangedListener(textWatcher);
                remainingAmount.setText("¥0.00");
                payAmountEdit.setText("" + remainMoney);
                Editable et = payAmountEdit.getText();
                Selection.setSelection(et, et.length());
                payAmountEdit.addTextChangedListener(textWatcher);
                putAll.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Shows the loading state and posts the contract id, installment count, amount text and type
     * code as a form. Only the three known type codes build a request.
     */
    private void pay(String money, String type) {
        showLoading();
        if ("1".equals(type) || "2".equals(type) || "4".equals(type)) {
            FormBody.Builder paramsBuilder = new FormBody.Builder()
                    .add("contract_id", cid)
                    .add("count", step)
                    .add("money", money)
                    .add("type", type);
            FormBody params = paramsBuilder.build();

            // The request runs on an IO thread, delivers on the main thread, and is tied to this
            // activity's destroy so a late reply does not reach a finished screen.
            HttpApi.getInstance(this, "https://api.payment.example/").init().contract_payment(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
                        @Override
                        public void onSuccess(BaseDataEntity<PayModel> data) {
                            dismissLoading();

                            PayModel payModel = data.getData();
                            // The reply decides the flow: a non-empty alipay string goes to
                            // Alipay, a redirect URL opens the in-app page, and anything else
                            // starts WeChat with the payment record id.
                            if (!TextUtils.isEmpty(payModel.alipay)) {
                                PayUtils.getInstance()
                                        .ali2(payModel.alipay, SplitPaymentActivity.this, payModel);
                            } else if (!TextUtils.isEmpty(payModel.redirectUrl)) {
                                // Request code 10110 is matched in onActivityResult, which closes
                                // this screen when that page returns RESULT_OK.
                                startActivityForResult(new Intent(instance, YuFuKaBaoActivity.class)
                                        .putExtra("type", "pay")
                                        .putExtra("url", payModel.redirectUrl), 10110);
                            } else {
                                // The "contract" argument and the record id identify this as a
                                // contract payment to the WeChat flow.
                                new WXPayUtils.WXPayBuilder()
                                        .setShop_order_id(payModel.contract_payment_record_id)
                                        .build()
                                        .toWXPayNotSign(SplitPaymentActivity.this, "contract");
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            // Loading is dismissed on both outcomes; a failure only shows the
                            // error message and leaves the form as it was.
                            dismissLoading();
                            ToastandLog.uiToast(SplitPaymentActivity.this, error.getMessage());
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10110 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }


    @Override
    public void back(Map<String, String> result) {
        // Part of PayUtils.Result: any non-empty "result" entry reports success to the caller and
        // closes the screen.
        if (!TextUtils.isEmpty(result.get("result"))) {
            setResult(Activity.RESULT_OK);
            finish();
        }

    }


    @Override
    public void reBackToActivity(EventResult msg) {
        // Each of the three tags, including "pay_fail", sets RESULT_OK and finishes; any other tag
        // is ignored.
        if (msg.getTag().equals("pay_success")) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (msg.getTag().equals("pay_succeeded") || msg.getTag().equals("pay_fail")) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the amount watcher so it is not left on the field after destroy.
        payAmountEdit.removeTextChangedListener(textWatcher);
    }
}
