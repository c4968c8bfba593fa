/*
 * Shows the payment page for opening a shop service and lets the user pay through a third-party
 * app or by bank transfer. onCreate reads the order from the Intent, initView picks which section
 * to show, and onClick routes the buttons. Alipay goes through pay, a server call whose reply
 * opens the Alipay SDK, and the outcome arrives in back; WeChat Pay success arrives as a
 * pay_succeeded event in reBackToActivity. Transfer details are entered in a popup, and its create
 * or change request ends in upInfor through the two callback classes. The shared model field holds
 * the order and any recorded transfer, and it decides whether a submission creates or changes a
 * record.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.tabs.TabLayout;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.OnlinePaymentModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.ProductOrderModel;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayModel;
import com.quanoto.xj.quanoto.init.usermanager.ChargeSuccessActivity;
import com.quanoto.xj.quanoto.init.usermanager.OpenSuccessActivity;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 开通服务的支付页面
 */
public class OpenServicePayActivity extends BaseeventbusActivity implements PayUtils.Result {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.ali_check_box)
    CircleCheckBox aliCheckBox;
    @BindView(R.id.wx_check_box)
    CircleCheckBox wxCheckBox;
    @BindView(R.id.third_payment_layout)
    LinearLayout thirdPaymentLayout;
    @BindView(R.id.bank_payment_layout)
    NestedScrollView bankPaymentLayout;
    @BindView(R.id.confirm_toast_tv)
    TextView confirmToastTv;
    @BindView(R.id.have_transfer_layout)
    LinearLayout haveTransferLayout;
    private int is_pay;
    /**
     * The order being paid. Its id keys every request, its quanoto_account fills the bank section,
     * and a non-null online_payment marks that a transfer record already exists.
     */
    private ProductOrderModel.DataBean model;
    /**
     * Built lazily by showPopupWindow and set back to null on dismiss, so each opening builds a
     * fresh popup prefilled from model.
     */
    private PopupWindow popWindow;

    /**
     * Obtained in onCreate and used only by hideKeyboard.
     */
    private InputMethodManager manager;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.order_name)
    TextView orderName;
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
    @BindView(R.id.call_service_phone)
    TextView callServicePhone;
    @BindView(R.id.need_action)
    TextView needAction;
    @BindView(R.id.receivable_name_copy)
    TextView receivableNameCopy;
    @BindView(R.id.bank_card_copy)
    TextView bankCardCopy;
    @BindView(R.id.opening_bank_copy)
    TextView openingBankCopy;
    @BindView(R.id.bank_code_copy)
    TextView bankCodeCopy;
    @BindView(R.id.pay_name)
    TextView payName;
    @BindView(R.id.pay_market)
    TextView payMarket;
    @BindView(R.id.have_transfer_toast)
    TextView haveTransferToast;
    @BindView(R.id.confirm_transfer_btn)
    TextView confirmTransferBtn;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.pay_bt)
    TextView payBt;
    @BindView(R.id.service_phone)
    TextView servicePhone;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    /**
     * The copy buttons reuse these two fields, so each copy overwrites the previous clip.
     */
    private ClipData mClipData;
    private ClipboardManager cm;
    /**
     * Copied from model.getId() in onCreate and passed to the WeChat builder and to both success
     * screens.
     */
    private int orderId;
    /**
     * Holds the Intent "type" extra, which is null when absent. TextUtils.isEmpty treats null like
     * empty: empty routes success to OpenSuccessActivity, and anything else routes it to
     * ChargeSuccessActivity.
     */
    private String payType = "";
    /**
     * Holds the Intent "refund" extra, which is forwarded unchanged to ChargeSuccessActivity.
     */
    private String refundType = "";
    /**
     * Holds the Intent "margin" extra. When no transfer is recorded, a non-empty value makes
     * initView show the bank section instead of the third-party options.
     */
    private String margin = "";
    private boolean isPaied = false;

    /**
     * Needs a "data" extra holding a ProductOrderModel.DataBean with a non-null quanoto_account,
     * because model is read straight away here and in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_service_pay);
        ButterKnife.bind(this);
        model = (ProductOrderModel.DataBean) getIntent().getSerializableExtra("data");
        is_pay = getIntent().getIntExtra("is_pay", 0);
        payType = getIntent().getStringExtra("type");
        refundType = getIntent().getStringExtra("refund");
        margin = getIntent().getStringExtra("margin");
        orderId = model.getId();
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initView();
    }

    private void initView() {
        // Alipay starts selected, so pay_bt uses Alipay until the user taps the WeChat box.
        aliCheckBox.setSelected(true);
        wxCheckBox.setEnabled(true);
        tvTip.setVisibility(View.GONE);
        ivDefault.setVisibility(View.GONE);
        // Prepends a yuan sign to the amount, so 99.00 shows as ¥99.00.
        payMoney.setText("¥" + model.getOrder_amount());
        orderName.setText(model.getName());
        orderNumber.setText(model.getSn());
        // Fills the bank section from the receiving account; the copy buttons later read the same
        // getters, not these views.
        receivableName.setText(model.getQuanoto_account().getAccount_name());
        bankCardNo.setText(model.getQuanoto_account().getCard_no());
        openingBank.setText(model.getQuanoto_account().getBank());
        bankCode.setText(model.getQuanoto_account().getBank_code());
        // Shows getPhone_turn, while the call button dials getPhone, so the displayed number and
        // the dialed number can differ.
        servicePhone.setText(model.getQuanoto_account().getPhone_turn());
        needAction.setText(model.getQuanoto_account().getAttention());
        // With a transfer already recorded, the page opens on the bank section with the submitted
        // summary, and the confirm button is relabelled for editing. upInfor and reBackToActivity
        // apply the same styling after a submission.
        if (model.getOnline_payment() != null) {//判断有无线下转账
            confirmTransferBtn.setBackgroundResource(R.drawable.release_zbxz_null_bg);
            confirmTransferBtn.setText("修改转账信息");
            confirmTransferBtn.setTextColor(Color.parseColor("#41C97E"));

            bankPaymentLayout.setVisibility(View.VISIBLE);
            haveTransferLayout.setVisibility(View.VISIBLE);
            payName.setText(model.getOnline_payment().getRemark_account());
            // A null or empty remark shows the no-remark placeholder instead.
            payMarket.setText(TextUtils.isEmpty(model.getOnline_payment().getRemark()) ? "未备注" : model.getOnline_payment().getRemark());
            haveTransferToast.setText(model.getOnline_payment().getCheck_message());

            confirmToastTv.setText("财务确认后，\u0020店铺将付费开通成功");
            confirmToastTv.setTextColor(Color.parseColor("#C8C8C8"));
        } else {//展示第三方支付
            // With no transfer recorded, a non-empty margin shows the bank section; anything else,
            // including null, shows the third-party options.
            if (!TextUtils.isEmpty(margin)) {
                bankPaymentLayout.setVisibility(View.VISIBLE);
            } else {
                thirdPaymentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.pay_bt, R.id.iv_left, R.id.confirm_transfer_btn, R.id.bank_card_copy, R.id.bank_code_copy, R.id.opening_bank_copy
            , R.id.call_service_phone, R.id.receivable_name_copy, R.id.ali_check_box, R.id.wx_check_box})
    public void onClick(View view) {
        // Routes every id bound by the annotation above; any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            // The two boxes act as a radio pair: tapping one selects it and clears the other.
            case R.id.wx_check_box:
                aliCheckBox.setSelected(false);
                wxCheckBox.setSelected(true);
                break;
            case R.id.ali_check_box:
                aliCheckBox.setSelected(true);
                wxCheckBox.setSelected(false);
                break;
            case R.id.confirm_transfer_btn:
                // Opens the transfer-details popup, using the tapped button as the anchor.
                showPopupWindow(view);
                break;
            case R.id.pay_bt:
                // Alipay is checked first, so it takes precedence if both boxes are ever selected.
                if (aliCheckBox.isSelected()) {
                    isPaied = true;
                    // Sends payment id "2" through pay; the Alipay outcome returns through back.
                    pay("", "2");
                } else if (wxCheckBox.isSelected()) {
                    isPaied = true;
                    // Starts WeChat Pay from the order id with the productorder tag; success is
                    // handled in the pay_succeeded branch of reBackToActivity.
                    new WXPayUtils.WXPayBuilder().setShop_order_id(String.valueOf(orderId)).build().toWXPayNotSign(this, "productorder");
                } else {
                    ToastandLog.uiToast(instance, "请选择支付方式");
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.call_service_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getQuanoto_account().getPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.receivable_name_copy:
                // Each copy case repeats the same steps for one account field: get the clipboard
                // service, wrap the text as plain text with a fixed label, set it as the primary
                // clip, and confirm with a toast.
                cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", model.getQuanoto_account().getAccount_name());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "复制成功");
                break;
            case R.id.bank_card_copy:
                cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", model.getQuanoto_account().getCard_no());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "复制成功");
                break;
            case R.id.bank_code_copy:
                cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", model.getQuanoto_account().getBank_code());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "复制成功");
                break;
            case R.id.opening_bank_copy:
                cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", model.getQuanoto_account().getBank());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "复制成功");
                break;
            default:
                break;
        }
    }

    /**
     * 打款信息弹框
     *
     * @param view
     */
    private void showPopupWindow(View view) {
        // Building happens only while popWindow is null, which is true on first use and after
        // every dismiss.
        if (popWindow == null) {
            View popWindowView = getLayoutInflater().inflate(R.layout.online_payment_dialog_layout, null);
            final EditText input_pay_name = popWindowView.findViewById(R.id.input_pay_name);
            final EditText input_remark = popWindowView.findViewById(R.id.input_remark);
            View tv_cancel = popWindowView.findViewById(R.id.tv_cancel);//取消按钮
            View tv_ok = popWindowView.findViewById(R.id.tv_ok);//确定按钮

            // The popup spans the full width at content height; focus is enabled next so the
            // EditTexts can take typing.
            popWindow = new PopupWindow(popWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

            popWindow.setFocusable(true);// 使其聚集

            popWindow.setBackgroundDrawable(new BitmapDrawable());// 设置允许在外点击消失
            // Lets the soft keyboard resize the popup instead of covering the input fields.
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims the activity window while the popup is up; onDismiss below restores full
            // opacity.
            setWindowBackgroundAlpha(0.7f);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//弹框消失 恢复背景透明度
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1f);
                    hideKeyboard();
                    // Clearing the reference makes the next showPopupWindow rebuild with fresh
                    // prefill. It also means code that runs after dismiss must not use popWindow.
                    popWindow = null;
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {//取消
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    popWindow.dismiss();
                }
            });

            // Defaults for a first submission are empty fields and the product order id. With an
            // existing record, its account, remark and record id are used instead.
            String payFlow_account = "";
            String remark = "";
            String requestId = String.valueOf(model.getId());
            if (model.getOnline_payment() != null) {
                payFlow_account = model.getOnline_payment().getRemark_account();
                remark = model.getOnline_payment().getRemark();
                requestId = model.getOnline_payment().getId();
            }
            input_pay_name.setText(payFlow_account);
            input_remark.setText(remark);
            // Captured when the popup is built: it holds the product order id in create mode and
            // the record id in change mode.
            final String finalId = requestId;
            tv_ok.setOnClickListener(new View.OnClickListener() {//确认打款信息上传接口
                @Override
                public void onClick(View v) {
                    // Loading is shown before validation, so the empty-name branch has to dismiss
                    // it again before returning.
                    showLoading();
                    if (TextUtils.isEmpty(input_pay_name.getText().toString())) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, "请填写付款户名！");
                        return;
                    }
                    // Create or change is decided from model at click time. After a successful
                    // create, upInfor stores the record, so the next popup edits it.
                    if (model.getOnline_payment() == null) {//创建转账信息
                        HashMap<String, String> createMap = new HashMap<>();
                        createMap.put("remark_account", input_pay_name.getText().toString());
                        createMap.put("remark", input_remark.getText().toString());
                        createMap.put("product_order_id", finalId);
                        // The map is serialized to a JSON object with keys remark_account, remark
                        // and product_order_id, for example account X, empty remark, order 42. A
                        // blank remark is sent as an empty string.
                        RequestBody createBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(createMap));
                        HttpApi.getInstance(instance, "https://api.storefront.example/").init()
                                .offline_payment(createBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                //绑定生命周期 防止Activity销毁后发生内存泄漏
                                .compose(RxLifecycle.with(instance).<OnlinePaymentModel>bindOnDestroy())
                                .subscribe(new OfflinePaymentCreateCallback(OpenServicePayActivity.this));
                    } else {//修改转账信息
                        // A change sends only the two editable fields; the record id goes as a
                        // separate argument to offline_payment_change.
                        HashMap<String, String> changeMap = new HashMap<>();
                        changeMap.put("remark_account", input_pay_name.getText().toString());
                        changeMap.put("remark", input_remark.getText().toString());
                        RequestBody changeBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(changeMap));
                        HttpApi.getInstance(instance, "https://api.storefront.example/").init()
                                .offline_payment_change(finalId, changeBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.with(instance).<OnlinePaymentModel>bindOnDestroy())
                                .subscribe(new OfflinePaymentChangeCallback(OpenServicePayActivity.this));
                    }
                }
            });

        }
        // Shows the popup at the bottom of the anchor view's window with zero offsets.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Success path shared by the create and change callbacks. It shows the server message,
     * switches to the transfer summary, then closes the keyboard, popup and loading. popWindow
     * must still be non-null here, since onDismiss nulls it. The record is kept in the model, so
     * the popup built next edits it instead of creating another.
     */
    final void upInfor(OnlinePaymentModel entity) {
        model.setOnline_payment(new ProductOrderModel.DataBean.OnlinePaymentBean(entity.getData()));
        // Toasts whatever message the server returned.
        ToastandLog.uiToast(instance, entity.getMessage());
        confirmTransferBtn.setBackgroundResource(R.drawable.release_zbxz_null_bg);
        confirmTransferBtn.setText("修改转账信息");
        confirmTransferBtn.setTextColor(Color.parseColor("#41C97E"));
        haveTransferLayout.setVisibility(View.VISIBLE);
        payName.setText(entity.getData().getRemark_account());
        payMarket.setText(TextUtils.isEmpty(entity.getData().getRemark()) ? "未备注" : entity.getData().getRemark());
        haveTransferToast.setText(entity.getData().getCheck_message());

        confirmToastTv.setText("财务确认后，\u0020店铺将付费开通成功");
        confirmToastTv.setTextColor(Color.parseColor("#C8C8C8"));

        // Hides the tab bar and the third-party section so only the transfer flow stays visible.
        tablayout.setVisibility(View.GONE);
        thirdPaymentLayout.setVisibility(View.GONE);
        // Order matters: the keyboard is hidden while the focused input still exists, then dismiss
        // runs the listener that restores alpha and nulls popWindow.
        hideKeyboard();
        popWindow.dismiss();
        dismissLoading();
    }

    //隐藏键盘
    private void hideKeyboard() {
        // Does nothing when the window's soft-input mode equals SOFT_INPUT_STATE_HIDDEN. Otherwise
        // it hides the keyboard through the focused view's window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // With nothing focused there is no token to pass, so the keyboard is left as is.
            if (getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setWindowBackgroundAlpha(float bgAlpha) {
        // alpha applies to the whole activity window: 0.7f while the popup is showing and 1f after
        // it closes.
        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // The dim flag is added on every call and is not cleared here.
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(lp);
    }

    /**
     * Asks the server to create a payment for the order, then hands the returned Alipay order
     * string to the SDK. The activity is passed as PayUtils.Result, so the outcome lands in back.
     */
    private void pay(final String type, String payment_id) {
        showLoading();
        // Only payment ids "1" and "2" send a request.
        if ("1".equals(payment_id) || "2".equals(payment_id)) {
            // Form-encoded body carrying the order id and the payment id.
            FormBody formBody = new FormBody.Builder()
                    .add("id", String.valueOf(model.getId()))
                    .add("payment_id", payment_id)
                    .build();
            HttpApi.getInstance(this, "https://api.storefront.example/").init()
                    .productor_payshop(formBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<BaseDataEntity<PayModel>>bindOnDestroy())
                    .subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
                        @Override
                        public void onSuccess(BaseDataEntity<PayModel> entity) {
                            dismissLoading();
                            PayModel paymodel = entity.getData();
                            // When the alipay field is empty the reply is not acted on, and
                            // loading has already been dismissed.
                            if (!TextUtils.isEmpty(paymodel.alipay))
                                PayUtils.getInstance().ali2(paymodel.alipay, OpenServicePayActivity.this, paymodel);
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            dismissLoading();
                            ToastandLog.uiToast(OpenServicePayActivity.this, error.getMessage());
                        }
                    });
        }
    }

    @Override
    public void back(Map<String, String> map) {
        // Any non-empty "result" entry counts as success; an empty or missing entry leaves the
        // page open with no feedback.
        if (!TextUtils.isEmpty(map.get("result"))) {
            // An empty payType means a shop opening. Otherwise the payment is a charge, and the
            // Intent also forwards the refund extra and an Alipay label.
            if (TextUtils.isEmpty(payType))
                startActivity(new Intent(instance, OpenSuccessActivity.class).putExtra("id", orderId).putExtra("shop", "shop"));
            else
                startActivity(new Intent(instance, ChargeSuccessActivity.class).putExtra("id", orderId).putExtra("refund", refundType).putExtra("type", "支付宝支付"));
            // Posts open_shop_success on the event bus before finishing, so other screens
            // subscribed to that tag can react.
            EventResult result1 = new EventResult("店铺开通成功");
            result1.setTag("open_shop_success");
            EventbusCtrUtils.getInstance().seed_event(result1);
            finish();
        }
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // For a transfer recorded elsewhere, this mirrors upInfor's view updates using the
        // OnlinePaymentModel carried as the event result. It changes only views; model and the
        // popup are not touched.
        if (eventResult.getTag().equals("offline_payment_success")) {
            confirmTransferBtn.setBackgroundResource(R.drawable.release_zbxz_null_bg);
            confirmTransferBtn.setText("修改转账信息");
            confirmTransferBtn.setTextColor(Color.parseColor("#41C97E"));
            haveTransferLayout.setVisibility(View.VISIBLE);
            OnlinePaymentModel entity = (OnlinePaymentModel) eventResult.getResult();
            payName.setText(entity.getData().getRemark_account());
            payMarket.setText(TextUtils.isEmpty(entity.getData().getRemark()) ? "未备注" : entity.getData().getRemark());
            haveTransferToast.setText(entity.getData().getCheck_message());
            confirmToastTv.setText("财务确认后，\u0020店铺将付费开通成功");
            confirmToastTv.setTextColor(Color.parseColor("#C8C8C8"));

            tablayout.setVisibility(View.GONE);
            thirdPaymentLayout.setVisibility(View.GONE);
        }
        // Uses the same success routing as back, labelled as WeChat payment.
        if (eventResult.getTag().equals("pay_succeeded")) {//支付成功通知
            if (TextUtils.isEmpty(payType))
                startActivity(new Intent(instance, OpenSuccessActivity.class).putExtra("id", orderId).putExtra("shop", "shop"));
            else
                startActivity(new Intent(instance, ChargeSuccessActivity.class).putExtra("id", orderId).putExtra("refund", refundType).putExtra("type", "微信支付"));
            EventResult result1 = new EventResult("店铺开通成功");
            result1.setTag("open_shop_success");
            EventbusCtrUtils.getInstance().seed_event(result1);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
