/*
 * Builds one card form and fills a bank list from get_bank_list. On submit it sends the four
 * fields as JSON through whichever of three requests submit picks. Picking a row copies that
 * bank's name into bankText, which is then posted as the name field. Positions match banks because
 * the adapter was given that same list. commit does validation, threading, lifecycle binding and
 * closing on success, while submit only chooses the request, so a subclass can override the target
 * alone.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BanklistModel;
import com.quanoto.xj.quanoto.data.UsercardModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.setting.BankModel;
import com.quanoto.xj.quanoto.init.view.bankpick.PopAdapter;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定银行卡: holder name, card number, phone and a bank picked from api/bank. Without extras it
 * adds the wallet's cash account (api/memberbank), or updates the first card of the "model"
 * extra. The int "type" 2 or a "bankModel" extra binds the shop's personal card instead
 * (api/memberbank/shop), prefilled from bankModel.
 */
public class BindcardActivity extends BaseActivity {

    protected EditText truenameEdit;
    protected EditText cardNoEdit;
    protected EditText mobileEdit;
    protected TextView bankText;
    /**
     * Created with the activity before onCreate; it has rows only after the bank list arrives.
     */
    private final PopAdapter popAdapter = new PopAdapter(this);
    /**
     * Backing list for the positions popAdapter reports. It is filled once, by the load in
     * onCreate.
     */
    private final ArrayList<BanklistModel.DataBean> banks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindcard);
        ((TextView) findViewById(R.id.title)).setText("绑定银行卡");
        truenameEdit = findViewById(R.id.truename_edit);
        cardNoEdit = findViewById(R.id.card_no_edit);
        mobileEdit = findViewById(R.id.mobile_edit);
        bankText = findViewById(R.id.bank_text);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        // Prefills the form. The presence of this extra also makes submit choose the shop card
        // request.
        BankModel.DataBean bankModel = (BankModel.DataBean) getIntent().getSerializableExtra("bankModel");
        if (bankModel != null) {
            truenameEdit.setText(bankModel.getTruename());
            cardNoEdit.setText(bankModel.getCard_no());
            mobileEdit.setText(bankModel.getMobile());
            bankText.setText(bankModel.getName());
        }
        RecyclerView bankList = findViewById(R.id.bank_list);
        bankList.setLayoutManager(new LinearLayoutManager(this));
        bankList.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new PopAdapter.OnItemClickListener() {
            @Override
            public void onSelectClick(View view, int position) {
                // The position indexes banks, the list passed to setData.
                bankText.setText(banks.get(position).getName());
            }

            // Delete clicks are ignored here.
            @Override
            public void onDelClick(View view, int position) {
            }
        });
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .get_bank_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<BanklistModel>bindOnDestroy())
                .subscribe(new BaseObserver<BanklistModel>(instance) {
                    @Override
                    public void onNext_(BanklistModel model) {
                        // A reply with null data leaves the list empty, so a bank name can then
                        // come only from the prefill.
                        if (model.getData() != null) {
                            banks.addAll(model.getData());
                            popAdapter.setData(banks, -1);
                            popAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void commit() {
        // A HashMap, so the JSON key order follows the map and not the order of the put calls.
        Map<String, Object> params = new HashMap<>();
        params.put("truename", truenameEdit.getText().toString().trim());
        params.put("card_no", cardNoEdit.getText().toString().trim());
        params.put("mobile", mobileEdit.getText().toString().trim());
        // The bank name is not trimmed; it comes from a list pick or the prefill.
        params.put("name", bankText.getText().toString());
        // Every value is a String at this point, so the cast holds. A single empty field, for
        // example a blank card number, stops the submit before any request is sent.
        for (Object value : params.values()) {
            if (TextUtils.isEmpty((String) value)) {
                ToastandLog.showtext(instance, "请完善银行卡信息");
                return;
            }
        }
        // Built before submit so the two wallet requests can reuse it. The shop branch builds its
        // own body after adding type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
        submit(params, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<Object>(instance) {
                    @Override
                    public void onNext_(Object o) {
                        ToastandLog.showtext(instance, "提交成功");
                        // The screen closes only after a reply arrives; on error the form keeps
                        // what was typed.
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

    /** The request that saves the card; params are the form fields, body their JSON. */
    @SuppressWarnings("unchecked")
    protected Observable<Object> submit(Map<String, Object> params, RequestBody body) {
        // Checked first, so type 2 or a bankModel extra wins over any model extra.
        if (getIntent().getIntExtra("type", 0) == 2 || getIntent().hasExtra("bankModel")) {
            // Added after the outer body was built, which is why a second JSON body is made on the
            // next line.
            params.put("type", "1");
            // The raw Observable cast lets three differently typed requests share one return type;
            // the unchecked warning is suppressed above.
            return (Observable) HttpApi.getInstance(instance, "https://api.app.example/").init()
                    .member_bank(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params)));
        }
        UsercardModel model = (UsercardModel) getIntent().getSerializableExtra("model");
        // Only the first saved card is updated, by its id. A null or empty list falls through to
        // adding a new card.
        if (model != null && model.getData() != null && !model.getData().isEmpty()) {
            return (Observable) HttpApi.getInstance(instance, "https://api.app.example/").init()
                    .up_bind_cards(model.getData().get(0).getId(), body);
        }
        return (Observable) HttpApi.getInstance(instance, "https://api.app.example/").init().bind_cards(body);
    }
}
