/*
 * Shows one shop order, fetched by the id passed in the launching intent, and handles the actions
 * on it: paying, cancelling, refunds, comments, copying the order number and contacting the shop.
 * Whenever the screen resumes, receives an order-cancel or payment event, or gets a payment result
 * callback, initView rebuilds the coupon adapter and requests the order again. bind then stores
 * the response in detailModel and sets every label and section visibility from it. Most click
 * handlers and the payment sheet read detailModel, so they need a finished load. Paying goes
 * through initPay, which builds a bottom sheet once, and then toPay, which requests payment data
 * and passes it to the PayUtils or WXPayUtils helpers.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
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
import com.quanoto.xj.quanoto.init.shop.business.comment.publish.BusinessCommentPublishActivity;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailActivity;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayModel;
import com.quanoto.xj.quanoto.init.shop.order.OrderCouponListAdapter;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.init.view.dialog.OrderCancelDialog;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements PayUtils.Result so the ali2 payment helper can report back through back(), which
 * reloads the order.
 */
public class OrderShopActivity extends BaseeventbusActivity implements PayUtils.Result {
    @BindView(R.id.title_layout)
    TitleBar titleLayout;
    @BindView(R.id.time_state)
    TextView timeState;
    @BindView(R.id.closing_time)
    TextView closingTime;
    @BindView(R.id.order_top)
    RelativeLayout orderTop;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_layout)
    LinearLayout shopLayout;
    @BindView(R.id.buy_order_type)
    TextView buyOrderType;
    @BindView(R.id.evaluate_status)
    TextView evaluateStatus;
    @BindView(R.id.to_evaluate)
    TextView toEvaluate;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.coupon_number)
    TextView couponNumber;
    @BindView(R.id.product_coupon_toast)
    TextView productCouponToast;
    @BindView(R.id.product_coupon_money)
    TextView productCouponMoney;
    @BindView(R.id.product_coupon_layout)
    LinearLayout productCouponLayout;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.routine_money)
    TextView routineMoney;
    @BindView(R.id.routine_name)
    TextView routineName;
    @BindView(R.id.routine_layout)
    RelativeLayout routineLayout;
    @BindView(R.id.routine_discount)
    TextView routineDiscount;
    @BindView(R.id.routine_discount_money)
    TextView routineDiscountMoney;
    @BindView(R.id.routine_discount_layout)
    LinearLayout routineDiscountLayout;
    @BindView(R.id.special_money)
    TextView specialMoney;
    @BindView(R.id.special_name)
    TextView specialName;
    @BindView(R.id.special_layout)
    RelativeLayout specialLayout;
    @BindView(R.id.special_coupon_toast)
    TextView specialCouponToast;
    @BindView(R.id.special_coupon_money)
    TextView specialCouponMoney;
    @BindView(R.id.special_coupon_layout)
    LinearLayout specialCouponLayout;
    @BindView(R.id.special_discount)
    TextView specialDiscount;
    @BindView(R.id.special_discount_money)
    TextView specialDiscountMoney;
    @BindView(R.id.special_discount_layout)
    LinearLayout specialDiscountLayout;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.total_distance_layout)
    LinearLayout totalDistanceLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.reservation_status)
    TextView reservationStatus;
    @BindView(R.id.total_distance_money)
    TextView totalDistanceMoney;
    @BindView(R.id.coupon_layout)
    LinearLayout couponLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.coupon_distance_layout)
    LinearLayout couponDistanceLayout;
    @BindView(R.id.coupon_distance_money)
    TextView couponDistanceMoney;
    @BindView(R.id.payment_toast)
    TextView paymentToast;
    @BindView(R.id.payment_money)
    TextView paymentMoney;
    @BindView(R.id.apply_refund_money)
    TextView applyRefundMoney;
    @BindView(R.id.apply_refund_status)
    TextView applyRefundStatus;
    @BindView(R.id.apply_refund_layout)
    LinearLayout applyRefundLayout;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.refund_time)
    TextView refundTime;
    @BindView(R.id.refund_success_layout)
    LinearLayout refundSuccessLayout;
    @BindView(R.id.order_sn)
    TextView orderSn;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.online_service_layout)
    LinearLayout onlineServiceLayout;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pey_type_layout)
    LinearLayout payTypeLayout;
    @BindView(R.id.flow_number)
    TextView flowNumber;
    @BindView(R.id.flow_number_layout)
    LinearLayout flowNumberLayout;
    @BindView(R.id.call_phone)
    TextView callPhone;
    @BindView(R.id.call_phone_layout)
    LinearLayout callPhoneLayout;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.order_cancel_btn)
    TextView orderCancelBtn;
    @BindView(R.id.order_pay_btn)
    TextView orderPayBtn;
    @BindView(R.id.evaluate_layout)
    LinearLayout evaluateLayout;
    @BindView(R.id.full_money_label)
    TextView fullMoneyLabel;
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;
    /**
     * Created again on every initView call and given the empty couponsModelList; bind later swaps
     * in the order's coupons with setNewData.
     */
    private OrderCouponListAdapter orderCouponListAdapter;
    /**
     * Null until the first successful order request, and replaced on every later reload; click
     * handlers and the payment code read it.
     */
    private OrderDetailModel detailModel;
    /**
     * Inflated payment sheet content, built once by initPay and reused for every later payment
     * attempt together with the cached bottom dialog.
     */
    private View contentView;
    private PayModel payModel;
    private BottomView bottom;
    private UserModel userModel;
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Order id from the "id" intent extra; it is 0 when the extra is absent and is sent as a
     * string in every order request.
     */
    private int orderId;
    /**
     * Starts empty, so the list shows no coupons until the first order response is bound.
     */
    private List<CouponsModel> couponsModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_shop);
        ButterKnife.bind(this);
        // No request is made here; onResume runs right after onCreate and does the first load.
        // ButterKnife must bind first because initView uses the bound recyclerView.
        orderId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Any of the three tags, "order_cancel", "pay_succeeded" or "pay_fail", makes the screen
        // fetch the order again so the status, buttons and amounts match the server. Other tags
        // are ignored.
        if ("order_cancel".equals(eventResult.getTag())) {
            initView();
        }
        if (eventResult.getTag().equals("pay_succeeded")) {
            initView();
        } else if (eventResult.getTag().equals("pay_fail")) {
            initView();
        }
    }

    @Override
    public void back(Map<String, String> map) {
        // Result from the payment helper; any non-empty "result" value, success or not, triggers a
        // reload, while an empty or missing value leaves the screen as it is.
        String code2 = map.get("result");
        if (!TextUtils.isEmpty(code2)) {
            initView();
        }
    }


    /**
     * A null model, for example a response with no data, leaves the screen and detailModel
     * unchanged. Otherwise the model becomes the current order before any views are set.
     */
    private void bind(OrderDetailModel model) {
        if (model == null) {
            return;
        }
        detailModel = model;
        // Shows the creation time by default; the order_status block further down overwrites this
        // text with the remaining pay time, cancel time or pay time.
        closingTime.setText(model.created_at);
        shopName.setText(model.name);
        buyOrderType.setText(model.order_status_label);
        // pay_status 1 is the state that shows the pay button, so the evaluation row and payment
        // method row are hidden until the order is paid.
        evaluateLayout.setVisibility(model.pay_status == 1 ? View.GONE : View.VISIBLE);
        payTypeLayout.setVisibility(model.pay_status == 1 ? View.GONE : View.VISIBLE);
        flowNumberLayout.setVisibility(TextUtils.isEmpty(model.transaction_id) ? View.GONE :
                View.VISIBLE);
        paymentToast.setText(model.pay_status == 1 ? "应付金额" : "实付金额");
        if (!StringUtil.isEmpty(model.discount_name)) {
            viewDivider.setVisibility(View.VISIBLE);
            tvDiscountName.setVisibility(View.VISIBLE);
            // Appends a fixed suffix to the discount name; when the name is empty the divider and
            // the label are both hidden.
            tvDiscountName.setText(model.discount_name + "买单");
        } else {
            viewDivider.setVisibility(View.GONE);
            tvDiscountName.setVisibility(View.GONE);
        }
        orderPayBtn.setVisibility(model.pay_status == 1 ? View.VISIBLE : View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        // The cancel button text follows pay_status, and onViewClicked picks its action from the
        // same values: 1 cancels, 2 or 5 apply for a refund, 3 or 4 show refund records. Any other
        // value keeps the text set before.
        if (model.pay_status == 1) {
            orderCancelBtn.setText("取消订单");
        } else if (model.pay_status == 2 || model.pay_status == 5) {
            orderCancelBtn.setText("申请退款");
        } else if (model.pay_status == 3 || model.pay_status == 4) {
            orderCancelBtn.setText("查看退款记录");
        }
        // This decides the final bottom bar visibility, replacing the unconditional VISIBLE above:
        // the bar is hidden only when order_status is 5, which also switches the header to the
        // second background color.
        bottomLayout.setVisibility(model.order_status == 5 ? View.GONE : View.VISIBLE);
        if (model.order_status == 5) {
            orderTop.setBackgroundColor(Color.parseColor("#C8C8C8"));
        } else {
            orderTop.setBackgroundColor(Color.parseColor("#41C97E"));
        }
        // Without a refund object, every refund view keeps its previous state. A refund id of "0"
        // hides the refund row, and refund status "4" also shows the refunded amount and time.
        if (model.refund != null) {
            applyRefundLayout.setVisibility(model.refund.id.equals("0") ? View.GONE : View.VISIBLE);
            applyRefundMoney.setText(model.refund.refund_money + "元");
            applyRefundStatus.setText(model.refund.order_refund_status_text);
            if ("4".equals(model.refund.order_refund_status)) {
                refundSuccessLayout.setVisibility(View.VISIBLE);
                refundMoney.setText("￥" + model.refund.refund_money);
                refundTime.setText(model.refund.refund_at);
            } else {
                refundSuccessLayout.setVisibility(View.GONE);
            }
        }
        //routine_money
        routineMoney.setText("¥" + model.amount);
        // Compares the strings, not the numbers: amount "100.00" with coupon_amount "100.00" hides
        // the product coupon row, while "100.00" with "80.00", or even "100" with "100.00", shows
        // it.
        productCouponLayout.setVisibility(model.amount.equals(model.coupon_amount) ? View.GONE :
                View.VISIBLE);
        productCouponMoney.setText("¥" + model.coupon_amount);
        // amount must parse as a number; "0.00" gives 0.0, so the ordinary amount row and its
        // divider line are hidden.
        routineLayout.setVisibility(Double.valueOf(model.amount) == 0.0 ? View.GONE : View.VISIBLE);
        line1.setVisibility(Double.valueOf(model.amount) == 0.0 ? View.GONE : View.VISIBLE);
        // An empty discount_amount hides the discount row without parsing; otherwise the row shows
        // only when the value is non-zero, for example "12.50" shows "-¥12.50".
        if (TextUtils.isEmpty(model.discount_amount)) {
            routineDiscountLayout.setVisibility(View.GONE);
        } else {
            routineDiscountLayout.setVisibility(Double.valueOf(model.discount_amount) == 0.0 ?
                    View.GONE : View.VISIBLE);
            routineDiscount.setText(model.discount + "折优惠");
            routineDiscountMoney.setText("-¥" + model.discount_amount);
        }
        specialMoney.setText("¥" + model.special_amount);
        specialCouponLayout.setVisibility(model.special_amount.equals(model.special_coupon_amount) ? View.GONE : View.VISIBLE);
        specialCouponMoney.setText("¥" + model.special_coupon_amount);
        // Writes "0" into the model when empty, so the parse below succeeds and the special
        // discount row is hidden; this change stays in detailModel.
        if (TextUtils.isEmpty(model.special_discount_amount)) {
            model.special_discount_amount = "0";
        }
        specialLayout.setVisibility(Double.valueOf(model.special_amount) == 0.0 ? View.GONE : View.VISIBLE);
        specialDiscount.setText(model.special_discount + "折优惠");
        specialDiscountLayout.setVisibility(Double.valueOf(model.special_discount_amount) == 0.0
                ? View.GONE : View.VISIBLE);
        specialDiscountMoney.setText("-¥" + model.special_discount_amount);
        // total_discount_amount is parsed with no empty check, so the response must always carry a
        // number here; zero hides the total discount row.
        totalDistanceLayout.setVisibility(Double.valueOf(model.total_discount_amount) == 0 ? View.GONE
                : View.VISIBLE);
        totalDistanceMoney.setText("-¥" + model.total_discount_amount);
        // A non-empty coupon list shows the coupon deduction row with model.coupon; a null or
        // empty list hides both the coupon section and the deduction row.
        if (model.coupons != null && model.coupons.size() > 0) {
            couponDistanceLayout.setVisibility(View.VISIBLE);
            couponDistanceMoney.setText("-¥" + model.coupon);
        } else {
            couponLayout.setVisibility(View.GONE);
            couponDistanceLayout.setVisibility(View.GONE);
        }
        if (model.coupons != null) {
            orderCouponListAdapter.setNewData(model.coupons);
            // Each tap opens the coupon detail screen for the tapped coupon's shop_coupon_id, with
            // typeId and couponType both set to 1. The listener captures this model, so it is set
            // again on each bind.
            orderCouponListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(OrderShopActivity.this, CouponDetailActivity.class).putExtra(
                            "typeId", 1).putExtra("couponId", model.coupons.get(position).shop_coupon_id)
                            .putExtra("couponType", 1));
                }
            });
        }
        //order_status 1：待付款 5:已取消
        if (model.order_status == 1) {
            // setBounds is needed because setCompoundDrawables draws nothing for a drawable with
            // empty bounds; the drawable's own minimum size is used.
            Drawable nav_up = getResources().getDrawable(R.mipmap.order_shop_wait);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            buyOrderType.setCompoundDrawables(nav_up, null, null, null);
            timeState.setText("等待付款");
            // For an unpaid order the time field shows the remaining time to pay rather than the
            // creation time.
            closingTime.setText(model.remaining_pay_time);
        } else {
            Drawable nav_up = getResources().getDrawable(R.mipmap.order_shop_success);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            buyOrderType.setCompoundDrawables(nav_up, null, null, null);
            if (model.order_status == 5) {
                timeState.setText("已取消");
                closingTime.setText(model.canceled_at);
            } else {
                closingTime.setText(model.payed_at);
                timeState.setText("完成时间");
            }
        }
        // Without a shop comment both evaluation labels show the "not rated" text; with one, the
        // status shows its score label and the action text switches to viewing the evaluation.
        evaluateStatus.setText(model.shop_comment == null ? "未评价" : model.shop_comment
                .score_label);
        toEvaluate.setText(model.shop_comment == null ? "未评价" : "查看评价");
        orderSn.setText(model.sn);
        payType.setText(model.pay_name);
        flowNumber.setText(model.transaction_id);
        // money is the order total and order_amount the amount paid or due; the label above it was
        // chosen from pay_status.
        totalMoney.setText("¥" + model.money);
        paymentMoney.setText("¥" + model.order_amount);
    }

    private void initView() {
        // Rebuilds the adapter on every reload so the list starts empty and shows coupons again
        // only after the response is bound.
        orderCouponListAdapter = new OrderCouponListAdapter(this, couponsModelList);
        recyclerView.setAdapter(orderCouponListAdapter);
        // The loading view is removed in both the success and the failure callback.
        showLoading();
        // The request runs on the IO scheduler and delivers on the main thread; bindOnDestroy ends
        // the subscription when the activity is destroyed, so no callback runs on a destroyed
        // screen.
        HttpApi.getInstance(this, "https://api.shop-app.example/").init().shop_order(String.valueOf
                (orderId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<BaseDataEntity<OrderDetailModel>>bindOnDestroy()).subscribe(new HttpCallback<BaseDataEntity<OrderDetailModel>>() {
            @Override
            public void onSuccess(BaseDataEntity<OrderDetailModel> model) {
                bind(model.getData());
                dismissLoading();
            }

            @Override
            public void onFailure(HttpError error) {
                // The failure toast joins the error message and its params with no separator.
                ToastandLog.uiToast(instance, error.getMessage() + error.getParams());
                dismissLoading();
            }
        });
    }


    /**
     * Apart from shop_layout, copy_btn, call_phone_layout and order_cancel_btn, these branches read
     * detailModel without a null check, so they expect a loaded order.
     */
    @OnClick({R.id.apply_refund_status, R.id.to_evaluate, R.id.copy_btn, R.id.shop_layout, R.id
            .online_service_layout, R.id.call_phone_layout, R.id.order_cancel_btn, R.id
            .order_pay_btn, R.id.coupon_number})
    public void onViewClicked(View view) {
        // Each case matches a bound view id. Cases that start with a null check simply ignore the
        // tap before the first load.
        switch (view.getId()) {
            case R.id.apply_refund_status:
                // Opens the refund record screen with the refund id; an order without a refund
                // object only gets an error toast.
                if (detailModel.refund != null) {
                    startActivity(new Intent(instance, CheckRefundRecordActivity.class).putExtra
                            ("id", detailModel.refund.id));
                } else {
                    ToastandLog.uiToast(instance, "当前订单异常");
                }
                break;
            case R.id.call_phone_layout:
                if (detailModel == null) return;
                // One menu entry with one icon, so index 0 is the only item; choosing it opens the
                // dialer with the customer number filled in, and it does not place the call
                // itself.
                String[] sCar = {"呼叫 : " + detailModel.customer};
                final int[] icons = {R.mipmap.icon_phone};
                BottomMenu.create(OrderShopActivity.this, sCar, icons,
                        new MenuSelectView.OnMenuSelectItemListener() {
                            @Override
                            public void onItemListener(View view, int index) {
                                if (index == 0) {
                                    Intent intent = new Intent("android.intent.action.DIAL", Uri
                                            .parse("tel:" + detailModel.customer));
                                    // NEW_TASK is set on the dial intent; the dialer opens in a
                                    // new task rather than in this activity's stack.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }
                        }).show();
                break;
            case R.id.copy_btn:
                if (detailModel == null) return;
                // Taps that DoubleClickHelper reports as a double click inside its 1000 window are
                // ignored, so a quick second tap copies nothing and shows no second toast.
                if (!DoubleClickHelper.isOnDoubleClick(1000)) {
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Places the order number on the clipboard as plain text under a fixed label.
                    mClipData = ClipData.newPlainText("Label", detailModel.sn);
                    cm.setPrimaryClip(mClipData);
                    ToastandLog.uiToast(instance, "复制成功");
                }
                break;
            case R.id.coupon_number:
                // Always opens the first coupon of the order, so it needs a loaded order with at
                // least one coupon; the extras match the ones used by the coupon list click.
                startActivity(new Intent(this, CouponDetailActivity.class).putExtra("typeId", 1)
                        .putExtra("couponId", detailModel.coupons.get(0).shop_coupon_id).putExtra
                                ("couponType", 1));
                break;
            case R.id.online_service_layout:
                // The cached object under "u_inf" counts as logged in only when it and its data
                // are non-null. If so, a "jump_online_service" event is posted over the event bus;
                // otherwise the login screen opens.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null && userModel.getData() != null) {
                    EventResult eventResult = new EventResult("在线聊天");
                    eventResult.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(eventResult);
                } else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;
            case R.id.order_cancel_btn:
                if (detailModel == null) return;
                // The action uses the same pay_status groups that chose the button text in bind: 1
                // opens a cancel dialog that cannot be dismissed by cancelling, 2 or 5 send the
                // whole order to the refund application, and 3 or 4 open the refund record.
                if (detailModel.pay_status == 1) {
                    OrderCancelDialog.create(this, "" + detailModel.id).setCancelable(false)
                            .show();
                } else if (detailModel.pay_status == 2 || detailModel.pay_status == 5) {
                    startActivity(new Intent(instance, ApplyRefundActivity.class).putExtra("data", detailModel));
                } else if (detailModel.pay_status == 3 || detailModel.pay_status == 4) {
                    if (detailModel.refund != null) {
                        startActivity(new Intent(instance, CheckRefundRecordActivity.class).putExtra
                                ("id", detailModel.refund.id));
                    } else {
                        ToastandLog.uiToast(instance, "当前订单异常");
                    }
                }
                break;
            case R.id.order_pay_btn:
                initPay();
                break;
            case R.id.shop_layout:
                if (detailModel == null) return;
                // The shop id is passed as a string to the shop detail screen's own intent
                // builder.
                startActivity(BusinessDetailActivity.getIntent(this, String.valueOf(detailModel
                        .shop_id)));
                break;
            case R.id.to_evaluate:
                moveToComment();
                break;
        }
    }


    /**
     * 初始化支付
     */
    private void initPay() {
        // The sheet is built and wired only once; later calls skip to show(). The amount text is
        // set from detailModel at that first build and is not set again when the order reloads.
        if (contentView == null) {
            contentView = View.inflate(this, R.layout.view_order_continue_pay, null);
            ImageView mDialog_close = (ImageView) contentView.findViewById(R.id.dialog_close);
            final CircleCheckBox ali_check_box = (CircleCheckBox) contentView.findViewById(R.id
                    .ali_check_box);
            final CircleCheckBox wx_check_box = (CircleCheckBox) contentView.findViewById(R.id
                    .wx_check_box);
            TextView tv_tip = (TextView) contentView.findViewById(R.id.tv_tip);
            ImageView iv_default = (ImageView) contentView.findViewById(R.id.iv_default);
            TextView pay_bt = (TextView) contentView.findViewById(R.id.pay_bt);
            TextView money_tv = (TextView) contentView.findViewById(R.id.money_tv);
            money_tv.setText("¥" + detailModel.order_amount);
            bottom = BottomView.create(this, contentView);
            // Starts with the first option selected, so pressing pay without touching a box uses
            // payment id "2".
            ali_check_box.setSelected(true);
            wx_check_box.setEnabled(true);
            tv_tip.setVisibility(View.GONE);
            mDialog_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottom.dismiss();
                }
            });
            // The two boxes act as a single choice: selecting one clears the other, so at most one
            // is selected after any tap.
            ali_check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ali_check_box.setSelected(true);
                    wx_check_box.setSelected(false);

                }
            });

            wx_check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ali_check_box.setSelected(false);
                    wx_check_box.setSelected(true);
                }
            });
            pay_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected box picks the payment id: the ali box sends "2" and the wx box
                    // sends "1". With neither selected a toast is shown and the sheet stays open;
                    // otherwise the request starts and the sheet is closed.
                    String paymentId;
                    if (ali_check_box.isSelected()) {
                        paymentId = "2";
                        toPay(paymentId);

                    } else if (wx_check_box.isSelected()) {
                        paymentId = "1";
                        toPay(paymentId);

                    } else {
                        ToastandLog.uiToast(OrderShopActivity.this, "请选择支付方式");
                        return;
                    }
                    bottom.dismiss();

                }
            });
        }
        bottom.show();
    }

    /**
     * 发起支付
     *
     * @param paymentId 支付方式
     */
    private void toPay(String paymentId) {
        showLoading();
        // The form carries the order id and the chosen payment id; detailModel must be loaded,
        // which holds because the pay button opens the sheet only after bind has run.
        FormBody body = new FormBody.Builder().add("id", String.valueOf(detailModel.id)).add("payment_id", paymentId).build();
        HttpApi.getInstance(this, "https://api.shop-app.example/").init().order_shop_pay(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<BaseDataEntity<PayModel>>bindOnDestroy()).subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
            @Override
            public void onSuccess(BaseDataEntity<PayModel> model) {
                dismissLoading();
                // payModel keeps the last payment response and is also passed to the ali2 helper.
                payModel = model.getData();
                // A non-empty alipay string means the ali2 path, which reports through back();
                // otherwise WXPayUtils is built from shop_order_id with the "shoporder" tag. The
                // screen then reloads through the payment result callback or the pay events
                // handled in reBackToActivity.
                if (!TextUtils.isEmpty(payModel.alipay)) {
                    PayUtils.getInstance().ali2(payModel.alipay, OrderShopActivity.this, payModel);
                } else {
                    new WXPayUtils.WXPayBuilder()
                            .setShop_order_id(payModel.shop_order_id)
                            .build().toWXPayNotSign(OrderShopActivity.this, "shoporder");
                }
            }

            @Override
            public void onFailure(HttpError error) {
                // A failed payment request removes the loading view and shows the error.
                dismissLoading();
                ToastandLog.uiToast(instance, error.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order every time the screen comes to the front, including the first start,
        // so the status is fresh after returning from payment, refund or comment screens.
        initView();

    }

    /**
     * 去评论
     */
    private void moveToComment() {
        // With an existing comment, its topic is fetched by comment id and shown in the
        // information detail screen. Without one, the shop is fetched by shop_id and the comment
        // publish screen opens for this order.
        if (detailModel.shop_comment != null) {
            HttpApi.getInstance(this, "https://api.shop-app.example/").init().info_topic(String
                    .valueOf(detailModel.shop_comment.id)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<VideoinitModel>bindOnDestroy()).subscribe(new HttpCallback<VideoinitModel>() {
                @Override
                public void onSuccess(VideoinitModel model) {
                    Intent intent = new Intent(OrderShopActivity.this, InformationDetailActivity
                            .class);
                    intent.putExtra("data", model);
                    // Fixed extras for the detail screen: dataIndex "-1" and type "shop_order",
                    // with the fetched topic under "data".
                    intent.putExtra("dataIndex", "-1");
                    intent.putExtra("type", "shop_order");
                    startActivity(intent);
                }

                // A failed topic request shows the error.
                @Override
                public void onFailure(HttpError error) {
                    ToastandLog.uiToast(instance, error.getMessage());

                }
            });
        } else {
            HttpApi.getInstance(this, "https://api.shop-app.example/").init().newShopDetail(String
                    .valueOf(detailModel.shop_id)).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this)
                    .<BaseDataEntity<NewBusinessModel>>bindOnDestroy()).subscribe(new HttpCallback<BaseDataEntity
                    <NewBusinessModel>>() {
                @Override
                public void onSuccess(BaseDataEntity<NewBusinessModel> model) {
                    // Passes the shop data, the order id as a string and the amount paid on this
                    // order to the comment publish screen.
                    startActivity(BusinessCommentPublishActivity.getIntet(OrderShopActivity.this,
                            model.getData(), detailModel.id + "", detailModel.money_paid));
                }

                @Override
                public void onFailure(HttpError error) {
                    // A failed shop request only shows the error; no screen is opened.
                    ToastandLog.uiToast(instance, error.getMessage());

                }
            });

        }
    }


}
