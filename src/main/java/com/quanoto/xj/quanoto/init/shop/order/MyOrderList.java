/*
 * Pull-to-refresh list of orders fetched 15 per page from HttpApi's order call. Refresh resets
 * pageNum to 1, load-more reuses the current value, and hasMoreData advances it after each batch,
 * so pageNum is the state that fetching and paging share. The adapter it builds opens a detail
 * screen chosen by the tapped order's order_type.
 */
package com.quanoto.xj.quanoto.init.shop.order;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.coupons.OrderCouponActivity;
import com.quanoto.xj.quanoto.init.shop.order.detail.OrderShopActivity;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderList extends PTRListDataView<MyOrderModel> {
    public MyOrderList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loading begins as soon as the view is built from its layout.
        asList(0);
        startLoad();
    }

    private int pageNum = 1;

    public MyOrderList(Context context) {
        this(context, null);
    }

    @Override
    protected Observable createRefreshDataMiner(HttpCallback httpCallback) {
        pageNum = 1;
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback httpCallback) {
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<MyOrderModel, ?> createAdapter() {
        MyOrderAdapter adapter = new MyOrderAdapter();
        adapter.setItemBgSelector(0);
        adapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<MyOrderModel>() {
            @Override
            public void onItemClick(View v, MyOrderModel model, int position) {
                // Type 1 passes the id as an int and type 2 passes it as a String; any other type
                // opens nothing.
                if (model.order_type == 1) {
                    v.getContext().startActivity(new Intent(v.getContext(), OrderShopActivity.class).putExtra("id", model.id));
                } else if (model.order_type == 2) {
                    v.getContext().startActivity(new Intent(v.getContext(), OrderCouponActivity.class).putExtra("id", String.valueOf(model.id)));
                }
            }
        });
        return adapter;
    }

    private Observable createObservable() {
        // Fetches on the io scheduler, delivers on the main thread and ties the subscription to
        // this view's destroy event.
        return HttpApi.getInstance(getContext(), "https://api.shop.example/").init()
                .order(pageNum, 15).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<MyOrderModel> data) {
        // Example: a refresh loads page 1 with 15 rows, so pageNum becomes 2 and more is reported;
        // page 2 returning 7 rows sets pageNum to 3 and ends paging.
        pageNum++;
        return ListUtil.sizeOf(data) >= 15;
    }
}
