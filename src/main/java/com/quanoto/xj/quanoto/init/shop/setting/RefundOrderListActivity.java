/*
 * Shows a paged list of orders with pull-to-refresh and load-more. onCreate sets up the list and
 * adapter in initView, then loads the first page through initData. onRefresh resets pageNo to 1
 * and onLoadMore increments it, and both call initData. The callback then replaces the list on
 * page 1 or appends otherwise, and rolls pageNo back when a page comes back empty or fails. pageNo
 * is the one piece of state shared between the listener methods and the request callbacks.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.order.RefundOrderListAdapter;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopOrderListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefundOrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.shop_order_list)
    RecyclerView shopOrderList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request next. It starts at 1 and is moved by refresh, load-more and the rollbacks in
     * the callbacks.
     */
    private int pageNo=1;
    private RefundOrderListAdapter orderListAdapter;
    /**
     * Backing list handed to the adapter when it is created.
     */
    private List<ShopOrderListModel.DataBean> dataBeanList=new ArrayList<>();
    private String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_order_list);
        ButterKnife.bind(this);
        // initView must run first, because the callback of the first load uses orderListAdapter.
        initView();
        initData();
    }

    private void initData() {
        HttpApi.getInstance(instance, "https://backend.example/").init()
                .order_shops_list(typeId, String.valueOf(pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ShopOrderListModel>bindOnDestroy())
                .subscribe(new HttpCallback<ShopOrderListModel>() {
                    @Override
                    public void onSuccess(ShopOrderListModel model) {
                        // Page 1 replaces the adapter's data so a refresh discards old rows; later
                        // pages append.
                        if (pageNo==1) {
                            orderListAdapter.setNewData(model.getData());
                        }else {
                            orderListAdapter.addData(model.getData());
                        }
                        // An empty page undoes the increment, so the next load-more asks for the
                        // same page again. For example, after pages 1 and 2, loading page 3 empty
                        // sets pageNo back to 2. An empty first page drops pageNo to 0, and the
                        // next load-more then requests page 1 and replaces the list.
                        if (model.getData().size()==0) {
                            pageNo--;
                        }
                        // The empty view is set after every successful load, and it shows when the
                        // adapter holds no rows.
                        orderListAdapter.setEmptyView(R.layout.view_order_list_empty,shopOrderList);
                        // Both the refresh and load-more indicators are stopped, since the same
                        // callback serves either action.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // A failed later page undoes the increment so it is retried. Page 1 is
                        // never decremented, so a failed refresh stays on page 1.
                        if (pageNo>1) {
                            pageNo--;
                        }
                        // Passing false ends both indicators and marks the action as failed.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo=1;
        initData();
    }

    private void initView() {
        //列表
        shopOrderList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        orderListAdapter = new RefundOrderListAdapter(instance, dataBeanList);
        shopOrderList.setAdapter(orderListAdapter);
        // The activity receives both refresh and load-more events.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }
}
