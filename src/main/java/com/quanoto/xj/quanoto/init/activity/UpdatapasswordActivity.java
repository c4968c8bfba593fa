/*
 * Lets the logged-in member change the password after verifying an SMS code sent to the mobile
 * stored in the cached profile. onCreate reuses the bind-phone layout, fills the phone field with
 * that mobile and disables it. All taps are handled in onClick. The code button passes a signed
 * code request and the button itself to UserregisterActivity.sendCode. The commit button checks
 * the inputs locally, then submits the code and new password and closes on success.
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
 * Changes the logged-in member's password: an SMS code goes to the bound mobile, shown and not
 * editable here.
 */
public class UpdatapasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These views are set once in onCreate and read in onClick.
     */
    private EditText codeEdit;
    private EditText passwordEdit;
    private TextView getCode;
    /**
     * Read from the cached u_inf profile in onCreate. It is both the number the code goes to and
     * the input to sign.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ((TextView) findViewById(R.id.title)).setText("修改密码");
        mobile = ((UserModel) SpUtils.getAsObject(instance, "u_inf")).getData().getMember().getMobile();
        EditText phoneEdit = findViewById(R.id.phone_edit);
        phoneEdit.setText(mobile);
        // The field is disabled, so the code always goes to the bound number and cannot be
        // redirected.
        phoneEdit.setEnabled(false);
        codeEdit = findViewById(R.id.yzm_edit);
        passwordEdit = findViewById(R.id.password_edit);
        getCode = findViewById(R.id.yzm_s);
        getCode.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yzm_s:
                // The request is built from mobile and UserregisterActivity.sign(mobile) and
                // handed, with getCode, to the shared sender.
                UserregisterActivity.sendCode(instance, HttpApi.getInstance(instance, "https://api.shop.example/").init()
                        .updatapassword_getcode(mobile, UserregisterActivity.sign(mobile)), getCode);
                break;
            case R.id.commit_btn:
                // The keyboard is hidden before validation, so it is gone even when the toast
                // below rejects the input.
                WindowUtils.hideInput(this);
                String code = codeEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString();
                // The code is trimmed but the password is not, so spaces count toward the
                // six-character minimum. "12345" is rejected, while "123456" and "12345 " pass. An
                // empty code always fails.
                if (code.isEmpty() || password.length() < 6) {
                    ToastandLog.uiToast(instance, "请填写验证码和不少于6位的新密码");
                    return;
                }
                // Only the code and the new password are sent; mobile is not part of this request.
                HttpApi.getInstance(instance, "https://api.shop.example/").init().updatapassword(code, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                        .subscribe(new HttpCallback<ChangebindphoneModel>() {
                            @Override
                            public void onSuccess(ChangebindphoneModel model) {
                                ToastandLog.uiToast(instance, "密码修改成功");
                                finish();
                            }

                            @Override
                            public void onFailure(HttpError e) {
                                // The server's message is shown as is and the screen stays open
                                // for another try.
                                ToastandLog.uiToast(instance, e.getMessage());
                            }
                        });
                break;
        }
    }
}
