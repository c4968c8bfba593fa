/*
 * Shows a paged list of house cases with pull-to-refresh and automatic load-more. The page field
 * is the shared cursor. A refresh resets it to 1, and a load-more raises it before each fetch.
 * Each response compares the page it asked for with the current value to decide whether to
 * replace, append or drop its rows and whether to move the cursor back. initView must run before
 * initData because the response handler uses the adapter and empty view that initView creates.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.HouseCaseListModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//全屋案例
public class HouseCaseActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.house_case_list)
    RecyclerView houseCaseList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    private HouseCaseAdapter mAdapter;
    private List<HouseCaseListModel.DataBean> models;
    /**
     * Page to fetch, starting at 1; it steps back when a load-more returns nothing or fails, so
     * the next attempt asks for the same number again.
     */
    private int page = 1;
    private View emptyView;
    private TextView empty_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_case);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Captured at request time because a refresh or load-more can change page before this
        // response arrives.
        final int requestPage = page;
        HttpApi.getInstance(instance, "https://api.sample-host.example/").init().house_case_list(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<HouseCaseListModel>() {
                    @Override
                    public void onSuccess(HouseCaseListModel model) {
                        Log.e("models", "models " + model.getData().size());
                        // A refresh started after this page was requested, so its rows are out of date.
                        if (requestPage > page) return;
                        models = model.getData();
                        // Page 1 replaces the whole list; any later page is appended.
                        if (requestPage == 1)
                            mAdapter.setNewData(models);
                        else {
                            mAdapter.addData(models);
                        }
                        // Called after load-more responses too, which ends any refresh indicator
                        // still showing.
                        refreshLayout.finishRefresh();
                        if (model.getData().size() == 0) {
                            // An empty page moves the cursor back to the last page that had rows:
                            // asking for 4 and getting nothing leaves page at 3. The check skips
                            // this when another request has already changed page.
                            if (requestPage == page) page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The empty view is attached only after a response, so it does not appear
                        // while the first page is still loading.
                        mAdapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // The step back happens only while page still equals this request's page
                        // and is above 1, so page never drops below 1.
                        if (requestPage == page && requestPage > 1) page--;
                        if (requestPage == 1) refreshLayout.finishRefresh();
                        else refreshLayout.finishLoadMore();
                        Toast.makeText(instance, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        houseCaseList.setLayoutManager(new LinearLayoutManager(instance));
        // models is still null here, so the adapter starts with no rows.
        mAdapter = new HouseCaseAdapter(instance, models);
        houseCaseList.setAdapter(mAdapter);

        // Inflated without a parent, so the match-parent layout params are set by hand to make it
        // fill the list area.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);     //EmptyLayout
        empty_tv.setText("暂无全屋案例");

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The case id is passed as a String extra, built by appending it to an empty
                // string.
                startActivity(new Intent(instance, HouseCaseDetailActivity.class).putExtra("id", "" + mAdapter.getData().get(position).getId()));
            }
        });

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before fetching so initData asks for the next page.
        page++;
        initData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list and marks any later page still in
        // flight as out of date.
        page = 1;
        initData();

    }
}
