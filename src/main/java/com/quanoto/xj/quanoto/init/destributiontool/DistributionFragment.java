/*
 * Shows a paged, pull-to-refresh list of articles and opens the chosen one in
 * DistributionArticleActivity. onCreateView binds the layout, initView attaches the adapter and
 * listeners, and initData fetches the page numbered by pageNo. Refreshing, becoming visible and
 * resuming reset pageNo to 1, while load-more increments it. A reply is applied only if pageNo
 * still equals the page it asked for, which makes pageNo the shared state that orders requests and
 * results. Page 1 replaces the adapter's data, and later pages are appended.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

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
import com.quanoto.xj.quanoto.data.ArticlelistModel;
import com.quanoto.xj.quanoto.init.adapter.DecoratePointAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DistributionFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.shop_order_list)
    RecyclerView shopOrderList;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page of the most recent request, starting at 1. It is stepped back when a later page comes
     * back empty or fails.
     */
    private int pageNo = 1;
    private String typeId;
    /**
     * Initial backing list handed to the adapter. After that, the code reads and updates the
     * adapter's own data.
     */
    private List<ArticlelistModel.DataBean> modelList = new ArrayList<>();
    private DecoratePointAdapter decoratePointAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_distribution, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        initData();
        return inflate;
    }


    private void initView() {
        shopOrderList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        decoratePointAdapter = new DecoratePointAdapter(getContext(), modelList);
        shopOrderList.setAdapter(decoratePointAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Reads the clicked entry from the adapter's current data, so the position matches what is
        // on screen after setNewData or addData.
        decoratePointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DistributionArticleActivity.class);
                intent.putExtra("url", decoratePointAdapter.getData().get(position).getUrl());
                intent.putExtra("id", decoratePointAdapter.getData().get(position).getId());
                intent.putExtra("share_url", decoratePointAdapter.getData().get(position).getShare_url());
                // Joining with an empty string turns a null catalog name into the text "null"
                // instead of passing a null extra.
                intent.putExtra("title", "" + decoratePointAdapter.getData().get(position).getCatelog_name());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { // fragment可见， 刷新数据
            // The adapter is null until onCreateView has run, so a visibility change before the
            // view exists starts no request.
            if (decoratePointAdapter != null) {
                pageNo = 1;
                initData();
            }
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
        // Captures the page this request is for. The callbacks compare it with pageNo to drop
        // replies that a newer request has overtaken.
        final int requestPage = pageNo;
        HttpApi.getInstance(getContext(), "https://api.shop.example/")
                .init()
                .share_article(String.valueOf(pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ArticlelistModel>() {
                    @Override
                    public void onSuccess(ArticlelistModel result) {
                        // Example: load-more asks for page 3, then pull-to-refresh sets pageNo to
                        // 1. The page-3 reply sees that 3 is not 1 and is dropped. refreshLayout
                        // is null after onDestroyView's unbind, which also stops handling.
                        if (requestPage != pageNo || refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageNo == 1) {
                            decoratePointAdapter.setNewData(result.getData());
                        } else {
                            decoratePointAdapter.addData(result.getData());
                        }
                        // An empty page undoes the increment. For example, if page 4 comes back
                        // empty, pageNo drops to 3, so the next load-more asks for page 4 again.
                        if (result.getData().size() == 0) {
                            pageNo--;
                        }
                        // Set after every successful reply. The adapter shows this layout only
                        // while its data is empty.
                        decoratePointAdapter.setEmptyView(R.layout.view_rushed_empty, shopOrderList);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed load-more rolls pageNo back so a retry asks for the same page.
                        // Page 1 is never decremented, and a stale failure leaves the newer
                        // request's page alone.
                        if (requestPage == pageNo && pageNo > 1) {
                            pageNo--;
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        // Passing false ends both indicators in a failed state.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }


    @Override
    public void reBackToActivity(EventResult main) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and callbacks still in flight detect this through the
        // refreshLayout null check.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page. onSuccess appends that reply because pageNo is above 1.
        pageNo++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onSuccess replace the list instead of appending.
        pageNo =1;
        initData();
    }
}
