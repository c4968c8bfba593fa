/*
 * Shows the user's browsing history of goods as a paged, pull-to-refresh list whose rows can be
 * deleted through a swipe menu. onCreate binds views, builds the adapter and loads page 1. Refresh
 * resets the page to 1 and load-more advances it, and both reload through initData. Its handlers
 * replace the list on page 1 and append on later pages. A delete in the adapter reaches this
 * activity as a "remove_foot" event, which removes the row.
 */
package com.quanoto.xj.quanoto.init.fragment.myfoot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.HistoryGoodsModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFootActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.foot_list)
    RecyclerView footList;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request; 1 replaces all rows, and higher values append.
     */
    private int page=1;
    private List<HistoryGoodsModel.DataBean> goodsList=new ArrayList<>();
    private MyGoodsFootAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_foot);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // bindOnDestroy ties the request to this activity, so no callback runs after it is
        // destroyed.
        HttpApi.getInstance(instance, "https://api.homestore.example/")
                .init()
                .history_goods_url(page)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .observeOn(AndroidSchedulers.mainThread())//指定线程从IO线程中取出来
                .compose(RxLifecycle.with(instance).<HistoryGoodsModel>bindOnDestroy())

                .subscribe(new HttpCallback<HistoryGoodsModel>() {
                    @Override
                    public void onSuccess(HistoryGoodsModel model) {
                        if (page==1){
                            mAdapter.setNewData(model.getData());
                            refreshLayout.finishRefresh();
                        }else {
                            mAdapter.addData(model.getData());
                            if (model.getData().size()>0){
                                refreshLayout.finishLoadMore();
                            }else {
                               // No more rows: step back so a later load-more asks for this page
                               // again. For example, an empty page 4 leaves page at 3 and marks
                               // the footer as having no more data.
                               page--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        // Shown by the adapter only while its list is empty, e.g. after a refresh
                        // returns no records.
                        mAdapter.setEmptyView(R.layout.view_history_goods_empty,footList);

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        if (page==1){
                            // false marks the refresh as failed rather than completed.
                            refreshLayout.finishRefresh(false);
                        }else {
                            // Undoes onLoadMore's increment so the same page is retried, and ends
                            // loading as failed.
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }


                });
    }


    private void initView() {

        refreshLayout.setOnRefreshLoadMoreListener(this);
        footList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));
        mAdapter = new MyGoodsFootAdapter(instance, goodsList);
        footList.setAdapter(mAdapter);

    }

    /**
     * 事件回传
     *
     * @param eventResult
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {

        if ("remove_foot".equals(eventResult.getTag())) {
            // The adapter found this position after the server deleted the record; the boxed
            // Integer is unboxed here, and any other type would throw ClassCastException.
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
        page=1;
        initData();
    }
}
