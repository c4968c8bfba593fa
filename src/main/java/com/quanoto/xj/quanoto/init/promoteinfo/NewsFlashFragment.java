/*
 * Shows a paged, pull-to-refresh list of articles and opens a tapped article in AllwebActivity.
 * onCreateView binds the views, builds the adapter and requests page 1. Refresh resets the page
 * counter to 1 and load-more increments it, each then calling initData again. Each response
 * replaces the adapter's data on page 1 and appends it on later pages. An error or an empty page
 * steps the counter back, so the next load-more asks for the same page again. MainActivity's
 * static closePage and beforePage fields are rewritten on resume and on item taps.
 */
package com.quanoto.xj.quanoto.init.promoteinfo;

import android.content.Intent;
import android.os.Bundle;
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
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsFlashFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.promote_list)
    RecyclerView promoteList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;

    private NewsFlashAdapter promoteAdapter;

    /**
     * One-based page number sent with each request; it rises above 1 only through onLoadMore.
     */
    private int pager = 1;

    /**
     * Starts as the empty list handed to the adapter; after each response it points at that
     * response's page data.
     */
    private List<PromoteModel.DataBean> modelList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // The tag is written only while the fragment reports itself visible to the user, so a
        // resumed but hidden fragment leaves it alone.
        if (getUserVisibleHint()){
            MainActivity.closePage = "house.news";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promote, container, false);
        // Binding has to come before initView, which dereferences promoteList and refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {

        promoteList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        promoteAdapter = new NewsFlashAdapter(getContext(), modelList);

        promoteList.setAdapter(promoteAdapter);

        promoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Saves the current tag as the previous page before switching to the detail tag.
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "house.news.show";

                Intent intent = new Intent(getContext(), AllwebActivity.class);
                // Position i indexes the adapter's current data, which after load-more includes
                // every appended page.
                intent.putExtra("url", promoteAdapter.getData().get(i).getUrl());
                intent.putExtra("title", promoteAdapter.getData().get(i).getCatelog_name());
                intent.putExtra("id", promoteAdapter.getData().get(i).getId());
                intent.putExtra("promote", "promote");
                // The activity starts only when the url contains "http"; otherwise the tap just
                // updates the page tags.
                if (promoteAdapter.getData().get(i).getUrl().contains("http")){
                    getContext().startActivity(intent);
                }
            }
        });
    }

    private void initData() {

        // Sends the fixed first argument and the current page; work runs on the io scheduler,
        // results arrive on the main thread, and the subscription ends when the host activity is
        // destroyed.
        HttpApi.getInstance(getActivity(), "https://api.shop-service.example/")
                .init()
                .article_list("29", String.valueOf(pager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new BaseObserver<PromoteModel>(getActivity()) {
                    @Override
                    public void onError_(Throwable e) {
                        // A failed load-more undoes its increment so the next attempt retries the
                        // same page; page 1 stays at 1.
                        if (pager > 1) {
                            pager--;
                        }
                        // Both finish calls run because either gesture may have started this
                        // request, and each stops only its own indicator.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(PromoteModel promoteModel) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        modelList = promoteModel.getData();

                        // Page 1 replaces the list, so a refresh drops earlier pages; with pager
                        // at 3 the result is appended after pages 1 and 2.
                        if (pager == 1) {
                            promoteAdapter.setNewData(modelList);
                        } else {
                            promoteAdapter.addData(modelList);
                        }

                        // An empty page has already been passed to addData; the counter then steps
                        // back, say from 3 to 2, so the next load-more requests 3 again.
                        if (promoteModel.getData().size() == 0) {

                            if (pager > 1) {
                                pager--;

                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the view is torn down; the network subscription is tied to
        // the activity, not to this view.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment comes before the request, and onError_ or an empty reply undoes it.
        pager++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pager = 1;
        initData();
    }
}
