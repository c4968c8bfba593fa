/*
 * Shows a paged, pull-to-refresh list of shop orders for one order type, which is read from the
 * fragment arguments as "typeId". Pages come from shop_order_list. Page 1 replaces the adapter's
 * data and later pages are appended. pageNo is shared state: refresh, becoming visible and
 * onResume all reset it to 1, load-more raises it, and the response callbacks step it back after
 * an empty or failed page. Tapping a row's child views opens the order detail screen or the shop's
 * brand page.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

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
import com.quanoto.xj.quanoto.init.shopmall.brandzone.BrandShopListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderTypeFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.shop_order_list)
    RecyclerView shopOrderList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private UserOrderListAdapter orderListAdapter;
    private int pageNo = 1;
    private String typeId;
    private List<ShopOrderListModel.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment needs arguments with a "typeId" string before its view is created, because
        // getArguments() is dereferenced here.
        typeId = getArguments().getString("typeId");
        // initView must run before initData, because the response callback writes into
        // orderListAdapter.
        initView();
        initData();
        return view;
    }

    private void initView() {
        shopOrderList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is created over the fragment's own list, which starts empty until the first
        // response arrives.
        orderListAdapter = new UserOrderListAdapter(getContext(), dataBeanList);
        shopOrderList.setAdapter(orderListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's current data, which holds every page loaded so
                // far.
                switch (view.getId()) {
                    case R.id.shop_item_layout:
                        getActivity().startActivity(new Intent(getContext(), ShopOrderDetailActivity.class)
                                .putExtra("orderId", orderListAdapter.getData().get(position).getId()));

                        break;
                    case R.id.shop_name_layout:
                        // The shop's image, id, offline flag and name are passed under the keys
                        // BrandShopListActivity reads.
                        startActivity(new Intent(getContext(), BrandShopListActivity.class)
                                .putExtra("img", orderListAdapter.getData().get(position).getShop().getImg())
                                .putExtra("shopId", orderListAdapter.getData().get(position).getShop().getId())
                                .putExtra("is_offline", orderListAdapter.getData().get(position).getShop().getIs_offline())
                                .putExtra("name", orderListAdapter.getData().get(position).getShop().getName()));
                        break;
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter check skips loading when the hint arrives before onCreateView has built the
        // views. Once the views exist, becoming visible reloads from page 1.
        if (isVisibleToUser) {
            if (orderListAdapter != null) {
                pageNo = 1;
                initData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page reloads on resume, so hidden pages in the same host do not each
        // fire a request.
        if (getUserVisibleHint()) {
            pageNo = 1;
            initData();
        }
    }

    private void initData() {
        // The page number is captured so the callback knows which page the response belongs to,
        // even if a refresh or load-more changes pageNo before it returns.
        final int requestPage = pageNo;
        // The request runs on the IO scheduler, results arrive on the main thread, and the
        // subscription ends when the fragment is destroyed.
        HttpApi.getInstance(getContext(), "https://api.shopmall.example/").init().shop_order_list(typeId, String.valueOf(requestPage)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<ShopOrderListModel>bindOnDestroy())
                .subscribe(new HttpCallback<ShopOrderListModel>() {
                    @Override
                    public void onSuccess(ShopOrderListModel object) {
                        if (requestPage == 1) {
                            orderListAdapter.setNewData(object.getData());
                        } else {
                            orderListAdapter.addData(object.getData());
                        }
                        // An empty page steps pageNo back, unless pageNo was reset since, so the
                        // next load-more asks for the same page again. For example, if page 3
                        // comes back empty, pageNo returns to 2 and the next scroll requests 3.
                        if (object.getData().size() == 0 && pageNo == requestPage) {
                            --pageNo;

                        }
                        // The empty view is set on every success, and the adapter shows it only
                        // while its data is empty.
                        orderListAdapter.setEmptyView(R.layout.view_shop_empty, shopOrderList);
                        // One callback serves both gestures, so both indicators are stopped
                        // whichever one started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Only a failed load-more is rolled back, so the retry asks for the same
                        // page. For example, page 4 fails, pageNo returns to 3, and the next
                        // scroll requests 4 again. A failed page 1 leaves pageNo at 1.
                        if (requestPage > 1 && pageNo == requestPage) {
                            pageNo--;
                        }
                        // Passing false ends the indicator in its failed state.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Ignores every event delivered to this fragment.
     */
    @Override
    public void reBackToActivity(EventResult result) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields, so nothing may touch shopOrderList or refreshLayout
        // after this point. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is raised before initData so the request reads the new page.
        pageNo++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response go through setNewData, so the list is replaced instead
        // of appended to.
        pageNo = 1;
        initData();
    }
}
