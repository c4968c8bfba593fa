/*
 * Shows an order passed from OpenServiceActivity, lets the user choose the ali or wx payment
 * option, and then opens OpenSuccessActivity with the order id. The ali path calls pay, which asks
 * the server for payment data and hands its alipay string to PayUtils; PayUtils reports back
 * through back. The wx path starts WXPayUtils directly. Both paths set isPay, and onResume opens
 * the result screen whenever isPay is set, so returning from a payment app leads to the result
 * page.
 */
package com.quanoto.xj.quanoto.init.usermanager;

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
import com.quanoto.xj.quanoto.init.shop.ProductOrderModel;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayModel;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.util.Map;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**订单支付页面*/
public class OrderPayActivity extends BaseeventbusActivity implements PayUtils.Result {
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.ali_check_box)
    CircleCheckBox aliCheckBox;
    @BindView(R.id.wx_check_box)
    CircleCheckBox wxCheckBox;
    @BindView(R.id.pay_bt)
    TextView payBt;
    /**
     * Comes from the data extra and is dereferenced at once in initData, so the launching intent
     * must carry it.
     */
    private ProductOrderModel orderModel;
    private PayModel payModel;
    /**
     * Set once a payment has been started; onResume turns it into navigation to
     * OpenSuccessActivity.
     */
    private boolean isPay = false;
    /**
     * Cached from orderModel and passed as the id extra, which OpenSuccessActivity uses to fetch
     * the order detail.
     */
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        orderModel = (ProductOrderModel) getIntent().getSerializableExtra("data");
        orderId = orderModel.getData().getId();
        moneyNumber.setText("¥"+orderModel.getData().getOrder_amount());
        goodsName.setText(orderModel.getData().getName());
        orderNumber.setText(orderModel.getData().getSn());
        // ali starts selected, so pay_bt has a payment method even if the user never taps a box.
        aliCheckBox.setSelected(true);
        wxCheckBox.setEnabled(true);
        tvTip.setVisibility(View.GONE);
        ivDefault.setVisibility(View.GONE);
    }

    @Override
    public void reBackToActivity(EventResult result) {

    }

    @OnClick({R.id.back, R.id.ali_check_box, R.id.wx_check_box, R.id.pay_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ali_check_box:
                // The two boxes act as a radio pair: each click selects one box and clears the
                // other.
                aliCheckBox.setSelected(true);
                wxCheckBox.setSelected(false);
                break;
            case R.id.wx_check_box:
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(true);
                break;
            case R.id.pay_bt:
                if (aliCheckBox.isSelected()) {
                    // pay takes the order id from orderModel itself; "2" is one of the two payment
                    // ids it sends to the server.
                    pay("",  "2");
                } else if (wxCheckBox.isSelected()){
                    // Set before the wx payment starts, so the next onResume after the wx app
                    // returns opens the result screen.
                    isPay = true;
                    new WXPayUtils.WXPayBuilder()
                            .setShop_order_id(String.valueOf(orderId))
                            .build()
                            .toWXPayNotSign(this, "productorder");
                }else {
                    ToastandLog.uiToast(instance, "请选择支付方式");
                }
                break;
        }
    }
    private void pay(String id, String payment_id) {
        showLoading();
        // A request is sent only for payment ids "1" and "2".
        if ("1".equals(payment_id) || "2".equals(payment_id)) {
            // The form carries the order id and the chosen payment id, e.g. id=15 and
            // payment_id=2.
            FormBody.Builder fb = new FormBody.Builder().add("id", ""+orderModel.getData().getId()).add("payment_id", payment_id);
            HttpApi.getInstance(this, "https://api.demo-service.example/").init().server_identification_pay(fb.build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
                        @Override
                        public void onSuccess(BaseDataEntity<PayModel> entity) {
                            dismissLoading();
                            // isPay is set only when the response has a non-empty alipay string;
                            // otherwise nothing is started and the screen stays as it is.
                            payModel = entity.getData();
                            if (!TextUtils.isEmpty(payModel.alipay)) {
                                // This activity is passed as the PayUtils.Result, so PayUtils
                                // reports its outcome through back below.
                                PayUtils.getInstance().ali2(payModel.alipay, OrderPayActivity.this, payModel);
                                isPay = true;
                            }
                        }

                        @Override
                        public void onFailure(HttpError e) {
                            dismissLoading();
                            ToastandLog.uiToast(OrderPayActivity.this, e.getMessage());
                        }
                    });
        }
    }

    @Override
    public void back(Map<String, String> params) {
        // Any non-empty result value opens the result screen; that screen then decides paid or
        // failed from the server status.
        if (!TextUtils.isEmpty(params.get("result"))) {
            startActivity(new Intent(instance,OpenSuccessActivity.class).putExtra("id", orderId));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume isPay is still false. After a payment has been started it is true,
        // so coming back to this screen opens the result page and closes this one.
        if (isPay) {
            startActivity(new Intent(instance,OpenSuccessActivity.class).putExtra("id", orderId));
            finish();
        }
    }
}
