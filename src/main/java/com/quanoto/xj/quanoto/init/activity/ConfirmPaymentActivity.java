/*
 * Lets the user choose how to pay one instalment of a contract and starts that payment. It reads
 * the order summary, contract id and instalment number from the launching intent, then treats five
 * check boxes as a single-choice group with the first one preselected. The pay button either sends
 * a payment request whose response chooses one of three payment flows, or passes the same three
 * extras to a bank-transfer or split-payment screen and closes. The screen finishes when the
 * outside flow reports back through onActivityResult, the PayUtils result callback or an event
 * with one of three payment tags.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayModel;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.util.Map;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmPaymentActivity extends BaseeventbusActivity implements PayUtils.Result {

    @BindView(R.id.ali_check_box)
    CircleCheckBox aliCheckBox;
    @BindView(R.id.wx_check_box)
    CircleCheckBox wxCheckBox;
    @BindView(R.id.yufu_check_box)
    CircleCheckBox yufuCheckBox;
    @BindView(R.id.bank_check_box)
    CircleCheckBox bankCheckBox;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.create_date)
    TextView createDate;
    @BindView(R.id.pay_bt)
    TextView payBt;
    @BindView(R.id.more_check_box)
    CircleCheckBox moreCheckBox;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.yf_line)
    View yfLine;
    @BindView(R.id.yf_layout)
    LinearLayout yfLayout;
    @BindView(R.id.node_name)
    TextView nodeName;
    /**
     * Order summary from the intent extra "data"; it is also passed unchanged to the bank and
     * split screens.
     */
    private CountPayModel countPayModel;
    /**
     * Contract id and instalment number, sent as contract_id and count and forwarded to the other
     * payment screens.
     */
    private String cid;
    private String step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_payment);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // countPayModel is used below without a null check, so the launching intent must supply
        // "data".
        countPayModel = (CountPayModel) getIntent().getSerializableExtra("data");
        cid = getIntent().getStringExtra("cid");
        step = getIntent().getStringExtra("step");
        // The yf line and layout stay visible only when step is exactly "1"; any other value, a
        // missing extra included, hides both.
        if (!"1".equals(step)) {
            yfLine.setVisibility(View.GONE);
            yfLayout.setVisibility(View.GONE);
        }
        nodeName.setText(countPayModel.getData().getName());
        // The amount is shown with a currency prefix, e.g. a money value of 1200 displays as "¥
        // 1200".
        moneyNumber.setText("¥ " + countPayModel.getData().getMoney());
        goodsName.setText(countPayModel.getData().getGood_name());
        orderNumber.setText(countPayModel.getData().getOrder_sn());
        // Preselecting this box means pressing pay without touching the options uses code "2".
        aliCheckBox.setSelected(true);
        wxCheckBox.setEnabled(true);
        tvTip.setVisibility(View.GONE);
        ivDefault.setVisibility(View.GONE);
    }

    @OnClick(R.id.yufu_check_box)
    public void onViewClicked() {
    }

    @OnClick({R.id.ali_check_box, R.id.wx_check_box, R.id.pay_bt, R.id.bank_check_box, R.id.more_check_box, R.id.yufu_check_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each selection case sets one box and clears the other four, so at most one box is
            // selected when pay is pressed.
            case R.id.ali_check_box:
                aliCheckBox.setSelected(true);
                wxCheckBox.setSelected(false);
                yufuCheckBox.setSelected(false);
                bankCheckBox.setSelected(false);
                moreCheckBox.setSelected(false);
                break;
            case R.id.wx_check_box:
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(true);
                yufuCheckBox.setSelected(false);
                bankCheckBox.setSelected(false);
                moreCheckBox.setSelected(false);
                break;
            case R.id.yufu_check_box:
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(false);
                yufuCheckBox.setSelected(true);
                bankCheckBox.setSelected(false);
                moreCheckBox.setSelected(false);
                break;
            case R.id.bank_check_box:
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(false);
                yufuCheckBox.setSelected(false);
                bankCheckBox.setSelected(true);
                moreCheckBox.setSelected(false);
                break;
            case R.id.more_check_box:
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(false);
                yufuCheckBox.setSelected(false);
                bankCheckBox.setSelected(false);
                moreCheckBox.setSelected(true);
                break;
            case R.id.pay_bt:
                // The boxes are checked in this order: ali sends code "2", wx "1" and yufu "4",
                // while bank and more open their own screens with the same three extras and close
                // this one.
                if (aliCheckBox.isSelected()) {
                    pay("", "2");
                } else if (wxCheckBox.isSelected()) {
                    pay("", "1");
                } else if (yufuCheckBox.isSelected()) {
                    pay("", "4");
                } else if (bankCheckBox.isSelected()) {
                    startActivity(new Intent(instance, BankTransferActivity.class).putExtra("data", countPayModel).putExtra("cid", cid)
                            .putExtra("step", step));
                    finish();
                } else if (moreCheckBox.isSelected()) {
                    startActivity(new Intent(instance, SplitPaymentActivity.class).putExtra("data", countPayModel).putExtra("cid", cid)
                            .putExtra("step", step));
                    finish();
                } else {
                    // Reached only when no box is selected.
                    ToastandLog.uiToast(this, "请选择支付方式哦~");
                }
                break;
        }

    }

    /**
     * money is sent under the "money" key. A request goes out only for codes "1", "2" and "4".
     */
    private void pay(String money, String WxOrAli) {
        // Every caller here passes an empty money string, so the money field is sent blank; the
        // loading indicator shown here is dismissed in both callbacks.
        showLoading();
        if ("1".equals(WxOrAli) || "2".equals(WxOrAli) || "4".equals(WxOrAli)) {
            FormBody.Builder builder = new FormBody.Builder()
                    .add("contract_id", cid)//合同ID
                    .add("count", step)//第几期
                    .add("money", money)//支付金额
                    .add("type", WxOrAli);//1微信2支付宝
            // The subscription is bound to this activity's destroy, so a response arriving after
            // that is not delivered.
            HttpApi.getInstance(this, "https://api.server.example/").init().contract_payment(builder.build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.<BaseDataEntity<PayModel>>with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
                        @Override
                        public void onSuccess(BaseDataEntity<PayModel> entity) {
                            dismissLoading();
                            PayModel data = entity.getData();
                            // The response picks the flow: a non-empty alipay string goes to
                            // PayUtils, otherwise a non-empty redirectUrl opens YuFuKaBaoActivity
                            // for request 10110, otherwise WeChat pay starts with the payment
                            // record id and the "contract" type.
                            if (!TextUtils.isEmpty(data.alipay)) {
                                PayUtils.getInstance().ali2(data.alipay, ConfirmPaymentActivity.this, data);
                            } else if (!TextUtils.isEmpty(data.redirectUrl)) {
                                //请求URL地址
                                startActivityForResult(new Intent(instance, YuFuKaBaoActivity.class).putExtra("type", "pay").putExtra("url", data.redirectUrl), 10110);
                            } else {
                                new WXPayUtils.WXPayBuilder()
                                        .setShop_order_id(data.contract_payment_record_id)
                                        .build().toWXPayNotSign(ConfirmPaymentActivity.this, "contract");
                            }

                        }

                        @Override
                        public void onFailure(HttpError error) {
                            dismissLoading();
                            // Shows the server's error message and keeps the screen open.
                            ToastandLog.uiToast(ConfirmPaymentActivity.this, error.getMessage());
                        }

                    });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the redirect screen started with 10110 closes this screen,
        // passing RESULT_OK to its caller; any other result leaves it open.
        if (requestCode == 10110 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void back(Map<String, String> result) {
        // Called back by PayUtils; any non-empty "result" value closes the screen without setting
        // a result code.
        if (!TextUtils.isEmpty(result.get("result"))) {
            finish();
        }
    }

    @Override
    public void reBackToActivity(EventResult bean) {
        // Only "pay_success" reports RESULT_OK to the caller; "pay_succeeded" and "pay_fail" just
        // close the screen, and other tags are ignored.
        if (bean.getTag().equals("pay_success")) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (bean.getTag().equals("pay_succeeded")) {
            finish();
        }
        if (bean.getTag().equals("pay_fail")) {
            finish();
        }
    }
}
