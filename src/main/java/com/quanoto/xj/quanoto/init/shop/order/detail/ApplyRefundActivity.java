/*
 * Shows a refund form for one shop order and submits it. The order comes from the intent extra
 * "data". It has two refund amounts, one for the ordinary discount and one for the special
 * discount, and a reason. Each amount field is capped at the order's value for that discount, and
 * every edit recomputes the total shown and kept in totalMoney. The confirm button checks the
 * total and the reason, then opens a confirmation dialog whose button posts the JSON refund
 * request.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.MoneyValueFilter;
import com.quanoto.xj.quanoto.init.view.dialog.ApplyRefundDialog;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.text.DecimalFormat;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views are filled by ButterKnife.bind in onCreate, so none of these fields can be used before
 * that call.
 */
public class ApplyRefundActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.confirm_refund_btn)
    TextView confirmRefundBtn;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.common_money)
    TextView commonMoney;
    @BindView(R.id.apply_common_money)
    EditText applyCommonMoney;
    @BindView(R.id.common_layout)
    LinearLayout commonLayout;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.special_money)
    TextView specialMoney;
    @BindView(R.id.appply_special_money)
    EditText applySpecialMoney;
    @BindView(R.id.special_layout)
    LinearLayout specialLayout;
    @BindView(R.id.refund_type)
    TextView refundType;
    @BindView(R.id.refund_total_money)
    TextView refundTotalMoney;
    @BindView(R.id.input_cause_edit)
    EditText inputCauseEdit;
    /**
     * Read in onCreate and dereferenced without a null check, so the launching screen must put an
     * OrderDetailModel under "data".
     */
    private OrderDetailModel detailModel;
    /**
     * Holds the last sum from updateTotal. It starts at 0.00, so pressing confirm before typing
     * any amount is rejected.
     */
    private Double totalMoney=0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        ButterKnife.bind(this);
        // Must run before initData, which reads detailModel's sn and amount strings straight away.
        detailModel = (OrderDetailModel) getIntent().getSerializableExtra("data");
        initData();
    }

    private void initData() {
        orderNumber.setText("（" + detailModel.sn + "）");
        commonMoney.setText("¥" + detailModel.order_discount_amount);
        specialMoney.setText("¥" + detailModel.order_special_discount_amount);
        // The amount strings are parsed as doubles, so a section whose discount is 0 or less is
        // hidden and its field stays empty, which counts as 0.
        commonLayout.setVisibility(Double.valueOf(detailModel.order_discount_amount)>0?View.VISIBLE:View.GONE);
        specialLayout.setVisibility(Double.valueOf(detailModel.order_special_discount_amount)>0?View.VISIBLE:View.GONE);
        applyCommonMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        applyCommonMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field only switches the font back to normal, and updateTotal below
                // then counts it as 0.
                if (TextUtils.isEmpty(s.toString())){
                    applyCommonMoney.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }else {
                    applyCommonMoney.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Example: with order_discount_amount "30.00", typing "35" replaces the text
                    // with "30.00" and puts the cursor at 5. That setText fires this listener
                    // again, but 30.00 is not above the cap, so the reset does not repeat.
                    if (Double.valueOf(s.toString())>Double.valueOf(detailModel.order_discount_amount )){
                        // The toast is gated by DoubleClickHelper.isOnDoubleClick(1000), so it may
                        // not appear on every clamp.
                        if (DoubleClickHelper.isOnDoubleClick(1000)){
                        ToastandLog.uiToast(instance,"当前已是可退款最大金额");}
                        applyCommonMoney.setText(detailModel.order_discount_amount);
                        applyCommonMoney.setSelection(detailModel.order_discount_amount.length());
                    }
                }
                updateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        applySpecialMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        applySpecialMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())){
                    applySpecialMoney.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }else {
                    applySpecialMoney.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Same capping as the ordinary field, against order_special_discount_amount
                    // instead.
                    if (Double.valueOf(s.toString())>Double.valueOf(detailModel.order_special_discount_amount )){
                        if (DoubleClickHelper.isOnDoubleClick(1000)){
                            ToastandLog.uiToast(instance,"当前已是可退款最大金额");}
                        applySpecialMoney.setText(detailModel.order_special_discount_amount);
                        applySpecialMoney.setSelection(detailModel.order_special_discount_amount.length());
                    }
                }
                updateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Empty fields count as "0". Example: "12.5" and empty give 12.5, shown as "¥12.50" through
     * the "0.00" pattern.
     */
    private void updateTotal() {
        String common = TextUtils.isEmpty(applyCommonMoney.getText().toString())?"0":applyCommonMoney.getText().toString();
        String special = TextUtils.isEmpty(applySpecialMoney.getText().toString())?"0":applySpecialMoney.getText().toString();
        totalMoney=Double.valueOf(common)+Double.valueOf(special);
        DecimalFormat mFormat =  new DecimalFormat("0.00");
        refundTotalMoney.setText("¥"+mFormat.format(totalMoney));
    }

    /**
     * Reads the fields again instead of using totalMoney and sends empty ones as "0". The reason
     * was already checked as non-empty by showDialogs.
     */
    private void initRefund() {
        String common = TextUtils.isEmpty(applyCommonMoney.getText().toString())?"0":applyCommonMoney.getText().toString();
        String special = TextUtils.isEmpty(applySpecialMoney.getText().toString())?"0":applySpecialMoney.getText().toString();
        HashMap map=new HashMap();
        map.put("id",detailModel.id+"");
        map.put("amount",common);
        map.put("special_amount",special);
        map.put("reason",inputCauseEdit.getText().toString());
        // The map is serialized with fastjson into a JSON body with the keys id, amount,
        // special_amount and reason.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));
        // The request runs on the io scheduler and its result comes back on the main thread.
        // bindOnDestroy drops the subscription if the activity is destroyed first.
        HttpApi.getInstance(this,"https://api.shop.example/").init()
                .refund_url_shoporder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ResultEntity>bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // The server's message is shown and the screen closes only on success. A
                        // failure leaves the form open with the user's input.
                        ToastandLog.uiToast(instance,resultEntity.getMessage());
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }
    @OnClick({R.id.iv_left, R.id.confirm_refund_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.confirm_refund_btn:
                showDialogs();
                break;
        }
    }

    private void showDialogs() {
        // The amount check comes before the reason check, so with both missing only the amount
        // toast appears.
        if (totalMoney==0){
            ToastandLog.uiToast(instance,"请输入退款金额");
            return;
        }
        if (TextUtils.isEmpty(inputCauseEdit.getText().toString())){
            ToastandLog.uiToast(instance,"请填写退款原因");
            return;
        }
        // The dialog shows the formatted total text, and nothing is sent until its right button is
        // pressed.
        ApplyRefundDialog.create(instance).setContentAndSize(refundTotalMoney.getText().toString()).setRightButtonTitle("确认申请").setRightButtonClicklistener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRefund();
            }
        }).show();
    }
}
