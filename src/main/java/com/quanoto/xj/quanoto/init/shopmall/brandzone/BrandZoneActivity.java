/*
 * Shows the brand list as a three-column grid and opens the search results for a brand when one is
 * tapped. onCreate binds the views and builds the adapter over an empty list, and only then starts
 * the single brand_list request, since the success callback feeds its data into that adapter. The
 * request runs on an io thread and delivers on the main thread. It is tied to the activity's
 * destroy event through RxLifecycle, so its callback does not reach the views after onDestroy.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.search.SearchListActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 品牌专区
 */
public class BrandZoneActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.brand_list)
    RecyclerView brandList;
    List<BrandZoneModel.DataBean> zoneList = new ArrayList<>();
    private BrandZoneAdapter brandZoneAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_zone);
        // Binding must follow setContentView, because the binder looks the views up in the
        // window's content.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        brandList.setLayoutManager(new GridLayoutManager(instance, 3));
        brandZoneAdapter = new BrandZoneAdapter(instance, zoneList);
        brandList.setAdapter(brandZoneAdapter);
        brandZoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The brand name goes in as the search keywords and its id as a string extra, both
                // read from the adapter's current data at the tapped position.
                startActivity(new Intent(instance, SearchListActivity.class).putExtra("keywords", brandZoneAdapter.getData().get(position).getName()).putExtra("brand_id", String.valueOf(brandZoneAdapter.getData().get(position).getId())));
            }
        });
    }

    private void initData() {
        showLoading();
        HttpApi.getInstance(BrandZoneActivity.this, "https://api.shop.example/")
                .init()
                .brand_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BrandZoneModel>bindOnDestroy())
                .subscribe(new HttpCallback<BrandZoneModel>() {
                    @Override
                    public void onSuccess(BrandZoneModel model) {
                        dismissLoading();
                        // The field is replaced by the response list and handed to the adapter, so
                        // later taps read from the new list.
                        zoneList = model.getData();
                        brandZoneAdapter.setNewData(zoneList);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // On failure only the loading indicator is hidden; the grid keeps what it
                        // showed, which on the first load is nothing.
                        dismissLoading();
                    }
                });
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
