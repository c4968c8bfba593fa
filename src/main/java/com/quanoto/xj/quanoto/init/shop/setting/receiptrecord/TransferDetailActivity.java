/*
 * Shows one offline transfer record, loaded by the id passed in the intent, and lets the user edit
 * its payer account name and remark. The record is shown only when the record has status 0.
 * initData fetches the record, fills the views and stores it in model. showPopupWindow reads model
 * to prefill a bottom popup, so it depends on a load having succeeded first. Submitting the popup
 * posts the edited fields as JSON. On success, upInfor reloads the record and closes the popup.
 * Closing the popup restores the window and clears popWindow, so the next opening builds a fresh
 * popup from the current model.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.OnlinePaymentModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransferDetailActivity extends BaseActivity {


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
    @BindView(R.id.payment_name)
    TextView paymentName;
    @BindView(R.id.payment_remark)
    TextView paymentRemark;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.confirm_transfer_btn)
    TextView confirmTransferBtn;

    private String id;
    private PopupWindow popWindow;
    /**
     * Last loaded record; set only by a successful load and read when the popup is built.
     */
    private TransferDetailModel.DataBean model;
    private InputMethodManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_detail);
        ButterKnife.bind(this);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // A missing extra falls back to 0, so the request path then carries "0".
        id = String.valueOf(getIntent().getIntExtra("id", 0));
        initData();
    }

    private void initData() {
        // The request runs on an IO thread and its callbacks run on the main thread. It is bound
        // to onDestroy, so the callbacks stop touching views once the activity is destroyed. It is
        // called again after every successful edit.
        HttpApi.getInstance(this, "https://api.shop.example/").init().offline_payment_detail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<TransferDetailModel>() {
                    @Override
                    public void onSuccess(TransferDetailModel model) {
                        TransferDetailActivity.this.model = model.getData();
                        snNumber.setText(model.getData().getSn());
                        orderType.setText(model.getData().getProduct_name());
                        billMoney.setText(model.getData().getMoney());
                        timeTv.setText(model.getData().getCreated_at());
                        paymentName.setText(model.getData().getRemark_account());
                        // A null or empty remark shows placeholder text instead of a blank line.
                        paymentRemark.setText(TextUtils.isEmpty(model.getData().getRemark()) ? "未备注" : model.getData().getRemark());
                        statusTv.setText(model.getData().getStatus_name());
                        // Only status 0 shows the edit button, so a record whose status changes
                        // after an edit loses it on reload. For example, status 1 gives GONE.
                        confirmTransferBtn.setVisibility(model.getData().getStatus() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure the views keep whatever they showed before, and model keeps
                        // its previous value.
                        ToastandLog.uiToast(instance, "加载失败，请稍后重试！");
                    }
                });
    }


    /**
     * Both views route here through the debounced listeners that ButterKnife attaches.
     */
    @OnClick({R.id.iv_left, R.id.confirm_transfer_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.confirm_transfer_btn:
                showPopupWindow(view);
                break;
        }
    }

    /**
     * The popup is built only when popWindow is null. Because dismissal sets it back to null, each
     * opening rebuilds it, prefilled from the model as it is at that moment.
     */
    private void showPopupWindow(View view) {
        if (popWindow == null) {
            View contentView = getLayoutInflater().inflate(R.layout.online_payment_dialog_layout, null);
            EditText input_pay_name = contentView.findViewById(R.id.input_pay_name);
            EditText input_remark = contentView.findViewById(R.id.input_remark);
            View cancel = contentView.findViewById(R.id.tv_cancel);
            View complete = contentView.findViewById(R.id.tv_ok);
            //创建PopupWindow对象，其中：
            // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
            // 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
            popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            //设置PopupWindow可获得焦点
            popWindow.setFocusable(true);
            // 设置允许在外部点击消失
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            // Resizes the popup when the soft keyboard opens, so the two inputs at the bottom stay
            // visible.
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims the activity to 70% opacity while the popup is up; the dismiss listener
            // restores it to 1.0.
            setWindowBackgroundAlpha(0.7f);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1.0f); //设置屏幕透明度
                    hideKeyboard();
                    // Clearing the reference here is what forces the next click to build a new
                    // popup.
                    popWindow = null;
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    popWindow.dismiss();
                }
            });
            // These values are captured once, when the popup is built, and are not re-read while
            // it stays open.
            String remark_account = model.getRemark_account();
            String remark = model.getRemark();
            // This local id shadows the field. The edit request uses the loaded record's own id,
            // not the intent extra.
            String id = String.valueOf(model.getId());
            input_pay_name.setText(remark_account);
            input_remark.setText(remark);
            complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Payer name is required. The remark may be empty and is then sent as an empty
                    // string.
                    if (TextUtils.isEmpty(input_pay_name.getText().toString())) {
                        ToastandLog.uiToast(instance, "请填写付款户名！");
                        return;
                    }
                    // The loading indicator is dismissed in upInfor on success or in onFailure.
                    showLoading();
                    Map<String, String> params = new HashMap<>();
                    params.put("remark_account", input_pay_name.getText().toString());
                    params.put("remark", input_remark.getText().toString());
                    // The body is a JSON object with exactly the two string fields remark_account
                    // and remark.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
                    HttpApi.getInstance(instance, "https://api.shop.example/").init().offline_payment_change(id, requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(instance).bindOnDestroy())
                            .subscribe(new HttpCallback<OnlinePaymentModel>() {
                                @Override
                                public void onSuccess(OnlinePaymentModel model) {
                                    upInfor(model);
                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    // On failure the popup stays open with its inputs intact, so
                                    // the user can submit again.
                                    dismissLoading();
                                    ToastandLog.uiToast(instance, "提交失败，请稍后重试！");
                                }
                            });
                }
            });
        }
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the server's message, then reloads the record so status and button visibility refresh.
     * It dismisses the popup, which triggers the listener that restores alpha and clears
     * popWindow, and finally hides loading.
     */
    private void upInfor(OnlinePaymentModel model) {
        ToastandLog.uiToast(instance, model.getMessage());
        initData();
        hideKeyboard();
        popWindow.dismiss();
        dismissLoading();
    }

    private void hideKeyboard() {
        // Hiding is tried only when the window's soft input mode is not exactly STATE_HIDDEN and
        // some view holds focus. Without a focused view there is no window token to pass.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Applies the alpha to the whole activity window, so 0.7f dims everything behind the popup and
     * 1.0f undoes it.
     */
    public void setWindowBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(lp);
    }
}
