/*
 * Shows the payment result after checkout and lets the user go on to the order list or the mall
 * home. initView reads the trade number and payment type from the intent and labels the payment
 * type. It then asks the server for the completed payment and fills in the paid time and amount,
 * with a loading indicator shown while the request runs. Each navigation button posts an event
 * with its own tag, opens its screen and closes this one.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.MallHomePageActivity;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopSuccessActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.success_toast_tv)
    TextView successToastTv;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.look_order_btn)
    TextView lookOrderBtn;
    @BindView(R.id.move_home_btn)
    TextView moveHomeBtn;
    /**
     * Trade number from the launching intent, sent as the key of the pay completion request.
     */
    private String out_trade_no;
    /**
     * 1 labels WeChat Pay and 2 Alipay; any other value, including 0 when the extra is missing,
     * leaves the label as the layout set it.
     */
    private int currPayType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        currPayType = getIntent().getIntExtra("type",0);
        if (currPayType == 1){
            payType.setText("微信");
        }else if (currPayType == 2){
            payType.setText("支付宝");
        }
        // Loading is dismissed in both callbacks so the indicator does not stay up after the
        // request ends; on failure the time and amount keep their layout text.
        showLoading();
        // The reply is handled on the main thread, and the subscription ends at onDestroy.
        HttpApi.getInstance(ShopSuccessActivity.this,"https://api.shop.example/")
                .init()
                .pay_complete(out_trade_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with((this)).bindOnDestroy())
                .subscribe(new HttpCallback<ShopPaySuccessModel>() {
                    @Override
                    public void onSuccess(ShopPaySuccessModel model) {
                        payTime.setText(model.getData().getPayed_at());
                        payMoney.setText(model.getData().getOrder_amount());
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }


    @OnClick({R.id.back, R.id.look_order_btn, R.id.move_home_btn})
    public void onClick(View view) {
        // Stays null for back, which sends no event.
        EventResult eventResult = null;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.look_order_btn:
                eventResult = new EventResult("查看订单列表");
                eventResult.setTag("shop_look_order_list");
                // The event is posted before the order list starts and before this screen
                // finishes.
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                startActivity(new Intent(instance, ShopOrderListActivity.class));
                finish();
                break;
            case R.id.move_home_btn:
                eventResult = new EventResult("返回首页");
                eventResult.setTag("shop_move_home");
                // Same order as the order-list case: post the tagged event, open the mall home,
                // then close this screen.
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                startActivity(new Intent(instance, MallHomePageActivity.class));
                finish();
                break;
        }
    }
}
