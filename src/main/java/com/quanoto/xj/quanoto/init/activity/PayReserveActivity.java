/*
 * Lets the user pick one of three payment methods for an order given in the starting Intent, then
 * starts that payment. initData reads the order id, balance and amount from the extras, shows them
 * and disables the balance option when the balance is below the amount. Row clicks in
 * onViewClicked set paymentId and the check boxes. The pay button either starts the WXPayUtils
 * flow (paymentId 1) or posts the order to the payment endpoint through pay. The screen closes
 * from back, the PayUtils.Result callback, or from onResume once isPay is set; both send a
 * move_to_mine event before finishing.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.util.Map;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Passes itself to PayUtils.ali2, and back is the PayUtils.Result callback through which a result
 * returns here.
 */
public class PayReserveActivity extends BaseeventbusActivity implements PayUtils.Result {
    @BindView(R.id.ali_check_box)
    CircleCheckBox aliCheckBox;
    @BindView(R.id.wx_check_box)
    CircleCheckBox wxCheckBox;
    @BindView(R.id.left_money_check_box)
    CircleCheckBox leftMoneyCheckBox;
    @BindView(R.id.tv_money_value)
    TextView tvMoneyValue;
    /**
     * 0 means no method chosen yet; the WX, ali and balance rows set 1, 2 and 3. Only 2 or 3 is
     * sent as payment_id.
     */
    private int paymentId = 0;

    @BindView(R.id.tv_leftMoney_pay)
    TextView tvLeftMoneyPay;
    @BindView(R.id.iv_default)
    ImageView ivDefault;

