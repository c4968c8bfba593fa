package com.quanoto.xj.quanoto.init.shop.order.detail;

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
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows one refund record, whose id comes from the "id" extra. From here the refund can be agreed
 * to, refused, or requested again.
 */
public class CheckRefundRecordActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.re_apply_btn)
    TextView reApplyBtn;
    @BindView(R.id.common_refund)
    TextView commonRefund;
    @BindView(R.id.common_real)
    TextView commonReal;
    @BindView(R.id.common_layout)
    LinearLayout commonLayout;
    @BindView(R.id.special_refund)
    TextView specialRefund;
    @BindView(R.id.special_rela)
    TextView specialRela;
    @BindView(R.id.special_layout)
    LinearLayout specialLayout;
    @BindView(R.id.special_line)
    View specialLine;
    @BindView(R.id.sn_number)
    TextView snNumber;
    @BindView(R.id.refund_amount)
    TextView refundAmount;
    @BindView(R.id.refund_select_layout)
    LinearLayout refundSelectLayout;
    @BindView(R.id.shop_refund_money)
    TextView shopRefundMoney;
    @BindView(R.id.shop_balance_money)
    TextView shopBalanceMoney;
    @BindView(R.id.shop_balance_layout)
    LinearLayout shopBalanceLayout;
    @BindView(R.id.shop_refund_type)
    TextView shopRefundType;
    @BindView(R.id.shop_refund_time)
    TextView shopRefundTime;
    @BindView(R.id.shop_agree_layout)
    LinearLayout shopAgreeLayout;
    @BindView(R.id.refund_inform_layout)
    LinearLayout refundInformLayout;
    @BindView(R.id.refund_status)
    TextView refundStatus;
    @BindView(R.id.agree_refund)
    TextView agreeRefund;
    @BindView(R.id.no_agree_refund)
    TextView noAgreeRefund;
    @BindView(R.id.refund_cause)
    TextView refundCause;
    @BindView(R.id.refund_time)
    TextView refundTime;
    @BindView(R.id.refund_success_layout)
    LinearLayout refundSuccessLayout;
    @BindView(R.id.record_sn_number)
    TextView recordSnNumber;
    @BindView(R.id.record_refund_time)
    TextView recordRefundTime;
    @BindView(R.id.refund_type)
    TextView refundType;
    private String refundId;
    /**
     * Null until the first record load succeeds. initReApply uses it to fetch the order.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_record);
        ButterKnife.bind(this);
        refundId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the record each time the screen returns,
        // e.g. after reapplying in ApplyRefundActivity.
        initData();
    }

    private void initData() {
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .shop_order_refund(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<CheckRefundModel>bindOnDestroy())
                .subscribe(new HttpCallback<CheckRefundModel>() {
                    @Override
                    public void onSuccess(CheckRefundModel checkRefundModel) {
                        bind(checkRefundModel);

                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    /**
     * Copies the response's data into the views. Amounts are shown as the strings returned,
     * prefixed with "¥ ".
     */
    private void bind(CheckRefundModel model) {
        orderId = model.getData().getShop_order_id();
        commonRefund.setText("¥ " + model.getData().getAmount());
        commonReal.setText("¥ " + model.getData().getRemain_amount());//可退款余额
        specialRefund.setText("¥ " + model.getData().getSpecial_amount());
        specialRela.setText("¥ " + model.getData().getRemain_special_amount());//可退款余额

        snNumber.setText(model.getData().getSn());
        refundAmount.setText("¥ " + model.getData().getMoney());
        refundStatus.setText(model.getData().getStatus_text());
        refundCause.setText(TextUtils.isEmpty(model.getData().getReason()) ? "未备注" : model.getData().getReason());
        refundTime.setText(model.getData().getCreated_at());

        // Each amount section is hidden when the order has zero of that kind. Both order amounts
        // must parse as numbers.
        commonLayout.setVisibility(Double.valueOf(model.getData().getOrder_discount_amount()) == 0 ? View.GONE : View.VISIBLE);
        specialLayout.setVisibility(Double.valueOf(model.getData().getOrder_special_discount_amount()) == 0 ? View.GONE : View.VISIBLE);
        // The divider between the two sections shows only when both sections are visible.
        if (Double.valueOf(model.getData().getOrder_discount_amount()) == 0 || Double.valueOf(model.getData().getOrder_special_discount_amount()) == 0) {
            specialLine.setVisibility(View.GONE);
        } else {
            specialLine.setVisibility(View.VISIBLE);
        }
        // The payout details are filled only for status 4. For other statuses the layout is hidden
        // and those views keep their previous text.
        refundSuccessLayout.setVisibility(model.getData().getStatus() == 4 ? View.VISIBLE : View.GONE);
        if (model.getData().getStatus() == 4) {
            refundType.setText(model.getData().getType());
            recordRefundTime.setText(model.getData().getRefund_at());
            recordSnNumber.setText(model.getData().getTransaction_id());
        }
        reApplyBtn.setVisibility(model.getData().getStatus() == 5 ? View.VISIBLE : View.GONE);//再次申请退款
    }

    @OnClick({R.id.iv_left, R.id.agree_refund, R.id.no_agree_refund, R.id.re_apply_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // 1 agrees to the refund and 0 refuses it. The value is sent as the request's status
            // field.
            case R.id.agree_refund:
                initAgree(1);
                break;
            case R.id.no_agree_refund:
                initAgree(0);
                break;
            case R.id.re_apply_btn:
                initReApply();
                break;
        }
    }

    /**
     * Loads the full order first, because ApplyRefundActivity needs an OrderDetailModel in its
     * "data" extra, not just an id.
     */
    private void initReApply() {
        // The loading indicator is dismissed on both success and failure.
        showLoading();
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .shop_order(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BaseDataEntity<OrderDetailModel>>bindOnDestroy())
                .subscribe(new HttpCallback<BaseDataEntity<OrderDetailModel>>() {
                    @Override
                    public void onSuccess(BaseDataEntity<OrderDetailModel> orderModelBaseDataEntity) {
                        dismissLoading();
                        startActivity(new Intent(instance, ApplyRefundActivity.class).putExtra("data", orderModelBaseDataEntity.getData()));
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * After a successful decision the record is reloaded, so the status text and visible sections
     * match the server.
     */
    private void initAgree(int status) {
        HashMap map=new HashMap();
        map.put("id",refundId);
        // status is serialized as a JSON number, while id goes as the string from the intent.
        map.put("status",status);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .refund_check(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ResultEntity>bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        ToastandLog.uiToast(instance,resultEntity.getMessage());
                        initData();
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    @OnClick(R.id.re_apply_btn)
    public void onClick() {
    }
}
