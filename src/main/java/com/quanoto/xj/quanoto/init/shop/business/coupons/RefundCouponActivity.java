/*
 * Screen that shows the refund state of one shop order's coupons and lets the user request a
 * refund. onCreate binds the views, reads the order id from the launching intent, attaches an
 * adapter over an empty list and then fetches the refund details. bind renders that response and
 * chooses which panels to show from refund_status. Pressing the apply button posts the order id as
 * JSON; on success the screen returns RESULT_OK and closes. Both requests run on the IO scheduler,
 * deliver their results on the main thread and are tied to this activity's destroy event.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefundCouponActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reaches)
    TextView tvReaches;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.apply_bt)
    TextView applyBt;
    @BindView(R.id.apply_time)
    TextView applyTime;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.serial_number)
    TextView serialNumber;
    @BindView(R.id.refund_end_layout)
    LinearLayout refundEndLayout;
    @BindView(R.id.refund_loading)
    LinearLayout refundLoading;
    @BindView(R.id.refund_able_layout)
    LinearLayout refundAbleLayout;
    @BindView(R.id.refund_status)
    TextView refundStatus;
    @BindView(R.id.refund_moneys)
    TextView refundMoneys;
    @BindView(R.id.refund_label_tv)
    TextView refundLabelTv;


    /**
     * Starts as an empty list so the adapter has data before the first response arrives. bind
     * later replaces this reference with the list from the response.
     */
    private List<RefundCouponModel.DataBean.RefundCouponsBean> couponModel = new ArrayList<>();
    private RefundCouponAdapter adapter;
    /**
     * Read from the shop_order_id intent extra and used by both the detail fetch and the refund
     * request.
     */
    private String orderId;

    /**
     * Switches on refund_status as a string. "1" shows the refundable panel and the apply button
     * with the refund money. "2" shows the in-progress panel with the apply time and the tip. "3"
     * also shows the end panel with the pay name, refund time and transaction id. Any other value
     * sets only the list, the coupon header, the label and the non-"1" title, and leaves
     * visibility as the layout defined it.
     */
    private void bind(RefundCouponModel model) {
        couponModel = model.getData().getRefund_coupons();
        // setNewData hands the response's list to the adapter, which redraws the rows from it.
        adapter.setNewData(couponModel);
        tvMoney.setText(model.getData().getCoupon().getMoney_label());
        tvReaches.setText(model.getData().getCoupon().getFull_money_label());
        tvBusinessName.setText(model.getData().getCoupon().getShop_name());
        refundLabelTv.setText(model.getData().getRefund_label());

        title.setText("1".equals(model.getData().getRefund_status())?"申请退款":"退款记录");

        //申请退款
        if ("1".equals(model.getData().getRefund_status())) {
            refundAbleLayout.setVisibility(View.VISIBLE);
            applyTime.setVisibility(View.GONE);
            applyBt.setVisibility(View.VISIBLE);
            // The money is concatenated exactly as returned, with no formatting; for example, a
            // refund_money of 12.5 is shown as ¥12.5.
            refundMoney.setText("¥" + model.getData().getRefund_money());
        } else if ("2".equals(model.getData().getRefund_status())) {
            refundAbleLayout.setVisibility(View.GONE);
            applyTime.setVisibility(View.VISIBLE);
            refundLoading.setVisibility(View.VISIBLE);
            applyBt.setVisibility(View.GONE);

            refundMoneys.setText("¥" + model.getData().getRefund_money());
            applyTime.setText("申请时间：" + model.getData().getApply_refund_at());
            refundStatus.setText(model.getData().getRefund_tip());
        } else if ("3".equals(model.getData().getRefund_status())) {
            refundAbleLayout.setVisibility(View.GONE);
            applyTime.setVisibility(View.GONE);
            refundLoading.setVisibility(View.VISIBLE);
            refundEndLayout.setVisibility(View.VISIBLE);
            applyBt.setVisibility(View.GONE);

            refundMoneys.setText("¥" + model.getData().getRefund_money());
            refundStatus.setText(model.getData().getRefund_tip());
            payType.setText(model.getData().getPay_name());
            endTime.setText(model.getData().getRefunded_at());
            serialNumber.setText(model.getData().getTransaction_id());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView. initView must run before initData,
        // because the request uses orderId and the callback uses adapter.
        setContentView(R.layout.activity_refund_coupon);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The call is bound to onDestroy, so a response that arrives after the activity is
        // destroyed is not passed to bind.
        HttpApi.getInstance(this, "https://api.shop-service.example/").init()
                .refund_coupon(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<RefundCouponModel>() {
                    @Override
                    public void onSuccess(RefundCouponModel refundCouponModel) {
                        bind(refundCouponModel);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // On failure only a toast appears, and the views keep their layout
                        // defaults.
                        ToastandLog.uiToast(RefundCouponActivity.this, httpError.getMessage());
                    }
                });

    }

    private void initView() {
        orderId = getIntent().getStringExtra("shop_order_id");
        couponList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundCouponAdapter(this, couponModel);
        couponList.setAdapter(adapter);

    }


    /**
     * Receives the clicks that the binding class routes from the back and apply views. Any other
     * id falls through the switch without effect.
     */
    @OnClick({R.id.back, R.id.apply_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.apply_bt:
                initApply();
                break;
        }
    }

    /**
     * Shows the loading indicator first. Both callbacks dismiss it, so every outcome that reaches
     * a callback hides it again.
     */
    private void initApply() {
        showLoading();

        Map<String, Object> parms = new HashMap<>();
        parms.put("id", orderId);
        // The request body is the JSON object {"id": orderId}, sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(parms));
        HttpApi.getInstance(this, "https://api.shop-service.example/").init()
                .refund_url_shoporder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity refundCouponModel) {
                        dismissLoading();
                        ToastandLog.uiToast(RefundCouponActivity.this, refundCouponModel.getMessage());
                        Intent intent = new Intent();
                        // The launching screen receives an empty Intent with RESULT_OK. finish
                        // follows, so the user returns to that screen.
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        dismissLoading();
                        ToastandLog.uiToast(RefundCouponActivity.this, httpError.getMessage());
                    }
                });
    }
}
