/*
 * Shows a shop coupon passed in through the launching intent, lets the user pick a quantity and
 * one of two pay options, then posts a buy request and hands the returned order to the matching
 * pay helper. initView fills the labels and takes the starting quantity from the buy_number text.
 * The plus and minus handlers re-read that text, keep it between 1 and numberBuy, and call
 * initPrice to refresh the total and the plus icon. Once a buy request succeeds, payModel holds
 * the order. The PayUtils.Result callback and the event-bus tags both open the order screen with
 * its shop_order_id, send a receive_coupon event and close this screen.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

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

import com.alibaba.fastjson.JSON;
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
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponBuyActivity extends BaseeventbusActivity implements PayUtils.Result {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reaches)
    TextView tvReaches;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.only_toast)
    TextView onlyToast;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.pay_layout)
    LinearLayout payLayout;
    @BindView(R.id.limit_number)
    TextView limitNumber;
    @BindView(R.id.sold_number)
    TextView soldNumber;
    @BindView(R.id.reduce_btn)
    ImageView reduceBtn;
    @BindView(R.id.buy_number)
    TextView buyNumber;
    @BindView(R.id.plus_btn)
    ImageView plusBtn;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.ali_check_box)
    CircleCheckBox aliCheckBox;
    @BindView(R.id.wx_check_box)
    CircleCheckBox wxCheckBox;
    @BindView(R.id.pay_bt)
    TextView payBt;
    @BindView(R.id.iv_default)
    ImageView ivDefault;

    /**
     * Set once in initView from the intent extra "data"; every label, limit and price below reads
     * from it, so it must not be null.
     */
    private CouponDetailModel couponDetailModel;
    private PayModel payModel;
    /**
     * Chosen quantity; kept equal to the number shown in buyNumber and sent as "num" in the buy
     * request.
     */
    private int number = 1;
    /**
     * Upper bound for the quantity: available quantity minus what the user already holds, e.g. 5
     * available and 2 held gives 3.
     */
    private int numberBuy = 0;
    /**
     * Set to 2 for the ali path and 1 for the wx path when pay is tapped; forwarded to the order
     * screen only on the event-bus success path.
     */
    private int pay_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_buy);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        aliCheckBox.setSelected(true);
        wxCheckBox.setEnabled(true);
        tvTip.setVisibility(View.GONE);
        ivDefault.setVisibility(View.GONE);
        // The caller must put a CouponDetailModel under "data"; without it the cast yields null
        // and the next getData calls fail.
        couponDetailModel = (CouponDetailModel) getIntent().getSerializableExtra("data");
        // The starting quantity comes from the layout's initial buy_number text, so that text must
        // parse as an integer.
        number = Integer.parseInt(buyNumber.getText().toString());
        numberBuy = couponDetailModel.getData().getAvailable_quantity() - couponDetailModel.getData().getSend_myself_quantity();
        // Greys the plus icon when no more can be added, e.g. number 1 with numberBuy 1 shows
        // plus_un_icon.
        if (number >= numberBuy) {
            plusBtn.setImageResource(R.mipmap.plus_un_icon);
        } else {
            plusBtn.setImageResource(R.mipmap.plus_icon);
        }

        tvBusinessName.setText(couponDetailModel.getData().getShop().getName());
        tvMoney.setText(couponDetailModel.getData().getMoney());
        tvReaches.setText("满" + couponDetailModel.getData().getFull_money() + "元可以使用");
        soldNumber.setText("已售" + couponDetailModel.getData().getSend_quantity() + "张");
        // The notice shows when half the face value is larger than the buy price. For example,
        // money "20" with buy_money "8" gives 10 > 8, so it shows; with buy_money "12" it stays
        // hidden. Both strings must parse as numbers.
        Double buy_money = Double.valueOf(couponDetailModel.getData().getBuy_money());
        double useof = Double.parseDouble(couponDetailModel.getData().getMoney()) / 2;
        if (useof > buy_money) {
            onlyToast.setVisibility(View.VISIBLE);
        }
        payMoney.setText(couponDetailModel.getData().getBuy_money() + "元");
        limitNumber.setText("限购" + couponDetailModel.getData().getAvailable_quantity() + "张");

        // Fills the total for the starting quantity, e.g. quantity 1 shows the buy price itself.
        initPrice();
    }

    @OnClick({R.id.back, R.id.ali_check_box, R.id.wx_check_box, R.id.pay_bt, R.id.plus_btn, R.id.reduce_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The two boxes act as a pair: selecting one clears the other, so at most one is
            // selected after any tap.
            case R.id.ali_check_box:
                aliCheckBox.setSelected(true);
                wxCheckBox.setSelected(false);
                break;
            case R.id.wx_check_box:
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(true);
                break;
            case R.id.pay_bt:
                // Type code "2" goes with ali and "1" with wx. The same code is kept in pay_type
                // for the order screen.
                if (aliCheckBox.isSelected()) {
                    pay("2");
                    pay_type = 2;
                } else if (wxCheckBox.isSelected()) {
                    pay("1");
                    pay_type = 1;
                } else {
                    ToastandLog.uiToast(instance, "请选择支付方式哦~");
                }
                break;
            case R.id.plus_btn:
                // Re-reads the shown count and recomputes the limit before changing it, so the
                // check uses the current coupon data.
                number = Integer.parseInt(buyNumber.getText().toString());
                numberBuy = couponDetailModel.getData().getAvailable_quantity() - couponDetailModel.getData().getSend_myself_quantity();
                // Adds one only below the limit; with limit 3 and 3 shown it stays at 3, but
                // initPrice still runs to refresh the icon and total.
                if (number < numberBuy) {
                    number += 1;
                    buyNumber.setText(String.valueOf(number));
                }

                initPrice();

                break;
            case R.id.reduce_btn:
                number = Integer.parseInt(buyNumber.getText().toString());
                numberBuy = couponDetailModel.getData().getAvailable_quantity() - couponDetailModel.getData().getSend_myself_quantity();
                // Never goes below 1; at 1 the tap only re-runs initPrice.
                if (number > 1) {
                    number -= 1;
                    buyNumber.setText(String.valueOf(number));
                }
                initPrice();

                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading state, posts a JSON body on the io scheduler and handles the reply on the
     * main thread. Loading is dismissed in both callbacks.
     */
    private void pay(String type) {
        showLoading();
        if ("1".equals(type) || "2".equals(type)) {
            Map<Object, Object> map = new HashMap<>();
            map.put("shop_coupon_id", String.valueOf(couponDetailModel.getData().getId()));
            map.put("num", String.valueOf(number));
            map.put("type", type);
            // Every value is sent as a string, e.g. {"shop_coupon_id":"42","num":"2","type":"1"}.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
            HttpApi.getInstance(this, "https://api.coupon-shop.example/").init().buy_coupon(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(CouponBuyActivity.this).bindOnDestroy())
                    .subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
                        @Override
                        public void onSuccess(BaseDataEntity<PayModel> model) {
                            dismissLoading();
                            payModel = model.getData();
                            // A non-empty alipay string selects the ali path, which gets this
                            // activity as the PayUtils.Result along with payModel. Otherwise the
                            // order id goes to the wx builder tagged "shopcoupon".
                            if (!TextUtils.isEmpty(payModel.alipay)) {
                                PayUtils.getInstance().ali2(payModel.alipay, CouponBuyActivity.this, payModel);
                            } else {
                                new WXPayUtils.WXPayBuilder().setShop_order_id(payModel.shop_order_id)
                                        .build()
                                        .toWXPayNotSign(CouponBuyActivity.this, "shopcoupon");
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            dismissLoading();
                            ToastandLog.uiToast(CouponBuyActivity.this, error.getMessage());
                        }
                    });
        }

    }

    /**
     * Uses the number and numberBuy fields as they stand, so callers must update them first, as
     * the click handlers do.
     */
    private void initPrice() {
        if (number >= numberBuy) {
            plusBtn.setImageResource(R.mipmap.plus_un_icon);
        } else {
            plusBtn.setImageResource(R.mipmap.plus_icon);
        }
        // The total is price times quantity, multiplied exactly and shown as a double, e.g. "12.5" × 2
        // shows "25.0" and "19.9" × 3 shows "59.7".
        BigDecimal totalMon = new BigDecimal(couponDetailModel.getData().getBuy_money().trim()).multiply(BigDecimal.valueOf(number));
        totalMoney.setText(String.valueOf(totalMon.doubleValue()));
    }

    /**
     * Acts only when the map has a non-empty "result"; otherwise nothing happens and the screen
     * stays open. Relies on payModel set by onSuccess for the order id.
     */
    @Override
    public void back(Map<String, String> map) {
        if (!TextUtils.isEmpty(map.get("result"))){
            startActivity(new Intent(instance,OrderCouponActivity.class).putExtra("id",payModel.shop_order_id));
            // Lets other listeners on the event bus react to the purchase through the
            // receive_coupon tag.
            EventResult event = new EventResult("领取免费券");
            event.setTag("receive_coupon");
            EventbusCtrUtils.getInstance().seed_event(event);
            finish();
        }
    }

    /**
     * 重写接收广播的方法实现自己的业务
     *
     * @param event
     */
    @Override
    public void reBackToActivity(EventResult event) {
        // The "pay_success" and "pay_succeeded" tags are handled the same way, and any other tag
        // is ignored. Unlike back, this path also passes pay_type to the order screen.
        if (event.getTag().equals("pay_success")){
            startActivity(new Intent(instance,OrderCouponActivity.class).putExtra("id",payModel.shop_order_id).putExtra("pay_type",pay_type));
            EventResult eventNew = new EventResult("领取免费券");
            eventNew.setTag("receive_coupon");
            EventbusCtrUtils.getInstance().seed_event(eventNew);
            CouponBuyActivity.this.finish();
        }
        if (event.getTag().equals("pay_succeeded")){
            startActivity(new Intent(instance,OrderCouponActivity.class).putExtra("id",payModel.shop_order_id).putExtra("pay_type",pay_type));
            EventResult eventNew = new EventResult("领取免费券");
            eventNew.setTag("receive_coupon");
            EventbusCtrUtils.getInstance().seed_event(eventNew);
            CouponBuyActivity.this.finish();
        }

    }

}