    /**
     * Replaced in initData by the balance extra, or by "0.00" when that extra is missing or empty.
     */
    private String balanceMoney = "0.00";
    private String money = "";
    private int orderId = 0;
    private PayModel payModel;
    /**
     * Set once a payment has been started or completed; onResume then treats any return to this
     * screen as the end of the payment.
     */
    private boolean isPay = false;
    private String reserveMoney;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.view_leftMoneyPay)
    View viewLeftMoneyPay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reserve_pay);
        // Binding must follow setContentView so the lookups find the layout, and initView must
        // follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {

        // Starts with nothing selected, which matches paymentId being 0.
        aliCheckBox.setSelected(false);
        wxCheckBox.setSelected(false);
        leftMoneyCheckBox.setSelected(false);
        wxCheckBox.setEnabled(true);
        tvTip.setVisibility(View.GONE);
        ivDefault.setVisibility(View.GONE);
        initData();
        setListener();
    }

    private void initData() {
        // A missing order_id extra gives 0, which pay and the WX builder still send as "0".
        orderId = getIntent().getIntExtra("order_id", 0);
        balanceMoney = getIntent().getStringExtra("balance");
        money = getIntent().getStringExtra("money");

        // Missing or empty extras become "0.00" so the parseDouble calls get a number; any other
        // non-numeric text would make parseDouble throw NumberFormatException.
        if (StringUtil.isEmpty(balanceMoney)) {
            balanceMoney = "0.00";
        }
        if (StringUtil.isEmpty(money)) {
            money = "0.00";
        }
        tvMoneyValue.setText(money);
        tvLeftMoneyPay.setText("推广余额：¥"+balanceMoney);
        // Example: balance "5.00" and money "12.50" give 5.0 < 12.5, so the balance option gets
        // the unselected background and stops taking clicks. With balance "20.00", or an equal
        // amount, it stays clickable.
        if (Double.parseDouble(balanceMoney)<Double.parseDouble(money)){
            leftMoneyCheckBox.setBackground(getResources().getDrawable(R.mipmap.cb_unselected_bg));
            leftMoneyCheckBox.setClickable(false);
            viewLeftMoneyPay.setClickable(false);
        }
        else {
            leftMoneyCheckBox.setClickable(true);
            viewLeftMoneyPay.setFocusable(true);
        }
    }

    private void setListener() {

        // When a box becomes checked, the other method boxes are cleared. The balance box is only
        // deselected when the balance covers the amount; otherwise it just gets the unselected
        // background again.
        aliCheckBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    wxCheckBox.setSelected(false);
                    if (Double.parseDouble(balanceMoney)<Double.parseDouble(money)){
                        leftMoneyCheckBox.setBackground(getResources().getDrawable(R.mipmap.cb_unselected_bg));
                    }
                    else {
                        leftMoneyCheckBox.setSelected(false);
                    }
                }
            }
        });
        wxCheckBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    aliCheckBox.setSelected(false);
                    if (Double.parseDouble(balanceMoney)<Double.parseDouble(money)){
                        leftMoneyCheckBox.setBackground(getResources().getDrawable(R.mipmap.cb_unselected_bg));
                    }
                    else {
                        leftMoneyCheckBox.setSelected(false);
                    }
                }
            }
        });


        // Checking the balance box clears both external payment boxes.
        leftMoneyCheckBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleCheckBox checkBox, boolean isChecked) {
                if (isChecked){
                    aliCheckBox.setSelected(false);
                    wxCheckBox.setSelected(false);
                }
            }
        });

    }


    /**
     * Each row sets all three boxes explicitly along with paymentId, so the chosen method does not
     * depend on the check box listeners.
     */
    @OnClick({R.id.view_aliPay, R.id.view_wxPay, R.id.view_leftMoneyPay, R.id.pay_bt, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_aliPay:
                //支付宝支付
                aliCheckBox.setSelected(true);
                wxCheckBox.setSelected(false);
                leftMoneyCheckBox.setSelected(false);
                paymentId = 2;
                break;
            case R.id.view_wxPay:
                //微信支付
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(true);
                leftMoneyCheckBox.setSelected(false);
                paymentId = 1;
                break;
            case R.id.view_leftMoneyPay:
                //余额支付
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(false);
                leftMoneyCheckBox.setSelected(true);
                paymentId = 3;
                break;
            case R.id.pay_bt:
                //确认支付
                if (paymentId == 0) {
                    ToastandLog.showtext(instance, "请先选择支付方式");
                } else if (paymentId == 1) {
                    isPay = true;
                    //执行微信支付
                    new WXPayUtils.WXPayBuilder().setShop_order_id(orderId + "").build().toWXPayNotSign(this, "memberpromotion");
                } else {
                    pay(paymentId + "");
                }
                break;
            case R.id.back_btn:
                finish();
                break;
        }

    }

    //获取起推续费支付密钥
    private void pay(final String paymentId) {
        showLoading();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", orderId + "");
        builder.add("payment_id", paymentId);
        HttpApi.getInstance(this, "https://api.shop.example/").init().payment(builder.build()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseDataEntity<PayModel>>with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
                    @Override
                    public void onSuccess(BaseDataEntity<PayModel> response) {
                        dismissLoading();
                        // A non-empty alipay string is handed to PayUtils.ali2 with this activity
                        // as the callback. Otherwise the server completed the payment itself:
                        // reserve_money is returned to the caller with result code 10000, and the
                        // screen closes.
                        payModel = response.getData();
                        if (!TextUtils.isEmpty(payModel.alipay)) {
                            PayUtils.getInstance().ali2(payModel.alipay, PayReserveActivity.this, payModel);
                        } else {
                            reserveMoney = payModel.reserve_money;
                            Intent intent = new Intent();

                            intent.putExtra("reserve_money", reserveMoney);
                            ToastandLog.showtext(instance, response.getMessage());
                            setResult(10000, intent);
                            PayReserveActivity.this.finish();
                        }
                        // Set in both branches, so a later onResume also finishes the screen.
                        isPay = true;
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // isPay and paymentId stay unchanged here, so the user can press pay
                        // again.
                        dismissLoading();
                        ToastandLog.uiToast(PayReserveActivity.this, error.getMessage());
                    }
                });
    }


    @Override
    public void back(Map<String, String> resultStatus) {
        if (!TextUtils.isEmpty(resultStatus.get("result"))) {
            EventResult eventResult = new EventResult("返回我的界面");
            eventResult.setTag("move_to_mine");
            EventbusCtrUtils.getInstance().seed_event(eventResult);
            finish();
        }
    }

    @Override
    public void reBackToActivity(EventResult event) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isPay) {
            EventResult eventResult = new EventResult("返回我的界面");
            eventResult.setTag("move_to_mine");
            EventbusCtrUtils.getInstance().seed_event(eventResult);
            finish();
        }
    }



}
