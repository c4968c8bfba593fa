/*
 * Shows a paged list of balance records that supports pull-to-refresh and load-more. onCreate
 * connects the PushCardLayout to this activity's Refresh_result callbacks through init_refresh,
 * then loads page 1. onRefreshData resets pager to 1 and onLoadMoreData increments it; both then
 * call initdata, which requests that page with a page size of 10. initview either replaces the
 * adapter or appends to it, and both callbacks of initdata stop the refresh indicator.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.TradebalanceModel;
import com.quanoto.xj.quanoto.init.adapter.BalancerecordAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ScrollListview;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalancerecordActivity extends BaseActivity implements BaseFragment.Refresh_result {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.listview)
    ScrollListview listview;
    @BindView(R.id.push_layout)
    PushCardLayout pushLayout;
    /**
     * The page number is 1-based. It is changed before each request and moved back by one when a
     * load-more request fails.
     */
    private int pager = 1;
    private BalancerecordAdapter balancerecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balancerecord);
        ButterKnife.bind(this);
        init_refresh(pushLayout, this);
        initdata();
    }

    private void initdata() {
        // The page number and the fixed page size of 10 are passed as strings.
        HttpApi.getInstance(instance, "https://api.example/")
                .init().trade_balance(pager + "", "10").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<TradebalanceModel>bindOnDestroy())
                .subscribe(new BaseObserver<TradebalanceModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {
                        // For example, if load-more moves pager from 2 to 3 and the request fails,
                        // pager returns to 2, so the next load-more asks for page 3 again. Page 1
                        // is never decremented, so pager stays at least 1.
                        if (pager > 1) {
                            pager--;
                        }
                        // The indicator is cancelled on failure as well as on success, so it never
                        // keeps spinning after a response.
                        pushLayout.setCancel();
                    }

                    @Override
                    public void onNext_(TradebalanceModel tradebalanceModel) {
                        initview(tradebalanceModel);
                        pushLayout.setCancel();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void initview(TradebalanceModel tradebalanceModel) {
        // The cast requires getData to return an ArrayList instance.
        ArrayList<TradebalanceModel.DataBean> resultbean_list = (ArrayList<TradebalanceModel.DataBean>) tradebalanceModel.getData();
        // Page 1 creates a new adapter, so a refresh discards old rows. Later pages append to the
        // existing adapter, or create it if no page has loaded yet.
        if (pager==1 || balancerecordAdapter == null){
            balancerecordAdapter = new BalancerecordAdapter(resultbean_list,this,new int[1222],1);
            listview.setAdapter(balancerecordAdapter);
        }else{
            balancerecordAdapter.addRes(resultbean_list);
        }


    }

    /**
     * Clicks on line also arrive here, but only back has a branch, so they do nothing.
     */
    @OnClick({R.id.back, R.id.line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMoreData() {
        // The page is advanced before the request; initdata's error handler moves it back if the
        // request fails.
        pager++;
        initdata();
    }

    @Override
    public void onRefreshData() {
        // Resetting to 1 makes initview build a new adapter, which replaces the rows already
        // shown.
        pager = 1;
        initdata();
    }

}
