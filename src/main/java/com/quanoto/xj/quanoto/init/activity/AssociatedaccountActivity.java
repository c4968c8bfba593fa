/*
 * Shows whether the signed-in account is linked to WeChat and starts the linking flow. onCreate
 * creates and registers a WeChat API client, binds the views and calls initdata, which fetches the
 * user profile and sets the label from its union_id. Tapping the label while it shows the bind
 * prompt sends a WeChat authorization request. onResume picks up any stored "wx_code", clears it,
 * posts it to the bind endpoint and then calls initdata again so the label reflects the outcome.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.Userinfo;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssociatedaccountActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.bdsj_rel)
    RelativeLayout bdsjRel;
    @BindView(R.id.bind_text)
    TextView bindText;
    /**
     * Created in onCreate before any view is bound, so it exists by the time onViewClicked can
     * send an authorization request through it.
     */
    private IWXAPI mApi;//微信

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_associatedaccount);
        // The client is created and registered with the same app id; the request sent in
        // onViewClicked goes out through this registered client.
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and must precede initdata because its callback writes to bindText.
        ButterKnife.bind(this);
        initdata();
    }


    /**
     * Fetches the profile on the io scheduler and handles it on the main thread; the subscription
     * is dropped when the activity is destroyed. The label text it sets also acts as the
     * bound/unbound flag that onViewClicked reads.
     */
    private void initdata() {
        HttpApi.getInstance(instance, "https://api.example/")
                .init().my_self().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<Userinfo>bindOnDestroy())
                .subscribe(new BaseObserver<Userinfo>(instance) {
                    @Override
                    public void onNext_(Userinfo userinfoModel) {
                        String union_id=userinfoModel.getData().getUnion_id();
                        // A null union_id and an empty one both count as not linked.
                        if (union_id!=null&&!"".equals(union_id)){
                            bindText.setText("已绑定");
                        }else{
                            bindText.setText("去绑定");
                        }
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @OnClick({R.id.back, R.id.bdsj_rel, R.id.bind_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bdsj_rel:
                break;
            case R.id.bind_text:
                // Authorization starts only when the label currently shows the prompt text set by
                // initdata; once it shows the linked text, taps do nothing.
                if ("去绑定".equals(bindText.getText().toString())){
                    //微信登录
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_juyoo";
                    mApi.sendReq(req);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the user comes back from another app. The empty default means
        // there is no pending code.
        String wx_code= SpUtils.getString(instance,"wx_code","");
        if (!"".equals(wx_code)){
            // The stored code is cleared before the request is sent, so a second onResume during
            // the request cannot post the same code again.
            SpUtils.putString(this,"wx_code","");
            HttpApi.getInstance(instance,"https://api.example/")
                    .init().bingwx_(wx_code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                    .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                        @Override
                        public void onError_(Throwable e) {
                            // The profile is reloaded even after a failure, so the label always
                            // follows the server's current state.
                            initdata();
                        }

                        @Override
                        public void onNext_(ChangebindphoneModel changebindphoneModel) {
                            // The server's message is shown first, then the profile is reloaded so
                            // the label switches to the linked text once union_id is set.
                            ToastandLog.uiToast(instance,changebindphoneModel.getMessage());
                            initdata();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }

}
