/*
 * Shows one order's details. The order id arrives as an intent extra. The activity then inflates
 * its layout, binds its views, and requests the order from HttpApi on an IO thread, with the
 * result delivered on the main thread. On success the returned model is written into the text and
 * image views and kept, so a tap on the business info can open that shop's detail page; on failure
 * the error message is shown as a toast. The service tap offers a one-item bottom menu that opens
 * the dialer with a number read through SpUtils.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailActivity extends BaseActivity {
  private static final String KEY_ID = "KEY_ID";
  @BindView(R.id.iv_icon) ImageView iv_icon;
  @BindView(R.id.tv_name) TextView tv_name;
  @BindView(R.id.tv_money) TextView tv_money;
  @BindView(R.id.tv_status) TextView tv_status;
  @BindView(R.id.tv_time) TextView tv_time;
  @BindView(R.id.tv_amount) TextView tv_amount;
  @BindView(R.id.tv_coupon) TextView tv_coupon;
  @BindView(R.id.tv_discount) TextView tv_discount;
  @BindView(R.id.tv_des) TextView tv_des;
  @BindView(R.id.tv_trade_no) TextView tv_trade_no;
  @BindView(R.id.tv_sn) TextView tv_sn;


  private String orderId;
  private OrderDetailModel detailModel;

  /**
   * Builds the launch intent; the id put here is what onCreate reads back under KEY_ID.
   */
  public static Intent getIntet(Context context , String id){
    Intent intent = new Intent(context , OrderDetailActivity.class);
    intent.putExtra(KEY_ID,id );
    return intent;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read before loading so that orderId is set when startLoad runs; if the extra is absent,
    // orderId is null and is passed on as is.
    initDataFromIntent(getIntent());
    setContentView(R.layout.activity_order_detail);
    // Views must be bound before startLoad, since the response handler writes into them.
    ButterKnife.bind(this);
    startLoad(orderId);
  }

  private void bind(OrderDetailModel detailModel){
    // A null payload leaves the earlier state untouched, and detailModel stays null if no load has
    // succeeded, which makes onClickToBusiness do nothing.
    if(detailModel == null) return;
    this.detailModel=detailModel;
    ImageLoad.getInstance().glide_load(this, detailModel.img ,iv_icon);
    tv_name.setText(detailModel.name);
    // Prefixes the currency sign, so an order_amount of "12.50" shows as ¥12.50.
    tv_money.setText("\u00a5"+detailModel.order_amount);
    tv_status.setText(detailModel.status);
    tv_time.setText(detailModel.payed_at);
    tv_amount.setText(detailModel.amount);
    tv_coupon.setText(detailModel.coupon);
    tv_discount.setText(detailModel.discount);
    tv_des.setText(detailModel.explain);
    tv_trade_no.setText(detailModel.out_trade_no);
    tv_sn.setText(detailModel.sn);
  }


  @OnClick(R.id.tv_service) public void onClickToService(){
    BottomMenu.create(this,
        new String[] {"呼叫 : " + SpUtils.getString(this, "phone_numaa", "")},
        new int[] {R.mipmap.icon_phone}, new MenuSelectView.OnMenuSelectItemListener() {
          @Override
          public void onItemListener(View v, int position) {
            // Only position 0 exists, matching the single menu entry; any other position does
            // nothing.
            switch (position) {

              case 0:
                Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+SpUtils.getString(OrderDetailActivity.this, "phone_numaa", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                OrderDetailActivity.this.startActivity(intent);
                break;

            }
          }
        }).show();
  }

  @OnClick(R.id.lay_business_info) public void onClickToBusiness(){
    if(detailModel == null) return;
    // shop_id is an int, so it is converted to text first; for example, 42 becomes "42".
    startActivity(BusinessDetailActivity.getIntent(this,String.valueOf(detailModel.shop_id)));
  }

  private void initDataFromIntent(Intent intent) {
    orderId = intent.getStringExtra(KEY_ID);
  }

  public void startLoad(String orderId) {

    PresenterHelper.toSubscribe(createObservable(orderId))
        .subscribe(new HttpCallback<BaseDataEntity<OrderDetailModel>>() {
          @Override public void onSuccess(BaseDataEntity<OrderDetailModel> dataEntity) {
            OrderDetailActivity.this.bind(dataEntity.getData());
          }

          @Override public void onFailure(HttpError error) {
            ToastUtil.show(OrderDetailActivity.this, error.getMessage());
          }
        });
  }

    /**
     * Subscribes on the IO scheduler and observes on the main thread so that bind can touch views,
     * and the lifecycle compose ties the stream to this activity's destroy.
     */
    private Observable createObservable(String orderId) {
    return HttpApi.getInstance(this,"https://api.orders.example/").init().orderdetail(orderId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(this).<BaseDataEntity<OrderDetailModel>>bindOnDestroy());
  }
}
