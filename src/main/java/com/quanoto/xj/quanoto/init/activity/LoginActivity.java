/*
 * Runs the login screen, which signs a user in either by phone number and password or through
 * WeChat authorization, and can also send the user to registration, password recovery or
 * phone-code login. A checkbox must be ticked before either sign-in starts. A password login posts
 * credentials directly. A WeChat login sends an SDK request and is completed in onResume, which
 * exchanges a "wx_code" found in preferences. A successful login stores the UserModel under
 * "u_inf", posts an EventResult tagged "override_loading", registers the member id as a push alias
 * and closes the screen.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Constants;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.usermanager.ReadInstructionActivity;
import com.quanoto.xj.quanoto.init.view.CommonCheckBox;
import com.quanoto.xj.quanoto.jpush.TagAliasOperatorHelper;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.moor.imkf.IMChatManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fields are injected by ButterKnife.bind in onCreate, so none of the bound views can be used
 * before that call.
 */
public class LoginActivity  extends BaseActivity implements Constants {
    @BindView(R.id.login_back)
    ImageView loginBack;
    @BindView(R.id.zidong_img)
    ImageView zidongImg;
    @BindView(R.id.zidong_login)
    TextView zidongLogin;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.username_edit)
    EditText usernameEdit;
    @BindView(R.id.phone_icon)
    ImageView phoneIcon;
    @BindView(R.id.weixin_icon)
    ImageView weixinIcon;
    @BindView(R.id.user_resigest)
    TextView userResigest;
    @BindView(R.id.fuwu_resigest)
    TextView fuwuResigest;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.center_img)
    ImageView centerImg;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.look_paddword_img)
    ImageView lookPaddwordImg;
    /**
     * Auto-login flag kept as a string, where "" means off and "true" means on; only a password
     * login saves it, under "zidong_login".
     */
    String is_zd_login = "";
    /**
     * Tracks whether the password field currently shows plain text; it starts hidden and flips on
     * each tap of the eye icon.
     */
    private boolean password_is_vis = false;
    /**
     * Created and registered in onCreate and used only when the WeChat icon is tapped.
     */
    private IWXAPI mApi;
    @BindView(R.id.check_box)
    CommonCheckBox check_box;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Records the page that was last marked in MainActivity.closePage before marking this
        // screen as "login".
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "login";
        // Ends any session held by the chat SDK's IMChatManager before a new user signs in.
        IMChatManager.getInstance().quitSDk();
        //通过WXAPIFactory工厂获取IWXApI的示例
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        //将应用注册到微信
        mApi.registerApp("YOUR_WECHAT_APP_ID");
        // Both agreement links open ReadInstructionActivity with a url, a title and read=true;
        // only the url and title differ.
        tv_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ReadInstructionActivity.class);
                intent.putExtra("url", "https://api.shop.example/article/175");
                intent.putExtra("title", "用户协议");
                intent.putExtra("read", true);
                v.getContext().startActivity(intent);
            }
        });
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ReadInstructionActivity.class);
                intent.putExtra("url", "https://wap.shop.example/article/49");
                intent.putExtra("title", "隐私保护");
                intent.putExtra("read", true);
                v.getContext().startActivity(intent);
            }
        });
        // Starts unticked, so Commit and the WeChat branch refuse to proceed until the user
        // selects it.
        check_box.setSelected(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume because screens opened from here may overwrite the shared
        // static value.
        MainActivity.closePage = "login";
        // A stored user means a login already succeeded elsewhere. finish() does not end this
        // method, though, so the wx_code check below still runs.
        UserModel model = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (model != null) {
            finish();
        }
        String wx_code = SpUtils.getString(instance, "wx_code", "");
        // An empty string is the "no pending code" value, both as the default and after the clear
        // below.
        if (!"".equals(wx_code)) {
            ToastandLog.Log("!!!!!!!!!!!!!!!!!!");
            ToastandLog.Log("!!当前 code= " + wx_code);
            ToastandLog.Log("!!!!!!!!!!!!!!!!!!");
            FormBody formBody = new FormBody.Builder()
                    .add("code", wx_code)
                    .add("rec_mid", "0")
                    .build();
            // Cleared before the request is sent, so a later resume cannot send the same code
            // again, even if this request fails.
            SpUtils.putString(this, "wx_code", "");
            HttpApi.getInstance(this, "https://api.shop.example/", true).init().appwx(formBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new BaseObserver<UserModel>(this) {
                        @Override
                        public void onNext_(final UserModel userModel) {
                            // A WeChat account with no member attached must bind a phone first.
                            // The token is passed on, nothing is stored as logged in yet, and this
                            // screen stays open.
                            if (userModel.getData().getMember() == null) {
                                startActivity(new Intent(instance, BindNewPhoneActivity.class)
                                        .putExtra("token", userModel.getData().getToken()));
                            } else {
                                // Only this branch marks the user as logged in. Unlike a password
                                // login, it stores neither "l_times" nor "zidong_login".
                                SpUtils.put(instance, "u_inf", userModel);
                                ToastandLog.uiToast(instance, "登录成功");
                                EventResult result = new EventResult("我的界面");
                                result.setTag("override_loading");
                                EventbusCtrUtils.getInstance().seed_event(result);
                                if (userModel != null) {
                                    String userId = String.valueOf(userModel.getData().getMember().getId());
                                    if (TextUtils.isEmpty(userId)) {
                                        return;
                                    }
                                    Log.e("userModel", "userModel" + "  " + userId);
                                    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                                    // The push alias is the member id converted to text, passed to
                                    // TagAliasOperatorHelper with the helper's shared sequence.
                                    tagAliasBean.action = 2;
                                    tagAliasBean.alias = userId;
                                    tagAliasBean.isAliasAction = true;
                                    TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
                                }
                                finish();
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }

                        // No screen-specific handling is done on failure, and because the code was
                        // already cleared, the next resume will not retry it.
                        @Override
                        public void onError_(Throwable e) {
                        }
                    });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * One handler serves every listed view and dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.login_back, R.id.forget_password, R.id.login_btn, R.id.look_paddword_img, R.id.zidong_login, R.id.phone_icon, R.id.weixin_icon, R.id.user_resigest, R.id.fuwu_resigest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weixin_icon:
                // Same agreement gate as in Commit, so neither login path can skip it.
                if (!check_box.isSelected()) {
                    ToastandLog.uiToast(instance,"请勾选阅读并同意协议");
                    return;
                }
                //发起授权请求
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_juyoo";
                mApi.sendReq(req);
                break;

            case R.id.user_resigest:
                // Both registration entries open UserregisterActivity; only the "type" extra
                // differs, "1" here and "2" below.
                Intent i = new Intent(this, UserregisterActivity.class);
                i.putExtra("type", "1");
                startActivity(i);
                break;
            case R.id.fuwu_resigest:
                Intent i2 = new Intent(this, UserregisterActivity.class);
                i2.putExtra("type", "2");
                startActivity(i2);
                break;
            case R.id.zidong_login:
                // Toggles between "" and "true" and swaps the icon to match; the value is
                // persisted only after a successful password login.
                if ("".equals(is_zd_login)) {
                    is_zd_login = "true";
                    zidongImg.setImageResource(R.mipmap.check_img);
                } else {
                    is_zd_login = "";
                    zidongImg.setImageResource(R.mipmap.uncheck_img);
                }
                break;
            case R.id.phone_icon:
                startActivity(new Intent(this, PhoneLogin.class));
                // The phone-code login replaces this screen, so Back from there does not return
                // here.
                finish();
                break;
            case R.id.forget_password:
                startActivity(new Intent(this, ForgetpasswordActivity.class));
                break;
            case R.id.login_back:
                finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.login_btn:
                // Hides the keyboard first so the toast from Commit is not covered.
                WindowUtils.hideInput(this);
                Commit();
                break;
            case R.id.look_paddword_img:
                password_is_vis = !password_is_vis;
                if (password_is_vis) {
                    // Changing the input type resets the cursor, so it is moved to the end each
                    // time. For example, six typed characters put it at 6.
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                    lookPaddwordImg.setImageResource(R.mipmap.in_password);
                } else {
                    // The password variation needs TYPE_CLASS_TEXT combined with it; set on its
                    // own, the field would not mask input.
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                    lookPaddwordImg.setImageResource(R.mipmap.un_password);
                }
                break;
        }
    }


    /**
     * Validates input and sends the password login; the result is handled asynchronously on the
     * main thread.
     */
    private void Commit() {
        if (!check_box.isSelected()) {
            ToastandLog.uiToast(instance,"请勾选阅读并同意协议");
            return;
        }
        final String phone = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // The phone must be exactly 11 characters and the password at least 6. For example, 10
        // digits with "abcdef" fails and shows the incomplete-input toast.
        if (phone != null && phone.length() == 11 && password != null && password.length() >= 6) {
            // Unlike the WeChat request, this getInstance call passes no third argument.
            HttpApi.getInstance(instance, "https://api.shop.example/").init().login_by_password(phone, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).<UserModel>bindOnDestroy())
                    .subscribe(new BaseObserver<UserModel>(instance) {
                        @Override
                        public void onNext_(UserModel userModel) {
                            ToastandLog.uiToast(instance, "登录成功");
                            SpUtils.put(instance, "u_inf", userModel);
                            // Saves the login time in epoch milliseconds together with the
                            // auto-login choice, so both reflect this sign-in.
                            long l = new Date().getTime();
                            SpUtils.putLong(instance, "l_times", l);
                            SpUtils.putString(instance, "zidong_login", is_zd_login);
                            EventResult result=new EventResult("我的界面");
                            result.setTag("override_loading");
                            // Posts the same EventResult with the same tag as the WeChat path.
                            EventbusCtrUtils.getInstance().seed_event(result);

                            if (userModel != null) {
                                // Reads the member without a null check, unlike the WeChat path,
                                // which checks getMember() first.
                                String userId = String.valueOf(userModel.getData().getMember().getId());
                                if (TextUtils.isEmpty(userId)) {
                                    return;
                                }
                                Log.e("userModel", "userModel" + "  " + userId);
                                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                                tagAliasBean.action = 2;
                                tagAliasBean.alias = userId;
                                tagAliasBean.isAliasAction = true;
                                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
                            }
                            // The screen closes only after storage, the event and the alias steps
                            // have run.
                            finish();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError_(Throwable e) {
                        }
                    });
        } else {
            // Shown when either length rule fails; no request is made.
            ToastandLog.uiToast(instance, "用户名或密码输入不完整");
        }
    }
}
