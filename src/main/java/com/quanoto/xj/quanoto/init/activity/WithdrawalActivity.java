/*
 * Lets the user request a withdrawal of wallet money to a bound bank card. The wallet model
 * arrives as an intent extra read in initView, which fills in the bank name, logo and balance
 * text. The amount field's watcher keeps the entry no higher than the balance and switches the
 * withdraw button's background. A withdraw click checks that a bank card is bound and the amount
 * is positive, then seed_tixian posts the amount as JSON. On success it passes the model, now
 * holding the requested amount, to the result screen; the model field is the state every step
 * reads.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.MywalletModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.MoneyValueFilter;
import com.quanoto.xj.quanoto.init.view.dialog.BindCardToastDialog;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawalActivity extends BaseActivity {


    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.is_bind_card)
    LinearLayout isBindCard;
    @BindView(R.id.bank_img)
    ImageView bankImg;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.tv_money)
    EditText tv_money;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.exp_account_tv)
    TextView expAccountTv;
    @BindView(R.id.exp_account_toast)
    TextView expAccountToast;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.title)
    TextView title;

    /**
     * Set once in initView from the "MywalletModel" extra; its data's money is the clamp limit
     * while typing and holds the requested amount while a request is pending.
     */
    private MywalletModel mywalletModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        initView();
        // Android applies the filter to each edit before the watcher below sees the resulting
        // text.
        tv_money.setFilters(new InputFilter[]{new MoneyValueFilter()});
        tv_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the normal, smaller type and the inactive button background,
                // and returns before updateServiceCharge, so the button only looks active while
                // text is present.
                if (TextUtils.isEmpty(s.toString())) {
                    tv_money.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//字体样式正常
                    tv_money.setTextSize(24);
                    tvWithdraw.setBackgroundResource(R.drawable.common_bt_bg1_false);
                    return;
                } else {
                    tv_money.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体样式为粗体
                    tv_money.setTextSize(32);

                    // Compares as doubles: with a balance of "100.50", typing "200" replaces the
                    // field with "100.50" and puts the cursor at index 6. That setText fires this
                    // watcher again with the clamped text, which is not greater, so the nested
                    // pass goes on to updateServiceCharge.
                    if (Double.valueOf(s.toString()) > Double.valueOf(mywalletModel.getData().getMoney())) {
                        // Only the toast depends on DoubleClickHelper.isOnDoubleClick(1000); the
                        // clamp below runs either way.
                        if (DoubleClickHelper.isOnDoubleClick(1000)) {
                            ToastandLog.uiToast(instance, "当前已是可提现最大金额");
                        }
                        tv_money.setText(mywalletModel.getData().getMoney());
                        tv_money.setSelection(mywalletModel.getData().getMoney().length());
                    }
                }
                // Runs for non-empty text only.
                updateServiceCharge();
            }

            @Override
            public void afterTextChanged(Editable edt) {

            }
        });
    }

    private void initView() {
        mywalletModel = (MywalletModel) getIntent().getSerializableExtra("MywalletModel");
        if (mywalletModel == null) {
            ToastandLog.uiToast(instance, "加载失败，请稍后重试！");
            return;
        }
        // Bank name and logo are shown only when mallbook and bank are both present; the balance
        // line is written whenever the model exists.
        if (mywalletModel.getData().getMallbook() != null && mywalletModel.getData().getMallbook().getBank() != null) {
            bankName.setText(mywalletModel.getData().getMallbook().getBank().getBank_name());
            ImageLoad.getInstance().glide_load(instance, mywalletModel.getData().getMallbook().getBank().getLogo(), bankImg);
        }
        tv_balance.setText("当前账户余额 " + mywalletModel.getData().getMoney() + " 元，");
    }

    @OnClick({R.id.back, R.id.tv_withdraw_all, R.id.tv_withdraw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_withdraw_all:
                if (mywalletModel.getData() != null) {
                    // The watcher sees a value equal to the balance, so no clamp happens; the
                    // cursor is then moved to the end.
                    tv_money.setText(mywalletModel.getData().getMoney());
                    tv_money.setSelection(tv_money.getText().toString().length());
                }
                break;
            case R.id.tv_withdraw://提现
                // A missing data, mallbook or bank counts as no bound card and opens a
                // non-cancelable dialog instead of sending anything.
                if (mywalletModel.getData() == null || mywalletModel.getData().getMallbook() == null || mywalletModel.getData().getMallbook().getBank() == null) {
                    BindCardToastDialog.create(instance)
                            .setCancelable(false)
                            .show();
                } else {
                    // A parsed amount of zero or less, such as "0.00", shows a prompt and stops
                    // here.
                    if (NumberUtil.parseDouble(tv_money.getText().toString()) <= 0) {
                        ToastUtil.show(this, "请输入您要提现的金额");
                        return;
                    }
                    // The parsed amount is turned back into a string by NumberUtil.bigNum, and
                    // that string is what seed_tixian sends and stores in the model.
                    seed_tixian(NumberUtil.bigNum(NumberUtil.parseDouble(tv_money.getText().toString())));//提现申请
                }
                break;
        }
    }

    //有余额数据时启用提现按钮
    private void updateServiceCharge() {
        // With a null balance the button background is left unchanged; this method only ever sets
        // the active background, and only the empty-text branch sets the inactive one.
        if (mywalletModel.getData().getMoney() == null) {
            return;
        }

        tvWithdraw.setBackgroundResource(R.drawable.common_bt_bg1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 提现申请
     */
    private void seed_tixian(String money) {
        // Repeats the bound-card check from onClick; without a bank nothing is sent and the model
        // is not touched.
        if (mywalletModel.getData().getMallbook() == null || mywalletModel.getData().getMallbook().getBank() == null) {
            return;
        }
        // The balance is saved before it is overwritten with the request amount, so onFailure can
        // put it back. On success the model keeps the amount and is passed to
        // WithdrawResultActivity.
        final String previousMoney = mywalletModel.getData().getMoney();
        mywalletModel.getData().setMoney(money);
        // The body is a one-key JSON object, e.g. {"money":"50.00"} for the amount string "50.00".
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        // The request runs on the IO scheduler and delivers its callback on the main thread.
        // RxLifecycle's bindOnDestroy ends the subscription when this activity is destroyed.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));//转换体
        //请求
        HttpApi.getInstance(this, "https://api.wallet.example/").init()
                .member_withdraw(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this)
                        .bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel data) {
                        // Success opens the result screen, then closes this one. Failure restores
                        // the balance and hides the loading indicator, keeping the entered amount.
                        startActivity(WithdrawResultActivity.getIntet(instance, mywalletModel));
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        mywalletModel.getData().setMoney(previousMoney);
                        dismissLoading();
                    }
                });
    }

}
