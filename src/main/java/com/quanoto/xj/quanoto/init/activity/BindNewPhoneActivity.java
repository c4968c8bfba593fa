/*
 * onCreate settles the token. The code button asks for an SMS code with phone and token, and the
 * commit button sends phone, code, password and token together. Only the commit reply is acted on:
 * the returned member is handed to PhoneLogin.loggedIn. Both requests read the same token field,
 * which is fixed in onCreate before any click can happen.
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
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds a phone (SMS code and a password) to an account that has none, such as a new WeChat
 * login; the answer is the logged-in member. The account's token comes as extra "token", or from
 * the stored login when the extra is absent.
 */
public class BindNewPhoneActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    private TextView getCode;
    /**
     * Null only when there is neither an extra nor a stored login; in that case null is passed to
     * both requests.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ((TextView) findViewById(R.id.title)).setText("绑定手机号");
        token = getIntent().getStringExtra("token");
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        // The extra wins over the stored login. When both are absent, token stays null.
        if (token == null && userModel != null) {
            // Assumes that a stored login has data.
            token = userModel.getData().getToken();
        }
        phoneEdit = findViewById(R.id.phone_edit);
        codeEdit = findViewById(R.id.yzm_edit);
        passwordEdit = findViewById(R.id.password_edit);
        getCode = findViewById(R.id.yzm_s);
        getCode.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read before the switch, so the code and commit branches check the same trimmed number.
        String phone = phoneEdit.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yzm_s:
                if (phone.length() != 11) {
                    ToastandLog.uiToast(instance, "请输入正确的手机号");
                    return;
                }
                // Uses bind_code, which carries the token alongside the phone and its signature,
                // and hands it with the getCode view to sendCode.
                UserregisterActivity.sendCode(instance, HttpApi.getInstance(instance, "https://api.shop.example/").init()
                        .bind_code(phone, token, UserregisterActivity.sign(phone)), getCode);
                break;
            case R.id.commit_btn:
                WindowUtils.hideInput(this);
                String code = codeEdit.getText().toString().trim();
                // The password is not trimmed, so spaces count toward the minimum: "12345 " has
                // six characters and passes.
                String password = passwordEdit.getText().toString();
                // All three checks share one message. For example, an 11-digit phone, code "1234"
                // and password "12345" fail on the password length alone.
                if (phone.length() != 11 || code.isEmpty() || password.length() < 6) {
                    ToastandLog.uiToast(instance, "请填写手机号、验证码和不少于6位的密码");
                    return;
                }
                // The request is bound to onDestroy, so the login step never runs on a destroyed
                // screen.
                HttpApi.getInstance(instance, "https://api.shop.example/").init().bind_phone(phone, code, password, token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<UserModel>bindOnDestroy())
                        .subscribe(new HttpCallback<UserModel>() {
                            @Override
                            public void onSuccess(UserModel userModel) {
                                PhoneLogin.loggedIn(instance, userModel);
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
