/*
 * Two separate forms share one onClick, and each sends a single request: a new mobile with its SMS
 * code, and an e-mail address. The code request for the phone form reuses
 * UserregisterActivity.sign and sendCode. Every request is bound to onDestroy, so no callback
 * reaches a destroyed screen. The stored login under key u_inf is shared state: onCreate reads its
 * mobile for display, and a successful phone change writes the new number back into it.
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
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account security: moves the account to a new mobile (confirmed by an SMS code sent to it) and
 * sets the e-mail address. A new mobile is also written into the stored login.
 */
public class AccountsecurityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shows the current mobile and is refreshed after a successful change.
     */
    private TextView phoneText;
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText emailEdit;
    /**
     * Handed to UserregisterActivity.sendCode together with the code request.
     */
    private TextView getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountsecurity);
        phoneText = findViewById(R.id.phone_text);
        phoneEdit = findViewById(R.id.phone_edit);
        codeEdit = findViewById(R.id.yzm_edit);
        emailEdit = findViewById(R.id.email_edit);
        getCode = findViewById(R.id.yzm_s);
        // Precondition: a stored login with data and member exists under u_inf. Without one, this
        // line throws and the screen does not open.
        phoneText.setText(((UserModel) SpUtils.getAsObject(instance, "u_inf")).getData().getMember().getMobile());
        getCode.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.phone_btn).setOnClickListener(this);
        findViewById(R.id.email_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read on every click, including back, so the code request and the phone change validate
        // the same trimmed text. It is final because the success callback captures it.
        final String phone = phoneEdit.getText().toString().trim();
        // Fetched on every click and used by whichever branch runs.
        HttpApi httpApi = HttpApi.getInstance(instance, "https://api.shop.example/");
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yzm_s:
                // Only the length is checked. Any 11 characters pass, while 10 or 12 digits are
                // rejected.
                if (phone.length() != 11) {
                    ToastandLog.uiToast(instance, "请输入正确的手机号");
                    return;
                }
                // The phone is signed, and the get_code request is handed with the getCode view to
                // sendCode.
                UserregisterActivity.sendCode(instance, httpApi.init().get_code(phone, UserregisterActivity.sign(phone)), getCode);
                break;
            case R.id.phone_btn:
                // The keyboard is hidden before validation, so it closes even when the input is
                // rejected.
                WindowUtils.hideInput(this);
                String code = codeEdit.getText().toString().trim();
                // The code's content is not checked here; any non-empty text is sent.
                if (phone.length() != 11 || code.isEmpty()) {
                    ToastandLog.uiToast(instance, "手机号或验证码输入不完整");
                    return;
                }
                httpApi.init().change_phone(phone, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                        .subscribe(new HttpCallback<ChangebindphoneModel>() {
                            @Override
                            public void onSuccess(ChangebindphoneModel model) {
                                // Re-reads the stored login at reply time instead of using a copy
                                // from onCreate, so the update starts from what is stored now.
                                UserModel u_inf = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                                u_inf.getData().getMember().setMobile(phone);
                                // Writing it back keeps later readers of u_inf in step with the
                                // change. The number written is the one captured at click time,
                                // even if the field was edited since.
                                SpUtils.put(instance, "u_inf", u_inf);
                                phoneText.setText(phone);
                                ToastandLog.uiToast(instance, "手机号修改成功");
                            }

                            @Override
                            public void onFailure(HttpError e) {
                                ToastandLog.uiToast(instance, e.getMessage());
                            }
                        });
                break;
            case R.id.email_btn:
                WindowUtils.hideInput(this);
                String mail = emailEdit.getText().toString().trim();
                // Only the presence of '@' is checked, so "a@" passes.
                if (!mail.contains("@")) {
                    ToastandLog.uiToast(instance, "请输入正确的邮箱");
                    return;
                }
                // The reply is parsed as ChangebindphoneModel, like the phone change. Nothing from
                // it is used, and the stored login is not touched.
                httpApi.init().change_emial(mail)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                        .subscribe(new HttpCallback<ChangebindphoneModel>() {
                            @Override
                            public void onSuccess(ChangebindphoneModel model) {
                                ToastandLog.uiToast(instance, "邮箱设置成功");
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
