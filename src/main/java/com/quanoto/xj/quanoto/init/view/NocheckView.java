package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.content.Intent;

import com.quanoto.xj.quanoto.init.activity.LoginActivity;

/**
 * Login gate for screens that need a logged-in user: initLogin asks the user to log in and opens
 * LoginActivity on "确定".
 */
public class NocheckView {
    private final Context mcontext;

    public NocheckView(Context context) {
        this.mcontext = context;
    }

    public void initLogin() {
        new ToastlikeiosDialog(mcontext, "您还未登录，是否去登录？", new ToastlikeiosDialog.Result() {
            @Override
            public void back_str(String str) {
                if ("确定".equals(str)) {
                    Intent intent = new Intent(mcontext, LoginActivity.class);
                    if (!(mcontext instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    mcontext.startActivity(intent);
                }
            }
        }).show();
    }
}
