/*
 * Guards the wallet by re-running a password login. check trims the entered password, rejects an
 * empty one and loads the saved user stored under "u_inf". It then calls login_by_password with
 * that user's mobile and the entered password. A successful response opens MywalletActivity and
 * closes this screen; any failure shows a wrong-password toast.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Wallet gate used when "is_open_yanzheng" is 1: the account password is checked against the
 * logged-in mobile, and only a match opens the wallet.
 */
public class InputpasswordActivity extends BaseActivity {

    private EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inputpassword);
        ((TextView) findViewById(R.id.title)).setText("输入密码");
        passwordEdit = findViewById(R.id.password_edit);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
    }

    private void check() {
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastandLog.showtext(instance, "请输入密码");
            return;
        }
        // Without a saved user there is no mobile to check against, so the login screen is opened,
        // and this screen stays open beneath it.
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel == null) {
            startActivity(new Intent(instance, LoginActivity.class));
            return;
        }
        // The login call serves only as a check; the UserModel it returns is neither stored nor
        // read.
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .login_by_password(userModel.getData().getMember().getMobile(), password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<UserModel>bindOnDestroy())
                .subscribe(new HttpCallback<UserModel>() {
                    @Override
                    public void onSuccess(UserModel model) {
                        startActivity(new Intent(instance, MywalletActivity.class));
                        // Finishing after opening the wallet keeps this gate out of the back
                        // stack, so backing out of the wallet does not land here again.
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Every failure, network errors included, is reported as a wrong password.
                        ToastandLog.showtext(instance, "密码错误");
                    }
                });
    }
}
