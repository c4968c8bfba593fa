/*
 * Shows a screen with a back button and a cancel-account button. The cancel button first opens a
 * confirmation dialog, and only the confirm answer sends the server request. On success, the
 * stored login keys are removed, the push alias is overwritten, a log-out event is posted and the
 * screen finishes with RESULT_OK. On failure, the screen only shows the server's message and stays
 * open.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import cn.jpush.android.api.JPushInterface;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Cancels the account. After a confirmation the server closes it; the local login is then cleared
 * as on log-out, and RESULT_OK tells the settings screen to close too.
 */
public class LogoutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Builds the explicit intent for this screen. The RESULT_OK set on success reaches the caller
     * only when the screen is started with startActivityForResult.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, LogoutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.logout_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back is handled first. Only two views get this listener, so any other click is the
        // cancel button and goes to the dialog.
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        // The dialog reports the label of the pressed button as a string. The request runs only
        // when that label equals the confirm text, and any other label does nothing.
        new ToastlikeiosDialog(instance, "注销后账号将无法恢复，确定注销？", new ToastlikeiosDialog.Result() {
            @Override
            public void back_str(String s) {
                if ("确定".equals(s)) {
                    logout();
                }
            }
        }).show();
    }

    private void logout() {
        // Runs the request on the IO scheduler and delivers the reply on the main thread, so the
        // callbacks can touch views and finish. The subscription is dropped when this activity is
        // destroyed, so a late reply cannot act on a closed screen.
        HttpApi.getInstance(instance, "https://api.shop.example/").init().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ResultEntity>bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity model) {
                        // Removes the keys a login writes (u_inf for the user model, l_times for
                        // the login time) plus the auto-login and wx_code entries, so no stored
                        // session is left.
                        SpUtils.deleShare(instance, "u_inf");
                        SpUtils.deleShare(instance, "l_times");
                        SpUtils.deleShare(instance, "zidong_login");
                        SpUtils.deleShare(instance, "wx_code");
                        // Overwrites the member-id alias that loggedIn set at login with the
                        // literal text "null".
                        JPushInterface.setAlias(instance, 0, "null");
                        EventResult eventResult = new EventResult("退出登录");
                        eventResult.setTag("login_out");
                        // The static user model is cleared before the event is posted, so any
                        // subscriber reacting to login_out already sees no user.
                        MainActivity.userModel = null;
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                        ToastandLog.uiToast(instance, "账号已注销");
                        // Set before finish so the caller receives RESULT_OK. Back and failure
                        // leave the default RESULT_CANCELED.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // Nothing local is cleared here and the screen stays open, so the user can
                        // try again.
                        ToastandLog.uiToast(instance, e.getMessage());
                    }
                });
    }
}
