/*
 * Drives the registration form: onCreate reads the launch type once into isService and shows
 * either the owner button or the provider button with its role list, and onViewClicked maps view
 * ids to actions. Taps only flip the shared fields agreed, passwordVisible and role. register()
 * reads those fields together with the three text inputs and sends nothing until every check
 * passes. Code requests go through the static sendCode with a signature from sign. Both network
 * calls subscribe on the io scheduler, deliver on the main thread and are bound to the activity's
 * destruction, so no callback runs after it.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.RegisterModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registration by phone, SMS code and password. Extra "type" "1" registers an owner, "2" a
 * service provider, who picks designer (2), supervisor (3) or foreman (4) and is then shown
 * ServiceRegisterActivity. Both need the agreement ticked.
 */
public class UserregisterActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    View backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.yzm_text)
    TextView yzmText;
    @BindView(R.id.yzm_num)
    TextView yzmNum;
    @BindView(R.id.yzm_s)
    TextView yzmS;
    @BindView(R.id.yzm_rel)
    RelativeLayout yzmRel;
    @BindView(R.id.yzm_edit)
    EditText yzmEdit;
    @BindView(R.id.szmm_text)
    TextView szmmText;
    @BindView(R.id.look_paddword_img)
    ImageView lookPaddwordImg;
    @BindView(R.id.szmm_rel)
    RelativeLayout szmmRel;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.tongyi_img)
    ImageView tongyiImg;
    @BindView(R.id.tongyi_text)
    TextView tongyiText;
    @BindView(R.id.to_login)
    TextView toLogin;
    @BindView(R.id.zhuce_xieyi)
    TextView zhuceXieyi;
    @BindView(R.id.zhuce)
    Button zhuce;
    @BindView(R.id.fuwu_zhuce)
    Button fuwuZhuce;
    @BindView(R.id.center_lin)
    LinearLayout centerLin;
    @BindView(R.id.shejishi_rel)
    RelativeLayout shejishiRel;
    @BindView(R.id.gongzhang_rel)
    RelativeLayout gongzhangRel;
    @BindView(R.id.jianli_rel)
    RelativeLayout jianliRel;
    @BindView(R.id.checkbox_sjs)
    ImageView checkboxSjs;
    @BindView(R.id.checkbox_gz)
    ImageView checkboxGz;
    @BindView(R.id.checkbox_jl)
    ImageView checkboxJl;
    @BindView(R.id.check_rel)
    RelativeLayout checkRel;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.check_arg)
    View checkArg;

    /**
     * True only when the type extra is exactly "2"; a missing or any other value gives the owner
     * flow. It is set once in onCreate and read by register for the role check, the role code sent
     * and the follow-up screen.
     */
    private boolean isService;
    /**
     * Starts unticked and each tap on the tick or its area flips it, so register refuses until it
     * has been tapped an odd number of times.
     */
    private boolean agreed = false;
    private boolean passwordVisible = false;
    /** 0 until a provider role is picked. */
    private int role = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userregister);
        ButterKnife.bind(this);
        // Calling equals on the constant keeps a missing extra from throwing and treats it as an
        // owner.
        isService = "2".equals(getIntent().getStringExtra("type"));
        title.setText(isService ? "服务者注册" : "用户注册");
        centerLin.setVisibility(isService ? View.VISIBLE : View.GONE);
        fuwuZhuce.setVisibility(isService ? View.VISIBLE : View.GONE);
        // Exactly one of the two register buttons is visible, and both lead to the same register
        // call.
        zhuce.setVisibility(isService ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
            case R.id.to_login:
                finish();
                break;
            case R.id.yzm_num:
            case R.id.yzm_s:
                // Only the trimmed length is checked: " 13800000000 " passes as 11 characters, but
                // "138 0000 0000" keeps its inner spaces, is 13 long and is rejected.
                String phone = phoneNum.getText().toString().trim();
                if (phone.length() != 11) {
                    ToastandLog.uiToast(instance, "请输入正确的手机号");
                    return;
                }
                // The countdown always runs on yzmS, even when the tap came from yzmNum.
                sendCode(instance, HttpApi.getInstance(instance, "https://api.shop.example/").init()
                        .get_code(phone, sign(phone)), yzmS);
                break;
            case R.id.look_paddword_img:
                passwordVisible = !passwordVisible;
                // The plain text class shows the characters, and adding the password variation
                // masks them again.
                passwordEdit.setInputType(passwordVisible ? InputType.TYPE_CLASS_TEXT
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Changing the input type can move the cursor, so it is put back after the last
                // character and typing continues at the end.
                passwordEdit.setSelection(passwordEdit.getText().length());
                lookPaddwordImg.setImageResource(passwordVisible ? R.mipmap.in_password : R.mipmap.un_password);
                break;
            case R.id.tongyi_img:
            case R.id.check_arg:
                agreed = !agreed;
                tongyiImg.setImageResource(agreed ? R.mipmap.check_img : R.mipmap.uncheck_img);
                break;
            case R.id.tongyi_text:
            case R.id.zhuce_xieyi:
                startActivity(new Intent(instance, RegisteragreementActivity.class));
                break;
            case R.id.shejishi_rel:
                // Each row maps to a fixed role code, and a later pick replaces the earlier one.
                pickRole(2);
                break;
            case R.id.jianli_rel:
                pickRole(3);
                break;
            case R.id.gongzhang_rel:
                pickRole(4);
                break;
            case R.id.zhuce:
            case R.id.fuwu_zhuce:
                // Hides the keyboard before any validation toast or request.
                WindowUtils.hideInput(this);
                register();
                break;
        }
    }

    /**
     * Repaints all three boxes from role, so only the picked one shows checked whatever was
     * checked before.
     */
    private void pickRole(int picked) {
        role = picked;
        checkboxSjs.setImageResource(role == 2 ? R.mipmap.check_img : R.mipmap.uncheck_img);
        checkboxJl.setImageResource(role == 3 ? R.mipmap.check_img : R.mipmap.uncheck_img);
        checkboxGz.setImageResource(role == 4 ? R.mipmap.check_img : R.mipmap.uncheck_img);
    }

    private void register() {
        final String phone = phoneNum.getText().toString().trim();
        String code = yzmEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        // Checks run in order (phone, code, password), and the first failure shows its toast and
        // returns with no request. The password is not trimmed, so "12345" is refused while "12345
        // " passes as six characters.
        if (phone.length() != 11 || TextUtils.isEmpty(code) || password.length() < 6) {
            ToastandLog.uiToast(instance, "请填写手机号、验证码和不少于6位的密码");
            return;
        }
        // A provider must have picked a role; owners skip this check, so role stays 0 for them.
        if (isService && role == 0) {
            ToastandLog.uiToast(instance, "请选择服务者身份");
            return;
        }
        if (!agreed) {
            ToastandLog.uiToast(instance, "请勾选阅读并同意协议");
            return;
        }
        // Owners always send "1", and providers send their role code as text, e.g. role 3 becomes
        // "3".
        HttpApi.getInstance(instance, "https://api.shop.example/").init()
                .register_user(phone, code, password, isService ? String.valueOf(role) : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<RegisterModel>bindOnDestroy())
                .subscribe(new HttpCallback<RegisterModel>() {
                    @Override
                    public void onSuccess(RegisterModel model) {
                        ToastandLog.uiToast(instance, "注册成功");
                        // Providers continue to the follow-up form with role as the int extra
                        // roleType; both flows then finish, so this form leaves the back stack.
                        if (isService) {
                            startActivity(new Intent(instance, ServiceRegisterActivity.class).putExtra("roleType", role));
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // The fields keep their values on failure, so the user can correct them
                        // and resubmit.
                        ToastandLog.uiToast(instance, e.getMessage());
                    }
                });
    }

    /** Signature the SMS endpoints expect with a mobile number. */
    static String sign(String mobile) {
        // Depends only on the number, so repeated requests for one number send the same signature.
        return WXPayUtils.getMD5ofStr(mobile);
    }

    /**
     * Sends an SMS-code request; on success the button counts down 60 s before it can be tapped
     * again, on failure the server's message is shown.
     */
    static <T> void sendCode(final BaseActivity activity, Observable<T> request, final TextView button) {
        // Generic in the response type, so any code endpoint fits; the body is ignored and only
        // success or failure matters.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(activity).<T>bindOnDestroy())
                .subscribe(new HttpCallback<T>() {
                    @Override
                    public void onSuccess(T model) {
                        ToastandLog.uiToast(activity, "验证码已发送");
                        // Disabled before the timer starts, so taps during the countdown do
                        // nothing until onFinish re-enables it.
                        button.setEnabled(false);
                        final CountDownTimer timer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division floors the remaining time, e.g. 45300 ms shows
                                // "45s".
                                button.setText(millisUntilFinished / 1000 + "s");
                            }

                            @Override
                            public void onFinish() {
                                button.setEnabled(true);
                                button.setText("获取验证码");
                            }
                        }.start();
                        // Cancels the timer once the label leaves the window, so it stops updating
                        // a view that is no longer shown.
                        button.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                timer.cancel();
                            }
                        });
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // On failure the label stays enabled for an immediate retry.
                        ToastandLog.uiToast(activity, e.getMessage());
                    }
                });
    }
}
