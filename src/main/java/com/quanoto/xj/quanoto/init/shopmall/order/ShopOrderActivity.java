/*
 * Payment screen for an order that has already been created. It reads the trade number, amount and
 * remaining pay time from the launching Intent and shows them. It offers Alipay or WeChat through
 * two check boxes that act as a single choice. The Alipay path posts the trade number and payment
 * id to shop_order_pay and hands the returned alipay string to PayUtils. The WeChat path goes
 * straight to WXPayUtils. Success arrives either as an event with tag "pay_success" or
 * "pay_succeeded", or through back(map). Each one opens ShopSuccessActivity, posts a
 * "shop_pay_success" event and finishes. Leaving the screen by key or button first asks for
 * confirmation.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.quanoto.xj.quanoto.init.shopmall.shopcar.ToastUtilsX;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.init.view.dialog.OrderBackDialog;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements PayUtils.Result so the activity can be passed to ali2 as the receiver of back(map).
 */
public class ShopOrderActivity extends BaseeventbusActivity implements PayUtils.Result  {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.toast_tv)
    TextView toastTv;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.wx_check_box)
    CircleCheckBox wxCheckBox;
    @BindView(R.id.ali_check_box)
    CircleCheckBox aliCheckBox;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.select_pay_layout)
    LinearLayout selectPayLayout;
    @BindView(R.id.pay_bt)
    TextView payBt;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    private List<NewOrderModel.DataBean.CartGroupsBean> cartGroupsBeans = new ArrayList<>();
    /**
     * All three come from the Intent extras in initView and are shown as received, with no
     * formatting.
     */
    private String out_trade_no, shop_amount, pay_remaining;
    /**
     * 2 for Alipay, 1 for WeChat. It is set when pay is pressed and forwarded as "type" to the
     * success screen.
     */
    private int payType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Alipay starts selected, so pressing pay without touching the boxes takes the Alipay
        // path.
        aliCheckBox.setSelected(true);
        wxCheckBox.setEnabled(true);
        tvTip.setVisibility(View.GONE);
        ivDefault.setVisibility(View.GONE);
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        shop_amount = getIntent().getStringExtra("shop_amount");
        pay_remaining= getIntent().getStringExtra("pay_remaining");
        // pay_remaining is inserted as given, so the sender decides how the remaining time reads.
        countDownTv.setText("请在"+pay_remaining+"内完成支付");
        payTv.setText("¥" + shop_amount);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the screen closes only through the dialog's
        // left button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            OrderBackDialog.create(instance).setTitle("确认要离开订单支付？").setContent("超过支付时效时订单将被取消\n请尽快完成支付。")
                    .setLeftButtonClicklistener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.wx_check_box, R.id.ali_check_box, R.id.pay_bt,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_check_box:
                // Each box deselects the other by hand, which keeps at most one selected.
                wxCheckBox.setSelected(true);
                aliCheckBox.setSelected(false);
                break;
            case R.id.ali_check_box:
                wxCheckBox.setSelected(false);
                aliCheckBox.setSelected(true);
                break;
            case R.id.back:
                OrderBackDialog.create(instance).setTitle("确认要离开订单支付？").setContent("超过支付时效时订单将被取消\n请尽快完成支付。")
                        .setLeftButtonClicklistener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).show();
                break;
            case R.id.pay_bt:
                // Alipay is checked first, so it wins if both boxes were somehow selected.
                if (aliCheckBox.isSelected()) {
                    payType = 2;
                    // Payment id "2" is one of the two values pay() accepts for sending a request.
                    pay("", "2");
                } else if (wxCheckBox.isSelected()) {
                    payType = 1;
                    // WeChat does not go through pay(). The builder receives the trade number and
                    // the "order" type directly.
                    new WXPayUtils.WXPayBuilder().setShop_order_id(out_trade_no).build().toWXPayNotSign(this, "order");
                } else {
                    // Reached only when neither box is selected.
                    ToastUtilsX.showShortToast(instance, "请选择支付方式");
                }
                break;
        }

    }

    private void pay(String tag, String pay_name) {
        showLoading();
        // Only payment ids "1" and "2" send the request.
        if (("1").equals(pay_name) || ("2").equals(pay_name)) {
            FormBody body = new FormBody.Builder()
                    .add("out_trade_no", out_trade_no)
                    .add("payment_id", pay_name)
                    .build();

            // The request runs on the IO scheduler, answers arrive on the main thread, and the
            // subscription ends when the activity is destroyed.
            HttpApi.getInstance(this, "https://api.shopmall.example/").init().shop_order_pay(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<BaseDataEntity<PayModel>>bindOnDestroy())
                    .subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
                        @Override
                        public void onSuccess(BaseDataEntity<PayModel> object) {
                            dismissLoading();
                            PayModel model = object.getData();
                            // The Alipay client is started only when the server returned a
                            // non-empty alipay string. Otherwise the loading indicator is
                            // dismissed and nothing else happens.
                            if (!TextUtils.isEmpty(model.alipay)) {
                                PayUtils.getInstance().ali2(model.alipay,ShopOrderActivity.this, model);
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            dismissLoading();
                            ToastandLog.uiToast(ShopOrderActivity.this, error.getMessage());
                        }
                    });
        }
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // Both tags lead to the same steps. payType tells the success screen which method was
        // used.
        if (result.getTag().equals("pay_success")) {

            startActivity(new Intent(instance, ShopSuccessActivity.class)
                    .putExtra("out_trade_no", out_trade_no)
                    .putExtra("type", payType));
            EventResult eventResult = new EventResult("支付成功");
            // The "shop_pay_success" event lets other subscribers react to the payment. Finishing
            // afterwards keeps the back key from returning to this screen.
            eventResult.setTag("shop_pay_success");
            EventbusCtrUtils.getInstance().seed_event(eventResult);
            finish();

        }
        if (result.getTag().equals("pay_succeeded")) {

            startActivity(new Intent(instance, ShopSuccessActivity.class)
                    .putExtra("out_trade_no", out_trade_no)
                    .putExtra("type", payType));
            EventResult eventResult = new EventResult("支付成功");
            eventResult.setTag("shop_pay_success");
            EventbusCtrUtils.getInstance().seed_event(eventResult);
            finish();

        }
    }

    @Override
    public void back(Map<String, String> map) {
        // Any non-empty "result" value in the map is treated as success, leading to the same steps
        // as the success events.
        if (!TextUtils.isEmpty(map.get("result"))){
            startActivity(new Intent(instance, ShopSuccessActivity.class)
                    .putExtra("out_trade_no", out_trade_no)
                    .putExtra("type", payType));
            EventResult eventResult = new EventResult("支付成功");
            eventResult.setTag("shop_pay_success");
            EventbusCtrUtils.getInstance().seed_event(eventResult);
            finish();
            
        }
    }
}
