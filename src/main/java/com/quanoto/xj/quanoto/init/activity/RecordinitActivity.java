/*
 * Sets the title and back button, then requests one record by the id extra. When the reply carries
 * data, it writes the record's title, money, creation time and remark into four text views. The
 * request is bound to onDestroy, so a reply that comes after the screen closes is not delivered.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.TradeinitModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 余额明细 of the trade record whose "id" extra BalancerecordAdapter passes.
 */
public class RecordinitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        ((TextView) findViewById(R.id.title)).setText("余额明细");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The id is read from the intent when the request is made. The screen never reloads, so
        // the values shown come from this single reply.
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .billrecord_init(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<TradeinitModel>bindOnDestroy())
                .subscribe(new BaseObserver<TradeinitModel>(instance) {
                    @Override
                    public void onNext_(TradeinitModel model) {
                        TradeinitModel.DataBean data = model.getData();
                        // A reply without data leaves the four views at their layout defaults.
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
