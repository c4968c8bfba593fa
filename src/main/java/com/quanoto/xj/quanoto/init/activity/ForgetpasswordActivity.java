/*
 * Resets a password through two server calls driven by one click handler. Tapping the code button
 * checks that the phone has 11 characters. It then passes an SMS-code request, signed from the
 * phone, to UserregisterActivity.sendCode together with the button view. Tapping submit checks all
 * three fields, posts them to forget_password and closes the screen on success. Every request is
 * subscribed on an IO thread, observed on the main thread and cancelled when the activity is
 * destroyed.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.FindpasswordModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Resets a forgotten password with the phone, an SMS code and the new password, then returns to
 * the login screen.
 */
public class ForgetpasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    private TextView getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ((TextView) findViewById(R.id.title)).setText("找回密码");
        phoneEdit = findViewById(R.id.phone_edit);
        codeEdit = findViewById(R.id.yzm_edit);
        passwordEdit = findViewById(R.id.password_edit);
        // This button view is handed to sendCode along with each code request.
        getCode = findViewById(R.id.yzm_s);
        getCode.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read before the switch on every click, back included, because both the code branch and
        // the submit branch check it.
        String phone = phoneEdit.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yzm_s:
                // Only the length is checked, after trimming: any 11 characters pass, and a
                // 10-digit entry is rejected with a toast.
                if (phone.length() != 11) {
                    ToastandLog.uiToast(instance, "请输入正确的手机号");
                    return;
                }
                UserregisterActivity.sendCode(instance, HttpApi.getInstance(instance, "https://api.shop.example/").init()
                        .updatapassword_getcode(phone, UserregisterActivity.sign(phone)), getCode);
                break;
            case R.id.commit_btn:
                WindowUtils.hideInput(this);
                String code = codeEdit.getText().toString().trim();
                // The password is not trimmed, so spaces count toward the six-character minimum.
                // For example, "abc12" (5) is rejected and "abc12 " (6) passes.
                String password = passwordEdit.getText().toString();
                if (phone.length() != 11 || code.isEmpty() || password.length() < 6) {
                    ToastandLog.uiToast(instance, "请填写手机号、验证码和不少于6位的密码");
                    return;
                }
                HttpApi.getInstance(instance, "https://api.shop.example/").init().forget_password(phone, code, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<FindpasswordModel>bindOnDestroy())
                        .subscribe(new HttpCallback<FindpasswordModel>() {
                            @Override
                            public void onSuccess(FindpasswordModel model) {
                                ToastandLog.uiToast(instance, "密码已重置，请重新登录");
                                // Success closes the screen. A failure shows the error's message
                                // and keeps the entered values for another try.
                                finish();
                            }

                            @Override
                            public void onFailure(HttpError e) {
                                ToastandLog.uiToast(instance, e.getMessage());
                            }
                        });
                break;
        }
    }
}
