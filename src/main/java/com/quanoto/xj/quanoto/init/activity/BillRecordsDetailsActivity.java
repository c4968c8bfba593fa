/*
 * Loads one bill by its int id extra once, when created, and fills four text views from the reply;
 * nothing refreshes afterwards. The request runs on the io scheduler, its result is delivered on
 * the main thread, and it is unsubscribed when the activity is destroyed.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.WalletBillDetailModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账单详情 of the wallet bill whose int "id" extra BillRecordsActivity passes.
 */
public class BillRecordsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        ((TextView) findViewById(R.id.title)).setText("账单详情");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing id extra sends 0.
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .bill_detail(getIntent().getIntExtra("id", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<WalletBillDetailModel>bindOnDestroy())
                .subscribe(new BaseObserver<WalletBillDetailModel>(instance) {
                    @Override
                    public void onNext_(WalletBillDetailModel model) {
                        WalletBillDetailModel.DataBean data = model.getData();
                        // A reply without data leaves the screen unchanged instead of throwing.
                        if (data != null) {
                            ((TextView) findViewById(R.id.detail_title)).setText(data.getTitle());
                            ((TextView) findViewById(R.id.detail_money)).setText(data.getMoney());
                            ((TextView) findViewById(R.id.detail_time)).setText(data.getCreated_at());
                            ((TextView) findViewById(R.id.detail_remark)).setText(data.getRemark());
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
}
