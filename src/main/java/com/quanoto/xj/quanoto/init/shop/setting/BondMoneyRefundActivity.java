/*
 * Shows the shop's deposit and the bank card it will be paid to, then asks the server to pay the
 * deposit out and opens RefundSuccessActivity with the result. initView reads a
 * ShopManagerModel.DataBean from the "data" extra into managerModel. initComment later reads the
 * shop id from that field, so the extra must be present before the apply button is pressed. The
 * request runs on an IO thread, and its callbacks run on the main thread until the activity is
 * destroyed.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BondMoneyRefundActivity extends BaseeventbusActivity {

  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.bank_icon)
  ImageView bankIcon;
  @BindView(R.id.tv_bank_info)
  TextView tvBankInfo;
  @BindView(R.id.tv_notices)
  TextView tvNotices;
  @BindView(R.id.tv_money)
  EditText tvMoney;
  @BindView(R.id.apply_btn)
  TextView applyBtn;
  /**
   * Set once in initView and read again by initComment.
   */
  private ShopManagerModel.DataBean managerModel;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bond_money_refund);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    managerModel = (ShopManagerModel.DataBean) getIntent().getSerializableExtra("data");
    // getMember_bank must return non-null; each getter on it here would throw otherwise.
    ImageLoad.getInstance().glide_load(instance, managerModel.getMember_bank().getLogo(), bankIcon);
    String cardNo = managerModel.getMember_bank().getCard_no();
    // Keeps the last four characters, so the card number must be at least four long:
    // "1234567812345678" gives "5678", and the label becomes the bank name followed by " ( 5678
    // )".
    String lastDigits = cardNo.substring(cardNo.length() - 4, cardNo.length());
    tvBankInfo.setText(managerModel.getMember_bank().getName() + " ( " + lastDigits + " )");
    // The deposit is shown in the editable field, but the request below sends only the id and "5",
    // not this text.
    tvMoney.setText(managerModel.getDeposit());
    tvNotices.setText("24小时到账");
  }

  @OnClick({ R.id.iv_left, R.id.apply_btn }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.apply_btn:
        initComment();
        break;
    }
  }

  private void initComment() {
    // The id is converted to a string, and "5" is passed unchanged as the second argument.
    HttpApi.getInstance(this, "https://api.shop.example/").init().product_order_out(String.valueOf(managerModel.getId()), "5")
        .subscribeOn(Schedulers.io())//请求在新的线程中执行
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(this).<BondMoneyExtractModel>bindOnDestroy())
        .subscribe(new HttpCallback<BondMoneyExtractModel>() {
          @Override public void onSuccess(BondMoneyExtractModel model) {
            // This screen closes after the success screen starts, so Back does not return to the
            // refund form.
            startActivity(new Intent(instance, RefundSuccessActivity.class).putExtra("data", model.getData()));
            finish();
          }

          @Override public void onFailure(HttpError e) {
            // On failure the message is shown and the screen stays open for another try.
            ToastUtil.show(BondMoneyRefundActivity.this, e.getMessage());
          }
        });
  }

  /**
   * Event results from the base class are ignored.
   */
  @Override public void reBackToActivity(EventResult eventResult) {

  }
}
