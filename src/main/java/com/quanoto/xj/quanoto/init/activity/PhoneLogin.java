/*
 * Reads the phone field on every click and dispatches by view id. The code button checks for an
 * 11-character phone, then hands a signed code request and itself to
 * UserregisterActivity.sendCode. The login button checks the agreement box, the phone length and a
 * non-empty code before calling login_by_phone. A successful reply goes to the static loggedIn,
 * which takes the activity to finish as a parameter; a failure shows the server's message. On
 * create, MainActivity's page markers are shifted so the previous page name survives in
 * beforePage.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CommonCheckBox;
import com.quanoto.xj.quanoto.jpush.TagAliasOperatorHelper;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Login by phone and SMS code. It replaces LoginActivity, so "password login" opens that screen
 * again.
 */
public class PhoneLogin extends BaseActivity implements View.OnClickListener {
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView getCode;
    private CommonCheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // Copies the previous closePage into beforePage before marking this screen as login.
        // Swapping these two lines would store "login" in both.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "login";
        phoneEdit = findViewById(R.id.phone_edit);
        codeEdit = findViewById(R.id.yzm_edit);
        getCode = findViewById(R.id.yzm_s);
        checkBox = findViewById(R.id.check_box);
        // The agreement box starts unchecked, so the user must tick it before the login button
        // does anything.
        checkBox.setSelected(false);
        getCode.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.password_login).setOnClickListener(this);
        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read for every click, back included, and trimmed so that spaces around the number do not
        // count toward the length check.
        String phone = phoneEdit.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.password_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, RegisteragreementActivity.class));
                break;
            case R.id.yzm_s:
                // Only the length is checked: 13800000000 passes, while the 10-character
                // 1380000000 is refused here with a toast.
                if (phone.length() != 11) {
                    ToastandLog.uiToast(instance, "请输入正确的手机号");
                    return;
                }
                // The signed request and the getCode view are handed to
                // UserregisterActivity.sendCode; nothing is subscribed in this method.
                UserregisterActivity.sendCode(instance, HttpApi.getInstance(instance, "https://api.shop.example/").init()
                        .get_code(phone, UserregisterActivity.sign(phone)), getCode);
                break;
            case R.id.login_btn:
                // Hides the keyboard before any check, so it closes even when validation then
                // fails.
                WindowUtils.hideInput(this);
                String code = codeEdit.getText().toString().trim();
                if (!checkBox.isSelected()) {
                    ToastandLog.uiToast(instance, "请勾选阅读并同意协议");
                    return;
                }
                // Length and emptiness are the only checks; whether the code is correct is left to
                // the server.
                if (phone.length() != 11 || code.isEmpty()) {
                    ToastandLog.uiToast(instance, "手机号或验证码输入不完整");
                    return;
                }
                // Runs on IO, replies on the main thread and is dropped on destroy, so loggedIn is
                // not called for a screen that is already destroyed.
                HttpApi.getInstance(instance, "https://api.shop.example/").init().login_by_phone(phone, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<UserModel>bindOnDestroy())
                        .subscribe(new HttpCallback<UserModel>() {
                            @Override
                            public void onSuccess(UserModel userModel) {
                                loggedIn(instance, userModel);
                            }

                            @Override
                            public void onFailure(HttpError e) {
                                ToastandLog.uiToast(instance, e.getMessage());
                            }
                        });
                break;
        }
    }

    /**
     * Keeps a login as the password login does: stores the user and the login time, tells the
     * mine tab to reload, sets the push alias to the member id and closes the screen.
     */
    static void loggedIn(BaseActivity activity, UserModel userModel) {
        ToastandLog.uiToast(activity, "登录成功");
        // Writes the keys LogoutActivity later deletes: u_inf holds the whole user model and
        // l_times the current time in epoch milliseconds.
        SpUtils.put(activity, "u_inf", userModel);
        SpUtils.putLong(activity, "l_times", new Date().getTime());
        EventResult result = new EventResult("我的界面");
        result.setTag("override_loading");
        // Posted on the event bus with the tag override_loading before the screen closes.
        EventbusCtrUtils.getInstance().seed_event(result);
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // The alias is the member id as text, for example 1024 becomes "1024". getData() and
        // getMember() must be non-null, or this throws a NullPointerException before finish is
        // reached.
        tagAliasBean.alias = String.valueOf(userModel.getData().getMember().getId());
        tagAliasBean.isAliasAction = true;
        // Passes the application context rather than the activity, which finishes on the next
        // line.
        TagAliasOperatorHelper.getInstance().handleAction(activity.getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
        // Finishes whichever activity was passed in, not necessarily PhoneLogin.
        activity.finish();
    }
}
