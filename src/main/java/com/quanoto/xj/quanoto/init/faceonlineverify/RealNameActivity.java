/*
 * Collects a name and an ID number, then asks for camera permission and, in the permission
 * callback, checks that both fields are filled before launching FaceOnlineVerifyActivity with them
 * under REAL_NAME_REQUEST. When that activity returns RESULT_OK, its message is shown as a toast.
 * If the message equals the success text, the current user's profile is fetched, merged into the
 * cached UserModel stored under "u_inf", saved back, and the screen closes. Control therefore runs
 * from the button click, through the permission callback, to onActivityResult and the network
 * subscriber.
 */
package com.quanoto.xj.quanoto.init.faceonlineverify;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.Userinfo;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealNameActivity extends BaseeventbusActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.real_name)
    EditText realName;
    @BindView(R.id.id_card_num)
    EditText idCardNum;
    @BindView(R.id.commit_btn)
    TextView commitBtn;

    /**
     * Request code that onActivityResult compares against, so that only the face-verification
     * result is handled there.
     */
    public final static int REAL_NAME_REQUEST = 10011;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        ButterKnife.bind(this);
        initData();
    }

    private String extraStr;
    private void initData() {
        extraStr = getIntent().getStringExtra("BindBroker");
    }


    @OnClick({R.id.back, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_btn:
                // Returns early on a repeated quick tap, so a double tap cannot start two
                // permission requests and two verification screens.
                if (DoubleClickHelper.isOnDoubleClick()) return;
                initCommit();
                break;
        }
    }

    private void initCommit() {
        PermissionUtils.getInstance().getPermission(this, true,
                PermissionGroup.CAMERA,
                new PermissionUtils.permiss_result() {
                    @Override
                    public void permission_result(boolean is_permission_open, String explain_permission) {
                        // The fields are read inside the callback, so their values are those
                        // present when the permission flow answers, not when the button was
                        // pressed.
                        String real_name = realName.getText().toString();
                        String idCardNum1 = idCardNum.getText().toString();
                        if (TextUtils.isEmpty(real_name)) {
                            ToastandLog.uiToast(instance, "请填写证件姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(idCardNum1)) {
                            ToastandLog.uiToast(instance, "请填写身份证号码");
                            return;
                        }
                        Intent i = new Intent(instance,FaceOnlineVerifyActivity.class);
                        i.putExtra("username",real_name);
                        i.putExtra("idnumber",idCardNum1);
                        // Launching for a result makes the outcome arrive in onActivityResult,
                        // tagged with REAL_NAME_REQUEST.
                        startActivityForResult(i,REAL_NAME_REQUEST);
                    }
                }, "CAMERA");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REAL_NAME_REQUEST
                && resultCode == RESULT_OK) {
            // A cancelled or failed screen skips this whole block, because resultCode must be
            // RESULT_OK; the toast is shown whatever the message says, before the success check.
            String message = data.getStringExtra("message");
            ToastandLog.uiToast(this, message);
            if ("实名认证通过".equals(message)) {
                // The request runs on the io scheduler and is delivered on the main thread, so
                // onNext_ can finish the activity. bindOnDestroy ties the subscription to this
                // activity's lifetime.
                HttpApi.getInstance(instance, "https://api.app-service.example/")
                        .init().my_self()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<Userinfo>bindOnDestroy())
                        .subscribe(new BaseObserver<Userinfo>(instance) {
                            @Override
                            public void onNext_(Userinfo userinfo) {
                                // The three member fields are copied only when the fetched
                                // name_auth differs from the cached one. In either case the object
                                // is written back and the screen closes.
                                UserModel u_inf = (UserModel)
                                        SpUtils.getAsObject(instance, "u_inf");

                                // sync the stored profile with the refreshed real-name state
                                if(userinfo.getData().getName_auth()!=u_inf.getData().getMember().getName_auth()){
                                    u_inf.getData().getMember().setName_auth(userinfo.getData().getName_auth());
                                    u_inf.getData().getMember().setReal_name(userinfo.getData().getReal_name());
                                    u_inf.getData().getMember().setIdcard(userinfo.getData().getIdcard());
                                }

                                SpUtils.put(instance, "u_inf", u_inf);
                                finish();
                            }

                            @Override
                            public void onError_(Throwable e) {
                                // A failed refresh is only logged: the cache is left unchanged and
                                // the activity stays open.
                                Log.e("result", "Throwable " + e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        }
    }

    /**
     * Event-bus results need no handling on this screen.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {

    }
}
