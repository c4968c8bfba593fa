/*
 * Lists all brands in a vertical list that grows page by page on pull-up; pull-down refresh is
 * switched off. onCreateView binds the views, initView sets the adapter and listeners, and
 * initData fetches the current page and appends it. onLoadMore raises page and fetches again, and
 * the callbacks take page back when a page fails or is empty. Tapping a row opens
 * BrandDetailActivity with that brand's id.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quanoto.xj.quanoto.data.BrandModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.brand_list)
    RecyclerView brandList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private BrandListAdapter mAdapter;
    private List<BrandModel.DataBean> brandModels = new ArrayList<>();
    /**
     * Starts at 1. It goes up before each load-more and comes back down when that page fails or is
     * empty, so the next pull-up asks for the same number again.
     */
    private  int page = 1;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        HttpApi.getInstance(getContext(), "https://api.mall.example/").init().brand_list_url(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BrandModel>bindOnDestroy())
                .subscribe(new HttpCallback<BrandModel>() {
                    @Override
                    public void onSuccess(final BrandModel result) {
                        Log.e("result", "brandModels " + result.getData().size());
                        // After this line, brandModels holds only the latest page, while the
                        // adapter's data keeps every page appended so far.
                        brandModels = result.getData();
                        mAdapter.addData(brandModels);
                        // An empty page means the end of the list. page is taken back (for example
                        // from 4 to 3) and the footer is set to no more data.
                        if (result.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(final HttpError error) {
                        // On failure the page number is taken back, so the next pull-up retries
                        // the same page.
                        page--;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-up drives loading here, so onRefresh is never reached from a gesture.
        refreshLayout.setEnableRefresh(false);
        brandList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BrandListAdapter(getContext(), brandModels);
        brandList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // position indexes the adapter's data, which holds every page loaded so far.
                startActivity(new Intent(getContext(),BrandDetailActivity.class)
                        .putExtra("id",mAdapter.getData().get(position).getId())
                );
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are released in onDestroy, not in onDestroyView, the same point at which the
        // request subscriptions end.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        page++;
        initData();
        // The indicator is closed by the request's callbacks when it returns.
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {

    }
}
