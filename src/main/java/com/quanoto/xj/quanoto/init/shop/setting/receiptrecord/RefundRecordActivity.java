/*
 * Shows one refund request, picked by the "id" intent extra, and lets the shop agree to or decline
 * it. initData fetches the record, keeps its data in models and hands it to bind, which fills the
 * text and shows or hides sections by the numeric status and the two discount amounts. Agree and
 * decline clicks go through dialogShow, which compares the refund owed with the shop's balance. It
 * then either opens the balance top-up screen or calls initAgree, and a successful initAgree
 * reloads the record. An event tagged "move_to_shop_service" closes the screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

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
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.order.detail.CheckRefundModel;
import com.quanoto.xj.quanoto.init.shop.setting.BalanceChargeActivity;
import com.quanoto.xj.quanoto.init.view.dialog.AgreeRefundDialog;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefundRecordActivity extends BaseeventbusActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.common_refund)
    TextView commonRefund;
    @BindView(R.id.common_real)
    TextView commonReal;
    @BindView(R.id.special_refund)
    TextView specialRefund;
    @BindView(R.id.special_rela)
    TextView specialRela;
    @BindView(R.id.sn_number)
    TextView snNumber;
    @BindView(R.id.refund_amount)
    TextView refundAmount;
    @BindView(R.id.refund_status)
    TextView refundStatus;
    @BindView(R.id.refund_cause)
    TextView refundCause;
    @BindView(R.id.refund_time)
    TextView refundTime;
    @BindView(R.id.refund_type)
    TextView refundType;
    @BindView(R.id.record_refund_time)
    TextView recordRefundTime;
    @BindView(R.id.record_sn_number)
    TextView recordSnNumber;
    @BindView(R.id.refund_success_layout)
    LinearLayout refundSuccessLayout;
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
    @BindView(R.id.agree_refund)
    TextView agreeRefund;
    @BindView(R.id.no_agree_refund)
    TextView noAgreeRefund;
    @BindView(R.id.refund_select_layout)
    LinearLayout refundSelectLayout;
    @BindView(R.id.special_line)
    View specialLine;
    @BindView(R.id.refund_inform_layout)
    LinearLayout refundInformLayout;
    @BindView(R.id.common_layout)
    LinearLayout commonLayout;
    @BindView(R.id.special_layout)
    LinearLayout specialLayout;

    /**
     * Read once in onCreate and reused as the path argument of the fetch, the "id" field of the
     * decision body and the extra passed to ShopRefundSuccessActivity.
     */
    private String refundId;
    /**
     * Null until the first successful load; dialogShow ignores clicks while it is null. Each
     * reload replaces it.
     */
    private CheckRefundModel.DataBean models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_record);
        ButterKnife.bind(this);
        refundId = getIntent().getStringExtra("id");
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Putting the constant first makes a null tag compare false instead of throwing.
        if ("move_to_shop_service".equals(eventResult.getTag())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means that returning from the top-up or success
        // screen refetches the status and balance.
        initData();
    }

    private void initData() {
        // The request runs on the io scheduler and is observed on the main thread because bind
        // touches views. bindOnDestroy ends the subscription when the activity is destroyed, so no
        // callback reaches released views.
        HttpApi.getInstance(this, "https://api.example/").init()
                .shop_order_refund(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<CheckRefundModel>bindOnDestroy())
                .subscribe(new HttpCallback<CheckRefundModel>() {
                    @Override
                    public void onSuccess(CheckRefundModel model) {
                        // Stored before bind so that dialogShow compares the same amounts the
                        // screen shows.
                        models = model.getData();
                        bind(model);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure the previous display and models are left as they were.
                        ToastandLog.uiToast(instance, "加载失败");
                    }
                });
    }

    /**
     * Visibility is driven by status. With status 0 the balance and agree/decline button sections
     * show and the shop-decision section hides. With status 4 the success section shows type,
     * refund time and transaction id, and the shop-decision section shows its time. With status 5
     * the inform, button and shop-decision sections all hide.
     */
    private void bind(CheckRefundModel model) {
        commonRefund.setText("¥ " + model.getData().getAmount());
        commonReal.setText("¥ " + model.getData().getRemain_amount());

        specialRefund.setText("¥ " + model.getData().getSpecial_amount());
        specialRela.setText("¥ " + model.getData().getRemain_special_amount());

        snNumber.setText(model.getData().getSn());
        refundAmount.setText("¥ " + model.getData().getMoney());
        refundStatus.setText(model.getData().getStatus_text());
        // TextUtils.isEmpty covers both null and "", so either shows the placeholder text.
        refundCause.setText(TextUtils.isEmpty(model.getData().getReason()) ? "未备注" : model.getData().getReason());
        refundTime.setText(model.getData().getCreated_at());
        // The amounts arrive as strings and are parsed, so "0" and "0.00" both become 0.0 and hide
        // their section.
        commonLayout.setVisibility(Double.valueOf(model.getData().getOrder_discount_amount()) == 0.0 ? View.GONE : View.VISIBLE);
        specialLayout.setVisibility(Double.valueOf(model.getData().getOrder_special_discount_amount()) == 0.0 ? View.GONE : View.VISIBLE);

        // The divider shows only when both discount sections are visible. For example, amounts
        // "5.00" and "0" show only the common section and no line.
        if (!(Double.valueOf(model.getData().getOrder_discount_amount()) == 0.0) &&
                !(Double.valueOf(model.getData().getOrder_special_discount_amount()) == 0.0)) {
            specialLine.setVisibility(View.VISIBLE);
        } else {
            specialLine.setVisibility(View.GONE);
        }

        //退款成功信息
        refundSuccessLayout.setVisibility(model.getData().getStatus() == 4 ? View.VISIBLE : View.GONE);
        // These views are written only for status 4; for other statuses they keep whatever text
        // they had, inside a hidden section.
        if (model.getData().getStatus() == 4) {
            refundType.setText(model.getData().getType());
            recordRefundTime.setText(model.getData().getRefund_at());
            recordSnNumber.setText(model.getData().getTransaction_id());
        }
        //同意/拒绝退款信息
        shopRefundMoney.setText("¥ " + model.getData().getShop_refund_money());
        shopBalanceLayout.setVisibility(model.getData().getStatus() == 0 ? View.VISIBLE : View.GONE);
        shopBalanceMoney.setText("¥ " + model.getData().getShop_money());

        refundInformLayout.setVisibility(model.getData().getStatus() == 5 ? View.GONE : View.VISIBLE);
        refundSelectLayout.setVisibility(model.getData().getStatus() == 0 ? View.VISIBLE : View.GONE);
        // Visible for every status except 0 and 5, matching the condition below that fills the
        // shop decision time.
        shopAgreeLayout.setVisibility((model.getData().getStatus() == 0 || model.getData().getStatus() == 5)
                ? View.GONE : View.VISIBLE);
        if (!(model.getData().getStatus() == 0 || model.getData().getStatus() == 5))
            shopRefundTime.setText(model.getData().getShop_refund_at());


    }

    /**
     * The index passed on (1 for agree, 0 for decline) becomes the "status" field sent by
     * initAgree.
     */
    @OnClick({R.id.iv_left, R.id.agree_refund, R.id.no_agree_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.agree_refund:
                dialogShow(1);
                break;
            case R.id.no_agree_refund:
                dialogShow(0);
                break;
        }
    }

    /**
     * Example: balance 80 and refund 100 give agree the top-up title, and its button opens
     * BalanceChargeActivity. Balance 100 and refund 100 pass the >= test, so the button posts the
     * decision. Decline keeps the default title and always posts.
     */
    private void dialogShow(final int index) {
        if (models == null) {
            return;
        }
        final Double shopRefundMoney = Double.valueOf(models.getShop_refund_money());
        final Double shopMoney = Double.valueOf(models.getShop_money());
        String title = "确认";
        if (index == 1) {
            title = shopMoney >= shopRefundMoney ? "同意" : "去充值";
        }
        AgreeRefundDialog.create(instance).setContentAndSize("shop",
                shopRefundMoney,
                shopMoney,
                index, "")
                .setRightButtonTitle(title)
                .setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Strict > is the exact complement of the >= used for the title, so the
                        // button's action always matches its label.
                        if (index == 1 && shopRefundMoney > shopMoney) {
                            startActivity(new Intent(instance, BalanceChargeActivity.class)
                                    .putExtra("refund", "refund"));
                        } else {
                            initAgree(index);
                        }
                    }
                })
                .show();
    }

    //同意/拒绝退款
    private void initAgree(final int select) {
        // Serialized by fastjson into a body such as {"id":"12","status":1}.
        Map<String, Object> map = new HashMap<>();
        map.put("id", refundId);
        map.put("status", select);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));

        HttpApi.getInstance(this, "https://api.example/").init()
                .refund_check(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ResultEntity>bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // Reloading first updates the record behind the success screen, and
                        // onResume reloads again on return.
                        initData();
                        if (select == 1) {
                            startActivity(new Intent(instance, ShopRefundSuccessActivity.class)
                                    .putExtra("id", refundId));
                        } else {
                            ToastandLog.uiToast(instance, resultEntity.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Only a toast; models and the display stay unchanged, so the user can
                        // press again.
                        ToastandLog.uiToast(instance, "操作失败");
                    }
                });
    }
}
