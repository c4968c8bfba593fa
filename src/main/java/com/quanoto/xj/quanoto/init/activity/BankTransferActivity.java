/*
 * Shows the bank transfer details for an order and handles the follow-up actions. initData reads
 * the payment model and the "step" and "cid" extras from the launching intent, then fills every
 * field. A state of 3 swaps the pay button for the cancel button. Click handling covers copying
 * the card number or transaction number, dialing the service phone, confirming the transfer and
 * cancelling it. Confirm and cancel each ask in a dialog first, then call a request helper that
 * shows a loading state, finishes the screen on success, and stays open with the error shown on
 * failure.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankTransferActivity extends BaseActivity {

    @BindView(R.id.need_action)
    TextView needAction;
    @BindView(R.id.remittance_msg)
    TextView remittanceMsg;
    @BindView(R.id.node_name)
    TextView nodeName;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.receivable_name)
    TextView receivableName;
    @BindView(R.id.bank_card_no)
    TextView bankCardNo;
    @BindView(R.id.opening_bank)
    TextView openingBank;
    @BindView(R.id.bank_code)
    TextView bankCode;
    @BindView(R.id.transaction_number)
    TextView transactionNumber;
    @BindView(R.id.service_phone)
    TextView servicePhone;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.pay_bt)
    TextView payBt;
    @BindView(R.id.bank_card_copy)
    TextView bankCardCopy;
    @BindView(R.id.transaction_number_copy)
    TextView transactionNumberCopy;
    /**
     * Both copy actions reuse these clipboard fields.
     */
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * step and cid come from the intent and are used only by confirmUtil.
     */
    private String step;
    private String cid;
    private CountPayModel countPayModel;
    @BindView(R.id.create_date)
    TextView createDate;
    @BindView(R.id.call_service_phone)
    TextView callServicePhone;
    /**
     * Display text only; dialing uses the bare phone number without the extension part.
     */
    private String phoneStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The launching intent must carry a CountPayModel under "data", because every line below
        // dereferences it.
        countPayModel = (CountPayModel) getIntent().getSerializableExtra("data");
        step = getIntent().getStringExtra("step");
        cid = getIntent().getStringExtra("cid");
        nodeName.setText(countPayModel.getData().getName());
        moneyNumber.setText(countPayModel.getData().getMoney());
        goodsName.setText(countPayModel.getData().getGood_name());
        orderNumber.setText(countPayModel.getData().getOrder_sn());
        createDate.setText(countPayModel.getData().getStart_at());
        receivableName.setText(countPayModel.getData().getAccount_name());
        bankCardNo.setText(countPayModel.getData().getCard_no());
        openingBank.setText(countPayModel.getData().getBank());
        bankCode.setText(countPayModel.getData().getBank_code());
        transactionNumber.setText(countPayModel.getData().getSn());
        // With an extension present, phone "123" and turn "45" give "123 转 45"; otherwise only the
        // phone is shown.
        if (!TextUtils.isEmpty(countPayModel.getData().getTurn())) {
            phoneStr = countPayModel.getData().getPhone() + " 转 " + countPayModel.getData().getTurn();
        } else {
            phoneStr = countPayModel.getData().getPhone();
        }
        servicePhone.setText(phoneStr);
        // Only state 3 changes the layout. It greys out the remittance message and shows cancel
        // instead of pay; any other state keeps the layout's defaults.
        if (countPayModel.getData().getState() == 3) {
            remittanceMsg.setText(countPayModel.getData().getRemittance_msg());
            remittanceMsg.setBackgroundColor(Color.parseColor("#F5F5F5"));
            remittanceMsg.setTextColor(Color.parseColor("#ffa0a0a0"));
            payBt.setVisibility(View.GONE);
            cancelBt.setVisibility(View.VISIBLE);
        }

        // The server text holds a literal backslash followed by n. This replace turns each such
        // pair into a real line break, so "a\nb" displays as two lines.
        needAction.setText(countPayModel.getData().getAttention().replace("\\n", "\n"));
    }

    @OnClick({R.id.bank_card_copy, R.id.transaction_number_copy, R.id.cancel_bt, R.id.pay_bt, R.id.call_service_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_card_copy:
                //获取 系统剪贴板服务，一个 ClipboardManager 实例
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //将文本 ClipData 类的对象
                mClipData =
                        ClipData.newPlainText("Label", countPayModel.getData().getCard_no());
                //将 ClipData 内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The toast is the only sign that the copy worked.
                ToastandLog.uiToast(instance, "复制成功");
                break;

            case R.id.transaction_number_copy:
                //获取 系统剪贴板服务，一个 ClipboardManager 实例
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //将文本 ClipData 类的对象
                mClipData =
                        ClipData.newPlainText("Label", countPayModel.getData().getSn());
                //将 ClipData 内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "复制成功");
                break;
            case R.id.cancel_bt:
                // The dialog passes back the label of the tapped button, so only the "确定" button
                // leads to cancelUtil; the other button just closes the dialog.
                new ToastlikeiosDialog(instance,
                        Html.fromHtml(" <font color='#41C97E'>是否确认撤销银行转账申请。</font> <br>取消后可选择其他支付方式。"), "确定",
                        "取消",
                        new ToastlikeiosDialog.Result() {
                            @Override
                            public void back_str(String result) {
                                if ("确定".equals(result)) {
                                    cancelUtil();
                                }
                            }
                        }, true).show();
                break;
            case R.id.pay_bt:
                // The match must use the exact confirm label given to the dialog, or confirmUtil
                // would never run.
                new ToastlikeiosDialog(instance, Html.fromHtml("是否确认已向平台指定银行账户转账合同款。"), "确认转账", "取消", new ToastlikeiosDialog.Result() {
                    @Override
                    public void back_str(String result) {
                        if ("确认转账".equals(result)) {
                            confirmUtil();
                        }
                    }
                }, true).show();
                break;
            case R.id.call_service_phone:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; only getPhone is used, so no extension is dialed.
                Intent phoneIntent = new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:" + countPayModel.getData().getPhone()));
                // 启动
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
                break;
        }
    }

    /**
     * showLoading is paired with dismissLoading in both result callbacks, so the loading state
     * always ends when the request returns.
     */
    private void cancelUtil() {
        showLoading();
        HttpApi.getInstance(instance, "https://api.example/")
                .init().contract_remittance_cancel(String.valueOf(countPayModel.getData().getRemittance_id())).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                    @Override
                    public void onNext_(ChangebindphoneModel trusteeshipModel) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, trusteeshipModel.getMessage());
                        // On success the screen closes, because the transfer request it showed has
                        // been withdrawn.
                        finish();
                    }

                    @Override
                    public void onError_(Throwable e) {
                        dismissLoading();
                        // On failure the screen stays open with the error message shown, so the
                        // user can try again.
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends the contract id, the step and the transaction number. Success and failure are handled
     * the same way as in cancelUtil.
     */
    private void confirmUtil() {
        showLoading();
        HttpApi.getInstance(instance, "https://api.example/")
                .init().contract_remitance(cid, step, countPayModel.getData().getSn()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                    @Override
                    public void onNext_(ChangebindphoneModel trusteeshipModel) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, trusteeshipModel.getMessage());
                        finish();
                    }

                    @Override
                    public void onError_(Throwable e) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
