/*
 * Lets the user enter a top-up amount and sends it with a product id chosen by the "margin" intent
 * extra. On success it opens OpenServicePayActivity with the returned order data. onCreate binds
 * the views and reads the refund and margin extras. The pay button calls movePay, which runs the
 * request on an IO thread and handles the result on the main thread. Both extras are passed on
 * unchanged to the payment screen, so they must be read in onCreate before any click.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.os.Bundle;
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
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.ProductOrderModel;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalanceChargeActivity extends BaseeventbusActivity {

  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.money_tv)
  TextView moneyTv;
  @BindView(R.id.money_icon)
  TextView moneyIcon;
  @BindView(R.id.input_money)
  EditText inputMoney;
  @BindView(R.id.money_layout)
  LinearLayout moneyLayout;
  @BindView(R.id.pay_bt)
  TextView payBt;
  /**
   * Both fields hold raw intent extras; getStringExtra replaces the empty defaults with null when
   * the caller leaves an extra out.
   */
  private String refundType = "";
  private String margin =  "";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_balance_charge);
    ButterKnife.bind(this);
    refundType = getIntent().getStringExtra("refund");
    margin = getIntent().getStringExtra("margin");
    // A null or any other value keeps the layout's title; only the exact string "margin" switches
    // it.
    if ("margin".equals(margin)){
      title.setText("保证金充值");
    }
  }

  @OnClick({ R.id.iv_left, R.id.pay_bt }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.pay_bt:
        movePay();
        break;
    }
  }

  private void movePay() {
    showLoading();
    HashMap<String, String> params = new HashMap<>();
    // The amount is sent as typed, as a string, with no parsing here; an empty field sends an
    // empty money value.
    params.put("money", inputMoney.getText().toString());
    // This is the same test as in onCreate: with margin null, "margin".equals(null) is false, so
    // product_id "7" is sent.
    if ("margin".equals(margin)){
      params.put("product_id", "4");
    }else{
      params.put("product_id", "7");
    }
    // fastjson turns the map into a JSON object, for example one with money "100" and product_id
    // "4" as two string fields.
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
    HttpApi.getInstance(this , "https://api.shop.example/").init().recharge_url(requestBody)
        .subscribeOn(Schedulers.io())//请求在新的线程中执行
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(this).<ProductOrderModel>bindOnDestroy())
        .subscribe(new HttpCallback<ProductOrderModel>() {
          @Override public void onSuccess(ProductOrderModel model) {
            startActivity(new Intent(instance, OpenServicePayActivity.class)
                .putExtra("data", model.getData())
                .putExtra("type", "charge")
                .putExtra("refund", refundType)
                .putExtra("margin", margin));
            dismissLoading();
            // Closing this screen after starting the payment screen means Back from payment skips
            // the amount form.
            finish();
          }

          @Override public void onFailure(HttpError e) {
            ToastUtil.show(instance, e.getMessage());
            // Loading is dismissed on both paths; on failure the screen stays open so the user can
            // try again.
            dismissLoading();
          }
        });
  }

  /**
   * Event results from the base class are ignored here.
   */
  @Override public void reBackToActivity(EventResult eventResult) {

  }
}
