/*
 * Lets a shop owner withdraw part of the shop balance to a bound bank card. onCreate reads a
 * ShopManagerModel.DataBean from the launching Intent extra "ShopManagerModel" and sets up the
 * amount field, and onResume redraws the card line and the balance from that same model. A text
 * watcher caps the typed amount at the model's money and switches the field style and button
 * background. The withdraw click checks that a card is bound and the amount is positive, then
 * startWithdraw posts the amount. On success it opens ShopManageWithdrawResultActivity with the
 * updated model and finishes.
 */
package com.quanoto.xj.quanoto.init.shop.setting.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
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
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.setting.ShopManagerModel;
import com.quanoto.xj.quanoto.init.view.MoneyValueFilter;
import com.quanoto.xj.quanoto.init.view.dialog.BindCardToastDialog;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import okhttp3.FormBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 店铺管理-提现
 */
public class ShopManageWithdrawActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.bank_icon)
    ImageView    bank_icon;
    @BindView(R.id.tv_bank_info)
    TextView     tv_bank_info;
    @BindView(R.id.tv_balance)
    TextView     tv_balance;
    @BindView(R.id.tv_money)
    EditText     tv_money;
    @BindView(R.id.tv_withdraw) TextView tvWithdraw;
    @BindView(R.id.tv_withdraw_all) TextView tvWithdrawAll;

    /**
     * Shared by the watcher, both click handlers, bind and the network callback; it stays null
     * when the launching Intent carries no "ShopManagerModel" extra.
     */
    private ShopManagerModel.DataBean withdrawModel;

    /**
     * The Intent carries no extra, so the caller must add the DataBean under "ShopManagerModel".
     * Without it withdrawModel stays null and every withdraw click shows the bind-card dialog.
     */
    public static Intent getIntet(Context context) {
        return new Intent(context, ShopManageWithdrawActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage_withdraw);
        // Must come after setContentView, because the binding looks views up under the window's
        // decor view.
        ButterKnife.bind(this);
        withdrawModel = (ShopManagerModel.DataBean)getIntent().getSerializableExtra("ShopManagerModel");

        // Typed text passes through MoneyValueFilter before the watcher below parses it.
        tv_money.setFilters(new InputFilter[]{new MoneyValueFilter()});
        tv_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if ( TextUtils.isEmpty(charSequence.toString()) ) {
                    tv_money.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_money.setTextSize(24);
                    tvWithdraw.setBackgroundResource(R.drawable.common_bt_bg1_false);
                } else {
                    tv_money.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_money.setTextSize(32);
                    // The input is parsed as a double and compared with the balance. For example,
                    // balance "100.50" and input "200" gives 200 > 100.5, so the field is reset to
                    // the balance.
                    double money_input = Double.valueOf(charSequence.toString());
                    // With no model the limit is positive infinity, so the cap never fires and the
                    // withdrawModel lines below are never reached with null.
                    double money_max   = withdrawModel == null ? Double.POSITIVE_INFINITY : Double.valueOf(withdrawModel.getMoney());
                    if ( money_input > money_max ) {
                        if ( DoubleClickHelper.isOnDoubleClick(1000) ){
                            ToastandLog.uiToast(instance, "当前已是可提现最大金额");
                        }
                        // setText calls onTextChanged again, this time with a value equal to the
                        // limit rather than above it, so the cap runs only once. The selection
                        // puts the cursor at the end, for example index 6 for "100.50".
                        tv_money.setText(withdrawModel.getMoney());
                        tv_money.setSelection(withdrawModel.getMoney().length());
                    }
                }
                // Runs on every edit, after the style branch above.
                updateServiceCharge();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redraws from the stored model each time the screen comes back into view; no request is
        // made here.
        startLoad();
    }

    @OnClick(R.id.tv_withdraw)
    public void onClickWithdraw() {
        // If any link from the model to the bank is missing, no card is treated as bound. The
        // dialog, which cannot be cancelled, is shown and no request is sent.
        if ( withdrawModel == null || withdrawModel.getMallbook() == null || withdrawModel.getMallbook().getBank() == null ) {
            BindCardToastDialog.create(instance).setCancelable(false).show();
            return;
        }

        //提现，金额大于可提现金额时，输入框数值会自动等于余额，所以这里不做超出判断
        if ( NumberUtil.parseDouble(tv_money.getText().toString()) <= 0 ) {
            ToastUtil.show(this, "请输入您要提现的金额");
            return;
        }

        // Because the watcher caps the field, this amount never exceeds the balance. It goes
        // through NumberUtil.bigNum and the resulting string is sent as the form field "money".
        startWithdraw(NumberUtil.bigNum( NumberUtil.parseDouble(tv_money.getText().toString()) ));
    }

    @OnClick(R.id.tv_withdraw_all)
    public void onClickWithdrawAll() {
        if(withdrawModel != null){
            tv_money.setText(withdrawModel.getMoney());
            tv_money.setSelection(tv_money.getText().toString().length());
        }
    }

    private void bind(ShopManagerModel.DataBean model){
        if ( model == null ) return;


        // The card line is drawn only when a bank record exists; the balance line below is drawn
        // either way.
        if ( model.getMallbook() != null && model.getMallbook().getBank() != null ){
            //图标
            ImageLoad.getInstance().glide_load(this, model.getMallbook().getBank().getLogo(), bank_icon);
            //卡号
            int length = StringUtil.length(model.getMallbook().getBank().getCard_no());
            String card_no = "";
            // Only the last four digits are shown. For example, card number "6222021234567890" has
            // length 16, and substring(12, 16) gives "7890". Shorter numbers are shown whole.
            if ( length >=  4 ) {
                card_no = model.getMallbook().getBank().getCard_no().substring(length - 4, length);
            } else {
                card_no = model.getMallbook().getBank().getCard_no();
            }
            tv_bank_info.setText(model.getMallbook().getBank().getBank_name()+"("+card_no+")");
        }
        tv_balance.setText("当前账户余额 "+model.getMoney()+" 元，");

        //手续费
        updateServiceCharge();
    }

    /***
     * 刷新提现按钮状态
     */
    private void updateServiceCharge() {
        // Sets the enabled button background only when a model is present.
        if ( withdrawModel == null ) return;
        tvWithdraw.setBackgroundResource(R.drawable.common_bt_bg1);

    }

    public void startLoad() {
        bind(withdrawModel);
    }

    /**
     * Builds the same io-thread, main-thread and destroy-bound chain as startWithdraw, but calls
     * with_draw() with no form body.
     */
    private Observable createObservable(){
        HttpApi http = HttpApi.getInstance(this, "https://api.shop.example/");
        return http.init()
                .with_draw()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    public void startWithdraw(final String money) {
        showLoading();

        FormBody body = new FormBody.Builder()
                .add("money", money)
                .build();
        HttpApi http = HttpApi.getInstance(this, "https://api.shop.example/");
        // The request runs on the io scheduler and the callbacks run on the main thread. The chain
        // is bound to onDestroy so that neither callback reaches a destroyed activity.
        http.init()
                .with_draw(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity m) {
                        // Stores the withdrawn amount in the model's money field, because the
                        // result page shows that field as the amount. The result page is started
                        // before this activity finishes.
                        withdrawModel.setMoney(money);
                        //跳转到结果页
                        ShopManageWithdrawActivity.this.startActivity(ShopManageWithdrawResultActivity.getIntet(ShopManageWithdrawActivity.this,withdrawModel));
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure only the loading state is cleared, so the screen stays open
                        // for another attempt.
                        dismissLoading();
                    }
                });
    }

}
