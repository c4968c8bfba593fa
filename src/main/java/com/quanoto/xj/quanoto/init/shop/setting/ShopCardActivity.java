/*
 * Shows the bank card tied to the merchant's shop and lets the user bind one, open its details, or
 * update its information. Each time the screen resumes, it requests the card and switches between
 * a "bind a card" layout and a card summary. Clicks read the saved user object to decide whether
 * binding is allowed, and the last card reply is passed on to the screens they open.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.BindcardActivity;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ToastrealnamecheckDialog;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类说明： 商家店铺 - 店铺-银行卡
 */
public class ShopCardActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bind_card)
    TextView bindCard;
    @BindView(R.id.bind_card_layout)
    LinearLayout bindCardLayout;
    @BindView(R.id.bind_toast)
    TextView bindToast;
    @BindView(R.id.bank_icon)
    RoundedImageView bankIcon;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.card_number)
    TextView cardNumber;
    @BindView(R.id.bound_card_layout)
    RelativeLayout boundCardLayout;
    @BindView(R.id.up_information_btn)
    TextView upInformationBtn;
    @BindView(R.id.toast_tv)
    TextView toastTv;
    /**
     * Copied from the card's need_update flag on each successful reply. A value of 1 is what
     * reveals the update button.
     */
    private int need_update;
    /**
     * The last card returned by member_bank, or null when the reply had no card. Both the details
     * screen and the bind screen receive it.
     */
    private BankModel.DataBean bankModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_card);
        // Loading is left to onResume so it also runs on first display.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the card info updates after returning from the bind or
        // detail screens.
        initView();
    }

    private void initView() {
        // The reply is handled on the main thread and is bound to onDestroy, so views are only
        // updated while the activity exists.
        HttpApi.getInstance(this, "https://api.merchant.example/").init().member_bank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BankModel>() {
                    @Override
                    public void onSuccess(BankModel model) {
                        Log.e("result", "result " + model.getData());
                        bankModel = model.getData();
                        // A non-null card hides the bind prompt and shows the card summary. A null
                        // card shows the bind prompt instead.
                        if (bankModel != null) {
                            bindCardLayout.setVisibility(View.GONE);
                            bindToast.setVisibility(View.GONE);
                            boundCardLayout.setVisibility(View.VISIBLE);
                            //设置银行卡信息
                            ImageLoad.getInstance().glide_load(instance, model.getData().getLogo(), bankIcon);
                            bankName.setText(model.getData().getName());
                            userName.setText(model.getData().getTruename());
                            cardNumber.setText(model.getData().getCard_no());
                            need_update = model.getData().getNeed_update();
                            // need_update equal to 1 shows both the button and the hint. Any other
                            // value hides both, though the button text is still set for that case.
                            upInformationBtn.setVisibility(model.getData().getNeed_update() == 1 ? View.VISIBLE : View.GONE);
                            toastTv.setVisibility(model.getData().getNeed_update() == 1 ? View.VISIBLE : View.GONE);
                            upInformationBtn.setText(model.getData().getNeed_update() == 1 ? "更新及完善信息" : "如需更换卡号，请联系平台客服");
                        } else {
                            // In this case the card summary fields keep whatever text they had
                            // before.
                            bindCardLayout.setVisibility(View.VISIBLE);
                            bindToast.setVisibility(View.VISIBLE);
                            boundCardLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed request only logs and toasts, leaving the layout visibility and
                        // bankModel as they were.
                        Log.e("result", "member_bank failed " + error);
                        Toast.makeText(instance, "银行卡信息加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.iv_left, R.id.bind_card_layout, R.id.bound_card_layout, R.id.up_information_btn})
    public void onClick(View view) {
        // The saved user object is read on every click, before the switch, including back taps.
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        switch (view.getId()) {
            case R.id.iv_left:
                this.finish();
                break;
            case R.id.bind_card_layout:
                // Without a saved user object, tapping the bind prompt does nothing.
                if (userModel != null) {
                    // A name_auth value of 1 allows binding, which opens BindcardActivity with
                    // type 2. Any other value shows a dialog asking for real-name verification
                    // first.
                    if (userModel.getData().getMember().getName_auth() == 1) {
                        startActivity(new Intent(instance, BindcardActivity.class).putExtra("type", 2));
                    } else {
                        new ToastrealnamecheckDialog(instance, "你还没有进行实名认证,无法绑卡。", new ToastrealnamecheckDialog.Result() {
                            @Override
                            public void back_str(String str) {
                                // Only the dialog result "去认证" leads on to RealNameActivity. Any
                                // other result just closes the dialog.
                                if ("去认证".equals(str)) {
                                    startActivity(new Intent(instance, RealNameActivity.class));
                                }
                            }
                        }).show();
                    }
                }
                break;
            case R.id.bound_card_layout:
                // The details screen gets the card under the key "data", while the update path
                // below uses the key "bankModel".
                startActivity(new Intent(this, BankCardDetailActivity.class).putExtra("data", bankModel));
                break;
            case R.id.up_information_btn:
                // This passes the stored card, without a type extra, to the same screen the bind
                // path opens.
                Intent bindCardIntent = new Intent(instance, BindcardActivity.class);
                bindCardIntent.putExtra("bankModel", bankModel);
                startActivity(bindCardIntent);
                break;
        }
    }
}
