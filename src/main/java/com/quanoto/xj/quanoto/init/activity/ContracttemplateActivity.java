/*
 * Shows the contract templates fetched from the server. onCreate sets the title and back button
 * and installs a TemplateAdapter over an empty list. It then requests the templates on an IO
 * thread and passes the response's data to the adapter on the main thread. The subscription is
 * bound to the activity's destroy event, so a late response never reaches a finished screen.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.TemplateModel;
import com.quanoto.xj.quanoto.init.adapter.TemplateAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 合同模板: the contract templates a provider can split a contract by.
 */
public class ContracttemplateActivity extends BaseActivity {

    /**
     * Created in onCreate before the request starts, so the response callback always finds it set.
     */
    private TemplateAdapter templateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_template);
        ((TextView) findViewById(R.id.title)).setText("合同模板");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.template_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list can be attached at once; rows appear only when the template
        // request returns.
        templateAdapter = new TemplateAdapter(this, new ArrayList<TemplateModel.DataBean>());
        list.setAdapter(templateAdapter);
        HttpApi.getInstance(instance, "https://api.decor-service.example/").init()
                .template()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<TemplateModel>bindOnDestroy())
                .subscribe(new BaseObserver<TemplateModel>(instance) {
                    @Override
                    public void onNext_(TemplateModel model) {
                        // Replaces the adapter's rows with the response's data; an error leaves
                        // the list empty because onError_ does nothing.
                        templateAdapter.setNewData(model.getData());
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
