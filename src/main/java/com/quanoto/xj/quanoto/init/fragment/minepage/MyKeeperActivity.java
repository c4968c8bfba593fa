/*
 * Shows the user's keeper list as a paged, pull-to-refresh list. onCreate binds views, builds the
 * adapter over an empty list, then loads page 1. onRefresh resets the page to 1 and onLoadMore
 * advances it, and both reload through initData. The page field is shared between those callbacks
 * and the request's result handlers. The handlers replace the list on page 1, append on later
 * pages, and step the page back when a later page fails or comes back empty. Tapping a row opens
 * its poster detail.
 */
package com.quanoto.xj.quanoto.init.fragment.minepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.KeeperModel;
import com.quanoto.xj.quanoto.init.destributiontool.PostersDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyKeeperActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.keeper_list)
    RecyclerView keeperList;
    /**
     * Page to request next; 1 means a full reload that replaces the adapter's data, and higher
     * values append.
     */
    private int page = 1;
    private List<KeeperModel.DataBean> goodsList = new ArrayList<>();
    private MyKeeperAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_keeper);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Requests the current page; bindOnDestroy ends the subscription when the activity is
        // destroyed, so the callbacks do not touch views afterwards.
        HttpApi.getInstance(instance, "https://api.homestore.example/")
                .init()
                .house_keeper_url(page)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .observeOn(AndroidSchedulers.mainThread())//指定线程从IO线程中取出来
                .compose(RxLifecycle.with(instance).<KeeperModel>bindOnDestroy())

                .subscribe(new HttpCallback<KeeperModel>() {
                    @Override
                    public void onSuccess(KeeperModel model) {
                        if (page == 1) {
                            mAdapter.setNewData(model.getData());
                            refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(model.getData());
                            if (model.getData().size() > 0) {
                                refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page means the end: the page steps back so the
                                // next load-more asks for the same number again, e.g. page 3 empty
                                // leaves page at 2.
                                page--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        // Set after each success; the adapter shows this view only while it holds
                        // no rows.
                        mAdapter.setEmptyView(R.layout.view_keeper_empty, keeperList);

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment from onLoadMore, so a retry requests the failed
                            // page again.
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                    }


                });
    }


    private void initView() {

        refreshLayout.setOnRefreshLoadMoreListener(this);
        keeperList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));
        mAdapter = new MyKeeperAdapter(instance, goodsList);
        keeperList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data at tap time, so the url belongs to
                // the row shown even after rows were added or removed.
                startActivity(new Intent(instance, PostersDetailActivity.class)
                .putExtra("share_url",mAdapter.getData().get(position).getUrl())
                        .putExtra("id",""));
            }
        });

    }

    /**
     * 事件回传
     *
     * @param eventResult
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {

        if ("remove_foot".equals(eventResult.getTag())) {
            // The result is unboxed from an Integer, and any other type throws ClassCastException;
            // the row at that position is removed from the adapter.
            int position = (int) eventResult.getResult();
            mAdapter.remove(position);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }
}
