/*
 * Screen that shows one bank card passed in as a Serializable intent extra and lets the user
 * unbind it. onCreate fills the bank name, a masked number and the logo when the extra is present,
 * and shows the unbind button only when the launching screen sets the boolean extra. Pressing it
 * calls unBind, which sends the request on an IO thread and closes the screen once the server
 * confirms.
 */
package com.quanoto.xj.quanoto.init.mallbook;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.MywalletModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The card bound to the supervised account ("BankBean" extra), shown by bank and last four
 * digits; "CanUnBind" offers unbinding it.
 */
public class CardInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_info);
        ((TextView) findViewById(R.id.title)).setText("银行卡");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MywalletModel.DataBean.MallBookBean.BankBean bank =
                (MywalletModel.DataBean.MallBookBean.BankBean) getIntent().getSerializableExtra("BankBean");
        // With no card extra the labels keep their layout text; the unbind button is still set up
        // below.
        if (bank != null) {
            // A null card number becomes empty so the masking below cannot fail; only the last
            // four characters are shown, so 123456789 gives "**** **** **** 6789", while a number
            // of four or fewer characters is shown whole.
            String cardNo = bank.getCard_no() == null ? "" : bank.getCard_no();
            ((TextView) findViewById(R.id.bank_name)).setText(bank.getBank_name());
            ((TextView) findViewById(R.id.card_no)).setText("**** **** **** "
                    + (cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo));
            ImageLoad.getInstance().glide_load(this, bank.getLogo(), (ImageView) findViewById(R.id.bank_logo));
        }
        View unbind = findViewById(R.id.unbind_btn);
        // The button is hidden when the extra is missing, since the default is false.
        unbind.setVisibility(getIntent().getBooleanExtra("CanUnBind", false) ? View.VISIBLE : View.GONE);
        unbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unBind();
            }
        });
    }

    private void unBind() {
        // bindOnDestroy ties the request to this activity, so the answer is dropped if the screen
        // is destroyed first; observing on the main thread lets onNext_ show a toast and call
        // finish.
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .unBindCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(instance) {
                    @Override
                    public void onNext_(PhonecodeModel model) {
                        // Only a successful answer closes the screen; onError_ is empty here, so
                        // after a failure the screen stays open.
                        ToastandLog.showtext(instance, "解绑成功");
                        finish();
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
