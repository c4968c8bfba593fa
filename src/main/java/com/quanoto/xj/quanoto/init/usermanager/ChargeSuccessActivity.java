/*
 * Shows the outcome of a finished payment. The launching Intent's id, shop, type and refund extras
 * set up the labels at once, then the order detail is fetched on an IO thread and the amount and
 * creation time are shown on the main thread. bindOnDestroy drops the subscription when the
 * activity is destroyed, so late responses never reach released views. Buttons close the screen;
 * two of them may first post an EventResult through EventbusCtrUtils so other open screens can
 * react by tag. The payment button needs the fetched order and does nothing until the request
 * succeeds.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.BalanceDetailActivity;
import com.quanoto.xj.quanoto.init.usermanager.models.PaySuccessModel;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChargeSuccessActivity extends BaseeventbusActivity {
    @BindView(R.id.success_toast_tv)
    TextView succssToastTv;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.effective_time)
    TextView effectiveTime;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.payment_btn)
    TextView paymentBtn;
    @BindView(R.id.back_shop_service_btn)
    TextView backShopServiceBtn;

    private int orderId;
    /**
     * An empty orderType (no "shop" extra) makes the back button post move_to_mine before closing.
     */
    private String orderType, pay_type = "", refundType = "";
    /**
     * Stays null until the detail request succeeds; the payment button checks it before use.
     */
    private PaySuccessModel.DataBean models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_success);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        showLoading();
        // A missing id extra becomes 0, and the request is then sent for "0".
        orderId = getIntent().getIntExtra("id", 0);
        orderType = getIntent().getStringExtra("shop");
        pay_type = getIntent().getStringExtra("type");
        refundType = getIntent().getStringExtra("refund");

        // A non-empty refund extra selects the refund-record label, otherwise the shop-service
        // label; the click handler posts the same move_to_shop_service tag in both cases.
        backShopServiceBtn.setText(TextUtils.isEmpty(refundType) ? "回到店铺服务" : "回到退款记录");
        payType.setText(pay_type);

        HttpApi.getInstance(this, "https://api.shop.example/").init().product_order_detail(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PaySuccessModel>bindOnDestroy())
                .subscribe(new HttpCallback<PaySuccessModel>() {
                    @Override
                    public void onSuccess(PaySuccessModel model) {
                        dismissLoading();
                        // Kept so the payment button can pass the order's id to the balance detail
                        // screen.
                        models = model.getData();
                        moneyNumber.setText("¥" + model.getData().getOrder_amount());
                        effectiveTime.setText(model.getData().getCreated_at());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                        // On failure models stays null, so the payment button remains inert.
                        ToastandLog.uiToast(instance, error.getMessage());

                    }
                });
    }

    @Override
    public void reBackToActivity(EventResult result) {

    }

    @OnClick({R.id.back, R.id.back_shop_service_btn, R.id.payment_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Posts move_to_mine only when the screen was opened without a shop extra;
                // CoreCertificationActivity, for one, finishes when it receives this tag.
                if (TextUtils.isEmpty(orderType)) {
                    EventResult result = new EventResult("返回我的界面");
                    result.setTag("move_to_mine");
                    EventbusCtrUtils.getInstance().seed_event(result);
                }
                finish();
                break;
            case R.id.back_shop_service_btn:
                // Always posts move_to_shop_service before closing, whatever label the button
                // shows.
                EventResult result = new EventResult("回到店铺服务页面");
                result.setTag("move_to_shop_service");
                EventbusCtrUtils.getInstance().seed_event(result);
                finish();
                break;
            case R.id.payment_btn:
                // Ignores the tap until the detail request has filled models.
                if (models == null) {
                    break;
                }
                // The order id is passed as a String extra, and this screen closes after launching
                // the detail screen.
                startActivity(new Intent(instance, BalanceDetailActivity.class).putExtra("id", String.valueOf(models.getId())));
                finish();
                break;

        }
    }
}
