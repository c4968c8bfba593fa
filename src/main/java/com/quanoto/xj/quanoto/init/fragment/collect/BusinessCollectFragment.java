/*
 * Shows the user's saved offline shops in a paged list with pull-to-refresh and load-more.
 * initView sets up the list, adapter and empty view once. initData then fetches the page held in
 * page, replaces the data for page 1, appends otherwise, and rolls page back when a page comes
 * back empty or fails. Each successful load posts a "collect_shop_number" event with the total, or
 * -1 when there is none. A "remove_shop" event from the adapter removes the given row.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.quanoto.xj.quanoto.data.MyCollectShopModel;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCollectFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private int memberId;
    private List<MyCollectShopModel.DataBean> infoList = new ArrayList<>();
    private BusinessCollectAdapter mAdapter;
    private View emptyView;
    private TextView empty_tv;
    /**
     * 1-based number of the page most recently requested. onLoadMore raises it before fetching,
     * and failures or empty pages lower it again.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_collected_layout, container, false);
        unbinder = ButterKnife.bind(this, root);

        // initView must run first because initData's callbacks use mAdapter, refreshLayout and
        // emptyView.
        initView();
        initData();
        return root;
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // The result is unboxed before the tag is checked, so every event delivered here needs an
        // Integer result.
        int delet_id = (int) eventResult.getResult();
        if ("remove_shop".equals(eventResult.getTag())) {
            // The index was computed by the adapter against its current data, so it is removed
            // as-is.
            mAdapter.remove(delet_id);
        }
    }

    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new BusinessCollectAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);

        // Inflated without a parent, so layout params are set by hand. It is attached only in
        // onSuccess, so it cannot appear before the first response.
        emptyView = getLayoutInflater().inflate(R.layout.view_comment_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // On a view not yet attached, getRootView returns the view itself, so this searches the
        // inflated placeholder.
        empty_tv = (TextView) emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("您还没有收藏任何线下店铺");

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), InformationDetailActivity.class);
                // Passes the saved entry's id, not the shop id, as a string, plus the row
                // position.
                intent.putExtra("Id", mAdapter.getItem(position).getId() + "");
                intent.putExtra("dataIndex", position);
                getContext().startActivity(intent);
            }
        });
    }


    private void initData() {
        showLoading();
        // Captures the page number at send time, so the callbacks can tell which page they answer
        // even if page changes meanwhile.
        final int requestPage = page;
        HttpApi.getInstance(getContext(), "https://api.shop-app.example/").init().my_collected_shop(requestPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<MyCollectShopModel>() {
                    @Override
                    public void onSuccess(MyCollectShopModel model) {
                        Log.e("result", "result  " + model.getMeta().getTotal());
                        // Page 1 replaces the list, which also covers pull-to-refresh; later pages
                        // append.
                        if (requestPage == 1) {
                            mAdapter.setNewData(model.getData());
                        } else {
                            mAdapter.addData(model.getData());
                        }
                        // An empty page lowers page so the next load-more asks for the same number
                        // again. For example, page 3 empty sets page to 2, and the next load-more
                        // requests 3. The footer also switches to no-more-data.
                        if (model.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        mAdapter.setEmptyView(emptyView);
                        dismissLoading();
                        EventResult eventResult = new EventResult("店铺");
                        eventResult.setTag("collect_shop_number");
                        // A total of 0 or less is sent as -1.
                        eventResult.setResult(model.getMeta().getTotal() > 0 ? model.getMeta().getTotal() : -1);
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // Rolls back only if page still equals the failed request. If a refresh
                        // reset page to 1 meanwhile, it is left alone. Example: page 4 fails while
                        // page is 4, so page becomes 3.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // Ends the load-more animation marked as failed.
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call would throw.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before initData because initData reads page when it builds the request.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
        // Runs right after the request starts, so the refresh indicator stops before the data
        // arrives.
        refreshLayout.finishRefresh();
    }

}
