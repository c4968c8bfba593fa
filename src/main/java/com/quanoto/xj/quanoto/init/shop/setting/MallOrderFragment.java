/*
 * Shows one type of mall order as a paged list with pull-to-refresh and load-more, and opens the
 * order detail screen when an item's layout is tapped. The order type comes from the "typeId"
 * argument. initData requests page pageNo for that type and either replaces the adapter's data for
 * page 1 or appends to it. onRefresh, onResume and becoming visible reset pageNo to 1 and reload,
 * while onLoadMore advances it. The async callbacks capture the page they asked for and end the
 * refresh layout's spinners.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopOrderListAdapter;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopOrderListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallOrderFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.shop_order_list)
    RecyclerView shopOrderList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;

    private ShopOrderListAdapter orderListAdapter;

    private String typeId;
    /**
     * Next page to request, starting at 1. The callbacks step it back after an empty or failed
     * load-more.
     */
    private int pageNo = 1;

    private List<ShopOrderListModel.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflter, ViewGroup viewGroup, Bundle bundle) {
        View layout = inflter.inflate(R.layout.fragment_order_type, viewGroup, false);
        unbinder = ButterKnife.bind(this, layout);

        // The arguments must carry a "typeId" string. It is read before initData, so the first
        // request is already for this type.
        typeId = getArguments().getString("typeId");
        initView();
        initData();
        return layout;
    }

    private void initView() {
        shopOrderList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        orderListAdapter = new ShopOrderListAdapter(getContext(), dataBeanList);
        shopOrderList.setAdapter(orderListAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);


        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only taps on shop_item_layout are handled. The tapped row's id is passed as
                    // the "orderId" extra.
                    case R.id.shop_item_layout:

                        getActivity().startActivity(new Intent(getContext(), MallOrderDetailActivity.class).putExtra("orderId", orderListAdapter.getData().get(position)
                                .getId()));
                        break;
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter null check skips visibility changes that arrive before onCreateView has
        // built the list, when initData would have no adapter to fill.
        if (isVisibleToUser && orderListAdapter != null) {
            pageNo = 1;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            pageNo = 1;
            initData();
        }
    }

    private void initData() {
        // Captured so the callbacks act on the page this request asked for, even if a refresh or
        // load-more changes pageNo before the reply arrives.
        final int requestPage = pageNo;
        HttpApi.getInstance(getContext(), "https://api.mall.example/").init().order_shops_list(typeId, String.valueOf(requestPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ShopOrderListModel>bindOnDestroy()).subscribe(new HttpCallback<ShopOrderListModel>() {
            @Override
            public void onSuccess(ShopOrderListModel shopOrderListModel) {
                // Page 1 replaces the list, so a refresh discards stale rows; later pages append.
                if (requestPage == 1) {
                    orderListAdapter.setNewData(shopOrderListModel.getData());
                } else {
                    orderListAdapter.addData(shopOrderListModel.getData());
                }
                // An empty page steps pageNo back by one, unless pageNo was reset since. After a
                // load-more that found nothing, the next one asks for that page again.
                if (shopOrderListModel.getData().size() == 0 && pageNo == requestPage) {
                    pageNo--;
                }
                orderListAdapter.setEmptyView(R.layout.view_order_list_empty, shopOrderList);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(HttpError httpError) {
                // A failed load-more is undone so the next load-more retries that page. A failed
                // page 1 needs no change, and a page already reset by a refresh is left alone.
                // Example: a request for page 3 fails, pageNo becomes 2, and the next load-more
                // asks for 3 again.
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo--;
                }
                // Passing false ends both spinners as failed.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. shopOrderList and refreshLayout are null afterwards.
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 2 has loaded, this asks for page 3. An empty reply then sets pageNo
        // back to 2.
        pageNo += 1;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        initData();
    }
}
