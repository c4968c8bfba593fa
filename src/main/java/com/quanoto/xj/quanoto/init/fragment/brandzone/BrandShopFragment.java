/*
 * Lists the shops of one brand in a vertical list with pull-to-refresh and load-more paging,
 * opening a shop's detail screen on tap. onCreateView reads brandId from the arguments, binds the
 * views, sets up the adapter and listeners in initView and loads page 1 through initData.
 * onRefresh and onLoadMore set or increment page and call initData again, and the response
 * callback either replaces or extends the adapter's data depending on the page that was requested.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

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
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.BrandShopListModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandShopFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Last page requested; the callbacks step it back when a later page fails or comes back empty.
     */
    private int page = 1;
    private List<BrandShopListModel.DataBean> dataBeans = new ArrayList<>();
    private int brandId;
    private BrandShopListAdapter mAdapter;

    public BrandShopFragment() {
    }

    /**
     * brandId is kept in the arguments, so a fragment that the system recreates gets it back.
     */
    public BrandShopFragment(int brandId) {
        Bundle arguments = new Bundle();
        arguments.putInt("brandId", brandId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read on every view creation, so a recreated view loads the same brand's shops.
        brandId = getArguments().getInt("brandId");
        View contentView = inflater.inflate(R.layout.fragment_brand_shop, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        initView();
        initData();
        return contentView;
    }

    private void initData() {
        // Captured so the callback knows which page this response belongs to even if page has
        // changed since.
        final int requestPage = page;
        HttpApi.getInstance(getContext(), "https://api.example/").init().brand_shop_url(brandId, requestPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BrandShopListModel>() {
                    @Override
                    public void onSuccess(BrandShopListModel result) {
                        // After unbind refreshLayout is null, so a response arriving between
                        // onDestroyView and onDestroy is dropped.
                        if (refreshLayout == null) {
                            return;
                        }
                        // A first-page response replaces everything shown; later pages are
                        // appended.
                        if (requestPage == 1) {
                            mAdapter.getData().clear();
                            mAdapter.setNewData(result.getData());
                        } else {
                            mAdapter.addData(result.getData());
                        }
                        // The empty layout is attached only once a response leaves the adapter
                        // with no items.
                        if (mAdapter.getData().size() <= 0) {
                            mAdapter.setEmptyView(R.layout.view_mall_empty, shopList);
                        }
                        // An empty later page steps page back, so the next load-more asks for the
                        // same page again. For example, page moves from 3 to 4, page 4 is empty,
                        // and page returns to 3. There is no no-more-data state here.
                        if (result.getData().size() == 0 && page > 1) {
                            page--;
                        }
                        // Both indicators are closed as successful whichever one was running.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // Undo the load-more increment only if page still equals the failed page;
                        // a refresh that has since set page to 1 is kept.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    private void initView() {
        // A new view starts again from the first page.
        page = 1;
        shopList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new BrandShopListAdapter(getContext(), dataBeans);
        shopList.setAdapter(mAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shop's detail screen with its id passed as a string.
                startActivity(BusinessDetailActivity.getIntent(getContext(), mAdapter.getData().get(position).getId() + ""));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets shopList and refreshLayout back to null, which the response callbacks check.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increment first so the request asks for the next page.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the response replace the current list.
        page = 1;
        initData();
    }
}
