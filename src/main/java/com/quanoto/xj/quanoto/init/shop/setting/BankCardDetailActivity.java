/*
 * Shows the details of one bank card passed in the "data" intent extra: logo, bank name, holder
 * name, card number, mobile number and creation time. onCreate binds the views before initView
 * fills them, and the back arrow only finishes the activity.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;

public class BankCardDetailActivity extends BaseActivity {

  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.bank_icon)
  RoundedImageView bankIcon;
  @BindView(R.id.bank_name)
  TextView bankName;
  @BindView(R.id.user_name)
  TextView userName;
  @BindView(R.id.card_number)
  TextView cardNumber;
  @BindView(R.id.bind_time)
  TextView bindTime;
  @BindView(R.id.bind_phone)
  TextView bindPhone;
  private BankModel.DataBean bankModel;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bank_card_detail);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    // The caller must put a BankModel.DataBean under "data"; without it bankModel is null and
    // every getter below throws.
    bankModel = (BankModel.DataBean) getIntent().getSerializableExtra("data");
    ImageLoad.getInstance().glide_load(instance, bankModel.getLogo(), bankIcon);
    bankName.setText(bankModel.getName());
    userName.setText(bankModel.getTruename());
    cardNumber.setText(bankModel.getCard_no());
    bindPhone.setText(bankModel.getMobile());
    // The creation time string is shown as the bind time without reformatting.
    bindTime.setText(bankModel.getCreated_at());
  }

  @OnClick(R.id.iv_left) public void onClick() {
    finish();
  }
}
