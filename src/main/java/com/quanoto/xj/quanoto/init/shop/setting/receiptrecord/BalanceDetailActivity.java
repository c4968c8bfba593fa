/*
 * Shows the detail of one balance bill, identified by the "id" intent extra. It fetches the bill
 * through HttpApi and writes the result into the ButterKnife-bound views. The call runs on the IO
 * scheduler and is observed on the main thread. An optional shop-order section and an optional
 * withdrawal section are revealed only when the response carries them. The back icon closes the
 * screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalanceDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.sn_number)
    TextView snNumber;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.bill_type)
    TextView billType;
    @BindView(R.id.bill_money)
    TextView billMoney;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.balance_money)
    TextView balanceMoney;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.remark_layout)
    LinearLayout remarkLayout;
    @BindView(R.id.trade_number)
    TextView tradeNumber;
    @BindView(R.id.order_total_amount)
    TextView orderTotalAmount;
    @BindView(R.id.shop_bill_layout)
    LinearLayout shopBillLayout;
    @BindView(R.id.trade_status)
    TextView tradeStatus;
    @BindView(R.id.receive_money)
    TextView receiveMoney;
    @BindView(R.id.payee_name)
    TextView payeeName;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_number)
    TextView bankNumber;
    @BindView(R.id.balance_withdraw_layout)
    LinearLayout balanceWithdrawLayout;
    @BindView(R.id.service_fee_money)
    TextView serviceFeeMoney;
    @BindView(R.id.service_fee_layout)
    LinearLayout serviceFeeLayout;
    /**
     * Read from the "id" extra in initView; it is null if the launching intent did not supply that
     * extra.
     */
    private String billId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail);
        // Binding must happen before initView, because the network callback writes straight into
        // the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        billId = getIntent().getStringExtra("id");

        // subscribeOn(io) keeps the request off the UI thread, and observeOn(mainThread) lets
        // onSuccess touch views. bindOnDestroy ties the subscription to this activity, so a
        // response that arrives after destruction is not delivered to the released views.
        HttpApi.getInstance(this, "https://api.store.example/").init().shop_bill(billId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BalanceDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<BalanceDetailModel>() {
                    @Override
                    public void onSuccess(BalanceDetailModel model) {
                        snNumber.setText(model.getData().getSn());
                        orderType.setText(model.getData().getName());

                        // Only a type exactly equal to "支出" gets the red amount colour; any other
                        // value, including null, gets green.
                        if ("支出".equals(model.getData().getType())) {
                            billMoney.setTextColor(Color.parseColor("#F45843"));
                        } else {
                            billMoney.setTextColor(Color.parseColor("#41C97E"));
                        }
                        billType.setText(model.getData().getType());
                        billMoney.setText(model.getData().getMoney());
                        timeTv.setText(model.getData().getCreated_at());
                        balanceMoney.setText(model.getData().getBalance());
                        // The two sections are only switched to VISIBLE here and never hidden
                        // again, so their initial visibility comes from the layout file.
                        if (model.getData().getShoporder() != null) {
                            shopBillLayout.setVisibility(View.VISIBLE);
                            tradeNumber.setText(model.getData().getShoporder().getSn());
                            orderTotalAmount.setText(model.getData().getShoporder().getOrder_amount());
                        }
                        if (model.getData().getWithdraw() != null) {
                            balanceWithdrawLayout.setVisibility(View.VISIBLE);
                            tradeStatus.setText(model.getData().getWithdraw().getStatus());
                            receiveMoney.setText(model.getData().getWithdraw().getMoney());
                            payeeName.setText(model.getData().getWithdraw().getTruename());
                            bankName.setText(model.getData().getWithdraw().getBankname());
                            bankNumber.setText(model.getData().getWithdraw().getBankid());
                            // The service fee is filled only for withdrawal bills, and
                            // serviceFeeLayout's visibility is not changed here.
                            serviceFeeMoney.setText(model.getData().getPay_charge());
                        }
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // On failure only a short toast is shown, and the views keep whatever the
                        // layout gave them.
                        Toast.makeText(BalanceDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.iv_left, R.id.service_fee_layout})
    public void onClick(View view) {
        // Both the back icon and the service-fee layout route here, but only iv_left has a case,
        // and it closes the activity.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
