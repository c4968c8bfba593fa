/*
 * Shows the account-settings screen. Each time the screen resumes, it checks for a stored login
 * under "u_inf": it shows or hides the log-out entry, and when a login exists it fetches the
 * user's profile into user_model. Clicks on the bound rows go through onViewClicked. That method
 * first sends logged-out users to a login prompt, except for two rows, then opens the matching
 * screen. The password row waits for user_model, and log-out clears stored keys and static user
 * state before posting a "login_out" event and closing.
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
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UsersettingActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bg_lin)
    LinearLayout bgLin;
    @BindView(R.id.version_text)
    TextView versionText;
    @BindView(R.id.zhaq_rel)
    RelativeLayout zhaqRel;
    @BindView(R.id.feed_back_rel)
    RelativeLayout feedBackRel;
    @BindView(R.id.ljkl_rel)
    RelativeLayout ljklRel;
    @BindView(R.id.log_out)
    TextView logOut;
    @BindView(R.id.account_log_out)
    RelativeLayout accountLogOut;
    @BindView(R.id.zlsz_text)
    TextView zlszText;
    @BindView(R.id.zlsz_rel)
    RelativeLayout zlszRel;
    @BindView(R.id.smrz_text)
    TextView smrzText;
    @BindView(R.id.smrz_rel)
    RelativeLayout smrzRel;
    @BindView(R.id.password_anquan)
    TextView passwordAnquan;
    @BindView(R.id.mmxg_rel)
    RelativeLayout mmxgRel;
    @BindView(R.id.mmxg_line)
    View mmxgLine;
    @BindView(R.id.mmxg_line_0)
    View mmxgLine0;
    @BindView(R.id.user_type_setting)
    TextView userTypeSetting;
    /**
     * Filled asynchronously by the my_self request in initview. It stays null until that request
     * delivers, and while it is null the password-change row ignores taps.
     */
    private Userinfo user_model;
    @BindView(R.id.glzh_rel)
    RelativeLayout glzhRel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usersetting);
        // Must follow setContentView so the bound ids resolve against the inflated layout.
        ButterKnife.bind(this);
        inview();
        // Runs after inview, so these rows are hidden each time the activity is created, whatever
        // the layout declares.
        smrzRel.setVisibility(View.GONE);
        mmxgLine0.setVisibility(View.GONE);

    }

    private void inview() {
        // Sets the shared context reference that initview and the click handler use later.
        // onCreate runs before onResume, so it is set before initview needs it.
        instance = this;
        if ("1".equals("0")) {
            versionText.setText("Test_5.4.2");
        } else if ("https://api.prod.example/".contains("api.staging.example")) {
            versionText.setText("V5.4.2(测试版)");
        } else {
            versionText.setText("V5.4.2");
        }
        userTypeSetting.setText("个人资料设置");
        // Moves the previous current-page marker into beforePage and records this screen under
        // "accountsetting" in MainActivity's static page tracking.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "accountsetting";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login or profile screens refreshes log-out
        // visibility and user_model.
        initview();
    }

    private void initview() {
        // Uses the presence of the stored "u_inf" object as the logged-in test, the same test
        // onViewClicked repeats on each click.
        if ((UserModel) SpUtils.getAsObject(instance, "u_inf") != null) {
            logOut.setVisibility(View.VISIBLE);
            // The request runs on an io thread and its result arrives on the main thread.
            // bindOnDestroy ends the subscription when the activity is destroyed, so no result is
            // written after that.
            HttpApi.getInstance(instance, "https://api.prod.example/")
                    .init().my_self()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).bindOnDestroy())
                    .subscribe(new BaseObserver<Userinfo>(instance) {
                        @Override
                        public void onNext_(Userinfo userinfo) {
                            user_model = userinfo;
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError_(Throwable e) {
                        }
                    });
        } else {
            logOut.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.zlsz_rel, R.id.mmxg_rel, R.id.zhaq_rel, R.id.feed_back_rel, R.id.ljkl_rel, R.id.account_log_out, R.id.log_out,R.id.dsf_sdk,R.id.glzh_rel, 2131296532})
    public void onViewClicked(View view) {
        //未登录前点击 弹出
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        // Logged-out users get the login prompt for every id except ljkl_rel and dsf_sdk; those
        // two fall through to the switch.
        if (userModel == null && view.getId() != R.id.ljkl_rel && view.getId() != R.id.dsf_sdk ) {
            NocheckView nocheckView = new NocheckView(instance);
            nocheckView.initLogin();
            return;
        }

        switch (view.getId()) {
            case R.id.glzh_rel:
                startActivity(new Intent(this, AssociatedaccountActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ljkl_rel:
                startActivity(new Intent(instance, KnowkaolaActivity.class));//未登录也可打开
                break;
            case R.id.zlsz_rel:
                startActivity(new Intent(instance, PersonaldatasettingsActivity.class));
                break;
            case R.id.mmxg_rel:
                // Until the profile fetch has delivered, a tap here does nothing and gives no
                // feedback.
                if (user_model == null) {
                    break;
                }
                String mobile = user_model.getData().getMobile();
                // A null or empty mobile number shows a toast asking the user to bind a phone,
                // instead of opening the password screen.
                if (mobile == null || "".equals(mobile)) {
                    ToastandLog.uiToast(instance, "请先绑定手机号");
                } else {
                    startActivity(new Intent(instance, UpdatapasswordActivity.class));
                }
                break;
            case R.id.zhaq_rel:
                startActivity(new Intent(instance, AccountsecurityActivity.class));
                break;
            case R.id.feed_back_rel:
                startActivity(new Intent(instance, FeedBackActivity.class));
                break;
            case R.id.account_log_out:
                startActivity(LogoutActivity.getIntent(this));
                break;
            case R.id.log_out:
                // Deletes the login, login-count, auto-login, WeChat-code and cart-count entries,
                // so the next "u_inf" check treats the user as logged out.
                SpUtils.deleShare(instance, "u_inf");
                SpUtils.deleShare(instance, "l_times");
                SpUtils.deleShare(instance, "zidong_login");
                SpUtils.deleShare(instance, "wx_code");
                SpUtils.deleShare(instance, "cart_number");
                JPushInterface.setAlias(this, 0, "null");
                EventResult event = new EventResult("退出登录");
                event.setTag("login_out");
                // Clears the static user in MainActivity, then posts an event tagged "login_out"
                // so subscribers on the event bus can react before this screen finishes.
                MainActivity.userModel = null;
                EventbusCtrUtils.getInstance().seed_event(event);
                finish();
                break;
        }
    }

}
