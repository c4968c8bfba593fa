/*
 * Drives the account settings screen. Each time it resumes, it reads the cached login under
 * "u_inf" to choose labels and which rows are shown, then fetches the user's own profile to show
 * real-name status and set in_real_check. Clicks are routed by view id. When no cached login
 * exists, only back, the SDK page and the ljkl page open, and every other row shows a login
 * prompt. Logging out clears the stored login keys, resets the push alias, clears
 * MainActivity.userModel and broadcasts a "login_out" event. A profile-dependent tap made before
 * the fetch returns does nothing.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.Userinfo;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.Generator;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonservicesettingsActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.zlsz_rel)
    RelativeLayout zlszRel;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.mmxg_rel)
    RelativeLayout mmxgRel;
    @BindView(R.id.ljkl_rel)
    RelativeLayout ljklRel;
    @BindView(R.id.smrz_rel)
    RelativeLayout smrzRel;
    @BindView(R.id.glzh_rel)
    RelativeLayout glzhRel;
    @BindView(R.id.zhaq_rel)
    RelativeLayout zhaqRel;
    @BindView(R.id.zlsz_text)
    TextView zlszText;
    @BindView(R.id.mmxg_line)
    View mmxgLine;
    @BindView(R.id.password_anquan)
    TextView passwordAnquan;
    @BindView(R.id.mmxg_line_0)
    View mmxgLine0;
    @BindView(R.id.smrz_text)
    TextView smrzText;
    @BindView(R.id.version_text)
    TextView versionText;
    @BindView(R.id.log_out)
    TextView logOut;
    /**
     * Holds the last profile from my_self; it stays null until that request succeeds, and several
     * click branches check for that.
     */
    private Userinfo user_model;
    /**
     * True once any real-name attempt exists (certified, rejected or pending), which decides where
     * the profile-settings row leads.
     */
    private boolean in_real_check = false;
    @BindView(R.id.user_type_setting)
    TextView userTypeSetting;
    @BindView(R.id.bg_lin)
    LinearLayout bgLin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usersetting);
        ButterKnife.bind(this);
        instance = this;
        if ("1".equals("0")) {
            versionText.setText("Test_5.4.2");
        } else {
            // The suffix depends only on whether the API base address names the test host; with
            // the address written here, the label is "V5.4.2".
            if ("https://api.service.example/".contains("api-test.service.example")) {
                versionText.setText("V" + "5.4.2" + "(测试版)");
            } else {
                versionText.setText("V" + "5.4.2");
            }
        }
        // Moves the current page marker into beforePage before recording this screen, so the page
        // that was open last is kept.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "accountsetting";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so returning from login, real-name or
        // logout screens refreshes the labels and status.
        initview();
    }

    private void initview() {
        UserModel model = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (model != null) {
            // Member type 1 is a personal account and hides the real-name row; every other type is
            // treated as a service provider and shows it.
            if (model.getData().getMember().getType() == 1) {
                userTypeSetting.setText("个人资料设置");
                smrzRel.setVisibility(View.GONE);
            } else {
                userTypeSetting.setText("服务者资料设置");
                smrzRel.setVisibility(View.VISIBLE);
            }
            logOut.setVisibility(View.VISIBLE);
            // The request runs on an IO thread and delivers on the main thread. bindOnDestroy ends
            // it when the activity is destroyed, so the callbacks never touch views that are gone.
            HttpApi.getInstance(instance, "https://api.service.example/").init().my_self()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).<Userinfo>bindOnDestroy())
                    .subscribe(new BaseObserver<Userinfo>(instance) {
                        @Override
                        public void onNext_(Userinfo userinfo) {
                            user_model = userinfo;
                            // Status codes outside 0 to 3 leave both the text and in_real_check
                            // unchanged. For example, code 2 shows the rejected message and sets
                            // the flag, so a later tap on the profile row opens the view-only
                            // settings page.
                            switch (userinfo.getData().getName_auth()) {
                                case 0:
                                    smrzText.setText("未认证，不能参与竞标");
                                    in_real_check = false;
                                    break;
                                case 1:
                                    smrzText.setText(userinfo.getData().getReal_name() + " 已认证");
                                    in_real_check = true;
                                    break;
                                case 2:
                                    smrzText.setText("认证审核失败");//被驳回
                                    in_real_check = true;
                                    break;
                                case 3:
                                    smrzText.setText("认证中");//审核中
                                    in_real_check = true;
                                    break;
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError_(Throwable e) {

                        }
                    });
        } else {
            // Guest state: there is no profile fetch, and the real-name and logout rows are
            // hidden.
            userTypeSetting.setText("个人资料设置");
            smrzRel.setVisibility(View.GONE);
            logOut.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.zlsz_rel, R.id.feed_back_rel, R.id.ljkl_rel, R.id.smrz_rel, R.id.glzh_rel, R.id.mmxg_rel, R.id.zhaq_rel, R.id.back, R.id.dsf_sdk, R.id.log_out, R.id.version_text, R.id.account_log_out})
    public void onViewClicked(View view) {
        // Read again on every click, so a logout finished elsewhere takes effect without a resume.
        UserModel model = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (model == null) {
            // Only back, dsf_sdk and ljkl_rel are allowed for guests; any other id shows the login
            // prompt.
            if (view.getId() != R.id.back && view.getId() != R.id.ljkl_rel && view.getId() != R.id.dsf_sdk) {
                new NocheckView(instance).initLogin();
            } else {
                switch (view.getId()) {
                    case R.id.back:
                        finish();
                        break;
                    case R.id.dsf_sdk:
                        Intent intent = new Intent(instance, AllwebActivity.class);
                        intent.putExtra("url", "https://wap.service.example/article/740");
                        intent.putExtra("title", "第三方SDK");
                        startActivity(intent);
                        break;
                    case R.id.ljkl_rel:
                        startActivity(new Intent(instance, KnowkaolaActivity.class));
                        break;
                }
            }
        } else {
            switch (view.getId()) {
                case R.id.zlsz_rel:
                    // A personal account edits its data directly. A provider with in_real_check
                    // set opens the read-only page. Otherwise it is sent to real-name
                    // verification, but only once the profile has loaded.
                    if (model.getData().getMember().getType() == 1) {
                        //个人端
                        startActivity(new Intent(instance, PersonaldatasettingsActivity.class));
                    } else {
                        //服务者
                        if (in_real_check) {
                            startActivity(new Intent(instance, NewservicesettinglookActivity.class));
                        } else {
                            if (user_model != null && user_model.getData().getName_auth() != 1) {
                                startActivity(new Intent(instance, RealNameActivity.class));
                                ToastandLog.uiToast(instance, "请先进行实名认证");
                            }
                        }
                    }
                    break;
                case R.id.mmxg_rel:
                    // Does nothing until the profile has loaded; a null or empty mobile blocks the
                    // password change with a toast.
                    if (user_model == null) break;
                    String mobile = user_model.getData().getMobile();
                    if (mobile != null && !"".equals(mobile)) {
                        startActivity(new Intent(instance, UpdatapasswordActivity.class));
                    } else {
                        ToastandLog.uiToast(instance, "请先绑定手机号");
                    }
                    break;
                case R.id.smrz_rel:
                    //实名认证
                    if (user_model != null && user_model.getData().getName_auth() != 1) {
                        startActivity(new Intent(instance, RealNameActivity.class));
                    }
                    break;
                case R.id.glzh_rel:
                    startActivity(new Intent(this, AssociatedaccountActivity.class));
                    break;
                case R.id.zhaq_rel:
                    startActivity(new Intent(instance, AccountsecurityActivity.class));
                    break;
                case R.id.log_out://退出登录
                    // Removes the stored login and auto-login keys, then sets the push alias to
                    // the literal text "null". It clears the shared user model and posts the event
                    // tagged "login_out" so other screens can react, before closing this one.
                    SpUtils.deleShare(instance, "u_inf");
                    SpUtils.deleShare(instance, "l_times");
                    SpUtils.deleShare(instance, "zidong_login"); // 自动登录的状态
                    SpUtils.deleShare(instance, "wx_code");
                    JPushInterface.setAlias(this, 0, "null");
                    EventResult eventResult2 = new EventResult("退出登录");
                    eventResult2.setTag("login_out");
                    MainActivity.userModel = null;
                    EventbusCtrUtils.getInstance().seed_event(eventResult2);
                    finish();
                    break;
                case R.id.back:
                    finish();
                    break;
                case R.id.dsf_sdk:
                    Intent intent = new Intent(instance, AllwebActivity.class);
                    intent.putExtra("url", "https://wap.service.example/article/740");
                    intent.putExtra("title", "第三方SDK");
                    startActivity(intent);
                    break;
                case R.id.ljkl_rel:
                    startActivity(new Intent(instance, KnowkaolaActivity.class));
                    break;
                case R.id.account_log_out:
                    // Each launch gets a fresh request code from Generator. This screen closes
                    // only when the logout screen reports RESULT_OK; a cancel leaves it open.
                    startActivityForResult(LogoutActivity.getIntent(this),
                            Generator.generateUniqueId(),
                            new OnActivityResultListener() {
                                @Override
                                public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
                                    if (resultCode == RESULT_OK) {
                                        finish();
                                    }
                                }
                            });
                    break;
                case R.id.feed_back_rel:
                    startActivity(new Intent(instance, FeedBackActivity.class));
                    break;
            }
        }
    }

}
