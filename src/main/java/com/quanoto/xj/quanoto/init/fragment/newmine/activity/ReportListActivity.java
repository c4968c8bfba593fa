/*
 * Shows the user's complaint reports as a paged list with pull-to-refresh and load-more, and opens
 * a detail screen for a tapped report. onResume and the refresh listener reset pageNum to 1,
 * load-more increments it, and each path calls initData, which requests that page from the server.
 * The response handler replaces the adapter's data on page 1 and appends it otherwise. It rolls
 * pageNum back when a later page fails or comes back empty. pageNum, totalPager and the adapter's
 * data are shared by these callbacks, and all of them run on the main thread.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ReportListModel;
import com.quanoto.xj.quanoto.init.fragment.newmine.adapter.ReportListAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportListActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.report_list)
    RecyclerView reportList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current page, starting at 1; pageSize items are requested per page.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Last page number, taken from the meta block of each response.
     */
    private int totalPager = 1;
    private ReportListAdapter reportListAdapter;
    private List<ReportListModel.DataBean> dataBeans;
    private TextView tv_tips;
    /**
     * Initial, empty list handed to the adapter before any page has loaded.
     */
    private List<ReportListModel.DataBean> concernModels = new ArrayList<>();

    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ButterKnife.bind(this);
        // Only sets up views here; the first request comes from onResume, which runs after
        // onCreate.
        initView();
    }

    private void initView() {
        pageNum = 1;
        reportList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        reportListAdapter = new ReportListAdapter(this, concernModels);
        reportList.setAdapter(reportListAdapter);
        // Inflated without a parent, so its layout params are set explicitly to fill the list
        // area; it is attached to the adapter after each successful load.
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv_tips = emptyView.getRootView().findViewById(R.id.tv_tips);
        tv_tips.setText("暂无投诉");
    }


    private void initData() {
        getReportList();
        // Sends the tapped item as a Serializable extra under the key DataBean; the cast fails at
        // runtime if ReportListModel.DataBean does not implement Serializable.
        reportListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, ReportDetailActivity.class).putExtra("DataBean", (Serializable) reportListAdapter.getItem(position)));
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before the request; the response handlers step it back if that page
        // yields nothing or fails.
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1, so the response replaces the list instead of
        // appending to it.
        pageNum = 1;
        initData();
    }

    @OnClick({R.id.back, R.id.view_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.view_report:
                startActivity(new Intent(instance, DoReportActivity.class));
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list from page 1 each time the screen returns to the foreground.
        pageNum = 1;
        initData();
    }

    private void getReportList() {
        showLoading();
        // Runs the request on the IO scheduler and delivers the result on the main thread, where
        // the adapter and refresh layout may be touched; bindOnDestroy stops delivery once the
        // activity is destroyed.
        HttpApi.getInstance(this, "https://api.service.example/").init()
                .getReportList(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy()).subscribe(new HttpCallback<ReportListModel>() {
            @Override
            public void onSuccess(ReportListModel pageModel) {
                dataBeans = pageModel.getData();
                totalPager = pageModel.getMeta().getLast_page();

                // Example: a refresh gives pageNum 1 and the list is replaced; a third load-more
                // gives pageNum 4 and its items are appended after the first 45.
                if (pageNum == 1) {
                    reportListAdapter.setNewData(dataBeans);
                } else {
                    reportListAdapter.addData(dataBeans);
                }

                reportListAdapter.setEmptyView(emptyView);
                // Both finish calls run whichever action started the load, so neither indicator is
                // left spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty page undoes the load-more increment, and if the restored page equals
                // the last page, load-more is switched off. Example: with last_page 3, a load-more
                // to page 4 that returns nothing sets pageNum back to 3 and disables further
                // loading.
                if (pageModel.getData().size() == 0) {
                    //当前没有数据
                    if (pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                    if (pageNum == totalPager) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                dismissLoading();

            }

            @Override
            public void onFailure(HttpError error) {
                // A failed first page marks the refresh as failed; a failed later page undoes the
                // increment so the next load-more asks for the same page again.
                if (pageNum == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    pageNum--;
                    refreshLayout.finishLoadMore(false);
                }
                dismissLoading();

            }
        });
    }
}
