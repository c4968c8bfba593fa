/*
 * Shows the full details of one shop-side order. Each onResume fetches the order whose id came in
 * the intent, and bind fills the status header, receiver, goods list, timestamps, delivery and
 * refund rows from the response. The loaded record is kept in detailModel, which the click
 * handlers, the remark popup and the refund dialog all read, so they rely on a load having
 * succeeded first. User actions copy or dial numbers, edit the shop remark through a popup that
 * posts to the server, and open the shipping or chat screens. They also answer a refund request,
 * and a successful answer reloads the order so the screen shows its new state.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.order.OrderListDetailAdapter;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopListDetailModel;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MallAgreeRefundDialog;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品订单中的具体某条订单的详情
 */
public class MallOrderDetailActivity extends BaseActivity {


    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.reservation_status)
    TextView reservationStatus;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.buy_order_type)
    TextView buyOrderType;
    @BindView(R.id.time_state)
    TextView timeState;
    @BindView(R.id.closing_time)
    TextView closingTime;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.receiver_name)
    TextView receiverName;
    @BindView(R.id.copy_user_phone)
    TextView copyUserPhone;
    @BindView(R.id.call_user_phone)
    TextView callUserPhone;
    @BindView(R.id.receiver_phone)
    TextView receiverPhone;
    @BindView(R.id.address_selected)
    RelativeLayout addressSelected;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.icon_img)
    ImageView iconImg;
    @BindView(R.id.shop_name_btn)
    TextView shopNameBtn;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.input_remark)
    TextView inputRemark;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.real_pay_price)
    TextView realPayPrice;
    @BindView(R.id.order_sn_number)
    TextView orderSnNumber;
    @BindView(R.id.order_sn_layout)
    LinearLayout orderSnLayout;
    @BindView(R.id.order_create_time)
    TextView orderCreateTime;
    @BindView(R.id.order_create_layout)
    LinearLayout orderCreateLayout;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_pay_layout)
    LinearLayout orderPayLayout;
    @BindView(R.id.order_delivery_time)
    TextView orderDeliveryTime;
    @BindView(R.id.order_delivery_layout)
    LinearLayout orderDeliveryLayout;
    @BindView(R.id.order_complete_time)
    TextView orderCompleteTime;
    @BindView(R.id.order_complete_layout)
    LinearLayout orderCompleteLayout;
    @BindView(R.id.pay_type_time)
    TextView payTypeTime;
    @BindView(R.id.pay_type_layout)
    LinearLayout payTypeLayout;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.call_phone)
    TextView callPhone;
    @BindView(R.id.call_phone_layout)
    LinearLayout callPhoneLayout;
    @BindView(R.id.input_shop_remark)
    TextView inputShopRemark;
    @BindView(R.id.change_remark_btn)
    TextView changeRemarkBtn;
    @BindView(R.id.shop_remark_tv)
    TextView shopRemarkTv;
    @BindView(R.id.order_create_tv)
    TextView orderCreateTv;
    @BindView(R.id.order_pay_tv)
    TextView orderPayTv;
    @BindView(R.id.un_pay_tv)
    TextView unPayTv;
    @BindView(R.id.order_pay_btn)
    TextView orderPayBtn;
    @BindView(R.id.delivery_number)
    TextView deliveryNumber;
    @BindView(R.id.delivery_copy_btn)
    TextView deliveryCopyBtn;
    @BindView(R.id.delivery_infor)
    RelativeLayout deliveryInfor;
    @BindView(R.id.total_pay_toast)
    TextView totalPayToast;
    @BindView(R.id.refund_time)
    TextView refundTime;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.refund_success_layout)
    LinearLayout refundSuccessLayout;
    @BindView(R.id.order_cancel_btn)
    TextView orderCancelBtn;
    @BindView(R.id.online_service_layout)
    LinearLayout onlineServiceLayout;
    /**
     * 订单id 值
     */
    private int orderId;
    /**
     * Shared by every copy branch in onClick; each branch fetches the clipboard service again and
     * overwrites the clip.
     */
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Remark input inside the popup; it is reassigned each time the popup is rebuilt, and the OK
     * callback reads it after a successful save.
     */
    private EditText input_remark_name;
    /**
     * Null while no remark popup exists; the dismiss listener sets it back to null, so each later
     * opening builds a fresh popup.
     */
    private PopupWindow popWindow;

    private OrderListDetailAdapter detailAdapter;
    /**
     * Starting backing list handed to the adapter; after a load, setNewData replaces the adapter's
     * data with the order's goods.
     */
    private List<ShopListDetailModel.DataBean.OrderGoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Last successfully loaded order. It stays null until the first detail request succeeds, and
     * every click handler that reads it depends on that.
     */
    private ShopListDetailModel.DataBean detailModel;
    private UserModel userModel;

    /**
     * Binds views and sets up the goods list once; loading is left to onResume so it also runs
     * when the screen returns from another activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_order_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reloads on every resume, so changes made elsewhere show up here, such as shipping in
     * OrderShipmentActivity or a top-up in BalanceChargeActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();

    }

    private void initView() {
        // A missing extra yields 0, and that value is then sent as the order id.
        orderId = getIntent().getIntExtra("orderId", 0);
        detailAdapter = new OrderListDetailAdapter(instance, goodsBeans);
        goodsList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        goodsList.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the adapter's current data, which after a load is the order_goods list, so
                // position maps to the tapped goods item.
                startActivity(new Intent(instance, SkillDetailActivity.class).putExtra("id", detailAdapter.getData().get(position).getId()));
            }
        });

    }

    /**
     * Runs again on every reload, so each view whose visibility depends on state is first reset
     * and then shown only for its matching case. Order status 1 shows the payment countdown and
     * amount due, 2 shows the ship button, 3 shows the remaining-time value, 4 shows a completion
     * icon, and 5 shows a cancel icon on a grey header.
     */
    private void bind(ShopListDetailModel.DataBean data) {
        //订单状态
        buyOrderType.setText(data.getOrder_status_name());
        //收货人信息
        receiverName.setText(data.getAddress().getConsignee());
        receiverPhone.setText(data.getAddress().getMobile());
        addressDetail.setText(data.getAddress().getAddress());
        //店铺名称
        shopNameBtn.setText(data.getUsername());
        //备注内容
        inputRemark.setText(data.getPostscript());
        // Both the total and the amount-paid rows show order_amount with a yuan sign, for example
        // "¥128.00".
        totalPrice.setText("¥" + data.getOrder_amount());
        realPayPrice.setText("¥" + data.getOrder_amount());
        //订单详情
        orderSnNumber.setText(data.getSn());
        orderCreateTime.setText(data.getCreated_at());
        // TextUtils.isEmpty is true for both null and "", so a timestamp row is hidden whether the
        // server omits the value or sends it blank.
        orderPayLayout.setVisibility(TextUtils.isEmpty(data.getPaid_at()) ? View.GONE : View.VISIBLE);
        orderDeliveryLayout.setVisibility(TextUtils.isEmpty(data.getDelivered_at()) ? View.GONE : View.VISIBLE);
        orderCompleteLayout.setVisibility(TextUtils.isEmpty(data.getCompleted_at()) ? View.GONE : View.VISIBLE);
        payTypeLayout.setVisibility(TextUtils.isEmpty(data.getPayment()) ? View.GONE : View.VISIBLE);
        // The delivery block appears only when a delivery object is present; the rows below read
        // it only inside the null check.
        deliveryInfor.setVisibility(data.getDelivery() == null ? View.GONE : View.VISIBLE);

        orderPayTime.setText(data.getPaid_at());
        orderDeliveryTime.setText(data.getDelivered_at());
        orderCompleteTime.setText(data.getCompleted_at());
        payTypeTime.setText(data.getPayment());
        //商家电话及备注
        callPhone.setText(data.getTel());
        inputShopRemark.setText(data.getShop_remark());

        // Reset first, because a reload may arrive with no delivery object or with type 3.
        deliveryCopyBtn.setVisibility(View.GONE);
        if (data.getDelivery() != null) {
            deliveryNumber.setText(data.getDelivery().getName() + " " + data.getDelivery().getMessage());
            // Type 3 hides the button. Type 1 labels it copy, and any other type labels it dial;
            // for example, type 2 shows a visible dial button.
            deliveryCopyBtn.setVisibility(data.getDelivery().getType() == 3 ? View.GONE : View.VISIBLE);
            deliveryCopyBtn.setText(data.getDelivery().getType() == 1 ? "复制" : "拨号");
        }


        // The unpaid-amount line is hidden by default and only status 1 turns it back on.
        unPayTv.setVisibility(View.GONE);

        // Made visible again because status 2 hides it, and an earlier bind may have left it
        // hidden.
        closingTime.setVisibility(View.VISIBLE);
        // The ship button, handled as order_pay_btn in onClick, appears only for status 2.
        orderPayBtn.setVisibility(data.getOrder_status() == 2 ? View.VISIBLE : View.GONE);
        totalPayToast.setText("实付金额：");
        if (data.getOrder_status() == 1) {
            timeState.setText("支付剩余");
            // Shows the server's pay_remaining text as-is; no countdown is computed here.
            closingTime.setText(data.getPay_remaining());

            unPayTv.setVisibility(View.VISIBLE);
            unPayTv.setText("应付金额：¥" + data.getOrder_amount());
            totalPayToast.setText("应付款金额：");
        } else if (data.getOrder_status() == 2) {
            timeState.setText("发货中，请耐心等待");
            // For status 2 the closing-time view is hidden, so the paid_at text set on the next
            // line is not displayed.
            closingTime.setVisibility(View.GONE);
            closingTime.setText(data.getPaid_at());
        } else if (data.getOrder_status() == 3) {
            timeState.setText("剩余时间");
            closingTime.setText(data.getDelivered_remaining());
        } else if (data.getOrder_status() == 4) {
            // setCompoundDrawables draws using the bounds the drawable already has, so the bounds
            // are set from its minimum size first.
            Drawable drawable = getResources().getDrawable(R.mipmap.shop_order_complete_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            buyOrderType.setCompoundDrawables(drawable, null, null, null);


            timeState.setText("完成时间");
            closingTime.setText(data.getCompleted_at());
        } else if (data.getOrder_status() == 5) {
            Drawable drawable = getResources().getDrawable(R.mipmap.shop_order_cancle_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            buyOrderType.setCompoundDrawables(drawable, null, null, null);
            timeState.setText("取消时间");
            closingTime.setText(data.getCanceled_at());
            // money_paid is parsed as a decimal string. For example, "0.00" gives 0, so a
            // cancelled order that was never paid is labelled with the amount payable rather than
            // the amount paid. A value that does not parse throws NumberFormatException.
            if (Double.parseDouble(data.getMoney_paid()) <= 0)
                totalPayToast.setText("应付款金额：");
        }

        // Grey header for cancelled orders (status 5), green for every other status.
        topLayout.setBackgroundColor(Color.parseColor(data.getOrder_status() == 5 ? "#C8C8C8" : "#41C97E"));

        // Refund status 1 shows the refunded row with its amount and time; for any other status,
        // or no refund, the row is hidden and both texts are cleared.
        refundSuccessLayout.setVisibility(data.getRefund() != null && data.getRefund().getOrder_refund_status()==1 ?
                View.VISIBLE : View.GONE);
        refundMoney.setText(data.getRefund() != null && data.getRefund().getOrder_refund_status()==1 ?
                ""+data.getRefund().getRefund_money() : "");
        refundTime.setText(data.getRefund() != null && data.getRefund().getOrder_refund_status()==1 ?
                data.getRefund().getRefund_at() : "");

        // Reset first; refund status 0 shows "pending review" and 3 shows "processing". Any other
        // status, including 1, leaves the button hidden.
        orderCancelBtn.setVisibility(View.GONE);
        if (data.getRefund() != null) {
            if (data.getRefund().getOrder_refund_status() == 0) {
                orderCancelBtn.setText("退款待审核");
                orderCancelBtn.setVisibility(View.VISIBLE);
            } else if (data.getRefund().getOrder_refund_status() == 3) {
                orderCancelBtn.setText("退款处理中");
                orderCancelBtn.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Requests the detail on an IO thread, delivers the result on the main thread, and binds the
     * subscription to onDestroy so no callback touches views after destruction. On failure only
     * the loading indicator is cleared, and whatever was shown before stays.
     */
    private void initData() {
        showLoading();
        HttpApi.getInstance(instance, "https://api.shop.example/").init().shop_order_list_detail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ShopListDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<ShopListDetailModel>() {
                    @Override
                    public void onSuccess(ShopListDetailModel model) {
                        // bind works from the response itself; detailModel is assigned right
                        // after, before any click can run on the main thread.
                        bind(model.getData());
                        detailModel = model.getData();

                        // Replaces the adapter's list with this order's goods, so a reload does
                        // not append duplicates.
                        detailAdapter.setNewData(model.getData().getOrder_goods());
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();

                    }
                });
    }

    /**
     * One handler for every clickable view; apart from back, each branch reads detailModel, which
     * must already be loaded.
     */
    @OnClick({R.id.back, R.id.call_phone_layout, R.id.call_user_phone, R.id.address_selected, R.id.change_remark_btn, R.id.copy_btn, R.id.copy_user_phone, R.id.delivery_copy_btn, R.id.online_service_layout, R.id.order_cancel_btn,R.id.order_pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                this.finish();
                break;
            case R.id.call_phone_layout://商家电话
                // Offers a one-item menu; choosing item 0 opens the dialer with the shop phone
                // filled in. ACTION_DIAL does not place the call itself.
                BottomMenu.create(this, new String[]{"呼叫 : " + detailModel.getTel()}, new int[]{R.mipmap.icon_phone}, new MenuSelectView.OnMenuSelectItemListener() {
                    @Override
                    public void onItemListener(View view, int position) {
                        if (position == 0) {
                            Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + detailModel.getTel()));
                            // Starts the dialer in a new task.
                            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(phoneIntent);
                        }
                    }
                }).show();
                break;
            case R.id.call_user_phone://用户电话
                // Same flow as the shop phone, but uses the receiver's mobile from the order
                // address.
                BottomMenu.create(this, new String[]{"呼叫 : " + detailModel.getAddress().getMobile()}, new int[]{R.mipmap.icon_phone}, new MenuSelectView.OnMenuSelectItemListener() {
                    @Override
                    public void onItemListener(View view, int position) {
                        if (position == 0) {
                            Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + detailModel.getAddress().getMobile()));
                            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(phoneIntent);
                        }
                    }
                }).show();
                break;
            case R.id.change_remark_btn:
                // The popup is anchored to this button's window and shown at the bottom of the
                // screen.
                showPopupWindow(view);
                break;
            case R.id.copy_btn://复制订单信息
                // Copies the order number as plain text, then confirms with a toast.
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", detailModel.getSn());
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "复制成功");
                break;
            case R.id.copy_user_phone://复制用户电话
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the receiver's mobile number, then confirms with a toast.
                mClipData = ClipData.newPlainText("Label", detailModel.getAddress().getMobile());
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "复制成功");
                break;
            case R.id.delivery_copy_btn://物流信息 type 1 复制 2拨号
                // Type 1 copies the delivery message and type 2 dials it as a number; other types
                // do nothing here, and type 3 never shows the button.
                if (detailModel.getDelivery().getType() == 1) {//复制
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    mClipData = ClipData.newPlainText("Label", detailModel.getDelivery().getMessage());
                    cm.setPrimaryClip(mClipData);
                    ToastandLog.uiToast(instance, "复制成功");
                } else if (detailModel.getDelivery().getType() == 2) {//拨号
                    BottomMenu.create(this, new String[]{"呼叫 : " + detailModel.getDelivery().getMessage()}, new int[]{R.mipmap.icon_phone}, new MenuSelectView.OnMenuSelectItemListener() {
                        @Override
                        public void onItemListener(View view, int position) {
                            if (position == 0) {
                                Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + detailModel.getDelivery().getMessage()));
                                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(phoneIntent);
                            }
                        }
                    }).show();
                }
                break;
            case R.id.online_service_layout://在线客服
                // A stored user object with non-null data under "u_inf" counts as logged in.
                // Logged-in users get an event tagged "jump_online_service" on the event bus;
                // others are sent to the login screen.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null && userModel.getData() != null) {
                    EventResult eventResult = new EventResult("在线聊天");
                    eventResult.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(eventResult);
                } else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }

                break;
            case R.id.order_cancel_btn://退款审核
                // Opens the refund decision dialog whatever label the button shows; dialogShow
                // reads the refund record, so it needs a non-null refund.
                dialogShow();
                break;
            case R.id.order_pay_btn://去发货
                // Passes the whole order to the shipping screen as an intent extra, which requires
                // the bean to be Serializable or Parcelable.
                startActivity(new Intent(instance,OrderShipmentActivity.class).putExtra("data",detailModel));
                break;
        }
    }

    /**
     * Builds the remark popup only when none exists. The dismiss listener clears popWindow, so
     * each opening rebuilds the popup, dims the window again and prefills the current remark.
     */
    private void showPopupWindow(View view) {

        if (popWindow == null) {
            View popupView = getLayoutInflater().inflate(R.layout.shop_remark_dialog_layout, null);

            input_remark_name = popupView.findViewById(R.id.input_pay_name);
            View cancel = popupView.findViewById(R.id.tv_cancel);
            View ok = popupView.findViewById(R.id.tv_ok);
            popWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

            // Focusable so the EditText can take keyboard input inside the popup.
            popWindow.setFocusable(true);
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            // Resize mode lets the popup move above the soft keyboard instead of being covered by
            // it.
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims the activity while the popup is up; the dismiss listener restores full opacity.
            setWindowBackgroundAlpha(0.7f);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Restores opacity, hides the keyboard and drops the popup reference, so every
                    // way of closing leaves the same state.
                    setWindowBackgroundAlpha(1f);
                    WindowUtils.hideInput(instance);
                    popWindow = null;
                }
            });
            //取消操作
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WindowUtils.hideInput(instance);
                    popWindow.dismiss();
                }
            });
            //修改操作
            String remark = inputShopRemark.getText().toString();

            input_remark_name.setText(remark);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty remark is rejected locally and no request is sent.
                    if (TextUtils.isEmpty(input_remark_name.getText().toString())) {
                        ToastandLog.uiToast(instance, "请填写商家备注！");
                        return;
                    }

                    showLoading();
                    // Sends the order id with the new remark text; the subscription is tied to the
                    // activity's destruction, like the detail request.
                    HttpApi.getInstance(instance, "https://api.shop.example/").init().shop_remark(orderId, input_remark_name.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                            .subscribe(new HttpCallback<PhonecodeModel>() {
                                @Override
                                public void onSuccess(PhonecodeModel model) {
                                    ToastandLog.uiToast(instance, model.getMessage());
                                    WindowUtils.hideInput(instance);
                                    // Guarded because the popup may already have been dismissed,
                                    // and cleared to null, while the request was in flight.
                                    if (popWindow != null) {
                                        popWindow.dismiss();
                                    }
                                    dismissLoading();
                                    // Updates the displayed remark locally from the input instead
                                    // of reloading the whole order.
                                    inputShopRemark.setText(input_remark_name.getText().toString());
                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    dismissLoading();

                                }
                            });
                }
            });

        }

        // Anchored to the bottom of the screen with no offset.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the whole activity window's alpha, where 1f is fully opaque and 0.7f is the dimmed
     * level used while the popup is open.
     */
    public void setWindowBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.alpha = alpha;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(lp);
    }

    /**
     * Compares the refund amount with the shop's balance to choose the button label and action.
     * For example, a refund of 50 against a balance of 30 labels the button as recharge, and
     * tapping it opens BalanceChargeActivity with extra "refund". With a refund of 30 against a
     * balance of 50, tapping approves.
     */
    private void dialogShow() {
        Double shopRefundMoney = Double.valueOf(detailModel.getRefund().getRefund_money());
        Double shopMoney = Double.valueOf(detailModel.getShop_money());
        String leftText = "同意";
        // Equal amounts count as enough balance, so a refund of 40 against a balance of 40 still
        // shows "agree".
        if (shopMoney >= shopRefundMoney)
            leftText = "同意";
        else {
            leftText = "去充值";
        }
        MallAgreeRefundDialog.create(instance).setContentAndSize("shop", detailModel, shopRefundMoney,
                shopMoney, "").setRightButtonTitle(leftText).
                setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same boundary as the label: only a refund strictly larger than
                        // the balance sends the user to recharge; otherwise it approves with
                        // status 1.
                        if (shopRefundMoney > shopMoney) {
                            startActivity(new Intent(instance, BalanceChargeActivity.class).putExtra("refund", "refund"));
                        } else
                            initAgree(1);
                    }
                }).setLeftButtonClicklistener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other dialog button answers with status 0.
                initAgree(0);
            }
        }).show();

    }

    /**
     * Posts the refund decision as JSON holding the refund record's id and the given status, for
     * example {"id":12,"status":1}, with 1 sent on approval and 0 from the other button.
     */
    private void initAgree(int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", detailModel.getRefund().getId());
        params.put("status", status);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(params));
        HttpApi.getInstance(this, "https://api.shop.example/").init().refund_check(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ResultEntity>bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity model) {
                        ToastandLog.uiToast(instance,model.getMessage());
                        // Reloads the order after a successful answer so the refund rows and
                        // button match the server's new refund status; a failure changes nothing
                        // on screen.
                        initData();
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }
}
