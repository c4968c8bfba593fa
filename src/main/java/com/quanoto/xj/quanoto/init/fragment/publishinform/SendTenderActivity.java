/*
 * Hosts the first tender-release step and prepares sharing for it. onCreate lays out the screen,
 * binds the views and adds Releasetrnder1Fragment, then asks the server for share data. The reply
 * is kept in shareModel. The share button opens ShareDialog for WeChat only once that reply has
 * arrived, so taps before then, or after a failed request, do nothing.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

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
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.init.fragment.releasetender.Releasetrnder1Fragment;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendTenderActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back_btn)
    View backBtn;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;

    private String dynamic_id = "";
    /**
     * Share content from the server. It is null until the request in initView succeeds and stays
     * null if that request fails.
     */
    private ShareModel.DataBean shareModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_tender);
        ButterKnife.bind(this);
        // A saved state means the fragment manager is restoring its own fragment, so adding
        // another here would stack a second copy over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new Releasetrnder1Fragment()).commit();
        }
        initView();
    }

    private void initView() {
        // Asks for share data with type "3" and dynamic_id. The work runs on the IO thread and the
        // reply on the main thread. The subscription ends at onDestroy, so a late reply never
        // touches a destroyed activity.
        HttpApi.getInstance(this, "https://api.bidding.example/").init()
                .share_url("3", dynamic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ShareModel>bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(this) {
                    @Override
                    public void onNext_(ShareModel t) {
                        shareModel = t.getData();
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @OnClick({R.id.back_btn, R.id.shared_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.shared_btn:
                // This guard is what keeps the share button inert until share data has loaded.
                if (shareModel != null) {
                    String shareTitle=shareModel.getTitle(); //分享的主标题
                    // The same type "3" and dynamic_id as the request are passed along with the
                    // server's link, title, description and image, and the app logo is used as the
                    // fallback picture.
                    ShareDialog.Shared(SendTenderActivity.this,
                            "3",
                            dynamic_id,
                            shareModel.getLink(),
                            shareTitle,
                            shareModel.getDesc(),
                            shareModel.getImgUrl(),
                            R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                }
                break;
        }
    }
}
