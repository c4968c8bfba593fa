/*
 * Shows the details of one shop receipt order. The order id comes from the launching intent, and
 * the order is fetched over HTTP every time the screen resumes. The returned model fills the bound
 * views and is kept in detailModel. The click handlers then read that model to copy the order
 * number, dial the customer, open the refund or settlement screens, or fetch and open the comment
 * topic. Both requests are bound to the activity's destroy event through RxLifecycle, so no
 * callback runs against a destroyed screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.order.detail.OrderDetailModel;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收款记录详情
 */
public class ReceiptDetailActivity extends BaseeventbusActivity {
    @BindView(R.id.view_divider)
    View view_divider;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.order_status_toast)
    TextView orderStatusToast;
    @BindView(R.id.closing_time)
    TextView closingTime;
    @BindView(R.id.routine_name)
    TextView routineName;
    @BindView(R.id.routine_money)
    TextView routineMoney;
    @BindView(R.id.routine_discount)
    TextView routineDiscount;
    @BindView(R.id.routine_discount_money)
    TextView routineDiscountMoney;
    @BindView(R.id.routine_discount_layout)
    LinearLayout routineDiscountLayout;
    @BindView(R.id.routine_layout)
    RelativeLayout routineLayout;
    @BindView(R.id.special_name)
    TextView specialName;
    @BindView(R.id.product_coupon_layout)
    LinearLayout productCouponLayout;
    @BindView(R.id.product_coupon_money)
    TextView productCouponMoney;
    @BindView(R.id.special_coupon_layout)
    LinearLayout specialCouponLayout;
    @BindView(R.id.special_coupon_money)
    TextView specialCouponMoney;
    @BindView(R.id.special_money)
    TextView specialMoney;
    @BindView(R.id.special_discount)
    TextView specialDiscount;
    @BindView(R.id.special_discount_money)
    TextView specialDiscountMoney;
    @BindView(R.id.special_layout)
    RelativeLayout specialLayout;
    @BindView(R.id.special_discount_layout)
    LinearLayout specialDiscountLayout;
    @BindView(R.id.call_phone)
    TextView callPhone;
    @BindView(R.id.call_phone_layout)
    LinearLayout callPhoneLayout;
    @BindView(R.id.buy_person_img)
    RoundedImageView buyPersonImg;
    @BindView(R.id.buy_person_name)
    TextView buyPersonName;
    @BindView(R.id.apply_refund_layout)
    LinearLayout applyRefundLayout;
    @BindView(R.id.apply_refund_money)
    TextView applyRefundMoney;
    @BindView(R.id.apply_refund_status)
    TextView applyRefundStatus;
    @BindView(R.id.reservation_status)
    TextView reservationStatus;
    @BindView(R.id.product_coupon_toast)
    TextView productCouponToast;
    @BindView(R.id.special_coupon_toast)
    TextView specialCouponToast;
    @BindView(R.id.evaluate_status)
    TextView evaluateStatus;
    @BindView(R.id.online_service_layout)
    LinearLayout onlineServiceLayout;
    @BindView(R.id.evaluate_layout)
    LinearLayout evaluateLayout;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.refund_time)
    TextView refundTime;
    @BindView(R.id.refund_success_layout)
    LinearLayout refundSuccessLayout;
    @BindView(R.id.full_money_label)
    TextView fullMoneyLabel;
    @BindView(R.id.coupon_number)
    TextView couponNumber;
    @BindView(R.id.coupon_layout)
    LinearLayout couponLayout;
    @BindView(R.id.coupon_distance_layout)
    LinearLayout couponDistanceLayout;
    @BindView(R.id.coupon_distance_money)
    TextView couponDistanceMoney;
    @BindView(R.id.order_sn)
    TextView orderSn;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.serial_number)
    TextView serialNumber;
    @BindView(R.id.serial_number_layout)
    LinearLayout serialNumberLayout;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.flow_number)
    TextView flowNumber;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.to_evaluate)
    TextView toEvaluate;
    @BindView(R.id.total_distance_layout)
    LinearLayout totalDistanceLayout;
    @BindView(R.id.total_distance_money)
    TextView totalDistanceMoney;
    @BindView(R.id.payment_money)
    TextView paymentMoney;
    @BindView(R.id.time_state)
    TextView timeState;
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;
    /**
     * Set only inside the copy-button handler; the clipboard service is looked up again on each
     * click.
     */
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Stays null until bind receives a non-null model, and is replaced on every successful reload;
     * the click handlers read their ids and texts from it.
     */
    private OrderDetailModel detailModel;

    /**
     * Read from the "id" extra in onCreate and sent to the server as a decimal string, so a
     * missing extra requests order "0".
     */
    private int orderId;
    /**
     * Reloaded from stored preferences on each online-service click rather than cached at
     * start-up.
     */
    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_detail);
        ButterKnife.bind(this);
        // The extra must be stored as an int; a missing extra, or one of another type, yields the
        // default 0. Nothing is loaded here because onResume does the fetch.
        orderId = getIntent().getIntExtra("id", 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate reloads the order every time the activity
        // returns to the foreground, for example after coming back from the refund or comment
        // screens.
        initView();
    }

    private void initView() {
        // The request runs on the io scheduler and delivers on the main thread, so bind can touch
        // views directly; bindOnDestroy unsubscribes when the activity is destroyed.
        HttpApi.getInstance(this, "https://api.shop.example/")
                .init()
                .shop_order(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BaseDataEntity<OrderDetailModel>>bindOnDestroy())
                .subscribe(new HttpCallback<BaseDataEntity<OrderDetailModel>>() {
                    @Override
                    public void onSuccess(BaseDataEntity<OrderDetailModel> commentLabelModelBaseDataEntity) {
                        // The payload may be null; bind returns early in that case and leaves the
                        // views as they were.
                        bind(commentLabelModelBaseDataEntity.getData());
                    }

                    // On failure a message is shown and views keep their previous or layout state.
                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "加载失败，请稍后重试");
                    }
                });
    }

    /**
     * Maps one order model onto the views section by section, toggling each section's visibility
     * from its fields. The routine-discount and total-discount sections are only ever made visible
     * here, so when their amounts are zero they keep whatever state the layout gave them.
     */
    private void bind(final OrderDetailModel data) {
        if (data == null) {
            return;
        }
        // Saved before any view work so the click handlers see the latest order, even if a later
        // line in this method throws.
        detailModel = data;
        closingTime.setText(data.created_at);
        routineMoney.setText("¥" + data.amount);
        // An is_settle of 0 means awaiting platform review; any other value shows settled. In that
        // branch orderStatus keeps its layout text.
        if (detailModel.is_settle == 0) {
            orderStatus.setText("用户已支付");
            orderStatusToast.setText("待平台审核");
        } else {
            orderStatusToast.setText("平台已结算");
        }
        // The label and its divider are shown or hidden together; a discount_name of "X" is
        // displayed as "X买单".
        if (!StringUtil.isEmpty(detailModel.discount_name)) {
            tvDiscountName.setVisibility(View.VISIBLE);
            view_divider.setVisibility(View.VISIBLE);
            tvDiscountName.setText(detailModel.discount_name + "买单");
        } else {
            tvDiscountName.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
        }
        ImageLoad.getInstance().glide_load(this, data.member.avatar, buyPersonImg);
        buyPersonName.setText(data.member.username);
        // The serial-number row appears only when settle exists; its settle.id is what the
        // serial_number click passes to BalanceDetailActivity.
        serialNumberLayout.setVisibility(data.settle == null ? View.GONE : View.VISIBLE);
        if (data.settle != null) {
            serialNumber.setText(data.settle.sn);
        }
        if (data.refund != null) {//申请退款模块
            // A refund object with id "0" hides the refund block; otherwise the amount gets a "元"
            // suffix. Only order_refund_status "4" reveals the refund-success block with its
            // amount and time.
            applyRefundLayout.setVisibility(data.refund.id.equals("0") ? View.GONE : View.VISIBLE);
            applyRefundMoney.setText(data.refund.refund_money + "元");
            applyRefundStatus.setText(data.refund.order_refund_status_text);
            if ("4".equals(data.refund.order_refund_status)) {
                refundSuccessLayout.setVisibility(View.VISIBLE);
                refundMoney.setText("￥" + data.refund.refund_money);
                refundTime.setText(data.refund.refund_at);
            } else {
                refundSuccessLayout.setVisibility(View.GONE);
            }
        }
        // An empty string counts as 0.00, while a non-numeric string makes Double.valueOf throw
        // NumberFormatException. For example, "5.00" parses to 5.0, which is above zero, so the
        // row shows "-¥5.00" beside data.discount + "折优惠".
        Double routineDiscountAmount = TextUtils.isEmpty(data.discount_amount) ? 0.00 : Double.valueOf(data.discount_amount);

        //平常折扣
        if (routineDiscountAmount > 0.0) {
            routineDiscount.setText(data.discount + "折优惠");
            routineDiscountMoney.setText("-¥" + data.discount_amount);
            routineDiscountLayout.setVisibility(View.VISIBLE);
        }
        //平常券
        productCouponLayout.setVisibility(data.amount.equals(data.coupon_amount) ? View.GONE : View.VISIBLE);
        productCouponMoney.setText("¥" + data.coupon_amount);
        //特殊抵金券
        specialCouponLayout.setVisibility(data.special_amount.equals(data.special_coupon_amount) ? View.GONE : View.VISIBLE);
        specialCouponMoney.setText("¥" + data.special_coupon_amount);
        // Empty strings become 0.00 so the positivity checks below hide their sections instead of
        // throwing.
        Double specialMoneyAmount = TextUtils.isEmpty(data.special_amount) ? 0.00 : Double.valueOf(data.special_amount);
        Double specialDiscountAmount = TextUtils.isEmpty(data.special_discount_amount) ? 0.00 : Double.valueOf(data.special_discount_amount);
        //特定金额
        if (specialMoneyAmount > 0) {
            specialMoney.setText("¥" + data.special_amount);
            specialLayout.setVisibility(View.VISIBLE);
        } else {
            specialLayout.setVisibility(View.GONE);
        }
        // The special discount row shows only for a strictly positive amount, e.g. "3.50" gives
        // "-¥3.50".
        if (specialDiscountAmount > 0) {
            specialDiscount.setText(data.special_discount + "折优惠");
            specialDiscountMoney.setText("-¥" + data.special_discount_amount);
            specialDiscountLayout.setVisibility(View.VISIBLE);
        } else {
            specialDiscountLayout.setVisibility(View.GONE);
        }
        //评价
        evaluateStatus.setText(data.shop_comment == null ? "未评价" : data.shop_comment.score_label);
        toEvaluate.setText(data.shop_comment == null ? "未评价" : "查看评价");

        //卡券信息
        if (data.coupons.size() > 0) {
            couponLayout.setVisibility(View.VISIBLE);
            fullMoneyLabel.setText(data.coupons.get(0).full_money_label);
            couponNumber.setText(data.coupons.get(0).cdkey);
            couponDistanceLayout.setVisibility(View.VISIBLE);
            couponDistanceMoney.setText("-¥" + data.coupon);
        } else {
            couponLayout.setVisibility(View.GONE);
        }


        orderSn.setText(data.sn);
        payType.setText(data.pay_name);
        flowNumber.setText(data.transaction_id);
        totalMoney.setText("¥" + data.money);
        paymentMoney.setText("¥" + data.order_amount);
        // Parsed only when non-empty; a value of zero or less leaves the total-discount row in its
        // earlier state.
        if (!TextUtils.isEmpty(data.total_discount_amount)) {
            if (Double.valueOf(data.total_discount_amount) > 0) {
                totalDistanceMoney.setText("-¥" + data.total_discount_amount);
                totalDistanceLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A single handler serves all six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.to_evaluate, R.id.serial_number, R.id.apply_refund_status, R.id.online_service_layout,
            R.id.copy_btn, R.id.call_phone_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.online_service_layout:
                // A missing stored "u_inf" object, or one whose data is null, sends the user to
                // login. Otherwise an EventResult tagged "jump_online_service" is posted on the
                // event bus for another component to handle.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel == null || userModel.getData() == null) {
                    startActivity(new Intent(instance, LoginActivity.class));
                } else {
                    EventResult eventResult = new EventResult("在线聊天");
                    eventResult.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(eventResult);
                }
                break;
            case R.id.apply_refund_status://退款详情
                // Passes the refund id string under "id" to the refund record screen.
                startActivity(new Intent(instance, RefundRecordActivity.class).putExtra("id", detailModel.refund.id));
                break;
            case R.id.serial_number:
                // The settlement id is converted to a string before it is put under "id".
                startActivity(new Intent(this, BalanceDetailActivity.class).putExtra("id", String.valueOf(detailModel.settle.id)));
                break;
            case R.id.to_evaluate:
                // Both checks are needed because moveToComment dereferences
                // detailModel.shop_comment.id.
                if (detailModel != null && detailModel.shop_comment != null) {
                    moveToComment();
                }
                break;
            case R.id.copy_btn:
                if (detailModel == null) {
                    break;
                }
                // Copies the order number, not the settlement serial, as plain text labelled
                // "Label", then confirms with a toast.
                cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", detailModel.sn);
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "复制成功");
                break;
            case R.id.call_phone_layout:
                if (detailModel == null) {
                    break;
                }
                // Builds a one-item bottom menu whose text embeds the customer number; the icon
                // array lines up with the text array by index.
                BottomMenu.create(this, new String[]{
                        "呼叫 : " + detailModel.customer
                }, new int[]{
                        R.mipmap.icon_phone
                }, new MenuSelectView.OnMenuSelectItemListener() {
                    @Override
                    public void onItemListener(View itemView, int position) {
                        if (position == 0) {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call is placed until the user confirms.
                            Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + detailModel.customer));
                            // NEW_TASK is added to the dial intent before it is started from the
                            // menu callback.
                            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(phoneIntent);
                        }
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the topic for the order's comment id and, on success, opens
     * InformationDetailActivity with the model, a "dataIndex" of "-1" and a "type" of
     * "shop_order". Callers must ensure that detailModel and shop_comment are non-null.
     */
    private void moveToComment() {

        HttpApi.getInstance(ReceiptDetailActivity.this, "https://api.shop.example/")
                .init()
                .info_topic(String.valueOf(detailModel.shop_comment.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<VideoinitModel>bindOnDestroy())
                .subscribe(new HttpCallback<VideoinitModel>() {
                    @Override
                    public void onSuccess(VideoinitModel videoinitModel) {
                        Intent intent  = new Intent(ReceiptDetailActivity.this, InformationDetailActivity.class);
                        intent.putExtra("data",videoinitModel);
                        intent.putExtra("dataIndex","-1");
                        intent.putExtra("type","shop_order");
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "加载失败，请稍后重试");
                    }
                });
    }

    /**
     * Events delivered to this activity through the event-bus base class are ignored.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {

    }
}
