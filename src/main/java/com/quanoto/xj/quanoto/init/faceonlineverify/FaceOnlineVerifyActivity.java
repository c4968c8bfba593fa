package com.quanoto.xj.quanoto.init.faceonlineverify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Real-name check of the name and ID number from RealNameActivity (extras "username",
 * "idnumber"). The face-liveness camera step belongs to the Baidu SDK and is not run here; the
 * start button submits the identity to api/decorate/member/nameauth. The answer goes back with
 * RESULT_OK and extra "message": "实名认证通过" on success, else the server's reason.
 */
public class FaceOnlineVerifyActivity extends BaseActivity implements View.OnClickListener {
    private String username;
    private String idnumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_online_verify);
        username = getIntent().getStringExtra("username");
        idnumber = getIntent().getStringExtra("idnumber");
        ((TextView) findViewById(R.id.real_name)).setText(username);
        ((TextView) findViewById(R.id.id_card_num)).setText(idnumber);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        HttpApi.getInstance(instance, "https://api.app-service.example/").init()
                .member_nameauth(username, null, idnumber, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                .subscribe(new HttpCallback<ChangebindphoneModel>() {
                    @Override
                    public void onSuccess(ChangebindphoneModel model) {
                        back("实名认证通过");
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        back(e.getMessage());
                    }
                });
    }

    private void back(String message) {
        setResult(RESULT_OK, new Intent().putExtra("message", message));
        finish();
    }
}
