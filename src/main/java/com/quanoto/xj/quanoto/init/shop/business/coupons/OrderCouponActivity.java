/*
 * Shows one coupon order: the order id and a payment type come from the launching intent, the
 * order is fetched over HttpApi, and bind writes the result into the bound views. The request runs
 * on an IO thread, and its result comes back on the main thread only while the activity is alive.
 * Taps either open the online chat through an event, the phone dialer, the coupon detail screen,
 * the refund screen or the shop's page, or send the user to log in. A RESULT_OK coming back to
 * this activity triggers a fresh fetch, which redraws the screen.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe：用券订单
 */

public class OrderCouponActivity extends BaseActivity {
  @BindView(R.id.shop_name)
  TextView shopName;
  @BindView(R.id.tv_business_name)
  TextView tvBusinessName;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_reaches)
  TextView tvReaches;
  @BindView(R.id.coupon_type)
  TextView couponType;
  @BindView(R.id.reservation_status)
  TextView reservationStatus;
  @BindView(R.id.check_detail)
  TextView checkDetail;
  @BindView(R.id.order_sn)
  TextView orderSn;
  @BindView(R.id.call_phone)
  TextView callPhone;
  @BindView(R.id.call_phone_layout)
  LinearLayout callPhoneLayout;
  @BindView(R.id.closing_time)
  TextView closingTime;
  @BindView(R.id.line)
  View line;
  @BindView(R.id.order_type)
  TextView orderType;
  @BindView(R.id.over_time)
  TextView overTime;
  @BindView(R.id.time_state)
  TextView timeState;
  @BindView(R.id.buy_time)
  TextView buyTime;
  @BindView(R.id.coupon_list)
  RecyclerView couponList;
  @BindView(R.id.unit_price)
  TextView unitPrice;
  @BindView(R.id.buy_number)
  TextView buyNumber;
  @BindView(R.id.flow_number)
  TextView flowNumber;
  @BindView(R.id.pay_able)
  TextView payAble;
  @BindView(R.id.money_paid)
  TextView moneyPaid;
  @BindView(R.id.pay_type)
  TextView payType;
  @BindView(R.id.refund_status)
  TextView refundStatus;
  @BindView(R.id.online_service_layout)
  LinearLayout onlineServiceLayout;
  @BindView(R.id.shop_layout)
  LinearLayout shopLayout;
  @BindView(R.id.refund_layout)
  LinearLayout refundLayout;

  /**
   * Starts empty for the adapter and is replaced by the fetched order's coupon list on each bind.
   */
  private List<OrderCouponModel.DataBean.CouponsBean> couponsBeanList = new ArrayList<>();
  private OrderCouponAdapter couponAdapter;
  /**
   * Stays null until the first successful fetch; the phone and shop handlers return early while it
   * is null.
   */
  private OrderCouponModel detailModel;
  private UserModel userModel;
  private String orderId;
  /**
   * Defaults to 1 when the extra is absent; only 1 and 2 set a label, and any other value leaves
   * the layout's own text.
   */
  private int pay_type;


  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_order_coupon);
    ButterKnife.bind(this);

    // The order id from the intent is used as is for the fetch here and again for the refund
    // screen.
    orderId = getIntent().getStringExtra("id");
    pay_type = getIntent().getIntExtra("pay_type",1);
    couponList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
    couponAdapter = new OrderCouponAdapter(instance, couponsBeanList);
    couponList.setAdapter(couponAdapter);

    if(pay_type ==1 ){
      payType.setText("微信");
    } else if(pay_type == 2){
      payType.setText("支付宝");
    }
    // Loads the order; onActivityResult calls the same method again to refresh.
    initView();
  }


  private void initView() {
    // Work is subscribed on the IO scheduler and observed on the main thread, so bind can update
    // views directly; bindOnDestroy stops delivery once the activity is destroyed.
    HttpApi.getInstance(this, "https://api.coupons.example/")
        .init()
        .coupon_order(orderId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(this).<OrderCouponModel>bindOnDestroy())
        .subscribe(new HttpCallback<OrderCouponModel>() {
          @Override
          public void onSuccess(OrderCouponModel model) {
            OrderCouponActivity.this.bind(model);
          }

          // A failed request changes nothing on screen, so the views keep their layout defaults or
          // the last bound order.
          @Override
          public void onFailure(HttpError e) {

          }
        });
  }


  /**
   * Null results are ignored; otherwise every text view is overwritten, so calling bind again
   * after a refresh replaces the earlier order.
   */
  private void bind(OrderCouponModel model) {
    if (model == null)
      return;

    detailModel = model;
    // The model's list reference replaces the field, and the adapter is given that same list.
    couponsBeanList = model.getData().getCoupons();

    couponAdapter.setNewData(couponsBeanList);

    closingTime.setText(model.getData().getCreated_at());
    callPhone.setText(model.getData().getCustomer());
    shopName.setText(model.getData().getName());

    // The headline amount comes from the first coupon only; for example, a money value of 20 shows
    // "20元代金券". The size check avoids reading index 0 of an empty list.
    if(couponsBeanList.size() > 0 ) {
      tvMoney.setText(model.getData().getCoupons().get(0).getMoney() + "元代金券");
      tvReaches.setText(model.getData().getCoupons().get(0).getFull_money_label());
    }
    orderType.setText(model.getData().getOrder_status_label());

    tvBusinessName.setText(model.getData().getName());
    buyTime.setText(model.getData().getCreated_at());
    overTime.setText(model.getData().getExpiration_at());
    orderSn.setText(model.getData().getSn());
    // Prices from the model are shown behind a currency sign with no formatting, so the server's
    // decimal text appears as sent.
    unitPrice.setText("¥"+model.getData().getCoupon());
    buyNumber.setText(model.getData().getCoupon_num()+"张");
    flowNumber.setText(model.getData().getTransaction_id());
    payAble.setText("¥"+model.getData().getOrder_amount());
    moneyPaid.setText("¥"+model.getData().getMoney_paid());

    // The status is compared as a string, so a numeric or unknown value matches no branch and
    // leaves the refund row as it was.
    if("0".equals(model.getData().getRefund_status())){
      //订单退款状态 0：不可退款 1：可退款 2：退款中 3：已退款
      refundLayout.setVisibility(View.GONE);
    } else if("1".equals(model.getData().getRefund_status())){
      refundLayout.setVisibility(View.VISIBLE);
      refundStatus.setText("可退款，申请退款");
    } else if("2".equals(model.getData().getRefund_status())){
      refundLayout.setVisibility(View.VISIBLE);
      refundStatus.setText("退款中");
    } else if("3".equals(model.getData().getRefund_status())){
      refundLayout.setVisibility(View.VISIBLE);
      refundStatus.setText("已退款");
    }

  }

  @OnClick({R.id.online_service_layout,R.id.call_phone_layout,R.id.check_detail,R.id.refund_status,R.id.shop_layout})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.online_service_layout:
        // The stored user is read under the key "u_inf"; only a user with non-null data posts the
        // tagged chat event, otherwise the login screen opens.
        userModel = (UserModel) SpUtils.getAsObject(instance,"u_inf");
        if(userModel != null && userModel.getData()!= null){
          EventResult result = new EventResult("在线聊天");
          result.setTag("jump_online_service");
          EventbusCtrUtils.getInstance().seed_event(result);
        }else {
          startActivity(new Intent(instance, LoginActivity.class));
        }
        break;
      case R.id.call_phone_layout:
        // Phone number and shop id both come from the fetched order, so taps before the first load
        // are ignored.
        if (detailModel == null)
          return;
        BottomMenu.create(this,new String[]{"呼叫 : "+ detailModel.getData().getCustomer()}
            ,new int[] {R.mipmap.icon_phone},
            new MenuSelectView.OnMenuSelectItemListener() {
              @Override
              public void onItemListener(View view, int paramInt) {
                // The menu has a single entry, so index 0 is the only one that acts.
                if(paramInt == 0){
                  // ACTION_DIAL opens the dialer with the number filled in but does not place the
                  // call.
                  Intent intent =  new Intent("android.intent.action.DIAL",
                      Uri.parse("tel:"+ detailModel.getData().getCustomer()));
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(intent);
                }
              }

            }).show();
        break;
      case R.id.check_detail:
        // With no order loaded or no coupons, the tap does nothing; otherwise the first coupon's
        // shop_coupon_id is passed along with typeId 1.
        if(detailModel != null && detailModel.getData().getCoupons().size() > 0)
          startActivity(new Intent(this,CouponDetailActivity.class)
            .putExtra("typeId",1)
            .putExtra("couponId",detailModel.getData().getCoupons().get(0).getShop_coupon_id()));
        break;
      case R.id.refund_status:
        // The refund screen opens even before the order loads, since it needs only the order id;
        // request code 10010 marks the call.
        startActivityForResult(new Intent(this,RefundCouponActivity.class)
            .putExtra("shop_order_id",orderId),10010);
        break;

      case R.id.shop_layout:
        if (detailModel == null)
          return;
        // The shop id is turned into a string for BusinessDetailActivity's intent factory.
        startActivity(BusinessDetailActivity
            .getIntent(this, String.valueOf(detailModel.getData().getShop_id())));
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The request code is not checked, so a RESULT_OK from any screen started for a result reloads
    // the order.
    if(resultCode == RESULT_OK){
      initView();
    }
  }
}
