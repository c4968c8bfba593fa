/*
 * Shows a registration-success message chosen by the roleType extra. Any exit (the back view, the
 * re-login button or the hardware back key) logs the user out: it clears the stored login keys,
 * resets the push alias, clears MainActivity.userModel, broadcasts a logout event, then opens
 * LoginActivity and finishes. The click handler and onKeyDown repeat the same logout steps, so a
 * change to one must be copied to the other.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;

public class ServiceRegisterActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.toast_tv)
    TextView toastTv;
    @BindView(R.id.re_login_btn)
    TextView reLoginBtn;

    private int roleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_register);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        roleType = getIntent().getIntExtra("roleType", 0);

        // Only a roleType of exactly 2 picks the first message. The default 0 from a missing
        // extra, or any other value, falls to the else branch.
        if (roleType == 2) {
            toastTv.setText("您已成功注册成为 设计师");
        } else {
            toastTv.setText("您已成功注册成为 工长");
        }
    }


    @OnClick({R.id.back, R.id.re_login_btn})
    public void onClick(View view) {
        // Back falls through into the re-login case, so both bound ids run one body.
        switch (view.getId()) {
            case R.id.back:
            case R.id.re_login_btn:
                // Removes four stored keys, including u_inf, which other screens read as the
                // logged-in UserModel.
                SpUtils.deleShare(instance, "u_inf");
                SpUtils.deleShare(instance, "l_times");
                SpUtils.deleShare(instance, "zidong_login");
                SpUtils.deleShare(instance, "wx_code");
                JPushInterface.setAlias(this, 0, "null");
                EventResult eventResult = new EventResult("退出登录");
                eventResult.setTag("login_out");

                // Nulled before the event is sent, so a receiver of the login_out tag that reads
                // MainActivity.userModel already sees null.
                MainActivity.userModel = null;
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                startActivity(new Intent(instance, LoginActivity.class));
                finish();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                SpUtils.deleShare(instance, "u_inf");
                SpUtils.deleShare(instance, "l_times");
                SpUtils.deleShare(instance, "zidong_login");
                SpUtils.deleShare(instance, "wx_code");
                JPushInterface.setAlias(this, 0, "null");
                EventResult eventResult = new EventResult("退出登录");
                eventResult.setTag("login_out");

                MainActivity.userModel = null;
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                startActivity(new Intent(instance, LoginActivity.class));
                finish();
                // Returning false here means super.onKeyDown is never reached for the back key.
                // Every other key code gets the default handling below.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
