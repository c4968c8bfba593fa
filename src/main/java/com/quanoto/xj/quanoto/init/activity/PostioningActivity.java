/*
 * Opens with the stored select_city shown as the current city and an empty list, then loads the
 * served cities once. A reply with data is cached under city_info and handed to the adapter. The
 * screen subscribes to the event bus and closes itself when change_select_service_location
 * arrives, so whatever posts that event decides when it ends.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ServiceCityModel;
import com.quanoto.xj.quanoto.init.adapter.ServiceCityListAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Choose the service city: the served cities by province. A tap stores the city (region_id,
 * select_city) and posts "change_select_service_location", after which this screen closes.
 */
public class PostioningActivity extends BaseeventbusActivity {

    /**
     * Kept as a field so the reply callback can hand it the loaded cities.
     */
    private ServiceCityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postioning);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView currentCity = findViewById(R.id.current_city);
        // An empty default shows a blank label when no city has been chosen yet.
        currentCity.setText(SpUtils.getString(this, "select_city", ""));
        RecyclerView cityList = findViewById(R.id.city_list);
        cityList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the list fills only after loadCities gets a reply with data.
        adapter = new ServiceCityListAdapter(this, null);
        cityList.setAdapter(adapter);
        loadCities();
    }

    private void loadCities() {
        HttpApi.getInstance(instance, "https://api.app-service.example/").init().service_city_url()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ServiceCityModel>bindOnDestroy())
                .subscribe(new BaseObserver<ServiceCityModel>(instance) {
                    @Override
                    public void onNext_(ServiceCityModel model) {
                        // A null model or null data leaves the list empty and the city_info cache
                        // unchanged.
                        if (model != null && model.getData() != null) {
                            // Caches the whole reply, not just the list, before showing it.
                            SpUtils.put(instance, "city_info", model);
                            adapter.setNewData(model.getData());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }
                });
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // Any other event that reaches this subscriber is ignored.
        if ("change_select_service_location".equals(result.getTag())) {
            finish();
        }
    }
}
