/*
 * Form screen that collects a real name, an ID number and a mobile number, checks that none is
 * blank, and posts them as one JSON object. On a successful answer it shows a confirmation toast
 * and closes. The request runs on an IO thread and is bound to the activity's lifetime, so an
 * answer that arrives after the screen is destroyed is dropped.
 */
package com.quanoto.xj.quanoto.init.mallbook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 开通监管账户: applies for the supervised (mall-book) account with name, ID number and phone;
 * the wallet then shows it as under review until it is approved.
 */
public class RegisterMallBookActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_mall_book);
        ((TextView) findViewById(R.id.title)).setText("开通监管账户");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    private void register() {
        // The keys become the JSON keys of the request body; values are trimmed, so input made
        // only of spaces counts as empty.
        Map<String, Object> params = new HashMap<>();
        params.put("name", ((EditText) findViewById(R.id.truename_edit)).getText().toString().trim());
        params.put("id_card", ((EditText) findViewById(R.id.id_card_edit)).getText().toString().trim());
        params.put("mobile", ((EditText) findViewById(R.id.mobile_edit)).getText().toString().trim());
        // Stops at the first empty value with one shared prompt and sends nothing; HashMap order
        // decides which field is checked first, but the prompt is the same for all three.
        for (Object value : params.values()) {
            if (TextUtils.isEmpty((String) value)) {
                ToastandLog.showtext(instance, "请完善开户信息");
                return;
            }
        }
        // fastjson turns the map into one object such as {"name":"…","id_card":"…","mobile":"…"},
        // in no fixed key order, sent as UTF-8 JSON.
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .registerMallBook(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(instance) {
                    @Override
                    public void onNext_(PhonecodeModel model) {
                        // Only success closes the screen; onError_ is empty, so after a failure
                        // the form stays filled for another try.
                        ToastandLog.showtext(instance, "提交成功，请等待审核");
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
