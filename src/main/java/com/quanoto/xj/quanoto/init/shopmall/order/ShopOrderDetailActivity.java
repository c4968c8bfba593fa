/*
 * Shows one shop order fetched by the id passed in the launching intent, and lets the user act on
 * it by its status: pay, cancel, ask for a refund, confirm receipt, ask to extend auto-receipt, or
 * delete. Each onResume runs initData, which loads the order, renders it through bind and stores
 * it in detailModel. The click handler reads that stored order to choose an action. Each action
 * request goes through HttpApi on the io scheduler, and its callback runs on the main thread.
 * Delay, cancel, refund and confirm calls reload the order through initData on success, while
 * delete closes the screen.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quanoto.xj.quanoto.init.shopmall.brandzone.BrandShopListActivity;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.ToastUtilsX;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.init.view.dialog.BuyersOrderDialog;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.init.view.dialog.OrderCompleteDialog;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情
 */

public class ShopOrderDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.online_service_layout)
    LinearLayout onlineServiceLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.buy_order_type)
    TextView buyOrderType;
    @BindView(R.id.un_pay_tv)
    TextView unPayTv;
    @BindView(R.id.order_cancel_btn)
    TextView orderCancelBtn;

    @BindView(R.id.order_pay_btn)
    TextView orderPayBtn;


    @BindView(R.id.call_phone)
    TextView callPhone;
    @BindView(R.id.call_phone_layout)
    LinearLayout callPhoneLayout;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.refund_time)
    TextView refundTime;
    @BindView(R.id.receiver_name)
    TextView receiverName;
    @BindView(R.id.receiver_phone)
    TextView receiverPhone;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.address_selected)
    RelativeLayout addressSelected;
    @BindView(R.id.shop_name_btn)
    TextView shopNameBtn;

    @BindView(R.id.closing_time)
    TextView closingTime;
    @BindView(R.id.delivery_number)
    TextView deliveryNumber;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.input_remark)
    TextView inputRemark;

    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.real_pay_price)
    TextView realPayPrice;
    @BindView(R.id.order_sn_number)
    TextView orderSnNumber;
    @BindView(R.id.order_create_time)
    TextView orderCreateTime;
    @BindView(R.id.order_create_layout)
    LinearLayout orderCreateLayout;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_pay_layout)
    LinearLayout orderPayLayout;
    @BindView(R.id.order_delivery_layout)
    LinearLayout orderDeliveryLayout;
    @BindView(R.id.order_complete_layout)
    LinearLayout orderCompleteLayout;
    @BindView(R.id.order_sn_layout)
    LinearLayout orderSnLayout;

    @BindView(R.id.order_delivery_time)
    TextView orderDeliveryTime;
    @BindView(R.id.order_complete_time)
    TextView orderCompleteTime;
    @BindView(R.id.pay_type_layout)
    LinearLayout payTypeLayout;
    @BindView(R.id.pay_type_time)
    TextView payTypeTime;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.reservation_status)
    TextView reservationStatus;
    @BindView(R.id.order_create_tv)
    TextView orderCreateTv;
    @BindView(R.id.order_pay_tv)
    TextView orderPayTv;
    @BindView(R.id.time_state)
    TextView timeState;
    @BindView(R.id.refund_success_layout)
    LinearLayout refundSuccessLayout;
    @BindView(R.id.order_overtime_btn)
    TextView orderOvertimeBtn;
    @BindView(R.id.icon_img)
    ImageView iconImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.delivery_copy_btn)
    TextView deliveryCopyBtn;
    @BindView(R.id.delivery_infor)
    RelativeLayout deliveryInfor;
    @BindView(R.id.copy_btn)
    TextView copyBtn;

    @BindView(R.id.total_pay_toast)
    TextView totalPayToast;

    /**
     * Clipboard service and the last clip made; set again on each copy click rather than cached at
     * creation.
     */
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Order to load, read from the "orderId" extra; stays 0 if the extra is absent, and that 0 is
     * sent to the server as is.
     */
    private int orderId;

    /**
     * List handed to detailAdapter at creation; later loads replace the adapter data through
     * setNewData rather than changing this list.
     */
    private List<ShopListDetailModel.DataBean.OrderGoodsBean> goodsBeans = new ArrayList<>();
    private OrderListDetailAdapter detailAdapter;
    /**
     * Logged-in user read from preferences on each online-service click; null means no saved
     * login.
     */
    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_detail);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Reloading here rather than in onCreate means the order is fetched again whenever the screen
     * returns to the front, for example after coming back from ShopOrderActivity's payment flow.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initView() {
        // Read once in initView, so every later reload in initData uses the same id.
        orderId = getIntent().getIntExtra("orderId", 0);

        // The adapter starts on the empty goodsBeans list and gets real rows only when initData
        // succeeds.
        detailAdapter = new OrderListDetailAdapter(instance, goodsBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false);
        goodsList.setLayoutManager(layoutManager);
        goodsList.setAdapter(detailAdapter);

        // Tapping a goods row opens SkillDetailActivity with that row's id, read from the
        // adapter's current data so it matches what is on screen.
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, SkillDetailActivity.class).putExtra("id", detailAdapter.getData().get(position).getId()));
            }
        });
    }


    /**
     * Fills every view from one order, and resets each status-driven view to a default first so a
     * reload with a new status does not keep stale buttons. The status branches then override
     * those defaults, the pay_status block overrides the cancel button after them, and the refund
     * switch overrides it last. For example, order_status 3, pay_status 2 and no refund gives a
     * visible pay button labelled for confirming receipt, a visible cancel button labelled for a
     * refund request, and a green header.
     */
    private void bind(final ShopListDetailModel.DataBean detailBean) {
        buyOrderType.setText(detailBean.getOrder_status_name());

        // Assumes address and shop are present; these getters are called without null checks,
        // unlike delivery and refund below.
        receiverName.setText(detailBean.getAddress().getConsignee());
        receiverPhone.setText(detailBean.getAddress().getMobile());
        addressDetail.setText(detailBean.getAddress().getAddress());

        shopNameBtn.setText(detailBean.getShop().getName());
        inputRemark.setText(detailBean.getPostscript());

        //订单金额
        totalPrice.setText("¥" + detailBean.getOrder_amount());
        // Total and real-pay both show order_amount with a "¥" prefix; what differs by status is
        // the caption set in totalPayToast.
        realPayPrice.setText("¥" + detailBean.getOrder_amount());


        orderSnNumber.setText(detailBean.getSn());
        orderCreateTime.setText(detailBean.getCreated_at());

        // Each timestamp row is shown only when its value is non-empty, so for an unpaid order the
        // paid, delivered and completed rows all stay hidden.
        orderPayLayout.setVisibility(TextUtils.isEmpty(detailBean.getPaid_at()) ? View.GONE : View.VISIBLE);
        orderDeliveryLayout.setVisibility(TextUtils.isEmpty(detailBean.getDelivered_at()) ? View.GONE : View.VISIBLE);
        orderCompleteLayout.setVisibility(TextUtils.isEmpty(detailBean.getCompleted_at()) ? View.GONE : View.VISIBLE);
        payTypeLayout.setVisibility(TextUtils.isEmpty(detailBean.getPayment()) ? View.GONE : View.VISIBLE);
        // The whole delivery block hides when there is no delivery object, which also keeps the
        // copy and delay buttons below out of reach.
        deliveryInfor.setVisibility(detailBean.getDelivery() == null ? View.GONE : View.VISIBLE);

        orderPayTime.setText(detailBean.getPaid_at());
        orderDeliveryTime.setText(detailBean.getDelivered_at());
        orderCompleteTime.setText(detailBean.getCompleted_at());
        payTypeTime.setText(detailBean.getPayment());

        //订单状态显示

        orderOvertimeBtn.setVisibility(View.GONE);
        // The delay button shows only when the delivery carries a non-empty delay value; it starts
        // hidden so orders without delivery never show it.
        if (detailBean.getDelivery() != null) {
            deliveryNumber.setText(detailBean.getDelivery().getName() + " " + detailBean.getDelivery().getMessage());
            orderOvertimeBtn.setVisibility(TextUtils.isEmpty(detailBean.getDelivery().getDelay()) ? View.GONE : View.VISIBLE);
        }

        // Delivery type decides the extra button: 3 hides it, 1 labels it for copying, and any
        // other type labels it for dialling; the click handler acts only on types 1 and 2.
        deliveryCopyBtn.setVisibility(View.GONE);
        if (detailBean.getDelivery() != null) {
            deliveryNumber.setText(detailBean.getDelivery().getName() + " " + detailBean.getDelivery().getMessage());
            deliveryCopyBtn.setVisibility(detailBean.getDelivery().getType() == 3 ? View.GONE : View.VISIBLE);
            deliveryCopyBtn.setText(detailBean.getDelivery().getType() == 1 ? "复制" : "拨号");
        }

        // Defaults before the status switch: pay button visible only for status 1 or 3, cancel
        // button hidden, countdown visible, caption set to the amount actually paid.
        unPayTv.setVisibility(View.GONE);
        closingTime.setVisibility(View.VISIBLE);
        // Statuses 1 and 3 share this one button; its label is set in their branches and onClick
        // tells them apart by order_status.
        orderPayBtn.setVisibility(detailBean.getOrder_status() == 1 || detailBean.getOrder_status() == 3 ? View.VISIBLE : View.GONE);
        orderCancelBtn.setVisibility(View.GONE);
        totalPayToast.setText("实付金额：");
        // Status 1 shows the pay countdown from pay_remaining, the amount due, and both the cancel
        // and pay buttons.
        if (detailBean.getOrder_status() == 1) {
            timeState.setText("支付剩余");
            closingTime.setText(detailBean.getPay_remaining());
            unPayTv.setVisibility(View.VISIBLE);
            unPayTv.setText("应付金额：¥" + detailBean.getOrder_amount());
            totalPayToast.setText("应付款金额：");
            orderCancelBtn.setText("取消订单");
            orderCancelBtn.setVisibility(View.VISIBLE);
            orderPayBtn.setText("去支付");
        } else if (detailBean.getOrder_status() == 2) {
            timeState.setText("发货中，请耐心等待");
            closingTime.setVisibility(View.GONE);
            closingTime.setText(detailBean.getPaid_at());
        } else if (detailBean.getOrder_status() == 3) {
            timeState.setText("剩余时间");
            closingTime.setText(detailBean.getDelivered_remaining());
            orderPayBtn.setText("确认收货");
        } else if (detailBean.getOrder_status() == 4) {
            Drawable drawable = getResources().getDrawable(R.mipmap.shop_order_complete_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            buyOrderType.setCompoundDrawables(drawable, null, null, null);

            timeState.setText("完成时间");
            closingTime.setText(detailBean.getCompleted_at());
        } else if (detailBean.getOrder_status() == 5) {
            orderCancelBtn.setText("删除");
            Drawable drawable = getResources().getDrawable(R.mipmap.shop_order_cancle_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            buyOrderType.setCompoundDrawables(drawable, null, null, null);
            timeState.setText("取消时间");
            closingTime.setText(detailBean.getCanceled_at());
            // money_paid is parsed as a decimal string; a value of 0 or less switches the caption
            // to the amount due instead of the amount paid.
            if (Double.parseDouble(detailBean.getMoney_paid()) <= 0) {
                totalPayToast.setText("应付款金额：");
            }
        }

        // pay_status 2 relabels and shows the cancel button as a refund request for every order
        // status except 4, where it is hidden again.
        if (detailBean.getPay_status() == 2) {
            orderCancelBtn.setText("申请退款");
            orderCancelBtn.setVisibility(View.VISIBLE);

            // Checked after the button was shown, so a completed paid order ends with no cancel
            // button.
            if (detailBean.getOrder_status() == 4) {
                orderCancelBtn.setVisibility(View.GONE);
            }

        }

        // Grey header for status 5, green for all others.
        topLayout.setBackgroundColor(Color.parseColor(detailBean.getOrder_status() == 5 ? "#C8C8C8" : "#41C97E"));
        //退款信息
        refundSuccessLayout.setVisibility(detailBean.getRefund() != null && detailBean.getRefund().getOrder_refund_status() == 1 ? View.VISIBLE : View.GONE);


        // The refund amount and time are filled only for refund status 1, and cleared otherwise so
        // a reload does not keep old values.
        refundMoney.setText(detailBean.getRefund() != null && detailBean.getRefund().getOrder_refund_status() == 1 ? detailBean.getRefund().getRefund_money() + "" : "");
        refundTime.setText(detailBean.getRefund() != null && detailBean.getRefund().getOrder_refund_status() == 1 ? detailBean.getRefund().getRefund_at() : "");


        // Runs last, so a refund record's status decides the cancel button text over everything
        // above.
        if (detailBean.getRefund() != null) {
            switch (detailBean.getRefund().getOrder_refund_status()) {
                case 0:
                    orderCancelBtn.setText("退款待审核");
                    orderCancelBtn.setVisibility(View.VISIBLE);
                    break;
                // Status 1 changes only the text; the button keeps whatever visibility the
                // pay_status block left it with.
                case 1:
                    orderCancelBtn.setText("已退款");
                    break;
                case 2:
                    orderCancelBtn.setText("商家拒绝退款");
                    orderCancelBtn.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    orderCancelBtn.setText("退款处理中");
                    orderCancelBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Shows the loader, fetches the order by orderId, and hides the loader on both success and
     * failure; bindOnDestroy drops the callback if the activity is destroyed first.
     */
    private void initData() {
        showLoading();
        HttpApi.getInstance(instance, "https://api.mall-shop.example/").init()
                .shop_order_list_detail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ShopListDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<ShopListDetailModel>() {
                    @Override
                    public void onSuccess(ShopListDetailModel model) {
                        // bind runs before detailModel is assigned, so the click guard keeps
                        // treating the order as absent until rendering has finished.
                        bind(model.getData());
                        detailModel = model.getData();
                        // Replaces the goods rows with the order_goods of the freshly loaded
                        // order.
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
     * Last loaded order, null until the first successful load; every click action except back and
     * online service reads from it.
     */
    ShopListDetailModel.DataBean detailModel;

    /**
     * One handler serves all nine clickable views and dispatches on the view id.
     */
    @OnClick({R.id.call_phone_layout, R.id.shop_name_btn, R.id.back, R.id.online_service_layout, R.id.order_overtime_btn, R.id.order_cancel_btn, R.id.copy_btn, R.id.order_pay_btn, R.id.delivery_copy_btn})
    public void onClick(View view) {
        // Before the first load succeeds, only back and online service respond; any other tap
        // returns.
        if (detailModel == null && view.getId() != R.id.back && view.getId() != R.id.online_service_layout) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Dials the order's tel value through a one-item bottom menu; only position 0 exists,
            // so the check opens the dialer for that item alone.
            case R.id.call_phone_layout:
                //打电话
                String phone = detailModel.getTel();

                BottomMenu.create(ShopOrderDetailActivity.this, new String[]{"呼叫 : " + phone},
                        new int[]{R.mipmap.icon_phone},
                        new MenuSelectView.OnMenuSelectItemListener() {
                            @Override
                            public void onItemListener(final View item, int position) {
                                if (position == 0) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + detailModel.getTel()));//跳转到拨号界面，同时传递电话号码
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }
                        }).show();

                break;
            case R.id.copy_btn:
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order sn as plain text and confirms with a toast.
                mClipData = ClipData.newPlainText("Label", detailModel.getSn());
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "复制成功");
                Log.e("复制成功", "复制成功 ");
                break;
            case R.id.online_service_layout:
                // A user object with non-null data counts as logged in, and the chat request is
                // posted as an event tagged for the online service; otherwise the login screen
                // opens.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null && userModel.getData() != null) {
                    EventResult eventResult = new EventResult("在线聊天");
                    eventResult.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(eventResult);
                } else {
                    Intent intent = new Intent(instance, LoginActivity.class);
                    startActivity(intent);
                }
                break;

            // Opens the shop's brand page, passing the image, id, offline flag and name of the
            // shop in the loaded order.
            case R.id.shop_name_btn:
                //进入品牌店
                startActivity(new Intent(instance, BrandShopListActivity.class)
                        .putExtra("img", detailModel.getShop().getImg())
                        .putExtra("shopId", detailModel.getShop().getId())
                        .putExtra("is_offline", detailModel.getShop().getIs_offline())
                        .putExtra("name", detailModel.getShop().getName())
                );
                break;
            // Reachable only when bind showed the delay button; confirming the dialog calls
            // initDelay.
            case R.id.order_overtime_btn:
                OrderCompleteDialog.create(instance)
                        .setTitle("提醒")
                        .setContent("还剩不到48小时自动签收，是否申请延期？")
                        .setRightButtonTitle("确认延期")
                        .setRightButtonClicklistener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initDelay();
                            }
                        })
                        .show();
                break;
            // Status checks pick the action. pay_status 1 opens the cancel sheet, and because &&
            // binds tighter than ||, order_status 3 alone also opens the refund sheet whatever the
            // pay status. pay_status 2 with order_status 2 does the same.
            case R.id.order_cancel_btn:
                //取消
                if (detailModel.getPay_status() == 1) {
                    //取消未支付订单
                    initCancel(1);
                } else if (detailModel.getPay_status() == 2 && detailModel.getOrder_status() == 2 || detailModel.getOrder_status() == 3) {
                    //申请退款
                    initCancel(2);
                } else if (detailModel.getPay_status() == 3) {

                } else if (detailModel.getPay_status() == 2) {

                }

                // Checked after the chain above and apart from it, so a status-5 order whose
                // pay_status is 1 both opens the cancel sheet and starts the delete request.
                if (detailModel.getOrder_status() == 5) {
                    //删除后台订单
                    initDelete();
                }
                break;
            // Status 1 opens ShopOrderActivity with the trade number, amount and remaining pay
            // time; status 3 asks for confirmation and then calls initCommit. Other statuses do
            // nothing here.
            case R.id.order_pay_btn:
                if (detailModel.getOrder_status() == 1) {
                    //去支付
                    startActivity(new Intent(instance, ShopOrderActivity.class)
                            .putExtra("out_trade_no", detailModel.getOut_trade_no())
                            .putExtra("shop_amount", detailModel.getOrder_amount())
                            .putExtra("pay_remaining", detailModel.getPay_remaining()));
                } else if (detailModel.getOrder_status() == 3) {
                    //确认签收
                    OrderCompleteDialog.create(instance)
                            .setTitle("确认收货")
                            .setContent("确认收到当前订单的商品？")
                            .setRightButtonClicklistener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initCommit();
                                }
                            })
                            .show();
                }
                break;
            // Type 1 copies the delivery message; type 2 treats the message as a phone number and
            // offers to dial it. Type 3 never gets here because bind hides the button for it.
            case R.id.delivery_copy_btn:
                //1.文字 2.电话
                if (detailModel.getDelivery().getType() == 1) {
                    //复制
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    mClipData = ClipData.newPlainText("Label", detailModel.getDelivery().getMessage());
                    cm.setPrimaryClip(mClipData);
                    ToastandLog.uiToast(instance, "复制成功");
                } else if (detailModel.getDelivery().getType() == 2) {
                    //电话
                    BottomMenu.create(ShopOrderDetailActivity.this, new String[]{"呼叫 : " + detailModel.getDelivery().getMessage()},
                            new int[]{R.mipmap.icon_phone},
                            new MenuSelectView.OnMenuSelectItemListener() {
                                @Override
                                public void onItemListener(final View item, int position) {
                                    if (position == 0) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                                Uri.parse("tel:" + detailModel.getDelivery().getMessage()));//跳转到拨号界面，同时传递电话号码
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }
                            }).show();
                }
                break;
        }
    }

    /**
     * Asks the server to delay auto-receipt for the loaded order, shows the server message, then
     * reloads so the delay button and countdown reflect the new state.
     */
    private void initDelay() {
        showLoading();
        // Needs detailModel, which the dialog path guarantees because the delay button is only
        // reachable after a load.
        HttpApi.getInstance(instance, "https://api.mall-shop.example/").init()
                .shop_order_delay(detailModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastUtilsX.showShortToast(instance, model.getMessage());
                        dismissLoading();
                        //请求成功 刷新页面
                        initData();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    private void initDialog(final int versiont) {
        String btn = versiont == 1 ? "确认延期" : versiont == 3 ? "重新申请" : "确认";
        BuyersOrderDialog.create(instance)
                .setContentAndSize("shop", versiont, "")
                .setTitle("提示")
                .setRightButtonTitle(btn)
                .setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    //确认收货
    private void initCommit() {
        // Sends status 4 for the loaded order, toasts the server message, and reloads the page on
        // success.
        showLoading();
        HttpApi.getInstance(instance, "https://api.mall-shop.example/").init()
                .shop_order_commit(detailModel.getId(), 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastUtilsX.showShortToast(instance, model.getMessage());
                        dismissLoading();
                        //请求成功 刷新页面
                        initData();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    //后台删除订单
    private void initDelete() {
        // Deletes the order on the server and closes the screen on success, since there is no
        // order left to show; on failure only the loader is hidden.
        showLoading();
        HttpApi.getInstance(instance, "https://api.mall-shop.example/").init()
                .shop_order_delete(detailModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastUtilsX.showShortToast(instance, model.getMessage());
                        dismissLoading();
                        //请求成功 关闭本页面
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    //取消未支付订单或申请退款
    private void initCancel(final int type) {
        // Builds one bottom sheet for both flows: type 1 is cancelling an unpaid order, and any
        // other value is a refund request. Only the texts and the request sent on confirm differ.
        View view = View.inflate(this, R.layout.view_order_cancle, null);
        ImageView closeImg = view.findViewById(R.id.close_img);
        TextView okTv = view.findViewById(R.id.tv_ok);
        TextView toastTv = view.findViewById(R.id.toast_tv);
        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView reasonTv = view.findViewById(R.id.reason_tv);

        CircleCheckBox shopNoBox = view.findViewById(R.id.shop_no_box);
        CircleCheckBox dontWantBox = view.findViewById(R.id.dont_want_box);
        CircleCheckBox infoErroBox = view.findViewById(R.id.info_erro_box);
        CircleCheckBox addressErroBox = view.findViewById(R.id.address_erro_box);
        CircleCheckBox priceDownBox = view.findViewById(R.id.price_down_box);

        // type 1 sets the cancel title, hint and reason prompt; every other type gets the refund
        // wording.
        if (type == 1) {
            toastTv.setText("1、限时特价、预约资格等购买优惠可能一并取消；\n" +
                    "2、订单取消后无法恢复。");
            titleTv.setText("取消订单");
            reasonTv.setText("请选择取消订单的原因（必选）：");
        } else {
            toastTv.setText("1、申请退款后，需商家同意才能退款成功；\n" +
                    "2、退款金额会原路返还到支付账户当中。");
            titleTv.setText("申请退款");
            reasonTv.setText("请选择订单退款的原因（必选）：");
        }
        // The sheet is shown before its listeners are set; close only dismisses it, leaving the
        // order untouched.
        final BottomView bottom = BottomView.create(this, view);
        bottom.show();

        // A one-slot array so the click listener can write the chosen reason; it starts null and
        // is never reset, so a reason picked on an earlier tap stays for later taps on the same
        // sheet.
        final String[] remarks = new String[1];
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottom.dismiss();
            }
        });

        // Reads each box's selected state in a fixed order and each match overwrites the last, so
        // with several boxes ticked the last in order wins; for example ticking the second and
        // fifth boxes sends the fifth box's reason. With none ticked and no earlier reason, the
        // user is asked to pick one and nothing is sent.
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断哪个选中
                if (shopNoBox.isSelected()) {
                    remarks[0] = "商品无货";
                }
                if (dontWantBox.isSelected()) {
                    remarks[0] = "不想要了";
                }
                if (infoErroBox.isSelected()) {
                    remarks[0] = "商品信息填写错误";
                }
                if (addressErroBox.isSelected()) {
                    remarks[0] = "地址信息填写错误";
                }
                if (priceDownBox.isSelected()) {
                    remarks[0] = "商品降价";
                }

                if (TextUtils.isEmpty(remarks[0])) {
                    ToastUtilsX.showShortToast(instance, "请选择取消原因");
                } else {
                    showLoading();
                    // Cancel goes through un_pay_cancel with the order id and reason; on success
                    // the sheet closes and initData reloads the order.
                    if (type == 1) {
                        //取消接口
                        HttpApi.getInstance(instance, "https://api.mall-shop.example/").init()
                                .un_pay_cancel(detailModel.getId(), remarks[0])
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                                .subscribe(new HttpCallback<PhonecodeModel>() {
                                    @Override
                                    public void onSuccess(PhonecodeModel model) {
                                        ToastUtilsX.showShortToast(instance, model.getMessage());
                                        bottom.dismiss();
                                        //请求成功 刷新页面
                                        initData();
                                    }

                                    @Override
                                    public void onFailure(HttpError error) {
                                        // Failure closes the sheet as well and says so, so a new
                                        // reason needs another tap on the cancel button.
                                        bottom.dismiss();
                                        dismissLoading();
                                        ToastandLog.uiToast(instance, "取消订单失败，请重试");
                                    }
                                });
                    } else {
                        //申请退款接口
                        Map<String, Object> params = new HashMap<>();
                        // Refund request sends a JSON object with order_id, a string type of "2"
                        // and the reason, serialised with fastjson into an application/json body.
                        params.put("order_id", detailModel.getId());
                        params.put("type", "2");
                        params.put("reason", remarks[0]);
                        // Built by hand because refund_url takes a raw RequestBody rather than
                        // separate form parameters.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
                        HttpApi.getInstance(instance, "https://api.mall-shop.example/").init()
                                .refund_url(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.with(instance).<ResultEntity>bindOnDestroy())
                                .subscribe(new HttpCallback<ResultEntity>() {
                                    @Override
                                    public void onSuccess(ResultEntity model) {
                                        ToastUtilsX.showShortToast(instance, model.getMessage());
                                        bottom.dismiss();
                                        //请求成功 刷新页面
                                        initData();
                                    }

                                    @Override
                                    public void onFailure(HttpError error) {
                                        // Unlike the cancel path, a failed refund request closes
                                        // the sheet without a toast, so the user sees no error
                                        // message.
                                        bottom.dismiss();
                                        dismissLoading();
                                    }
                                });
                    }
                }
            }
        });
    }
}
